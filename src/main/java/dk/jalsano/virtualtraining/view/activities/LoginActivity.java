package dk.jalsano.virtualtraining.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityLoginBinding;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.fragment.ConditionsFragment;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.view.fragment.PasswordFragment;
import dk.jalsano.virtualtraining.view.fragment.ServerChooserFragment;
import dk.jalsano.virtualtraining.viewmodel.LoginViewModel;

import java.util.Observable;
import java.util.Observer;

/**
 * E-mail step of login. A validated e-mail opens the server chooser ("validate") when a choice is
 * needed or a server is down, otherwise the terms ("conditions") or, once they were accepted, the
 * password step ("password"), all stacked in fl_container.
 */
public class LoginActivity extends BaseActivityForLogin implements Observer {

    private ActivityLoginBinding activityLoginBinding;
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("Login Screen");
        initDataBinding();
        // The left panel is tagged as the main page.
        addLeftPanelFragment(LeftPanelFragment.newInstance(AppConstants.MAIN_PAGE), AppConstants.MAIN_PAGE);
    }

    @Override
    protected void initDataBinding() {
        // Must come first, because the toolbar, panels and view model all use the binding.
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initCustomToolBar(activityLoginBinding.tbToolbar, getString(R.string.app_name));
        setSlidingPaneLayout(activityLoginBinding.spMain, activityLoginBinding.spRight);
        loginViewModel = new LoginViewModel(this);
        activityLoginBinding.setLoginVM(loginViewModel);
        // Registers before any input, so the first validated e-mail reaches update.
        setupObserver(loginViewModel);
        setRightPanelText(activityLoginBinding.rightPanel, getString(R.string.login_help));
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    /**
     * LoginViewModel notifies only for a validated e-mail.
     */
    @Override
    public void update(Observable observable, Object data) {
        // Only LoginViewModel drives navigation here; other observables are ignored.
        if (observable instanceof LoginViewModel) {
            // A server choice or a down server comes before the terms and password steps.
            if (loginViewModel.getValidationResponse() || loginViewModel.IfSingleServerDown()) {
                addLoginFragment(ServerChooserFragment.newInstance(""), "validate");
            } else if (new PrefsManager(this).getBooleanWithOutInstructionValue("ifconditionselected")) {
                addLoginFragment(PasswordFragment.newInstance(""), "password");
            } else {
                addLoginFragment(ConditionsFragment.newInstance(""), "conditions");
            }
        }
    }

    /**
     * A server is down: the chooser shows which one and offers the contact button.
     */
    public void IfServerDown() {
        // loginClick stays false until enableButton sets it again.
        loginViewModel.loginClick.set(false);
        addLoginFragment(ServerChooserFragment.newInstance(""), "validate");
    }

    private void addLoginFragment(Fragment fragment, String tag) {
        // Each step is added on top rather than replaced, and goes on the back stack under its
        // tag, so Back returns to the previous step.
        getSupportFragmentManager().beginTransaction().add(getContainerID(), fragment, tag).addToBackStack(tag).commit();
    }

    public int getContainerID() {
        return activityLoginBinding.flContainer.getId();
    }

    public String getUname() {
        return loginViewModel.userName.get();
    }

    public void enableButton() {
        loginViewModel.loginClick.set(true);
    }

    public void updateRightPannelTextCustom(String msg) {
        setRightPanelText(activityLoginBinding.rightPanel, msg);
    }

    /**
     * loginResult is the user's screen id, which the app keeps as "userName".
     */
    public void launchDashboardActivity(String loginResult, boolean isSpecialUser) {
        // For special users the stored userName is left unchanged.
        if (!isSpecialUser) {
            new PrefsManager(this).setStringValue("userName", loginResult);
        }
        startActivity(new Intent(this, DashboardActivity.class));
        // finish takes login off the back stack, so Back from the dashboard does not return here.
        finish();
    }

    /**
     * state is LoginViewModel.TO_START (no current plan: fill in health data for a new one) or
     * TO_DASHBOARD (a plan is running).
     */
    public void navigateSpecialUser(String message, int state) {
        // Any state other than TO_START opens the dashboard, but only TO_DASHBOARD marks the
        // health data as filled.
        new PrefsManager(this).setBooleanValue("ifhealthdatafilled", state == LoginViewModel.TO_DASHBOARD);
        if (state == LoginViewModel.TO_START) {
            startActivity(new Intent(this, StartActivity.class));
        } else {
            startActivity(new Intent(this, DashboardActivity.class));
        }
        finish();
    }

    @Override
    void onNotificationArrive(Intent intent) {
        // Ignore
    }

    @Override
    protected void onDestroy() {
        clearCustomToolBar();
        super.onDestroy();
        // Runs after super.onDestroy, so loginViewModel must still be set at that point.
        loginViewModel.reset();
    }
}
