/*
 * Screen for reporting pain after the last exercise, bound to PainLevelVM. A BubbleSeekBar
 * listener turns each progress value into three observable fields on the view model: the label
 * text, a no-pain note and the label colour. The view model reads the label back when the user
 * continues. The left panel is tagged "painLevel", and the view model is reset on destroy.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.xw.repo.BubbleSeekBar;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityPainLevelBinding;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.viewmodel.PainLevelVM;

/**
 * Pain report after the last exercise. The slider writes the level into PainLevelVM as
 * "your_pain N"; continue (in the view model) stores it for the intent's "planId".
 */
public class PainLevelActivity extends BaseActivity {
    private ActivityPainLevelBinding painLevelBinding;
    private PainLevelVM painLevelVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("Pain Level Screen");
        initDataBinding();
        addLeftPanelFragment(LeftPanelFragment.newInstance("painLevel"), "painLevel");
    }

    @Override
    protected void initDataBinding() {
        painLevelBinding = DataBindingUtil.setContentView(this, R.layout.activity_pain_level);
        initCustomToolBar(painLevelBinding.tbToolbar, getString(R.string.app_name));
        painLevelVM = new PainLevelVM(this);
        setSlidingPaneLayout(painLevelBinding.spMain, painLevelBinding.spRight);
        painLevelBinding.setPainVM(painLevelVM);
        // fromUser is ignored, so any progress change, including one made in code, rewrites the
        // label.
        painLevelBinding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // The integer progress is used; progressFloat is not read.
                setPainLevel(progress);
            }
        });
    }

    /**
     * your_pain ends with ":", which PainLevelVM.getPainLevel splits on.
     */
    private void setPainLevel(int level) {
        painLevelVM.tvPainLevel.set(getString(R.string.your_pain) + level);
        // Example: level 0 gives the no_pain text, while level 5 clears the note to an empty
        // string.
        painLevelVM.tvPainText.set(level == 0 ? getString(R.string.no_pain) : "");
        // Green only for level 0; every level above it is red, e.g. 1 and 10 alike.
        painLevelVM.tvPainLevelColor.set(level == 0 ? Color.GREEN : Color.RED);
    }

    @Override
    void onNotificationArrive(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, as in the other screens.
        painLevelVM.reset();
    }
}
