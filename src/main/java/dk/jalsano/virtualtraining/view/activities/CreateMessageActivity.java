/*
 * Lets the user start a new thread with a subject and body and send it to the trainer through
 * DashboardApiManager. Its DashboardInterface callbacks drive a progress overlay and, on success,
 * close the screen. Lifecycle methods keep shared flags current: the create-message flag from
 * onCreate until back is pressed, isConverSationActivityIsVisible from onResume to onStop, and
 * BaseApplication.IS_BACKGROUND from onResume to onPause. While this screen is open, a
 * notification reaching onNotificationArrive shows a dialog whose view button opens
 * ConversationActivity with the extras that screen reads.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import dk.jalsano.virtualtraining.databinding.LayoutWriteMsgBinding;
import dk.jalsano.virtualtraining.interfaces.DashboardInterface;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.LocaleManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.ConversationAccessToken;
import dk.jalsano.virtualtraining.model.pojo.StatusUpdateInfo;
import dk.jalsano.virtualtraining.viewmodel.TwoPersonConversationModel;
import dk.jalsano.virtualtraining.webRequests.apiManager.DashboardApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.AllconversationCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.TrainingCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.UserDetailsCallback;

import java.util.List;

import retrofit2.Response;

public class CreateMessageActivity extends BaseActivity implements DashboardInterface {

    LayoutWriteMsgBinding activitywritemsgBinding;
    private DashboardApiManager dashboardApiManager;
    private PrefsManager prefsManager;
    /**
     * Holds the notification dialog currently or last shown, so that a new notification can
     * dismiss it first.
     */
    private Dialog openDialog;


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("Create Message Screen");
        activitywritemsgBinding = DataBindingUtil.setContentView(this, R.layout.layout_write_msg);
        dashboardApiManager = new DashboardApiManager(this);
        // Cleared again in onBackPressed when no request is running.
        super.setCreateMessageActivity(true);
        initializebinding();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // True between onResume and onStop or onDestroy.
        isConverSationActivityIsVisible = true;
        BaseApplication.IS_BACKGROUND = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stays true after onPause until a screen's onResume clears it.
        BaseApplication.IS_BACKGROUND = true;
    }

    private void initializebinding() {
        prefsManager = new PrefsManager(this);
        View toolbar = activitywritemsgBinding.tbToolbar.findViewById(R.id.tb_toolbar);
        ImageView imageView = toolbar.findViewById(R.id.iv_menu);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });


        activitywritemsgBinding.imgSent.setOnClickListener(v -> {
            String msg_content = activitywritemsgBinding.edtText.getText().toString().trim();
            String msg_subject = activitywritemsgBinding.editSubject.getText().toString().trim();
            // The subject is checked before the body, so with both blank only the subject toast
            // appears.
            if (TextUtils.isEmpty(msg_subject)) {
                CommonUtils.displayToast(this, getString(R.string.add_subject));

            } else if (TextUtils.isEmpty(msg_content)) {
                CommonUtils.displayToast(this, getString(R.string.add_message));

            } else {
                // Sends "1" and "0", where a reply in ConversationActivity sends "2" and the
                // thread id; success arrives in onCreateSubjectDetail.
                dashboardApiManager.
                        CreateSubject("1", "0",
                                msg_content, msg_subject, prefsManager.
                                        getStringValue("userEmail")
                                , prefsManager.getStringValue("trainerEmail"));
            }

        });
    }

    @Override
    void onNotificationArrive(Intent mIntent) {
        // Only one notification dialog stays open, because a newer one dismisses the older one
        // first.
        if (null != openDialog && openDialog.isShowing()) {
            openDialog.dismiss();
        }

        openDialog = new Dialog(this);
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openDialog.setContentView(R.layout.alert_box_layout);
        openDialog.setCancelable(false);
        TextView tv_header = openDialog.findViewById(R.id.tv_header);
        // The header and body are filled only when the notification carries those extras;
        // otherwise the layout's own text stays.
        if (mIntent.hasExtra("Subject")) {
            tv_header.setText(mIntent.getStringExtra("Subject"));
        }
        TextView tv_alert_message = openDialog.findViewById(R.id.tv_alert_message);
        if (mIntent.hasExtra("body")) {
            tv_alert_message.setText(mIntent.getStringExtra("body"));
        }
        Button bt_no = openDialog.findViewById(R.id.bt_no);
        bt_no.setText(getString(R.string.btn_text_close));
        bt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog.dismiss();
            }
        });
        Button bt_yes = openDialog.findViewById(R.id.bt_yes);
        bt_yes.setVisibility(View.VISIBLE);
        bt_yes.setText(getString(R.string.view));

        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog.dismiss();
                Intent intent = new Intent(CreateMessageActivity.this, ConversationActivity.class);
                // These are the extras ConversationActivity.initializebinding reads. With
                // "checkfrom" set to true, that screen's toolbar arrow simply goes back here.
                intent.putExtra("Firstreplyid", mIntent.getExtras().getInt("Firstreplyid"));
                intent.putExtra("Subject", mIntent.getExtras().getString("Subject"));
                intent.putExtra("from", "notify");
                intent.putExtra("checkfrom", true);
                startActivityForResult(intent, 2);

            }
        });
        openDialog.show();

    }

    @Override
    public boolean onApiStart() {
        // The overlay is shown even when the network check fails; the returned value reports
        // whether the network is available.
        enableProgressVisibility(true);
        return CommonUtils.isNetworkAvailable(this);
    }

    @Override
    public void onProgress(boolean isProgressShow) {

    }

    @Override
    public void onApiFailure(String errorMessage) {
        enableProgressVisibility(false);
        // "server_down" in any letter case gets the server-down alert; any other message is logged
        // and shown as a toast.
        if (null != errorMessage && errorMessage.equalsIgnoreCase("server_down")) {
            CommonUtils.ServerDownalertBox(this);
        } else {
            Log.d("Errorr", String.valueOf(errorMessage));
            CommonUtils.displayToast(this, errorMessage);
        }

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

    @Override
    public void onFetchTwoPersonConversationDetail(List<TwoPersonConversationModel> conversastionCallback) {

    }

    @Override
    public void onCreateSubjectDetail(TwoPersonConversationModel conversationModel) {
        enableProgressVisibility(false);
        // Progress is hidden first, so onBackPressed takes its normal branch and clears the
        // create-message flag.
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // While a request is running, the screen just finishes and the create-message flag is left
        // set.
        if (null != activitywritemsgBinding && activitywritemsgBinding.layoutPb.getVisibility() == View.GONE) {
            setCreateMessageActivity(false);
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onGetChatAccessToken(ConversationAccessToken chatAccessToken) {

    }

    /**
     * Showing makes layoutPb visible and then animates pbCustom in; hiding animates pbCustom out
     * and then sets layoutPb to GONE, which onBackPressed checks.
     */
    private void enableProgressVisibility(boolean visiblility) {
        if (visiblility) {
            activitywritemsgBinding.layoutPb.setVisibility(View.VISIBLE);
            activitywritemsgBinding.pbCustom.smoothToShow();
        } else {

            activitywritemsgBinding.pbCustom.smoothToHide();
            activitywritemsgBinding.layoutPb.setVisibility(View.GONE);

        }


    }

    @Override
    public void onSpecialTrainingPlanDeletedSuccessfully() {

    }

    @Override
    public void onReadStatusUpdate(StatusUpdateInfo statusUpdateInfo, int position) {

    }
    @Override
    protected void onStop() {
        // Cleared in both onStop and onDestroy, so it is false once the screen is no longer
        // visible.
        isConverSationActivityIsVisible=false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        isConverSationActivityIsVisible=false;
        super.onDestroy();
    }
}
