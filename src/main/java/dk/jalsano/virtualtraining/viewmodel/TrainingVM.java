/*
 * Holds the bound state of an exercise screen and handles its play, pause, complete and skip
 * actions, while playback, navigation and requests go through the TrainingActivity it was built
 * with. It also fills a fixed five-level performance scale. After an exercise it builds the
 * report: the "isspluser" preference chooses between a feedback request built from the stored sets
 * list and a PostTrainingRequest for the current exercise. Observers are notified when the play
 * button becomes usable again and when the scale is filled. reset drops the activity, so it has to
 * come after every call that uses trainingActivity.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.MediaManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.FeedbackInfoSpl;
import dk.jalsano.virtualtraining.model.pojo.PerformanceInfo;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.model.pojo.TrainingReportInfo;
import dk.jalsano.virtualtraining.model.pojo.TrainingReportInfoNew;
import dk.jalsano.virtualtraining.view.activities.TrainingActivity;
import dk.jalsano.virtualtraining.webRequests.requestModels.PostTrainingRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class TrainingVM extends Observable {


    public final ObservableField<String> tvTimeSec = new ObservableField<>();
    public final ObservableField<String> tvTimeMin = new ObservableField<>();
    public final ObservableField<String> tvReps = new ObservableField<>();
    public final ObservableField<String> tvSets = new ObservableField<>();
    public final ObservableField<String> tvsetcount = new ObservableField<>();
    public final ObservableField<String> tvtotalSets = new ObservableField<>();
    /**
     * Holds "pause", "play" or "complete", kept in step with the button in the constructor and
     * onClickPlay.
     */
    public final ObservableField<String> buttonTag = new ObservableField<>();
    public final ObservableField<Integer> tvTimeMinVisibility = new ObservableField<>();
    public final ObservableField<Integer> tvTimeVisibility = new ObservableField<>();
    public final ObservableField<Integer> tvRepsVisibility = new ObservableField<>();
    public final ObservableField<Integer> pauseViewVisibility = new ObservableField<>();
    public final ObservableField<Integer> ifsecshow = new ObservableField<>();
    public final ObservableField<Integer> tempViewVisibility = new ObservableField<>();
    public final ObservableField<Integer> networkError = new ObservableField<>();
    public final ObservableField<Integer> landScapeLayout = new ObservableField<>();
    public final ObservableField<Integer> portraitLayout = new ObservableField<>();
    /**
     * False from construction, and again for 500 ms after each play or pause tap; only the delayed
     * task in setDisableIcon sets it to true.
     */
    public final ObservableField<Boolean> playClick = new ObservableField<>();
    public final ObservableField<Boolean> skipTraining = new ObservableField<>();
    public final ObservableField<String> pauseText = new ObservableField<>();
    public final ObservableField<Integer> progress = new ObservableField<>();
    /**
     * A copy of AppConstants.skip taken at construction; later changes to the constant are not
     * seen here.
     */
    public boolean skip;
    /**
     * True after the pause branch of onClickPlay and false after the play branch.
     */
    public boolean isPaused = false;
    private TrainingActivity trainingActivity;
    private List<PerformanceInfo> performanceInfoList = new ArrayList<>();
    private PostTrainingRequest postTrainingRequest;
    private MediaManager mediaManager;

    /**
     * The button starts in the pause state only when the activity's timer is already running;
     * otherwise buttonTag and pauseText stay unset.
     */
    public TrainingVM(TrainingActivity trainingActivity) {
        this.trainingActivity = trainingActivity;
        skip = AppConstants.skip;
        skipTraining.set(true);
        tvTimeMin.set("0");
        tvTimeSec.set("0");
        if (trainingActivity.isTimerActive()) {
            buttonTag.set("pause");
            pauseText.set("Pause");
        }
        networkError.set(View.GONE);
        enablePauseTimer(View.GONE);
        playClick.set(false);
        landScapeLayout.set(View.GONE);
        portraitLayout.set(View.VISIBLE);
        progress.set(View.GONE);
    }


    /**
     * The branch comes from the button's own tag, not from buttonTag. A complete tag locks the
     * button on a tick and calls onTrainingComplete, a play tag resumes and switches to pause, and
     * any other tag pauses and switches to play.
     */
    public void onClickPlay(View view) {
        Button btntag = (Button) view;
        if (view.getTag().equals("complete")) {
            btntag.setBackgroundResource(R.drawable.tick);
            btntag.setClickable(false);
            buttonTag.set("complete");
            pauseText.set("");
            this.trainingActivity.onTrainingComplete();
        } else if (view.getTag().equals("play")) {
            btntag.setBackgroundResource(R.drawable.pause_prple);
            setDisableIcon(btntag);
            buttonTag.set("pause");
            pauseText.set("Pause");
            trainingActivity.resumePlayer();
            isPaused = false;
        } else {
            trainingActivity.pausePlayer();
            buttonTag.set("play");
            pauseText.set("");
            btntag.setBackgroundResource(R.drawable.play_prple);
            setDisableIcon(btntag);
            isPaused = true;
        }
    }

    /**
     * skipTraining goes false at once, and the exercise is marked viewed by trainingId for special
     * users or by planExerciseId for others. Pausing, moving to the next exercise, resetting both
     * progress drawables and sending the report happen 400 ms later, on the Handler of the calling
     * thread's Looper.
     */
    public void onClickSkip() {
        skipTraining.set(false);
        this.trainingActivity.setMinSecond(0L);
        /* Play stop-training sound */
        this.trainingActivity.mediaManager.playSound("stopTraining.mp3");
        PrefsManager prefsManager = new PrefsManager(trainingActivity);
        if (prefsManager.getBooleanValue("isspluser")) {
            CommonStorage.setExerciseViewed(trainingActivity, trainingActivity.trainingInfo.getTrainingId());
        } else {
            CommonStorage.setExerciseViewed(trainingActivity, trainingActivity.trainingInfo.getPlanExerciseId());
        }
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            trainingActivity.pausePlayer();
            trainingActivity.getNextExerciseForSkip();
            trainingActivity.changeProgressDrawable(R.drawable.cirular_pb_with_app_color, trainingActivity.progressBar);
            trainingActivity.changeProgressDrawable(R.drawable.cirular_pb_with_app_color, trainingActivity.progressBarLand);
            sendTrainingReport();
        }, 400L);

    }


    private AlphaAnimation getAlpha() {
        AlphaAnimation anim = new AlphaAnimation(0.5f, 1.0f);
        anim.setDuration(1000L);
        anim.setFillAfter(true);
        return anim;
    }

    /**
     * Blocks play clicks and dims the button background to alpha 150 of 255; after 500 ms
     * playClick becomes true and observers are notified.
     */
    private void setDisableIcon(Button button) {
        playClick.set(false);
        button.getBackground().setAlpha(150);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playClick.set(true);
                setChanged();
                notifyObservers();
            }
        }, 500L);

    }

    /**
     * Drops the activity and media manager references; every method here that reads
     * trainingActivity needs it set.
     */
    public void reset() {
        if (mediaManager != null) {
            mediaManager = null;
        }
        trainingActivity = null;
    }

    /*
     * Sets the visibility of the pause view and the temporary view.
     * */
    public void enablePauseTimer(int visibility) {
        pauseViewVisibility.set(visibility);
        tempViewVisibility.set(visibility);
    }


    /**
     * Appends five ratings with sequence 1 to 5 and scores from 100 down to 20 in steps of 20,
     * then notifies observers; the list is not cleared first, so a second call leaves ten entries.
     */
    public void addPerformanceList() {
        PerformanceInfo performanceInfo1 = new PerformanceInfo();
        performanceInfo1.setName(trainingActivity.getString(R.string.very_good));
        performanceInfo1.setSequenceNumber(1);
        performanceInfo1.setScore(100);
        performanceInfoList.add(performanceInfo1);

        PerformanceInfo performanceInfo2 = new PerformanceInfo();
        performanceInfo2.setSequenceNumber(2);
        performanceInfo2.setName(trainingActivity.getString(R.string.good));
        performanceInfo2.setScore(80);
        performanceInfoList.add(performanceInfo2);

        PerformanceInfo performanceInfo3 = new PerformanceInfo();
        performanceInfo3.setSequenceNumber(3);
        performanceInfo3.setName(trainingActivity.getString(R.string.okay));
        performanceInfo3.setScore(60);
        performanceInfoList.add(performanceInfo3);

        PerformanceInfo performanceInfo4 = new PerformanceInfo();
        performanceInfo4.setName(trainingActivity.getString(R.string.bad));
        performanceInfo4.setSequenceNumber(4);
        performanceInfo4.setScore(40);
        performanceInfoList.add(performanceInfo4);

        PerformanceInfo performanceInfo5 = new PerformanceInfo();
        performanceInfo5.setSequenceNumber(5);
        performanceInfo5.setName(trainingActivity.getString(R.string.very_bad));
        performanceInfo5.setScore(20);
        performanceInfoList.add(performanceInfo5);
        setChanged();
        notifyObservers();

    }


    public List<PerformanceInfo> getPerformanceInfoList() {
        return performanceInfoList;
    }

    /**
     * The isspluser preference picks the path: special users send feedback taken from the stored
     * sets list, and others send the current exercise's report.
     */
    public void sendTrainingReport() {
        PrefsManager prefsManager = new PrefsManager(trainingActivity);
        if (prefsManager.getBooleanValue("isspluser")) {

            // Time of the current exercise as computed by getTimeToSend.
            int oldTime = getTrainingReportInfo().get(0).getTime();
            Log.d("score_old_time", oldTime + "");
            ArrayList<TrainingInfo> trainingInfos = CommonStorage.getSetsList();
            TrainingReportInfoNew trainingReportInfo = new TrainingReportInfoNew();
            // Every viewed entry overwrites the same object, so it ends up with the last viewed
            // entry's values and a time of oldTime plus that entry's pause; userId must parse as
            // an integer or parseInt throws.
            for (TrainingInfo trainingInfo : trainingInfos) {
                if (trainingInfo.isViewed()) {
                    trainingReportInfo.setUserId(Integer.parseInt(new PrefsManager(trainingActivity).getStringValue("userId")));
                    trainingReportInfo.setScore(0);
                    trainingReportInfo.setTime((int) (oldTime + trainingInfo.getPause()));
                    trainingReportInfo.setPlanExerciseId(trainingInfo.getPlanExerciseId());
                    trainingReportInfo.setScreenExerciseId(trainingInfo.getExerciseId());
                    trainingReportInfo.setExerciseOrderNumber(trainingInfo.getExerciseOrderNumber());
                    trainingReportInfo.setPassOrderNumber(trainingInfo.getExerciseOrderNumber());
                    trainingReportInfo.setTrainingId(trainingInfo.getTrainingId());
                }
            }
            String json = new Gson().toJson(trainingReportInfo);
            JsonParser jsonParser = new JsonParser();
            JsonObject jsonObject = (JsonObject) jsonParser.parse(json);
            Log.d("final object", jsonObject + "");
            // The request carries getFeedbackRequestSpl's result, which is null when no viewed
            // entry has a pain level.
            trainingActivity.trainingApiManager.saveFeedbackForSpl(getFeedbackRequestSpl());
        } else {
            // The request is built once and reused, so a retry from the sync dialog resends the
            // same report. Each exercise opens its own screen and model, so it is that exercise's.
            if (postTrainingRequest == null) {
                postTrainingRequest = new PostTrainingRequest();
                postTrainingRequest.setId("4");
                postTrainingRequest.setMethod("PostTrainingReport");
                postTrainingRequest.setReportList(getTrainingReportInfo());
            }

            trainingActivity.trainingApiManager.postTraining(postTrainingRequest);
        }
    }

    /**
     * Collects viewed entries that have a pain level, turning an empty message into null, and
     * returns the first one, or null when none qualify; painLevel and userId must be numeric
     * strings.
     */
    private FeedbackInfoSpl getFeedbackRequestSpl() {
        ArrayList<FeedbackInfoSpl> feedbackRequest = new ArrayList<>();
        ArrayList<TrainingInfo> trainingInfos = CommonStorage.getSetsList();
        for (TrainingInfo trainingInfo : trainingInfos) {
            if (trainingInfo.isViewed()) {
                if (trainingInfo.getPainLevel() != null) {

                    FeedbackInfoSpl feedbacks = new FeedbackInfoSpl();
                    feedbacks.setMessage(trainingInfo.getMessage() == null || trainingInfo.getMessage().isEmpty() ? null :
                            trainingInfo.getMessage());

                    feedbacks.setPainLevel(Integer.parseInt(trainingInfo.getPainLevel()));
                    feedbacks.setPassOrderNumber(trainingInfo.getSessionOrderNumber());
                    feedbacks.setUserId(Integer.parseInt(new PrefsManager(trainingActivity).getStringValue("userId")));
                    feedbacks.setTrainingPlanExerciseId((int) trainingInfo.getTrainingId());
                    feedbacks.setTrainingPlanId((int) trainingInfo.getPlanExerciseId());
                    feedbackRequest.add(feedbacks);
                }
            }
        }
        return feedbackRequest.size() > 0 ? feedbackRequest.get(0) : null;
    }

    /**
     * One-element list for the current exercise, marked mobile, with score 0, no questions and an
     * empty repetitions list.
     */
    private ArrayList<TrainingReportInfo> getTrainingReportInfo() {
        ArrayList<TrainingReportInfo> repeiList = new ArrayList<>();
        TrainingReportInfo repeti = new TrainingReportInfo();
        repeti.setExercise(trainingActivity.trainingInfo.getExerciseId());
        repeti.setId(trainingActivity.trainingInfo.getTrainingId());
        repeti.setIsMobile(1);
        repeti.setPlanExerciseId(trainingActivity.trainingInfo.getPlanExerciseId());
        repeti.setQuestions(null);
        repeti.setRepetitionsList(new ArrayList<>());
        repeti.setTime(getTimeToSend(trainingActivity.trainingInfo));
        repeti.setScore(0);
        repeiList.add(repeti);
        return repeiList;
    }

    /**
     * Adds timeSet times 60 to pause times 60 for each set after the first, truncating each part
     * separately. Example: timeSet 2, pause 1, sets 3 gives 120 + 120 = 240. With one set the
     * pause part is 0, and a null timeSet returns 0.
     */
    private int getTimeToSend(TrainingInfo info) {
        if (info.getTimeSet() != null) {
            return (int) (info.getTimeSet() * 60.0f) + (int) (info.getPause() * 60.0f * (info.getSets() - 1));
        }
        return 0;

    }

}
