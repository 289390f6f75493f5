/*
 * Shows the info screen for the current exercise. On creation it binds the layout, adds a left
 * panel fragment, prepares a connectivity receiver, and loads the first entry of CommonStorage's
 * sets-with-info list: its description goes into the InfoVM text field and its URL into an
 * ExoPlayer built by MediaManager. Orientation changes reach onRotate through posted runnables,
 * which switch the layout visibility on the view model and the binding and set the touchEvent and
 * rightPanelTouch flags inherited from BaseActivity. When a countdown finishes, onTrainingComplete
 * marks the exercise viewed, then getNextExercise either starts a pause countdown before another
 * set or opens PerformanceActivity.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityInfoBinding;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.MediaManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.viewmodel.InfoVM;
import dk.jalsano.virtualtraining.webRequests.NetworkChangeReceiver;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;

/**
 * Listens to connectivity changes, to InfoVM as an Observable, and to ExoPlayer events on the
 * player it creates.
 */
public class InfoActivity extends BaseActivity implements NetworkChangeReceiver.OnNetworkChange, Observer, Player.EventListener {

    /**
     * Portrait and landscape progress animators, always cancelled and started as a pair;
     * resumePlayer restarts the countdown only when objectAnimator is non-null.
     */
    private ObjectAnimator objectAnimator, objectAnimatorLand;
    /**
     * progressTime holds the animator position saved by stopAnimation for startAnimation to seek
     * back to; timeLeft is the remaining countdown floored to whole seconds, so a tick at 4,700 ms
     * stores 4,000.
     */
    private long progressTime, timeLeft = 0, timeInMilli = 0;
    /**
     * Counts the sets already begun, starting at 1; getNextExercise increments it while it is
     * below trainingInfo.getSets().
     */
    private int setsCount = 1;
    private int setSavedCount = 0;
    private boolean isTimerActive, isFirstTimePlay = true, isExceptionOccur = false;
    public static Timer timerObj;
    private TrainingInfo trainingInfo;
    private CountDownTimer countDownTimer;
    private boolean isTrainingComplete = false;
    private boolean isLandscape = false;
    private boolean isPausedFinished = false;
    private boolean isResumed = false;
    private boolean sleepInPausedState = false;
    private boolean comingFromPausedState = false;
    private boolean isFirstLaunch = true;
    private boolean isPausedActivated = false;

    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;
    private InfoVM instructionsVM;

    private ExoPlayer player;
    private ActivityInfoBinding binding;
    private ProgressBar progressBar, progressBarLand;
    private String videoUrl;
    /**
     * Created with this activity at construction time, before onCreate runs.
     */
    public MediaManager mediaManager = new MediaManager(this);
    private Button playButton;
    private Handler handler;

    private String setCount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("Instructions Screen");
        initDataBinding();
        addLeftPanelFragment(LeftPanelFragment.newInstance("instructions"), "instructions");
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver(this);
        // The landscape help and menu icons forward their clicks to the inherited ivHelp and
        // ivMenu views, so both layouts share one handler each.
        binding.ivHelpL.setOnClickListener(view -> ivHelp.performClick());
        binding.ivMenuL.setOnClickListener(view -> ivMenu.performClick());
    }

    /**
     * Runs the pause between sets with one-second ticks. The timer is not kept in a field, so
     * pausePlayer cannot cancel it. On finish it runs startExerciseAfterPause only while the
     * activity is resumed; otherwise onResume calls that method.
     */
    private void setPauseTimer(long istInMilliSecond, int setCount) {
        this.setSavedCount = setCount;
        new CountDownTimer(istInMilliSecond, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59,400 ms shows as 59 seconds.
                long second = millisUntilFinished / 1000;
                setMinSecond(second);
            }

            public void onFinish() {
                isPausedFinished = true;
                if (isResumed) {
                    startExerciseAfterPause();
                }
            }
        }.start();
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A zero delay still defers onRotate until after the current configuration-change handling
        // returns. Any orientation other than landscape, including undefined, is treated as
        // portrait.
        final Handler hh = new Handler();
        hh.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRotate(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
            }
        }, 0);
    }

    /**
     * Ends the pause state and resets the display to zero. It clears the touch flags only in
     * portrait, so the landscape values set by forLandscape are left as they are.
     */
    private void startExerciseAfterPause() {
        isPausedFinished = false;
        setMinSecond(0);
        if (!isLandscape) {
            touchEvent = false;
            rightPanelTouch = false;
        }
        isPausedActivated = false;
    }

    /**
     * Splits seconds into minutes by repeated subtraction, so 135 becomes 2 minutes and 15
     * seconds. The view is written only while isTimerActive is true.
     */
    private void setMinSecond(long second) {
        int minute = 0;
        int finalSecond = (int) second;
        while (finalSecond >= 60) {
            minute++;
            finalSecond = finalSecond - 60;
        }
        if (isTimerActive) {
            setTimeInView(minute, finalSecond);
        }

    }

    private void setTimeInView(int totalMinutes, int totalSeconds) {
    }

    private void getNextExercise() {
        // Clears timer and animator state first, so the next set starts from zero.
        resetInitialValue();
        // getPause() is taken as minutes: 1.5 gives 90,000 ms, and the long cast drops any
        // fractional millisecond.
        long pauseTime = (long) (trainingInfo.getPause() * 60 * 1000);
        // With 3 sets and setsCount 1, the first call passes 2 remaining and sets setsCount to 2,
        // the second passes 1 and sets it to 3, and the third completes the training. A pause of
        // 1000 ms or less starts nothing here.
        if (trainingInfo.getSets() > 1 && setsCount < trainingInfo.getSets()) {
            int sets = (int) (trainingInfo.getSets() - setsCount);
            setsCount++;
            if (pauseTime > 1000) {
                startPauseIndicator(pauseTime, sets);
            }
        } else {
            isTrainingComplete = true;
            addPerformance();
        }

    }

    private void addPerformance() {
        // NEW_TASK with CLEAR_TASK empties the task, so going back from the performance screen
        // cannot return here.
        startActivity(new Intent(InfoActivity.this, PerformanceActivity.class)
                .putExtra("planId", trainingInfo.getPlanExerciseId())
                .putExtra("sequenceId", trainingInfo.getSetSequenceId())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
        );
        finish();
    }

    public void onRotate(boolean isPortrait) {
        if (isPortrait) {
            forPortrait();
        } else {
            forLandscape();
        }
    }

    /**
     * Any exception is logged and the rest of the switch is skipped. The inner try keeps a failed
     * tablet lookup from aborting the layout change.
     */
    private void forPortrait() {
        try {
            isLandscape = false;
            instructionsVM.portraitLayout.set(View.VISIBLE);
            instructionsVM.landScapeLayout.set(View.GONE);
            binding.tbToolbar.setVisibility(View.VISIBLE);
            binding.tvSetsTextL.setVisibility(View.GONE);
            binding.tbLayoutL.setVisibility(View.GONE);
            binding.tbLayoutLl.setVisibility(View.GONE);
            initCustomToolBar(binding.tbToolbar, getString(R.string.training));
            setSliderTouchEvents();
            try {
                if (!getResources().getBoolean(R.bool.isTablet)) {
                    binding.linearLand.setBackgroundColor(getResources().getColor(R.color.trans));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void setSliderTouchEvents() {
        // Copies isPausedActivated into both flags. Because forLandscape calls this after setting
        // them true, the final value in either orientation depends only on isPausedActivated.
        touchEvent = isPausedActivated;
        rightPanelTouch = isPausedActivated;
    }

    public void forLandscape() {
        try {
            isLandscape = true;
            instructionsVM.portraitLayout.set(View.GONE);
            instructionsVM.landScapeLayout.set(View.VISIBLE);
            touchEvent = true;
            rightPanelTouch = true;
            initCustomToolBar(binding.tbToolbar, getString(R.string.training));
            binding.tbToolbar.setVisibility(View.GONE);
            binding.tvSetsTextL.setVisibility(View.VISIBLE);
            binding.tbLayoutL.setVisibility(View.VISIBLE);
            binding.tbLayoutLl.setVisibility(View.VISIBLE);
            setSliderTouchEvents();

            try {
                if (!getResources().getBoolean(R.bool.isTablet)) {
                    binding.linearLand.setBackgroundColor(getResources().getColor(R.color.colorBlackOp));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onResume() {
        // resumePlayer restores the timer and animations before startExerciseAfterPause clears the
        // pause state. The receiver registered here is unregistered in onPause.
        super.onResume();
        this.isResumed = true;
        resumePlayer();
        startExerciseAfterPause();
        registerReceiver(networkChangeReceiver, intentFilter);
        isFirstLaunch = false;
        comingFromPausedState = false;
    }

    @Override
    protected void onPause() {
        this.isResumed = false;
        comingFromPausedState = true;
        sleepInPausedState = true;
        // If the screen is left before training completes, CommonStorage resets the exercises for
        // this plan exercise id; the null check covers a screen where no training info was set.
        if (trainingInfo != null && !isTrainingComplete) {
            CommonStorage.resetExercises(trainingInfo.getPlanExerciseId());
        }
        pausePlayer();
        super.onPause();
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    protected void onDestroy() {
        instructionsVM.reset();
        objectAnimator = null;
        objectAnimatorLand = null;
        countDownTimer = null;
        stopMediaPlayer();
        super.onDestroy();

    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // The binding must exist before any of the view setup below touches binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        initCustomToolBar(binding.tbToolbar, getString(R.string.training));
        binding.tvAudioText.setMovementMethod(new ScrollingMovementMethod());
        binding.tvSetsTextL.setMovementMethod(new ScrollingMovementMethod());
        instructionsVM = new InfoVM(this);
        // Registers this activity with the view model, so its notifications arrive in update().
        setupObserver(instructionsVM);
        binding.setInstructionVM(instructionsVM);
        setSlidingPaneLayout(binding.spMain, binding.spRight);
        setupObserver(instructionsVM);
        setRightPanelText(binding.rightPanel, getString(R.string.info_help));
        // Applies the current orientation after a 200 ms delay, not inline.
        checkOrientation();
        binding.tvAudioText.setMovementMethod(new ScrollingMovementMethod());
        try {
            if (getResources().getBoolean(R.bool.isTablet)) {
                binding.tvSetsTextLl.setMovementMethod(new ScrollingMovementMethod());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releases any earlier player before setInfoVideoAudio builds a new one.
        stopMediaPlayer();
        setInfoVideoAudio();

    }

    public void setInfoVideoAudio() {
        // Only the first entry is used. A null or empty list leaves the text and video unset.
        if (CommonStorage.getSetsWithInfoList() != null && !CommonStorage.getSetsWithInfoList().isEmpty()) {
            setAudioText(getTrainingInfoData());
        }
    }

    private TrainingInfo getTrainingInfoData() {
        TrainingInfo currentInfo;
        if (CommonStorage.getSetsWithInfoList() != null && !CommonStorage.getSetsWithInfoList().isEmpty()) {
            currentInfo = CommonStorage.getSetsWithInfoList().get(0);
        } else {
            currentInfo = null;
        }
        return currentInfo;
    }


    public void checkOrientation() {
        final Handler hh = new Handler();
        hh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Here anything other than portrait counts as landscape, whereas
                // onConfigurationChanged treats anything other than landscape as portrait.
                if (InfoActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    onRotate(true);
                } else {
                    onRotate(false);
                }
            }
        }, 200);
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof InfoVM) {
            InfoActivity.this.isFinishing();
        }
    }

    @Override
    void onNotificationArrive(Intent intent) {
    }

    /**
     * Plays the stop sound and marks the exercise viewed. When the "isspluser" preference is set
     * it uses the training id, otherwise the plan exercise id. Advancing waits 500 ms.
     */
    public void onTrainingComplete() {
        setMinSecond(0);
        mediaManager.playSound("stopTraining.mp3");
        PrefsManager prefsManager = new PrefsManager(this);
        if (prefsManager.getBooleanValue("isspluser")) {
            CommonStorage.setExerciseViewed(this, trainingInfo.getTrainingId());
        } else {
            CommonStorage.setExerciseViewed(this, trainingInfo.getPlanExerciseId());
        }
        final Handler hhh = new Handler();
        hhh.postDelayed(new Runnable() {
            @Override
            public void run() {
                setMinSecond(0);
                // Pausing first cancels the countdown and animations, because resetInitialValue in
                // getNextExercise only drops the references.
                pausePlayer();
                getNextExercise();
                changeProgressDrawable(R.drawable.cirular_pb_with_app_color, progressBar);
                changeProgressDrawable(R.drawable.cirular_pb_with_app_color, progressBarLand);
            }
        }, 500);
    }

    /**
     * Cancelling the previous countdown keeps at most one running through this field. Each tick
     * floors timeLeft to whole seconds, so a tick at 7,999 ms stores 7,000 and a resume restarts
     * from there.
     */
    private void setTimer(long timeInMillis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeInMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                setMinSecond(second);
                timeLeft = second * 1000;
            }

            public void onFinish() {
                onTrainingComplete();
            }
        }.start();
    }

    /**
     * stopAnimation runs only when a countdown existed, since it dereferences both animators.
     * setPlayWhenReady(false) pauses the player and keeps its position.
     */
    public void pausePlayer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            stopAnimation();
        }
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    /**
     * Restarts the countdown from the saved timeLeft and the animations from progressTime, then
     * resumes playback.
     */
    public void resumePlayer() {
        if (objectAnimator != null) {
            setTimer(timeLeft);
            startAnimation();
        }
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    private void stopAnimation() {
        // The play time must be read before cancel, so it is saved first.
        progressTime = objectAnimator.getCurrentPlayTime();
        objectAnimator.cancel();
        objectAnimatorLand.cancel();
    }

    private void startAnimation() {
        // The animators are started before they are seeked to the saved time. The position is then
        // cleared, so a later start without a stop begins at 0.
        objectAnimator.start();
        objectAnimatorLand.start();
        objectAnimator.setCurrentPlayTime(progressTime);
        objectAnimatorLand.setCurrentPlayTime(progressTime);
        progressTime = 0;
    }


    /**
     * Only clears references and does not cancel anything; onTrainingComplete calls pausePlayer
     * before this runs. Setting isFirstTimePlay makes the next STATE_READY count as the first
     * play.
     */
    private void resetInitialValue() {
        timeLeft = 0;
        progressTime = 0;
        objectAnimator = null;
        objectAnimatorLand = null;
        countDownTimer = null;
        isFirstTimePlay = true;
    }

    private void changeProgressDrawable(int drawable, ProgressBar progressBar) {
        // Context.getDrawable(int) exists from API 21; older devices go through Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setProgressDrawable(getDrawable(drawable));
        } else {
            progressBar.setProgressDrawable(getResources().getDrawable(drawable));
        }
    }

    /**
     * Plays the pause sound and sets both touch flags for the pause. The remaining set count
     * passed in is stored by setPauseTimer in setSavedCount.
     */
    private void startPauseIndicator(long isInMilli, int setCount) {
        mediaManager.playSound("paused.wav");
        Log.e("startPauseIndicator", "startPauseIndicator: ");
        touchEvent = true;
        rightPanelTouch = true;
        setPauseTimer(isInMilli, setCount);
    }

    @Override
    public void onNetworkChange(boolean isNetwork) {
        if (isNetwork) {
            instructionsVM.networkError.set(View.GONE);
        } else {
            instructionsVM.networkError.set(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Do nothing.
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Do nothing.
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Do nothing.
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Do nothing.
    }

    private void playAudioAndVideo(String videoUrl) {
        if (mediaManager != null) {
            // MediaManager builds the player on the video view. Registering this activity as
            // listener routes state changes and errors to the callbacks below.
            player = mediaManager.initMediaPlayerForInfo(binding.vvVideo, videoUrl);
            player.addListener(this);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                Log.d("buffering", "tag");
                break;
            case Player.STATE_ENDED:
                Log.d("STATE_ENDED", "tag");
                break;
            case Player.STATE_IDLE:
                Log.d("STATE_IDLE", "tag");
                break;
            case Player.STATE_READY:
                Log.d("STATE_READY", "tag");
                // Hides the overlay that onPlayerError shows, so it stays visible from an error
                // until playback is ready again.
                binding.flLayout.setVisibility(View.GONE);
                // isFirstTimePlay is cleared on the first ready state unless the activity is
                // finishing.
                if (isFirstTimePlay && !InfoActivity.this.isFinishing()) {
                    isFirstTimePlay = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the trainingInfo field, which stays unchanged. A null argument throws
     * at getInfoDesc and is logged, so no player is created.
     */
    public void setAudioText(TrainingInfo trainingInfo) {

        try {
            instructionsVM.audioText.set(trainingInfo.getInfoDesc());
            videoUrl = trainingInfo.getExerciseUrl();
            playAudioAndVideo(videoUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private TrainingInfo getTrainingInfo() {
        // Returns the first entry not yet viewed, or the first entry if every one has been viewed.
        for (TrainingInfo trainingInfo : CommonStorage.getSetsList()) {
            if (!trainingInfo.isViewed()) {
                return trainingInfo;
            }
        }
        return CommonStorage.getSetsList().get(0);
    }

    public void launchTrainingActivity() {
        // Checking isFinishing stops a second launch once the screen is already closing.
        if (!isFinishing()) {
            startActivity(new Intent(InfoActivity.this, TrainingActivity.class));
            finish();
        }
    }

    public String getTrainingInfoDataName() {
        TrainingInfo currentInfo = null;
        ArrayList<TrainingInfo> infoList = CommonStorage.getSetsWithInfoList();
        // Falls back to a generic string resource when the list is null or empty.
        if (infoList != null && infoList.size() > 0) {
            currentInfo = infoList.get(0);
            return currentInfo.getInfoName();
        } else {
            return getString(R.string.info_video);
        }
    }


    public void launchInstructionActivity() {
        if (!isFinishing()) {
            startActivity(new Intent(InfoActivity.this, InstructionsActivity.class));
            finish();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Shows the overlay, releases and clears the failed player, and builds a new one for the
        // same URL with this listener. Each later error repeats this.
        binding.flLayout.setVisibility(View.VISIBLE);
        setPlayersNull();
        player = mediaManager.initMediaPlayerForInfo(binding.vvVideo, videoUrl);
        player.addListener(this);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // do nothing
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }


    @Override
    public void onSeekProcessed() {

    }

    public void stopMediaPlayer() {
        // Stops and releases the player but keeps the reference; setPlayersNull also clears it.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    public void setPlayersNull() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
