/*
 * Checks a user name given at construction and a bound password, then asks LoginApiManager to
 * authorize them and handles the answer through its own LoginInterface callbacks. Because the
 * constructor passes this object to the manager, the start, success and failure callbacks arrive
 * here and update the bound progress and loginClick fields plus the activity's touch flags. A
 * continue click also notifies java.util.Observable observers. reset detaches the activity.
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

public class HeightGetHealthDataViewModel extends Observable implements LoginInterface {
    public static final String TAG = HeightGetHealthDataViewModel.class.getName();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<Integer> progress = new ObservableField<>();
    /**
     * Enabled state of the continue button: false after a click, true again after each rejected
     * input, success alert or failure callback.
     */
    public final ObservableField<Boolean> loginClick = new ObservableField<>();
    private String userName;
    private StartActivity loginActivity;
    private LoginApiManager loginApiManager;

    public HeightGetHealthDataViewModel(StartActivity loginActivity, String userName) {
        this.loginActivity = loginActivity;
        this.userName = userName;
        loginApiManager = new LoginApiManager(this);
        progress.set(View.GONE);
        loginClick.set(true);
    }

    /**
     * setChanged must come first, because notifyObservers sends nothing unless the changed flag is
     * set.
     */
    private void notifyObserver() {
        setChanged();
        notifyObservers();
    }

    /**
     * disables the continue button and notifies the observers on click
     *
     * @param view need for databinding
     */
    public void onClickContinue(View view) {
        // The button is disabled before observers run, so a fast second tap is not accepted while
        // they react.
        loginClick.set(false);
        notifyObserver();
    }

    /**
     * checking the email address & password is valid or not
     */
    private void attemptLogin() {
        final String usernameTxt = userName;
        final String passwordTxt = password.get();
        // A null name or password skips the finer checks and goes straight to the pass_error alert
        // in the final branch.
        if (usernameTxt != null && passwordTxt != null) {
            // The trimmed name has to be a valid email and a valid string; the trimmed password is
            // tested only with the string check.
            if (!ValidationHelper.isValidEmail(usernameTxt.trim()) || !ValidationHelper.isValidSting(usernameTxt.trim())) {
                CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
                loginClick.set(true);
            }
            else if (!ValidationHelper.isValidSting(passwordTxt.trim())) {
                CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
                loginClick.set(true);
            } else if (CommonUtils.isNetworkAvailable(loginActivity)) {
                CommonUtils.hideKeyboard(loginActivity);
                loginApiManager.getUser(setUserDetails(usernameTxt, passwordTxt));
            } else {
                CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.network));
            }
        } else {
            CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
            loginClick.set(true);
        }
    }

    /**
     * builds the login request and stores the email in preferences
     *
     * @return request object
     */
    private LoginRequest setUserDetails(String userNameTxt, String passwordTxt) {
        LoginRequest request = new LoginRequest();
        request.setId("4");
        request.setMethod("AuthorizeUser");
        // Preferences receive the email as soon as the request is built, whether or not the server
        // later accepts it.
        new PrefsManager(loginActivity).setStringValue("userEmail", userNameTxt);
        // The untrimmed name and password go into the request parameters.
        Params userParams = new Params();
        userParams.setEmail(userNameTxt);
        userParams.setPassword(passwordTxt);
        request.setParams(userParams);
        return request;
    }

    @Override
    public boolean onApiStart() {
        // With VISIBLE equal to 0, this also turns on both touch flags of the activity.
        setProgressVisibility(View.VISIBLE);
        return CommonUtils.isNetworkAvailable(loginActivity);
    }

    @Override
    public void onLoginSuccess(LoginCallback successCallback) {
        // The success path shows the server_down warning and makes the button clickable again.
        CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.server_down));
        loginClick.set(true);
    }

    @Override
    public void onApiFailure(String failureMessage) {
        // The failure text is shown as a toast and logged under the LoginData tag, then the
        // spinner is hidden.
        CommonUtils.displayToast(loginActivity, failureMessage);
        Log.d("LoginData", failureMessage);
        setProgressVisibility(View.GONE);
        loginClick.set(true);
    }

    public void reset() {
        loginActivity.touchEvent = false;
        loginActivity.rightPanelTouch = false;
        // Any later path into setProgressVisibility dereferences loginActivity, so call this only
        // after no request is pending.
        loginActivity = null;
    }

    private void setProgressVisibility(int progressStatus) {
        progress.set(progressStatus);
        // Worked example: onApiStart passes VISIBLE (0), so both flags become true; onApiFailure
        // passes GONE (8), so both become false.
        loginActivity.touchEvent = (progressStatus == 0);
        loginActivity.rightPanelTouch = (progressStatus == 0);
    }

    @Override
    public void onValidateSuccess(GetLogoUrl getLogoUrl) {
    }

    @Override
    public void onValidateSuccess(ValidateCallback successCallback, boolean analyticsVal, boolean nativeBT) {

    }

    @Override
    public void onSplUserLogin(SpecialUserTrainingDetailsCallback specialUserTrainingDetailsCallback, int historyID) {
    }

}
