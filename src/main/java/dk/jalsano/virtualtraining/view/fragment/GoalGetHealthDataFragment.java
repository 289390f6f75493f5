/*
 * Lets the user pick a training goal from a two-row list built from string resources and shown
 * through GoalAdapter, as the step of StartActivity's health-data flow that leads to the birthday
 * step. Tapping a row reads that row's Goal name for logging and takes the id from the activity's
 * goals list at the same position. It stores that id as goalId on the shared mGetHealthDataModal,
 * then opens the birthday step. The view model is observed as in the other steps, but update takes
 * no action, so only the list click advances the flow. The close icon calls refreshClick on the
 * activity and removes this fragment.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.FragmentGoalGethealthdataBinding;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.Goal;
import dk.jalsano.virtualtraining.view.activities.BaseActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.view.adapter.GoalAdapter;
import dk.jalsano.virtualtraining.viewmodel.GoalGetHealthDataViewModel;
import dk.jalsano.virtualtraining.viewmodel.ServerChooserModel;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class GoalGetHealthDataFragment extends Fragment implements Observer {

    PrefsManager prefsManager;
    FragmentGoalGethealthdataBinding binding;
    StartActivity mStartActivity;
    /**
     * Assigned in onViewCreated; setUpListView and the click listener both rely on it being set
     * first.
     */
    ListView listView;

    public GoalGetHealthDataFragment() {

    }

    public static GoalGetHealthDataFragment newInstance(String param1) {

        return new GoalGetHealthDataFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // The cast fails if any activity other than StartActivity hosts this fragment.
        mStartActivity = (StartActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BaseApplication.getInstance().sendEvent("Get Health");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goal_gethealthdata, container, false);
        prefsManager = new PrefsManager(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDataBinding();
        ImageView imageView = getView().findViewById(R.id.iv_c_menu_gh);
        listView = getView().findViewById(R.id.listview);
        setUpListView();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCurrentFragment();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               try{
                   String goalName = ((Goal)adapterView.getItemAtPosition(i)).getName();
                   // The same position i indexes both the adapter rows and mStartActivity.goals,
                   // so tapping the second row stores goals.get(1).getId(). The two lists must
                   // share their order.
                   int goalId = mStartActivity.goals.get(i).getId();
                   mStartActivity.mGetHealthDataModal.setGoalId(goalId);
                    Log.d("goalname challenge", goalName+","+goalId);
                   ((StartActivity)getActivity()).addBirthdayHealthDataFragment("getbirthdaydata");
               }
               catch (Exception e){
                   e.printStackTrace();
               }
            }
        });
    }

    private void initDataBinding() {
        GoalGetHealthDataViewModel viewModel = new GoalGetHealthDataViewModel((StartActivity) getActivity(), "");
        binding.setPasswordViewModel(viewModel);
        setupObserver(viewModel);
        setToolBar();
        mStartActivity.refreshFragment(viewModel);
    }

    private void setUpListView(){
        // The row order defines the positions used above: cardio is position 0 and weight is
        // position 1.
        ArrayList<Goal> goals =new ArrayList<Goal>();
        goals.add(new Goal(getActivity().getString(R.string.goal_cardio)));
        goals.add(new Goal(getActivity().getString(R.string.goal_weight)));

        // The adapter receives the hosting activity as its context.
        GoalAdapter goalAdapter = new GoalAdapter(getActivity(), goals);
        listView.setAdapter(goalAdapter);
    }

    public void setToolBar() {
        ((BaseActivity) getActivity()).initCustomGetHealthToolBar(getView(), "");
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Checks for ServerChooserModel and does nothing even then; no notification leads to
        // navigation.
        if (observable instanceof ServerChooserModel) {

        }
    }

    /**
     * refreshClick is called before the remove commit is queued; exceptions are caught and
     * printed.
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
