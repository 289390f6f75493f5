/*
 * Backs the message screen that follows a training. Skip and Send both go through
 * postTrainingReport. When online, it first stores the message (empty for skip) in CommonStorage
 * under the intent's planId. A non-empty message is then sent with
 * TrainingApiManager.createMessageBackGround, using the sender, trainer and name values from
 * preferences; an empty one just waits 500 ms. Each exit opens DashboardActivity with "message"
 * set to true and finishes this activity. Offline, only a network alert is shown.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.misc.ValidationHelper;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.MessageActivity;
import dk.jalsano.virtualtraining.webRequests.apiManager.TrainingApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetResponceCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.OnTwoButtonPrssed;

import java.util.Observable;

public class MessageVM extends Observable {

    public final ObservableField<String> tvCharRemaining = new ObservableField<>();
    public final ObservableField<String> etMessage = new ObservableField<>();
    public final ObservableField<Integer> progress = new ObservableField<>();
    /**
     * Layout visibility fields bound by the view; this class never writes them.
     */
    public final ObservableField<Integer> landScapeLayout = new ObservableField<>();
    public final ObservableField<Integer> portraitLayout = new ObservableField<>();
    private MessageActivity messageActivity;
    private PrefsManager prefsManager;
    private TrainingApiManager trainingApiManager;

    public MessageVM(MessageActivity messageActivity) {
        this.messageActivity = messageActivity;
        // The remaining-character label starts at 500.
        tvCharRemaining.set(String.valueOf(500));
        progress.set(View.GONE);
        prefsManager = new PrefsManager(messageActivity);
        trainingApiManager = new TrainingApiManager();
    }

    public void onClickSkip(View view) {
        // Stops repeated taps while online; when offline the view stays clickable so skip can be
        // retried.
        view.setClickable(!CommonUtils.isNetworkAvailable(messageActivity));
        postTrainingReport("");
    }

    /**
     * Whitespace-only or null input shows the enter_message alert and posts nothing; otherwise the
     * trimmed text is sent.
     */
    public void onClickSend(View view) {
        String message = etMessage.get();
        if (message != null && ValidationHelper.isValidSting(message.trim())) {
            view.setClickable(!CommonUtils.isNetworkAvailable(messageActivity));
            postTrainingReport(etMessage.get().trim());
        } else {
            CommonUtils.alertBox(messageActivity, messageActivity.getString(R.string.warning), messageActivity.getString(R.string.enter_message));
        }
    }

    public void onClickMainLayout(View view) {
        CommonUtils.hideKeyboard(view.getContext(), view);
    }

    private void postTrainingReport(final String message) {
        if (CommonUtils.isNetworkAvailable(messageActivity)) {
            CommonUtils.hideKeyboard(messageActivity);

            // The planId extra defaults to -1 when the intent lacks it. The store happens before
            // any network call, so a skip records an empty message too.
            CommonStorage.setMessage(message, messageActivity.getIntent().getLongExtra("planId", -1));
            // Skip passes "", which takes the delayed-navigation branch instead of the send.
            if (message != null && message.length() > 0) {
                setProgressVisibility(View.VISIBLE);
                // new Handler() binds to the calling thread's looper, so the send runs in a later
                // message after the click handler has returned and the spinner has been shown.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        trainingApiManager.createMessageBackGround(message, prefsManager.getStringValue("userEmail"),
                                prefsManager.getStringValue("trainerEmail"), prefsManager.getStringValue("actualUserName"),
                                new GetResponceCallback() {
                                    @Override
                                    public void onServerDown(String msg) {
                                        // On server-down, both dialog buttons lead to the
                                        // dashboard, but only OK hides the progress indicator
                                        // first.
                                        CommonUtils.ServerDownalertBox(messageActivity, new OnTwoButtonPrssed() {
                                            @Override
                                            public void okButtonPressed() {
                                                setProgressVisibility(View.GONE);
                                                loadDashboardActivity();
                                            }

                                            @Override
                                            public void cancelButtonPressed() {
                                                loadDashboardActivity();
                                            }
                                        });

                                    }

                                    @Override
                                    public void onOtherError() {
                                        // Any other error waits 1000 ms, then hides progress and
                                        // leaves for the dashboard.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                setProgressVisibility(View.GONE);
                                                loadDashboardActivity();
                                            }
                                        }, 1000);
                                    }
                                });
                    }
                });
            } else {
                // With nothing to send, it navigates after a 500 ms delay and never shows
                // progress.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDashboardActivity();
                    }
                }, 500);
            }


        } else {
            CommonUtils.alertBox(messageActivity, messageActivity.getString(R.string.warning), messageActivity.getString(R.string.network));
        }
    }

    /**
     * Drops the activity reference; the delayed runnables above still use messageActivity, so they
     * must not fire after this.
     */
    public void reset() {
        messageActivity.touchEvent = false;
        messageActivity.rightPanelTouch = false;
        messageActivity = null;
    }

    /**
     * Touch flags are true exactly while the progress indicator is VISIBLE.
     */
    private void setProgressVisibility(int visibility) {
        progress.set(visibility);
        messageActivity.touchEvent = visibility == View.VISIBLE;
        messageActivity.rightPanelTouch = visibility == View.VISIBLE;
    }

    /**
     * The "message" extra is set to true on every navigation from this screen; finish removes this
     * screen from the back stack.
     */
    private void loadDashboardActivity() {
        messageActivity.startActivity(new Intent(messageActivity, DashboardActivity.class).putExtra("message", true));
        messageActivity.finish();
    }
}
