/*
 * First step of the health-data flow, shown inside StartActivity. Once the view exists it binds a
 * new StartGetHealthDataViewModel, sets up the fragment's own toolbar and hands the view model to
 * the activity through refreshFragment. The menu icon closes the fragment and re-enables the start
 * screen's controls. The fragment depends on StartActivity for both the view model and the close
 * path.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.FragmentStartGethealthdataBinding;
import dk.jalsano.virtualtraining.view.activities.BaseActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel;

/**
 * First health-data step: the gender buttons store the choice and open the goal step (done by
 * StartGetHealthDataViewModel).
 */
public class StartGetHealthDataFragment extends Fragment {

    /**
     * Set in onCreateView and used by initDataBinding; it is null before the view is created.
     */
    FragmentStartGethealthdataBinding binding;
    /**
     * Taken in onCreate, so it is set before any view callback uses it.
     */
    StartActivity mStartActivity;

    public StartGetHealthDataFragment() {

    }

    /**
     * param1 is not used; every call gives a plain new instance.
     */
    public static StartGetHealthDataFragment newInstance(String param1) {
        return new StartGetHealthDataFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires StartActivity as host.
        mStartActivity = (StartActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The screen event is sent each time the view is created, including when it is recreated.
        BaseApplication.getInstance().sendEvent("Get Health");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_gethealthdata, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs from onViewCreated because setToolBar needs getView(), which returns the view only
        // once onCreateView has returned.
        initDataBinding();
        // The icon is looked up through getView(), which is the same view passed in as view.
        ImageView imageView = getView().findViewById(R.id.iv_c_menu_gh);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCurrentFragment();
            }
        });
    }

    private void initDataBinding() {
        StartGetHealthDataViewModel viewModel = new StartGetHealthDataViewModel(mStartActivity, "");
        binding.setPasswordViewModel(viewModel);
        setToolBar();
        // Passes the new view model to the host activity, so the activity works with the instance
        // that is bound here.
        mStartActivity.refreshFragment(viewModel);
    }

    public void setToolBar() {
        ((BaseActivity) getActivity()).initCustomGetHealthToolBar(getView(), "");
    }

    /**
     * This is the first step, so the start screen's own button is turned back on as well.
     */
    public void removeCurrentFragment() {
        // Any exception from these calls, for example a null activity after detachment, is printed
        // and not rethrown.
        try {
            mStartActivity.refreshClick();
            mStartActivity.enableButton();
            // The removal is not added to the back stack, so Back does not bring the fragment
            // back; commit applies it later on the main thread.
            this.getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
