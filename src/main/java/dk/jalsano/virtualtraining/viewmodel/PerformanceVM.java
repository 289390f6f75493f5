/*
 * Builds the fixed list of five performance ratings for PerformanceActivity and notifies
 * java.util.Observable observers once the list is ready. Each rating has a localized label from
 * the activity's string resources, a sequence number that PerformanceItemVM maps to an icon, and a
 * score. The three ObservableFields start as View.GONE and are left for the view to bind and
 * change.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.model.pojo.PerformanceInfo;
import dk.jalsano.virtualtraining.view.activities.PerformanceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class PerformanceVM extends Observable{

    private PerformanceActivity activity;
    /**
     * Filled only by addPerformanceList. Nothing clears it, so calling that method twice leaves
     * ten entries.
     */
    private List<PerformanceInfo> performanceInfoList=new ArrayList<>();
    public final ObservableField<Integer> rvPortraitVisibility = new ObservableField<Integer>();
    public final ObservableField<Integer> rvLandscapeVisibility = new ObservableField<Integer>();
    public final ObservableField<Integer> progress = new ObservableField<Integer>();
    public PerformanceVM(PerformanceActivity activity){
         this.activity=activity;
        rvPortraitVisibility.set(View.GONE);
        rvLandscapeVisibility.set(View.GONE);
        progress.set(View.GONE);
    }

    /**
     * Ratings run from 1 to 5, and each step lowers the score by 20: sequence 1 scores 100, 3
     * scores 60 and 5 scores 20.
     */
    public void addPerformanceList(){
        PerformanceInfo performanceInfo1=new PerformanceInfo();
        performanceInfo1.setName(activity.getString(R.string.very_good));
        performanceInfo1.setSequenceNumber(1);
        performanceInfo1.setScore(100);
        performanceInfoList.add(performanceInfo1);
        PerformanceInfo performanceInfo2=new PerformanceInfo();
        performanceInfo2.setSequenceNumber(2);
        performanceInfo2.setName(activity.getString(R.string.good));
        performanceInfo2.setScore(80);
        performanceInfoList.add(performanceInfo2);
        PerformanceInfo performanceInfo3=new PerformanceInfo();
        performanceInfo3.setSequenceNumber(3);
        performanceInfo3.setName(activity.getString(R.string.okay));
        performanceInfo3.setScore(60);
        performanceInfoList.add(performanceInfo3);
        PerformanceInfo performanceInfo4=new PerformanceInfo();
        performanceInfo4.setName(activity.getString(R.string.bad));
        performanceInfo4.setSequenceNumber(4);
        performanceInfo4.setScore(40);
        performanceInfoList.add(performanceInfo4);
        PerformanceInfo performanceInfo5=new PerformanceInfo();
        performanceInfo5.setSequenceNumber(5);
        performanceInfo5.setName(activity.getString(R.string.very_bad));
        performanceInfo5.setScore(20);
        performanceInfoList.add(performanceInfo5);
        // setChanged has to come first; without it, notifyObservers skips every observer.
        setChanged();
        notifyObservers();
    }

    /**
     * Returns the list this model holds, so callers see entries that a later addPerformanceList
     * appends.
     */
    public List<PerformanceInfo> getPerformanceInfoList() {
        return performanceInfoList;
    }
}
