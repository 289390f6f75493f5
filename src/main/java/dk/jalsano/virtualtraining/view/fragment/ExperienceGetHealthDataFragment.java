/*
 * Asks for the user's training experience on a single text wheel filled from
 * R.array.experience_array, as one step of StartActivity's health-data flow. Setup matches the
 * sibling steps: the host is cached in onCreate, the binding is inflated in onCreateView, and
 * observer, toolbar, picker and close icon are wired in onViewCreated. On a view-model
 * notification, the selected wheel index is used to look up the activity's experiences list. That
 * element's id is stored as experienceId on the shared mGetHealthDataModal, and the days-per-week
 * step opens. The wheel order therefore has to match the order of the experiences list.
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
import dk.jalsano.virtualtraining.databinding.FragmentExperienceGethealthdataBinding;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.ConfigModel;
import dk.jalsano.virtualtraining.view.activities.BaseActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.viewmodel.ExperienceGetHealthDataViewModel;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class ExperienceGetHealthDataFragment extends Fragment implements Observer {

    PrefsManager prefsManager;
    FragmentExperienceGethealthdataBinding binding;
    CustomWheelTime fromDatePicker;
    StartActivity mStartActivity;

    public ExperienceGetHealthDataFragment() {

    }

    public static ExperienceGetHealthDataFragment newInstance(String param1) {

        return new ExperienceGetHealthDataFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        mStartActivity = (StartActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BaseApplication.getInstance().sendEvent("Get Health");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experience_gethealthdata, container, false);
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
        // Labels come from resources, while the stored ids come from mStartActivity.experiences,
        // paired only by position.
        String[] monthArray = mStartActivity.getResources().getStringArray(R.array.experience_array);
        ArrayList<String> months = new ArrayList<String>();

        for (int i = 0; i < monthArray.length; i++) {
            months.add(monthArray[i]);
        }

        if (months.size() > 0) {
            // The wheel is created only when there is at least one label; otherwise fromDatePicker
            // stays null.
            fromDatePicker = new CustomWheelTime(fromDatePickerView, TimePickerView.Type.TEXT, yearWV, months);
            fromDatePicker.setCyclicForChallenge(false);
            fromDatePicker.setPickerForChallenge();
        }
    }

    private void initDataBinding() {
        ExperienceGetHealthDataViewModel viewModel = new ExperienceGetHealthDataViewModel((StartActivity) getActivity(), "");
        binding.setPasswordViewModel(viewModel);
        setupObserver(viewModel);
        setToolBar();
        // The view model is passed to the host activity after the observer is registered.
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
        if (observable instanceof ExperienceGetHealthDataViewModel) {
            getDate();
        }
    }

    private void getDate() {
        try {
            String experience = fromDatePicker.getChallenge();
            // The index picks the list element directly: if getChallengeIndex returns 2, the id of
            // experiences element 2 is stored.
            int experience_id = fromDatePicker.getChallengeIndex();
            // The label is logged only; just the index affects the stored value.
            Log.d("selected challenge", experience + "," + experience_id);
            ArrayList<ConfigModel> configModels = mStartActivity.experiences;
            // Throws if experiences is null or shorter than the wheel. The catch below then prints
            // the exception, and the flow stays on this step.
            mStartActivity.mGetHealthDataModal.setExperienceId(configModels.get(experience_id).getId());
            // Navigation happens only after the id has been stored, because any failure above
            // skips it.
            mStartActivity.addDaysPerWeekHealthDataFragment("getdaysperweekdata");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * refreshClick is called before the remove commit is queued; failures are printed, not
     * rethrown.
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
