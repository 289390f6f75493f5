/*
 * Drives a side menu fragment that fills one RecyclerView with one of three lists: a menu built
 * from parallel resource arrays chosen by a host-screen key, an expandable mail list built from
 * CommonStorage, or a conversation list fetched through DashboardApiManager. Which list is active
 * is tracked through the header text in tvMenu and the flag isExpandableListVisible, and the back
 * arrow uses them to restore the menu. API results arrive through the MailInterface,
 * DashboardInterface and SimpleNotifyInterface callbacks, and hideLoader decides whether a call
 * shows the spinner. Panel actions such as closing, syncing, recreating and toggles are forwarded
 * to a host that must implement OnLeftFragmentListener, which onAttach checks. onCreate, then
 * onCreateView, must run before most public methods, because they create the API managers,
 * PrefsManager and the views.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.Model.ParentObject;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.interfaces.DashboardInterface;
import dk.jalsano.virtualtraining.interfaces.MailInterface;
import dk.jalsano.virtualtraining.interfaces.MessageClickListner;
import dk.jalsano.virtualtraining.interfaces.SimpleNotifyInterface;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.LocaleManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.Mail;
import dk.jalsano.virtualtraining.model.pojo.ConversationAccessToken;
import dk.jalsano.virtualtraining.model.pojo.MailInfo;
import dk.jalsano.virtualtraining.model.pojo.PanelItemInfo;
import dk.jalsano.virtualtraining.model.pojo.Replies_Info;
import dk.jalsano.virtualtraining.model.pojo.StatusUpdateInfo;
import dk.jalsano.virtualtraining.model.pojo.UserMessagesInfo;
import dk.jalsano.virtualtraining.view.activities.BaseActivity;
import dk.jalsano.virtualtraining.view.activities.ChatActivity;
import dk.jalsano.virtualtraining.view.activities.ConversationActivity;
import dk.jalsano.virtualtraining.view.activities.CreateMessageActivity;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.LoginActivity;
import dk.jalsano.virtualtraining.view.activities.SelectWalkType;
import dk.jalsano.virtualtraining.view.adapter.ExpandableMailAdapter;
import dk.jalsano.virtualtraining.view.adapter.LeftPanelAdapter;
import dk.jalsano.virtualtraining.view.adapter.MessageAdapter;
import dk.jalsano.virtualtraining.viewmodel.TwoPersonConversationModel;
import dk.jalsano.virtualtraining.webRequests.apiManager.DashboardApiManager;
import dk.jalsano.virtualtraining.webRequests.apiManager.MailApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.AllconversationCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.MailCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.TrainingCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.UserDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.MailRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class LeftPanelFragment extends Fragment implements MailInterface, DashboardInterface, MessageClickListner, SimpleNotifyInterface {
    /**
     * Argument key under which newInstance stores the host-screen key that onCreate copies into
     * whichActivity.
     */
    private static final String ARG_PARAM1 = "param1";
    RecyclerView rvItems;
    RelativeLayout layoutPb;
    ImageView ivProfilePic, ivBack, ivEdit;
    TextView tvMenu, tvNoMessage, tvNoEmail, tvMenuName;
    LinearLayout gotowalk;
    /**
     * Host-screen key that selects which set of menu resource arrays populatePanelList reads; it
     * is set only from the fragment arguments.
     */
    private String whichActivity;
    private LeftPanelAdapter leftPanelAdapter;
    private DashboardApiManager dashboardApiManager;
    private OnLeftFragmentListener mListener;
    /**
     * Handed to LeftPanelAdapter and refilled in place by populatePanelList, which clears it first
     * so items never pile up across rebuilds.
     */
    private ArrayList<PanelItemInfo> panelItemInfos = new ArrayList<>();
    private MailApiManager mailApiManager;
    /**
     * Becomes true once displayNoEmailText(true) shows the mail list, so the back arrow knows to
     * restore the menu through replaceAdapter.
     */
    private boolean isExpandableListVisible = false;
    private boolean isMessageVisible = false;
    /**
     * Built as soon as the fragment object is constructed, from the messages already in
     * CommonStorage, and empty when there are none; refreshMailList rebuilds it.
     */
    private List<ParentObject> mailList = getMailList();
    private PrefsManager prefsManager;
    /**
     * When true, onApiStart skips the spinner. onResume sets it when the dashboard asks for a
     * refresh and onTrainingSuccess sets it; failures, conversation results, user details and
     * status updates clear it.
     */
    private boolean hideLoader;
    int firstmsgid;
    String subject;
    /**
     * Id of the mail most recently marked read through saveMail; -1 means none. getMailListTitle
     * consumes it and resets it.
     */
    private long mailId = -1;
    List<AllconversationCallback> conversastionCallback;

    private void onUserVisibleChanged(boolean isVisible) {
        Log.e("Tag", "isVisibleToUser " + isVisible);
    }

    public LeftPanelFragment() {

    }

    /**
     * The single string becomes whichActivity in onCreate. Passing it through arguments keeps it
     * across fragment recreation, which a constructor parameter would not.
     */
    public static LeftPanelFragment newInstance(String param) {
        LeftPanelFragment fragment = new LeftPanelFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds mailList from CommonStorage and asks leftPanelAdapter to redraw, so onCreateView
     * must already have created the adapter.
     */
    public void refreshMailList() {
        mailList = getMailList();
        leftPanelAdapter.notifyDataSetChanged();
    }

    /**
     * Passes the instruction toggle on to the host; nothing happens while the fragment is
     * detached.
     */
    public void setInstructionOff(boolean flag) {
        if (mListener != null) {
            mListener.onSetInstructionValue(flag);
        }
    }

    /**
     * Passes the autostart toggle on to the host; it is a no-op while detached, like
     * setInstructionOff.
     */
    public void setAutoStart(boolean flag) {
        if (mListener != null) {
            mListener.onSetAutoExerciseValue(flag);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mailApiManager is created only when arguments exist, so saveMail depends on the fragment
        // having been made through newInstance.
        if (getArguments() != null) {
            whichActivity = getArguments().getString(ARG_PARAM1);
            mailApiManager = new MailApiManager(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseApplication.getInstance().sendEvent("Left menu Screen");
        View view = inflater.inflate(R.layout.fragment_list_item, container, false);
        // PrefsManager is created here, not in onCreate, so initUserName and getCount can only
        // read preferences after the view exists.
        prefsManager = new PrefsManager(getActivity());
        tvMenuName = view.findViewById(R.id.tv_menu_name);
        ivProfilePic = view.findViewById(R.id.iv_profile_pic);
        layoutPb = view.findViewById(R.id.layout_pb);
        ivEdit = view.findViewById(R.id.iv_edit);
        tvNoMessage = view.findViewById(R.id.tv_no_message);
        tvNoEmail = view.findViewById(R.id.tv_no_email);
        ivBack = view.findViewById(R.id.iv_back);
        rvItems = view.findViewById(R.id.rv_items);
        tvMenu = view.findViewById(R.id.tv_menu);
        initUserName();
        // The fragment registers itself as the callback target, so every dashboard API result
        // comes back to the On... methods below.
        dashboardApiManager = new DashboardApiManager(this);
        CommonUtils.initRecyclerViewWithDecoration(view.getContext(), rvItems, true);
        // Must run after every findViewById above, because populatePanelList writes the header
        // text and back-arrow visibility.
        initLeftPanelAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here because the views were found in onCreateView, which always
        // runs first.
        ivBack.setOnClickListener(view1 -> onViewClicked());
        ivEdit.setOnClickListener(view12 -> onVieweditClicked());
    }

    /**
     * Forwards the unread count to the menu adapter; onCreateView must have run first.
     */
    public void updateMessageCount(int count) {
        leftPanelAdapter.updateCount(count);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnLeftFragmentListener; any other host makes attaching
        // throw at once.
        if (context instanceof OnLeftFragmentListener) {
            mListener = (OnLeftFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the null checks in the forwarding methods stop callbacks once the
        // fragment leaves its host.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * When the mail list was shown, both replace calls end in initLeftPanelAdapter and restore the
     * plain menu. Otherwise the menu is refilled with the non-language list, since showLockImage
     * is false. updateMenuMessageRedDot may then rebuild it once more.
     */
    public void onViewClicked() {
        if (isExpandableListVisible) {
            setediticonVisibility(false);
            replaceAdapter(false);
            replaceAdapterMessage(false);
        } else {
            setediticonVisibility(false);
            leftPanelAdapter.setPanelList(getPanelList(whichActivity, false));
        }
        updateMenuMessageRedDot();
    }

    public void onVieweditClicked() {
        startActivity(new Intent(getActivity(), CreateMessageActivity.class));
    }

    /**
     * Re-reads the user name and consumes the dashboard's one-shot isRefreshRequired flag. It
     * turns that flag into hideLoader, so the next API call runs without a spinner.
     */
    @Override
    public void onResume() {
        super.onResume();
        initUserName();
        if (getActivity() != null && getActivity() instanceof DashboardActivity) {
            DashboardActivity activity = (DashboardActivity) getActivity();
            if (activity.isRefreshRequired) {
                hideLoader = true;
                activity.isRefreshRequired =  false;
            }
        }
        enableProgressVisibility(false);
        updateMenuMessageRedDot();
    }

    /**
     * Starts with the login arrays as defaults. The switch replaces all four parallel arrays
     * together, and an unmatched key keeps the login set. A null key throws, because switching on
     * a null String does. The arrays of one set must be at least as long as items, or the loop
     * indexes past their end.
     */
    private void populatePanelList(String whichActvity, String text, boolean show) {
        PrefsManager pref = new PrefsManager(getContext());
        setHeaderText(text);
        setBackArrowVisibility(show);
        panelItemInfos.clear();
        TypedArray typedArray = getResources().obtainTypedArray(R.array.login_icon_array);
        String[] items = getResources().getStringArray(R.array.login_array);
        String[] cntItems = getResources().getStringArray(R.array.countable_items_login);
        int[] id = getResources().getIntArray(R.array.login_array_id);
        switch (whichActvity) {
            case "painLevel":
                typedArray = getResources().obtainTypedArray(R.array.common_icon_array);
                id = getResources().getIntArray(R.array.common_array_id);
                items = getResources().getStringArray(R.array.common_array);
                cntItems = getResources().getStringArray(R.array.countable_items_common);
                break;
            case "dashboard":
                // The special-user flag chooses between the two dashboard menus.
                if (pref.getBooleanValue("isspluser")) {
                    typedArray = getResources().obtainTypedArray(R.array.spl_dashboard_icon_array);
                    id = getResources().getIntArray(R.array.spl_dashboard_array_id);
                    items = getResources().getStringArray(R.array.spl_dashboard_array);
                    cntItems = getResources().getStringArray(R.array.countable_items_spl);
                } else {
                    typedArray = getResources().obtainTypedArray(R.array.dashboard_icon_array);
                    id = getResources().getIntArray(R.array.dashboard_array_id);
                    items = getResources().getStringArray(R.array.dashboard_array);
                    cntItems = getResources().getStringArray(R.array.countable_items);
                }
                break;

            case "Main Page":
                // When the stored flag is false one language menu is chosen, otherwise the other.
                // The userName check below then forces the second set whenever no user name is
                // stored, whatever the flag.
                if (!pref.getBooleanValue("is_aleris_active")) {

                    typedArray = getResources().obtainTypedArray(R.array.wellfaster_language_icon_array);
                    id = getResources().getIntArray(R.array.wellfaster_language_array_id);
                    items = getResources().getStringArray(R.array.wellfaster_language_array);
                    cntItems = getResources().getStringArray(R.array.countable_items_well);
                } else {
                    typedArray = getResources().obtainTypedArray(R.array.language_icon_array);
                    id = getResources().getIntArray(R.array.language_array_id);
                    items = getResources().getStringArray(R.array.language_array);
                    cntItems = getResources().getStringArray(R.array.countable_items_lang);
                }
                if (new PrefsManager(getContext()).getStringValue("userName") == null) {
                    typedArray = getResources().obtainTypedArray(R.array.language_icon_array);
                    id = getResources().getIntArray(R.array.language_array_id);
                    items = getResources().getStringArray(R.array.language_array);
                    cntItems = getResources().getStringArray(R.array.countable_items_lang);
                }

                break;
            case "Language":
                if (!pref.getBooleanValue("is_aleris_active")) {

                    typedArray = getResources().obtainTypedArray(R.array.wellfaster_language_icon_array);
                    id = getResources().getIntArray(R.array.wellfaster_language_array_id);
                    items = getResources().getStringArray(R.array.wellfaster_language_array);
                    cntItems = getResources().getStringArray(R.array.countable_items_well);
                } else {
                    typedArray = getResources().obtainTypedArray(R.array.language_icon_array);
                    id = getResources().getIntArray(R.array.language_array_id);
                    items = getResources().getStringArray(R.array.language_array);
                    cntItems = getResources().getStringArray(R.array.countable_items_lang);
                }
                if (new PrefsManager(getContext()).getStringValue("userName") == null) {
                    typedArray = getResources().obtainTypedArray(R.array.language_icon_array);
                    id = getResources().getIntArray(R.array.language_array_id);
                    items = getResources().getStringArray(R.array.language_array);
                    cntItems = getResources().getStringArray(R.array.countable_items_lang);

                }


                break;
            case "performance":
                typedArray = getResources().obtainTypedArray(R.array.common_icon_array);
                id = getResources().getIntArray(R.array.common_array_id);
                items = getResources().getStringArray(R.array.common_array);
                cntItems = getResources().getStringArray(R.array.countable_items_common);
                break;
            case "sets":
                typedArray = getResources().obtainTypedArray(R.array.common_icon_array);
                id = getResources().getIntArray(R.array.common_array_id);
                items = getResources().getStringArray(R.array.common_array);
                cntItems = getResources().getStringArray(R.array.countable_items_common);
                break;
            case "instructions":


                typedArray = getResources().obtainTypedArray(R.array.common_icon_array);
                id = getResources().getIntArray(R.array.common_array_id);
                items = getResources().getStringArray(R.array.common_array);
                cntItems = getResources().getStringArray(R.array.countable_items_common);
                break;
            case "message":
                typedArray = getResources().obtainTypedArray(R.array.common_icon_array);
                id = getResources().getIntArray(R.array.common_array_id);
                items = getResources().getStringArray(R.array.common_array);
                cntItems = getResources().getStringArray(R.array.countable_items_common);
                break;

            case "training":
                typedArray = getResources().obtainTypedArray(R.array.training_icon_array);
                id = getResources().getIntArray(R.array.training_array_id);
                items = getResources().getStringArray(R.array.training_array);
                cntItems = getResources().getStringArray(R.array.countable_items_training);
                break;
        }
        // Entry i takes its name from items[i], its sequence id from id[i] and its countable
        // marker from cntItems[i]; index 3, for example, reads the fourth element of each array.
        for (int i = 0; i < items.length; i++) {
            PanelItemInfo info = new PanelItemInfo();
            info.setName(items[i]);
            info.setSequenceId(id[i]);
            info.setCountable(cntItems[i]);

            // The toggle row is matched by its label in any of the listed translations. Its
            // checkbox icon comes from the stored preference rather than the icon array, and the
            // stored value is written back unchanged.
            if (items[i].equalsIgnoreCase("Instructions off") || items[i].equalsIgnoreCase("Instruksjoner fra") || items[i].equalsIgnoreCase("Instruktioner fra") || items[i].equalsIgnoreCase("Anweisungen aus") || items[i].equalsIgnoreCase("Instructies uit")) {
                boolean tick = pref.getBooleanValue("Instructions off");
                info.setChecked(tick);
                info.setIconResourceId(tick ? R.drawable.check_fill : R.drawable.check_unfill);
                pref.setBooleanValue("Instructions off", tick);
            } else if (items[i].equalsIgnoreCase("Autostart exercises") || items[i].equalsIgnoreCase("Autostart \u00f8velser") || items[i].equalsIgnoreCase("Autostart \u00f8velser") || items[i].equalsIgnoreCase("Autostart-Ubungen") || items[i].equalsIgnoreCase("Oefeningen automatisch starten")) {
                boolean tick = pref.getBooleanValue("Autostart exercises");
                info.setChecked(tick);
                info.setIconResourceId(tick ? R.drawable.check_fill : R.drawable.check_unfill);
                pref.setBooleanValue("Autostart exercises", tick);
            } else {
                // Ordinary rows take their icon from the same index in the icon array; a missing
                // entry yields -1.
                info.setIconResourceId(typedArray.getResourceId(i, -1));
            }
            addPanelItem(info);
        }
        // The TypedArray is recycled only after every getResourceId call in the loop, since it
        // must not be read once recycled.
        typedArray.recycle();
    }

    /**
     * Pairs title i with message i of CommonStorage's list. Each parent gets exactly one child
     * that carries the message content, id and read state. This lines up because getMailListTitle
     * builds its titles from that same list in the same order.
     */
    private List<ParentObject> getMailList() {
        List<Mail> mList = getMailListTitle();
        if (mList != null) {
            List<ParentObject> listParent = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                List<Object> ls = new ArrayList<>();
                MailInfo child = new MailInfo();
                child.setDescription(CommonStorage.getUserMessagesList().get(i).getContent());
                child.setId(CommonStorage.getUserMessagesList().get(i).getId());
                child.setRead(CommonStorage.getUserMessagesList().get(i).isRead());
                ls.add(child);
                mList.get(i).setChildObjectList(ls);
                listParent.add(mList.get(i));
            }
            return listParent;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Turns each stored message into a Mail header, reformatting the time from
     * "yyyy-MM-dd'T'HH:mm:ss.SS" to "MMM dd, yyyy". It returns null for a null or empty list,
     * which getMailList turns into an empty list.
     */
    private List<Mail> getMailListTitle() {
        ArrayList<UserMessagesInfo> arrayList = CommonStorage.getUserMessagesList();
        if (arrayList != null && !arrayList.isEmpty()) {
            List<Mail> list = new ArrayList<>();
            for (UserMessagesInfo userMessagesInfo :
                    arrayList) {
                Mail mail = new Mail();
                String dt = CommonUtils.changeDateFormat(userMessagesInfo.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SS", "MMM dd, yyyy");
                mail.setDate(dt);
                mail.setTitle(userMessagesInfo.getTitle());
                // A message whose id matches the one just sent through saveMail is shown as read.
                // It is also marked read in CommonStorage, so the list reflects it before any
                // server refresh.
                if (mailId == userMessagesInfo.getId()) {
                    mail.setRead(true);
                    CommonStorage.setMessageRead(mailId);
                } else {
                    mail.setRead(userMessagesInfo.isRead());
                }
                list.add(mail);
            }
            // mailId is reset in both branches, so a marked id affects only one rebuild.
            mailId = -1;
            return list;
        } else {
            mailId = -1;
            return null;
        }
    }

    private void addPanelItem(PanelItemInfo info) {
        panelItemInfos.add(info);
    }

    /**
     * Every call makes a new adapter over the shared list, resets the header to the menu title and
     * hides the back arrow, because populatePanelList is passed false.
     */
    private void initLeftPanelAdapter() {
        leftPanelAdapter = new LeftPanelAdapter(panelItemInfos, this);
        populatePanelList(whichActivity, getString(R.string.menu), false);
        rvItems.setAdapter(leftPanelAdapter);
    }

    /**
     * Builds its list fresh from CommonStorage rather than using the mailList field.
     */
    private void initMailAdapter() {
        ExpandableMailAdapter adapter = new ExpandableMailAdapter(this, getMailList());
        rvItems.setAdapter(adapter);
    }

    /**
     * If prefsManager or tvMenuName is still null, the exception is swallowed and the name is left
     * as it was.
     */
    public void initUserName() {
        try {
            Log.d("<userfrompref", "" + prefsManager.getStringValue("actualUserName"));
            tvMenuName.setText(prefsManager.getStringValue("actualUserName"));
        } catch (Exception ignored) {
        }
    }

    /**
     * Conversations open in ChatActivity.
     */
    private void initMessageAdapter() {
        Log.d(">message4", "initMessageAdapter");
        startActivity(new Intent(getContext(), ChatActivity.class));
    }

    /**
     * Re-fetches conversations only while the header shows the messages title; the result arrives
     * in onFetchConversationDetail.
     */
    public void updateNewChatFromNotification() {
        Log.d(">message5", "updateNewChatFromNotification");
        if (tvMenu.getText().toString().equalsIgnoreCase(getString(R.string.messages))) {
            Log.d(">message6", "6");
            dashboardApiManager.getConversation( this, prefsManager.getStringValue("trainerEmail"), prefsManager.getStringValue("userEmail"));
        }
        updateMenuMessageRedDot();
    }

    /**
     * Rebuilds the menu only when the header text equals the literal "Menu", ignoring case.
     */
    void updateMenuMessageRedDot() {
        if (tvMenu.getText().toString().equalsIgnoreCase("Menu")) {
            initLeftPanelAdapter();
        }
    }

    private void setNameVisibility(boolean flag) {
        tvMenuName.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    private void setImageVisibility(boolean flag) {
        ivProfilePic.setVisibility(View.GONE);
    }

    private void setBackArrowVisibility(boolean flag) {
        ivBack.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * The edit icon and the user name are shown one at a time: turning the icon on hides the name,
     * and turning it off shows the name again.
     */
    private void setediticonVisibility(boolean flag) {
        if (flag) {
            ivEdit.setVisibility(View.VISIBLE);
            setNameVisibility(false);
            setImageVisibility(false);
        } else {
            ivEdit.setVisibility(View.GONE);
            setNameVisibility(true);
            setImageVisibility(true);
        }
    }

    private void setHeaderText(String text) {
        tvMenu.setText(text);
    }
    /**
     * Clears both empty-state labels and shows the list before swapping adapters. true shows the
     * mail list and false shows the menu.
     */
    private void replaceAdapter(boolean flag) {
        tvNoEmail.setVisibility(View.GONE);
        tvNoMessage.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
        if (flag) {
            initMailAdapter();
        } else {
            initLeftPanelAdapter();
        }
    }

    /**
     * true does not show messages in place but opens ChatActivity through initMessageAdapter;
     * false restores the menu.
     */
    private void replaceAdapterMessage(boolean isMessageVisible) {
        tvNoEmail.setVisibility(View.GONE);
        tvNoMessage.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
        if (isMessageVisible) {
            Log.d(">message3", "3");
            initMessageAdapter();
        } else {
            Log.d(">message33", "33");
            initLeftPanelAdapter();
        }
    }

    /**
     * Always switches the header to the mail title with the back arrow shown. The empty check
     * reads the mailList field, so refreshMailList must have run for new messages to count, even
     * though the adapter itself rebuilds its list.
     */
    public void displayNoEmailText(boolean flag) {
        Log.d(">message2", "2");
        isExpandableListVisible = flag;
        setHeaderText(getString(R.string.mail));
        setBackArrowVisibility(true);
        setediticonVisibility(false);
        if (mailList == null || mailList.isEmpty()) {
            tvNoEmail.setVisibility(View.VISIBLE);
            tvNoMessage.setVisibility(View.GONE);
            rvItems.setVisibility(View.GONE);
        } else {
            replaceAdapter(flag);
        }
    }

    void nodataRecycler() {
        rvItems.setVisibility(View.GONE);
    }

    public void displayNoMessageText(boolean isMessageVisible) {
        Log.e(">message1dsNoMsgTxt", "1");
        replaceAdapterMessage(isMessageVisible);
    }

    public void goForWalk() {
        startActivity(new Intent(getActivity(), SelectWalkType.class));
    }

    /**
     * Shows the spinner, then needs the host to be a BaseActivity. The fragment is passed as both
     * callback targets, so donotify later opens the login screen.
     */
    public void performLogout() {
        enableProgressVisibility(true);
        ((BaseActivity) getActivity()).performLogout(this, this);
    }

    /**
     * true gives the language header with the back arrow, and false gives the menu header without
     * it. It returns the shared list that populatePanelList has just refilled.
     */
    public ArrayList<PanelItemInfo> getPanelList(String whichActivity, boolean showLockImage) {
        String headerText = showLockImage ? getString(R.string.language) : getString(R.string.menu);
        setBackArrowVisibility(showLockImage);
        populatePanelList(whichActivity, headerText, showLockImage);
        return panelItemInfos;
    }

    /**
     * Closes the panel, and only if the language differs from the saved one (ignoring case) saves
     * it, applies the locale and asks the host to recreate. The server language update is sent in
     * every case, even when nothing changed locally.
     */
    public void setLanguage(String language) {
        closePanel(false);
        PrefsManager prefsManager = new PrefsManager(getContext());
        String savedLanguage = prefsManager.getStringValue("Language");
        if (savedLanguage == null || !language.equalsIgnoreCase(savedLanguage)) {
            prefsManager.setStringValue("Language", language);
            LocaleManager.setNewLocale(getContext(), CommonStorage.getLanguageCode(language));
            closePanel(true);
            if (mListener != null) {
                mListener.reCreateActivity();
            }
        }
        dashboardApiManager.updateLanguage(this, CommonUtils.getDeviceId(getContext()), CommonUtils.getLanguageId(language), false);
    }

    private void closePanel(boolean flag) {
        if (mListener != null) {
            mListener.closePanel(flag);
        }
    }

    /**
     * Closes the panel, then waits 200 ms before asking the host to sync. The Handler posts to the
     * calling thread's looper. The listener is checked again inside run because the fragment may
     * detach during the delay.
     */
    public void synchronizeAgain() {
        closePanel(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onSyncData();
                }
            }
        }, 200);
    }

    /**
     * Does nothing when the stored plan id is 0. Otherwise it shows a confirmation that cannot be
     * dismissed by tapping outside, and cancels the plan only when the network is available.
     * Success lands in onSpecialTrainingPlanDeletedSuccessfully, which logs out.
     */
    public void cancelSplUserTrainingPlan() {
        int trainingplanid = new PrefsManager(getContext()).getIntegerValue("plankeyid");
        Log.d("id==", "" + trainingplanid);
        if (trainingplanid != 0) {
            Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_box_layout);
            dialog.setCancelable(false);
            Button btnNo = dialog.findViewById(R.id.bt_no);
            Button btnYes = dialog.findViewById(R.id.bt_yes);
            TextView headerTitle_txt = dialog.findViewById(R.id.tv_alert_message);
            headerTitle_txt.setText(R.string.DeletePopupTitle);
            btnNo.setText(R.string.cancel);
            btnYes.setTextColor(Color.RED);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (CommonUtils.isNetworkAvailable(getContext())) {
                        dashboardApiManager.cancelSpecialUserTrainingPlan(true, String.valueOf(trainingplanid));
                    } else {
                        CommonUtils.alertBox(getActivity(), getActivity().getString(R.string.alert), getString(R.string.network));
                    }
                }
            });
            dialog.show();
        }
    }

    private void closePanelincaseofSync(boolean flag) {
        if (mListener != null) {
            mListener.closePanel(flag);
        }
    }

    /**
     * Reports the mail as read to the server and remembers its id, so the next getMailListTitle
     * shows it read locally. The response comes back through onReadMail.
     */
    public void saveMail(MailInfo mailInfo) {
        MailRequest request = new MailRequest();
        request.setMethod("PostNoteAsRead");
        request.setId("4");
        request.setMailId(mailInfo.getId());
        mailApiManager.readMail(request);
        mailId = mailInfo.getId();
    }

    /**
     * Exceptions are caught so that a call made before the view exists, when layoutPb is null,
     * does no harm.
     */
    public void enableProgressVisibility(boolean flag) {
        try {
            if (flag) {
                layoutPb.setVisibility(View.VISIBLE);
            } else {
                layoutPb.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation dialog for logout that cannot be cancelled from outside. Yes logs out only with
     * a network connection and otherwise shows the network alert.
     */
    public void onLogoutClick() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_box_layout);
        dialog.setCancelable(false);
        Button btnNo = dialog.findViewById(R.id.bt_no);
        Button btnYes = dialog.findViewById(R.id.bt_yes);
        btnYes.setTextColor(Color.RED);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (CommonUtils.isNetworkAvailable(getContext())) {
                    performLogout();
                } else {
                    CommonUtils.alertBox(getActivity(), getActivity().getString(R.string.alert), getString(R.string.network));
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the dashboard and finishes the current activity, so the fragment must still be
     * attached when this is called.
     */
    public void onDeshboard() {
        Intent i = new Intent(getActivity(), DashboardActivity.class);
        startActivity(i);
        getActivity().finish();
    }

    @Override
    public void onReadMail(MailCallback callback) {
        if (callback.isResult()) {
            enableProgressVisibility(false);
            displayNoEmailText(true);
        } else {
            onApiFailure(callback.getError());
        }
    }

    @Override
    public boolean onApiStart() {
        if (!hideLoader) {
            enableProgressVisibility(true);
        }
        return CommonUtils.isNetworkAvailable(getContext());
    }

    @Override
    public void onApiFailure(String message) {
        try {
            ivBack.setEnabled(true);
            enableProgressVisibility(false);
            if (message != null && message.equalsIgnoreCase("Please check your internet connectivity")) {
                CommonUtils.alertBox(getContext(), getActivity().getString(R.string.alert), getActivity().getString(R.string.network));
            } else if (message != null && message.equalsIgnoreCase("server_down")) {
                tvNoEmail.setVisibility(View.GONE);
                tvNoMessage.setVisibility(View.GONE);
                rvItems.setVisibility(View.GONE);
                CommonUtils.ServerDownalertBox(getContext());
            }
            hideLoader = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFetchUserDetails(UserDetailsCallback callback, boolean isSplUser, boolean isMiracleWalk) {
        hideLoader = false;
    }

    @Override
    public void onTrainingSuccess(TrainingCallback callback, boolean isLeftToDo, boolean isDashBoardAPi) {
        hideLoader = true;
    }

    @Override
    public void onReadStatusUpdate(StatusUpdateInfo statusUpdateInfo, int isSplUserTrainingStatistics) {
        hideLoader = false;
    }


    @Override
    public void onFetchConversationDetail(List<AllconversationCallback> allconversation) {
        Log.d(">message8", "8");
        ivBack.setEnabled(true);
        if (allconversation != null && !allconversation.isEmpty()) {
            Log.d(">message10", "10");
            int unreadCount = 0;
            for (AllconversationCallback conversation : allconversation) {
                String date = conversation.getLastDateUpdate();
                if (!TextUtils.isEmpty(date) && date.contains(".")) {
                    date =  date.split("\\.")[0];
                }
                conversation.setTimeInMilli(CommonUtils.getTimeInMilli(date,"yyyy-MM-dd'T'HH:mm:ss"));
                int tempCount = 0;
                tempCount = getCount(conversation);
                unreadCount = unreadCount + tempCount;
                conversation.setReplyCount(tempCount);
            }

            // newest conversation first
            Collections.sort(allconversation, new Comparator<AllconversationCallback>() {
                @Override
                public int compare(AllconversationCallback lhs, AllconversationCallback rhs) {
                    if (lhs.getTimeInMilli() == rhs.getTimeInMilli()) {
                        return 0;
                    } else {
                        return lhs.getTimeInMilli() < rhs.getTimeInMilli() ? 1 : -1;
                    }
                }
            });
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                activity.setMessageIndicator(unreadCount > 0, ""+unreadCount);
            }
            // The list is replaced only while the messages header is showing; otherwise only the
            // indicator is updated.
            if (activity != null && tvMenu.getText().toString().equalsIgnoreCase(getString(R.string.messages))) {
                MessageAdapter messageAdapter =
                        new MessageAdapter(activity, allconversation, this);
                rvItems.setAdapter(messageAdapter);
                messageAdapter.notifyDataSetChanged();
            }
        } else {
            Log.d(">message9", "9");
            // A null or empty result shows the no-message label and hides the list.
            tvNoEmail.setVisibility(View.GONE);
            tvNoMessage.setVisibility(View.VISIBLE);
            rvItems.setVisibility(View.GONE);
        }
        enableProgressVisibility(false);
        hideLoader = false;
    }

    @Override
    public void onGetChatAccessToken(ConversationAccessToken conversationAccessToken) {
        if (conversationAccessToken != null && conversationAccessToken.getToken() != null) {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("token", conversationAccessToken.getToken());
            startActivity(intent);
        }
    }

    // counts unread items that were not created by the current user
    private synchronized int getCount(AllconversationCallback allconversation) {
        int count = 0;
        ArrayList<Replies_Info> replies_infos = allconversation.getReplyList();
        if (!allconversation.getIsRead() && !TextUtils.isEmpty(allconversation.getCreatedEmail()) && !allconversation.getCreatedEmail().equalsIgnoreCase(prefsManager.getStringValue("userEmail"))) {
            count++;
        }
        if (replies_infos != null && !replies_infos.isEmpty()) {
            for (Replies_Info replies_info : replies_infos) {
                if (!replies_info.isRead() && !TextUtils.isEmpty(replies_info.getCreatedEmail()) && !replies_info.getCreatedEmail().equalsIgnoreCase(prefsManager.getStringValue("userEmail"))) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public void onSuccessConversationAccessToken(Response<ConversationAccessToken> response) {
    }

    @Override
    public void onCreateSubjectDetail(TwoPersonConversationModel twoPersonConversationModel) {
        Log.d("message sent", "..");
    }

    @Override
    public void onFetchTwoPersonConversationDetail(List<TwoPersonConversationModel> list) {
    }

    @Override
    public void onProgress(boolean flag) {
        enableProgressVisibility(false);
    }

    @Override
    public void onFailure(Throwable t) {

    }

    @Override
    public void donotify() {
        enableProgressVisibility(false);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Parses with a US locale in the device's default time zone. It returns 0 when the text does
     * not match the pattern, and a null argument throws.
     */
    public long getMilliSecond(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        long time;
        try {
            time = sdf.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    @Override
    public void onSpecialTrainingPlanDeletedSuccessfully() {
        performLogout();
    }

    @Override
    public void onDeviceTokenUpdateSuccessfully() {
    }

    @Override
    public void onLogout() {
    }

    /**
     * Callbacks the host activity must provide; onAttach enforces this, and each call site skips
     * them while detached.
     */
    public interface OnLeftFragmentListener {
        void closePanel(boolean flag);

        void onSyncData();

        void reCreateActivity();

        void onSetInstructionValue(boolean flag);

        void onSetAutoExerciseValue(boolean flag);
    }

    @Override
    public void onClick(View view, int position, int replyid, String subject) {
        this.firstmsgid = replyid;
        this.subject =  subject;

        Intent in = new Intent(getActivity(), ConversationActivity.class);
        in.putExtra("Firstreplyid", replyid);
        in.putExtra("Subject",subject);
        startActivityForResult(in,2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2){
            ivBack.setEnabled(false);
            Log.d(">message7ActivityRslt", "7onActivityResult");
            dashboardApiManager.getConversation( this, prefsManager.getStringValue("trainerEmail"), prefsManager.getStringValue("userEmail"));
        }

    }
}
