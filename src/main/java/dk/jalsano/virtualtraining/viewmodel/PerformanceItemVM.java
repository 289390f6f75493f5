/*
 * Backs one row of a performance-rating list. It holds a PerformanceInfo with the plan exercise
 * and sequence ids, and picks the row's icon from the rating's sequence number. On a click it
 * stores the rating's score and asks the hosting PerformanceActivity to send the training report.
 * setPerformanceInfo swaps in new data for a reused row and calls notifyChange so that bound views
 * read getName again.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.model.pojo.PerformanceInfo;
import dk.jalsano.virtualtraining.view.activities.PerformanceActivity;

public class PerformanceItemVM extends BaseObservable {
    private PerformanceInfo performanceInfo;
    /**
     * Must be a PerformanceActivity by the time of a click, because onItemClick casts it.
     */
    private Context context;
    private long planExerciseId;
    private int sequenceId;

    /**
     * The icon is set only here, from the ImageView passed in; setPerformanceInfo leaves the icon
     * as it is.
     */
    public PerformanceItemVM(PerformanceInfo performanceInfo, ImageView imageView, Context context,long planExerciseId,int sequenceId) {
        this.performanceInfo = performanceInfo;
        this.context = context;
        this.planExerciseId=planExerciseId;
        this.sequenceId=sequenceId;
        setItemIcon(imageView);
    }

    public void setPerformanceInfo(PerformanceInfo performanceInfo,long planExerciseId,int sequenceId) {
        this.performanceInfo = performanceInfo;
        this.planExerciseId=planExerciseId;
        this.sequenceId=sequenceId;
        notifyChange();
    }

    public String getName() {
        return performanceInfo.getName();
    }

    public void setItemIcon(ImageView imageView){
        // Sequence numbers 1 to 5 map to five icons, from very good to very bad; for example, 3
        // gives okay. Any other value leaves the ImageView unchanged.
        switch (performanceInfo.getSequenceNumber()){
        case 1:
            imageView.setImageResource(R.drawable.very_good);
            break;
        case 2:
            imageView.setImageResource(R.drawable.good);
            break;
        case 3:
            imageView.setImageResource(R.drawable.okay);
            break;
        case 4:
            imageView.setImageResource(R.drawable.bad);
            break;
        case 5:
            imageView.setImageResource(R.drawable.very_bad);
            break;
        }
    }

    public void onItemClick(View view) {
        // Disabling the clicked view stops a second tap from storing the score and sending the
        // report again.
        view.setClickable(false);
        Log.d("add score",""+performanceInfo.getScore());
        // The score is keyed by planExerciseId; sequenceId is not used here.
        CommonStorage.setScore(performanceInfo.getScore(),planExerciseId);
        ((PerformanceActivity) context).sendTrainingReport();
    }
}
