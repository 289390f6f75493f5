/*
 * Runs the dashboard screen: the constructor starts a discovery call, then either posts pending
 * training feedback or asks for the user's details, and also requests a conversation id. User
 * details come back through onFetchUserDetails, which saves the profile into preferences
 * (setUserDetails) and then asks for scheduled training; onTrainingSuccess turns the result into
 * numbered sets through getGeneralisedList, puts them in CommonStorage, and updates the passes
 * text and hasTraining, which onClickStart checks. After feedback is saved, onSubmitFeedback or
 * onSubmitFeedbackSpl fetches user details again, so the dashboard reloads after every feedback
 * post. State is shared through PrefsManager keys such as "userId", through CommonStorage lists
 * and through dashboardActivity, which reset() sets to null and which several callbacks check
 * before they touch the screen.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.databinding.ObservableField;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityDashboardBinding;
import dk.jalsano.virtualtraining.interfaces.DashboardInterface;
import dk.jalsano.virtualtraining.interfaces.FeedbackInterface;
import dk.jalsano.virtualtraining.interfaces.StatusDialogClicked;
import dk.jalsano.virtualtraining.interfaces.StatusInterface;
import dk.jalsano.virtualtraining.interfaces.WellfasterMedia_MessageInterface;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.MediaManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.ConversationAccessToken;
import dk.jalsano.virtualtraining.model.pojo.FeedbackInfo;
import dk.jalsano.virtualtraining.model.pojo.FeedbackInfoSpl;
import dk.jalsano.virtualtraining.model.pojo.InfoVideo;
import dk.jalsano.virtualtraining.model.pojo.StatusUpdateInfo;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.model.pojo.TrainingReportInfo;
import dk.jalsano.virtualtraining.model.pojo.TrainingResultInfo;
import dk.jalsano.virtualtraining.model.pojo.UserInfo;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.LoginActivity;
import dk.jalsano.virtualtraining.webRequests.apiManager.DashboardApiManager;
import dk.jalsano.virtualtraining.webRequests.apiManager.StatusApiManager;
import dk.jalsano.virtualtraining.webRequests.apiManager.TrainingApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.AllconversationCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.FeedbackCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.PostTrainingCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.TrainingCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.UserDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.PostTrainingRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.SaveFeedbackRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.UserAfterLoginModel;
import dk.jalsano.virtualtraining.webRequests.requestModels.UserRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.UserRequestModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Response;

/**
 * View model that the API managers call back into. It implements both the dashboard and feedback
 * callback interfaces, so one instance gets user, training, feedback and conversation results.
 */
public class DashboardVM extends Observable implements DashboardInterface,FeedbackInterface {

    /**
     * Set to true only when onTrainingSuccess builds a non-empty set list, and set back to false
     * on each empty result; onClickStart uses it to choose between launching training and showing
     * a message.
     */
    private boolean hasTraining = false;
    /**
     * Set to null by reset(); onFetchUserDetails, onTrainingSuccess and the unread-count lambda
     * return early once it is null.
     */
    private DashboardActivity dashboardActivity;
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> passes = new ObservableField<>();
    /**
     * Holds a View visibility constant (VISIBLE or GONE), written only through
     * setProgressVisibility.
     */
    public final ObservableField<Integer> progress = new ObservableField<>();
    /**
     * Set to true when the view model is created and to false just before the next screen is
     * launched from onClickStart.
     */
    public final ObservableField<Boolean> startClick = new ObservableField<>();
    private DashboardApiManager dashboardApiManager;
    private TrainingApiManager trainingApiManager;
    private MediaManager mediaManager;
    /**
     * Makes sure the "server_down" branch of onApiFailure shows its alert only once for each view
     * model instance; later server-down errors are dropped without a message.
     */
    private boolean isfirstCall=true;
    ActivityDashboardBinding binding;
    /**
     * Last remaining-passes string given to setPassesText. A value of "0" makes onClickStart show
     * the training-complete message instead of the sync message.
     */
    String passcount="0";
    /**
     * Assigned near the end of the constructor, after the network calls have been started; the
     * status callback in updateActiveStatus and onDeviceTokenUpdateSuccessfully read it.
     */
    PrefsManager prefsManager;
    /**
     * Each network call is started only if a connection is available. isPayLoad chooses between
     * posting stored feedback and fetching user details directly, and both paths end in a
     * user-details fetch after a successful save. setContent shows zero passes until training data
     * arrives.
     */
    public DashboardVM(DashboardActivity dashboardActivity, boolean isPayLoad, ActivityDashboardBinding binding) {
        this.dashboardActivity = dashboardActivity;
        dashboardApiManager = new DashboardApiManager(this);
        trainingApiManager = new TrainingApiManager(this);
        mediaManager = new MediaManager(dashboardActivity.getApplicationContext());
        this.binding=binding;
        if (CommonUtils.isNetworkAvailable(dashboardActivity)) {
            callDiscoveryApi();
        }
        if (isPayLoad) {
            if (CommonUtils.isNetworkAvailable(dashboardActivity)) {
                postTrainingReport();
            }
        } else {
            if (CommonUtils.isNetworkAvailable(dashboardActivity)) {
                getUserDetails(true, false, dashboardActivity);
            }
        }
        setContent();
        startClick.set(true);
        // Integer.parseInt("0") is 0, so the launcher badge count is cleared every time the
        // dashboard view model is created.
        ShortcutBadger.with(dashboardActivity).count(Integer.parseInt("0"));

        prefsManager = new PrefsManager(dashboardActivity);
        String userName = prefsManager.getStringValue("userName");
        String userEmail = prefsManager.getStringValue("userEmail");
        // The name and email come from preferences saved earlier. Unlike the calls above, this
        // request is not guarded by a network check.
        getConversationId(userName, userEmail);

    }

    /**
     * Builds an HTML string of the prefix text, a bold "0" plus the passes label, and the suffix
     * text; Html.fromHtml turns the <b> tag into bold styling in the TextView.
     */
    public void setContent() {
        binding.tvPasses.setText(Html.fromHtml(dashboardActivity.getString(R.string.you_currently_have) + "<b>" + "0" + dashboardActivity.getString(R.string.passes) + "</b>" + dashboardActivity.getString(R.string.passes_left)));
    }

    /**
     * Copies a platform-specific stored id into "userId" when the matching active-URL flag is set
     * and the stored value is non-empty; otherwise "userId" stays as it was. The
     * isWelfasterActiveUrl check runs first, so when both flags are true only that branch runs.
     * Any exception is printed and swallowed.
     */
    void replaceUserID(){
        try {
            if(BaseApplication.getInstance().isWelfasterActiveUrl()){
                if(new PrefsManager(dashboardActivity).getStringValue("userIdWellfaster")!=null && !TextUtils.isEmpty(new PrefsManager(dashboardActivity).getStringValue("userIdWellfaster"))) {
                    new PrefsManager(dashboardActivity).setStringValue("userId", new PrefsManager(dashboardActivity).getStringValue("userIdWellfaster"));
                }
            }else{
                if(BaseApplication.getInstance().isAlerisActiveUrl()) {
                    if(new PrefsManager(dashboardActivity).getStringValue("userIdAleris")!=null && !TextUtils.isEmpty(new PrefsManager(dashboardActivity).getStringValue("userIdAleris"))){
                        new PrefsManager(dashboardActivity).setStringValue("userId", new PrefsManager(dashboardActivity).getStringValue("userIdAleris"));
                    }
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sends the device id with the status "true". On success the stored status-updated flag is
     * set, which stops onDeviceTokenUpdateSuccessfully from calling this again. On failure it
     * shows either the server-down alert or a retry dialog whose click calls this same method, so
     * retries repeat only while the user keeps confirming.
     */
    void updateActiveStatus(){
        String token=CommonUtils.getDeviceId(dashboardActivity);
        new StatusApiManager(new StatusInterface() {
            @Override
            public void onStatusChange(String result, boolean postTraining) {
                prefsManager.setIsStatusUpdated(true);
            }

            @Override
            public boolean onApiStart() {
                return CommonUtils.isNetworkAvailable(dashboardActivity);
            }

            @Override
            public void onApiFailure(String error) {
                setProgressVisibility(View.GONE);
                if (error != null && error.equalsIgnoreCase("server_down")) {
                    CommonUtils.ServerDownalertBox(dashboardActivity);
                } else {
                    dashboardActivity.showUpdateStatusFailedDialog(new StatusDialogClicked() {
                        @Override
                        public void onStatusDialogClicked() {
                            updateActiveStatus();
                        }
                    },"true");
                }
            }
        }).updateActiveStatus(token,"true",true);
    }

    /**
     * Builds a "GetUser" request with request id "4", using the stored email and the stored
     * userName as the screen id. The device token is sent to the server before the user request.
     * showLoader, isFeedback and the activity are passed straight to the manager. Exceptions are
     * printed and not passed on.
     */
    public void getUserDetails(boolean showLoader, boolean isFeedback, DashboardActivity activity) {
        try {
            String userName,userEmail;
            PrefsManager prefsManager = new PrefsManager(dashboardActivity);
            userName = prefsManager.getStringValue("userName");
            userEmail = prefsManager.getStringValue("userEmail");

            dashboardActivity.getIntent().getStringExtra("userName");
            UserRequestModel params = new UserRequestModel();
            params.setEmail(userEmail);
            params.setScreenId(userName);
            UserAfterLoginModel userAfterLoginModel = new UserAfterLoginModel();
            userAfterLoginModel.setUserRequest(params);
            userAfterLoginModel.setMethod("GetUser");
            userAfterLoginModel.setId("4");
            dashboardApiManager.setDeviceTokenOnServer(dashboardActivity);
            dashboardApiManager.getUserDetails(userAfterLoginModel, showLoader, isFeedback, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the scheduled-training request with the stored "userId" as its parameter. When that
     * preference is null, params is left unset and the request still goes out.
     */
    private UserRequest setUserRequest() {
        UserRequest userRequest = new UserRequest();
        userRequest.setId("4");
        userRequest.setMethod("GetScheduledTrainingAndQuestionnaires");
        if (new PrefsManager(dashboardActivity).getStringValue("userId") != null) {
            userRequest.setParams(new PrefsManager(dashboardActivity).getStringValue("userId"));
        }
        return userRequest;
    }


    /**
     * Clears both touch flags before dropping the activity reference, so the activity is not left
     * blocking touches once it is detached.
     */
    public void reset() {
        dashboardActivity.touchEvent = false;
        dashboardActivity.rightPanelTouch = false;
        dashboardActivity = null;
    }

    /**
     * A null count is shown and stored as "0". The value is kept in passcount for onClickStart,
     * and the loader is hidden because this runs at the end of a training fetch.
     */
    private void setPassesText(String remainingPasses) {
        if (remainingPasses == null)
            remainingPasses = "0";
        passcount=remainingPasses;
        binding.tvPasses.setText(Html.fromHtml(dashboardActivity.getString(R.string.you_currently_have) +"<b>"+ remainingPasses+dashboardActivity.getString(R.string.passes)+"</b>"+dashboardActivity.getString(R.string.passes_left) ));
        setProgressVisibility(View.GONE);
    }

    /**
     * Without training, the message depends on passcount: "0" means today's training is done, and
     * any other value asks the user to sync. With training, the media base URL for the active
     * platform must be non-empty before the next screen opens; an empty URL shows the server-down
     * alert. If neither platform flag is set, the method only logs.
     */
    public void onClickStart(View view) {

        if (!this.hasTraining) {

            Log.d(">hasTraining", "no updated");
            if(passcount.equalsIgnoreCase("0")){
                Log.d(">hasTraining", "1");
                CommonUtils.alertBox(view.getContext(), dashboardActivity.getString(R.string.message),dashboardActivity.getString(R.string.today_training_complete));
            }else{
                Log.d(">hasTraining", "2");
                CommonUtils.alertBox(view.getContext(), dashboardActivity.getString(R.string.message), dashboardActivity.getString(R.string.sync_training_data));
            }

        } else {
            if(BaseApplication.getInstance().isAlerisActiveUrl()) {
                Log.d("onDashboardViewModal","discovery api for aleris");
                if(TextUtils.isEmpty(AppConstants.NetworkConstants.MEDIA_BASE_URL_ALL)){
                    CommonUtils.ServerDownalertBox(dashboardActivity);
                }else{
                    startClick.set(false);
                    dashboardActivity.launchNextScreen();
                }
            }else if(BaseApplication.getInstance().isWelfasterActiveUrl()){
                Log.d("onDashboardViewModal","discovery api for wellfaster");
                if(TextUtils.isEmpty(AppConstants.NetworkConstants.MEDIA_BASE_URL_WELL)){
                    CommonUtils.ServerDownalertBox(dashboardActivity);
                }else {
                    startClick.set(false);
                    dashboardActivity.launchNextScreen();
                }
            }else{
                Log.d("onDashboardViewModal","discovery api not run");
            }

        }
    }

    /**
     * Touch flags are true only for View.VISIBLE, so GONE or INVISIBLE turns both off. progress is
     * set before the activity is used, so after reset() the observable still updates and the
     * resulting exception is caught and printed.
     */
    public void setProgressVisibility(int visibility) {

        try {
            progress.set(visibility);
            boolean touchEvent = (visibility == View.VISIBLE);
            dashboardActivity.touchEvent = touchEvent;
            dashboardActivity.rightPanelTouch = touchEvent;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the list from getFeedbackInfo in a "PostFeedback" request with id "4"; the list may be
     * empty.
     */
    private SaveFeedbackRequest getFeedbackRequest() {
        SaveFeedbackRequest request = new SaveFeedbackRequest();
        request.setId("4");
        request.setMethod("PostFeedback");
        request.setFeedbackList(getFeedbackInfo());
        return request;
    }
    /**
     * Uses the same filter as getFeedbackInfo (viewed and with a pain level) but builds the
     * special-user form with numeric fields. Only the first matching set is returned, and null is
     * returned when none match. A non-numeric pain level or stored "userId" makes Integer.parseInt
     * throw NumberFormatException, which this method does not catch.
     */
    private FeedbackInfoSpl getFeedbackRequestSpl(){
        ArrayList<FeedbackInfoSpl>feedbackInfo=new ArrayList<>();
        for(TrainingInfo trainingInfo:CommonStorage.getSetsList()){
            if(trainingInfo.isViewed()) {
                if (trainingInfo.getPainLevel() != null) {
                    FeedbackInfoSpl info=new FeedbackInfoSpl();
                    String message = trainingInfo.getMessage();
                    // An empty message is sent as null, the same as a missing one.
                    if (message != null && !message.isEmpty())
                        info.setMessage(message);
                    else
                        info.setMessage(null);
                    info.setPainLevel(Integer.parseInt(trainingInfo.getPainLevel()));
                    info.setPassOrderNumber(trainingInfo.getSessionOrderNumber());
                    // Reads the "userId" preference for every matching item; setUserDetails writes
                    // it as the string form of the numeric id.
                    info.setUserId(Integer.parseInt(new PrefsManager(dashboardActivity).getStringValue("userId")));
                    info.setTrainingPlanExerciseId((int)trainingInfo.getTrainingId());
                    info.setTrainingPlanId((int) trainingInfo.getPlanExerciseId());
                    feedbackInfo.add(info);
                }
            }
        }
        return feedbackInfo.size()>0?feedbackInfo.get(0):null;
    }
    /**
     * Collects feedback for each set that was viewed and has a pain level. The pain level stays a
     * string here, and the long training id is cast to int as the schedule id.
     */
    private ArrayList<FeedbackInfo> getFeedbackInfo() {
        ArrayList<FeedbackInfo> feedbackInfo = new ArrayList<>();
        for (TrainingInfo trainingInfo : CommonStorage.getSetsList()) {
            if(trainingInfo.isViewed()) {
                if (trainingInfo.getPainLevel() != null) {
                    FeedbackInfo feedback = new FeedbackInfo();
                    String message = trainingInfo.getMessage();
                    if (message != null && !message.isEmpty())
                        feedback.setMessage(message);
                    else
                        feedback.setMessage(null);
                    feedback.setPainLevel(trainingInfo.getPainLevel());
                    feedback.setScheduleId((int) trainingInfo.getTrainingId());
                    feedback.setSessionOrderNumber(trainingInfo.getSessionOrderNumber());
                    feedbackInfo.add(feedback);
                }
            }
        }
        return feedbackInfo;
    }

    /**
     * Special users ("isspluser") send one feedback item when there is one; when there is none,
     * the save is skipped and user details are fetched again. The early return keeps them off the
     * general saveFeedback path, which every other user takes even with an empty list.
     */
    private void postTrainingReport() {
        if(new PrefsManager(dashboardActivity).getBooleanValue("isspluser")){
            if(getFeedbackRequestSpl()!=null) {
                trainingApiManager.saveFeedbackForSpl(getFeedbackRequestSpl());
            } else {
                getUserDetails(true, true, dashboardActivity);
            }
            return;
        }
        trainingApiManager.saveFeedback(getFeedbackRequest());
    }

    private PostTrainingRequest getTrainingReport() {
        PostTrainingRequest request = new PostTrainingRequest();
        request.setId("4");
        request.setMethod("PostTrainingReport");
        request.setReportList(getTrainingReportInfo());
        return request;
    }

    private ArrayList<TrainingReportInfo> getTrainingReportInfo() {
        ArrayList<TrainingReportInfo> trainingReportInfo = new ArrayList<>();
        for (TrainingInfo trainingInfo : CommonStorage.getSetsList()) {
            if (trainingInfo.isViewed()) {
                TrainingReportInfo reportInfo = new TrainingReportInfo();
                reportInfo.setExercise(trainingInfo.getExerciseId());
                reportInfo.setId(trainingInfo.getTrainingId());
                reportInfo.setIsMobile(1);
                reportInfo.setPlanExerciseId(trainingInfo.getPlanExerciseId());
                reportInfo.setQuestions(null);
                reportInfo.setRepetitionsList(new ArrayList<>());
                reportInfo.setTime(getTimeToSend(trainingInfo));
                reportInfo.setScore(trainingInfo.getScore());
                trainingReportInfo.add(reportInfo);
            }
        }
        return trainingReportInfo;
    }

    private int getTimeToSend(TrainingInfo trainingInfo) {
        int timeToSend = 1;
        if (trainingInfo.getTimeSet() != null) {
            float timeSet = trainingInfo.getTimeSet();
            float pause = trainingInfo.getPause();
            int setValue = trainingInfo.getSets();
            timeToSend = (int)(timeSet*60);
            timeToSend += (int)(pause*60*(setValue-1));
        }
        return timeToSend;
    }

    /**
     * Keeps only results whose scheduled time is now or earlier. The format is parsed with
     * Locale.US, so month and day digits do not depend on the device locale. DateFormat.parse
     * reads from the start of the string, so text after the seconds field is ignored.
     */
    private ArrayList<TrainingResultInfo> getCurrentDateExercise(ArrayList<TrainingResultInfo> trainingList) {
        ArrayList<TrainingResultInfo> trainingResultInfos = new ArrayList<>();
        long date = Calendar.getInstance().getTimeInMillis();
        // keeps the previous value when a date cannot be parsed
        long dateScheduled = 0;
        for (int i = 0; i < trainingList.size(); i++) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            try {
                dateScheduled = simpleDateFormat.parse(trainingList.get(i).getDate()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Because dateScheduled starts at 0, a first entry whose date cannot be parsed always
            // counts as due.
            if (date >= dateScheduled) {
                trainingResultInfos.add(trainingList.get(i));

            }
        }

        return trainingResultInfos;
    }

    /**
     * Sorts the sets, then numbers them into groups with setSequenceId. It returns the plain list
     * and stores a second list in CommonStorage in which an info-video item is placed before the
     * set that carries the video. The caller only passes a non-empty list; an empty one would fail
     * at get(0).
     */
    private ArrayList<TrainingInfo> getGeneralisedList(ArrayList<TrainingInfo> trainingInfoList) {
        trainingInfoList = CommonUtils.getSortedList(trainingInfoList);

        ArrayList<TrainingInfo> listWithOutInfo = new ArrayList<>();
        ArrayList<TrainingInfo> listWithInfo = new ArrayList<>();
        boolean isInfoAdded = false;
        int setSequenceId = 1;
        // These two flags never change in this method; they are copied into every inserted
        // info-video item.
        Boolean isEquipmentAdded = false;
        Boolean isInfoVideo = true;


        // The expected session and exercise order numbers start from the first sorted item, so the
        // first item always falls into the matching branch and gets set 1.
        int firstsessionOrder = trainingInfoList.get(0).getSessionOrderNumber();
        int sessionOrder = firstsessionOrder;
        int firstexerciseOrder = trainingInfoList.get(0).getExerciseOrderNumber();
        int exerciseOrder = firstexerciseOrder;
        for (TrainingInfo info : trainingInfoList) {

            // Example: items with (session, exercise) numbers (1,1), (1,2), (1,3), (2,1). The
            // first three match the expected exercise order, which rises 1→2→3→4, so all get set
            // 1. (2,1) takes the session-changed branch and gets set 2.
            if (info.getSessionOrderNumber() == sessionOrder) {

                if (info.getExerciseOrderNumber() == exerciseOrder) {

                    // same session and same exercise order number

                    InfoVideo infoVideo = info.getInfoVideo();
                    // In this branch an info item is inserted only if no info item has been added
                    // anywhere in the list yet; the other two branches insert one whenever the set
                    // has a video.
                    if (infoVideo != null && !isInfoAdded) {
                        TrainingInfo trainingInfo = new TrainingInfo();
                        trainingInfo.setExerciseUrl(infoVideo.getInfoVideoUrl());
                        trainingInfo.setInfoName(infoVideo.getInfoVideoName());
                        trainingInfo.setInfoDesc(infoVideo.getInfoVideoDescription());
                        trainingInfo.setEquipmentAdded(isEquipmentAdded);
                        // A repetitions value of -1 is what marks these items as info entries;
                        // they share the setSequenceId of the exercise that follows them.
                        trainingInfo.setRepetitions(-1);
                        trainingInfo.setIsInfoVideo(isInfoVideo);
                        trainingInfo.setSetSequenceId(setSequenceId);
                        listWithInfo.add(trainingInfo);
                        isInfoAdded = true;
                    }
                    info.setSetSequenceId(setSequenceId);
                    ++exerciseOrder;
                    sessionOrder = info.getSessionOrderNumber();
                    listWithOutInfo.add(info);
                    listWithInfo.add(info);
                } else {
                    // same session, but different exercise order number

                    ++setSequenceId;
                    info.setSetSequenceId(setSequenceId);


                    exerciseOrder = 1;
                    sessionOrder = info.getSessionOrderNumber();

                    InfoVideo infoVideo = info.getInfoVideo();
                    if (infoVideo != null) {
                        TrainingInfo trainingInfo = new TrainingInfo();
                        trainingInfo.setExerciseUrl(infoVideo.getInfoVideoUrl());
                        trainingInfo.setInfoName(infoVideo.getInfoVideoName());
                        trainingInfo.setInfoDesc(infoVideo.getInfoVideoDescription());
                        trainingInfo.setEquipmentAdded(isEquipmentAdded);
                        trainingInfo.setRepetitions(-1);
                        trainingInfo.setIsInfoVideo(isInfoVideo);
                        trainingInfo.setSetSequenceId(setSequenceId);
                        listWithInfo.add(trainingInfo);
                        isInfoAdded = true;
                    }


                    listWithOutInfo.add(info);
                    listWithInfo.add(info);
                }
            } else {//sesion changed
                // A session change always starts a new set number and resets the expected exercise
                // order to 1.
                ++setSequenceId;
                info.setSetSequenceId(setSequenceId);
                sessionOrder = info.getSessionOrderNumber();

                InfoVideo infoVideo = info.getInfoVideo();
                if (infoVideo != null) {
                    TrainingInfo trainingInfo = new TrainingInfo();
                    trainingInfo.setExerciseUrl(infoVideo.getInfoVideoUrl());
                    trainingInfo.setInfoName(infoVideo.getInfoVideoName());
                    trainingInfo.setInfoDesc(infoVideo.getInfoVideoDescription());
                    trainingInfo.setEquipmentAdded(isEquipmentAdded);
                    trainingInfo.setRepetitions(-1);
                    trainingInfo.setIsInfoVideo(isInfoVideo);
                    trainingInfo.setSetSequenceId(setSequenceId);
                    listWithInfo.add(trainingInfo);
                    isInfoAdded = true;
                }

                exerciseOrder = 1;
                listWithOutInfo.add(info);
                listWithInfo.add(info);
            }


        }

        // The list with info entries goes only to CommonStorage; the caller gets and stores the
        // list without info entries.
        CommonStorage.setSetsWithInfoList(listWithInfo);
        return listWithOutInfo;
    }

    /**
     * With no user returned, it falls back to the stored "userId": if there is one, training is
     * fetched directly; if not, a local dialog offers logout. With a user, only the first entry is
     * used, and its messages and message-permission flag are saved before the unread indicator is
     * updated from CommonStorage's count.
     */
    @Override
    public void onFetchUserDetails(UserDetailsCallback userCallback, boolean isTrainingCall, boolean isFeedback) {

        if (dashboardActivity == null) {
            return;
        }
        if (!dashboardActivity.isFinishing()) {
            ArrayList<UserInfo> userInfoList = userCallback.getUserList();
            if (userInfoList == null || userInfoList.isEmpty()) {
                Log.d("onfetchuserdetails","nodata");
                if (new PrefsManager(dashboardActivity).getStringValue("userId") != null
                        && !TextUtils.isEmpty(new PrefsManager(dashboardActivity).getStringValue("userId"))) {
                    Log.d("checkProgress", "onFetchUserDetails");
                    dashboardApiManager.getTrainingDetails(setUserRequest(), isTrainingCall, isFeedback, dashboardActivity);
                } else {
                    Log.d("dashboardVM","no userid");
                    ServerDownalertBox(dashboardActivity);
                }

            } else {
                setUserDetails(userInfoList.get(0), isTrainingCall, isFeedback);
                CommonStorage.setUserMessagesList(userInfoList.get(0).getUserMessageList());
                CommonStorage.setAllowMessages(userInfoList.get(0).getAllowMsgFeedback());
                int messageCount = CommonStorage.getMessageCount();
                if (messageCount > 0) {
                    this.dashboardActivity.setMessageIndicator(true, String.valueOf(messageCount));
                } else {
                    this.dashboardActivity.setMessageIndicator(false, "0");
                }
            }

            // Runs on both branches, so the left panel refreshes its chats after every
            // user-details response while the activity is not finishing.
            if(dashboardActivity.leftPanelFragment!=null)
            dashboardActivity.leftPanelFragment.updateNewChatFromNotification();
        }

    }

    @Override
    public void onSpecialTrainingPlanDeletedSuccessfully() {

    }
    /**
     * Reads the device token before clearing preferences and writes it back afterwards, so the
     * token survives logout, and sets the token-change flag for the next session.
     */
    public void performLogout() {
        PrefsManager prefsManager = new PrefsManager(dashboardActivity);
        String deviceToken = prefsManager.getDeviceToken();
        Log.d("updateActiveStatus_tkPf",""+deviceToken);
        prefsManager.clearPreferences();
        prefsManager.setIsTokenChange(true);
        prefsManager.setDeviceToken(deviceToken);
        dashboardActivity.startActivity(new Intent(dashboardActivity, LoginActivity.class));
    }
    /**
     * Dialog that cannot be cancelled: bt_no closes it and logs out, and bt_yes gets the
     * contact-us label and closes it.
     */
    private void ServerDownalertBox(Context context) {
        final Dialog openDialog = new Dialog(context);
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openDialog.setContentView(R.layout.server_down_alert_box_layout);
        openDialog.setCancelable(false);
        Button bt_no = (Button) openDialog.findViewById(R.id.bt_no);
        Button bt_yes = (Button) openDialog.findViewById(R.id.bt_yes);
        bt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog.dismiss();
                performLogout();
            }
        });
        bt_yes.setText(context.getString(R.string.contact_us));
        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog.dismiss();


            }
        });

        openDialog.show();
    }
    @Override
    public boolean onApiStart() {
        return CommonUtils.isNetworkAvailable(dashboardActivity);
    }

    /**
     * Error strings are compared ignoring case, and the texts must match exactly. A null error
     * falls through to the logging branch, and any exception while showing an alert is caught and
     * printed.
     */
    @Override
    public void onApiFailure(String error) {
        try {
            if (error != null && error.equalsIgnoreCase("noResponse")){
                Log.d(">onApiFailure","error_no_response");
                CommonUtils.alertBox(dashboardActivity, dashboardActivity.getString(R.string.message), dashboardActivity.getString(R.string.sync_training_data));
            }else if(error != null && error.equalsIgnoreCase("Please check your internet connectivity")) {
                CommonUtils.alertBox(dashboardActivity, dashboardActivity.getString(R.string.alert), dashboardActivity.getString(R.string.network));
            }else if(error !=null && error.equalsIgnoreCase("server_down")){
                if(isfirstCall){
                    CommonUtils.ServerDownalertBox(dashboardActivity);
                    isfirstCall=false;
                }
            }else {
                Log.d("<<onApiFailure",""+error);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Throwable t) {

    }

    /**
     * Writes the profile to preferences before asking for training, because setUserRequest reads
     * the "userId" written here; reversing the order would send the old id.
     */
    private void setUserDetails(UserInfo userInfo, boolean isTrainingCall, boolean isFeedback) {
        userName.set(userInfo.getName());
        new PrefsManager(dashboardActivity).setStringValue("userId", String.valueOf(userInfo.getId()));
        new PrefsManager(dashboardActivity).setStringValue("trainerEmail", userInfo.getTrainerEmail());
        new PrefsManager(dashboardActivity).setStringValue("actualUserName", userInfo.getName());
        Log.d("<username==",""+new PrefsManager(dashboardActivity).getStringValue("actualUserName"));
        new PrefsManager(dashboardActivity).setStringValue("trainerName", userInfo.getTrainerName());
        new PrefsManager(dashboardActivity).setStringValue("userEmail", userInfo.getUserEmail());
        new PrefsManager(dashboardActivity).setStringValue("trainerId", String.valueOf(userInfo.getTrainerId()));

        dashboardApiManager.getTrainingDetails(setUserRequest(), isTrainingCall, isFeedback, dashboardActivity);
    }

    /**
     * Special users get every result unfiltered; other users get only results that are already
     * due. Only the first result's set list is used, and its skip value is copied into
     * AppConstants.skip. Any missing or empty level shows "0" passes and clears hasTraining. The
     * mail list is refreshed and, after a login, a sound plays whatever the result.
     */
    @Override
    public void onTrainingSuccess(TrainingCallback trainingCallback, boolean isFeedback ,boolean isLogin){

        if (dashboardActivity == null) {
            return;
        }
        if (!dashboardActivity.isFinishing()) {

            if (trainingCallback.getResultList() != null) {
                ArrayList<TrainingResultInfo> trainingList;
                if(new PrefsManager(dashboardActivity).getBooleanValue("isspluser")){
                    trainingList = trainingCallback.getResultList();
                }else {
                    trainingList = getCurrentDateExercise(trainingCallback.getResultList());
                }
                if (trainingList != null && !trainingList.isEmpty()) {
                    AppConstants.skip=trainingList.get(0).getSkip();
                        ArrayList<TrainingInfo> trainingInfoList = trainingList.get(0).getInfoArrayList();
                        if (trainingInfoList != null && !trainingInfoList.isEmpty()) {
                            trainingInfoList = getGeneralisedList(trainingInfoList);
                            hasTraining = true;
                            CommonStorage.setSetsList(trainingInfoList);
                            String passes = "0";
                            if (!trainingInfoList.isEmpty()) {
                                // The last item has the highest set number because numbers only
                                // increase; in the getGeneralisedList example the last set is 2,
                                // so "2" passes are shown and stored.
                                passes = String.valueOf(trainingInfoList.get((trainingInfoList.size() - 1)).getSetSequenceId());
                            }
                            Log.d("checkProgress","onTrainingSuccess");
                            setPassesText(passes);
                            CommonStorage.setPassescount(passes);
                        } else {
                            setPassesText("0");
                            hasTraining = false;
                        }
                } else {
                    setPassesText("0");
                    hasTraining = false;
                }

            } else {
                setPassesText("0");
                hasTraining = false;
            }

            dashboardActivity.refreshMailList();

            if(isLogin){
                mediaManager.playSound("prompt.mp3");
            }
            }
    }

    /**
     * A successful report post is followed by the feedback save; a failure passes the server's
     * error text to onApiFailure.
     */
    @Override
    public void onPostTrainingReport(PostTrainingCallback postTrainingCallback) {
        if (postTrainingCallback.isResult()) {
            trainingApiManager.saveFeedback(getFeedbackRequest());
        } else {
            onApiFailure(postTrainingCallback.getError());
        }
    }

    @Override
    public void onPostTrainingReportSpecial(Response response) {
        if(response.code()==200){
            trainingApiManager.saveFeedback(getFeedbackRequest());
        }else {
            onApiFailure("Something went wrong.");
        }
    }

    /**
     * A successful save reloads user details and training with isFeedback set, which refreshes the
     * passes shown on the dashboard.
     */
    @Override
    public void onSubmitFeedback(FeedbackCallback feedbackCallback) {
        if (feedbackCallback.isResult()) {
            getUserDetails(true, true, dashboardActivity);
        } else {
            onApiFailure(feedbackCallback.getError());
        }
    }


    @Override
    public void onReadStatusUpdate(StatusUpdateInfo statusUpdateInfo, int notificationCount) {

    }

    @Override
    public void onSubmitFeedbackSpl() {
        getUserDetails(true, true, dashboardActivity);
    }

    /**
     * Chooses the discovery call from the active-URL flag, checking isWelfasterActiveUrl first. On
     * success the media URL is selected before replaceUserID runs; on failure the loader is hidden
     * and replaceUserID still runs before the alert, so "userId" can be switched even if discovery
     * fails.
     */
    public void callDiscoveryApi() {
        if(BaseApplication.getInstance().isWelfasterActiveUrl()){

            BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {
                @Override
                public boolean onApiStart() {
                    return false;
                }

                @Override
                public void onDataFetchSuccess(boolean isServerDown) {
                    if(isServerDown){
                        CommonUtils.ServerDownalertBox(dashboardActivity);
                    }else{
                        BaseApplication.setMediaSelectedUrl();
                        replaceUserID();
                    }
                }

                @Override
                public void onApiFailure(String message) {
                    setProgressVisibility(View.GONE);
                    replaceUserID();
                    // Both "server_down" and "noResponse" show the same server-down alert; other
                    // failure messages show nothing.
                    if (message != null && message.equalsIgnoreCase("server_down")) {
                        CommonUtils.ServerDownalertBox(dashboardActivity);

                    }else if (message != null && message.equalsIgnoreCase("noResponse")) {
                        CommonUtils.ServerDownalertBox(dashboardActivity);
                    }

                }
            }).webcallGetWellfasterMediaMessageUrl();
        }else {
            if(BaseApplication.getInstance().isAlerisActiveUrl()) {
                 BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {
                    @Override
                    public boolean onApiStart() {
                        return false;
                    }

                    @Override
                    public void onDataFetchSuccess(boolean isServerDown) {
                        if(isServerDown){
                            CommonUtils.ServerDownalertBox(dashboardActivity);
                        }else{
                            BaseApplication.setMediaSelectedUrl();
                            Log.d("Media url base activity",""+BaseApplication.getMediaSelectedUrl());
                            replaceUserID();
                        }


                    }

                    @Override
                    public void onApiFailure(String message) {
                        setProgressVisibility(View.GONE);
                        replaceUserID();
                        Log.d("<Alersfaildiscovery",""+message);
                        if (message != null && message.equalsIgnoreCase("server_down")) {
                            CommonUtils.ServerDownalertBox(dashboardActivity);

                        }else if (message != null && message.equalsIgnoreCase("noResponse")) {
                            CommonUtils.ServerDownalertBox(dashboardActivity);
                        }

                    }
                }).webcallGetAlerisMediaMessageUrl();
            }else{
                Log.d("onResumeBasicActivity",""+BaseApplication.getMediaSelectedUrl());
            }

        }

    }

    /**
     * Calls updateActiveStatus only until its success callback has stored the status-updated flag,
     * so a later token update does not send the status again.
     */
    @Override
    public void onDeviceTokenUpdateSuccessfully() {
        if(!prefsManager.getIsStatusUpdated())
        updateActiveStatus();
    }
    private void getConversationId(String uName, String uEmail) {
        dashboardApiManager.getConversationId(uName, uEmail);
    }

    @Override
    public void onProgress(boolean showLoder) {
        if(showLoder)
        setProgressVisibility(View.VISIBLE);
        else
            setProgressVisibility(View.GONE);
    }

    @Override
    public void onLogout() {
        performLogout();
    }

    @Override
    public void onGetChatAccessToken(ConversationAccessToken token) {

    }

    /**
     * Saves the trimmed token globally and starts the conversations manager with it. Once the
     * conversation listener reports success, the unread count is saved under "unreadCount", a null
     * total counting as 0, and a local broadcast with the ReceiverLocal action is sent so that
     * registered receivers can read the new count.
     */
    @Override
    public void onSuccessConversationAccessToken(Response<ConversationAccessToken> response) {
        if (response.isSuccessful() && response.body() != null) {
            AppConstants.conversationToken = response.body().getToken().trim();

            BaseApplication.quickstartConversationsManager.initializeWithAccessToken(AppConstants.conversationToken);
            BaseApplication.quickstartConversationsManager.setListenerConversation((success, conversation) -> {
                if(success){

                    conversation.getUnreadMessagesCount((total) -> {
                        if (dashboardActivity == null) {
                            return;
                        }
                        int unreadCount = 0;
                        if(total != null){
                            unreadCount = Integer.parseInt(total.toString());
                        }
                        new PrefsManager(dashboardActivity).setIntegerValue("unreadCount",unreadCount);
                        Intent intent = new Intent();
                        intent.setAction("dk.jalsano.virtualtraining.broadcast.ReceiverLocal");
                        LocalBroadcastManager.getInstance(dashboardActivity).sendBroadcast(intent);
                    });
                }

            });
        }

    }

    @Override
    public void onFetchTwoPersonConversationDetail(List<TwoPersonConversationModel> twoPersonConversationModel) {

    }

    @Override
    public void onFetchConversationDetail(List<AllconversationCallback> myConversation) {

    }

    @Override
    public void onCreateSubjectDetail(TwoPersonConversationModel twoPersonConversationModel) {
        Log.d("after msg","hjj");
    }
}
