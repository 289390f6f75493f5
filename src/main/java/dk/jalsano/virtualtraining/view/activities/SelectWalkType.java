/*
 * Lets the user pick an activity type (walking, running or cycling) on a wheel and opens
 * MainActivity with that choice. initDataBinding builds the binding and the WalkTypeModel,
 * registers this activity as the model's observer and fills the wheel from a string array
 * resource. When the model notifies its observers, update reads the wheel's selected index and
 * launches MainActivity with the label in the "walktype" extra. The TAKE_A_WALK_CHECK flag is
 * cleared on entry, and the model is reset in onDestroy.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.CustomWheelTime;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityStartWalkTypeBinding;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.viewmodel.WalkTypeModel;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class SelectWalkType extends BaseActivity implements Observer {

    private ActivityStartWalkTypeBinding activityLoginBinding;

    private WalkTypeModel waltypeModel;
    /**
     * The wheel wrapper; it is assigned only when the walk type string array has at least one
     * item.
     */
    CustomWheelTime fromDatePicker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("walktypeScreen");
        initDataBinding();


    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.IS_BACKGROUND = false;

        // The left panel fragment is added again and the button re-enabled on every resume, not
        // just the first one.
        addLeftPanelFragment(LeftPanelFragment.newInstance("start"), "start");
        enableButton();
    }

    @Override
    protected void initDataBinding() {
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_walk_type);
        initCustomGetHealthToolBar(activityLoginBinding.tbToolbar, "walktype");

        waltypeModel = new WalkTypeModel(this);
        setSlidingPaneMainOnlyLayout(activityLoginBinding.spMain);
        activityLoginBinding.setLoginVM(waltypeModel);
        setupObserver(waltypeModel);
        setPickerView();
        ImageView ivMenu;
        ivMenu = (ImageView) findViewById(R.id.iv_c_menu_gh);
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clears the global take-a-walk flag that SetsActivity sets when it opens MainActivity
        // directly.
        AppConstants.TAKE_A_WALK_CHECK=false;
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {
        // Any notification from the walk type model starts MainActivity with the current wheel
        // choice.
        if (observable instanceof WalkTypeModel) {
                if(getDate()!=null)
                {
                    Intent intent = new Intent(SelectWalkType.this, MainActivity.class);
                    intent.putExtra("walktype", getDate());
                    startActivity(intent);
                }
        }
    }



    @Override
    void onNotificationArrive(Intent intent) {
    }

    @Override
    protected void onDestroy() {
        super.clearCustomToolBar();
        super.onDestroy();
        // The model is reset after the activity's own teardown, so each new screen starts from the
        // model's initial state.
        waltypeModel.reset();
    }

    public void updateRightPannelTextCustom(String text) {
        setRightPanelText(activityLoginBinding.rightPanel, text);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    public void enableButton() {
            waltypeModel.loginClick.set(true);
    }

    public void setPickerView() {
        // The local LinearLayout shadows the field of the same name; the field is set through
        // this.fromDatePicker.
        LinearLayout fromDatePicker = activityLoginBinding.fromDatePicker;
        WheelView year = activityLoginBinding.year;
        String[] strings = getResources().getStringArray(R.array.walktype_array);
        ArrayList<String> monthList = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            monthList.add(strings[i]);
        }
        if (monthList.size() > 0) {
            this.fromDatePicker = new CustomWheelTime(fromDatePicker, TimePickerView.Type.TEXT, year, monthList);
            // A non-cyclic wheel, so scrolling stops at the first and last items instead of
            // wrapping around.
            this.fromDatePicker.setCyclicForChallenge(false);
            this.fromDatePicker.setPickerForChallenge();
        }


    }

    /**
     * Maps the wheel index to fixed English labels, whatever the localised resource shows: 0 gives
     * "Walking", 1 "Running" and 2 "Cycling". These labels are what goes into the "walktype"
     * extra.
     */
    private String getDate() {
        ArrayList<String> spinnerMonth = new ArrayList<>();
        spinnerMonth.add("Walking");
        spinnerMonth.add("Running");
        spinnerMonth.add("Cycling");
        String selectedMonth = spinnerMonth.get(fromDatePicker.getChallengeIndex());
        Log.d("walk type","" +selectedMonth);
        return selectedMonth;
    }


}
