/*
 * Drives a training-info screen. It shows the training name from the activity, keeps the skip
 * button disabled for one second after creation, and on skip stops media and then opens either the
 * instructions or the training screen depending on a stored preference.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.misc.MediaManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.InfoActivity;

import java.util.Observable;

public class InfoVM extends Observable {
    public final ObservableField<String> audioText = new ObservableField<>();
    public final ObservableField<String> infoname = new ObservableField<>();
    public final ObservableField<Boolean> skipBtClick = new ObservableField<>();
    public final ObservableField<Integer> networkError = new ObservableField<>();
    public final ObservableField<Integer> landScapeLayout = new ObservableField<>();
    public final ObservableField<Integer> portraitLayout = new ObservableField<>();
    public final ObservableField<Integer> tb_layout_l = new ObservableField<>();
    private InfoActivity instructionsActivity;
    private MediaManager mediaManager;

    public InfoVM(InfoActivity instructionsActivity) {
        this.instructionsActivity = instructionsActivity;
        infoname.set(instructionsActivity.getTrainingInfoDataName());
        networkError.set(View.GONE);
        skipBtClick.set(false);
        // The Handler posts to the looper of the constructing thread, so this must be built on a
        // looper thread; the skip button unlocks after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                skipBtClick.set(true);
            }
        }, 1000);
    }

    public void onClickSkip(View view) {
        skipBtClick.set(false);
        instructionsActivity.stopMediaPlayer();
        // Media is stopped at once, and the next screen opens 10 ms later on the same looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // While the Instructions off preference is false, the instructions screen comes
                // first; when it is true, the flow goes straight to training.
                if (!new PrefsManager(instructionsActivity).getBooleanValue("Instructions off")){
                    instructionsActivity.launchInstructionActivity();
                } else {
                    instructionsActivity.launchTrainingActivity();
                }
            }
        }, 10);
    }

    public void reset(){
        if (mediaManager!=null) {
            mediaManager=null;
        }
        // The delayed skip runnable reads instructionsActivity when it runs.
        instructionsActivity=null;
    }
}
