/*
 * Runs the step after the health-data form as a chain of requests, each started from the previous
 * success callback. Continue first asks for a timestamp. onSuccess takes the response Date header,
 * or the device date when that header is absent or onError fires. It then posts the health data,
 * and the later callbacks request the package, select the training plan and send a training
 * schedule. Observers are notified when the schedule is accepted. loginClick stays false while the
 * chain runs, and failure paths set it back; userDatajson carries the posted body to the later
 * steps.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.interfaces.LoginInterface;
import dk.jalsano.virtualtraining.interfaces.StartInterface;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.misc.ValidationHelper;
import dk.jalsano.virtualtraining.model.GetHealthDataModal;
import dk.jalsano.virtualtraining.model.Params;
import dk.jalsano.virtualtraining.model.pojo.ConfigModel;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.webRequests.apiManager.LoginApiManager;
import dk.jalsano.virtualtraining.webRequests.apiManager.StartApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetLogoUrl;
import dk.jalsano.virtualtraining.webRequests.callbacks.LoginCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.SpecialUserTrainingDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.ValidateCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.LoginRequest;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Observable;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class ThankuGetHealthDataViewModel extends Observable implements LoginInterface, StartInterface {


    public static final String TAG = ThankuGetHealthDataViewModel.class.getName();
    public final ObservableField<String> password = new ObservableField<>();
    /**
     * Holds a View visibility constant for the progress indicator; it starts as GONE and
     * afterwards changes only through setProgressVisibility.
     */
    public final ObservableField<Integer> progress = new ObservableField<>();
    /**
     * False while the request chain runs; set back to true on API failure, on a non-200 code in
     * the callbacks below, or when the alert's No button is pressed.
     */
    public final ObservableField<Boolean> loginClick = new ObservableField<>();
    private StartActivity loginActivity;
    private String userName;
    private LoginApiManager loginApiManager;

    /**
     * Body built by prepareJsonAndCallApis and reused for the package and training-plan requests;
     * while it is still null those callbacks make no further request.
     */
    JsonObject userDatajson;

    private StartApiManager startApiManager;


    public ThankuGetHealthDataViewModel(StartActivity loginActivity, String userName) {
        this.loginActivity = loginActivity;
        this.userName = userName;
        loginApiManager = new LoginApiManager(this);
        startApiManager = new StartApiManager(this, this);
        progress.set(View.GONE);
        loginClick.set(true);
    }

    private void notifyObserver() {
        setChanged();
        notifyObservers();
    }

    /**
     * Clearing loginClick first marks the chain as running until a failure path sets it back.
     */
    public void onClickContinue(View view) {
        loginClick.set(false);
        startApiManager.getUTCTimeStamp(true);
    }

    /**
     * Clears both touch flags on the activity before dropping it; after this,
     * setProgressVisibility still updates progress but skips the activity.
     */
    public void reset() {
        loginActivity.touchEvent = false;
        loginActivity.rightPanelTouch = false;
        loginActivity = null;
    }

    /**
     * Besides the bound progress value, both activity touch flags become true exactly when the
     * value is VISIBLE and false for any other value.
     */
    private void setProgressVisibility(int visibility) {
        progress.set(visibility);
        if (loginActivity == null)
            return;
        loginActivity.touchEvent = visibility == View.VISIBLE;
        loginActivity.rightPanelTouch = visibility == View.VISIBLE;
    }


    /**
     * Shows progress before each request and returns whether the network is available.
     */
    @Override
    public boolean onApiStart() {
        setProgressVisibility(View.VISIBLE);
        return CommonUtils.isNetworkAvailable(loginActivity);
    }

    /**
     * Shows and logs the message, hides progress and sets loginClick back to true.
     */
    @Override
    public void onApiFailure(String message) {
        CommonUtils.displayToast(loginActivity, message);
        Log.d("LoginData", message);
        setProgressVisibility(View.GONE);
        loginClick.set(true);
    }

    /**
     * Shows a modal dialog with no title bar that back or outside touches cannot cancel, and only
     * when a context and a non-empty message are given; otherwise nothing appears. OK notifies
     * observers, No only sets loginClick back to true, and both dismiss the dialog.
     */
    public void alertBox(Context context, String title, final String message) {
        if (context != null && message != null && !message.isEmpty()) {
            final Dialog openDialog = new Dialog(context);
            openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            openDialog.setContentView(R.layout.alert_box_layout);
            openDialog.setCancelable(false);
            final TextView tv_alert_message = openDialog.findViewById(R.id.tv_alert_message);
            final TextView tv_header = openDialog.findViewById(R.id.tv_header);
            tv_alert_message.setText(message);
            tv_header.setText(title);
            final Button bt_no = openDialog.findViewById(R.id.bt_no);
            final Button bt_yes = openDialog.findViewById(R.id.bt_yes);
            bt_yes.setText(context.getString(R.string.ok));
            bt_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyObserver();
                    openDialog.dismiss();
                }
            });
            bt_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginClick.set(true);
                    openDialog.dismiss();
                }
            });
            openDialog.show();
        }
    }

    private void attemptLogin() {
        final String userEmail = userName;
        final String userPassword = password.get();
        if (userEmail == null || userPassword == null || !ValidationHelper.isValidEmail(userEmail.trim())
                || !ValidationHelper.isValidSting(userEmail.trim()) || !ValidationHelper.isValidSting(userPassword.trim())) {
            CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning),
                    loginActivity.getString(R.string.pass_error));
            loginClick.set(true);
        } else {
            if (CommonUtils.isNetworkAvailable(loginActivity)) {
                CommonUtils.hideKeyboard(loginActivity);
                loginApiManager.getUser(setUserDetails(userEmail, userPassword));
            } else {
                CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning),
                        loginActivity.getString(R.string.network));
            }

        }
    }

    private LoginRequest setUserDetails(String userEmail, String userPassword) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setId("4");
        loginRequest.setMethod("AuthorizeUser");
        PrefsManager prefsManager = new PrefsManager(loginActivity);
        prefsManager.setStringValue("userEmail", userEmail);

        final Params params = new Params();
        params.setEmail(userEmail);
        params.setPassword(userPassword);
        loginRequest.setParams(params);
        return loginRequest;
    }

    /**
     * The validation and special-user callbacks do nothing on this screen.
     */
    @Override
    public void onSplUserLogin(SpecialUserTrainingDetailsCallback spl, int userKey) {

    }

    @Override
    public void onValidateSuccess(ValidateCallback validateCb, boolean stopExercisePackage, boolean restartApp) {

    }

    @Override
    public void onValidateSuccess(GetLogoUrl logoUrl) {

    }

    @Override
    public void onLoginSuccess(LoginCallback callback) {
        CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning),
                loginActivity.getString(R.string.server_down));
        loginClick.set(true);
    }

    /**
     * OkHttp's Headers.getDate returns null when the Date header is missing or cannot be parsed;
     * in that case the device date is used, so the chain continues either way.
     */
    @Override
    public void onSuccess(Response<ResponseBody> response) {
        setProgressVisibility(View.GONE);
        Date date = response.headers().getDate("date");
        if (date != null) {
           prepareJsonAndCallApis(date);
        } else {
            callSystemDate();
        }

    }
    /**
     * Second step: on 200 the package is requested with the stored user body; any other code ends
     * the chain and resets loginClick.
     */
    @Override
    public void onPostSuccess(Response<ResponseBody> response) {
        setProgressVisibility(View.GONE);
        if (response.code() == 200) {
            Log.d("done", "post done");
            if (userDatajson != null)
                startApiManager.getPackageUrl(true, userDatajson);
        } else {
            loginClick.set(true);
        }
    }

    /**
     * Third step, same pattern: on 200 the training plan is selected with the stored user body.
     */
    @Override
    public void onGetPackageSuccess(Response<ResponseBody> response) {
        setProgressVisibility(View.GONE);
        if (response.code() == 200) {
            Log.d("done GET PACKAGE API", "post done");
            if (userDatajson != null)
                startApiManager.selectTrainingPlan(true, userDatajson);
        } else {
            loginClick.set(true);
        }
    }

    @Override
    public void onSelectTrainingSuccess(Response<ResponseBody> response) {
        setProgressVisibility(View.GONE);
        if (response.code() == 200) {
            Log.d("done", "select training post done");
            try {
                JSONArray jsonArray = new JSONArray(response.body().string());
                // An empty array sends no schedule, so the chain ends here.
                if (jsonArray.length() > 0) {
                    // In each element the array under trainingPackagePassExercises is moved to
                    // trainingPlanExercises; getJSONArray throws when an element lacks the key,
                    // which lands in the catch below and sends nothing.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JSONArray dataArray = jsonObject.getJSONArray("trainingPackagePassExercises");
                        jsonObject.remove("trainingPackagePassExercises");
                        jsonObject.put("trainingPlanExercises", dataArray);
                        jsonArray.put(i, jsonObject);
                    }
                    Log.d("new arraaay", "" + jsonArray.toString());
                    // The sent body takes the shape
                    // {trainingPlans:[{trainingPlanExercisePasses:[...]}],
                    // trainingSchedule:{firstTraining, lastTraining, userKey}}.
                    JSONObject jsonObjectNew = new JSONObject();
                    jsonObjectNew.put("trainingPlanExercisePasses", jsonArray);
                    JSONArray mArray = new JSONArray();
                    mArray.put(0, jsonObjectNew);

                    /*prepare object to second last part*/
                    String currentDate = CommonUtils.getCurrentDate("dd MMM yyyy");
                    Calendar c = GregorianCalendar.getInstance();
                    c.setTime(new Date());
                    // Adding 6 days to today makes lastTraining the seventh day counting today; it
                    // is formatted as dd MMM yyyy in the default locale.
                    c.add(Calendar.DAY_OF_YEAR, 6);
                    Date dt = c.getTime();
                    DateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                    final String lastDate = sdf.format(dt);
                    Log.d(">>date after 7 days", " " + lastDate);

                    String userKey = new PrefsManager(loginActivity).getStringValue("userId");
                    JSONObject mainObjectNew = new JSONObject();
                    JSONObject scheduleObject = new JSONObject();
                    scheduleObject.put("firstTraining", currentDate);
                    scheduleObject.put("lastTraining", lastDate);
                    scheduleObject.put("userKey", userKey);

                    mainObjectNew.put("trainingPlans", mArray);
                    mainObjectNew.put("trainingSchedule", scheduleObject);

                    // The org.json tree is written to text and parsed again into a Gson
                    // JsonObject, the type passed to sendTrainingSchedule.
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject = (JsonObject) jsonParser.parse(mainObjectNew.toString());
                    startApiManager.sendTrainingSchedule(true, jsonObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            loginClick.set(true);
        }
    }

    /**
     * Last step: a 200 notifies observers; otherwise loginClick is reset, and a server alert is
     * shown while the activity is still attached.
     */
    @Override
    public void onSendTrainingScheduleSuccess(Response<ResponseBody> response) {
        setProgressVisibility(View.GONE);
        if (response.code() == 200) {
            Log.d("done", "send training schedule done");
            notifyObserver();
        } else {
            Log.d("errroorrr", "send training schedule error");
            loginClick.set(true);
            if (loginActivity != null)
                CommonUtils.alertBox(loginActivity, loginActivity.getString(R.string.warning),
                        loginActivity.getString(R.string.server_down));
        }

    }


    /**
     * A failed timestamp request falls back to the device date, the same as a missing Date header.
     */
    @Override
    public void onError() {
        setProgressVisibility(View.GONE);
        callSystemDate();
    }

    /**
     * SimpleDateFormat.parse(String) stops after the pattern, so the time part is ignored and the
     * result is local midnight today; a ParseException only prints the trace and posts nothing.
     */
    void callSystemDate() {
        try {
            String date = new Timestamp(System.currentTimeMillis()).toString();
            // Timestamp text starts with the date part (yyyy-MM-dd)
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateConverted = sdf.parse(date);

            prepareJsonAndCallApis(dateConverted);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the day survives: the date is sent as timestamp in dd MMM yyyy form, so the time of day
     * of the server or device clock is dropped. The other fields come from the activity's data
     * modal and the stored userId.
     */
    void prepareJsonAndCallApis(Date date){
        try {
            Log.d("@utc", "" + date.toString());
            DateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            String dateStr = sdf.format(date);
            Log.d(">>date1", " " + dateStr);

            ArrayList<ConfigModel> sqlGenders = loginActivity.genders;
            ArrayList<ConfigModel> sqlHealthChallenges = loginActivity.healthChallenges;
            ArrayList<ConfigModel> sqlGoals = loginActivity.goals;
            ArrayList<ConfigModel> sqlExperiences = loginActivity.experiences;

            String userId = new PrefsManager(loginActivity).getStringValue("userId");
            GetHealthDataModal getHealthDataModal = loginActivity.getDataModal();

            JsonObject userData = new JsonObject();
            try {

                userData.addProperty("dateOfBirth", getHealthDataModal.getBirthday());
                userData.addProperty("daysPerWeek", getHealthDataModal.getDaysPerWeek());
                userData.addProperty("height", getHealthDataModal.getHeight());
                userData.addProperty("weight", getHealthDataModal.getWeight());
                userData.addProperty("userId", userId);
                userData.addProperty("timestamp", dateStr);

                userData.addProperty("experienceId", getHealthDataModal.getExperienceId());
                userData.addProperty("genderId", getHealthDataModal.getGenderId());
                userData.addProperty("goalId", getHealthDataModal.getGoalId());
                userData.addProperty("healthChallengeId", getHealthDataModal.getHealthChallengeId());
                Log.d("final json for server", "" + userData.toString());
                // Stored before posting so the package and training-plan callbacks can send the
                // same body.
                userDatajson = userData;
                startApiManager.postUserData(true, userDatajson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
