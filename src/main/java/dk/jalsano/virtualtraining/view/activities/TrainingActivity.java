/*
 * Runs one exercise from the stored sets list: it picks the first unviewed entry, streams its
 * video through a player built by MediaManager, and shows either a countdown for timed sets or a
 * repetition count with a tick button. For a timed set, the player's state events start a
 * CountDownTimer, two progress-bar animators and two segment bars; when the timer finishes, the
 * exercise is marked viewed and the code moves on. After a set, it runs a pause countdown before
 * the next set, starts the next set at once, or opens PerformanceActivity after the last set.
 * Lifecycle callbacks and flags (isFirstLaunch, isResumed, isPausedActivated, isPausedFinished)
 * decide whether coming back resumes the running set or starts the set after a pause. The result
 * of the training-report request decides whether the app goes to PainLevelActivity, relaunches
 * this screen, or returns RESULT_OK.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.natasa.progressviews.CircleSegmentBar;
import com.natasa.progressviews.utils.ProgressStartPoint;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityTrainingBinding;
import dk.jalsano.virtualtraining.interfaces.FeedbackInterface;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.MediaManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.viewmodel.TrainingVM;
import dk.jalsano.virtualtraining.webRequests.NetworkChangeReceiver;
import dk.jalsano.virtualtraining.webRequests.apiManager.TrainingApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.FeedbackCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.PostTrainingCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Response;

/**
 * Observes TrainingVM, receives connectivity changes, player state events and report callbacks;
 * portrait and landscape views live in one binding and are switched by visibility, with a
 * duplicate play button and progress bar for each orientation.
 */
public class TrainingActivity extends BaseActivity implements Observer, NetworkChangeReceiver.OnNetworkChange, Player.EventListener, FeedbackInterface {
    private ActivityTrainingBinding binding;
    private TrainingVM trainingVM;
    /**
     * Set by getTrainingInfo to the first unviewed stored entry; stays null when none exists, and
     * initDataBinding then starts no playback.
     */
    public TrainingInfo trainingInfo;
    private CountDownTimer countDownTimer;
    /**
     * Remaining time of the running timed set in milliseconds, kept in whole seconds by onTick;
     * resumePlayer restarts the countdown from it.
     */
    private long timeLeft = 0;
    public MediaManager mediaManager = new MediaManager(this);
    private Button playButton;
    public ProgressBar progressBar,progressBarLand;
    private ObjectAnimator objectAnimator, objectAnimatorLand;
    /**
     * Animator play time saved by stopAnimation so startAnimation can continue the progress bars
     * from the same point.
     */
    private long progressTime;
    /**
     * One-based number of the set now shown; getNextExercise raises it before each following set.
     */
    private int setsCount = 1;
    /**
     * Remaining-sets count kept by setPauseTimer and shown as the sets label when the set after
     * the pause starts.
     */
    private int savedCount = 0;
    /**
     * True until the timer and animators start for the current set; resetInitialValue sets it back
     * so each set starts them once.
     */
    private boolean isFirstTimePlay = true;
    private boolean isTimerActive;
    /**
     * Once true, onPause no longer resets the stored exercises for this plan exercise.
     */
    private boolean isTrainingComplete = false;
    public TrainingApiManager trainingApiManager;
    private boolean isLandscape = false;
    protected int progress;
    private IntentFilter intentFilter;
    private NetworkChangeReceiver networkChangeReceiver;
    private CircleSegmentBar circleSegmentBar,circleSegmentBarLand;
    private boolean isCounterRunning;
    private Handler mHandler;
    private Runnable mTimer;
    /**
     * Set when the pause countdown ends while the activity is not resumed, so onResume starts the
     * next set instead.
     */
    private boolean isPausedFinished = false;
    private boolean isResumed = false;
    private boolean sleepInPausedState = false;
    private boolean comingFromPausedState = false;
    /**
     * Makes the first onResume skip the resume logic, because initDataBinding has already started
     * playback.
     */
    private boolean isFirstLaunch = true;
    /**
     * True while the pause between two sets is counting down; it blocks the timed start in the
     * player callbacks and hides the seconds label.
     */
    private boolean isPausedActivated = false;
    private String videoUrl = "";
    private ExoPlayer player;
    /**
     * Duration of the current timed set, stored by playVideoInVideoView; onTick subtracts timeLeft
     * from it to get elapsed seconds.
     */
    private long timeInMilli = 0;
    /**
     * Sets label stored by playVideoInVideoView so the player callbacks can start the set with it
     * later.
     */
    private String setCount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("Training Screen");
        // Must run before initDataBinding, which reads trainingInfo to choose timed or repetition
        // mode and to start the video.
        getTrainingInfo();
        initDataBinding();
        trainingApiManager = new TrainingApiManager(this);
        addLeftPanelFragment(LeftPanelFragment.newInstance("training"), "training");

        // Watches connectivity changes; the receiver is registered in onResume and unregistered in
        // onPause.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver(TrainingActivity.this);
        super.setTrainingActivity(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int delay = 0;
        // With the side panel open, the layout switch waits 150 ms; 500 ms after the change both
        // touch flags are set true, which overrides the values forPortrait may have just set, so
        // an open panel stays touchable.
        if (isPanelOpen()) {
            delay = 150;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rightPanelTouch = true;
                            touchEvent = true;
                        }
                    });
                }
            }, 500);
        }
        // Reads the new orientation from the captured configuration, not from the resources, so
        // the delayed switch uses the orientation that triggered this call.
        new Handler().postDelayed(() -> {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                onRotate(false);
            } else {
                onRotate(true);
            }
        }, delay);
    }


    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;

        // Reaching the else branch with both of its first checks true means isPausedActivated is
        // true, so the second branch runs only when a pause between sets ended while the screen
        // was away.
        if (!isFirstLaunch && !trainingVM.isPaused && !isPausedActivated) {
            resumePlayer();
        } else if (!isFirstLaunch && !trainingVM.isPaused && isPausedFinished) {
            startExerciseAfterPause();
        }
        // Registered on every resume to pair with the unregister in onPause.
        registerReceiver(networkChangeReceiver, intentFilter);
        isFirstLaunch = false;
        comingFromPausedState = false;

    }

    @Override
    protected void onPause() {
        isResumed = false;
        comingFromPausedState = true;
        sleepInPausedState = true;
        // Leaving the screen before the whole training is done resets the stored exercises for
        // this plan exercise.
        if (trainingInfo != null && !isTrainingComplete)
            CommonStorage.resetExercises(trainingInfo.getPlanExerciseId());
        // During a between-set pause the timer is not running and the pause countdown is left to
        // keep going, so there is nothing to pause here.
        if (!isPausedActivated) {
            pausePlayer();
        }
        super.onPause();
        unregisterReceiver(networkChangeReceiver);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        trainingVM.reset();
        countDownTimer = null;
        objectAnimator = null;
        objectAnimatorLand = null;
        if (player != null) {
            // Releases the player created by MediaManager; the field is cleared so later callbacks
            // see no player.
            player.release();
            player = null;
        }
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // Views must exist before initViews caches them and before the orientation and playback
        // calls below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training);
        initCustomToolBar(binding.tbToolbar, getString(R.string.training));
        setSlidingPaneLayout(binding.spMain, binding.spRight);
        initViews();
        if (trainingInfo != null) {
            // A set is timed only when the time value is non-null and non-zero; otherwise it is
            // counted by repetitions.
            isTimerActive = trainingInfo.getTimeSet() != null && trainingInfo.getTimeSet() != 0;
        }
        // The view model is created after initViews but before playExercise, which writes into its
        // observable fields.
        trainingVM = new TrainingVM(this);
        binding.setTrainingVM(trainingVM);
        setupObserver(trainingVM);
        setRightPanelText(binding.rightPanel, getString(R.string.training_help));
        checkOrientation();
        if (trainingInfo != null) {
            // isFirstPlay false only creates the player and registers this activity as listener;
            // the set itself starts from onPlayerStateChanged.
            playExercise(trainingInfo.getSets() + "", false);
            if (!isTimerActive) {
                try {
                    binding.btPlay.setBackgroundResource(R.drawable.tick);
                    binding.btPlay.setTag("complete");
                    binding.btPlayLand.setTag("complete");
                    trainingVM.tvTimeVisibility.set(View.GONE);
                    trainingVM.tvRepsVisibility.set(View.VISIBLE);
                    // Repetitions per set, by integer division: 30 over 3 sets gives 10, 10 over 3
                    // gives 3; zero sets throws ArithmeticException, which the catch logs and
                    // leaves the reps text unset.
                    int reps = trainingInfo.getRepetitions() / trainingInfo.getSets();
                    trainingVM.tvReps.set(reps + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                trainingVM.tvTimeVisibility.set(View.VISIBLE);
                trainingVM.tvRepsVisibility.set(View.GONE);
            }
            trainingVM.tvsetcount.set(setsCount + "");
            // setCount was stored by playExercise just above; without a network it is still empty
            // and the total shows blank.
            trainingVM.tvtotalSets.set(" " + getString(R.string.of_) + " " + setCount);
        ifTimerView();
        }
        showProgressBackImage();
    }

    /**
     * Hides the seconds label while a between-set pause is active and shows it otherwise.
     */
    public void ifTimerView(){
        if (isPausedActivated) {
            trainingVM.ifsecshow.set(View.GONE);
        } else {
            trainingVM.ifsecshow.set(View.VISIBLE);
        }
    }

    public boolean isTimerActive() {
        return isTimerActive;
    }

    private void initViews() {
        playButton = binding.btPlay;
        progressBar = binding.progressBar;
        progressBarLand = binding.progressBarLand;
        circleSegmentBar = binding.segmentBar;
        circleSegmentBarLand = binding.segmentBarLnd;
        initSegmentProgressBar();
    }

    /**
     * Applies the layout for the current orientation after 200 ms, once the view model and the
     * button tags set in initDataBinding are in place.
     */
    public void checkOrientation() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    onRotate(true);
                } else {
                    onRotate(false);
                }
            }
        }, 200);
    }

    /**
     * Without a network only the error view is shown and no player is created; timed sets get the
     * pause icon tagged "pause", which the orientation methods read to mirror the button state.
     */
    private void playExercise(String sets, boolean isFirstPlay) {
        if (CommonUtils.isNetworkAvailable(this)) {
            // If time set then start timer else not
            if (isTimerActive) {
                playButton.setBackgroundResource(R.drawable.pause_prple);
                playButton.setTag("pause");
            }

            if (isTimerActive) {
                Log.d("TimeDetails==>>", String.valueOf(trainingInfo.getTimeSet()));
                // Converts the set's time value and set count to milliseconds; the segment bars
                // then get the whole seconds, for example 90500 ms becomes a maximum of 90.
                long time = CommonUtils.convertTimeToMilli(this, trainingInfo.getTimeSet(), trainingInfo.getSets());
                playVideo(sets, time, isFirstPlay);
                Log.d("<maxtime in milli", time + "");
                time = time / 1000;
                float temp = Float.parseFloat(String.valueOf(time));
                Log.d("<final maxtime in sec", time + "");
                circleSegmentBar.setMaxTime(temp);
                circleSegmentBarLand.setMaxTime(temp);
            } else
                playVideo(sets, isFirstPlay);
        } else {
            trainingVM.networkError.set(View.VISIBLE);
        }
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    /**
     * Any notification from TrainingVM restores both play buttons to full opacity, unless the
     * activity is finishing.
     */
    @Override
    public void update(Observable observable, Object arg) {
        if (observable instanceof TrainingVM) {
            if (isFinishing())
                return;
            binding.btPlay.getBackground().setAlpha(255);
            binding.btPlayLand.getBackground().setAlpha(255);
        }
    }

    /**
     * Both progress bars use milliseconds as units, max equal to the set length, and animate from
     * 0 to max over that same length, so progress equals elapsed milliseconds; the countdown then
     * starts with the same length.
     */
    public void initAnimator(long time, String sets) {
        changeProgressDrawable(R.drawable.circular_pb, progressBar);
        changeProgressDrawable(R.drawable.circular_pb, progressBarLand);
        initSegmentProgressBar();
        progressBar.setProgress(0);
        progressBarLand.setProgress(0);
        progressBar.setMax((int) time);
        progressBarLand.setMax((int) time);
        objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), progressBar.getMax());
        objectAnimator.setDuration(time);

        objectAnimatorLand = ObjectAnimator.ofInt(progressBarLand, "progress", progressBarLand.getProgress(), progressBarLand.getMax());
        objectAnimatorLand.setDuration(time);

        trainingVM.tvSets.set(sets);

        objectAnimator.start();
        objectAnimatorLand.start();
        setTimer(time);
    }

    /**
     * Both segment bars get the same 40-wide lines, a gradient, and a start at the bottom.
     */
    private void initSegmentProgressBar() {
        circleSegmentBar.setWidthProgressBackground(40);
        circleSegmentBar.setWidthProgressBarLine(40);
        circleSegmentBar.setLinearGradientProgress(true);
        circleSegmentBar.setStartPositionInDegrees(ProgressStartPoint.BOTTOM);
        circleSegmentBarLand.setWidthProgressBackground(40);
        circleSegmentBarLand.setWidthProgressBarLine(40);
        circleSegmentBarLand.setLinearGradientProgress(true);
        circleSegmentBarLand.setStartPositionInDegrees(ProgressStartPoint.BOTTOM);
    }

    /**
     * Called when the set countdown finishes: the exercise is marked viewed by training id when
     * the "isspluser" preference is set, otherwise by plan exercise id.
     */
    public void onTrainingComplete() {
        setMinSecond(0);
        mediaManager.playSound("stopTraining.mp3");
        if (new PrefsManager(this).getBooleanValue("isspluser")) {
            CommonStorage.setExerciseViewed(this, trainingInfo.getTrainingId());
        } else {
            CommonStorage.setExerciseViewed(this, trainingInfo.getPlanExerciseId());
        }
        // After 500 ms the player and animators are paused; countDownTimer is still set at this
        // point, so pausePlayer acts, and getNextExercise then chooses pause, next set or the
        // results screen.
        new Handler().postDelayed(() -> {
            setMinSecond(0);
            pausePlayer();
            getNextExercise();
            changeProgressDrawable(R.drawable.cirular_pb_with_app_color, progressBar);
            changeProgressDrawable(R.drawable.cirular_pb_with_app_color, progressBarLand);
        }, 500);

    }

    /**
     * The video address is MEDIA_BASE_URL followed by the exercise id and "/video/speak.mp4"; both
     * overloads build it the same way.
     */
    private void playVideo(String sets, long timeInMilli, boolean isFirstPlay) {
        playVideoInVideoView(AppConstants.NetworkConstants.MEDIA_BASE_URL + trainingInfo.getExerciseId() + "/video/speak.mp4", timeInMilli, sets, isFirstPlay);

    }


    private void playVideo(String sets, boolean isFirstPlay) {
        playVideoInVideoView(AppConstants.NetworkConstants.MEDIA_BASE_URL + trainingInfo.getExerciseId() + "/video/speak.mp4", sets, isFirstPlay);

    }


    /**
     * Only one countdown runs at a time: an existing one is cancelled before the new one starts.
     */
    private void setTimer(long time) {
        Log.d("<calledsettimer", "time= " + time);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds down to whole seconds: with timeInMilli 60000 and 45300 ms left, this
                // gives 45, timeLeft 45000 and 15 elapsed seconds on the segment bars.
                millisUntilFinished = millisUntilFinished / 1000;
                // set time left for stopping timer
                setMinSecond(millisUntilFinished);
                timeLeft = millisUntilFinished * 1000;

                Log.d("<timeleft", timeLeft + "");
                Log.d("<finaltime1", (timeInMilli - timeLeft) + "");
                long timEE = (timeInMilli - timeLeft) / 1000;
                Log.d("<finaltime2", timEE + "");
                circleSegmentBar.setProgress(timEE);
                circleSegmentBarLand.setProgress(timEE);
            }

            // Clears the running flag, hands over to onTrainingComplete and empties both segment
            // bars.
            @Override
            public void onFinish() {
                isCounterRunning = false;
                onTrainingComplete();
                circleSegmentBar.setProgress(0);
                circleSegmentBarLand.setProgress(0);
            }
        };
        countDownTimer.start();
    }

    /**
     * The pause countdown is a local timer that is never stored, so pausePlayer and onPause do not
     * stop it; it keeps counting while the screen is away.
     */
    private void setPauseTimer(long timeInMilli, int leftTime) {
        savedCount = leftTime;
        CountDownTimer timer = new CountDownTimer(timeInMilli, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisUntilFinished = millisUntilFinished / 1000;
                setMinSecond(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // If the screen is resumed the next set starts now; otherwise the flag lets
                // onResume start it.
                isPausedFinished = true;
                if (isResumed) {
                    startExerciseAfterPause();
                }
            }
        };
        timer.start();
    }

    /**
     * Clears the pause state; portrait turns panel touch off again, while landscape keeps it on.
     */
    private void startExerciseAfterPause() {
        try {
            isPausedFinished = false;
            setMinSecond(0);
            trainingVM.enablePauseTimer(View.GONE);
            if (!isLandscape) {
                touchEvent = false;
                rightPanelTouch = false;
            }

            isPausedActivated = false;
            resumePlayer();
            ifTimerView();
            trainingVM.playClick.set(true);
            // isFirstPlay true reuses the existing player and starts the timer at once, with the
            // remaining-sets count as the label.
            playExercise(savedCount + "", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The minutes text is hidden when it is zero, so only the seconds show.
     */
    private void setTimeInView(int min, int sec) {
        if (min <= 0)
            trainingVM.tvTimeMinVisibility.set(View.GONE);
        else {
            trainingVM.tvTimeMinVisibility.set(View.VISIBLE);
            trainingVM.tvTimeMin.set(min + "");
        }
        trainingVM.tvTimeSec.set(sec + "");
    }

    /**
     * Takes a count of seconds despite the parameter name and splits it by repeated subtraction:
     * 135 gives 2 minutes and 15 seconds; zero or negative gives 0 minutes.
     */
    public void setMinSecond(long millisUntilFinished) {
        int sec = (int) millisUntilFinished;
        int min = 0;
        while (sec >= 60) {
            min++;
            sec = sec - 60;
        }
        setTimeInView(min, sec);
    }

    private void getNextExercise() {
        // Clears timer and animator state first, so pausePlayer and resumePlayer do nothing until
        // the next set starts them again.
        resetInitialValue();
        // The pause value is read as minutes: 0.5 gives 30000 ms; a pause of one second or less
        // starts the next set without the pause screen.
        long pauseTime = (long) ((trainingInfo.getPause() * 60) * 1000);
        if (trainingInfo.getSets() > 1 && setsCount < trainingInfo.getSets()) {
            // Label value is the number of sets still to do: with 3 sets and setsCount 1 it is 2,
            // and setsCount becomes 2.
            int sets = trainingInfo.getSets() - setsCount;
            setsCount++;
            trainingVM.tvsetcount.set(setsCount + "");
            if (pauseTime > 1000)
                startPauseIndicator(pauseTime, sets);
            else
                playExercise(sets + "", true);

        } else {
            isTrainingComplete = true;
            addPerformance();
        }
    }

    /**
     * Same as getNextExercise, but a skip marks the training complete in any set and does not open
     * the results screen.
     */
    public void getNextExerciseForSkip() {
        resetInitialValue();
        // Marked complete before any branch, so after a skip onPause no longer resets the stored
        // exercises; on the last set nothing else happens here.
        isTrainingComplete = true;
        long pauseTime = (long) ((trainingInfo.getPause() * 60) * 1000);
        if (trainingInfo.getSets() > 1 && setsCount < trainingInfo.getSets()) {
            int sets = trainingInfo.getSets() - setsCount;
            setsCount++;
            trainingVM.tvsetcount.set(setsCount + "");
            if (pauseTime > 1000)
                startPauseIndicator(pauseTime, sets);
            else
                playExercise(sets + "", true);

        }
    }

    private void addPerformance() {
        // Opens the results screen in a new task, clearing the current one, and closes this
        // screen.
        startActivity(new Intent(this, PerformanceActivity.class).putExtra("planId", trainingInfo.getPlanExerciseId()).putExtra("sequenceId", trainingInfo.getSetSequenceId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Needs a player created earlier by the first playExercise call.
     */
    private void resumeVideo() {
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    public void onRotate(boolean isPotrait) {
        if (isPotrait) {
            forPortrait();
        } else {
            forLandscape();
        }
    }

    /**
     * The static background image shows only in repetition mode, in the layout that matches the
     * orientation; timed mode hides both.
     */
    private void showProgressBackImage() {
        if (isTimerActive) {
            binding.progressPrt.setVisibility(View.GONE);
            binding.progressLnd.setVisibility(View.GONE);
        } else {
            if (isLandscape) {
                binding.progressLnd.setVisibility(View.VISIBLE);
                binding.progressPrt.setVisibility(View.GONE);
            } else {
                binding.progressPrt.setVisibility(View.VISIBLE);
                binding.progressLnd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Timed mode copies the pause or play icon from the landscape button's tag; repetition mode
     * tags both buttons "complete" with the tick image.
     */
    private void forPortrait() {
        isLandscape = false;
        trainingVM.portraitLayout.set(View.VISIBLE);
        trainingVM.landScapeLayout.set(View.GONE);
        showProgressBackImage();
        setSliderTouchEvents();
        if (isTimerActive) {
            if (binding.btPlayLand.getTag().equals("pause"))
                binding.btPlay.setBackgroundResource(R.drawable.pause_prple);
            else
                binding.btPlay.setBackgroundResource(R.drawable.play_prple);
        } else {
            binding.btPlayLand.setTag("complete");
            binding.btPlay.setTag("complete");
            binding.btPlayLand.setBackgroundResource(R.drawable.tick);
            binding.btPlay.setBackgroundResource(R.drawable.tick);
        }
        binding.btPlay.setVisibility(View.VISIBLE);
        binding.btPlayLand.setVisibility(View.GONE);
    }

    /**
     * In portrait the panels can be touched only during a between-set pause.
     */
    private void setSliderTouchEvents() {
        touchEvent = isPausedActivated ? true : false;
        rightPanelTouch = isPausedActivated ? true : false;
    }

    /**
     * Landscape always keeps both panels touchable and copies the play-button state from the
     * portrait button's tag.
     */
    public void forLandscape() {
        isLandscape = true;
        trainingVM.portraitLayout.set(View.GONE);
        trainingVM.landScapeLayout.set(View.VISIBLE);
        showProgressBackImage();
        touchEvent = true;
        rightPanelTouch = true;
        if (isTimerActive) {
            if (binding.btPlay.getTag().equals("pause"))
                binding.btPlayLand.setBackgroundResource(R.drawable.pause_prple);
            else
                binding.btPlayLand.setBackgroundResource(R.drawable.play_prple);

        } else {
            binding.btPlayLand.setTag("complete");
            binding.btPlay.setTag("complete");
            binding.btPlayLand.setBackgroundResource(R.drawable.tick);
            binding.btPlay.setBackgroundResource(R.drawable.tick);
        }
        binding.btPlay.setVisibility(View.GONE);
        binding.btPlayLand.setVisibility(View.VISIBLE);
        trainingVM.playClick.set(true);
    }

    /**
     * Acts only while a set countdown exists; that happens only after initAnimator, so the
     * animators exist for stopAnimation.
     */
    public void pausePlayer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            player.setPlayWhenReady(false);
            player.getPlaybackState();
            stopAnimation();
        }
    }

    /**
     * Restarts the countdown from timeLeft and the animators from their saved play time, then
     * resumes the video; it does nothing when no set has started.
     */
    public void resumePlayer() {
        if (objectAnimator != null) {
            setTimer(timeLeft);
            startAnimation();
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    private void stopAnimation() {
        // Only the portrait animator's play time is saved; both animators run for the same length,
        // so startAnimation applies it to both.
        progressTime = objectAnimator.getCurrentPlayTime();
        objectAnimator.cancel();
        objectAnimatorLand.cancel();
    }

    private void startAnimation() {
        objectAnimator.start();
        objectAnimatorLand.start();
        // The animators are started first and then moved to the saved time, so the bars continue
        // rather than restart from zero.
        objectAnimator.setCurrentPlayTime(progressTime);
        objectAnimatorLand.setCurrentPlayTime(progressTime);
        progressTime = 0;
    }

    private void resetInitialValue() {
        timeLeft = 0;
        progressTime = 0;
        objectAnimator = null;
        countDownTimer = null;
        objectAnimatorLand = null;
        isFirstTimePlay = true;
    }

    /**
     * API 21 and later use the activity's getDrawable; older versions load the drawable through
     * Resources.
     */
    public void changeProgressDrawable(int drawable, ProgressBar progressBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            progressBar.setProgressDrawable(getDrawable(drawable));
        else
            progressBar.setProgressDrawable(getResources().getDrawable(drawable));
    }

    /**
     * pausePlayer is a no-op here after resetInitialValue, so the player is stopped directly; the
     * panels become touchable and the pause countdown then shows the pause time left.
     */
    private void startPauseIndicator(long pauseTime, int sets) {
        try {
            mediaManager.playSound("paused.wav");
            pausePlayer();
            if (player != null) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
            Log.e("startPauseIndicator", "startPauseIndicator: ");
            trainingVM.enablePauseTimer(View.VISIBLE);
            touchEvent = true;
            rightPanelTouch = true;
            isPausedActivated = true;
            ifTimerView();
            trainingVM.playClick.set(false);
            setPauseTimer(pauseTime, sets);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first entry in list order not yet viewed; an empty or null list leaves
     * trainingInfo null.
     */
    private void getTrainingInfo() {
        ArrayList<TrainingInfo> list = CommonStorage.getSetsList();
        if (list != null && !list.isEmpty()) {
            for (TrainingInfo trainingInfo : list
            ) {
                if (!trainingInfo.isViewed()) {
                    this.trainingInfo = trainingInfo;
                    break;
                }
            }
        }
    }

    /**
     * Shows the network error view when connectivity is lost and hides it when it comes back.
     */
    @Override
    public void onNetworkChange(boolean isConnected) {
        if (isConnected)
            trainingVM.networkError.set(View.GONE);
        else
            trainingVM.networkError.set(View.VISIBLE);
    }


    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * In the ready state playVideo starts the set; in other states a timed set not yet started and
     * not in a pause is started here; both paths check isFirstTimePlay, so repeated events start a
     * set only once.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (Player.STATE_READY == playbackState) {
            // for continous event at beginning of video
            if (isTimerActive) {
                playVideo(timeInMilli, setCount);
            } else {
                playVideo(setCount);
            }
        } else {
            if (isFirstTimePlay && isTimerActive && !isPausedActivated) {
                binding.flLayout.setVisibility(View.GONE);
                isFirstTimePlay = false;
                trainingVM.playClick.set(true);
                mediaManager.playSound("startTraining.mp3");
                initAnimator(timeInMilli, setCount);
            }
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * isFirstPlay true means a later set reusing the existing player, started at once; false
     * creates the player and leaves the start to onPlayerStateChanged.
     */
    private void playVideoInVideoView(String videoUrl, long time, String sets, boolean isFirstPlay) {
        this.timeInMilli = time;
        this.setCount = sets;
        this.videoUrl = videoUrl;
        if (isFirstPlay) {
            resumeVideo();
            isFirstTimePlay = false;
            trainingVM.playClick.set(true);
            mediaManager.playSound("startTraining.mp3");
            initAnimator(time, sets);
        } else {
            player = mediaManager.initMediaPlayer(binding.vvVideo, videoUrl);
            player.addListener(this);
        }
    }


    /**
     * Repetition version: no timer or animators run, and only the sets label is set when playback
     * starts.
     */
    private void playVideoInVideoView(String videoUrl, String sets, boolean isFirstPlay) {
        this.setCount = sets;
        this.videoUrl = videoUrl;
        if (isFirstPlay) {
            resumeVideo();
            isFirstTimePlay = false;
            trainingVM.playClick.set(true);
            mediaManager.playSound("startTraining.mp3");
            trainingVM.tvSets.set(sets);

        } else {
            player = mediaManager.initMediaPlayer(binding.vvVideo, videoUrl);
            player.addListener(this);
        }
    }

    /**
     * Hides the loading overlay and starts the timed set once, unless a between-set pause is
     * active.
     */
    private void playVideo(long time, String sets) {
        binding.flLayout.setVisibility(View.GONE);

        if (isFirstTimePlay && !isPausedActivated) {
            isFirstTimePlay = false;
            trainingVM.playClick.set(true);
            mediaManager.playSound("startTraining.mp3");
            initAnimator(time, sets);
        }
    }

    /**
     * Hides the loading overlay and, once per set and outside a pause, plays the start sound and
     * shows the sets label.
     */
    private void playVideo(String sets) {
        binding.flLayout.setVisibility(View.GONE);

        if (isFirstTimePlay && !isPausedActivated) {
            isFirstTimePlay = false;
            trainingVM.playClick.set(true);
            mediaManager.playSound("startTraining.mp3");
            trainingVM.tvSets.set(sets);
        }
    }

    @Override
    public boolean onApiStart() {
        setProgressVisibility(View.VISIBLE);
        return CommonUtils.isNetworkAvailable(this);
    }

    @Override
    public void onApiFailure(String message) {
        if (message != null) {
            // The generic message opens the sync alert, whose button sends the report again;
            // "server_down" shows the server-down alert; any other message becomes a toast. A null
            // message only hides the progress indicator.
            if (message.equalsIgnoreCase("Something went wrong.")) {
                alertBox(getString(R.string.alert), getString(R.string.sync_error));
            } else if (message.equalsIgnoreCase("server_down")) {
                CommonUtils.ServerDownalertBox(this);
            } else {
                CommonUtils.displayToast(this, message);
            }
        }
        setProgressVisibility(View.GONE);
    }

    /**
     * On success, gathers the exercise ids of all stored entries in the same set sequence, in list
     * order; after 300 ms, the last exercise of the sequence goes to PainLevelActivity in a new
     * task.
     */
    @Override
    public void onPostTrainingReport(PostTrainingCallback postTrainingCallback) {
        if (postTrainingCallback.isResult()) {
            setProgressVisibility(View.GONE);
            trainingVM.skipTraining.set(true);
            List<String> exerciseIdsList = new ArrayList<>();

            for (TrainingInfo training : CommonStorage.getSetsWithInfoList()) {
                if (training.getSetSequenceId() == trainingInfo.getSetSequenceId()) {
                    exerciseIdsList.add(training.getExerciseId());
                }
            }
            new Handler().postDelayed(() -> {
                if (exerciseIdsList.size() > 0) {
                    if (exerciseIdsList.get(exerciseIdsList.size() - 1).equals(trainingInfo.getExerciseId())) {
                        startActivity(new Intent(this, PainLevelActivity.class).putExtra("planId", trainingInfo.getPlanExerciseId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    } else {
                        // With the "Instructions off" preference set, this screen is relaunched
                        // with its own intent and picks the next unviewed entry; otherwise
                        // RESULT_OK goes back to the caller.
                        if(new PrefsManager(this).getBooleanValue("Instructions off")) {
                            Intent intent=getIntent();
                            finish();
                            startActivity(intent);
                        } else {
                            setResult(RESULT_OK,  new Intent());
                            finish();
                        }
                    }
                }
            }, 300);


        } else
            onApiFailure("Something went wrong.");
    }

    @Override
    public void onPostTrainingReportSpecial(Response response) {
        // Only HTTP 200 counts as success here; any other code goes to the generic failure path
        // and its sync alert.
        if (response.code() == 200) {
            setProgressVisibility(View.GONE);
            startActivity(new Intent(this, PainLevelActivity.class).putExtra("planId", trainingInfo.getPlanExerciseId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        } else
            onApiFailure("Something went wrong.");
    }

    @Override
    public void onSubmitFeedback(FeedbackCallback feedbackCallback) {

    }

    @Override
    public void onSubmitFeedbackSpl() {

    }

    /**
     * Both inherited touch flags are true while the progress indicator shows and false once it is
     * hidden.
     */
    private void setProgressVisibility(int progressVisibility) {
        trainingVM.progress.set(progressVisibility);
        touchEvent = progressVisibility == View.VISIBLE;
        rightPanelTouch = progressVisibility == View.VISIBLE;

    }

    public void alertBox(String head, String msg) {
        // A null or empty message shows nothing; the dialog has only the sync button, which closes
        // it and sends the training report again.
        if (msg != null && !msg.isEmpty()) {
            final Dialog openDialog = new Dialog(this);
            openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            openDialog.setContentView(R.layout.alert_box_layout);
            openDialog.setCancelable(true);

            TextView tv_alert_message = (TextView) openDialog.findViewById(R.id.tv_alert_message);
            TextView tv_header = (TextView) openDialog.findViewById(R.id.tv_header);

            tv_alert_message.setText(msg);
            tv_header.setText(head);

            Button btNo = (Button) openDialog.findViewById(R.id.bt_no);
            Button btYes = (Button) openDialog.findViewById(R.id.bt_yes);

            btNo.setVisibility(View.GONE);
            btYes.setText(getString(R.string.sync));
            btYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDialog.dismiss();
                    trainingVM.sendTrainingReport();
                }
            });
            openDialog.show();
        }
    }

    @Override
    void onNotificationArrive(Intent intent) {

    }
}
