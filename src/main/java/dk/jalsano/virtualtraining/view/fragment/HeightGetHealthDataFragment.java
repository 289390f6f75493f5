/*
 * Collects the user's height on a wheel picker as one step of the health-data flow run by the host
 * StartActivity. onCreate keeps the host activity, onCreateView inflates the data-binding layout,
 * and onViewCreated creates a HeightGetHealthDataViewModel, registers this fragment as its
 * java.util.Observer and then builds the picker. When the view model notifies, update reads the
 * picked value, writes it with the unit "cm" into the activity's mGetHealthDataModal and asks the
 * activity to show the weight step. The menu icon calls the activity's refreshClick and then
 * removes this fragment.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.CustomWheelTime;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.FragmentHeightGethealthdataBinding;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.BaseActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.viewmodel.HeightGetHealthDataViewModel;

import java.util.Observable;
import java.util.Observer;

public class HeightGetHealthDataFragment extends Fragment implements Observer {

    FragmentHeightGethealthdataBinding binding;
    StartActivity mStartActivity;
    PrefsManager prefsManager;
    CustomWheelTime fromDatePicker;

    public static HeightGetHealthDataFragment newInstance(String param1) {
        HeightGetHealthDataFragment fragment = new HeightGetHealthDataFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // The host must be a StartActivity or this cast throws ClassCastException; later steps use
        // this reference for shared state and navigation.
        mStartActivity = (StartActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BaseApplication.getInstance().sendEvent("Get Health");
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_height_gethealthdata, container, false);
        prefsManager = new PrefsManager(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the picker is built, and setToolBar inside it relies on getView(), which is
        // non-null once onViewCreated is reached.
        initDataBinding();

        ImageView menuIcon = getView().findViewById(R.id.iv_c_menu_gh);

        setPickerView(getView());

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCurrentFragment();
            }
        });


    }

    /**
     * fromDatePicker is assigned only here, so getDate works only after onViewCreated has
     * finished.
     */
    public void setPickerView(View view) {

        View fromDatePickerView = view.findViewById(R.id.fromDatePicker);
        WheelView wvYear = view.findViewById(R.id.year);
        WheelView wvMonth = view.findViewById(R.id.month);
        // Only the year wheel is passed to the picker, and it is the one that shows the height
        // values.
        fromDatePicker = new CustomWheelTime(fromDatePickerView, TimePickerView.Type.TEXT, wvYear);
        fromDatePicker.setCyclicForHeight(false);


        fromDatePicker.setPickerForHeight(20);

    }


    private void initDataBinding() {
        // The empty string is the view model's second constructor argument; the same instance is
        // bound, observed and handed to the activity through refreshFragment.
        HeightGetHealthDataViewModel dataViewModel = new HeightGetHealthDataViewModel((StartActivity) getActivity(), "");

        binding.setPasswordViewModel(dataViewModel);
        setupObserver(dataViewModel);
        setToolBar();
        mStartActivity.refreshFragment(dataViewModel);
    }

    public void setToolBar() {
        ((BaseActivity) getActivity()).initCustomGetHealthToolBar(getView(), "");

    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    /**
     * Any Observable this fragment is registered with may call here, so the type check makes sure
     * only the height view model starts navigation; the payload o is ignored.
     */
    @Override
    public void update(Observable observable, Object o) {

        if (observable instanceof HeightGetHealthDataViewModel) {
            getDate();
        }
    }

    private void getDate() {
        // The picker's string is stored unchanged, so whatever text the wheel shows becomes the
        // height, and the unit is always set to "cm" beside it.
        String constructorText = fromDatePicker.getHeight();
        Log.d("selected height", constructorText + "  cm");

        mStartActivity.mGetHealthDataModal.setHeight(constructorText);
        mStartActivity.mGetHealthDataModal.setHeightUnit("cm");

        // Storing the height first means the weight step opens with it already present in the
        // shared model.
        mStartActivity.addWeightHealthDataFragment("getweightdata");


    }


    /**
     * Any exception, such as a null activity after detaching or a commit made after state was
     * saved, is caught and printed so the click cannot crash the app.
     */
    public void removeCurrentFragment() {

        try {
            mStartActivity.refreshClick();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commit();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
