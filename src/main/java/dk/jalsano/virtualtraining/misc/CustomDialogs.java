/*
 * Shows a non-cancellable summary dialog for a walk, with the step count, a distance derived from
 * the steps, and a caller-supplied time. The dialog's two buttons report back through one
 * OnSingleButtonClickListener: the dismiss button calls onSuccess and the share button calls
 * onError, each before closing the dialog. getDistance turns steps into kilometres using a fixed
 * stride.
 */
package dk.jalsano.virtualtraining.misc;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.interfaces.OnSingleButtonClickListener;

import java.util.Locale;

public class CustomDialogs {

    public void showCustomDialog(Context context, long steps, String time, boolean isAvailable,OnSingleButtonClickListener onSingleButtonClickListener){

        Dialog dialog=new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.walk_detail_dialog);

        TextView tvSteps=(TextView)dialog.findViewById(R.id.tvSteps);
        TextView tvStepsDetail=(TextView)dialog.findViewById(R.id.tvStepsDetail);
        TextView tvDistanceDetail=(TextView)dialog.findViewById(R.id.tvDistanceDetail);
        TextView tvTimeDetail=(TextView)dialog.findViewById(R.id.tvtimedetail);
        TextView btnOk=(TextView)dialog.findViewById(R.id.btn_dialog_dismiss);
        TextView btnShare=(TextView)dialog.findViewById(R.id.btn_dialog_share);

        // When isAvailable is true, the step and distance fields show the not-available text.
        // Otherwise they show the step count and getDistance formatted to two decimals.
        if (isAvailable) {
            tvStepsDetail.setText(" " + context.getResources().getString(R.string.not_available));
            tvDistanceDetail.setText(" " + context.getResources().getString(R.string.not_available));
        }
        else {
            tvStepsDetail.setText(""+steps);
            tvDistanceDetail.setText(" " + String.format(Locale.US, "%.2f", getDistance(steps)) + " KM");
        }

        tvTimeDetail.setText(" "+time);

        btnOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                onSingleButtonClickListener.onSuccess();
                dialog.dismiss();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onSingleButtonClickListener.onError();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    public float getDistance(long steps){
        // 78 is multiplied in long arithmetic and divided by 100000 as a float, which treats 78 cm
        // per step as kilometres. Example: 10000 steps gives 7.8, shown as "7.80 KM".
        float distance= (steps *  78) / 100000f;
        Log.d("<distance",""+distance);
        return distance;
    }

}
