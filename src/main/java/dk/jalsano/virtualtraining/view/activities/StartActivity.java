/*
 * Hosts a step-by-step onboarding flow that collects health data, with each step a fragment added
 * on top of the previous one in a single container. Creation binds the layout, builds a
 * StartViewModel and registers this activity as its observer, so a notification from it pushes the
 * first step fragment tagged "getgenderdata". The public add methods push later steps.
 * refreshFragment keeps each step view model passed to it, so a back press can set every kept view
 * model's loginClick flag to true before popping the top step. A GetHealthDataModal and the
 * configuration lists are held here as shared state reachable through the public fields and
 * accessors.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityStartBinding;
import dk.jalsano.virtualtraining.model.GetHealthDataModal;
import dk.jalsano.virtualtraining.model.pojo.ConfigModel;
import dk.jalsano.virtualtraining.view.fragment.BirthdayGetHealthDataFragment;
import dk.jalsano.virtualtraining.view.fragment.DaysperWeekGetHealthDataFragment;
import dk.jalsano.virtualtraining.view.fragment.ExperienceGetHealthDataFragment;
import dk.jalsano.virtualtraining.view.fragment.GoalGetHealthDataFragment;
import dk.jalsano.virtualtraining.view.fragment.HeightGetHealthDataFragment;
import dk.jalsano.virtualtraining.view.fragment.IMChallengedGetHealthDataFragment;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;
import dk.jalsano.virtualtraining.view.fragment.StartGetHealthDataFragment;
import dk.jalsano.virtualtraining.view.fragment.ThankuGetHealthDataFragment;
import dk.jalsano.virtualtraining.view.fragment.WeightGetHealthDataFragment;
import dk.jalsano.virtualtraining.viewmodel.BirthdayGetHealthDataViewModel;
import dk.jalsano.virtualtraining.viewmodel.DaysperweekGetHealthDataViewModel;
import dk.jalsano.virtualtraining.viewmodel.ExperienceGetHealthDataViewModel;
import dk.jalsano.virtualtraining.viewmodel.GoalGetHealthDataViewModel;
import dk.jalsano.virtualtraining.viewmodel.HeightGetHealthDataViewModel;
import dk.jalsano.virtualtraining.viewmodel.IMChallengedGetHealthDataViewModel;
import dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel;
import dk.jalsano.virtualtraining.viewmodel.StartViewModel;
import dk.jalsano.virtualtraining.viewmodel.WeightGetHealthDataViewModel;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class StartActivity extends BaseActivity implements Observer {
    private ActivityStartBinding activityLoginBinding;
    private StartViewModel loginViewModel;
    /**
     * Shared health data answers. SetDataInModal replaces the whole object, and initDataBinding
     * starts a fresh empty instance.
     */
    public GetHealthDataModal mGetHealthDataModal;
    /**
     * Step view models recorded by refreshFragment. Each stays null until a matching object is
     * passed in, which refreshClick checks before touching it.
     */
    public StartGetHealthDataViewModel mStartGetHealthDataViewModel;
    public GoalGetHealthDataViewModel mGoalGetHealthDataViewModel;
    public BirthdayGetHealthDataViewModel mBirthdayGetHealthDataViewModel;
    HeightGetHealthDataViewModel mHeightGetHealthDataViewModel;
    WeightGetHealthDataViewModel mWeightGetHealthDataViewModel;
    IMChallengedGetHealthDataViewModel mIMChallengedGetHealthDataViewModel;
    ExperienceGetHealthDataViewModel mExperienceGetHealthDataViewModel;
    DaysperweekGetHealthDataViewModel mDaysperweekGetHealthDataViewModel;


    //BACKEND API Fields
    public ArrayList<ConfigModel> genders,goals,healthChallenges,experiences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().sendEvent("start Screen");
        initDataBinding();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.IS_BACKGROUND = false;
        // Adds the left panel on every resume under tag "start", the same tag refreshUserName uses
        // to look it up.
        addLeftPanelFragment(LeftPanelFragment.newInstance("start"), "start");
    }

    // binding is done with custom toolbar
    @Override
    protected void initDataBinding() {
        // The binding must be set up first, since the toolbar, sliding pane, container id and
        // right panel all read views from it.
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        initCustomGetHealthToolBar(activityLoginBinding.tbToolbar, "startactivity");
        loginViewModel = new StartViewModel(this);
        setSlidingPaneMainOnlyLayout(activityLoginBinding.spMain);
        activityLoginBinding.setLoginVM(loginViewModel);
        // Registering this activity as observer is what lets the StartViewModel trigger the first
        // step through update.
        setupObserver(loginViewModel);
        // Replacing the modal here drops any answers kept in an earlier instance.
        mGetHealthDataModal = new GetHealthDataModal();
    }

    public void SetDataInModal(GetHealthDataModal modal) {
        mGetHealthDataModal = modal;
    }

    public  GetHealthDataModal getDataModal()
    {
        return mGetHealthDataModal;
    }

    public void setupObserver(Observable observable)
    {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only StartViewModel notifications are acted on, and the data argument is ignored. Every
        // such notification adds another first-step fragment tagged "getgenderdata" onto the back
        // stack.
        if (observable instanceof StartViewModel) {
            addGetHealthDataFragmentFragment(getContainerID(), StartGetHealthDataFragment.newInstance(""), "getgenderdata");
        }
    }

    @Override
    protected void onDestroy() {
        clearCustomToolBar();
        super.onDestroy();
        // reset runs after super.onDestroy and needs loginViewModel to be non-null, which holds
        // once initDataBinding has run in onCreate.
        loginViewModel.reset();
    }

    public void refreshFragment(Object obj) {

        // Stores the object in the field for its type, overwriting any earlier one, so the latest
        // view model of each type wins. The three separate if-chains each test their own group of
        // types, and an object of none of the eight types changes nothing.
        if(obj instanceof  StartGetHealthDataViewModel)
            mStartGetHealthDataViewModel = (StartGetHealthDataViewModel) obj;
        else if(obj instanceof GoalGetHealthDataViewModel)
            mGoalGetHealthDataViewModel = (GoalGetHealthDataViewModel) obj;
        else if(obj instanceof BirthdayGetHealthDataViewModel)
            mBirthdayGetHealthDataViewModel = (BirthdayGetHealthDataViewModel) obj;


        if(obj instanceof HeightGetHealthDataViewModel)
            mHeightGetHealthDataViewModel = (HeightGetHealthDataViewModel) obj;
        else if(obj instanceof WeightGetHealthDataViewModel)
            mWeightGetHealthDataViewModel = (WeightGetHealthDataViewModel) obj;
        else if(obj instanceof IMChallengedGetHealthDataViewModel)
            mIMChallengedGetHealthDataViewModel = (IMChallengedGetHealthDataViewModel) obj;


        if(obj instanceof ExperienceGetHealthDataViewModel)
            mExperienceGetHealthDataViewModel = (ExperienceGetHealthDataViewModel) obj;
        else if(obj instanceof DaysperweekGetHealthDataViewModel)
            mDaysperweekGetHealthDataViewModel = (DaysperweekGetHealthDataViewModel) obj;

    }

    protected void addGetHealthDataFragmentFragment(int containerId, StartGetHealthDataFragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is added rather than replaced, so earlier steps stay underneath. The tag
        // also becomes the back-stack entry name that onBackPressed reads.
        ft.add(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /**
     * The later step methods share this pattern: the caller's tag is both the fragment tag and the
     * back-stack name, and only tags checked in onBackPressed get logged there.
     */
    public void addGoalHealthDataFragmentFragment(String tag) {
        GoalGetHealthDataFragment fragment = GoalGetHealthDataFragment.newInstance("");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(getContainerID(), fragment, tag).addToBackStack(tag).commit();
    }

    public  void addBirthdayHealthDataFragment(String tag) {
        BirthdayGetHealthDataFragment fragment = BirthdayGetHealthDataFragment.newInstance("");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(getContainerID(), fragment, tag).addToBackStack(tag).commit();
    }

    public  void addHeightHealthDataFragment(String tag) {
        HeightGetHealthDataFragment fragment = HeightGetHealthDataFragment.newInstance("");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(getContainerID(), fragment, tag).addToBackStack(tag).commit();
    }

    public  void addWeightHealthDataFragment(String tag) {
        WeightGetHealthDataFragment fragment = WeightGetHealthDataFragment.newInstance("");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(getContainerID(), fragment, tag).addToBackStack(tag).commit();
    }

    public  void addChallengeHealthDataFragment(String tag) {
        IMChallengedGetHealthDataFragment fragment = IMChallengedGetHealthDataFragment.newInstance("");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(getContainerID(), fragment, tag).addToBackStack(tag).commit();
    }

    public  void addExperienceHealthDataFragment(String tag) {
        ExperienceGetHealthDataFragment fragment = ExperienceGetHealthDataFragment.newInstance("");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(getContainerID(), fragment, tag).addToBackStack(tag).commit();
    }

    public  void addDaysPerWeekHealthDataFragment(String tag) {
        DaysperWeekGetHealthDataFragment fragment = DaysperWeekGetHealthDataFragment.newInstance("");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(getContainerID(), fragment, tag).addToBackStack(tag).commit();
    }

    public  void addThankuHealthDataFragment(String tag) {
        ThankuGetHealthDataFragment fragment = ThankuGetHealthDataFragment.newInstance("");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(getContainerID(), fragment, tag).addToBackStack(tag).commit();
    }

    public int getContainerID() {
        // Container shared by every step fragment. It needs initDataBinding to have run, because
        // the binding is null before that.
        return activityLoginBinding.flContainer.getId();
    }

    public String getUname() {
        return loginViewModel.userName.get();
    }

    @Override
    void onNotificationArrive(Intent intent) {
        // Ignore
    }

    public void updateRightPannelTextCustom(String msg) {
        setRightPanelText(activityLoginBinding.rightPanel, msg);
    }

    /**
     * The custom back press is done to refresh the previous fragment
     * when Back is pressed, by re-enabling the clicks of each step.
     */
    @Override
    public void onBackPressed() {
        try {
            // A back press is handled here only when a step fragment is on the back stack. With
            // none, the default behaviour runs.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                // The topmost entry's name is the tag given to the add method, e.g. "getgoaldata"
                // after addGoalHealthDataFragmentFragment("getgoaldata").
                String fragmentTAG = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
                Log.i(TAG, "Fragment TAG1 = " + fragmentTAG);
                // Every known step's loginClick is set back to true before popping, so the step
                // revealed underneath accepts clicks again.
                refreshClick();

                // This chain only logs. No branch changes which fragment is popped.
                if (fragmentTAG.equalsIgnoreCase("getgenderdata"))
                    Log.i(TAG, "FragmentTAG2 = " + fragmentTAG);
                else if (fragmentTAG.equalsIgnoreCase("getgoaldata"))
                    Log.i(TAG, "FragmentTAG3 = " + fragmentTAG);
                else if (fragmentTAG.equalsIgnoreCase("getbirthdaydata")) {
                    // nothing is logged for the birthday step
                }
                else if (fragmentTAG.equalsIgnoreCase("getheightdata"))
                    Log.i(TAG, "FragmentTAG5 = " + fragmentTAG);
                else if (fragmentTAG.equalsIgnoreCase("getweightdata"))
                    Log.i(TAG, "FragmentTAG6 = " + fragmentTAG);
                else if (fragmentTAG.equalsIgnoreCase("getchallengedata"))
                    Log.i(TAG, "FragmentTAG7 = " + fragmentTAG);
                else if (fragmentTAG.equalsIgnoreCase("getexperiencedata"))
                    Log.i(TAG, "FragmentTAG8 = " + fragmentTAG);
                else if (fragmentTAG.equalsIgnoreCase("getdaysperweekdata"))
                    Log.i(TAG, "FragmentTAG9 = " + fragmentTAG);

                // The pop is synchronous, so enableButton runs once the previous step is already
                // showing again.
                getSupportFragmentManager().popBackStackImmediate();
                enableButton();
            } else
                super.onBackPressed();

        } catch (Exception e) {
            // Any exception during back handling is printed, and the press has no further effect.
            e.printStackTrace();
        }
    }

    /**
     * Re-enables the click of every known step view model
     * so the previous fragment works again after a back click.
     */
    public void refreshClick()
    {
        if(mStartGetHealthDataViewModel != null)
            mStartGetHealthDataViewModel.loginClick.set(true);

        if(mGoalGetHealthDataViewModel != null)
            mGoalGetHealthDataViewModel.loginClick.set(true);

        if(mBirthdayGetHealthDataViewModel != null)
            mBirthdayGetHealthDataViewModel.loginClick.set(true);

        if(mHeightGetHealthDataViewModel != null)
            mHeightGetHealthDataViewModel.loginClick.set(true);

        if(mWeightGetHealthDataViewModel != null)
            mWeightGetHealthDataViewModel.loginClick.set(true);

        if(mIMChallengedGetHealthDataViewModel != null)
            mIMChallengedGetHealthDataViewModel.loginClick.set(true);

        if(mExperienceGetHealthDataViewModel != null)
            mExperienceGetHealthDataViewModel.loginClick.set(true);

        if(mDaysperweekGetHealthDataViewModel != null)
            mDaysperweekGetHealthDataViewModel.loginClick.set(true);
    }

    public void refreshUserName() {
        // findFragmentByTag returns null when no panel was added under "start". The resulting
        // exception, like any thrown by initUserName, is caught and ignored.
        LeftPanelFragment fragment = (LeftPanelFragment) getSupportFragmentManager().findFragmentByTag("start");
        try {
            fragment.initUserName();
        } catch (Exception ex) {

        }
    }

    /**
     * Keeps the caller's list references as given. Parameter order differs from the field
     * declaration order, so callers must pass healthChallenges second.
     */
    public void initializeConfigurations(ArrayList<ConfigModel> genders, ArrayList<ConfigModel> healthChallenges, ArrayList<ConfigModel> goals, ArrayList<ConfigModel> experiences)
    {
        this.genders = genders;
        this.healthChallenges = healthChallenges;
        this.goals = goals;
        this.experiences = experiences;
    }

    public void enableButton()
    {
        // Sets the StartViewModel's loginClick back to true. onBackPressed calls this after every
        // pop.
        loginViewModel.loginClick.set(true);
    }
}
