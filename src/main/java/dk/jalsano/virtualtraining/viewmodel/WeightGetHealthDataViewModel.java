/*
 * Handles a password step for a user whose email arrives with the constructor. attemptLogin checks
 * that email and the data-bound password, then sends an AuthorizeUser request through
 * LoginApiManager, which answers through the LoginInterface callbacks below. loginClick drops to
 * false on the continue click, which also notifies Observable observers, and returns to true after
 * each validation failure and after a login or failure response. Progress visibility is mirrored
 * into the activity's touch flags, and reset() nulls the activity, so no call that uses it may
 * follow.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.interfaces.LoginInterface;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.misc.ValidationHelper;
import dk.jalsano.virtualtraining.model.Params;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.webRequests.apiManager.LoginApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetLogoUrl;
import dk.jalsano.virtualtraining.webRequests.callbacks.LoginCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.SpecialUserTrainingDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.ValidateCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.LoginRequest;

import java.util.Observable;

/**
 * The WeightGetHealthDataViewModel class
 */
public class WeightGetHealthDataViewModel extends Observable implements LoginInterface {

    public static final String TAG = "dk.jalsano.virtualtraining.viewmodel.WeightGetHealthDataViewModel";
    private LoginApiManager loginApiManager;
    private StartActivity loginActivity;
    private String userName;
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<Integer> progress = new ObservableField<>();
    public final ObservableField<Boolean> loginClick = new ObservableField<>();

    public WeightGetHealthDataViewModel(StartActivity loginActivity, String userLogin) {
        this.loginActivity = loginActivity;
        this.userName = userLogin;
        // The manager receives this object as its LoginInterface, so responses come back to the
        // callbacks of this class.
        loginApiManager = new LoginApiManager(this);
        progress.set(View.GONE);
        loginClick.set(true);
    }

    /**
     * Check for changes and notify.
     */
    private void notifyObserver() {
        // setChanged is needed first or notifyObservers does nothing.
        setChanged();
        notifyObservers();
    }

    /**
     * add click event on button.
     *
     * @param view
     */
    public void onClickContinue(View view) {
        loginClick.set(false);
        notifyObserver();
    }

    /**
     * validate username and password.
     */
    private void attemptLogin() {
        String username = userName;
        String password = this.password.get();
        // Either value being null, or any of the three checks below failing, shows the same
        // pass_error alert and sets loginClick back to true.
        if (username != null && password != null) {

            // The checks run on trimmed values, but the untrimmed strings go into the request, so
            // a username with surrounding spaces is checked without them but sent with them.
            if (ValidationHelper.isValidEmail(username.trim())) {
                if (ValidationHelper.isValidSting(username.trim())) {
                    if (ValidationHelper.isValidSting(password.trim())) {
                        // Without a network only the network alert is shown; loginClick is not
                        // reset in that branch.
                        if (CommonUtils.isNetworkAvailable(loginActivity)) {
                            CommonUtils.hideKeyboard(loginActivity);
                            loginApiManager.getUser(setUserDetails(username, password));
                        } else
                            CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.network));
                    } else {
                        CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
                        loginClick.set(true);
                    }
                } else {
                    CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
                    loginClick.set(true);
                }
            } else {
                CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
                loginClick.set(true);
            }

        } else {
            CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
            loginClick.set(true);
        }
    }


    /**
     * set user details for login API call.
     *
     * @return login request
     */
    private LoginRequest setUserDetails(String username, String password) {
        LoginRequest loginRequest = new LoginRequest();
        // Request id and method name are fixed; only the params carry user data.
        loginRequest.setId("4");
        loginRequest.setMethod("AuthorizeUser");
        // Stores the email under "userEmail" in preferences as a side effect, before the request
        // is even sent.
        PrefsManager prefsManager = new PrefsManager(loginActivity);
        prefsManager.setStringValue("userEmail", username);
        Params params = new Params();
        params.setEmail(username);
        params.setPassword(password);
        loginRequest.setParams(params);
        return loginRequest;
    }

    public void reset() {
        loginActivity.touchEvent = false;
        loginActivity.rightPanelTouch = false;
        loginActivity = null;
    }

    /**
     * set progress bar visibility; touches are blocked while it is visible.
     *
     * @param visibility views visibility
     */
    private void setProgressVisibility(int visibility) {
        progress.set(visibility);
        loginActivity.touchEvent = visibility == View.VISIBLE;
        loginActivity.rightPanelTouch = visibility == View.VISIBLE;
    }

    @Override
    public boolean onApiStart() {
        // Shows progress, which also blocks touches, then reports whether a network is available.
        setProgressVisibility(View.VISIBLE);
        return CommonUtils.isNetworkAvailable(loginActivity);
    }

    /**
     * No-op; only the login and failure callbacks act on this screen.
     */
    @Override
    public void onSplUserLogin(SpecialUserTrainingDetailsCallback userDetailslogin, int userId) {
        
    }

    @Override
    public void onValidateSuccess(ValidateCallback validateCallback, boolean isPostTraining, boolean isRightPanalTouch) {

    }

    @Override
    public void onValidateSuccess(GetLogoUrl getLogo) {

    }

    @Override
    public void onLoginSuccess(LoginCallback loginCallback) {
        // A login response is answered with the server_down warning and loginClick set true;
        // progress stays as onApiStart left it.
        CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.server_down));
        loginClick.set(true);
    }

    @Override
    public void onApiFailure(String errorMessage) {
        // Shows and logs the error, hides progress so touches are unblocked, and re-enables
        // loginClick.
        CommonUtils.displayToast(loginActivity, errorMessage);
        Log.d("LoginData", errorMessage);
        setProgressVisibility(View.GONE);
        loginClick.set(true);
    }
}
