/*
 * Shows the spoken and filmed instructions for the current exercise set, then hands over to the
 * next screen. initDataBinding builds the layout and applies the orientation layout 200 ms later.
 * After one second, setInitialAudio picks the first unviewed set from CommonStorage, and
 * setAudioText starts a video player through MediaManager and a separate audio player for the
 * speech. When the speech ends or fails and the "Autostart exercises" preference is on,
 * launchTrainingActivity opens MainActivity for a walk or TrainingActivity otherwise. A second
 * path counts down a set with CountDownTimer and ObjectAnimator state, pauses between sets and
 * finally opens PerformanceActivity; onPause and onResume stop and restart that countdown and the
 * players.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityInstructionsBinding;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.MediaManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.viewmodel.InstructionsVM;
import dk.jalsano.virtualtraining.webRequests.NetworkChangeReceiver;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives network changes through NetworkChangeReceiver, view model notifications as a java.util
 * Observer, and the video player's events as a Player.EventListener; the audio player reports to
 * the separate eventListener field instead.
 */
public class InstructionsActivity extends BaseActivity implements NetworkChangeReceiver.OnNetworkChange, Observer, Player.EventListener {

    private ActivityInstructionsBinding binding;
    private InstructionsVM instructionsVM;
    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the set countdown, rounded down to whole seconds by onTick;
     * resumePlayer restarts setTimer from this value.
     */
    private long timeLeft = 0;
    private ObjectAnimator objectAnimator;
    private ProgressBar progressBar;
    private boolean isFirstTimePlay = true;
    /**
     * Play time of objectAnimator saved by stopAnimation; startAnimation restores it into both
     * animators and then clears it.
     */
    private long progressTime;
    /**
     * Number of the set in progress, starting at 1; getNextExercise compares it with getSets to
     * choose between another pause and the performance screen.
     */
    private int setsCount = 1;
    private int savedCount = 0;
    /**
     * Set once the last set is done; while it is false, onPause resets the plan exercise in
     * CommonStorage.
     */
    private boolean isTrainingComplete = false;
    private boolean isLandscape = false;
    private boolean isPausedFinished = false;
    public TrainingInfo trainingInfo;
    private boolean isTimerActive;
    private boolean isResumed = false;
    private boolean sleepInPausedState = false;
    private boolean comingFromPausedState = false;

    private ObjectAnimator objectAnimatorLand;
    private ProgressBar progressBarLand;

    private boolean isFirstLaunch = true;
    /**
     * Checked by onPause, which skips pausePlayer while it is true, and by setSliderTouchEvents;
     * startExerciseAfterPause clears it.
     */
    private boolean isPausedActivated = false;

    /**
     * Plays the short sound effects and builds the video player, using this activity as its
     * context from construction on.
     */
    public MediaManager mediaManager = new MediaManager(InstructionsActivity.this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen view through the application's sendEvent before the layout is built.
        BaseApplication.getInstance().sendEvent("Instructions Screen");
        initDataBinding();
        addLeftPanelFragment(LeftPanelFragment.newInstance("instructions"), "instructions");
        // The filter and receiver are only built here; onResume registers the receiver and onPause
        // unregisters it, keeping the two calls paired.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver(this);
        // The landscape help and menu icons forward their clicks to ivHelp and ivMenu, so both
        // orientations share one handler.
        binding.ivHelpL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivHelp.performClick();
            }
        });

        binding.ivMenuL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMenu.performClick();
            }
        });
        // Cleared on every entry; launchTrainingActivity sets it again only when the next set is a
        // walk.
        AppConstants.TAKE_A_WALK_CHECK = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Handler handler = new Handler();
        // Posting with no delay runs onRotate after the current configuration callback returns.
        // Any orientation other than landscape, including an undefined one, gets the portrait
        // layout here.
        handler.postDelayed(() -> {
            onRotate(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
        }, 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isResumed lets the between-set pause timer go on to the next set directly when it ends
        // while the screen is visible.
        isResumed = true;
        // resumePlayer acts only once an animator exists; the audio player is restarted
        // separately, and startExerciseAfterPause clears any pause that ended while the screen was
        // hidden.
        resumePlayer();
        if (playerr != null)
            playerr.setPlayWhenReady(true);
        startExerciseAfterPause();
        // Registered on each resume and unregistered in onPause, so onNetworkChange is called only
        // while the screen is in the foreground.
        registerReceiver(networkChangeReceiver, intentFilter);
        isFirstLaunch = false;
        comingFromPausedState = false;
    }

    @Override
    protected void onPause() {
        isResumed = false;
        comingFromPausedState = true;
        sleepInPausedState = true;

        // Leaving mid-training resets this plan exercise's stored progress in CommonStorage; once
        // every set is complete the progress is kept.
        if (trainingInfo != null && !isTrainingComplete) {
            CommonStorage.resetExercises(trainingInfo.getPlanExerciseId());
        }

        if (!isPausedActivated)
            pausePlayer();
        // The spoken instruction pauses with the screen, so its end cannot open the next screen in
        // the background. An ended one is left alone, as pausing it would report the end again.
        if (playerr != null && playerr.getPlaybackState() != Player.STATE_ENDED)
            playerr.setPlayWhenReady(false);
        super.onPause();
        // Unregistered after super.onPause, matching the registerReceiver call in onResume.
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Resets the view model and drops the countdown and animator references before
        // stopMediaPlayer releases both players and cancels the shared static timerObj.
        instructionsVM.reset();
        countDownTimer = null;
        objectAnimator = null;
        objectAnimatorLand = null;
        stopMediaPlayer();
        super.onDestroy();
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // DataBindingUtil.setContentView replaces the whole layout, so the second call made from
        // onActivityResult rebuilds the screen and creates a new view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instructions);
        initCustomToolBar(binding.tbToolbar, getString(R.string.training));
        binding.tvAudioText.setMovementMethod(new ScrollingMovementMethod());
        binding.tvSetsTextL.setMovementMethod(new ScrollingMovementMethod());
        instructionsVM = new InstructionsVM(this);
        binding.setInstructionVM(instructionsVM);
        setSlidingPaneLayout(binding.spMain, binding.spRight);
        // Subscribes the activity to the new view model so that update receives its notifications.
        setupObserver(instructionsVM);
        setRightPanelText(binding.rightPanel, getString(R.string.instruction_help));

        checkOrientation();
        binding.tvAudioText.setMovementMethod(new ScrollingMovementMethod());
        try {
            // getBoolean throws when the isTablet resource is missing; the catch logs it and
            // leaves tvSetsTextLl unchanged.
            if (getResources().getBoolean(R.bool.isTablet)) {
                binding.tvSetsTextLl.setMovementMethod(new ScrollingMovementMethod());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Players and the old timerObj are stopped before a fresh Timer is made, because a
        // cancelled Timer rejects new tasks.
        stopMediaPlayer();
        timerObj = new Timer();
        handler = new Handler();
        // Instructions start one second after the layout is set, reading the sets list as it
        // stands at that moment.
        handler.postDelayed(this::setInitialAudio, 1000);
    }


    public void checkOrientation() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Unlike onConfigurationChanged, only an exact portrait value counts as portrait
                // here; any other value gets the landscape layout.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    onRotate(true);
                else
                    onRotate(false);
            }
        }, 200);
    }

    /**
     * @param observable the observable this activity subscribes to
     */
    public void setupObserver(Observable observable) {
        // Registers this activity with the observable, so its notifyObservers calls reach update.
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (observable instanceof InstructionsVM) {
            if (isFinishing()) {

            }

        }
    }

    /**
     * Ends one set: plays the stop sound and marks it viewed in CommonStorage, keyed by training
     * id when the "isspluser" preference is set and by plan exercise id otherwise. Half a second
     * later it pauses, moves on through getNextExercise and restores the app-colour drawable on
     * both progress bars.
     */
    public void onTrainingComplete() {
        setMinSecond(0);
        mediaManager.playSound("stopTraining.mp3");
        if (new PrefsManager(this).getBooleanValue("isspluser")) {
            CommonStorage.setExerciseViewed(this, trainingInfo.getTrainingId());
        } else {
            CommonStorage.setExerciseViewed(this, trainingInfo.getPlanExerciseId());
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setMinSecond(0);
                pausePlayer();
                getNextExercise();
                changeProgressDrawable(R.drawable.cirular_pb_with_app_color, progressBar);
                changeProgressDrawable(R.drawable.cirular_pb_with_app_color, progressBarLand);
            }
        }, 500);

    }


    /**
     * Runs the set countdown for diff milliseconds with one-second ticks and calls
     * onTrainingComplete at the end. Any earlier countdown is cancelled first, so only one set
     * timer runs at a time.
     */
    private void setTimer(long diff) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(diff, 1000) {

            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: with 4500 ms left this gives 4, and timeLeft
                // becomes 4000, so a resume restarts from 4 s.
                long min = millisUntilFinished / 1000;
                setMinSecond(min);
                timeLeft = min * 1000;
            }

            public void onFinish() {
                onTrainingComplete();

            }
        }.start();
    }


    /**
     * Counts down the pause between sets; setCount, the number of sets still to do, is kept in
     * savedCount. This timer is not held in countDownTimer and keeps running while the activity is
     * paused, which is why onFinish checks isResumed.
     */
    private void setPauseTimer(long diff, int setCount) {
        savedCount = setCount;
        new CountDownTimer(diff, 1000) {

            public void onTick(long millisUntilFinished) {
                long min = millisUntilFinished / 1000;
                setMinSecond(min);
            }

            public void onFinish() {
                // If the pause ends while the screen is hidden, isPausedFinished records it, and
                // the startExerciseAfterPause call in onResume completes the step.
                isPausedFinished = true;
                if (isResumed) {
                    startExerciseAfterPause();
                }
            }
        }.start();
    }

    /**
     * Leaves the between-set pause: clears the shown time, sets touchEvent and rightPanelTouch
     * back to false in portrait only (landscape keeps them true), and clears isPausedActivated.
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


    private void setTimeInView(int min, int sec) {
    }

    /**
     * Splits seconds into minutes and seconds by repeated subtraction: 125 gives 2 minutes and 5
     * seconds. The result reaches setTimeInView only while isTimerActive is set.
     */
    private void setMinSecond(long timeInSec) {
        int timeInSec_int = (int) timeInSec;
        int min = 0;
        while (timeInSec_int >= 60) {
            min++;
            timeInSec_int = timeInSec_int - 60;
        }

        if (isTimerActive) {
            setTimeInView(min, timeInSec_int);
        }
    }

    /**
     * Called after a set finishes. It clears the countdown state, then either starts the pause
     * before another set or, after the last set, marks training complete and opens
     * PerformanceActivity.
     */
    private void getNextExercise() {


        resetInitialValue();
        // getPause is in minutes and the product is in milliseconds despite the name: a pause of
        // 0.5 gives 30000 ms, and the cast drops any fraction of a millisecond.
        long pauseInSec = (long) (trainingInfo.getPause() * 60 * 1000);
        // With 3 sets and setsCount 1, the first call passes 2 remaining sets and raises setsCount
        // to 2, the second passes 1 and raises it to 3, and the third reaches the else branch. A
        // one-set plan always goes straight to the else branch.
        if (trainingInfo.getSets() > 1 && setsCount < trainingInfo.getSets()) {
            int setCount = trainingInfo.getSets() - setsCount;
            setsCount++;
            // A pause of one second or less does not start a pause countdown.
            if (pauseInSec > 1000) {
                startPauseIndicator(pauseInSec, setCount);
            }


        } else {
            isTrainingComplete = true;
            addPerformance();
        }

    }



    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so pressing back on the performance screen
     * does not return here; finish also ends this activity at once.
     */
    private void addPerformance() {
        startActivity(new Intent(InstructionsActivity.this, PerformanceActivity.class)
                .putExtra("planId", trainingInfo.getPlanExerciseId())
                .putExtra("sequenceId", trainingInfo.getSetSequenceId())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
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
     * Shows the portrait layout and toolbar, hides the landscape-only views and sets the touch
     * flags from isPausedActivated. When isTablet is false the landscape container gets the trans
     * colour; the outer catch logs and swallows any view error.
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

    /**
     * Sets touchEvent and rightPanelTouch from isPausedActivated: both are true while it is set
     * and both are false otherwise.
     */
    private void setSliderTouchEvents() {
        if (isPausedActivated) {
            touchEvent = true;
            rightPanelTouch = true;
        } else {
            touchEvent = false;
            rightPanelTouch = false;
        }
    }

    /**
     * Hides the toolbar and shows the landscape views and their toolbars; when isTablet is false
     * the container gets the colorBlackOp colour.
     */
    public void forLandscape() {
        try {
            isLandscape = true;
            instructionsVM.portraitLayout.set(View.GONE);
            instructionsVM.landScapeLayout.set(View.VISIBLE);
            // These true values are overwritten by setSliderTouchEvents below, so the final flags
            // follow isPausedActivated.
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

    /**
     * Stops the set countdown, the video and both progress animations, but only when a countdown
     * exists. countDownTimer is then nulled, so a second call does nothing. onPause pauses the
     * audio player itself.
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
     * Restarts the countdown from timeLeft, the animations from the saved play time, and the
     * video. The check is on objectAnimator, which resetInitialValue clears between sets.
     */
    public void resumePlayer() {
        if (objectAnimator != null) {
            setTimer(timeLeft);
            startAnimation();
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }


    /**
     * Only the portrait animator's play time is saved; startAnimation seeks both animators to it,
     * keeping the two progress bars in step.
     */
    private void stopAnimation() {
        progressTime = objectAnimator.getCurrentPlayTime();
        objectAnimator.cancel();
        objectAnimatorLand.cancel();
    }

    private void startAnimation() {
        objectAnimator.start();
        objectAnimatorLand.start();
        // start begins the animation from its start, so the seek to progressTime has to come after
        // it.
        objectAnimator.setCurrentPlayTime(progressTime);
        objectAnimatorLand.setCurrentPlayTime(progressTime);
        progressTime = 0;
    }

    /**
     * Clears the countdown and animation state so that pausePlayer and resumePlayer do nothing
     * until new ones exist. It also sets isFirstTimePlay, so the next READY state counts as the
     * first play.
     */
    private void resetInitialValue() {
        timeLeft = 0;
        progressTime = 0;
        objectAnimator = null;
        objectAnimatorLand = null;
        countDownTimer = null;
        isFirstTimePlay = true;
    }

    /*Changes the progressbar drawable*/
    private void changeProgressDrawable(int id, ProgressBar progressbar) {
        // Context.getDrawable exists from API 21; older devices use the deprecated
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressbar.setProgressDrawable(getDrawable(id));
        } else {
            progressbar.setProgressDrawable(getResources().getDrawable(id));
        }
    }

    /**
     * Plays the pause sound, sets both touch flags and starts the pause countdown; pauseInSec is
     * in milliseconds.
     */
    private void startPauseIndicator(long pauseInSec, int setCount) {
        mediaManager.playSound("paused.wav");
        Log.e("startPauseIndicator", "startPauseIndicator: ");
        touchEvent = true;
        rightPanelTouch = true;
        setPauseTimer(pauseInSec, setCount);
    }

    @Override
    public void onNetworkChange(boolean connection) {
        // Shows the network error view while offline and hides it again on reconnection.
        if (connection) {
            instructionsVM.networkError.set(View.GONE);
        } else {
            instructionsVM.networkError.set(View.VISIBLE);
        }
    }


    /**
     * Audio player for the spoken instruction, built in prepareExoPlayerFromURL with eventListener
     * attached.
     */
    private SimpleExoPlayer playerr;
    /**
     * Video player from MediaManager; its events reach this activity's own Player.EventListener
     * methods.
     */
    private ExoPlayer player;
    private Handler handler;
    private Button playButton;
    private String videoUrl;

    private boolean isExceptionOccur = false;


    /**
     * Plays the video in vvVideo through MediaManager and the speech uri through a separate audio
     * player. Nothing happens if mediaManager is null.
     */
    private void playAudioAndVideo(String videoAddress, String uri) {
        if (mediaManager != null) {
            player = mediaManager.initMediaPlayer(binding.vvVideo, videoAddress);
            player.addListener(this);
            prepareExoPlayerFromURL(Uri.parse(uri));
        }


    }


    /**
     * Does nothing when the sets list is null or empty, which also keeps getTrainingInfo from
     * reading index 0 of an empty list.
     */
    private void setInitialAudio() {
        ArrayList<TrainingInfo> setsList = CommonStorage.getSetsList();
        if (setsList != null && !setsList.isEmpty())
            setAudioText(getTrainingInfo());

    }


    /**
     * Schedules launchTrainingActivity on timerObj after diff milliseconds; the task runs on the
     * Timer's background thread, not the UI thread. Timer.schedule throws for a negative delay or
     * a cancelled timer; the catch logs that, and no launch is scheduled.
     */
    private void setUpTheHandler(long diff) {
        try {
            TimerTask doAsynchronousTask = new TimerTask() {
                @Override
                public void run() {
                    Log.d("<move to next ", "");
                    launchTrainingActivity();
                }
            };
            if (isLandscape) {
                timerObj.schedule(doAsynchronousTask, diff);
            } else {
                timerObj.schedule(doAsynchronousTask, diff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static, so every instance shares it; stopMediaPlayer cancels it and initDataBinding replaces
     * it with a new Timer.
     */
    public static Timer timerObj;
    private long timeInMilli = 0;
    private String setCount = "";
    /**
     * Set by getTrainingInfo1 just before launchTrainingActivity reads it.
     */
    TrainingInfo trainingInfo1;

    /**
     * Picks the instruction text and culture code for the "Language" preference, then starts the
     * video and the spoken audio for the exercise.
     */
    public void setAudioText(TrainingInfo trainingInfo) {
        String audiotext = "";

        PrefsManager prefsManager = new PrefsManager(InstructionsActivity.this);
        String languageString = prefsManager.getStringValue("Language");
        // This default is kept for "english", for an unknown language and for a missing
        // preference, so all of those request the englishGb audio while showing the enUs text.
        String cultureCode = CommonStorage.getLanguageCode("englishGb");
        if (languageString != null && !languageString.equalsIgnoreCase("english")) {
            if (languageString.equalsIgnoreCase("dansk")) {
                audiotext = trainingInfo.getLanguageDescInfo().getDaDk();
                cultureCode = CommonStorage.getLanguageCode("danskDk");
            } else if (languageString.equalsIgnoreCase("norway")) {
                audiotext = trainingInfo.getLanguageDescInfo().getNbNo();
                cultureCode = CommonStorage.getLanguageCode("norwayNb");
            } else if (languageString.equalsIgnoreCase("german")) {
                audiotext = trainingInfo.getLanguageDescInfo().getDeAt();
                cultureCode = CommonStorage.getLanguageCode("germanDe");
            } else if (languageString.equalsIgnoreCase("dutch")) {
                audiotext = trainingInfo.getLanguageDescInfo().getNl();
                cultureCode = CommonStorage.getLanguageCode("dutchNl");
            } else {
                audiotext = trainingInfo.getLanguageDescInfo().getEnUs();
            }

        } else {
            audiotext = trainingInfo.getLanguageDescInfo().getEnUs();

        }

        Log.d("Languagecode===>>>", cultureCode);

        // When the chosen language has no text, the first non-null text in the order enUs, daDk,
        // nbNo, deAt, nl is used with its own culture code. For example, "german" with no deAt
        // text but an enUs text ends with enUs and englishGb. If every text is null, the audio
        // text stays null.
        if (audiotext == null) {
            audiotext = trainingInfo.getLanguageDescInfo().getEnUs();
            cultureCode = CommonStorage.getLanguageCode("englishGb");
        }

        if (audiotext == null) {
            audiotext = trainingInfo.getLanguageDescInfo().getDaDk();
            cultureCode = CommonStorage.getLanguageCode("danskDk");
        }
        if (audiotext == null) {
            audiotext = trainingInfo.getLanguageDescInfo().getNbNo();
            cultureCode = CommonStorage.getLanguageCode("norwayNb");
        }
        if (audiotext == null) {
            audiotext = trainingInfo.getLanguageDescInfo().getDeAt();
            cultureCode = CommonStorage.getLanguageCode("germanDe");
        }
        if (audiotext == null) {
            audiotext = trainingInfo.getLanguageDescInfo().getNl();
            cultureCode = CommonStorage.getLanguageCode("dutchNl");
        }


        instructionsVM.audioText.set(audiotext);


        // For exercise id 42 this is MEDIA_BASE_URL + "42/video/speak.mp4", and the audio below is
        // MEDIA_BASE_URL + "42/speak/" + cultureCode + "/speak.mp3". No separator is added after
        // MEDIA_BASE_URL, so it has to end with one.
        videoUrl = AppConstants.NetworkConstants.MEDIA_BASE_URL
                .concat(String.valueOf(trainingInfo.getExerciseId()))
                .concat("/video/speak.mp4");
        Log.e("Languagevideo===>>>", videoUrl);

        String url = AppConstants.NetworkConstants.MEDIA_BASE_URL
                .concat(String.valueOf(trainingInfo.getExerciseId()))
                .concat("/speak/")
                .concat(cultureCode)
                .concat("/speak.mp3");
        playAudioAndVideo(videoUrl, url);

    }

    /**
     * Returns the first set not yet viewed, or the first set when every one is viewed. The list
     * must be non-null and non-empty; setInitialAudio checks this before calling.
     */
    private TrainingInfo getTrainingInfo() {
        ArrayList<TrainingInfo> trainingInfos = CommonStorage.getSetsList();
        for (TrainingInfo trainingInfo : trainingInfos) {
            if (!trainingInfo.isViewed())
                return trainingInfo;

        }
        return CommonStorage.getSetsList().get(0);
    }

    /**
     * Moves on from this screen unless it is already finishing. A set with a take-a-walk entry
     * stores its plan exercise and sequence ids in AppConstants and opens MainActivity with the
     * walk type. Otherwise TrainingActivity opens. When AppConstants.skip is set, TrainingActivity
     * is started for request 111 and this activity stays so that onActivityResult can rebuild the
     * screen; otherwise this activity finishes.
     */
    public void launchTrainingActivity() {
        if (!isFinishing()) {
            // When the sets list is empty, trainingInfo1 keeps whatever value it had before.
            getTrainingInfo1();
            if (trainingInfo1.getTakeAWalk() != null) {
                AppConstants.TAKE_A_WALK_CHECK = true;
                AppConstants.PlanExerciseId = trainingInfo1.getPlanExerciseId();
                AppConstants.SetSequenceId = trainingInfo1.getSetSequenceId();
                Intent intent = new Intent(InstructionsActivity.this, MainActivity.class);
                intent.putExtra("walktype", trainingInfo1.getTakeAWalk().getActivity());
                startActivity(intent);
                finish();
            } else {
                if (AppConstants.skip)
                    startActivityForResult(new Intent(InstructionsActivity.this, TrainingActivity.class), 111);
                else
                    startActivity(new Intent(InstructionsActivity.this, TrainingActivity.class));
                if (!AppConstants.skip)
                    finish();
            }
        }


    }

    /**
     * Like getTrainingInfo, trainingInfo1 falls back to the first entry when every set is viewed.
     * It is left unchanged when the list is empty or null.
     */
    private void getTrainingInfo1() {
        ArrayList<TrainingInfo> trainingInfos = CommonStorage.getSetsList();

        if (trainingInfos != null && !trainingInfos.isEmpty()) {
            for (TrainingInfo trainingInfo : trainingInfos) {
                if (!trainingInfo.isViewed()) {
                    trainingInfo1 = trainingInfo;
                    return;
                }
            }
            trainingInfo1 = trainingInfos.get(0);
        }
    }


    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }


    /**
     * Each READY state of the video player on API levels above 16 hides flLayout; the first one
     * also clears isFirstTimePlay.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (Build.VERSION.SDK_INT > 16 && Player.STATE_READY == playbackState) {
            binding.flLayout.setVisibility(View.GONE);
            if (isFirstTimePlay && !isFinishing()) {
                isFirstTimePlay = false;
            }
        }

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // On a video error, flLayout is shown, the failed player is released and a new video player
        // is built from the same URL.
        binding.flLayout.setVisibility(View.VISIBLE);
        player.release();
        player = mediaManager.initMediaPlayer(binding.vvVideo, videoUrl);
        player.addListener(InstructionsActivity.this);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Releases both players and clears the fields, so later null checks skip them.
     */
    public void setPlayersNull() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playerr != null) {
            playerr.release();
            playerr = null;
        }
    }


    /**
     * Players are released but the fields are not cleared. Only setPlayersNull nulls them.
     */
    public void stopMediaPlayer() {
        if (player != null) {
            player.stop();
            player.release();
        }
        if (playerr != null) {
            playerr.stop();
            playerr.release();
        }

        // timerObj is static, so this also cancels a launch scheduled by another instance. A
        // cancelled Timer cannot be reused, so initDataBinding creates a new one.
        if (timerObj != null)
            timerObj.cancel();
    }


    /**
     * Listener for the audio player only. Without the "Autostart exercises" preference, neither
     * the end nor a failure of the speech leaves this screen.
     */
    private com.google.android.exoplayer2.Player.EventListener eventListener = new com.google.android.exoplayer2.Player.EventListener() {
        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

            // When the speech fails, the screen moves on after the video's duration, counted from
            // now on timerObj. An unknown duration is negative and is rejected by the schedule
            // call in setUpTheHandler.
            if (new PrefsManager(InstructionsActivity.this).getBooleanValue("Autostart exercises")) {
                if (player != null) {
                    final long diff = player.getDuration();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setUpTheHandler(diff);
                        }
                    });
                }
            }


        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            // The end of the speech is the normal trigger for moving on; the other states are
            // ignored.
            if (playbackState == Player.STATE_ENDED) {
                if (new PrefsManager(InstructionsActivity.this).getBooleanValue("Autostart exercises")) {
                    launchTrainingActivity();
                }
            }

        }
    };

    /**
     * Each call builds a new SimpleExoPlayer for the mp3 uri with default track selection and
     * buffering. The listener is attached before prepare so that the ended and error states reach
     * it, and setPlayWhenReady starts playback as soon as enough is buffered.
     */
    private void prepareExoPlayerFromURL(Uri uri) {
        playerr = ExoPlayerFactory.newSimpleInstance(InstructionsActivity.this, new DefaultTrackSelector(), new DefaultLoadControl());
        // The user agent comes from Util.getUserAgent with the text "video"; the null transfer
        // listener means no bandwidth reporting.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(InstructionsActivity.this, Util.getUserAgent(InstructionsActivity.this, "video"), null);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource videoSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
        playerr.addListener(eventListener);
        playerr.prepare(videoSource);
        playerr.setPlayWhenReady(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request used when AppConstants.skip starts TrainingActivity. On RESULT_OK the
        // layout, view model, timer and instructions are rebuilt for the next unviewed set, and
        // the flags mark the screen as freshly launched.
        if (resultCode == RESULT_OK && requestCode == 111) {
            initDataBinding();
            isFirstLaunch = true;
            comingFromPausedState = true;
        }
    }

    @Override
    void onNotificationArrive(Intent intent) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
