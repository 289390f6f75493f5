/*
 * Runs the email step of login. onClickContinue disables the button through loginClick, and
 * validateUser checks the email and the network before asking LoginApiManager to validate the
 * user. Results come back through the LoginInterface callbacks, which switch the progress
 * indicator and the activity's touch flags. A result-bearing validation stores the server status
 * in isMultiServer and ifSingleServerDown, then notifies java.util.Observable observers, who can
 * read it through getValidationResponse and IfSingleServerDown. reset nulls the activity that the
 * callbacks dereference, so it has to be the last call.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.interfaces.LoginInterface;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.misc.ValidationHelper;
import dk.jalsano.virtualtraining.model.Params;
import dk.jalsano.virtualtraining.model.pojo.ValidateInfo;
import dk.jalsano.virtualtraining.view.activities.LoginActivity;
import dk.jalsano.virtualtraining.webRequests.apiManager.LoginApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetLogoUrl;
import dk.jalsano.virtualtraining.webRequests.callbacks.LoginCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.SpecialUserTrainingDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.ValidateCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.ValidateResult;
import dk.jalsano.virtualtraining.webRequests.requestModels.LoginRequest;

import java.util.Observable;

public class LoginViewModel extends Observable implements LoginInterface {
    public static final String TAG = LoginViewModel.class.getName();
    /**
     * Bound to the layout. loginClick goes false while a request runs and is set back to true on
     * most failure paths; a result-bearing validation leaves it false.
     */
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    /**
     * Holds a View visibility constant, set to GONE at construction.
     */
    public final ObservableField<Integer> progress = new ObservableField<>();
    public final ObservableField<Boolean> loginClick = new ObservableField<>();
    private LoginActivity loginActivity;
    private LoginApiManager loginApiManager;
    public static final int TO_START = 0;
    public static final int TO_DASHBOARD = 1;
    /**
     * Copied from the validation callback's ifAtleastOneServerUp argument, so it is false until
     * the first validation arrives.
     */
    private boolean isMultiServer = false;
    /**
     * Only ever set to true in this class; nothing here clears it once a server-down state has
     * been seen.
     */
    private boolean ifSingleServerDown = false;

    public LoginViewModel(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
        // The manager is given this object as its LoginInterface, so every API result for this
        // screen comes back to the overrides below.
        loginApiManager = new LoginApiManager(this);
        progress.set(View.GONE);
        loginClick.set(true);

        boolean isOpenWelcomePopup = new PrefsManager(loginActivity).getShowWelcomeDialog();
        if (!isOpenWelcomePopup) {
            new PrefsManager(loginActivity).setShowWelcomeDialog(false);
        }

    }

    /**
     * java.util.Observable sends nothing unless setChanged runs first, and notifyObservers clears
     * the flag again, so both steps are needed on each notification.
     */
    private void notifyObserver() {
        setChanged();
        notifyObservers();
    }

    public void onClickContinue(View view) {
        loginClick.set(false);
        validateUser();
    }

    public void onClickMainLayout(View view) {
        CommonUtils.hideKeyboard(view.getContext(), view);
    }

    /**
     * Builds an AuthorizeUser request and, as a side effect, stores the email in preferences under
     * "userEmail" before anything is sent.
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

    /**
     * Clears the activity's touch flags and drops the activity reference; any callback arriving
     * after this would dereference null.
     */
    public void reset() {
        loginActivity.touchEvent = false;
        loginActivity.rightPanelTouch = false;
        loginActivity = null;
    }

    /**
     * Keeps the touch flags in step with the spinner: both are true exactly when the visibility is
     * VISIBLE, and false for GONE or INVISIBLE.
     */
    private void setProgressVisibility(int visibility) {
        progress.set(visibility);
        loginActivity.touchEvent = visibility == View.VISIBLE;
        loginActivity.rightPanelTouch = visibility == View.VISIBLE;
    }

    @Override
    public void onSplUserLogin(SpecialUserTrainingDetailsCallback specialUserTrainingDetailsCallback, int screen_id) {

    }

    @Override
    public void onLoginSuccess(LoginCallback loginCallback) {
        setProgressVisibility(View.GONE);
        loginClick.set(true);
        if ((loginCallback.getResult() != null)) {
            CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), "alex!!!");
        } else {
            CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.login_error));
        }


    }

    /**
     * Shows progress before the network check, so a false return still leaves the indicator
     * visible until another callback hides it.
     */
    @Override
    public boolean onApiStart() {
        setProgressVisibility(View.VISIBLE);
        return CommonUtils.isNetworkAvailable(loginActivity);
    }

    /**
     * Failure strings are matched case-insensitively. "server_down" only opens the activity's
     * server-down handling when BaseApplication reports one of its two servers down. A string
     * matching none of the three branches produces only the log entry.
     */
    @Override
    public void onApiFailure(String loginData) {
        Log.d("<onApifailureLogin", loginData);
        setProgressVisibility(View.GONE);
        loginClick.set(true);
        if (loginData != null && loginData.equalsIgnoreCase("server_down")) {
            boolean isWellfasterDown = BaseApplication.getInstance().isWellfasterDown();
            boolean isAlarisDown = BaseApplication.getInstance().isAlerisDown();
            if (isWellfasterDown || isAlarisDown) {
                ifSingleServerDown = true;
                loginActivity.IfServerDown();
            }
        } else if (loginData != null && loginData.equalsIgnoreCase("Please check your internet connectivity")) {
            CommonUtils.displayToast(loginActivity, loginData);
        } else if (loginData != null && loginData.equalsIgnoreCase("Something went wrong.")) {
            CommonUtils.displayToast(loginActivity, loginActivity.getString(R.string.login_error));
        }
    }

    /**
     * Hides progress, releases the touch flags and records whether any server answered, then picks
     * one of three branches: a result, an error, or neither.
     */
    @Override
    public void onValidateSuccess(ValidateCallback validateCallback, boolean ifAtleastOneServerUp, boolean isSingleServer) {
        setProgressVisibility(View.GONE);
        loginActivity.touchEvent = false;
        loginActivity.rightPanelTouch = false;
        isMultiServer = ifAtleastOneServerUp;

        // A present result means the user exists. Observers are told even when a server is
        // reported down; the flag set here lets them tell the two cases apart.
        if (validateCallback.getResult() != null) {

            boolean isWellfasterDown = BaseApplication.getInstance().isWellfasterDown();
            boolean isAlarisDown = BaseApplication.getInstance().isAlerisDown();

            if (isWellfasterDown || isAlarisDown) {
                ifSingleServerDown = true;
                Log.d("<onValidateSuccess", "single server down");
            }

            notifyObserver();
        } else if (validateCallback.getError() != null) {
            // The error branch only acts when no server is up on a single-server setup. In every
            // other combination it does nothing and leaves loginClick false.
            if (!ifAtleastOneServerUp && isSingleServer) {
                boolean isWellfasterDown = BaseApplication.getInstance().isWellfasterDown();
                boolean isAlarisDown = BaseApplication.getInstance().isAlerisDown();
                if (isWellfasterDown || isAlarisDown) {
                    ifSingleServerDown = true;
                    loginActivity.IfServerDown();
                } else {
                    loginClick.set(true);
                    Log.d("<onValidateSuccess", "no user exist on single server");
                    CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.login_error));
                }
            }
        } else {
            loginClick.set(true);
            Log.d("<onValidateSuccess", "no user exist");
            CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.login_error));
        }

    }

    /**
     * Format checks run on the trimmed text, but the request is built from the untrimmed value. A
     * null or invalid email shows the login_error alert and re-enables the button.
     */
    private void validateUser() {
        String username = userName.get();
        if (username != null && ValidationHelper.isValidEmail(username.trim()) && ValidationHelper.isValidSting(username.trim())) {
            CommonUtils.hideKeyboard(loginActivity);
            if (CommonUtils.isNetworkAvailable(loginActivity)) {
                loginApiManager.validateUser(setValidateUserDetails(username));
            } else {
                CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.network));
                loginClick.set(true);
            }
        } else {
            CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.login_error));
            loginClick.set(true);
        }
    }

    /**
     * Returns the last ifAtleastOneServerUp value received from validation.
     */
    public boolean getValidationResponse() {
        return isMultiServer;
    }

    public boolean IfSingleServerDown() {
        return ifSingleServerDown;
    }

    /**
     * Builds the ValidateUser request, with the raw email as its only parameter.
     */
    private ValidateInfo setValidateUserDetails(String email) {
        ValidateInfo validateInfo = new ValidateInfo();
        validateInfo.setId("4");
        validateInfo.setMethod("ValidateUser");
        validateInfo.setParams(email);
        return validateInfo;
    }

    /**
     * Logo results are not used on this screen.
     */
    @Override
    public void onValidateSuccess(GetLogoUrl getLogoUrl) {

    }
}
