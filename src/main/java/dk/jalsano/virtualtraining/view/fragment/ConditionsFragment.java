/*
 * Shows the terms-and-conditions text in the login flow hosted by LoginActivity and records
 * whether the user accepts them. ConditionViewModel receives this fragment as its
 * ConditionsInterface, so its accept and reject callbacks arrive at onConditionAccepted and
 * onConditionRejected. Accepting stores true under "ifconditionselected" in preferences, removes
 * this fragment and adds a PasswordFragment to the activity's container. Rejecting stores false
 * and only removes this fragment. Every removal first calls enableButton on LoginActivity.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.TermsAndConditionsLayoutBinding;
import dk.jalsano.virtualtraining.interfaces.ConditionsInterface;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.BaseActivityForLogin;
import dk.jalsano.virtualtraining.view.activities.LoginActivity;
import dk.jalsano.virtualtraining.viewmodel.ConditionViewModel;
import dk.jalsano.virtualtraining.viewmodel.ServerChooserModel;

import java.util.Observable;
import java.util.Observer;

public class ConditionsFragment  extends Fragment implements Observer, ConditionsInterface {

    PrefsManager prefsManager;
    TermsAndConditionsLayoutBinding binding;
    /**
     * Holds the last choice in memory only; the preferences key keeps the saved value.
     */
    boolean ifselected;

    public ConditionsFragment() {

    }

    public static ConditionsFragment newInstance(String param1) {

        return new ConditionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BaseApplication.getInstance().sendEvent("Conditions Screen");
        binding = DataBindingUtil.inflate(inflater, R.layout.terms_and_conditions_layout, container, false);
        prefsManager = new PrefsManager(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDataBinding();
        ImageView imageView = (ImageView) getView().findViewById(R.id.iv_tc_menu);
        TextView textView = (TextView) getView().findViewById(R.id.conditionText);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCurrentFragment();
            }
        });
        // Html.fromHtml turns the markup in the string resource into styled text.
        textView.setText(Html.fromHtml(getString(R.string.conditions_text_t)));
    }

    private void initDataBinding() {
        // The view model gets the activity, the username from getUname, and this fragment as its
        // callback target.
        ConditionViewModel viewModel = new ConditionViewModel((LoginActivity) getActivity(), ((LoginActivity) getActivity()).getUname(), this);
        binding.setConditionViewModel(viewModel);
        setupObserver(viewModel);
        setToolBar();
    }

    public void setToolBar() {
        ((BaseActivityForLogin) getActivity()).initCustomConditionsToolBar(getView(), getString(R.string.app_name));
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Reacts only when the notifier is a ServerChooserModel, and then adds the password step
        // the same way acceptance does.
        if (observable instanceof ServerChooserModel) {
            addPasswordChooserFragment(((LoginActivity) getActivity()).getContainerID(), PasswordFragment.newInstance(""), "password");
        }
    }

    public void removeCurrentFragment() {
        ((LoginActivity)getActivity()).enableButton();
        this.getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    protected void addPasswordChooserFragment(int container, PasswordFragment fragment, String fragmentName) {
        // The step is added rather than replaced, and it goes on the back stack so Back pops the
        // password screen. fragmentName is used both as the tag and as the back-stack entry name.
        getActivity().getSupportFragmentManager().beginTransaction().add(container, fragment, fragmentName).addToBackStack(fragmentName).commit();
    }

    @Override
    public void onConditionAccepted() {
        ifselected = true;
        prefsManager.setBooleanValue("ifconditionselected", true);
        // The container ID is read before removal. Both commits are asynchronous and run on the
        // same fragment manager, so the add is queued after the remove.
        int container = ((LoginActivity) getActivity()).getContainerID();
        removeCurrentFragment();
        addPasswordChooserFragment(container, PasswordFragment.newInstance(""), "password");
    }

    @Override
    public void onConditionRejected() {
        ifselected = false;
        prefsManager.setBooleanValue("ifconditionselected",false);
        removeCurrentFragment();
    }
}
