/*
 * Hosts the app's landing dashboard: it binds the dashboard layout to a DashboardVM, attaches the
 * left panel fragment under the tag "dashboard" and asks for activity-recognition permission on
 * creation. Three flags are set in onPause and read in onResume, together with
 * BaseApplication.IS_BACKGROUND, to decide whether user data must be re-fetched on return. Each
 * sync checks for a stored user id first, then network, before asking the view model for user
 * details. Message counts reach the left panel from CommonStorage on resume and from a broadcast
 * callback.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.broadcast.ReceiverCallback;
import dk.jalsano.virtualtraining.databinding.ActivityDashboardBinding;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.viewmodel.DashboardVM;

import java.util.Observable;
import java.util.Observer;

public class DashboardActivity extends BaseActivity implements Observer {
    public DashboardVM dashboardVM;
    private ActivityDashboardBinding activityDashboardBinding;
    public LeftPanelFragment leftPanelFragment;
    /**
     * Set to true on resume only when returning from background; otherwise false.
     */
    public boolean isRefreshRequired = false;
    /**
     * Set in onPause and cleared whenever a resume sync runs, so the home-return branch in
     * onResume syncs only if the background branch did not.
     */
    public boolean onrefreshdata = false;
    /**
     * Marks that onPause ran, so the next onResume runs its return-from-home handling once.
     */
    public boolean isHomeEnable = false;
    private PrefsManager prefsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("Landing Screen");
        prefsManager = new PrefsManager(this);
        // Flagged before initDataBinding runs, so the base class knows this is the dashboard while
        // it sets up.
        super.setDashboardActivity(true);
        initDataBinding();
        leftPanelFragment = LeftPanelFragment.newInstance("dashboard");
        // Uses the same "dashboard" tag that refreshMailList uses to find the fragment again.
        addLeftPanelFragment(leftPanelFragment, "dashboard");
        // Runs on every onCreate, including recreation, so the permission prompt can appear again.
        managePermissionFlow();

    }


    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // The content view must be set first; the toolbar, panes and view model below all use
        // views from this binding.
        activityDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        initCustomToolBar(activityDashboardBinding.tbToolbar, getString(R.string.app_name));
        setSlidingPaneLayout(activityDashboardBinding.spMain, activityDashboardBinding.spRight);
        dashboardVM = new DashboardVM(this, isFromMessageOrPainActivity(), activityDashboardBinding);
        activityDashboardBinding.setDashboardVM(dashboardVM);
        // Registers this activity as an Observer of the view model right after it is built.
        setupObserver(dashboardVM);
        activityDashboardBinding.tvPasses.setMovementMethod(new ScrollingMovementMethod());
        setRightPanelText(activityDashboardBinding.rightPanel, getString(R.string.dashboard_help));
        CommonUtils.printJsonObject(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConstants.context = DashboardActivity.this;
        // The listener is reattached on every resume, so broadcasts reach the left panel while the
        // dashboard is shown.
        mReceiver.setListener(receiverCallback);
        // Trace of a normal pause then resume: onPause sets IS_BACKGROUND, isHomeEnable and
        // onrefreshdata to true; here the flag is cleared, onrefreshdata becomes false and one
        // sync runs, so the later onrefreshdata branch is skipped.
        if (BaseApplication.IS_BACKGROUND) {
            isRefreshRequired = true;
            BaseApplication.IS_BACKGROUND = false;
            onrefreshdata = false;
            onSyncData();
        } else {
            isRefreshRequired = false;
        }
        if (leftPanelFragment != null) {
            leftPanelFragment.onResume();
        }

        // A count of 3 shows the indicator with "3"; zero or less hides it with empty text.
        int count = CommonStorage.getMessageCount();
        if (count > 0) {
            setMessageIndicator(true, String.valueOf(count));
        } else {
            setMessageIndicator(false, "");
        }

        if (isHomeEnable) {
            isHomeEnable = false;
            // When the "notify_nosync" preference is set, the no-sync state is reset instead of
            // syncing again.
            if (prefsManager.getBooleanWithOutInstructionValue("notify_nosync")) {
                BaseApplication.setNoSync(this, false);
            } else if (onrefreshdata) {
                isRefreshRequired = true;
                BaseApplication.IS_BACKGROUND = false;
                onrefreshdata = false;
                onSyncData();
            }
        }
    }

    /**
     * Tries the generic "userId" key first, then falls back to a key picked by whichever active
     * URL check passes; returns false when none gives a non-empty value.
     */
    boolean ifUserIdExist() {
        String userId = null;
        if (new PrefsManager(this).getStringValue("userId") != null && !TextUtils.isEmpty(new PrefsManager(this).getStringValue("userId"))) {
            userId = new PrefsManager(this).getStringValue("userId");
        } else if (BaseApplication.getInstance().isWelfasterActiveUrl()) {
            userId = new PrefsManager(this).getStringValue("userIdWellfaster");
        } else if (BaseApplication.getInstance().isAlerisActiveUrl()) {
            userId = new PrefsManager(this).getStringValue("userIdAleris");
        }

        return userId != null && !TextUtils.isEmpty(userId);
    }

    private boolean isFromMessageOrPainActivity() {
        Intent intent = getIntent();
        return intent != null && intent.getBooleanExtra("message", false);
    }

    @Override
    public void onSyncData() {
        super.onSyncData();
        // Without a user id a server-down alert is shown; with one but no network, a network alert
        // appears and no request is made.
        if (ifUserIdExist()) {
            if (CommonUtils.isNetworkAvailable(this)) {
                dashboardVM.getUserDetails(true, false, this);
            } else {
                CommonUtils.alertBox(this, getString(R.string.alert), getString(R.string.network));
            }

        } else {
            CommonUtils.ServerDownalertBox(this);
        }
    }

    @Override
    public void reCreateActivity() {
        super.reCreateActivity();
    }

    /**
     * Reads the unread count from preferences on each broadcast rather than from the intent.
     */
    private final ReceiverCallback receiverCallback = new ReceiverCallback() {
        @Override
        public void onReceiverCallback(Intent intent) {
            int count = prefsManager.getIntegerValue("unreadCount");
            leftPanelFragment.updateMessageCount(count);

        }
    };

    public void refreshMailList() {
        // Finds the fragment by tag rather than using the field, so it gets the instance the
        // fragment manager currently holds.
        LeftPanelFragment leftPanelFragment = (LeftPanelFragment) getSupportFragmentManager().findFragmentByTag("dashboard");
        leftPanelFragment.refreshMailList();
        // A failure while refreshing the user name is only printed, so the mail list refresh above
        // still stands.
        try {
            leftPanelFragment.initUserName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the view model after the base teardown.
        dashboardVM.reset();
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause so the flags are already set when the next onResume reads
        // them.
        BaseApplication.IS_BACKGROUND = true;
        BaseApplication.setNoSync(this,false);
        isHomeEnable = true;
        onrefreshdata = true;
        super.onPause();
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof DashboardVM) {

        }
    }

    public void launchNextScreen() {
        Intent intent = new Intent(this, SetsActivity.class);
        startActivity(intent);
        // Finishing removes the dashboard from the back stack, so Back from SetsActivity does not
        // return here.
        finish();
    }

    @Override
    void onNotificationArrive(Intent intent) {
        // Unlike onSyncData, this path skips the network check and passes false as the first
        // argument.
        if (ifUserIdExist()) {
            dashboardVM.getUserDetails(false, false, this);
        } else {
            CommonUtils.ServerDownalertBox(this);
        }

    }

    private void managePermissionFlow() {
            // Result comes back through onRequestPermissionsResult with request code 1004.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 1004);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 400: {
                // A null result array ends handling without logging anything.
                if (grantResults == null) {
                    break;
                }
                try {
                    // If request is cancelled, the result arrays are empty.
                     if (requestCode == 1004 && (grantResults.length > 0 ) && (grantResults[0] == PackageManager.PERMISSION_GRANTED )) {
                            Log.e("Permission Granted", "Success");
                    } else {
                            Log.e("Permission Granted", "not grand");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

}
