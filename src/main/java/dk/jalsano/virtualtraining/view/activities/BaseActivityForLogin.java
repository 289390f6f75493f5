/*
 * Base activity for the login-related screens that ties sliding panes and toolbar icons together,
 * shows pushed message dialogs, and runs logout. A subclass binds a main pane (and optionally a
 * right help pane) with setSlidingPaneLayout or setSlidingPaneMainOnlyLayout, then binds one of
 * the toolbars. Icon clicks read each icon's tag ("tagCross" means its pane is open), and the pane
 * listeners rewrite those tags and icons as panes open and close. A non-exported broadcast
 * receiver, registered in onCreate and unregistered in onDestroy, shows a message dialog and
 * updates the unread badge, then calls the subclass hook onNotificationArrive. Logout sends an
 * inactive status through StatusApiManager and, on success, clears preferences except the device
 * token, then finishes the activity.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.interfaces.SimpleNotifyInterface;
import dk.jalsano.virtualtraining.interfaces.StatusDialogClicked;
import dk.jalsano.virtualtraining.interfaces.StatusInterface;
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

public abstract class BaseActivityForLogin extends AppCompatActivity implements View.OnClickListener,
        SlidingPaneLayout.PanelSlideListener, LeftPanelFragment.OnLeftFragmentListener {
    /**
     * Static, so it is shared by every instance; when true, the notification receiver skips the
     * message dialog but still handles the badge.
     */
    public static boolean isConverSationActivityIsVisible;
    public static final String TAG = "BaseActivityForLogin";
    private SlidingPaneLayout spMain, spRight;
    public ImageView ivMenu, ivHelp, ivCustomHelp, ivCustomMenu,ivghHelp,ivghMenu,ivtcHelp,ivtcMenu;
    private RelativeLayout rlMessageIndicator;
    private TextView tvMessageCount;
    /**
     * Returned by the main pane's touch listener, so true consumes touches on the main pane; the
     * right-pane listener sets it true while sliding or open and false once closed.
     */
    public boolean touchEvent = false;
    /**
     * Returned by the right pane's touch listener; the right-pane close callback resets it to
     * false.
     */
    public boolean rightPanelTouch = false;
    /**
     * Created once per activity so the same receiver object is registered in onCreate and
     * unregistered in onDestroy.
     */
    NotificationReciever notificationReciever = new NotificationReciever();
    /**
     * Set only by the two-argument performLogout; when non-null, a successful logout notifies it
     * instead of starting LoginActivity.
     */
    SimpleNotifyInterface sSimpleNotifyInterface;
    public LeftPanelFragment leftPanelFragment;
    /**
     * Single reference so a newly arriving notification dismisses and replaces the dialog
     * currently on screen.
     */
    Dialog openDialog;
    boolean isActivityOpen = false;
    /**
     * Passed to showMessageDialog, where true hides the View button.
     */
    private boolean isTrainingActivity = false;
    private boolean isCreateMessageActivity = false;
    private boolean isDashboardActivity = false;
    private boolean ispopUpShown=false;
    public ServerChooserFragment serverChooserFragment;

    /*this method is used to change the in-Existing panel text on the fly*/
    protected void setRightPanelText(View containingView, String msg) {
        // containingView must contain tv_help_text, otherwise findViewById returns null and
        // setText throws a NullPointerException.
        TextView tv = (TextView) containingView.findViewById(R.id.tv_help_text);
        tv.setText(msg);
    }

    public void setTrainingActivity(boolean isTrainingActivity) {
        this.isTrainingActivity=isTrainingActivity;
    }
    public void setCreateMessageActivity(boolean isCreateMessageActivity){
        this.isCreateMessageActivity=isCreateMessageActivity;
    }

    public void setPopUpShownAlready(boolean shown) {
        ispopUpShown=shown;
    }
    public boolean getPopUpShown() {
        return ispopUpShown;
    }
    public void setDashboardActivity(boolean isDashboardActivity) {
        this.isDashboardActivity=isDashboardActivity;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context before the activity is created, so all resources load in the
        // locale chosen by LocaleManager.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    protected void setConversationActivity(boolean isActivityOpen) {
        this.isActivityOpen = isActivityOpen;
    }

    /**
     * Binds both panes: this activity listens to the main pane and a RightPanel listens to the
     * right pane, and the transparent fade colour stops the sliding content from being dimmed.
     */
    protected void setSlidingPaneLayout(SlidingPaneLayout spMain, SlidingPaneLayout spRight) {
        this.spMain = spMain;
        this.spRight = spRight;
        spMain.setPanelSlideListener(this);
        this.spRight.setPanelSlideListener(new RightPanel());
        this.spMain.setSliderFadeColor(Color.TRANSPARENT);
        this.spRight.setSliderFadeColor(Color.TRANSPARENT);

        // Any touch on the main pane first closes the right pane; the listener then consumes the
        // event only while touchEvent is true.
        this.spMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spRight.closePane();
                return touchEvent;
            }
        });
        this.spRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return rightPanelTouch;
            }
        });
    }

    /**
     * Main-pane-only variant; spRight stays null, so onBackPressed takes its first branch and pops
     * and finishes without looking at spMain.
     */
    protected void setSlidingPaneMainOnlyLayout(SlidingPaneLayout spMain) {
        this.spMain = spMain;
        spMain.setPanelSlideListener(this);
        this.spMain.setSliderFadeColor(Color.TRANSPARENT);

        this.spMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return touchEvent;
            }
        });

    }

    protected void addLeftPanelFragment(LeftPanelFragment fragment, String tag) {
        this.leftPanelFragment = fragment;
        // Replaces the content of fl_left_panel and records the transaction on the back stack
        // under the same tag; the stored reference is later used to hide logout progress.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_left_panel, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        View v = getCurrentFocus();
        // Only up and move events on a focused EditText are checked; views whose class is in
        // android.webkit are left alone.
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Turns screen coordinates into the view's parent coordinates: if the view sits at
            // left 20 in its parent and at screen x 100, a raw x of 90 gives 90 + 20 - 100 = 10,
            // which is left of 20, so the touch is outside and the keyboard is hidden.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) Objects.requireNonNull(this.getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);

        }
        // The event is still dispatched normally after the keyboard check.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Binds the standard toolbar; a null view is ignored, and the view must contain every
     * looked-up id or the setText and listener calls throw.
     */
    protected void initCustomToolBar(View containingView, String heading) {
        if (containingView != null) {
            TextView tvHeader = (TextView) containingView.findViewById(R.id.tv_header);
            ivMenu = (ImageView) containingView.findViewById(R.id.iv_menu);
            ivHelp = (ImageView) containingView.findViewById(R.id.iv_help);
            rlMessageIndicator = (RelativeLayout) containingView.findViewById(R.id.rl_message_indicator);
            tvMessageCount = (TextView) containingView.findViewById(R.id.tv_count);
            tvHeader.setText(heading);
            ivMenu.setOnClickListener(this);
            ivHelp.setOnClickListener(this);
        }
    }

    /**
     * Server toolbar: its help icon toggles the right pane, and its menu icon acts as back (see
     * onClick).
     */
    public void initCustomServerToolBar(View containingView, String heading) {
        if (containingView != null) {
            TextView tvHeader = (TextView) containingView.findViewById(R.id.tv_header);
            ivCustomHelp = (ImageView) containingView.findViewById(R.id.iv_c_help);
            ivCustomMenu = (ImageView) containingView.findViewById(R.id.iv_c_menu);
            rlMessageIndicator = (RelativeLayout) containingView.findViewById(R.id.rl_message_indicator);
            tvMessageCount = (TextView) containingView.findViewById(R.id.tv_count);
            tvHeader.setText(heading);
            ivCustomHelp.setOnClickListener(this);
            ivCustomMenu.setOnClickListener(this);
        }
    }
    /**
     * Terms toolbar with its own tc-prefixed ids; its menu icon also acts as back.
     */
    public void initCustomConditionsToolBar(View containingView, String heading) {
        if (containingView != null) {
            TextView tvHeader = (TextView) containingView.findViewById(R.id.tv_tc_header);
            ivtcHelp = (ImageView) containingView.findViewById(R.id.iv_tc_help);
            ivtcMenu = (ImageView) containingView.findViewById(R.id.iv_tc_menu);
            rlMessageIndicator = (RelativeLayout) containingView.findViewById(R.id.rl_tc_message_indicator);
            tvMessageCount = (TextView) containingView.findViewById(R.id.tv_tc_count);
            tvHeader.setText(heading);
            ivtcHelp.setOnClickListener(this);
            ivtcMenu.setOnClickListener(this);
        }
    }
    /**
     * Here heading is only a flag: "startactivity", compared without case, hides the menu icon,
     * and any other value shows it; no header text is set.
     */
    public void initCustomGetHealthToolBar(View containingView, String heading) {
        if (containingView != null) {
            ivghHelp = (ImageView) containingView.findViewById(R.id.iv_c_help_to_menu);
            ivghMenu = (ImageView) containingView.findViewById(R.id.iv_c_menu_gh);
            ivghHelp.setOnClickListener(this);
            ivghMenu.setOnClickListener(this);
            if (heading.equalsIgnoreCase("startactivity")){
                ivghMenu.setVisibility(View.GONE);
            } else {
                ivghMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Overload for icons that are already inflated; it binds no header or message indicator, so
     * setMessageIndicator does nothing unless another toolbar bound one.
     */
    protected void initCustomToolBar(ImageView ivMenu, ImageView ivHelp) {
        this.ivMenu = ivMenu;
        this.ivHelp = ivHelp;
        ivMenu.setOnClickListener(this);
        this.ivHelp.setOnClickListener(this);
    }

    /**
     * Empty hook that subclasses can override.
     */
    protected void initDataBinding() {}

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; both custom menu ids route to onBackPressed rather than to a
        // pane.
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
            case R.id.iv_c_menu:
                onBackPressed();
                break;
            case R.id.iv_tc_help:
                onClickCustomPinkHelpIcon();
                break;
            case R.id.iv_tc_menu:
                onBackPressed();
                break;
            case R.id.iv_c_help_to_menu:
                onClickGHMenuIcon();
                break;
        }
    }

    private void onClickGHMenuIcon(){
        // A tag equal to "tagCross" means the pane is open, so the click closes it, and any other
        // tag opens it; getTag must not be null here or equals throws.
        if (ivghHelp!=null){
            if (!ivghHelp.getTag().equals("tagCross")) {
                spMain.openPane();
            } else {
                spMain.closePane();
            }
        }
    }

    private void onClickMenuIcon(){
        // Unlike the custom variants there is no null check, so ivMenu must have been bound by an
        // initCustomToolBar overload before this click can occur.
        if (!ivMenu.getTag().equals("tagCross")) {
            spMain.openPane();
        } else {
            spMain.closePane();
        }
    }

    private void onClickHelpIcon(){
        // Toggles the right pane, so spRight must be non-null, which only setSlidingPaneLayout
        // guarantees.
        if (!ivHelp.getTag().equals("tagCross")) {
            spRight.openPane();
        } else {
            spRight.closePane();
        }
    }

    private void onClickCustomHelpIcon(){
        if (ivCustomHelp!=null){
            if (!ivCustomHelp.getTag().equals("tagCross")) {
                spRight.openPane();
            } else {
                spRight.closePane();
            }
        }
    }

    private void onClickCustomPinkHelpIcon(){
        if (ivtcHelp!=null){
            // The terms help icon toggles the main pane, not the right pane.
            if (!ivtcHelp.getTag().equals("tagCross")) {
                spMain.openPane();
            } else {
                spMain.closePane();
            }
        }
    }
    /**
     * Keeps the icon image and the tag in step, because the click handlers decide open or close
     * from the tag alone.
     */
    private void setTag(ImageView iv, String tag, int icon) {

        iv.setImageResource(icon);
        iv.setTag(tag);
    }

    /**
     * Despite the name this closes the open pane, main pane first, and returns true if it closed
     * one, so a caller can treat a back press as handled.
     */
    protected boolean isPanelOpen() {
        if (spMain != null && spMain.isOpen()) {
            spMain.closePane();
            return true;
        } else if (spRight != null && spRight.isOpen()) {
            spRight.closePane();
            return true;
        } else return false;
    }

    /**
     * Does nothing unless a toolbar with a message indicator has been bound; hiding the indicator
     * leaves the launcher badge unchanged.
     */
    public void setMessageIndicator(boolean showIndicator, String noOfMessaged) {
        int noOfMsg = 0;
        if (this.rlMessageIndicator != null) {
            if (showIndicator) {
                this.rlMessageIndicator.setVisibility(View.VISIBLE);
                try {
                    // Counts above 9 are shown as "9+", so "12" shows "9+" with badge 12; text
                    // that does not parse is shown as is, and the badge then gets 0 because
                    // noOfMsg keeps its initial value.
                    noOfMsg = Integer.parseInt(noOfMessaged);
                    if (noOfMsg > 9) {
                        this.tvMessageCount.setText("9+");
                    } else this.tvMessageCount.setText(noOfMessaged);
                } catch (Exception e) {
                    this.tvMessageCount.setText(noOfMessaged);
                }

                // Launcher badge failures are only logged, so the in-app indicator still updates.
                try {
                    ShortcutBadger.with(getApplicationContext())
                            .count(noOfMsg);
                } catch (Exception e) {
                    Log.e(getClass().getName(), "handleIntent: Error = " + e.getMessage());
                }

            } else this.rlMessageIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back order: without a right pane, pop and finish; otherwise close the right pane, then
        // the main pane, then remove an inner fragment, and finish only if none was removed.
        if (spRight == null) {
            getSupportFragmentManager().popBackStack();
            finish();
        } else if (spRight != null && spRight.isOpen()) {
            spRight.closePane();
        } else if (spMain != null && spMain.isOpen()) {
            spMain.closePane();
        } else {
            if (!getCurrentFragment()){
                getSupportFragmentManager().popBackStack();
                finish();
            }
        }
    }

    /**
     * Removes the "password" fragment if present, else the "validate" one, and returns true; any
     * exception, such as a fragment of another type under those tags, is printed and false is
     * returned, so back finishes the activity.
     */
    private boolean getCurrentFragment() {
        try {
            Log.i("<backstack count=",""+getSupportFragmentManager().getBackStackEntryCount());
            PasswordFragment fragment = (PasswordFragment) getSupportFragmentManager().findFragmentByTag("password");
            ServerChooserFragment chooserFragment=(ServerChooserFragment) getSupportFragmentManager().findFragmentByTag("validate");
            if (fragment != null) {
                fragment.removeCurrentFragment();
                return true;
            } else if (chooserFragment != null){
                chooserFragment.removeCurrentFragment();
                return true;
            } else {
                Log.i("<elsss","eee");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    private boolean getCurrentFragmentN(){
        ServerChooserFragment serverChooserFragment = (ServerChooserFragment) getSupportFragmentManager().findFragmentByTag("validate");
        PasswordFragment passwordFragment = (PasswordFragment) getSupportFragmentManager().findFragmentByTag("password");
        if (passwordFragment != null) {
            passwordFragment.removeCurrentFragment();
            if (serverChooserFragment != null) {
                serverChooserFragment.setToolBar();
            }
            return true;
        } else if (serverChooserFragment != null) {
            serverChooserFragment.removeCurrentFragment();
            return true;
        } else return false;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    /**
     * Main pane callbacks update the get-health icon when that toolbar is bound, otherwise ivMenu
     * if it is bound.
     */
    @Override
    public void onPanelOpened(View panel) {
        if (ivghHelp != null) {
            setTag(ivghHelp, "tagCross", R.drawable.menu_white);
        } else if (ivMenu != null) setTag(ivMenu, "tagCross", R.drawable.menu_white);
        // Hides the soft keyboard whenever the main pane opens.
        CommonUtils.hideKeyboard(BaseActivityForLogin.this);
    }

    @Override
    public void onPanelClosed(View panel) {
        if (ivghHelp != null) {
            setTag(ivghHelp, "menu", R.drawable.menu_white);
        } else if (ivMenu != null) setTag(ivMenu, "menu", R.drawable.menu_white);
    }

    /**
     * Listener for the right pane; it swaps the help icons between their open and closed looks and
     * controls touchEvent.
     */
    public class RightPanel implements SlidingPaneLayout.PanelSlideListener {

        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            // While the right pane is sliding, the main pane's touch listener consumes touches.
            touchEvent = true;
        }

        @Override
        public void onPanelOpened(View panel) {
            touchEvent = true;
            if (ivHelp != null) setTag(ivHelp, "tagCross", R.drawable.info_white);
            if (ivCustomHelp != null) setTag(ivCustomHelp, "tagCross", R.drawable.info_white);
            // The terms help icon uses back_pink when open and menu_pink when closed, unlike the
            // other help icons.
            if (ivtcHelp != null) setTag(ivtcHelp, "tagCross", R.drawable.back_pink);
            CommonUtils.hideKeyboard(BaseActivityForLogin.this);
        }

        @Override
        public void onPanelClosed(View panel) {
            if (ivHelp != null) setTag(ivHelp, "help", R.drawable.info_white);
            if (ivCustomHelp != null) setTag(ivCustomHelp, "help", R.drawable.info_white);
            if (ivtcHelp != null) setTag(ivtcHelp, "help", R.drawable.menu_pink);
            touchEvent = false;
            rightPanelTouch = false;
            // Both panes are assigned by setSlidingPaneLayout, the only place this listener is
            // attached, so spMain is non-null here; closing both leaves no pane open.
            spRight.closePane();
            spMain.closePane();
        }
    }

    @Override
    public void onSetInstructionValue(boolean arg) {
        // Updates the in-memory flag and the stored preference together so both reflect the same
        // value.
        CommonStorage.setIsInstructionsChecked(arg);
        new PrefsManager(getApplicationContext()).setBooleanValue("Instructions off",arg);
    }

    @Override
    public void onSetAutoExerciseValue(boolean arg) {
        CommonStorage.setIsAutoStart(arg);
        // Same pattern as the instructions setting, under the "Autostart exercises" key.
        new PrefsManager(getApplicationContext()).setBooleanValue("Autostart exercises",arg);
    }

    @Override
    public void closePanel(boolean arg) {
        // When arg is true, restartActivity runs 500 ms after the pane close is requested.
        if (spMain != null) spMain.closePane();
        if (arg) {
            // A Handler created without a Looper uses the calling thread's Looper, here the main
            // thread, so the callback runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    restartActivity();
                }
            }, 500);

        }
    }

    /**
     * Empty hook; subclasses override it to restart their own screen.
     */
    protected void restartActivity() {

    }

    @Override
    public void onSyncData() {
        if (spMain != null) spMain.closePane();
    }

    @Override
    public void reCreateActivity() {
        // Calls recreate 500 ms later instead of immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                recreate();
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity is showing; registering here is paired with the
        // unregister in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        registerReceiver();
    }


    class NotificationReciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, final Intent intent) {

            // The dialog is shown for every broadcast while no conversation screen is flagged
            // visible, whether or not a badge is present.
            if (!isConverSationActivityIsVisible) {
                showMessageDialog(intent,isTrainingActivity);
            }
            // getExtras returns null for an intent with no extras, which would throw here, so
            // broadcasts must carry extras.
            if (intent.getExtras().containsKey("badge")) {
                setMessageIndicator(true, intent.getExtras().getString("badge"));
                onNotificationArrive(intent);
            }
        }

    }

    /**
     * Package-private, so every subclass must live in this package to implement it.
     */
    abstract void onNotificationArrive(Intent intent);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions from unregistering, for example when the receiver was never registered,
            // are ignored so destruction always completes.
            unregisterReceiver(notificationReciever);
        } catch (Exception ignore) {}
    }

    void registerReceiver() {
        // Listens for this one action string; RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps from reaching it.
        ContextCompat.registerReceiver(this, notificationReciever,
                new IntentFilter("dk.jalsano.virtualtraining.view.activities.BaseActivity.NotificationReciever"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Clears only the custom help icon, so the right-pane listener stops updating it; the other
     * icons stay bound.
     */
    protected void clearCustomToolBar() {
            ivCustomHelp = null;
    }

    public void showLogoutDialogAndLogout() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getString(R.string.logout_dialog_title));
        alertDialog.setMessage(getString(R.string.logout_dialog_message));
        alertDialog.setIcon(R.mipmap.launcher_wellfaster);
        // Only a positive button is set; OK runs the no-argument performLogout, which sends
        // "false" as the status.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        performLogout();
                    }
                });
        alertDialog.show();
    }
    public void showUpdateStatusFailedDialog(StatusDialogClicked callbacks,String from) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        // "false" picks the logout title and "true" the login title; any other value leaves the
        // dialog without a title.
        switch (from){
            case "false":
                alertDialog.setTitle(getString(R.string.status_update_logout_dialog_title));
                break;
            case "true":
                alertDialog.setTitle(getString(R.string.status_update_login_dialog_title));
                break;
        }
        alertDialog.setMessage(getString(R.string.status_update_dialog_message));
        alertDialog.setIcon(R.mipmap.app_launcher_icon);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The callback runs before the dialog is dismissed.
                        callbacks.onStatusDialogClicked();
                        alertDialog.dismiss();
                    }
                });
        alertDialog.show();
    }
    /**
     * Storing the listener makes a successful logout notify it and finish instead of opening
     * LoginActivity; the fragment lets a server-down failure hide its progress.
     */
    public void performLogout(SimpleNotifyInterface simpleNotifyInterface, LeftPanelFragment leftPanelFragment) {
        sSimpleNotifyInterface=simpleNotifyInterface;
        this.leftPanelFragment=leftPanelFragment;
       updateActiveStatus("false");
    }

    public void performLogout() {
            updateActiveStatus("false");
    }

    /**
     * The string is sent as the active status together with the device id; the listener below
     * handles success, the network check and failure.
     */
    public void updateActiveStatus(String booleanVlAUE) {
        new StatusApiManager(new StatusInterface() {
                @Override
                public void onStatusChange(String status, boolean isActive) {
                    PrefsManager prefsManager  =new PrefsManager(BaseActivityForLogin.this);
                    // the device token survives clearing the preferences
                    String tkPf=prefsManager.getDeviceToken();
                    Log.d("updateActiveStatus_tkPf", tkPf != null ? "token present" : "null");
                        // The token is read before clearing and written back afterwards, and the
                        // token-change flag is set on the freshly cleared preferences.
                        prefsManager.clearPreferences();
                    prefsManager.setIsTokenChange(true);
                    prefsManager.setDeviceToken(tkPf);
                    // Both branches reset the badge to "0" and finish; only the branch without a
                    // listener starts LoginActivity.
                    if (sSimpleNotifyInterface != null) {
                        sSimpleNotifyInterface.donotify();
                        setMessageIndicator(true, "0");
                        finish();
                    } else {
                        setMessageIndicator(true, "0");
                       finish();
                        startActivity(new Intent(BaseActivityForLogin.this, LoginActivity.class));
                    }
                }
                @Override
                public boolean onApiStart() {
                    // Reports whether a network is available before the request runs.
                    return CommonUtils.isNetworkAvailable(BaseActivityForLogin.this);
                }
                @Override
                public void onApiFailure(String failureMessage) {
                    // A "server_down" failure shows the server-down alert and hides the left
                    // panel's progress; any other failure shows the status dialog titled by the
                    // status that was sent, with a callback that does nothing.
                    if (failureMessage!=null && failureMessage.equalsIgnoreCase("server_down")){
                        CommonUtils.ServerDownalertBox(BaseActivityForLogin.this);
                        if (leftPanelFragment!=null) leftPanelFragment.enableProgressVisibility(false);
                    } else showUpdateStatusFailedDialog(new StatusDialogClicked() {
                        @Override
                        public void onStatusDialogClicked() {}
                    },booleanVlAUE);
                }
            })
            .updateActiveStatus(CommonUtils.getDeviceId(BaseActivityForLogin.this), booleanVlAUE, true);
    }
    public void showMessageDialog(final Intent mIntent,boolean isTrainingActivity) {
        // Any dialog already showing is dismissed first, so at most one message dialog is open.
        if (openDialog != null && openDialog.isShowing())
            openDialog.dismiss();
        openDialog = new Dialog(this);
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openDialog.setContentView(R.layout.alert_box_layout);
        // Not cancelable, so only the Close or View button can dismiss it.
        this.openDialog.setCancelable(false);
        TextView tvHeader = (TextView) openDialog.findViewById(R.id.tv_header);
        // Missing Subject or body extras leave the layout's default text in place.
        if (mIntent.hasExtra("Subject"))
            tvHeader.setText(mIntent.getStringExtra("Subject"));
        TextView tvText = (TextView) openDialog.findViewById(R.id.tv_alert_message);
        if (mIntent.hasExtra("body"))
            tvText.setText(mIntent.getStringExtra("body"));
        Button btnCancel = (Button) openDialog.findViewById(R.id.bt_no);
        btnCancel.setText(getString(R.string.btn_text_close));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                openDialog.dismiss();
            }
        });
        Button btnYES = (Button) openDialog.findViewById(R.id.bt_yes);
        // On a training screen only the Close button is shown.
        if (isTrainingActivity){
            btnYES.setVisibility(View.GONE);
        } else {
            btnYES.setVisibility(View.VISIBLE);
        }
        btnYES.setText(getString(R.string.view));
        btnYES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                openDialog.dismiss();
                Intent recipIntent = new Intent(BaseActivityForLogin.this, ConversationActivity.class);
                // getInt yields 0 if Firstreplyid is absent; the request code 2 returns the result
                // to this activity's onActivityResult.
                recipIntent.putExtra("Firstreplyid", mIntent.getExtras().getInt("Firstreplyid"));
                recipIntent.putExtra("Subject", mIntent.getExtras().getString("Subject"));
                recipIntent.putExtra("from", "notify");
                startActivityForResult(recipIntent, 2);
            }
        });
        openDialog.show();
    }
    public void closeDialogue() {
        // Does nothing when no dialog has been created yet, apart from a debug log.
        if (openDialog != null) {
            openDialog.dismiss();
        }else Log.d("hhh","nnn");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
}
