/*
 * Shows a screen where the user picks one of two servers, disables or hides the choices whose
 * server is flagged down, and on a pick fetches that server's media and message URLs before moving
 * on in the login flow. The down and active-URL flags live in the BaseApplication singleton, so
 * serverDownLogic, the network callbacks and discoveryserverDownLogic all read and write the same
 * shared state. onViewCreated binds a ServerChooserModel and registers this fragment as its
 * Observer. When the model notifies, update shows progress and replaceMediaAndMessageUrls queries
 * whichever server isAlerisActiveUrl selects. A good answer stores the media URL and calls
 * moveNext, which adds PasswordFragment or ConditionsFragment to the LoginActivity container; a
 * down or unresponsive answer flags that server and refreshes the buttons.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.FragmentServerChooserBinding;
import dk.jalsano.virtualtraining.interfaces.WellfasterMedia_MessageInterface;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.BaseActivityForLogin;
import dk.jalsano.virtualtraining.view.activities.LoginActivity;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.ServerChooserModel;

import java.util.Observable;
import java.util.Observer;

public class ServerChooserFragment extends Fragment implements Observer {

    FragmentServerChooserBinding binding;
    /**
     * Set in initDataBinding; the callbacks in replaceMediaAndMessageUrls use it to turn the
     * progress indicator off.
     */
    ServerChooserModel model;
    /**
     * These view fields are looked up in onViewCreated and are shared by serverDownLogic and
     * discoveryserverDownLogic.
     */
    LinearLayout serverDownLyt;
    /**
     * Created in onCreateView, which runs before onViewCreated, so it is ready when
     * serverDownLogic and moveNext read preferences.
     */
    PrefsManager prefsManager;
    TextViewSemiBold contactUsBtn;
    TextView serverDownMsg;
    TextViewSemiBold tvServerAleris;
    TextViewSemiBold tvServerWelfaster;

    public static ServerChooserFragment newInstance(String address) {
        ServerChooserFragment fragment = new ServerChooserFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        BaseApplication.getInstance().sendEvent("Select Server Screen");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_server_chooser, container, false);
        prefsManager = new PrefsManager(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so the model is bound and the toolbar is set up; setToolBar passes getView(),
        // which is only non-null from this callback on.
        this.initDataBinding();

        ImageView menuIcon = getView().findViewById(R.id.iv_c_menu);
        serverDownLyt = getView().findViewById(R.id.server_down_lyt);
        serverDownMsg = getView().findViewById(R.id.server_down_txt);
        contactUsBtn = getView().findViewById(R.id.server_down_btn);
        tvServerAleris = getView().findViewById(R.id.tv_server_aleris);
        tvServerWelfaster = getView().findViewById(R.id.tv_server_welfaster);

        // Must come after the lookups above, because it changes those views, and it also needs
        // prefsManager from onCreateView.
        serverDownLogic();

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCurrentFragment();
            }
        });
        contactUsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail();
            }
        });
    }

    private void initDataBinding() {
        model = new ServerChooserModel();
        binding.setServerChooserModel(model);
        setupObserver(model);
        setToolBar();
    }

    /**
     * Sets the initial state of the two server buttons from the shared flags. Example:
     * isAlerisDown true, isWellfasterDown false, isWelfasterActiveUrl false gives a visible down
     * layout, tvServerAleris disabled with the aleris_down message, and tvServerWelfaster disabled
     * and made INVISIBLE.
     */
    private void serverDownLogic() {

        boolean isWellfasterDown = BaseApplication.getInstance().isWellfasterDown();
        boolean isAlerisDown = BaseApplication.getInstance().isAlerisDown();
        boolean ifAlerisActiveUrl = BaseApplication.getInstance().isAlerisActiveUrl();
        boolean ifWellfasterActiveUrl = BaseApplication.getInstance().isWelfasterActiveUrl();

        // Both are reset to visible first, because the branches below can only disable or hide
        // them.
        tvServerAleris.setVisibility(View.VISIBLE);
        tvServerWelfaster.setVisibility(View.VISIBLE);

        // The disabling in this block is reached only when at least one server is flagged down;
        // with both up, only the isspluser check at the end can disable a button.
        if (isAlerisDown || isWellfasterDown) {
            serverDownLyt.setVisibility(View.VISIBLE);
            // While any server is down, a server whose URL is not the active one is disabled as
            // well, even if that server is itself up.
            if (!ifAlerisActiveUrl) {
                tvServerAleris.setClickable(false);
                tvServerAleris.setEnabled(false);
                tvServerAleris.setAlpha(0.5f);
            }
            if (!ifWellfasterActiveUrl) {
                tvServerWelfaster.setClickable(false);
                tvServerWelfaster.setEnabled(false);
                tvServerWelfaster.setAlpha(0.5f);
            }

            //both servers are down
            if (isAlerisDown && isWellfasterDown) {
                tvServerWelfaster.setClickable(false);
                tvServerWelfaster.setEnabled(false);
                tvServerWelfaster.setAlpha(0.5f);
                tvServerAleris.setClickable(false);
                tvServerAleris.setEnabled(false);
                tvServerAleris.setAlpha(0.5f);
                serverDownMsg.setText(getString(R.string.both_server_down));
            } else if (isWellfasterDown) {
                tvServerWelfaster.setClickable(false);
                tvServerWelfaster.setEnabled(false);
                tvServerWelfaster.setAlpha(0.5f);
                serverDownMsg.setText(getString(R.string.wellfaster_down));
                // Example: Wellfaster down, Aleris up but not the active URL; both buttons end up
                // disabled, tvServerAleris is also hidden, and the message reads wellfaster_down.
                if (!ifAlerisActiveUrl) {
                    tvServerAleris.setClickable(false);
                    tvServerAleris.setEnabled(false);
                    tvServerAleris.setAlpha(0.5f);
                    tvServerAleris.setVisibility(View.INVISIBLE);
                }
            } else if (isAlerisDown) {
                tvServerAleris.setClickable(false);
                tvServerAleris.setEnabled(false);
                tvServerAleris.setAlpha(0.5f);
                serverDownMsg.setText(getString(R.string.aleris_down));
                // Mirror of the case above: with Aleris down and Wellfaster not the active URL, no
                // server choice is left on screen.
                if (!ifWellfasterActiveUrl) {
                    tvServerWelfaster.setClickable(false);
                    tvServerWelfaster.setEnabled(false);
                    tvServerWelfaster.setAlpha(0.5f);
                    tvServerWelfaster.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            //both servers are up
            serverDownLyt.setVisibility(View.GONE);
        }

        // Runs last so it overrides every branch above: when the isspluser preference is true,
        // tvServerAleris is disabled and hidden even when both servers are up.
        if (prefsManager.getBooleanValue("isspluser")) {
            tvServerAleris.setClickable(false);
            tvServerAleris.setEnabled(false);
            tvServerAleris.setAlpha(0.5f);
            tvServerAleris.setVisibility(View.INVISIBLE);
        }

    }

    private void sendEmail() {
        CommonUtils.sendEmail(getActivity());
    }


    /**
     * Registers this fragment with the model, so a notification from the model, sent after it
     * calls setChanged, reaches update below.
     */
    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only ServerChooserModel notifications start the URL fetch; the progress shown here is
        // turned off again by both the success and the failure callbacks.
        if (observable instanceof ServerChooserModel) {
            ((ServerChooserModel) observable).showProgress(true);
            replaceMediaAndMessageUrls();
        }
    }

    /**
     * Runs only after a successful URL fetch. The host must be a LoginActivity; any exception, a
     * failed cast included, is printed and the screen stays as it is.
     */
    private void moveNext() {
        try {
            int container_id = ((LoginActivity) getActivity()).getContainerID();
            // When the ifconditionselected preference is true the conditions step is skipped and
            // the password screen is added; otherwise ConditionsFragment comes first.
            boolean ifConditionFilled = prefsManager.getBooleanWithOutInstructionValue("ifconditionselected");
            if (ifConditionFilled) {
                addPasswordChooserFragment(container_id, PasswordFragment.newInstance(""), "password");
            } else {
                addConditionsFragment(container_id, ConditionsFragment.newInstance(""), "conditions");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath; addToBackStack with the
     * same tag lets back pop the new screen and show this one again.
     */
    protected void addPasswordChooserFragment(int containerViewId, @NonNull PasswordFragment fragment,
                                              @NonNull String fragmentTag) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment, fragmentTag)
                .addToBackStack(fragmentTag).
                commit();
    }

    /**
     * Same transaction as addPasswordChooserFragment, used for the conditions screen.
     */
    protected void addConditionsFragment(int containerViewId, @NonNull ConditionsFragment fragment,
                                         @NonNull String fragmentTag) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment, fragmentTag)
                .addToBackStack(fragmentTag).
                commit();
    }

    /**
     * Re-enables the LoginActivity button before removing this fragment; the removal itself is not
     * put on the back stack.
     */
    public void removeCurrentFragment() {
        ((LoginActivity) getActivity()).enableButton();
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(ServerChooserFragment.this)
                .commit();

    }

    /**
     * Must be called once the view exists, since it passes getView() to initCustomServerToolBar;
     * the host must be a BaseActivityForLogin.
     */
    public void setToolBar() {
        ((BaseActivityForLogin) getActivity()).initCustomServerToolBar(getView(), getString(R.string.app_name));
    }

    /**
     * Picks the server to query from isAlerisActiveUrl alone, not from the button state, and hands
     * an anonymous WellfasterMedia_MessageInterface to BaseApplication.getInstance before starting
     * the request. The two branches differ only in which request they start and which down flag
     * they set.
     */
    public void replaceMediaAndMessageUrls() {

        if (BaseApplication.getInstance().isAlerisActiveUrl()) {
            BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {

                @Override
                public boolean onApiStart() {
                    return false;
                }

                @Override
                public void onDataFetchSuccess(boolean isServerDown) {
                    model.showProgress(false);
                    // A success answer with isServerDown true is treated like a failure: the
                    // Aleris flag is set and the buttons are refreshed, so the user stays on this
                    // screen.
                    if (isServerDown) {
                        BaseApplication.getInstance().setAlerisDown(true);
                        discoveryserverDownLogic();
                    } else {
                        // The media URL is stored in BaseApplication before moveNext adds the next
                        // screen.
                        BaseApplication.setMediaSelectedUrl();
                        Log.d("<server_Media_url", BaseApplication.getMediaSelectedUrl() + "");
                        moveNext();
                    }
                }

                @Override
                public void onApiFailure(String errorMessage) {
                    model.showProgress(false);
                    Log.d("<Alersfaildiscovery", "" + errorMessage);
                    // Only server_down and noResponse, matched ignoring case, mark the server
                    // down; any other message, or null, just hides the progress and leaves the
                    // flags unchanged.
                    if (errorMessage != null && errorMessage.equalsIgnoreCase("server_down")) {
                        BaseApplication.getInstance().setAlerisDown(true);
                        discoveryserverDownLogic();
                    }
                    //as no response also considered as server down
                    else if (errorMessage != null && errorMessage.equalsIgnoreCase("noResponse")) {
                        BaseApplication.getInstance().setAlerisDown(true);
                        discoveryserverDownLogic();
                    }

                }
            }).onLoginwebcallGetAlerisMediaMessageUrl();
        } else {
            BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {

                @Override
                public boolean onApiStart() {
                    return false;
                }

                @Override
                public void onDataFetchSuccess(boolean isServerDown) {
                    model.showProgress(false);
                    if (isServerDown) {
                        BaseApplication.getInstance().setWellfasterDown(true);
                        discoveryserverDownLogic();
                    } else {
                        BaseApplication.setMediaSelectedUrl();
                        Log.d("<server_Media_url", BaseApplication.getMediaSelectedUrl() + "");
                        moveNext();
                    }
                }

                @Override
                public void onApiFailure(String errorMessage) {
                    model.showProgress(false);
                    Log.d("<wellfsterfaildiscovery", "" + errorMessage);

                    // Same rules as the Aleris branch, but here the Wellfaster flag is set.
                    if (errorMessage != null && errorMessage.equalsIgnoreCase("server_down")) {
                        BaseApplication.getInstance().setWellfasterDown(true);
                        discoveryserverDownLogic();
                    }
                    //as no response also considered as server down
                    else if (errorMessage != null && errorMessage.equalsIgnoreCase("noResponse")) {
                        BaseApplication.getInstance().setWellfasterDown(true);
                        discoveryserverDownLogic();
                    }

                }
            }).onLoginwebcallGetWellfasterMediaMessageUrl();
        }
    }

    /**
     * Unlike serverDownLogic, this disables only one button. If both servers are flagged down,
     * only the Wellfaster button and its message are updated. The message is set from its resource
     * id through the view, so an answer that comes after the screen was recreated (turned) does not
     * need the detached fragment's context.
     */
    private void discoveryserverDownLogic() {
        boolean isWellfasterDown = BaseApplication.getInstance().isWellfasterDown();
        boolean isAlerisDown = BaseApplication.getInstance().isAlerisDown();

        if (isAlerisDown || isWellfasterDown) {
            serverDownLyt.setVisibility(View.VISIBLE);
            // Because this check comes first, a Wellfaster flag set earlier keeps the
            // wellfaster_down message even right after the Aleris request has failed, and
            // tvServerAleris stays enabled.
            if (isWellfasterDown) {
                tvServerWelfaster.setClickable(false);
                tvServerWelfaster.setEnabled(false);
                tvServerWelfaster.setAlpha(0.5f);
                serverDownMsg.setText(R.string.wellfaster_down);
            } else if (isAlerisDown) {
                tvServerAleris.setClickable(false);
                tvServerAleris.setEnabled(false);
                tvServerAleris.setAlpha(0.5f);
                serverDownMsg.setText(R.string.aleris_down);
            }
        } else {
            //both servers are up
            serverDownLyt.setVisibility(View.GONE);
        }
    }


}
