/*
 * Holds the data-binding state for a StartActivity screen: a password field, a progress visibility
 * and a continue-button flag, plus a LoginApiManager built around this object. Pressing Continue
 * clears the flag and notifies java.util.Observable observers, which decide what follows. The
 * LoginInterface callbacks keep the progress visibility and the activity's touchEvent and
 * rightPanelTouch flags in step, and set the button flag back to true after a failed call. Call
 * reset last, because it drops the activity reference that those callbacks use.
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

public class DaysperweekGetHealthDataViewModel extends Observable implements LoginInterface{


	public final ObservableField<String> password = new ObservableField<>();
	public final ObservableField<Integer> progress = new ObservableField<>();
	private LoginApiManager loginApiManager;
	private String userName;
	private StartActivity loginActivity;
	public final ObservableField<Boolean> loginClick = new ObservableField<>();

	public static final String TAG = DaysperweekGetHealthDataViewModel.class.getName();




	/**
	 * Starts idle, with progress GONE and the button flag true.
	 */
	public DaysperweekGetHealthDataViewModel(StartActivity loginActivity, String getUserName) {
		this.loginActivity = loginActivity;
		this.userName = getUserName;
		// The manager receives this view model, which implements LoginInterface.
		loginApiManager = new LoginApiManager(this);
		progress.set(View.GONE);
		loginClick.set(true);
	}

	/**
	 * This method will notify observers and call their update() when
	 * any condition changed.
	 */
	private void notifyObserver() {
		// java.util.Observable.notifyObservers does nothing unless the changed flag is set first,
		// so setChanged has to come before it; notifyObservers then clears the flag again.
		setChanged();
		notifyObservers();
	}

	/**
	 * Login button click listener
	 *
	 * @param v button layout reference
	 */
	public void onClickContinue(View v) {
		// The flag is cleared before observers are notified, so they already see the pressed
		// state; onApiFailure is what sets it back to true.
		loginClick.set(false);
		notifyObserver();
	}

	/**
	 * Method to check internet connection and validate login credentials
	 */
	private void attemptLogin() {
		String userName = this.userName;
		String password = this.password.get();
		//Validation for userName and password
		if (userName == null || password == null || !ValidationHelper.isValidEmail(userName.trim())
				|| !ValidationHelper.isValidSting(userName.trim()) || !ValidationHelper.isValidSting(password.trim())) {
			CommonUtils.alertBox(loginActivity,loginActivity.getString(R.string.warning),loginActivity.getString(R.string.pass_error));
			loginClick.set(true);
			return;

		}
		//Checking for network connectivity
		if (!CommonUtils.isNetworkAvailable(loginActivity)) {
			CommonUtils.alertBox(loginActivity,loginActivity.getString(R.string.warning),loginActivity.getString(R.string.network));
			return;
		}
		//Hide the keyboard and send the login request
		CommonUtils.hideKeyboard(loginActivity);
		loginApiManager.getUser(setUserDetails(userName, password));

	}


	private LoginRequest setUserDetails(String email, String password){
		LoginRequest loginRequest = new LoginRequest();
		loginRequest.setId("4");
		loginRequest.setMethod("AuthorizeUser");
		new PrefsManager(loginActivity).setStringValue("userEmail",email);
		Params params = new Params();
		params.setEmail(email);
		params.setPassword(password);
		loginRequest.setParams(params);
		return loginRequest;
	}

	/**
	 * Callback on successful login
	 *
	 * @param loginCallback object
	 */

	@Override
	public void onLoginSuccess(LoginCallback loginCallback) {
		CommonUtils.alertBox(loginActivity,loginActivity.getString(R.string.warning),loginActivity.getString(R.string.server_down));
		loginClick.set(true);
	}



	public void reset(){

		// Clears both touch flags so the activity is not left blocked, then drops the reference;
		// setProgressVisibility and the callbacks below dereference loginActivity, so none of them
		// may run after this.
		loginActivity.touchEvent = false;
		loginActivity.rightPanelTouch = false;
		loginActivity = null;
	}

	/**
	 * Both touch flags are true only while progress is VISIBLE, so for example GONE sets both to
	 * false and VISIBLE sets both to true.
	 */
	private void setProgressVisibility(int visibility) {
		progress.set(visibility);
		loginActivity.touchEvent = visibility == View.VISIBLE;
		loginActivity.rightPanelTouch = visibility == View.VISIBLE;
	}

	/**
	 * Required by LoginInterface; this screen takes no action on validation, logo or special-user
	 * results.
	 */
	@Override
	public void onValidateSuccess(ValidateCallback validateCallback, boolean isDevice, boolean isGeneralSubscription) {}

	@Override
	public boolean onApiStart() {
		// Shows progress and sets the touch flags before the network check, then returns whether
		// the network is available so the caller can decide whether to go on.
		setProgressVisibility(View.VISIBLE);
		return CommonUtils.isNetworkAvailable(loginActivity);
	}



	@Override
	public void onApiFailure(String errorMsg) {
		// The toast and log come first, then progress is hidden and touch is released, and finally
		// the button flag is set back to true.
		CommonUtils.displayToast(loginActivity,errorMsg);
		Log.d("LoginData", errorMsg);
		setProgressVisibility(View.GONE);
		loginClick.set(true);
	}

	@Override
	public void onValidateSuccess(GetLogoUrl getLogoUrl) {

	}

	@Override
	public void onSplUserLogin(SpecialUserTrainingDetailsCallback specialUserTrainingDetailsCallback, int moduleID) {

	}


}
