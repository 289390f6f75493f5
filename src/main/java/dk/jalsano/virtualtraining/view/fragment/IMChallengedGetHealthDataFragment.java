/*
 * Lets the user choose a health challenge from a wheel as one step of the StartActivity
 * health-data flow. The wheel's entries come from the challenge_array string resource, and the
 * chosen position is used as an index into the activity's healthChallenges list to look up the
 * ConfigModel id stored in mGetHealthDataModal. The step begins when the
 * IMChallengedGetHealthDataViewModel notifies this fragment, which registered itself as its
 * observer in onViewCreated. After the id is stored, the activity is asked to show the experience
 * step. The menu icon calls refreshClick and then removes the fragment.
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
import dk.jalsano.virtualtraining.databinding.FragmentImchallengedGethealthdataBinding;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.ConfigModel;
import dk.jalsano.virtualtraining.view.activities.BaseActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.viewmodel.IMChallengedGetHealthDataViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class IMChallengedGetHealthDataFragment extends Fragment implements Observer {

    FragmentImchallengedGethealthdataBinding binding;
    StartActivity mStartActivity;
    PrefsManager prefsManager;
    CustomWheelTime fromDatePicker;

    public static IMChallengedGetHealthDataFragment newInstance(String param1) {
        IMChallengedGetHealthDataFragment fragment = new IMChallengedGetHealthDataFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // The host must be a StartActivity; its healthChallenges list and mGetHealthDataModal are
        // read and written in getDate.
        mStartActivity = (StartActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BaseApplication.getInstance().sendEvent("Get Health");
        // attachToRoot is false because the fragment manager attaches the returned root view.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_imchallenged_gethealthdata, container, false);
        prefsManager = new PrefsManager(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before setPickerView, and setToolBar inside it needs getView(), which is already
        // set in onViewCreated.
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

    public void setPickerView(View view) {

        View fromDatePickerView = view.findViewById(R.id.fromDatePicker);
        WheelView wvYear = view.findViewById(R.id.year);
        // The wheel labels come from a resource array, while the ids come from the activity's
        // list, so the two are matched only by position.
        String[] sound = mStartActivity.getResources().getStringArray(R.array.challenge_array);
        ArrayList mList = new ArrayList();

        for (int i = 0; i < sound.length; i++) {
            mList.add(sound[i]);
        }
        // With an empty array no picker is created and fromDatePicker stays null; getDate's try
        // block then catches the NullPointerException, so nothing is stored and the flow does not
        // advance.
        if (mList.size() > 0) {
            fromDatePicker = new CustomWheelTime(fromDatePickerView, TimePickerView.Type.TEXT, wvYear, mList);
            fromDatePicker.setCyclicForChallenge(false);
            fromDatePicker.setPickerForChallenge();
        }


    }


    private void initDataBinding() {
        // The empty string is the second constructor argument; the same instance is bound,
        // observed and given to the activity via refreshFragment.
        IMChallengedGetHealthDataViewModel dataViewModel = new IMChallengedGetHealthDataViewModel((StartActivity) getActivity(), "");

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

    @Override
    public void update(Observable observable, Object o) {

        // Only notifications from the challenge view model trigger the step; the payload o is
        // ignored.
        if (observable instanceof IMChallengedGetHealthDataViewModel) {
            getDate();
        }
    }

    private void getDate() {
        try {
            String constructorText = fromDatePicker.getChallenge();
            Log.d("selected challenge", constructorText);

            // The index is a position in challenge_array; for example, choosing the third label
            // gives 2, which reads healthChallenges.get(2).getId().
            int position = fromDatePicker.getChallengeIndex();
            Log.d("selected challenge", constructorText + "," + position);

            ArrayList<ConfigModel> healthChallenges = mStartActivity.healthChallenges;

            // If the position is outside healthChallenges, or the list is null, the exception is
            // caught below and no id is stored and no navigation happens.
            mStartActivity.mGetHealthDataModal.setHealthChallengeId(healthChallenges.get(position).getId());
            Log.d("selected challenge", constructorText + "," + mStartActivity.mGetHealthDataModal.getHealthChallengeId());

            // Runs only after the id has been stored, so the experience step never opens without a
            // challenge id.
            mStartActivity.addExperienceHealthDataFragment("getexperiencedata");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Exceptions, such as a null activity or a commit after state was saved, are caught and
     * printed rather than crashing the click.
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
