/*
 * Shows mails as an expandable list built on the library's ExpandableRecyclerAdapter. Each parent
 * row is a Mail with its title and date, and each child row is a MailInfo with its description and
 * a read button. A mail's read flag sets the typeface of its title and date. A MailInfo's read
 * flag sets its text color and whether the read button appears. Tapping a parent row lets the
 * library expand or collapse it and toggles the row's highlight colors, which are stored on the
 * Mail's expand flag. Tapping the read button passes the MailInfo to LeftPanelFragment.saveMail.
 */
package dk.jalsano.virtualtraining.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentObject;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.model.Mail;
import dk.jalsano.virtualtraining.model.pojo.MailInfo;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;

import java.util.List;

public class ExpandableMailAdapter extends ExpandableRecyclerAdapter<ExpandableMailAdapter.MailParentViewHolder, ExpandableMailAdapter.MailChildViewHolder> {

    private LayoutInflater layoutInflater;
    private List<ParentObject> parentObjectList;

    private LeftPanelFragment fragment;

    public ExpandableMailAdapter(LeftPanelFragment fragment, List<ParentObject> parentItemList) {
        // The library adapter gets the fragment's context and the list; the inflater and the
        // fragment kept for child callbacks come from the same fragment.
        super(fragment.getContext(), parentItemList);
        layoutInflater = LayoutInflater.from(fragment.getContext());
        this.fragment = fragment;
        this.parentObjectList = parentItemList;
    }

    public void refreshList(List<ParentObject> parentItemList){
        // Stores the new list in this class's field and redraws every row.
        this.parentObjectList = parentItemList;
        notifyDataSetChanged();
    }

    public ExpandableMailAdapter(Context context, List<ParentObject> parentItemList, int customExpandAnimator) {
        super(context, parentItemList, customExpandAnimator);
    }

    public ExpandableMailAdapter(Context context, List<ParentObject> parentItemList, int customExpandAnimator, long customExpandAnimatorDuration) {
        super(context, parentItemList, customExpandAnimator, customExpandAnimatorDuration);
    }

    @Override
    public MailParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View deptView = layoutInflater.inflate(R.layout.layout_item_parent, parentViewGroup, false);
        return new MailParentViewHolder(deptView);
    }

    @Override
    public MailChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View empView = layoutInflater.inflate(R.layout.layout_item_child, childViewGroup, false);
        return new MailChildViewHolder(empView);
    }

    @Override
    public void onBindParentViewHolder(final MailParentViewHolder MailParentViewHolder, int i, Object parentObject) {
        // Parent items arrive as Object and are cast to Mail; any other type throws
        // ClassCastException.
        final Mail mail = ((Mail) parentObject);
        MailParentViewHolder.tvTitle.setText(mail.getTitle());
        MailParentViewHolder.tvDate.setText(mail.getDate());

        // Read mails get the default typeface, unread ones bold, for both title and date.
        enableColors(MailParentViewHolder.tvTitle, mail.isRead());
        enableColors(MailParentViewHolder.tvDate, mail.isRead());
        MailParentViewHolder.llItemRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row layout has its own click listener, so the tap is passed on to itemView
                // so the library's expand and collapse still runs, and then the highlight is
                // toggled.
                MailParentViewHolder.itemView.performClick();
                enableBackGround(MailParentViewHolder.llItemRow, MailParentViewHolder.tvDate, MailParentViewHolder.tvTitle, mail);
            }
        });
    }

    @Override
    public void onBindChildViewHolder(MailChildViewHolder MailChildViewHolder, int i, Object childObject) {
        // Child items are cast to MailInfo, so the child list must hold only that type.
        final MailInfo mailInfo = ((MailInfo) childObject);
        MailChildViewHolder.tvItemChild.setText(mailInfo.getDescription());
        enableContentColor(MailChildViewHolder.tvItemChild, mailInfo.isRead());

        // Both branches set visibility because recycled holders keep the state from an earlier
        // bind.
        if (mailInfo.isRead()) {
            MailChildViewHolder.btRead.setVisibility(View.GONE);
        } else {
            MailChildViewHolder.btRead.setVisibility(View.VISIBLE);
        }


        MailChildViewHolder.btRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is left to the fragment; the adapter does not change its own data here.
                fragment.saveMail(mailInfo);
            }
        });
    }


    public class MailParentViewHolder extends ParentViewHolder {

        TextView tvTitle;
        TextView tvDate;
        LinearLayout llItemRow;

        public MailParentViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            llItemRow = (LinearLayout) itemView.findViewById(R.id.ll_item_row);
        }
    }


    public class MailChildViewHolder extends ChildViewHolder {

        TextView tvItemChild;
        Button btRead;

        public MailChildViewHolder(View itemView) {
            super(itemView);
            tvItemChild = (TextView) itemView.findViewById(R.id.tv_item_child);
            btRead = (Button) itemView.findViewById(R.id.bt_read);
        }
    }


    private void enableColors(TextView tv, boolean isRead) {
        if (isRead) {
            tv.setTypeface(Typeface.DEFAULT);
        } else {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Switches the Mail's expand flag and the row colors. A collapsed row becomes highlighted with
     * white text and is marked expanded; an expanded row gets the other background with black text
     * and is marked collapsed.
     */
    private void enableBackGround(LinearLayout llItemRow, TextView tvDate, TextView tvTitle, Mail mail) {

        if (!mail.isExpand()) {
            llItemRow.setBackgroundColor(Color.parseColor("#005999"));
            mail.setExpand(true);
            tvDate.setTextColor(Color.WHITE);
            tvTitle.setTextColor(Color.WHITE);
        } else {
            llItemRow.setBackgroundColor(Color.parseColor("#80FFFFFF"));
            mail.setExpand(false);
            tvDate.setTextColor(Color.BLACK);
            tvTitle.setTextColor(Color.BLACK);
        }
    }

    /**
     * Unread descriptions are drawn in black, read ones in a separate parsed color.
     */
    private void enableContentColor(TextView tv, boolean isRead) {
        if (isRead) {
            tv.setTextColor(Color.parseColor("#80000000"));
        } else {
            tv.setTextColor(Color.BLACK);
        }

    }


}
