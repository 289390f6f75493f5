/*
 * Shows a step of the health-data flow hosted by StartActivity; when its view model notifies, it
 * records that health data was filled in and opens DashboardActivity. onCreate keeps the host as
 * mStartActivity. onViewCreated binds a ThankuGetHealthDataViewModel, registers this fragment as
 * its Observer, sets the toolbar and hands the model to the host's refreshFragment. The menu icon
 * removes the fragment after calling the host's refreshClick.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.FragmentThankuGethealthdataBinding;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.BaseActivity;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.viewmodel.ThankuGetHealthDataViewModel;

import java.util.Observable;
import java.util.Observer;

public class ThankuGetHealthDataFragment extends Fragment implements Observer {
    FragmentThankuGethealthdataBinding binding;
    StartActivity mStartActivity;
    PrefsManager prefsManager;

    public static ThankuGetHealthDataFragment newInstance(String address) {
        ThankuGetHealthDataFragment fragment = new ThankuGetHealthDataFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The cast requires the host to be a StartActivity; onCreate runs after the fragment is
        // attached, so getActivity() is set here.
        mStartActivity = (StartActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        BaseApplication.getInstance().sendEvent("Get Health");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_thanku_gethealthdata, container, false);
        prefsManager = new PrefsManager(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initDataBinding();

        ImageView menuIcon = getView().findViewById(R.id.iv_c_menu_gh);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCurrentFragment();
            }
        });
    }

    private void initDataBinding() {
        ThankuGetHealthDataViewModel passwordViewModel = new ThankuGetHealthDataViewModel((StartActivity) getActivity(),"");
        // The layout exposes this model through the binding variable named passwordViewModel.
        binding.setPasswordViewModel(passwordViewModel);
        setupObserver(passwordViewModel);
        setToolBar();
        // Runs last, after the observer and toolbar are set up, handing the new model to the host.
        mStartActivity.refreshFragment(passwordViewModel);
    }

    public void setToolBar() {
        ((BaseActivity) getActivity()).initCustomGetHealthToolBar(getView(), "");
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {

        if (observable instanceof ThankuGetHealthDataViewModel) {
            // remember that the health data has been filled in, then open the dashboard
            prefsManager.setBooleanValue("ifhealthdatafilled",true);
            // DashboardActivity is started on top; neither this fragment nor its host is finished
            // here.
            startActivity(new Intent(getActivity(), DashboardActivity.class));
        }

    }

    /**
     * refreshClick is called on the host before the removal; if either step throws, the stack
     * trace is printed and the fragment stays in place.
     */
    public void removeCurrentFragment() {
        try {
            mStartActivity.refreshClick();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(ThankuGetHealthDataFragment.this)
                    .commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
