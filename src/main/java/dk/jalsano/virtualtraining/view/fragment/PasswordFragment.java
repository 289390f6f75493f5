/*
 * Shows the password screen inside LoginActivity and sets its logo and help text. onViewCreated
 * creates a PasswordViewModel with the activity's username and this fragment, binds it, registers
 * this fragment as its observer and sets up the toolbar. It then looks up the logo view and calls
 * downloadImage on the model. updateLogo picks the logo and the right-panel help text from two
 * boolean preferences and an image URL. The menu icon restores the standard help text, re-enables
 * a button on the activity and removes the fragment.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.FragmentPasswordBinding;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.BaseActivityForLogin;
import dk.jalsano.virtualtraining.view.activities.LoginActivity;
import dk.jalsano.virtualtraining.viewmodel.PasswordViewModel;
import dk.jalsano.virtualtraining.viewmodel.ServerChooserModel;

import java.util.Observable;
import java.util.Observer;

public class PasswordFragment extends Fragment implements Observer {


    FragmentPasswordBinding binding;
    PasswordViewModel model;
    PrefsManager prefsManager;
    ImageView ivlogo;

    public static PasswordFragment newInstance(String param1) {
        PasswordFragment fragment = new PasswordFragment();
        return fragment;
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
        // Reports a "Password Screen" event through the application singleton each time the view
        // is created.
        BaseApplication.getInstance().sendEvent("Password Screen");
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_password, container, false);
        prefsManager = new PrefsManager(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates the model before the logo view is looked up; the model receives this fragment so
        // it can call back into it.
        initDataBinding();

        ImageView menuIcon = getView().findViewById(R.id.iv_c_menu);
        // ivlogo must be assigned before updateLogo runs, so it is looked up before downloadImage
        // is called below.
        ivlogo = getView().findViewById(R.id.imageView3);

        model.downloadImage();
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LoginActivity) getActivity()).updateRightPannelTextCustom(getActivity().getResources().getString(R.string.login_help));
                removeCurrentFragment();
            }
        });


    }

    /**
     * imageUrl must not be null, because isEmpty is called on it in the second and third branches;
     * the literal text "null" counts as having no image.
     */
    public void updateLogo(String imageUrl){
        // The "is_aleris_test" flag is checked first, so when both flags are true the fixed logo
        // and login_help_new text are used and imageUrl is ignored.
        if (prefsManager.getBooleanWithOutInstructionValue("is_aleris_test")) {
            ivlogo.setImageResource(R.drawable.aleris_hamlet_logo);
            ((LoginActivity) getActivity()).updateRightPannelTextCustom(getActivity().getResources().getString(R.string.login_help_new));
        } else if (prefsManager.getBooleanWithOutInstructionValue("is_welfaster_test")) {


            ((LoginActivity) getActivity()).updateRightPannelTextCustom(getActivity().getResources().getString(R.string.login_help));

            // A non-empty URL such as a server logo link is loaded with Glide; an empty string or
            // "null" falls back to the bundled wellfaster_logo.
            if (!imageUrl.isEmpty() && !imageUrl.equals("null")) {
                CommonUtils.loadImageWithGlide(getActivity(), imageUrl, ivlogo);
            } else {
                ivlogo.setImageResource(R.drawable.wellfaster_logo);
            }
        } else {
            ((LoginActivity) getActivity()).updateRightPannelTextCustom(getActivity().getResources().getString(R.string.login_help));

            // This default branch behaves the same as the "is_welfaster_test" branch: standard
            // help text, then the remote logo or the bundled fallback.
            if (!imageUrl.isEmpty() && !imageUrl.equals("null")) {
                CommonUtils.loadImageWithGlide(getActivity(), imageUrl, ivlogo);
            } else {
                ivlogo.setImageResource(R.drawable.wellfaster_logo);
            }
        }
    }


    private void initDataBinding() {
        // The username is read from LoginActivity when the view is created, so the activity must
        // already hold it by this point.
        model = new PasswordViewModel((LoginActivity) getActivity(), ((LoginActivity) getActivity()).getUname(), this);
        binding.setPasswordViewModel(model);
        setupObserver(model);
        setToolBar();

    }

    public void setToolBar() {
        ((BaseActivityForLogin) getActivity()).initCustomServerToolBar(getView(), "");

    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    /**
     * Notifications from the PasswordViewModel lead to no action here, because only a
     * ServerChooserModel passes this check and its branch is empty.
     */
    @Override
    public void update(Observable observable, Object o) {

        if (observable instanceof ServerChooserModel) {
        }
    }


    /**
     * The button is re-enabled before the removal is committed; any exception, such as a null
     * activity or a commit after state was saved, is caught and printed.
     */
    public void removeCurrentFragment() {

        try {

            ((LoginActivity) getActivity()).enableButton();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commit();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
