/*
 * Shows one message thread between the user and the trainer, chosen by the "Firstreplyid" extra,
 * and keeps it up to date. onCreate and the broadcast receiver both go through initializebinding,
 * which reads the intent, wires the toolbar and send button, and asks DashboardApiManager for the
 * thread. The manager answers through the DashboardInterface callbacks below, which rebuild the
 * adapter, append sent replies and mark the trainer's unread replies as read. A one-shot Timer
 * started in onResume fetches the thread again ten seconds later. isSendApiRunning makes both that
 * refetch and any incoming list stand aside while a reply is being sent.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityConversationBinding;
import dk.jalsano.virtualtraining.interfaces.DashboardInterface;
import dk.jalsano.virtualtraining.interfaces.ReadMessageInterface;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.LocaleManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.ConversationAccessToken;
import dk.jalsano.virtualtraining.model.pojo.StatusUpdateInfo;
import dk.jalsano.virtualtraining.view.adapter.ConversationAdapter;
import dk.jalsano.virtualtraining.viewmodel.TwoPersonConversationModel;
import dk.jalsano.virtualtraining.webRequests.apiManager.DashboardApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.AllconversationCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.TrainingCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.UserDetailsCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

public class ConversationActivity extends BaseActivity implements DashboardInterface,
        ReadMessageInterface {
    ConversationAdapter conversationAdapter;
    /**
     * Holds the thread as last received or as extended by a sent reply; loadMessages hands this
     * list to a new adapter, and readUnReadMessages walks it.
     */
    List<TwoPersonConversationModel> conversastionCallback = new ArrayList<>();
    private DashboardApiManager dashboardApiManager;
    private PrefsManager prefsManager;
    ActivityConversationBinding conversationBinding;
    /**
     * Stays false until the first non-empty thread has been handled, and while false the next
     * fetched list triggers readUnReadMessages. The receiver sets it back to false before
     * reloading the same thread.
     */
    private boolean isFirstTime;
    /**
     * Created here for the first onResume. onPause cancels and nulls it because a cancelled Timer
     * cannot schedule again, and start10SecondDelay builds a new one when it finds null.
     */
    private Timer timer = new Timer();
    /**
     * True from the moment a reply is sent until onCreateSubjectDetail or onApiFailure. While it
     * is true, timer refreshes and fetched lists are ignored, so they cannot replace the list the
     * reply is appended to.
     */
    private boolean isSendApiRunning = false;
    private boolean isSecondTime;
    /**
     * Set from the "checkfrom" extra; when true, the toolbar arrow simply goes back.
     * CreateMessageActivity passes true when it opens this screen.
     */
    private boolean isfromcreatemsg;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));

    }

    @Override
    public void onBackPressed() {
        // The conversation flag is cleared only when no request is in progress, but the back
        // navigation itself always happens.
        if (conversationBinding != null && conversationBinding.pbCustom.getVisibility() == View.GONE) {
            setConversationActivity(false);

        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("Chat Screen");
        conversationBinding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        dashboardApiManager = new DashboardApiManager(this);
        CommonUtils.initRecyclerView(this, conversationBinding.recyclerConversation, true);
        initializebinding(getIntent());
        registerReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate, so the receiver lives for the whole activity
        // and not only while it is resumed.
        unregisterReceiver(notificationReciever);
    }

    @Override
    void registerReceiver() {
        // The action is this class's canonical name, so only broadcasts sent with that action
        // reach this screen.
        registerReceiver(notificationReciever,
                new IntentFilter(ConversationActivity.class.getCanonicalName()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling stops the pending ten-second refetch while the screen is hidden, and the null
        // lets start10SecondDelay create a fresh Timer on resume.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Holds the indices 0 to size-1 of the last list shown; only its size is used, to tell whether
     * a fetched list grew or shrank.
     */
    ArrayList<Integer> previous_size = new ArrayList<Integer>();
    String from;
    /**
     * Thread id read from "Firstreplyid"; it is 0 when the extra is absent.
     */
    int msg_id;
    String subject;


    class NotificationReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A notification for the thread already open reloads it in place and repeats the read
            // marking; a notification for any other thread only gets a dialog from
            // showMessageDialog.
            if (msg_id == intent.getExtras().getInt("Firstreplyid")) {
                isFirstTime = false;
                initializebinding(intent);
            } else {
                showMessageDialog(intent, false);
            }


        }
    }

    NotificationReciever notificationReciever = new NotificationReciever();

    /**
     * Runs on creation and again for each matching broadcast, so each call replaces the click
     * listeners set by the previous one and issues a new fetch.
     */
    private void initializebinding(Intent intent) {
        prefsManager = new PrefsManager(this);

        msg_id = intent.getIntExtra("Firstreplyid", 0);
        subject = intent.getStringExtra("Subject");
        from = intent.getStringExtra("from");
        Log.d("fromm=", "" + from);

        if (intent.hasExtra("checkfrom")) {
            isfromcreatemsg = intent.getBooleanExtra("checkfrom", false);
            Log.d("frmcreatemsg=", "" + from);
        }

        // When the first reads give 0 or an empty subject, the values are read again straight from
        // the extras bundle.
        if (msg_id == 0 && intent.getExtras().containsKey("Firstreplyid")) {
            msg_id = intent.getExtras().getInt("Firstreplyid");
        }

        if (TextUtils.isEmpty(subject) && intent.getExtras().containsKey("Subject")) {
            subject = intent.getExtras().getString("Subject");
        }

        View toolbar = conversationBinding.tbToolbarConversation.findViewById(R.id.tb_toolbar_conversation);
        ImageView imageView = toolbar.findViewById(R.id.iv_menu);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, an empty from value, or a screen opened from CreateMessageActivity,
                // goes back. A from value of "notify" opens the dashboard with "message" false and
                // closes this screen. Any other from value leaves the tap without effect.
                if (TextUtils.isEmpty(from)) {
                    onBackPressed();

                } else {
                    if (isfromcreatemsg) {
                        onBackPressed();
                    } else if (from.equalsIgnoreCase("notify")) {
                        startActivity(new Intent(ConversationActivity.this, DashboardActivity.class)
                                .putExtra("message", false));
                        finish();
                    }
                }
            }
        });


        // The reply arrives in onFetchTwoPersonConversationDetail.
        dashboardApiManager.get_two_person_conversation(msg_id);

        conversationBinding.imgSentConvrsation.setOnClickListener(v -> {
            String msg_content = conversationBinding.edtTextConvrsation.getText().toString().trim();
            if (!TextUtils.isEmpty(msg_content)) {
                // Set before the call so that a timer refetch or a list arriving during the send
                // is dropped; onCreateSubjectDetail or onApiFailure clears it.
                isSendApiRunning = true;
                // Passes "2" and the current thread id, where CreateMessageActivity passes "1" and
                // "0" to open a new thread.
                dashboardApiManager.CreateSubject("2", String.valueOf(msg_id), msg_content,
                        subject, prefsManager.getStringValue("userEmail"), prefsManager.getStringValue("trainerEmail"));
                CommonUtils.hideKeyboard(this);
            } else {
                // Blank or whitespace-only text sends nothing and shows a toast instead.
                CommonUtils.displayToast(this, getString(R.string.add_message));

            }

        });
    }

    /**
     * Asks for confirmation before marking one message read. Only the read button calls the
     * manager, passing the message id and adapter position, and the dialog cannot be dismissed by
     * tapping outside it or pressing back.
     */
    public void updateRead(String id, int position) {
        Dialog openDialog = null;
        openDialog = new Dialog(this);
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openDialog.setContentView(R.layout.alert_box_layout);
        openDialog.setCancelable(false);
        TextView tv_alert_message = openDialog.findViewById(R.id.tv_alert_message);
        TextView tv_header = openDialog.findViewById(R.id.tv_header);

        tv_alert_message.setText(getString(R.string.have_you_read));

        Button bt_no = openDialog.findViewById(R.id.bt_no);
        Button bt_yes = openDialog.findViewById(R.id.bt_yes);
        bt_no.setVisibility(View.VISIBLE);
        bt_yes.setText(getString(R.string.read));

        final Dialog finalOpenDialog = openDialog;
        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalOpenDialog.dismiss();
                dashboardApiManager.updatereadStatus(id, position);

            }
        });
        bt_no.setText(getString(R.string.cancel));
        bt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalOpenDialog.dismiss();
            }
        });

        openDialog.show();


    }

    /**
     * Marks as read every unread reply written by someone other than the user, starting one
     * background thread per message. For example, [user unread, trainer unread, trainer read]
     * sends one request, for index 1. A null entry stops the whole scan, while an entry with no
     * creator email is skipped.
     */
    public void readUnReadMessages() {
        int size = conversastionCallback.size();
        for (int i = 0; i < size; i++) {
            TwoPersonConversationModel twoPersonConversationModel = conversastionCallback.get(i);
            if (null == twoPersonConversationModel) {
                return;
            }
            if (TextUtils.isEmpty(twoPersonConversationModel.getCreatedEmail())) {
                continue;
            }

            // Copied into a local so the Runnable can capture the index.
            int position = i;
           if(!twoPersonConversationModel.isRead())
           {
               if (twoPersonConversationModel.getCreatedEmail().equalsIgnoreCase(prefsManager.getStringValue("userEmail"))) {
                   continue;
               }
               Log.d("Checkthread", "checkthread");
               new Thread(new Runnable() {
                   @Override
                   public void run() {
                       Log.d("Checkthread", "InnerThread");
                       dashboardApiManager.
                               updatereadStatusOnBackGround(String.valueOf(twoPersonConversationModel.getId()), position, ConversationActivity.this);

                   }
               }).start();

           }
        }
    }

    public void updateReadStatusForAllReplies() {
        // Each call schedules one more one-shot refetch on the shared timer.
        start10SecondDelay();
    }

    // Reloads the conversation after ten seconds unless a message is being sent.
    void start10SecondDelay() {
        // A null timer means onPause cancelled it. Scheduling on a cancelled Timer throws
        // IllegalStateException, so a new one is made.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The flag is checked when the task runs, not when it is scheduled, so a send
                // started during the ten seconds still suppresses the refetch. The task runs once
                // and does not repeat by itself.
                if (!isSendApiRunning) {
                    dashboardApiManager.get_two_person_Conversation(msg_id);
                    Log.e("Testtimer", "===>>Checktimer ");
                }

            }
        }, 10000);
    }

    private boolean isProgressShow = true;

    @Override
    public boolean onApiStart() {
        if (isProgressShow) {
            enableProgressVisibility(true);
        }
        // The returned value reports whether the network is available.
        return CommonUtils.isNetworkAvailable(this);
    }

    @Override
    public void onProgress(boolean isProgressShow) {

    }

    @Override
    public void onApiFailure(String errorMessage) {
        CommonUtils.displayToast(this, errorMessage);
        // Clearing the send flag lets timer refreshes and fetched lists be applied again.
        enableProgressVisibility(false);
        isSendApiRunning = false;
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onDeviceTokenUpdateSuccessfully() {

    }

    @Override
    public void onSuccessConversationAccessToken(Response<ConversationAccessToken> response) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the app as in the foreground while this screen is showing.
        BaseApplication.IS_BACKGROUND = false;
        startMessageTimer();

    }

    private void startMessageTimer() {

        start10SecondDelay();


    }


    @Override
    public void onTrainingSuccess(TrainingCallback trainingCallback, boolean flag, boolean isSpecialPlan) {

    }

    @Override
    public void onFetchUserDetails(UserDetailsCallback userDetailsCallback, boolean flag, boolean fromLogin) {

    }

    @Override
    public void onFailure(Throwable t) {

    }


    @Override
    public void onFetchConversationDetail(List<AllconversationCallback> conversastionCallback) {

    }


    /**
     * Replaces the row at position with a model rebuilt from the server reply, records the id as
     * read in CommonStorage and redraws the list. The creator email is always set to the
     * trainer's. This needs conversationAdapter to exist, meaning a list has already been loaded.
     */
    @Override
    public void onReadStatusUpdate(StatusUpdateInfo statusUpdateInfo, int position) {
        enableProgressVisibility(false);

        TwoPersonConversationModel twoPersonConversationModel = new TwoPersonConversationModel();
        twoPersonConversationModel.setCreatedEmail(prefsManager.getStringValue("trainerEmail"));
        twoPersonConversationModel.setDateAdded(statusUpdateInfo.getDateAdded());
        twoPersonConversationModel.setId(statusUpdateInfo.getId());
        twoPersonConversationModel.setLastDateUpdate(statusUpdateInfo.getLastDateUpdate());
        twoPersonConversationModel.setMessageContent(statusUpdateInfo.getMessageContent());
        twoPersonConversationModel.setMessageTypeId(statusUpdateInfo.getMessageTypeId());
        twoPersonConversationModel.setRead(statusUpdateInfo.isReadl());
        twoPersonConversationModel.setSubject(statusUpdateInfo.getSubject());

        conversationAdapter.getConversastionCallback().set(position, twoPersonConversationModel);
        CommonStorage.setMessageRead(statusUpdateInfo.getId());
        conversationAdapter.notifyDataSetChanged();


    }

    @Override
    public void onFetchTwoPersonConversationDetail(List<TwoPersonConversationModel> conversastionCallback) {
        // Dropped while a reply is being sent, so a list fetched before the send cannot replace
        // the list the new reply is appended to. The progress view then stays up until
        // onCreateSubjectDetail.
        if (isSendApiRunning) {
            return;
        }
        enableProgressVisibility(false);
        // A null or empty list leaves the current rows and adapter as they are.
        if (conversastionCallback == null || conversastionCallback.isEmpty()) {
            return;
        }
        this.conversastionCallback = conversastionCallback;
        int size = conversastionCallback.size();

        // Both branches rebuild the adapter; only a size change refreshes previous_size. For
        // example, 5 stored indices and 6 fetched messages rebuild the adapter and store 0 to 5.
        if (previous_size.size() == size) {
            loadMessages();
        } else {
            loadMessages();
            previous_size.clear();
            for (int i = 0; i < size; i++) {
                previous_size.add(i);
            }
        }
        // Read marking runs once per fresh load rather than on every timer refresh.
        if (!isFirstTime) {
            readUnReadMessages();
            isFirstTime = true;
        }


    }

    /**
     * The sent reply is appended locally instead of fetching the thread again.
     */
    @Override
    public void onCreateSubjectDetail(TwoPersonConversationModel twoPersonConversationModel) {
        enableProgressVisibility(false);
        isSendApiRunning = false;
        conversastionCallback.add(twoPersonConversationModel);
        // With no adapter yet, because no thread has loaded, a new one is built from the list
        // holding the appended reply.
        if (null == conversationAdapter) {
            loadMessages();
        } else {
            // Runs before the creator fill-in below, so the new reply, which still lacks a creator
            // email, is skipped by the scan.
            readUnReadMessages();
            // A reply without a creator email is treated as the user's own.
            if (null != twoPersonConversationModel && TextUtils.isEmpty(twoPersonConversationModel.getCreatedEmail())) {
                twoPersonConversationModel.setCreatedEmail(prefsManager.
                        getStringValue("userEmail"));
            }
            conversationAdapter.setConversastionCallback(conversastionCallback);
            conversationAdapter.notifyDataSetChanged();
            runOnUiThread(new Runnable() {
                public void run() {
                    // Scrolls to the newest row, which is the appended reply.
                    conversationBinding.recyclerConversation.scrollToPosition(conversastionCallback.size() - 1);
                }
            });
            // The input is cleared only after success, so on failure the text stays for another
            // try.
            conversationBinding.edtTextConvrsation.setText("");


            // If the returned reply names another creator, its id is marked read at once.
            if (null != twoPersonConversationModel && !TextUtils.isEmpty(twoPersonConversationModel.getCreatedEmail())) {
                if (!twoPersonConversationModel.getCreatedEmail()
                        .equalsIgnoreCase(prefsManager.getStringValue("userEmail"))) {
                    dashboardApiManager.updatereadStatus(String.valueOf(twoPersonConversationModel.getId()));
                }
            }
        }
    }

    @Override
    public void onGetChatAccessToken(ConversationAccessToken chatAccessToken) {

    }


    /**
     * Builds a fresh adapter each time, using the trainer's and user's emails and names from
     * preferences, then scrolls to the last row. Callers reach it only with a non-empty list, so
     * the scroll position is never -1.
     */
    private void loadMessages() {
        conversationAdapter = new ConversationAdapter(this, conversastionCallback, prefsManager.getStringValue("trainerEmail"), prefsManager.getStringValue("userEmail"),
                prefsManager.getStringValue("trainerName"),
                prefsManager.getStringValue("actualUserName"));
        conversationBinding.recyclerConversation.setAdapter(conversationAdapter);
        runOnUiThread(() -> conversationBinding.recyclerConversation.scrollToPosition(conversastionCallback.size() - 1));

    }

    /**
     * Showing makes layoutPb visible before pbCustom animates in; hiding starts pbCustom's hide
     * animation and then sets layoutPb to GONE.
     */
    private void enableProgressVisibility(boolean visiblility) {
        if (visiblility) {
            conversationBinding.layoutPb.setVisibility(View.VISIBLE);
            conversationBinding.pbCustom.smoothToShow();
        } else {

            conversationBinding.pbCustom.smoothToHide();
            conversationBinding.layoutPb.setVisibility(View.GONE);

        }


    }

    @Override
    public void onSpecialTrainingPlanDeletedSuccessfully() {

    }

    @Override
    void onNotificationArrive(Intent intent) {

    }

    @Override
    public void onReadStatusUpdateOnBackGround(StatusUpdateInfo statusUpdateInfo, int position) {
        Log.i(getClass().getName(), "onReadStatusUpdateOnBackGround: position = " + position);
        // A reply that arrives after the screen has begun finishing is ignored.
        if (isFinishing()) {
            return;
        }

        TwoPersonConversationModel twoPersonConversationModel = new TwoPersonConversationModel();
        twoPersonConversationModel.setCreatedEmail(prefsManager.getStringValue("trainerEmail"));
        twoPersonConversationModel.setDateAdded(statusUpdateInfo.getDateAdded());
        twoPersonConversationModel.setId(statusUpdateInfo.getId());
        twoPersonConversationModel.setLastDateUpdate(statusUpdateInfo.getLastDateUpdate());
        twoPersonConversationModel.setMessageContent(statusUpdateInfo.getMessageContent());
        twoPersonConversationModel.setMessageTypeId(statusUpdateInfo.getMessageTypeId());
        twoPersonConversationModel.setRead(statusUpdateInfo.isReadl());
        twoPersonConversationModel.setSubject(statusUpdateInfo.getSubject());
        // Replaces the entry with the same id first, then also writes the model at the position
        // the request was made for; with an unchanged list, both writes hit the same row.
        resetModel(twoPersonConversationModel);
        conversationAdapter.getConversastionCallback().set(position, twoPersonConversationModel);
        CommonStorage.setMessageRead(statusUpdateInfo.getId());
        conversationAdapter.notifyDataSetChanged();

    }

    /**
     * Searches linearly for the first entry with the same id. Later duplicates are left alone, and
     * a missing id leaves the list unchanged, though the adapter is redrawn either way.
     */
    private void resetModel(TwoPersonConversationModel twoPersonConversationModel) {

        int size = conversationAdapter.getConversastionCallback().size();
        for (int i = 0; i < size; i++)
        {
            if (twoPersonConversationModel.getId() ==
                    conversationAdapter.getConversastionCallback().get(i).getId()) {
                conversationAdapter.getConversastionCallback().set(i, twoPersonConversationModel);
                break;
            }
        }
        conversationAdapter.notifyDataSetChanged();

    }
}
