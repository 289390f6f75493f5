/*
 * Provides the shared base for the app's screens. It wires up to two SlidingPaneLayout panes, a
 * left menu pane and a right help pane, to toolbar icons; each icon's tag ("tagCross" or not)
 * decides whether a click opens or closes a pane, and the pane listeners update the icons and tags
 * on open and close. It also hides the soft keyboard when a touch lands outside a focused
 * EditText, shows a message dialog and an unread badge when a notification broadcast arrives, and
 * runs logout through a status API call that clears preferences but keeps the device token.
 * Lifecycle order matters: onCreate registers the notification receiver and onDestroy unregisters
 * it. onResume re-registers the local receiver and, after onPause has set the background flag,
 * requests the media message URL again.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.broadcast.ReceiverLocal;
import dk.jalsano.virtualtraining.interfaces.SimpleNotifyInterface;
import dk.jalsano.virtualtraining.interfaces.StatusDialogClicked;
import dk.jalsano.virtualtraining.interfaces.StatusInterface;
import dk.jalsano.virtualtraining.interfaces.WellfasterMedia_MessageInterface;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.LocaleManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.view.fragment.PasswordFragment;
import dk.jalsano.virtualtraining.view.fragment.ServerChooserFragment;
import dk.jalsano.virtualtraining.webRequests.apiManager.StatusApiManager;

import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Subclasses must implement onNotificationArrive and may override the empty restartActivity and
 * initDataBinding hooks. Before any pane toggling works, a subclass must call one of the
 * setSlidingPane methods and one of the toolbar initializers.
 */
abstract public class BaseActivity extends AppCompatActivity
        implements View.OnClickListener, SlidingPaneLayout.PanelSlideListener, LeftPanelFragment.OnLeftFragmentListener {

    public final static String TAG = "BaseActivity";

    /**
     * Created in onCreate, registered with LocalBroadcastManager in every onResume, and
     * unregistered in onDestroy.
     */
    public ReceiverLocal mReceiver;
    /**
     * Both stay null until a setSlidingPane method runs. The main-only variant leaves spRight
     * null, which makes onBackPressed pop and finish straight away.
     */
    private SlidingPaneLayout spMain, spRight;
    /**
     * Returned from spMain's touch listener, where true consumes the touch. RightPanel sets it
     * true while the right pane slides or is open, and false when that pane closes.
     */
    public boolean touchEvent = false;
    /**
     * Returned from spRight's touch listener. In this class it is only reset to false, in
     * RightPanel.onPanelClosed.
     */
    public boolean rightPanelTouch = false;
    /**
     * Registered in onCreate for this activity's notification action and unregistered in
     * onDestroy.
     */
    NotificationReciever notificationReciever = new NotificationReciever();

    boolean isActivityOpen = false;
    /**
     * Static, so one value is shared by every BaseActivity instance. While true,
     * NotificationReciever skips the message dialog but still updates the badge.
     */
    public static boolean isConverSationActivityIsVisible = false;
    /**
     * Each toolbar initializer fills its own pair. A tag of "tagCross" on a help or menu icon
     * means its pane is currently open.
     */
    public ImageView ivMenu, ivHelp, ivCustomHelp, ivCustomMenu, ivtcHelp, ivtcMenu , ivghHelp, ivghMenu;
    /**
     * Whichever toolbar initializer ran last decides which indicator views these refer to. While
     * they are null, setMessageIndicator does nothing.
     */
    private RelativeLayout rlMessageIndicator;
    private TextView tvMessageCount;
    public LeftPanelFragment leftPanelFragment;
    public ServerChooserFragment serverChooserFragment;
    SimpleNotifyInterface sSimpleNotifyInterface;
    /**
     * Passed to showMessageDialog by the receiver; when true, the dialog's view button is hidden.
     */
    private boolean isTrainingActivity = false;
    private boolean isCreateMessageActivity = false;
    private boolean isDashboardActivity = false;

    private boolean ispopUpShown = false;
    public void setTrainingActivity(boolean isTraining) {
        this.isTrainingActivity = isTraining;
    }
    /**
     * Whatever value is passed, this also turns on the application-wide no-sync flag.
     */
    public void setCreateMessageActivity(boolean isTraining) {
        BaseApplication.setNoSync(this,true);
        this.isCreateMessageActivity = isTraining;
    }
    public void setPopUpShownAlready(boolean ispopUp){
        this.ispopUpShown = ispopUp;
    }

    public boolean getPopUpShown(){
       return this.ispopUpShown;
    }

    public void setDashboardActivity(boolean isTraining) {
        this.isDashboardActivity = isTraining;
    }


    /**
     * Hands super the context returned by LocaleManager.setLocale, so the activity's resources are
     * resolved through that context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }


    /**
     * Like setCreateMessageActivity, this sets the no-sync flag to true even when isVisible is
     * false.
     */
    protected void setConversationActivity(boolean isVisible) {
        BaseApplication.setNoSync(this,true);
        this.isActivityOpen = isVisible;
    }

    /**
     * The main pane reports to this activity's panel callbacks, and the right pane reports to a
     * RightPanel instance. A fade colour of 0 is fully transparent, so neither pane dims the
     * content behind it.
     */
    protected void setSlidingPaneLayout(SlidingPaneLayout leftPane, SlidingPaneLayout rightPane) {
        spMain = leftPane;
        spRight = rightPane;
        spMain.setPanelSlideListener(this);
        spRight.setPanelSlideListener(new BaseActivity.RightPanel());
        spMain.setSliderFadeColor(0);
        spRight.setSliderFadeColor(0);
        spMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the main pane first closes the right pane; the touch is then
                // consumed only while touchEvent is true.
                spRight.closePane();
                return touchEvent;
            }
        });
        spRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The right pane consumes touches only while rightPanelTouch is true.
                return rightPanelTouch;
            }
        });
    }

    /**
     * Used by screens without a help pane. spRight stays null, so the right-pane code paths and
     * the RightPanel listener never run.
     */
    protected void setSlidingPaneMainOnlyLayout(SlidingPaneLayout leftPane) {
        spMain = leftPane;
        spMain.setPanelSlideListener(this);
        spMain.setSliderFadeColor(0);
        spMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return touchEvent;
            }
        });
    }

    /**
     * The passed view must contain a tv_help_text TextView.
     */
    protected void setRightPanelText(View view, String message) {
        TextView tvHelp = view.findViewById(R.id.tv_help_text);
        tvHelp.setText(message);
    }

    /**
     * Replaces whatever is in fl_left_panel and pushes the transaction on the back stack under the
     * same tag. The fragment is kept so logout can toggle its progress view.
     */
    protected void addLeftPanelFragment(LeftPanelFragment homeFragment, String tag) {
        leftPanelFragment = homeFragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_left_panel, homeFragment, tag)
                .addToBackStack(tag).commit();
    }


    /**
     * Hides the soft keyboard when a finger is lifted or moved outside the focused EditText. Web
     * views are skipped, and the whole check is skipped when the stored context is a ChatActivity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if(!(AppConstants.context instanceof ChatActivity)) {
            View v = getCurrentFocus();

            if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                    && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
                int scrcoords[] = new int[2];
                v.getLocationOnScreen(scrcoords);
                // Converts the screen touch point into v's parent coordinates. Example:
                // v.getLeft() 20, on-screen x 100, rawX 90 gives x = 90 + 20 - 100 = 10, which is
                // less than 20, so the touch is outside and the keyboard is hidden.
                float x = event.getRawX() + v.getLeft() - scrcoords[0];
                float y = event.getRawY() + v.getTop() - scrcoords[1];

                if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                    ((InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE)))
                            .hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                }
            }
        }
        // Always forwarded, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    //Initialize custom toolbar.
    protected void initCustomToolBar(View toolbarLayout, String header) {
        // With a null layout, every icon and indicator field keeps its earlier value.
        if (toolbarLayout != null) {
            TextView tvHeader = toolbarLayout.findViewById(R.id.tv_header);
            ivMenu = toolbarLayout.findViewById(R.id.iv_menu);
            ivHelp = toolbarLayout.findViewById(R.id.iv_help);
            rlMessageIndicator = toolbarLayout.findViewById(R.id.rl_message_indicator);
            tvMessageCount = toolbarLayout.findViewById(R.id.tv_count);
            tvHeader.setText(header);
            ivMenu.setOnClickListener(this);
            ivHelp.setOnClickListener(this);
        }
    }

    //Initialize custom toolbar.
    public void initCustomServerToolBar(View toolbarLayout, String header) {
        // In onClick, iv_c_menu maps to onBackPressed, so this toolbar's menu icon acts as a back
        // button.
        if (toolbarLayout != null) {
            TextView tvHeader = toolbarLayout.findViewById(R.id.tv_header);
            ivCustomHelp = toolbarLayout.findViewById(R.id.iv_c_help);
            ivCustomMenu = toolbarLayout.findViewById(R.id.iv_c_menu);
            rlMessageIndicator = toolbarLayout.findViewById(R.id.rl_message_indicator);
            tvMessageCount = toolbarLayout.findViewById(R.id.tv_count);
            tvHeader.setText(header);
            ivCustomHelp.setOnClickListener(this);
            ivCustomMenu.setOnClickListener(this);
        }
    }

    //Initialize custom toolbar.
    public void initCustomConditionsToolBar(View toolbarLayout, String header) {
        // Uses the tv_tc ids. Its help icon toggles the main pane and its menu icon goes back
        // through onBackPressed.
        if (toolbarLayout != null) {
            TextView tvHeader = toolbarLayout.findViewById(R.id.tv_tc_header);
            ivtcHelp = toolbarLayout.findViewById(R.id.iv_tc_help);
            ivtcMenu = toolbarLayout.findViewById(R.id.iv_tc_menu);
            rlMessageIndicator = toolbarLayout.findViewById(R.id.rl_tc_message_indicator);
            tvMessageCount = toolbarLayout.findViewById(R.id.tv_tc_count);
            tvHeader.setText(header);
            ivtcHelp.setOnClickListener(this);
            ivtcMenu.setOnClickListener(this);
        }
    }

    //Initialize custom toolbar.
    public void initCustomGetHealthToolBar(View toolbarLayout, String header) {
        // No header text is set here. header is only compared, ignoring case, with "startactivity"
        // to decide whether the menu icon is hidden.
        if (toolbarLayout != null) {
            ivghHelp = toolbarLayout.findViewById(R.id.iv_c_help_to_menu);
            ivghMenu = toolbarLayout.findViewById(R.id.iv_c_menu_gh);

            ivghHelp.setOnClickListener(this);
            ivghMenu.setOnClickListener(this);

            if (header.equalsIgnoreCase("startactivity")){
                ivghMenu.setVisibility(View.GONE);
            }else
                ivghMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overload for screens that provide the icons directly. It leaves the message indicator fields
     * untouched.
     */
    protected void initCustomToolBar(ImageView ivMenu, ImageView ivHelp) {
        this.ivMenu = ivMenu;
        this.ivHelp = ivHelp;
        this.ivMenu.setOnClickListener(this);
        this.ivHelp.setOnClickListener(this);
    }

    /**
     * Dispatches by view id. Both back-style menu icons go through onBackPressed, which closes an
     * open pane before leaving the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                onClickMenuIcon();
                break;
            case R.id.iv_help:
                onClickHelpIcon();
                break;
            case R.id.iv_c_help:
                onClickCustomHelpIcon();
                break;
            case R.id.iv_c_help_to_menu:
                onClickGHMenuIcon();
                break;
            case R.id.iv_c_menu:
                onBackPressed();
                break;
            case R.id.iv_tc_help:
                onClickCustomPinkHelpIcon();
                break;
            case R.id.iv_tc_menu:
                onBackPressed();
                break;
        }
    }


    /**
     * The tag is set to "tagCross" by onPanelOpened while ivghHelp is non-null, so this click
     * closes the main pane if it is open and opens it otherwise.
     */
    private void onClickGHMenuIcon (){
        if (ivghHelp != null) {
            if (!ivghHelp.getTag().equals("tagCross")) {
                spMain.openPane();
            } else {
                spMain.closePane();
            }
        }
    }

    /**
     * Calling getTag().equals(...) needs a non-null tag on ivMenu.
     */
    private void onClickMenuIcon() {
        if (!ivMenu.getTag().equals("tagCross")) {
            spMain.openPane();
        } else {
            spMain.closePane();
        }
    }

    /**
     * Toggles the right pane based on the tag that RightPanel sets on ivHelp.
     */
    private void onClickHelpIcon() {
        if (!ivHelp.getTag().equals("tagCross")) {
            spRight.openPane();
        } else {
            spRight.closePane();
        }
    }

    private void onClickCustomHelpIcon() {
        if (ivCustomHelp != null) {
            if (!ivCustomHelp.getTag().equals("tagCross")) {
                spRight.openPane();
            } else {
                spRight.closePane();
            }
        }
    }

    /**
     * Toggles the main pane, although the decision is read from ivtcHelp's tag.
     */
    private void onClickCustomPinkHelpIcon() {
        if (ivtcHelp != null) {
            if (!ivtcHelp.getTag().equals("tagCross")) {
                spMain.openPane();
            } else {
                spMain.closePane();
            }
        }
    }

    /**
     * The image and the tag are changed together so the click handlers and the shown icon stay in
     * step.
     */
    private void setTag(ImageView imageView, String tag, int imageResId) {
        imageView.setImageResource(imageResId);
        imageView.setTag(tag);
    }

    /**
     * Closes at most one pane, checking the main pane first. It returns true only when it actually
     * closed one, so a caller can treat the back gesture as used up.
     */
    protected boolean isPanelOpen() {
        if (spMain != null && spMain.isOpen()) {
            spMain.closePane();
            return true;
        }
        if (spRight != null && spRight.isOpen()) {
            spRight.closePane();
            return true;
        }
        return false;
    }

    /**
     * Shows the unread count, capped at "9+", and pushes it to the launcher badge through
     * ShortcutBadger. Example: "12" shows "9+" with badge 12; "3" shows "3" with badge 3; "abc"
     * shows "abc" with badge 0, because parsing fails before the count is assigned. Hiding the
     * indicator leaves the badge as it is.
     */
    public void setMessageIndicator(boolean isVisible, String noOfMessages) {
        if (rlMessageIndicator != null) {
            if (isVisible) {
                int intNoOfMessage = 0;
                rlMessageIndicator.setVisibility(View.VISIBLE);
                try {
                    intNoOfMessage = Integer.parseInt(noOfMessages);
                    if (intNoOfMessage > 9) {
                        tvMessageCount.setText("9+");
                    } else {
                        tvMessageCount.setText(noOfMessages);
                    }
                } catch (Exception e) {
                    tvMessageCount.setText(noOfMessages);
                }
                try {
                    // A badge failure is only logged, so unsupported launchers do not break the
                    // indicator.
                    ShortcutBadger.with(getApplicationContext()).count(intNoOfMessage);
                } catch (Exception e) {
                    Log.e(getClass().getName(), "handleIntent: Error = " + e.getMessage());
                }

            } else {
                rlMessageIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Back handling runs in order: with no right pane, pop and finish; otherwise close the right
     * pane, then the main pane; otherwise let an open password or server-chooser fragment remove
     * itself, and finish only when neither is present.
     */
    @Override
    public void onBackPressed() {
        if (spRight == null) {
            getSupportFragmentManager().popBackStack();
            finish();
        } else if (spRight.isOpen()) {
            spRight.closePane();
        } else if (spMain.isOpen()) {
            spMain.closePane();
        } else {
            if(!getCurrentFragment()){
                getSupportFragmentManager().popBackStack();
                finish();
            }
        }
    }

    /**
     * The "password" fragment takes priority over the "validate" server chooser. Any exception,
     * such as a ClassCastException when a tag belongs to another type, is printed and yields
     * false, which makes onBackPressed finish.
     */
    private boolean getCurrentFragment() {
        try{
            Log.i("<backstack count=",""+getSupportFragmentManager().getBackStackEntryCount());
            PasswordFragment passwordFragment = (PasswordFragment) getSupportFragmentManager().findFragmentByTag("password");
            ServerChooserFragment chooserFragment = (ServerChooserFragment) getSupportFragmentManager().findFragmentByTag("validate");
            if (passwordFragment != null) {
                passwordFragment.removeCurrentFragment();
                return true;
            } else if ((chooserFragment) != null) {
                chooserFragment.removeCurrentFragment();
                return true;
            }else
                Log.i("<elsss", "eee");
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same lookup without the try/catch. After removing the password fragment, it also asks an
     * existing server chooser to restore its toolbar.
     */
    private boolean getCurrentFragmentN() {
        ServerChooserFragment serverChooserFragment = (ServerChooserFragment) getSupportFragmentManager().findFragmentByTag("validate");
        PasswordFragment passwordFragment = (PasswordFragment) getSupportFragmentManager().findFragmentByTag("password");
        if (passwordFragment != null) {
            passwordFragment.removeCurrentFragment();
            if (serverChooserFragment != null) {
                serverChooserFragment.setToolBar();
            }

            return true;
        } else if ((serverChooserFragment) != null) {
            serverChooserFragment.removeCurrentFragment();
            return true;
        }
        return false;

    }



    /**
     * Required by PanelSlideListener; sliding the main pane has no effect here.
     */
    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    /**
     * Only the tag changes; the icon stays menu_white. ivghHelp is preferred when that toolbar was
     * initialised, otherwise ivMenu is used and must be non-null.
     */
    @Override
    public void onPanelOpened(View panel) {
        if(ivghHelp != null)
            setTag(ivghHelp, "tagCross", R.drawable.menu_white);
        else
            setTag(ivMenu, "tagCross", R.drawable.menu_white);

        CommonUtils.hideKeyboard(this);

    }

    /**
     * Resets the tag to "menu" so the next click opens the pane again.
     */
    @Override
    public void onPanelClosed(View panel) {
        if (ivghHelp != null)
            setTag(ivghHelp, "menu", R.drawable.menu_white);
        else
            setTag(ivMenu, "menu", R.drawable.menu_white);

    }

    /**
     * Stores the value both in memory and in preferences under "Instructions off", so it survives
     * restarts.
     */
    @Override
    public void onSetInstructionValue(boolean value) {
        CommonStorage.setIsInstructionsChecked(value);
        new PrefsManager(getApplicationContext()).setBooleanValue("Instructions off", value);
    }

    @Override
    public void onSetAutoExerciseValue(boolean value) {
        // Same pattern under the preference key "Autostart exercises".
        CommonStorage.setIsAutoStart(value);
        new PrefsManager(getApplicationContext()).setBooleanValue("Autostart exercises", value);
    }


    /**
     * Closes the main pane, then, if asked, calls the restartActivity hook after 500 ms so the
     * pane can finish closing first. new Handler() binds to the calling thread's Looper.
     */
    @Override
    public void closePanel( boolean isRefresh){
        if (spMain != null)
            spMain.closePane();

        if (isRefresh) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    restartActivity();
                }
            }, 500L);
        }
    }

    /**
     * Empty by default; subclasses override it to reload their content after closePanel(true).
     */
    protected void restartActivity() {
    }

    @Override
    public void onSyncData() {
        if (spMain != null)
            spMain.closePane();
    }

    /**
     * Recreates the activity after a 500 ms delay on the calling thread's Looper.
     */
    @Override
    public void reCreateActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                recreate();
            }
        }, 500L);

    }

    /**
     * Called by NotificationReciever after the badge is updated, only for broadcasts that carry a
     * "badge" extra.
     */
    abstract void onNotificationArrive(Intent intent);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // set keep screen on always
        mReceiver = new ReceiverLocal();
        // The notification receiver is registered here, once per creation, to match the single
        // unregister in onDestroy.
        registerReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both unregister calls share one try, so an exception from the first skips the second and
        // is only printed.
        try {
            unregisterReceiver(notificationReciever);
            if (mReceiver != null) {
                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
                manager.unregisterReceiver(mReceiver);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Not exported, so only broadcasts sent from inside the app with this exact action reach the
     * receiver.
     */
    void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter("dk.jalsano.virtualtraining.view.activities.BaseActivity.NotificationReciever");
        ContextCompat.registerReceiver(this, notificationReciever, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Once ivCustomHelp is null, onClickCustomHelpIcon and RightPanel skip that icon.
     */
    protected void clearCustomToolBar() {
        ivCustomHelp = null;
    }

    /**
     * OK calls the no-argument performLogout, so no notify interface or left panel fragment is
     * passed in by this path.
     */
    public void showLogoutDialogAndLogout(){
        AlertDialog logoutDialog = new AlertDialog.Builder(this).create();
        logoutDialog.setTitle(getString(R.string.logout_dialog_title));
        logoutDialog.setMessage(getString(R.string.logout_dialog_message));
        logoutDialog.setIcon(R.mipmap.launcher_wellfaster);
        logoutDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                performLogout();
            }
        });
        logoutDialog.show();
    }

    /**
     * status "false" uses the logout title and "true" the login title; any other value leaves the
     * dialog without a title. OK runs the callback first and then dismisses.
     */
    public void showUpdateStatusFailedDialog(StatusDialogClicked btnInterface, String status){
        AlertDialog statuUpdateDialog = new AlertDialog.Builder(this).create();
        switch(status) {
            case "false" :
                statuUpdateDialog.setTitle(getString(R.string.status_update_logout_dialog_title));
                break;
            case "true" :
                statuUpdateDialog.setTitle(getString(R.string.status_update_login_dialog_title));
                break;
        }

        statuUpdateDialog.setMessage(getString(R.string.status_update_dialog_message));
        statuUpdateDialog.setIcon(R.mipmap.app_launcher_icon);
        statuUpdateDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                btnInterface.onStatusDialogClicked();
                statuUpdateDialog.dismiss();
            }
        });

        statuUpdateDialog.show();
    }

    /**
     * Unregisters the push token when the conversations manager exists, then keeps the interface
     * and fragment for use in the status callbacks before reporting the inactive status.
     */
    public void performLogout(SimpleNotifyInterface simpleNotifyInterface, LeftPanelFragment leftPanelFragment) {
        if(BaseApplication.quickstartConversationsManager != null){
            BaseApplication.quickstartConversationsManager.unregisterFCMTokenWithClient();
        }
        sSimpleNotifyInterface = simpleNotifyInterface;
        this.leftPanelFragment = leftPanelFragment;
        updateActiveStatus("false");
    }
    /**
     * Leaves sSimpleNotifyInterface as it is, so an interface stored by an earlier call still
     * decides which branch onStatusChange takes.
     */
    public void performLogout() {
        updateActiveStatus("false");
    }


    /**
     * Sends the active status for this device. Every onStatusChange result, whatever its success
     * flag, wipes preferences and ends the screen.
     */
    public void updateActiveStatus(final String status) {
        StatusApiManager statusApiManager = new StatusApiManager(new StatusInterface() {
            @Override
            public void onStatusChange(String result, boolean success) {
                PrefsManager pr = new PrefsManager(BaseActivity.this);
                String tkPf = pr.getDeviceToken();
                Log.d("updateActiveStatus_tkPf",""+tkPf);
                // The device token is read before the wipe and written back after it, so it
                // survives logout while every other preference is cleared. The token-change flag
                // is set as well.
                pr.clearPreferences();
                pr.setIsTokenChange(true);
                pr.setDeviceToken(tkPf);
                // With a notify interface, the caller is notified and this activity finishes.
                // Without one, the activity finishes and LoginActivity is started.
                if (sSimpleNotifyInterface != null) {
                    sSimpleNotifyInterface.donotify();
                    setMessageIndicator(true,"0");
                    BaseActivity.this.finish();

                } else {
                    setMessageIndicator(true,"0");
                    BaseActivity.this.finish();
                    startActivity(new Intent(BaseActivity.this, LoginActivity.class));
                }

            }

            @Override
            public boolean onApiStart() {
                // Returns whether a network is available, as reported by CommonUtils.
                return CommonUtils.isNetworkAvailable(BaseActivity.this);
            }

            @Override
            public void onApiFailure(String failureMessage) {

                // "server_down" stops the left panel's progress and shows the server-down box
                // unless the activity is finishing. Any other failure, including null, shows the
                // status-failed dialog with a callback that does nothing.
                if (failureMessage != null && failureMessage.equalsIgnoreCase("server_down")){
                    if (leftPanelFragment != null) {
                        leftPanelFragment.enableProgressVisibility(false);
                    }
                    if (!isFinishing()) {
                        CommonUtils.ServerDownalertBox(BaseActivity.this);
                    }
                }else {
                    showUpdateStatusFailedDialog(new StatusDialogClicked() {
                        @Override
                        public void onStatusDialogClicked() {
                        }
                    }, status);
                }

            }
        });
        // Uses CommonUtils.getDeviceId as the device identifier together with the status string
        // passed in.
        statusApiManager.updateActiveStatus(CommonUtils.getDeviceId(this), status, true);
    }

    /**
     * Holds the current message dialog, so at most one is shown: a new message dismisses the old
     * one.
     */
    Dialog openDialog;

    /**
     * Fills the non-cancelable dialog from the "Subject" and "body" extras when they are present.
     * The view button is hidden for training screens. Otherwise it opens ChatActivity for result
     * with request code 2, passing Firstreplyid (0 when missing, as Bundle.getInt returns 0 by
     * default), Subject and from = "notify".
     */
    public void showMessageDialog(final Intent intent, boolean isTrainingActivity) {
        if(openDialog!=null && openDialog.isShowing()) {
            openDialog.dismiss();
        }
        openDialog = new Dialog(this);
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openDialog.setContentView(R.layout.alert_box_layout);
        openDialog.setCancelable(false);
        TextView textView = openDialog.findViewById(R.id.tv_header);
        if(intent.hasExtra("Subject"))textView.setText(intent.getStringExtra("Subject"));
        TextView textViewMessage = openDialog.findViewById(R.id.tv_alert_message);
        if(intent.hasExtra("body"))textViewMessage.setText(intent.getStringExtra("body"));
        Button btnNo = openDialog.findViewById(R.id.bt_no);
        btnNo.setText(getString(R.string.btn_text_close));
        btnNo.setOnClickListener(view -> openDialog.dismiss());
        Button btnYes = openDialog.findViewById(R.id.bt_yes);
        if(isTrainingActivity){
            btnYes.setVisibility(View.GONE);
        }else{
            btnYes.setVisibility(View.VISIBLE);
        }
        btnYes.setText(getString(R.string.view));
        btnYes.setOnClickListener(view -> {
            openDialog.dismiss();
            Intent intent1 = new Intent(BaseActivity.this, ChatActivity.class);
            intent1.putExtra("Firstreplyid", intent.getExtras().getInt("Firstreplyid"));
            intent1.putExtra("Subject", intent.getExtras().getString("Subject"));
            intent1.putExtra("from", "notify");
            startActivityForResult(intent1, 2);
        });
        openDialog.show();
    }

    /**
     * Dismisses the last created dialog if there is one; otherwise it only logs.
     */
    public void closeDialogue(){
        if(openDialog!=null){
            openDialog.dismiss();
        }else{
            Log.d("hhh","nnn");
        }
    }


    /**
     * Every broadcast opens the message dialog unless a conversation screen is marked visible.
     * Only broadcasts with a "badge" extra also update the indicator and reach
     * onNotificationArrive.
     */
    class NotificationReciever extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {

            Log.e("chat_act_visible",""+isConverSationActivityIsVisible);
            if(!isConverSationActivityIsVisible) {
                    showMessageDialog(intent,isTrainingActivity);
            }

            Bundle bundle = intent.getExtras();
            if(bundle != null && bundle.containsKey("badge")){

                    setMessageIndicator(true, intent.getExtras().getString("badge"));
                    BaseActivity.this.onNotificationArrive(intent);

            }
        }
    }


    /**
     * Listener for the right help pane. It keeps the main pane's touch handling and the help
     * icons' tags in step with this pane.
     */
    public class RightPanel implements SlidingPaneLayout.PanelSlideListener {

        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            // Setting this while sliding makes the main pane's touch listener consume touches
            // until the right pane closes.
            touchEvent = true;
        }

        @Override
        public void onPanelOpened(View panel) {
            touchEvent = true;
            if (ivHelp != null)
                setTag(ivHelp, "tagCross", R.drawable.info_white);

            if (ivCustomHelp != null)
                setTag(ivCustomHelp, "tagCross", R.drawable.info_white);

            // The conditions toolbar's icon shows back_pink while the pane is open and menu_pink
            // once it closes.
            if (ivtcHelp != null)
                setTag(ivtcHelp, "tagCross", R.drawable.back_pink);

            CommonUtils.hideKeyboard(BaseActivity.this);
        }

        @Override
        public void onPanelClosed(View panel) {
            if (ivHelp != null)
                setTag(ivHelp, "help", R.drawable.info_white);

            if (ivCustomHelp != null)
                setTag(ivCustomHelp, "help", R.drawable.info_white);

            if (ivtcHelp != null)
                setTag(ivtcHelp, "help", R.drawable.menu_pink);

            // Closing resets both touch flags and then closes both panes, so neither is left open
            // behind the other.
            touchEvent = false;
            rightPanelTouch = false;
            spRight.closePane();
            spMain.closePane();
        }

    }

    /**
     * Empty hook for subclasses to bind their views.
     */
    protected void initDataBinding() {
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Any earlier registration is removed first, so the receiver holds one filter until onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        // The local receiver listens only for the ReceiverLocal action.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("dk.jalsano.virtualtraining.broadcast.ReceiverLocal"));

        // Only when onPause has set IS_BACKGROUND is the media message URL requested again. The
        // flag is cleared before the request, so a single resume triggers at most one fetch. The
        // branch depends on which active URL the application reports.
        if(BaseApplication.getInstance().isWelfasterActiveUrl()) {
            if(BaseApplication.IS_BACKGROUND){
                BaseApplication.IS_BACKGROUND = false;
                BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {
                    @Override
                    public void onDataFetchSuccess(boolean isServerDown) {
                        // A down server shows the server-down box; otherwise the selected media
                        // URL is stored.
                        if (isServerDown) {
                            CommonUtils.ServerDownalertBox(BaseActivity.this);
                        } else {
                            BaseApplication.setMediaSelectedUrl();
                            Log.d("Media url base activity",""+BaseApplication.getMediaSelectedUrl());
                        }
                    }

                    @Override
                    public boolean onApiStart() {
                        // Returns false in both listeners.
                        return false;
                    }

                    @Override
                    public void onApiFailure(String errorMessage) {
                        Log.d("<Alersfaildiscovery", "" + errorMessage);
                        // "server_down" and "noResponse" both show the server-down box; any other
                        // error is only logged.
                        if (errorMessage != null && errorMessage.equalsIgnoreCase("server_down")){
                            CommonUtils.ServerDownalertBox(BaseActivity.this);
                        }
                        else if (errorMessage != null && errorMessage.equalsIgnoreCase("noResponse")){
                            CommonUtils.ServerDownalertBox(BaseActivity.this);
                        }
                    }
                }).webcallGetWellfasterMediaMessageUrl();
            }
        }else if(BaseApplication.getInstance().isAlerisActiveUrl()){
            // Same flow as the first branch, but calls the other media URL request.
            if(BaseApplication.IS_BACKGROUND) {
                BaseApplication.IS_BACKGROUND = false;
                BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {
                    @Override
                    public void onDataFetchSuccess(boolean isServerDown) {
                        if (isServerDown) {
                            CommonUtils.ServerDownalertBox(BaseActivity.this);
                        } else {
                            BaseApplication.setMediaSelectedUrl();
                            Log.d("Media url base activity", "" + BaseApplication.getMediaSelectedUrl());
                        }
                    }

                    @Override
                    public boolean onApiStart() {
                        return false;
                    }

                    @Override
                    public void onApiFailure(String errorMessage) {
                        Log.d("<Alersfaildiscovery", "" + errorMessage);
                        if (errorMessage != null && errorMessage.equalsIgnoreCase("server_down")) {
                            CommonUtils.ServerDownalertBox(BaseActivity.this);
                        } else if (errorMessage != null && errorMessage.equalsIgnoreCase("noResponse")) {
                            CommonUtils.ServerDownalertBox(BaseActivity.this);
                        }
                    }
                }).webcallGetAlerisMediaMessageUrl();

            }
        }else{
            // When neither active URL check matches, nothing is fetched and the current media URL
            // is only logged.
            Log.d("onResumeBasicActivity",""+BaseApplication.getMediaSelectedUrl());
        }

    }

    @Override
    protected void onPause() {
        // The flag is set before super.onPause, so the next onResume of any BaseActivity sees that
        // the app was paused.
        BaseApplication.IS_BACKGROUND = true;
        super.onPause();
    }
}
