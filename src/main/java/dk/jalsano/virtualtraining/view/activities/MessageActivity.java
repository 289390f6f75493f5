/*
 * Screen for the optional message to the trainer, bound to MessageVM through data binding.
 * onCreate logs the screen event, builds the layout, toolbar and sliding panes, then adds the left
 * panel; the view model is reset when the activity is destroyed.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityMessageBinding;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.viewmodel.MessageVM;

/**
 * Optional message to the trainer after training; MessageVM sends or skips it (stored for the
 * intent's "planId") and returns to the dashboard.
 */
public class MessageActivity extends BaseActivity {
    private ActivityMessageBinding messageBinding;
    private MessageVM messageVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("Message Screen");
        initDataBinding();
        // The left panel is created and tagged with the same key "message".
        addLeftPanelFragment(LeftPanelFragment.newInstance("message"), "message");
    }

    @Override
    protected void initDataBinding() {
        messageBinding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        initCustomToolBar(messageBinding.tbToolbar, getString(R.string.message));
        // The view model exists before setMessageVM, so the layout's bindings never see a null
        // MessageVM.
        messageVM = new MessageVM(this);
        setSlidingPaneLayout(messageBinding.spMain, messageBinding.spRight);
        messageBinding.setMessageVM(messageVM);
    }

    @Override
    void onNotificationArrive(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the view model is cleared only once the activity's own
        // teardown has finished.
        messageVM.reset();
    }
}
