/*
 * Backs the pain-level screen, which starts as "no pain", level 0, shown in green. On continue it
 * waits 10 ms, stores the level in CommonStorage under the intent's planId, and finishes. Before
 * finishing it opens MessageActivity (passing the planId on) when CommonStorage allows messages,
 * or the dashboard otherwise. The level is read back from the label text rather than kept as a
 * number.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.MessageActivity;
import dk.jalsano.virtualtraining.view.activities.PainLevelActivity;

import java.util.Observable;

public class PainLevelVM extends Observable {

    public final ObservableField<String> tvPainText = new ObservableField<>();
    public final ObservableField<String> tvPainLevel = new ObservableField<>();
    public final ObservableField<Integer> tvPainLevelColor = new ObservableField<>();
    public final ObservableField<Integer> landScapeLayout = new ObservableField<>();
    public final ObservableField<Integer> portraitLayout = new ObservableField<>();
    public final ObservableField<Integer> tb_toolbar = new ObservableField<>();
    public final ObservableField<Boolean> loginClick = new ObservableField<>();
    private PainLevelActivity painLevelActivity;

    public PainLevelVM(PainLevelActivity painLevelActivity) {
        this.painLevelActivity = painLevelActivity;
        tvPainText.set(painLevelActivity.getString(R.string.no_pain));
        tvPainLevel.set(painLevelActivity.getString(R.string.your_pain) + "0");
        tvPainLevelColor.set(Color.GREEN);
        loginClick.set(true);
    }

    /**
     * Disables the button first; the runnable re-enables it after starting the next activity.
     */
    public void onClickContinue(View view) {
        loginClick.set(false);
        // The catch only covers scheduling the runnable; anything thrown inside run() happens
        // later on the looper, outside this block.
        try {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonStorage.setPainLevel(getPainLevel(), painLevelActivity.getIntent().getLongExtra("planId", -1));
                    if (CommonStorage.isAllowMessages()) {
                        painLevelActivity.startActivity(new Intent(painLevelActivity, MessageActivity.class).putExtra("planId", painLevelActivity.getIntent().getLongExtra("planId", -1)));
                    } else {
                        painLevelActivity.startActivity(new Intent(painLevelActivity, DashboardActivity.class).putExtra("message", true));
                    }
                    painLevelActivity.finish();

                    loginClick.set(true);
                }
            }, 10);
        } catch (Exception ex) {
            loginClick.set(true);
            ex.printStackTrace();
        }

    }

    /**
     * Takes the text between the first and second colon of the label, so "Pain: 7" gives "7". A
     * label with no colon makes index 1 out of range, and a null label fails on the split.
     */
    private String getPainLevel() {
        return tvPainLevel.get().split(":")[1].trim();
    }

    /**
     * Drops the activity reference; a pending continue runnable would then dereference null.
     */
    public void reset() {
        painLevelActivity = null;
        loginClick.set(true);
    }


}
