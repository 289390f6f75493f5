/*
 * Drives an instructions screen whose skip button unlocks one second after creation. Skipping
 * releases the activity's players, then opens the training screen 100 ms later and drops the
 * activity reference.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.misc.MediaManager;
import dk.jalsano.virtualtraining.view.activities.InstructionsActivity;

import java.util.Observable;

public class InstructionsVM extends Observable {
    public final ObservableField<String> audioText = new ObservableField<>();
    public final ObservableField<Boolean> skipBtClick = new ObservableField<>();
    public final ObservableField<Integer> networkError = new ObservableField<>();
    public final ObservableField<Integer> landScapeLayout = new ObservableField<>();
    public final ObservableField<Integer> portraitLayout = new ObservableField<>();
    public final ObservableField<Integer> tb_layout_l = new ObservableField<>();
    private InstructionsActivity instructionsActivity;
    private MediaManager mediaManager;

    public InstructionsVM(InstructionsActivity instructionsActivity) {
        this.instructionsActivity = instructionsActivity;
        networkError.set(View.GONE);
        skipBtClick.set(false);
        // Posted on the constructing thread's looper; after 1000 ms the skip button accepts
        // clicks.
        new Handler().postDelayed(() -> skipBtClick.set(true), 1000);
    }

    public void onClickSkip(View view) {
        // The button is disabled at once, so only one delayed launch gets scheduled.
        skipBtClick.set(false);
        instructionsActivity.setPlayersNull();
        new Handler().postDelayed(() -> {
            instructionsActivity.launchTrainingActivity();
            // The reference is dropped only after the launch, because the runnable still needs the
            // activity at that point.
            instructionsActivity = null;
        }, 100);
    }

    public void reset(){
        if (mediaManager!=null) {
            mediaManager=null;
        }
        instructionsActivity=null;
    }
}
