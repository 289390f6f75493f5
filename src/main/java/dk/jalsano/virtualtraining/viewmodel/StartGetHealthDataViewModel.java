/*
 * Drives the gender step of the StartActivity health-data flow. Each of three buttons writes a
 * localized gender label and the matching config id into the activity's mGetHealthDataModal, then
 * opens the goal step. Gender ids come from the genders list the activity holds at construction,
 * read at positions 0, 1 and 2. It also implements LoginInterface for LoginApiManager callbacks,
 * which show or hide progress and lock or unlock touch on the activity. reset drops the activity
 * reference, so nothing that uses loginActivity may run after it.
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
import dk.jalsano.virtualtraining.model.pojo.ConfigModel;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.webRequests.apiManager.LoginApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetLogoUrl;
import dk.jalsano.virtualtraining.webRequests.callbacks.LoginCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.SpecialUserTrainingDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.ValidateCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.LoginRequest;

import java.util.ArrayList;
import java.util.Observable;

public class StartGetHealthDataViewModel extends Observable implements LoginInterface {
    public static final String TAG = StartGetHealthDataViewModel.class.getName();
    public final ObservableField<String> password = new ObservableField<String>();
    public final ObservableField<Integer> progress = new ObservableField<Integer>();
    /**
     * Set to false while a choice or login is handled, and back to true on an API failure, a
     * validation error or the server-down alert.
     */
    public final ObservableField<Boolean> loginClick = new ObservableField<Boolean>();
    private StartActivity loginActivity;
    private LoginApiManager loginApiManager;
    private String userName;

    /**
     * Captured once in the constructor. The activity's genders must already hold male, female and
     * other at indexes 0, 1 and 2.
     */
    ArrayList<ConfigModel> genderlist;
    public StartGetHealthDataViewModel(StartActivity loginActivity,String userName) {
        this.loginActivity = loginActivity;
        this.userName=userName;
        loginApiManager = new LoginApiManager(this);
        progress.set(View.GONE);
        loginClick.set(true);
         genderlist = loginActivity.genders;

    }

    private void notifyObserver() {
        setChanged();
        notifyObservers();
    }

   /**
    * If the genders list is too short, get throws; the catch prints the stack trace, GoNext is
    * skipped and loginClick stays false.
    */
   public void onClickContinue(View view) {
        try{
            loginClick.set(false);
            loginActivity.mGetHealthDataModal.setGender(loginActivity.getString(R.string.male));
            loginActivity.mGetHealthDataModal.setGenderId(genderlist.get(0).getId());
            GoNext();
        }catch (Exception ex){
            ex.printStackTrace();
        }

  }
  public void onClickFemaleContinue(View view) {
        try {
            loginClick.set(false);
            loginActivity.mGetHealthDataModal.setGender(loginActivity.getString(R.string.female));
            loginActivity.mGetHealthDataModal.setGenderId(genderlist.get(1).getId());
            GoNext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void onClickOtherContinue(View view) {
        try {
            loginClick.set(false);
            loginActivity.mGetHealthDataModal.setGender(loginActivity.getString(R.string.other));
            loginActivity.mGetHealthDataModal.setGenderId(genderlist.get(2).getId());
            GoNext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private void GoNext(){
        // Hands control to the activity to show the goal-data step, passing the fixed key
        // getgoaldata.
        loginActivity.addGoalHealthDataFragmentFragment("getgoaldata");
    }

    /**
     * Clears both touch locks before dropping the activity reference. After this, any method that
     * reads loginActivity would throw a NullPointerException.
     */
    public void reset() {
        loginActivity.touchEvent = false;
        loginActivity.rightPanelTouch = false;
        loginActivity = null;
    }


    /**
     * Progress and the activity's touchEvent and rightPanelTouch flags change together:
     * View.VISIBLE sets both flags true, and any other value, such as View.GONE, sets both false.
     */
    private void setProgressVisibility(int value) {
        progress.set(value);
        if (value == View.VISIBLE) {
            loginActivity.touchEvent = true;
            loginActivity.rightPanelTouch = true;
        } else {
            loginActivity.touchEvent = false;
            loginActivity.rightPanelTouch = false;
        }
    }




    // LoginInterface callbacks
    @Override
    public boolean onApiStart() {
        // Progress is shown before the network check, so it is already visible when false is
        // returned; the return value only reports whether a network is available.
        setProgressVisibility(View.VISIBLE);
        if (!CommonUtils.isNetworkAvailable(loginActivity)) {
            return false;
        }
        return true;
    }

    @Override
    public void onApiFailure(String msg) {
        // Shows the message, hides progress and re-enables loginClick so the user can try again.
        CommonUtils.displayToast(loginActivity,msg);
        Log.d("LoginData", msg);
        setProgressVisibility(View.GONE);
        loginClick.set(true);
    }

    @Override
    public void onLoginSuccess(LoginCallback loginCallback) {
        // A successful login callback here only shows the server-down warning and re-enables the
        // button; the callback's data is not read.
        CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.server_down));
        loginClick.set(true);
    }

    @Override
    public void onValidateSuccess(ValidateCallback validateCallback, boolean isLogin, boolean special) {

    }

    @Override
    public void onValidateSuccess(GetLogoUrl callback) {

    }

    /**
     * Checks run in this order: both values non-null, a valid and non-blank email, a non-blank
     * password, then the network. A failed validation shows pass_error and re-enables loginClick;
     * a missing network shows the network alert and leaves loginClick unchanged.
     */
    private void attemptLogin() {
        String email = userName;
        String password = this.password.get();
        if (email != null && password != null)
            if (ValidationHelper.isValidEmail(email.trim()) && ValidationHelper.isValidSting(email.trim()) && ValidationHelper.isValidSting(password.trim())) {
                if (CommonUtils.isNetworkAvailable(loginActivity)) {
                    CommonUtils.hideKeyboard(loginActivity);
                    loginApiManager.getUser(setUserDetails(email, password));
                } else {
                    CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.network));

                }
            } else {
                CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
                loginClick.set(true);

            }
        else
        {
            CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning), loginActivity.getString(R.string.pass_error));
            loginClick.set(true);

        }
    }

    @Override
    public void onSplUserLogin(SpecialUserTrainingDetailsCallback callback, int id) {


    }

    /**
     * Besides building the AuthorizeUser request with id 4, it saves the email under userEmail in
     * prefs, which StartViewModel.getUserDetails reads later.
     */
    private LoginRequest setUserDetails(String email, String password){
        LoginRequest loginRequestModal=new LoginRequest();
        loginRequestModal.setId("4");
        loginRequestModal.setMethod("AuthorizeUser");
        PrefsManager prefsManager= new PrefsManager(loginActivity);
        prefsManager.setStringValue("userEmail",email);
        Params params=new Params();
        params.setEmail(email);
        params.setPassword(password);
        loginRequestModal.setParams(params);
        return loginRequestModal;
    }
}
