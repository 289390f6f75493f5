/*
 * Lists today's training sets with sticky section headers and starts the first exercise when the
 * user presses Start. onCreate finds the views, sets up the toolbar and panels, and fills the list
 * from CommonStorage's sets-with-info list. The Start button routes on the first list entry to the
 * info video, the instructions, the walk tracker or the training screen, and then finishes this
 * activity.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.view.adapter.SetsItemAdapter;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;

import java.util.ArrayList;

public class SetsActivity extends BaseActivity {

    public static final String TAG = "SetsActivity";
    ImageView ivMenu;
    TextView tvHeader;
    ImageView ivHelp;
    RecyclerView rvSets;
    Button btStart;
    SlidingPaneLayout spRight;
    SlidingPaneLayout spMain;
    /**
     * Holds the list passed to the adapter; onViewClicked reads its first entry to decide where to
     * go.
     */
    ArrayList<TrainingInfo> trainingInfoslistt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("Training List Screen");
        setContentView(R.layout.activity_sets);
        ivMenu = (ImageView) findViewById(R.id.iv_menu);
        tvHeader = (TextView) findViewById(R.id.tv_header);
        ivHelp = (ImageView) findViewById(R.id.iv_help);
        rvSets = (RecyclerView) findViewById(R.id.rv_sets);
        btStart = (Button) findViewById(R.id.bt_start);
        spRight = (SlidingPaneLayout) findViewById(R.id.sp_right);
        spMain = (SlidingPaneLayout) findViewById(R.id.sp_main);
        tvHeader.setText(getString(R.string.today_training));
        initCustomToolBar(ivMenu, ivHelp);
        setSlidingPaneLayout(spMain, spRight);
        addLeftPanelFragment(LeftPanelFragment.newInstance("sets"), "sets");
        populateSets();
        setRightPanelText(spRight, getString(R.string.sets_help));
        AppConstants.TAKE_A_WALK_CHECK=false;
        // Lambda for the Start button; it simply calls onViewClicked.
        btStart.setOnClickListener(view -> onViewClicked());

    }


    private void populateSets() {
        trainingInfoslistt = getSetsWithInfoList();
        SetsItemAdapter adapter = new SetsItemAdapter(trainingInfoslistt, this);

        rvSets.setAdapter(adapter);
        rvSets.setLayoutManager(new LinearLayoutManager(this));
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);

        rvSets.addItemDecoration(headersDecor);
        // The sticky header decoration caches its headers, so they are invalidated whenever the
        // adapter reports a full data change, or stale headers would be drawn.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
    }

    public ArrayList<TrainingInfo> getSetsWithInfoList() {
        return CommonStorage.getSetsWithInfoList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.IS_BACKGROUND = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaseApplication.IS_BACKGROUND = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void onViewClicked() {
        // Disabled at once so that repeated taps cannot start several activities; if the list is
        // empty nothing starts and the button stays disabled.
        btStart.setEnabled(false);
        btStart.setClickable(false);
        if(trainingInfoslistt!=null && trainingInfoslistt.size()>0) {
            TrainingInfo trainingInfo =trainingInfoslistt.get(0);
            // Routing order: an info video comes first, then the instructions unless the
            // "Instructions off" preference is set, then a take-a-walk entry, and otherwise
            // training.
            if (trainingInfo.getIsInfoVideo()) {
                Log.d("play", "jj");
                startActivity(new Intent(this, InfoActivity.class));

            } else if (!new PrefsManager(this).getBooleanValue("Instructions off"))
            {
                startActivity(new Intent(this, InstructionsActivity.class));

            }
            else {
                if (trainingInfo.getTakeAWalk() != null) {
                    // These globals tell MainActivity which plan exercise and set sequence the
                    // walk belongs to; SelectWalkType clears the flag again.
                    AppConstants.TAKE_A_WALK_CHECK = true;
                    AppConstants.PlanExerciseId = trainingInfo.getPlanExerciseId();
                    AppConstants.SetSequenceId = trainingInfo.getSetSequenceId();
                    Intent intent = new Intent(SetsActivity.this, MainActivity.class);
                    intent.putExtra("walktype", trainingInfo.getTakeAWalk().getActivity());
                    startActivity(intent);
                }
                else
                    startActivity(new Intent(this, TrainingActivity.class));
            }
            // Finished in every route, so going back does not return to this list.
            finish();
        }
    }
    @Override
    void onNotificationArrive(Intent intent) {
    }
}
