/*
 * Shows the post-exercise performance screen, sends the training report for the sets marked
 * viewed, and then routes the user on to the next step. Setup binds the layout and view model,
 * loads the performance list, and builds portrait and landscape adapters over that same list; the
 * orientation then picks which adapter the single RecyclerView shows. The report goes one of two
 * ways depending on the "isspluser" preference, as one JSON object or as a cached
 * PostTrainingRequest, and both reply callbacks use the same routing. A "Something went wrong."
 * failure shows a dialog whose Sync button calls sendTrainingReport again.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityPerformanceBinding;
import dk.jalsano.virtualtraining.interfaces.FeedbackInterface;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.model.pojo.TrainingReportInfo;
import dk.jalsano.virtualtraining.model.pojo.TrainingReportInfoNew;
import dk.jalsano.virtualtraining.view.adapter.PerformanceAdapter;
import dk.jalsano.virtualtraining.view.adapter.PerformanceAdapterLand;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.viewmodel.PerformanceVM;
import dk.jalsano.virtualtraining.webRequests.apiManager.PerformanceApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.FeedbackCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.PostTrainingCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.PostTrainingRequest;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Response;

/**
 * Observer of its view model and receiver of PerformanceApiManager callbacks; the request and both
 * adapters are kept in fields so that retries and rotations reuse them.
 */
public class PerformanceActivity extends BaseActivity implements Observer, FeedbackInterface {
    private PerformanceVM performanceVM;
    private ActivityPerformanceBinding performanceBinding;
    private PerformanceApiManager performanceApiManager;
    /**
     * Built lazily on the first non-special send, then reused unchanged for every Sync retry.
     */
    private PostTrainingRequest postTrainingRequest;
    private PerformanceAdapter performanceAdapter;
    private PerformanceAdapterLand adapterLand;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("Judge Efforts Screen");
        initDataBinding();
        performanceApiManager = new PerformanceApiManager(this);
        // Must come after initDataBinding, because onPortrait and onLandscape attach adapters that
        // initAdapters created there.
        checkOrientation();

        addLeftPanelFragment(LeftPanelFragment.newInstance("performance"),"performance");
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaseApplication.IS_BACKGROUND = true;
    }

    @Override
    protected void initDataBinding() {
        performanceBinding = DataBindingUtil.setContentView(this, R.layout.activity_performance);
        initCustomToolBar(performanceBinding.tbToolbar, getString(R.string.performance));
        performanceVM = new PerformanceVM(this);
        setSlidingPaneLayout(performanceBinding.spMain, performanceBinding.spRight);
        performanceBinding.setPerformanceVM(performanceVM);
        setupObserver(performanceVM);
        setRightPanelText(performanceBinding.rightPanel,getString(R.string.performance_help));
        // The list is filled before initAdapters, which hands this same list to both adapters.
        performanceVM.addPerformanceList();
        initAdapters();
    }

    private void initAdapters() {
        // Both adapters get the plan and sequence ids from the launching intent, and -1 when an
        // extra is absent.
        performanceAdapter = new PerformanceAdapter(getIntent().getLongExtra("planId",-1),getIntent().getIntExtra("sequenceId",-1));
        performanceAdapter.setPerformanceList(performanceVM.getPerformanceInfoList());

        adapterLand = new PerformanceAdapterLand(getIntent().getLongExtra("planId",-1),getIntent().getIntExtra("sequenceId",-1));
        adapterLand.setPerformanceList(performanceVM.getPerformanceInfoList());
    }


    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotations handled here swap the layout manager and adapter on the existing view, in the
        // same way checkOrientation does at start-up.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onLandscape();
        } else {
            onPortrait();
        }
    }

    private void checkOrientation() {
        // Any orientation other than portrait, including undefined, is treated as landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            onPortrait();
        } else {
            onLandscape();
        }
    }

    /**
     * Also sets the touchEvent and rightPanelTouch flags, inherited from BaseActivity, to true
     * exactly while the progress indicator is VISIBLE.
     */
    private void setProgressVisibility(int visibility) {
        performanceVM.progress.set(visibility);
        touchEvent = visibility == View.VISIBLE;
        rightPanelTouch = visibility == View.VISIBLE;
    }

    private void onPortrait() {
        performanceBinding.rvItems.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        performanceBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
        performanceBinding.rvItems.setAdapter(performanceAdapter);
        performanceVM.rvLandscapeVisibility.set(View.GONE);
        performanceVM.rvPortraitVisibility.set(View.VISIBLE);
    }

    private void onLandscape() {
        // Landscape wraps the list's size and scrolls horizontally with the landscape adapter;
        // portrait fills the parent and scrolls vertically.
        performanceBinding.rvItems.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        performanceBinding.rvItems.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        performanceBinding.rvItems.setAdapter(adapterLand);
        performanceVM.rvLandscapeVisibility.set(View.VISIBLE);
        performanceVM.rvPortraitVisibility.set(View.GONE);
    }

    /**
     * Picks the send path from the "isspluser" preference; each path answers through a different
     * callback, onPostTrainingReportSpecial or onPostTrainingReport.
     */
    public void sendTrainingReport() {
        int score; int time;
        boolean isSplUser = new PrefsManager(this).getBooleanValue("isspluser");

        if (isSplUser) {

            ArrayList<TrainingReportInfo> trainingReportInfolist = getTrainingReportInfo();

            // Score and time come from the first viewed set in the legacy report list; time there
            // already includes the pauses between sets (see getTimeToSend).
            score = trainingReportInfolist.get(0).getScore();
            time = trainingReportInfolist.get(0).getTime();

            ArrayList<TrainingInfo> trainingInfos = CommonStorage.getSetsList();
            // One object is reused for every viewed set, so each viewed set overwrites the fields
            // and the values of the last viewed set are the ones sent.
            TrainingReportInfoNew trainingReportInfo = new TrainingReportInfoNew();
            for (TrainingInfo traininginfo : trainingInfos) {

                if (traininginfo.isViewed() == true) {

                    trainingReportInfo.setUserId(Integer.parseInt(new PrefsManager(this).getStringValue("userId")));

                    trainingReportInfo.setScore(score);

                    // Adds that set's raw pause value to the first set's computed seconds.
                    trainingReportInfo.setTime((int)(time + (traininginfo.getPause())));
                    
                    trainingReportInfo.setPlanExerciseId(traininginfo.getPlanExerciseId());

                    trainingReportInfo.setScreenExerciseId(traininginfo.getExerciseId());

                   trainingReportInfo.setExerciseOrderNumber(traininginfo.getExerciseOrderNumber());

                   trainingReportInfo.setPassOrderNumber(traininginfo.getExerciseOrderNumber());

                    trainingReportInfo.setTrainingId(traininginfo.getTrainingId());

                }
            }
            // Serialises the POJO with Gson and parses the text back into a JsonObject, the form
            // postTrainingNew accepts.
            Gson gson = new Gson();
            String jsonString = gson.toJson(trainingReportInfo);
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = (JsonObject) parser.parse(jsonString);
            performanceApiManager.postTrainingNew(jsonObject);
        }

        else {
            // Because the request is cached, a retry resends the report list captured on the first
            // attempt, even if the stored sets change in between.
            if (postTrainingRequest == null) {
                postTrainingRequest = new PostTrainingRequest();
                postTrainingRequest.setId("4");
                postTrainingRequest.setMethod("PostTrainingReport");
                postTrainingRequest.setReportList(getTrainingReportInfo());
            }
            performanceApiManager.postTraining(postTrainingRequest);
        }
    }



    /**
     * Builds one report entry per set whose viewed flag is true, in storage order; sets that were
     * not viewed are skipped, and when none were viewed the list is empty.
     */
    private ArrayList<TrainingReportInfo> getTrainingReportInfo() {
        ArrayList<TrainingReportInfo> list = new ArrayList<>();
        ArrayList<TrainingInfo> setsList = CommonStorage.getSetsList();
        for (TrainingInfo info : setsList) {
            if (info.isViewed()) {
                 TrainingReportInfo trainingReportInfo = new TrainingReportInfo();
                trainingReportInfo.setExercise(info.getExerciseId());
                trainingReportInfo.setId(info.getTrainingId());
                // Each entry is sent with isMobile set to 1, no questions and an empty repetitions
                // list.
                trainingReportInfo.setIsMobile(1);
                trainingReportInfo.setPlanExerciseId(info.getPlanExerciseId());
                trainingReportInfo.setQuestions(null);
                trainingReportInfo.setRepetitionsList(new ArrayList<>());
                trainingReportInfo.setTime(getTimeToSend(info));
                trainingReportInfo.setScore(info.getScore());
                list.add(trainingReportInfo);
            }
        }

        return list;
    }

    /**
     * Returns seconds: the set time in minutes times 60, plus one pause after every set except the
     * last. For example, a time of 2.5, a pause of 0.5 and 3 sets gives 150 + 0.5*60*2 = 210. Each
     * term is truncated to an int on its own, and a null set time gives 0.
     */
    private int getTimeToSend(TrainingInfo info) {
        if (info.getTimeSet() != null) {
            int time = (int) (info.getTimeSet() * 60.0F); //this is to convert minutes to seconds
            time += (int) (info.getPause() * 60.0F * (info.getSets() - 1)); //pause is always to be counted in minutes
            return time;
        } else
            return 0;
    }
    /**
     * Returns true when at least one stored set is still unviewed and has the set sequence id
     * passed in the intent, which means this sequence has more exercises to do.
     */
    private boolean getNextExercise() {
        boolean exerciseAvailable = false;
        int sequenceId = getIntent().getIntExtra("sequenceId",-1);
        ArrayList<TrainingInfo> setsList = CommonStorage.getSetsList();
        for (TrainingInfo info : setsList) {
            if(info.isViewed() == false &&  sequenceId == info.getSetSequenceId()){
                exerciseAvailable =  true;
                break;
            }
        }
        return exerciseAvailable;
    }

    @Override
    public void onPostTrainingReport(PostTrainingCallback postTrainingCallback) {
        // Routing: more exercises with the "Instructions off" preference set goes straight to
        // TrainingActivity; more exercises without it goes to InstructionsActivity; no more goes
        // to PainLevelActivity with the plan id. NEW_TASK|CLEAR_TASK clears the whole back stack.
        if (postTrainingCallback.isResult()) {
            setProgressVisibility(View.GONE);
            boolean isNextExerciseAvailable = getNextExercise();
            if(isNextExerciseAvailable == true &&  new PrefsManager(this).getBooleanValue("Instructions off" )){
                startActivity(new Intent(this, TrainingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            else if(isNextExerciseAvailable == true) {
                startActivity(new Intent(this, InstructionsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }else{
                startActivity(new Intent(this, PainLevelActivity.class).putExtra("planId", getIntent().getLongExtra("planId", -1)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }

        }else {
            // This exact text makes onApiFailure show the Sync retry dialog instead of a toast.
            onApiFailure("Something went wrong.");
        }
    }

    @Override
    public void onSubmitFeedback(FeedbackCallback feedbackCallback) {

    }

    @Override
    public void onSubmitFeedbackSpl() {

    }

    @Override
    void onNotificationArrive(Intent intent) {

    }


    @Override
    public void onPostTrainingReportSpecial(Response response) {
        // Only HTTP 200 counts as success here; any other code goes to the retry dialog. The
        // routing is the same as in onPostTrainingReport.
        if(response.code()==200) {
            setProgressVisibility(View.GONE);
            boolean isNextExerciseAvailable = getNextExercise();
            if (isNextExerciseAvailable == true && new PrefsManager(this).getBooleanValue("Instructions off")) {
                startActivity(new Intent(this, TrainingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (isNextExerciseAvailable == true) {
                startActivity(new Intent(this, InstructionsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                startActivity(new Intent(this, PainLevelActivity.class).putExtra("planId", getIntent().getLongExtra("planId", -1)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
        else
            onApiFailure("Something went wrong.");
    }


    @Override
    public boolean onApiStart() {
        // The progress indicator is shown before the network check, and a false return reports
        // that no network is available.
        setProgressVisibility(View.VISIBLE);
        if (!CommonUtils.isNetworkAvailable(this))
            return false;
        return true;
    }

    @Override
    public void onApiFailure(String err) {
        // The "Something went wrong." text opens the retry dialog, "server_down" opens the shared
        // server-down alert, and any other non-null text is shown as a toast. A null error only
        // hides the progress.
        if (err != null) {
            if(err.equalsIgnoreCase("Something went wrong.")){
                alertBox(getString(R.string.alert), getString(R.string.sync_error));
            }
            else if (err != null && err.equalsIgnoreCase("server_down")) {
                CommonUtils.ServerDownalertBox(this);
            } else
                CommonUtils.displayToast(this, err);
        }
        setProgressVisibility(View.GONE);
    }

    public void alertBox(String header,String message) {
        // An empty or null message shows nothing, so a sync error string with no text would not
        // offer a retry.
        if (message != null && !message.isEmpty()) {
            final Dialog openDialog;
            openDialog = new Dialog(this);
            openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            openDialog.setContentView(R.layout.alert_box_layout);
            openDialog.setCancelable(true);

            TextView tx = openDialog.findViewById(R.id.tv_alert_message);
            TextView txheader = openDialog.findViewById(R.id.tv_header);
            tx.setText(message);
            txheader.setText(header);
            Button dialogButton = openDialog.findViewById(R.id.bt_no);
            Button dialogButton2 = openDialog.findViewById(R.id.bt_yes);
            // Only the yes button is kept, relabelled Sync; tapping it dismisses the dialog and
            // repeats the whole send.
            dialogButton.setVisibility(View.GONE);
            dialogButton2.setText(getString(R.string.sync));
            dialogButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDialog.dismiss();
                    sendTrainingReport();
                }
            });
            openDialog.show();
        }
    }
}
