/*
 * Asks how many days per week the user will train, using a single text wheel filled from
 * R.array.days_array, as one step of StartActivity's health-data flow. The lifecycle matches the
 * other steps: the host is cached in onCreate, the binding is inflated in onCreateView, and
 * onViewCreated sets up the observer, toolbar, picker and close icon. Any notification from its
 * view model reads the selected label, stores it as daysPerWeek on the activity's shared
 * mGetHealthDataModal, and opens the thank-you step. The close icon calls refreshClick on the
 * activity and removes this fragment.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.CustomWheelTime;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.FragmentDaysperweekGethealthdataBinding;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.BaseActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.viewmodel.DaysperweekGetHealthDataViewModel;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class DaysperWeekGetHealthDataFragment extends Fragment implements Observer {

    PrefsManager prefsManager;
    FragmentDaysperweekGethealthdataBinding binding;
    CustomWheelTime fromDatePicker;
    StartActivity mStartActivity;

    public DaysperWeekGetHealthDataFragment() {

    }

    public static DaysperWeekGetHealthDataFragment newInstance(String param1) {

        return new DaysperWeekGetHealthDataFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // Later methods dereference this field; the cast fails if a different activity hosts the
        // fragment.
        mStartActivity = (StartActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BaseApplication.getInstance().sendEvent("Get Health");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daysperweek_gethealthdata, container, false);
        prefsManager = new PrefsManager(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDataBinding();
        ImageView imageView = getView().findViewById(R.id.iv_c_menu_gh);
        setPickerView(getView());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCurrentFragment();
            }
        });
    }

    public void setPickerView(View view) {
        View fromDatePickerView = view.findViewById(R.id.fromDatePicker);
        final WheelView yearWV = (WheelView) view.findViewById(R.id.year);
        // Despite the variable names, these are the day-count labels; the wheel is built only when
        // the array is non-empty.
        String[] monthArray = mStartActivity.getResources().getStringArray(R.array.days_array);
        ArrayList<String> months = new ArrayList<String>();

        for (int i = 0; i < monthArray.length; i++) {
            months.add(monthArray[i]);
        }

        if (months.size() > 0) {
            // TEXT type uses only the single year wheel, which is filled with the label list;
            // cyclic scrolling is turned off.
            fromDatePicker = new CustomWheelTime(fromDatePickerView, TimePickerView.Type.TEXT, yearWV, months);
            fromDatePicker.setCyclicForChallenge(false);
            fromDatePicker.setPickerForChallenge();
        }
    }

    private void initDataBinding() {
        DaysperweekGetHealthDataViewModel viewModel = new DaysperweekGetHealthDataViewModel((StartActivity) getActivity(), "");
        binding.setPasswordViewModel(viewModel);
        setupObserver(viewModel);
        setToolBar();
        // The activity receives the view model, along with the other health-data steps.
        mStartActivity.refreshFragment(viewModel);
    }

    public void setToolBar() {
        ((BaseActivity) getActivity()).initCustomGetHealthToolBar(getView(), "");
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Any notification from this view model advances the flow; no validation of the pick is
        // done here.
        if (observable instanceof DaysperweekGetHealthDataViewModel) {
            getDate();
        }
    }

    private void getDate() {
        // The label text itself is stored, not an index, so the saved value is whatever text the
        // active resources provide.
        String daysperWeek = fromDatePicker.getChallenge();
        Log.d("selected challenge", daysperWeek);
        mStartActivity.mGetHealthDataModal.setDaysPerWeek(daysperWeek);
        // Opens the next step; this fragment stays attached and is not removed here.
        mStartActivity.addThankuHealthDataFragment("getthankudata");
    }

    /**
     * refreshClick runs before the remove commit is queued; exceptions such as a null activity are
     * caught and printed.
     */
    public void removeCurrentFragment() {
        try {
            mStartActivity.refreshClick();
            this.getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
