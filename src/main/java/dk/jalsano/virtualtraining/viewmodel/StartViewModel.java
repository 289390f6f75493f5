/*
 * Backs the StartActivity login screen and, when constructed, starts two network calls in
 * sequence. The first is a GetUser POST built from the userName and userEmail stored in prefs; the
 * configuration GET follows after any response or failure. A non-empty user list stores the first
 * user's name as actualUserName and asks the activity to refresh it. The configuration response
 * hands genders, health challenges, goals and experiences to initializeConfigurations. Each
 * onResponse returns early once the activity is null or finishing, so calling reset stops further
 * work.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.content.ContentValues;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.ConfigModel;
import dk.jalsano.virtualtraining.model.pojo.UserInfo;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.webRequests.RetrofitGet;
import dk.jalsano.virtualtraining.webRequests.RetrofitPost;
import dk.jalsano.virtualtraining.webRequests.apiManager.ApiManager;
import dk.jalsano.virtualtraining.webRequests.apiManager.StartApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.ConfigurationCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.UserDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.UserAfterLoginModel;
import dk.jalsano.virtualtraining.webRequests.requestModels.UserRequestModel;

import java.util.ArrayList;
import java.util.Observable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartViewModel extends Observable {
    public static final String TAG = StartViewModel.class.getName();
    public final ObservableField<String> userName = new ObservableField<String>();
    public final ObservableField<String> password = new ObservableField<String>();
    public final ObservableField<Integer> progress = new ObservableField<Integer>();
    public final ObservableField<Boolean> loginClick = new ObservableField<Boolean>();
    private StartActivity loginActivity;
    PrefsManager prefsManager;
    StartApiManager mStartApiManager;

    public StartViewModel(StartActivity loginActivity) {
        this.loginActivity = loginActivity;
        loginClick.set(true);
        prefsManager= new PrefsManager(loginActivity);
        // Construction still completes if starting the first request throws.
        try{
            getUserDetails();
        }catch (Exception exception){

        }

    }

    private void notifyObserver() {
        setChanged();
        notifyObservers();
    }

    /**
     * Only disables the button and notifies observers; the observer decides what Continue leads
     * to.
     */
    public void onClickContinue(View view) {
        loginClick.set(false);
        notifyObserver();
    }

    public void onClickMainLayout(View view) {
        CommonUtils.hideKeyboard(view.getContext(), view);
    }

    /**
     * Callbacks still in flight check loginActivity, so a response that arrives after reset is
     * ignored.
     */
    public void reset() {
        loginActivity.touchEvent = false;
        loginActivity.rightPanelTouch = false;
        loginActivity = null;
    }




    public void getUserDetails(){
        try{
            // Reads values saved on earlier screens, such as userEmail written by
            // StartGetHealthDataViewModel, and sends the request whatever PrefsManager returns.
            PrefsManager prefsManager= new PrefsManager(loginActivity);
            String userName=prefsManager.getStringValue("userName");
            String email=prefsManager.getStringValue("userEmail");
            UserRequestModel model=new UserRequestModel();
            model.setEmail(email);
            model.setScreenId(userName);
            UserAfterLoginModel userListModel= new UserAfterLoginModel();
            userListModel.setUserRequest(model);
            // The method name GetUser and id 4 select the server call, and the stored userName is
            // sent as the screen id.
            userListModel.setMethod("GetUser");
            userListModel.setId("4");

            getUserDetails(userListModel);
        }catch (Exception ex){
            ex.printStackTrace();
            // If building or sending the request fails, progress is hidden and the configuration
            // request is not made.
            setProgressVisibility(View.GONE);
        }
    }

    public void setProgressVisibility(int value) {
        // The try means a null loginActivity, for example after reset, only prints an exception;
        // progress has already been set by then.
        try{
            progress.set(value);
            if (value == View.VISIBLE) {
                loginActivity.touchEvent = true;
                loginActivity.rightPanelTouch = true;
            } else {
                loginActivity.touchEvent = false;
                loginActivity.rightPanelTouch = false;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }


    /**
     * Each call builds a new ApiManager; the callers here always pass null for urlParams.
     */
    protected RetrofitPost httpPostInstance(ContentValues urlParams, String url) {
        ApiManager mApiManager = new ApiManager();
        return mApiManager.retrofitPost(urlParams, url);
    }

    protected RetrofitGet httpGetInstance(ContentValues urlParams, String url) {
        ApiManager mApiManager = new ApiManager();
        return mApiManager.retrofitGet(urlParams, url);
    }

    public void getUserDetails(UserAfterLoginModel userListModel) {
        // Posts to the base URL that the BaseApplication singleton currently holds.
        RetrofitPost retrofitPost = httpPostInstance(null, BaseApplication.getInstance().getBASE_URL());
        retrofitPost.getUserDetails(userListModel).enqueue(new Callback<UserDetailsCallback>() {
            @Override
            public void onResponse(Call<UserDetailsCallback> call, Response<UserDetailsCallback> response) {
                setProgressVisibility(View.GONE);
                // Once reset has cleared the activity, or the activity is finishing, neither the
                // name nor the configurations are loaded.
                if (loginActivity == null || loginActivity.isFinishing()) return;
                setProgressVisibility(View.GONE);
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        UserDetailsCallback userDetailsCallback = response.body();
                        ArrayList<UserInfo> userList=userDetailsCallback.getUserList();
                        // Only the first user of a non-empty list is used.
                        if (userList != null && !userList.isEmpty()) {
                            UserInfo  userInfo=userList.get(0);
                            prefsManager.setStringValue("actualUserName",userInfo.getName());
                            Log.d("<username==",""+prefsManager.getStringValue("actualUserName"));
                            loginActivity.refreshUserName();
                        }
                    } else {
                        int statusCode = response.code();
                        if (statusCode != 403) {
                        } else {
                        }
                    }
                    // Every path past the activity check goes on to getConfigurations, whether the
                    // response succeeded or not; the catch and onFailure do the same.
                    getConfigurations();
                } catch (Exception e) {
                    setProgressVisibility(View.GONE);
                    getConfigurations();
                }
            }

            @Override
            public void onFailure(Call<UserDetailsCallback> call, Throwable t) {
                setProgressVisibility(View.GONE);
                getConfigurations();
            }
        });
    }

    public void getConfigurations(){
        // Progress is shown for the configuration call and hidden on every outcome below.
        setProgressVisibility(View.VISIBLE);
        RetrofitGet retrofitPost = httpGetInstance(null, AppConstants.NetworkConstants.URL_SPECIAL_USER_CONFIGURATION_SERVER_TRAININGPACKG);
        retrofitPost.getConfugurations().enqueue(new Callback<ConfigurationCallback>() {
            @Override
            public void onResponse(Call<ConfigurationCallback> call, Response<ConfigurationCallback> response) {
                setProgressVisibility(View.GONE);
                if (loginActivity == null || loginActivity.isFinishing()) return;
                setProgressVisibility(View.GONE);
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        ConfigurationCallback configurationCallback = response.body();
                        ArrayList<ConfigModel> gendersList = configurationCallback.getGenders();
                        ArrayList<ConfigModel> problemsList=configurationCallback.getHealthChallenges();
                        ArrayList<ConfigModel> goalsList=configurationCallback.getGoals();
                        ArrayList<ConfigModel> experienceList=configurationCallback.getExperiences();
                        // The four lists are passed to the activity exactly as returned, with no
                        // null check here.
                        loginActivity.initializeConfigurations(gendersList,problemsList,goalsList,experienceList);
                    } else {
                        int statusCode = response.code();
                        if (statusCode != 403) {
                        } else {
                        }
                    }
                } catch (Exception e) {
                    setProgressVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ConfigurationCallback> call, Throwable t) {
                // A failed configuration call only hides progress; the request is not retried.
                setProgressVisibility(View.GONE);
            }
        });
    }

}
