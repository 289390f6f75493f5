/*
 * Feeds a list of Goal items to a list view, showing each goal's name in a single-row layout and
 * reusing a recycled row when one is given.
 */
package dk.jalsano.virtualtraining.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.model.pojo.Goal;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;

import java.util.ArrayList;

public class GoalAdapter extends ArrayAdapter<Goal> {

    public GoalAdapter(Context context, ArrayList<Goal> addressList) {
        // Resource id 0 is passed because getView inflates the row itself instead of using
        // ArrayAdapter's default layout.
        super(context, 0, addressList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Goal goal = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.single_row_listview, parent, false);
        }

        // The row is looked up again on each call because no holder is cached, and the text comes
        // straight from the goal's name field.
        TextViewSemiBold tvName = (TextViewSemiBold) convertView.findViewById(R.id.tv_cardio);
        tvName.setText(goal.name);
        return convertView;
    }

}
