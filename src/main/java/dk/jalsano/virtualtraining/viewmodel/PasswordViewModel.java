/*
 * Runs the password step of login for a username fixed at construction. attemptLogin validates the
 * input and sends AuthorizeUser through LoginApiManager.getUser. onLoginSuccess then either
 * launches the dashboard with the result, or, for a user flagged "isspluser" in preferences,
 * stores the result and calls callThis; the special-user details come back through onSplUserLogin.
 * downloadImage requests the logo, and onValidateSuccess(GetLogoUrl) hands its URL to the
 * fragment. Progress and the activity's touch flags always change together.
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
import dk.jalsano.virtualtraining.view.activities.LoginActivity;
import dk.jalsano.virtualtraining.view.fragment.PasswordFragment;
import dk.jalsano.virtualtraining.webRequests.apiManager.LoginApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetLogoUrl;
import dk.jalsano.virtualtraining.webRequests.callbacks.LoginCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.SpecialUserTrainingDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.ValidateCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.LoginRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.LogoRequest;

import java.util.Observable;

public class PasswordViewModel extends Observable implements LoginInterface {

    public static final String TAG = PasswordViewModel.class.getName();

    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<Integer> progress = new ObservableField<>();
    public final ObservableField<Boolean> loginClick = new ObservableField<>();

    /**
     * Receives the logo URL once the logo request succeeds.
     */
    PasswordFragment passwordFragment;
    private LoginActivity loginActivity;
    private LoginApiManager loginApiManager;
    /**
     * Used for both the login request and the logo request; it is never changed after
     * construction.
     */
    private String userName;

    public PasswordViewModel(LoginActivity loginActivity, String mUername, PasswordFragment loginFragment) {
        this.loginActivity = loginActivity;
        this.passwordFragment = loginFragment;
        this.userName = mUername;
        loginApiManager = new LoginApiManager(this);
        progress.set(View.GONE);
        loginClick.set(true);
    }

    private void notifyObserver() {
        setChanged();
        notifyObservers();
    }

    public void onClickContinue(View view) {
        loginClick.set(false);
        attemptLogin();
    }

    private void attemptLogin() {
        String username = userName;
        String pass = password.get();
        // A null username or password, or a value that fails any of the three checks, shows the
        // pass_error alert and re-enables the button.
        if (username != null && pass != null && ValidationHelper.isValidEmail(username.trim()) && ValidationHelper.isValidSting(username.trim()) && ValidationHelper.isValidSting(pass.trim())) {
            if (CommonUtils.isNetworkAvailable(loginActivity)) {
                CommonUtils.hideKeyboard(loginActivity);
                loginApiManager.getUser(setUserDetails(username, pass));
            } else {
                CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.network));
                loginClick.set(true);
            }
        } else {
            CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
            loginClick.set(true);
        }
    }

    /**
     * Stores the email under "userEmail" before the request exists, and the request carries the
     * untrimmed email and password.
     */
    private LoginRequest setUserDetails(String email, String pass) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setId("4");
        loginRequest.setMethod("AuthorizeUser");
        new PrefsManager(loginActivity).setStringValue("userEmail", email);
        Params params = new Params();
        params.setEmail(email);
        params.setPassword(pass);
        loginRequest.setParams(params);
        return loginRequest;
    }


    @Override
    public void onLoginSuccess(LoginCallback loginCallback) {
        // A present result means the credentials were accepted. An absent one is split by the
        // error code below.
        if (loginCallback.getResult() != null) {
            setProgressVisibility(View.GONE);
            loginClick.set(true);
            // For special users, the result string is treated as a screen id, saved as the
            // "userName" preference, and followed by a training-details request.
            if ((new PrefsManager(loginActivity).getBooleanValue("isspluser"))) {
                String screenId = loginCallback.getResult();
                Log.d("spluser_screenid", "" + screenId);
                new PrefsManager(loginActivity).setStringValue("userName", screenId);
                callThis();
            } else {
                loginActivity.launchDashboardActivity(loginCallback.getResult(), false);
            }
        } else {
            setProgressVisibility(View.GONE);
            // "NotAssigned" and "InvalidCredential" each get their own alert; any other error
            // string re-enables the button without a message. No error at all is reported as
            // server_down.
            if (loginCallback.getError() != null) {
                if (loginCallback.getError().equalsIgnoreCase("NotAssigned")) {
                    CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.license_not_assigned));
                } else if (loginCallback.getError().equalsIgnoreCase("InvalidCredential")) {
                    CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
                }
                loginClick.set(true);
            } else {
                CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.server_down));
                loginClick.set(true);
            }


        }
    }

    /**
     * Ignores the callback payload and navigates with an empty string and the given screen_id.
     */
    @Override
    public void onSplUserLogin(SpecialUserTrainingDetailsCallback specialUserTrainingDetailsCallback, int screen_id) {
        setProgressVisibility(View.GONE);
        loginActivity.navigateSpecialUser("", screen_id);
    }


    /**
     * Clears the touch flags and drops the activity reference, after which every callback here
     * would dereference null.
     */
    public void reset() {
        loginActivity.touchEvent = false;
        loginActivity.rightPanelTouch = false;
        loginActivity = null;
    }

    private void setProgressVisibility(int visibility) {
        progress.set(visibility);
        loginActivity.touchEvent = visibility == View.VISIBLE;
        loginActivity.rightPanelTouch = visibility == View.VISIBLE;
    }

    /**
     * Shows progress before checking the network, so a false return leaves the spinner visible
     * until a later callback hides it.
     */
    @Override
    public boolean onApiStart() {
        setProgressVisibility(View.VISIBLE);
        return CommonUtils.isNetworkAvailable(loginActivity);
    }

    /**
     * Any failure text is shown to the user as a toast, unlike LoginViewModel, which filters it.
     */
    @Override
    public void onApiFailure(String loginData) {
        CommonUtils.displayToast(loginActivity, loginData);
        Log.d("LoginData", loginData);
        setProgressVisibility(View.GONE);
        loginClick.set(true);
    }


    @Override
    public void onValidateSuccess(ValidateCallback validateCallback, boolean ifAtleastOneServerUp, boolean ifSingleServerDown) {

    }

    /**
     * Acts only when a result is present. Otherwise the progress indicator keeps whatever state it
     * had.
     */
    @Override
    public void onValidateSuccess(GetLogoUrl getLogoUrl) {

        if (getLogoUrl.result != null) {
            Log.v("Robin", "image" + getLogoUrl.result.getLogoUrl());
            setProgressVisibility(View.GONE);
            passwordFragment.updateLogo(getLogoUrl.result.getLogoUrl());
        }
    }

    /**
     * Shows progress, then requests special-user training details using the "userIdWellfaster"
     * preference value. The reply arrives in onSplUserLogin, which hides the indicator.
     */
    public void callThis() {
        setProgressVisibility(View.VISIBLE);

        PrefsManager prefsManager = new PrefsManager(loginActivity);
        String userId = prefsManager.getStringValue("userIdWellfaster");
        Log.d("userid==", " " + userId);
        loginApiManager.getSpecialUserTrainingDetails(true, userId);


    }

    /**
     * Overwrites the "userEmail" preference with the given email, then builds a ValidateUser
     * request with id "1".
     */
    private LogoRequest getLogoDetails(String userEmail) {
        new PrefsManager(loginActivity).setStringValue("userEmail", userEmail);
        LogoRequest logoRequest = new LogoRequest();
        logoRequest.setId("1");
        logoRequest.setMethod("ValidateUser");
        logoRequest.setEmail(userEmail);
        return logoRequest;
    }

    public void downloadImage() {
        String username = userName;

        loginApiManager.getLogo(getLogoDetails(username));

    }

}
