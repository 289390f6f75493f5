/*
 * Collects the user's weight with a wheel picker in the health-data flow hosted by StartActivity
 * and passes it on to the next step. onViewCreated binds a WeightGetHealthDataViewModel, registers
 * this fragment as its Observer and builds the picker from the year and month wheels in the
 * layout. When the model notifies, getDate reads the picked weight as a string, writes it and the
 * unit kg into the host's mGetHealthDataModal, and asks the host to add the getchallengedata
 * fragment. The menu icon removes the fragment after calling the host's refreshClick.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.CustomWheelTime;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.FragmentWeightGethealthdataBinding;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.BaseActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.viewmodel.WeightGetHealthDataViewModel;

import java.util.Observable;
import java.util.Observer;

public class WeightGetHealthDataFragment extends Fragment implements Observer {
    FragmentWeightGethealthdataBinding binding;
    StartActivity mStartActivity;
    /**
     * Built in setPickerView and read in getDate, so the model must not notify before
     * onViewCreated has run.
     */
    CustomWheelTime fromDatePicker;
    PrefsManager prefsManager;

    public static WeightGetHealthDataFragment newInstance(String address) {
        WeightGetHealthDataFragment fragment = new WeightGetHealthDataFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The cast requires the host to be a StartActivity, since the host's health-data model and
        // fragment methods are used later.
        mStartActivity = (StartActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        BaseApplication.getInstance().sendEvent("Get Health");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weight_gethealthdata, container, false);
        prefsManager = new PrefsManager(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initDataBinding();

        ImageView menuIcon = getView().findViewById(R.id.iv_c_menu_gh);

        // Runs after initDataBinding and needs the inflated root, because the picker views are
        // looked up in it.
        this.setPickerView(getView());

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCurrentFragment();
            }
        });
    }

    /**
     * Wraps the fromDatePicker view and the year and month wheels in a CustomWheelTime in TEXT
     * mode, then configures it through setCyclicForWeight and setPickerForWeight.
     */
    public void setPickerView(View rootView) {

        View timePickerFrom = rootView.findViewById(R.id.fromDatePicker);
        WheelView year = (WheelView) rootView.findViewById(R.id.year);
        WheelView month = (WheelView) rootView.findViewById(R.id.month);
        fromDatePicker = new CustomWheelTime(timePickerFrom, TimePickerView.Type.TEXT, year, month, "yes");
        fromDatePicker.setCyclicForWeight(false);
        fromDatePicker.setPickerForWeight(20);

    }

    private void initDataBinding() {
        WeightGetHealthDataViewModel getWeightViewModel = new WeightGetHealthDataViewModel((StartActivity) getActivity(), "");
        // The layout exposes this model through the binding variable named passwordViewModel.
        binding.setPasswordViewModel(getWeightViewModel);
        setupObserver(getWeightViewModel);
        setToolBar();
        // Runs last, after the observer and toolbar are set up, handing the new model to the host.
        mStartActivity.refreshFragment(getWeightViewModel);
    }

    public void setToolBar() {
        ((BaseActivity) getActivity()).initCustomGetHealthToolBar(getView(), "");
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {

        if (observable instanceof WeightGetHealthDataViewModel) {
            getDate();
        }

    }

    /**
     * Reads the picker's current value as a string, logs it with a kg suffix, and stores it in the
     * host's mGetHealthDataModal with the unit fixed to kg. Only then is the next fragment added,
     * so that fragment sees the weight already set.
     */
    private void getDate() {
        String date = fromDatePicker.getWeight();
        Log.d("selected weight", date + "  kg");
        mStartActivity.mGetHealthDataModal.setWeight(date);
        mStartActivity.mGetHealthDataModal.setWeightUnit("kg");
        mStartActivity.addChallengeHealthDataFragment("getchallengedata");
    }

    /**
     * refreshClick is called on the host before the removal; if either step throws, the stack
     * trace is printed and the fragment stays in place.
     */
    public void removeCurrentFragment() {
        try {
            mStartActivity.refreshClick();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(WeightGetHealthDataFragment.this)
                    .commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
