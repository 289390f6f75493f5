/*
 * Binds a list of PanelItemInfo rows into a side panel RecyclerView, showing each row's icon and
 * label, plus an unread badge on rows marked countable. Two toggle rows are recognised by their
 * label in any of several languages. On every bind they read their checked state from PrefsManager
 * and show a filled or empty check icon. A tap is routed by the row's sequence id to a
 * LeftPanelFragment callback. setPanelList, replaceList and updateCount each replace adapter state
 * and then force a full rebind with notifyDataSetChanged.
 */
package dk.jalsano.virtualtraining.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.PanelItemInfo;
import dk.jalsano.virtualtraining.model.pojo.UserMessagesInfo;
import dk.jalsano.virtualtraining.view.fragment.LeftPanelFragment;

import java.util.ArrayList;

public class LeftPanelAdapter extends RecyclerView.Adapter<LeftPanelAdapter.ViewHolder> {
    /**
     * May be null: getItemCount then reports zero rows, so onBindViewHolder is never asked to read
     * it.
     */
    private ArrayList<PanelItemInfo> panelList;
    private final LeftPanelFragment fragment;
    /**
     * One count shared by every countable row; it starts at 0, so no badge shows until updateCount
     * passes a positive value.
     */
    private int messageCount = 0;

    public LeftPanelAdapter(ArrayList<PanelItemInfo> panelList, LeftPanelFragment fragment) {
        this.panelList = panelList;
        this.fragment = fragment;
    }

    public void setPanelList(ArrayList<PanelItemInfo> panelList) {
        this.panelList = panelList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_left_pane_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PanelItemInfo panelInfo = panelList.get(position);

        try {
            // Holders are recycled, so the icon and badge are reset first; otherwise a row could
            // keep a badge left over from a countable row bound earlier.
            holder.ivItemIcon.setVisibility(View.VISIBLE);
            holder.tvMsgCount.setVisibility(View.INVISIBLE);

            // isCountable is a String compared case-insensitively with "true", so "TRUE" also
            // counts. A null value throws here, and the catch below then skips the rest of this
            // bind, including the click listener.
            if (panelInfo.isCountable().equalsIgnoreCase("true")) {
                // A count of 3 shows "3" on every countable row; 0 or a negative count keeps the
                // badge hidden.
                if (messageCount > 0) {
                    holder.tvMsgCount.setVisibility(View.VISIBLE);
                    holder.tvMsgCount.setText(String.valueOf(messageCount));
                } else {
                    holder.tvMsgCount.setVisibility(View.INVISIBLE);
                }

            } else {
                holder.tvMsgCount.setVisibility(View.INVISIBLE);
            }
            holder.tvItem.setText(panelInfo.getName());

            // The label is matched against its translations, but the preference key read below is
            // always the English "Autostart exercises", so the stored flag is the same whichever
            // language is shown.
            if (panelInfo.getName()!=null&&(panelInfo.getName().equalsIgnoreCase("Autostart exercises")||panelInfo.getName().equalsIgnoreCase("Autostart øvelser")||panelInfo.getName().equalsIgnoreCase("Autostart øvelser")
                    ||panelInfo.getName().equalsIgnoreCase("Autostart-Ubungen")||panelInfo.getName().equalsIgnoreCase("Oefeningen automatisch starten")
            )) {
                // requireContext throws if the fragment is detached; the catch below logs that and
                // leaves the row partly bound.
                boolean isAutostart = new PrefsManager(fragment.requireContext()).getBooleanValue("Autostart exercises");
                if (isAutostart) {
                    holder.ivItemIcon.setImageResource(R.drawable.check_fill);
                    // The checked flag follows the icon; onIconClick flips it before saving.
                    panelInfo.setChecked(true);
                } else {
                    holder.ivItemIcon.setImageResource(R.drawable.check_unfill);
                    panelInfo.setChecked(false);
                }

            } else  if (panelInfo.getName()!=null&&(panelInfo.getName().equalsIgnoreCase("Instructions off")||panelInfo.getName().equalsIgnoreCase("Anweisungen aus")||panelInfo.getName().equalsIgnoreCase("Instruktioner fra")
                    ||panelInfo.getName().equalsIgnoreCase("Instruksjoner fra")||panelInfo.getName().equalsIgnoreCase("Instructies uit")
            )) {
                // Reads the flag stored under the English key "Instructions off", whatever
                // language the label is in.
                boolean isAutostart = new PrefsManager(fragment.requireContext()).getBooleanValue("Instructions off");
                if (isAutostart) {
                    holder.ivItemIcon.setImageResource(R.drawable.check_fill);
                    panelInfo.setChecked(true);
                } else {
                    holder.ivItemIcon.setImageResource(R.drawable.check_unfill);
                    panelInfo.setChecked(false);
                }

            }  else {
                // Rows that are not toggles use the icon resource carried by their own
                // PanelItemInfo.
                holder.ivItemIcon.setImageResource(panelInfo.getIconResourceId());
            }
            // The listener is set again on every bind, so a recycled holder acts on the item now
            // at this position, not the one it first showed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(panelInfo, holder.ivItemIcon);
                }
            });
        } catch (Exception e) {
            // Any failure while binding is only printed, and the remaining steps for this row do
            // not run.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return panelList != null ? panelList.size() : 0;
    }

    /**
     * Looks up the row's views once when inflated, so binding does not repeat findViewById.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        ImageView ivItemIcon;
        ImageView ivIndicator;
        TextView tvMsgCount;

        public ViewHolder(View v) {
            super(v);
            tvItem = v.findViewById(R.id.tv_item);
            ivItemIcon = v.findViewById(R.id.iv_item_icon);
            ivIndicator = v.findViewById(R.id.iv_message_indicator);
            tvMsgCount = v.findViewById(R.id.tv_msgcount);
        }
    }

    /**
     * Dispatches a tap by sequence id; the checks test distinct values, so their order does not
     * matter, and an id matching none of them does nothing.
     */
    private void onItemClick(PanelItemInfo itemInfo, ImageView ivItemIcon) {
        // Id 0 does not call the fragment directly; it swaps this adapter's rows for the
        // fragment's "Language" list.
        if (itemInfo.getSequenceId() == 0) {
            replaceList();
        } else if (itemInfo.getSequenceId() == -1) {
            fragment.displayNoEmailText(true);
        } else if (itemInfo.getSequenceId() == 2) {
            fragment.synchronizeAgain();
        } else if (itemInfo.getSequenceId() == 5) {
            fragment.onLogoutClick();
        } else if (itemInfo.getSequenceId() == 11) {
            fragment.onDeshboard();
        }else if(itemInfo.getSequenceId() == 7){
            // Ids 7, 6, 8, 9 and 999 each pass one fixed language name to the fragment.
            fragment.setLanguage("english");
        }else if (itemInfo.getSequenceId() == 6){
            fragment.setLanguage("dansk");
        }else if (itemInfo.getSequenceId() == 8){
            fragment.setLanguage("norway");
        }else if (itemInfo.getSequenceId() == 9){
            fragment.setLanguage("german");
        }else if (itemInfo.getSequenceId() == 999){
            fragment.setLanguage("dutch");
        } else if (itemInfo.getSequenceId() == 3 || itemInfo.getSequenceId() == 4) {
            onIconClick(itemInfo, ivItemIcon);
        } else if (itemInfo.getSequenceId() == 1) {
            fragment.displayNoMessageText(true);
        }else if (itemInfo.getSequenceId() == 66) {
            fragment.goForWalk();
        }else if (itemInfo.getSequenceId() == 77) {
            fragment.cancelSplUserTrainingPlan();
        }
    }


    /**
     * Flips the row's checked flag and icon, then reports the new state to the fragment. For
     * example, a checked id 3 row becomes unchecked and calls setAutoStart(false). The next bind
     * rereads PrefsManager, so after a rebind the shown state comes from the stored value, not
     * from this flag.
     */
    private void onIconClick(PanelItemInfo itemInfo, ImageView ivItemIcon) {
        if (itemInfo.getSequenceId() == 3 || itemInfo.getSequenceId() == 4) {
            if (itemInfo.isChecked()) {
                ivItemIcon.setImageResource(R.drawable.check_unfill);
                itemInfo.setChecked(false);
            } else {
                ivItemIcon.setImageResource(R.drawable.check_fill);
                itemInfo.setChecked(true);
            }

            if (itemInfo.getSequenceId() == 3) {
                fragment.setAutoStart(itemInfo.isChecked());
            } else if (itemInfo.getSequenceId() == 4) {
                fragment.setInstructionOff(itemInfo.isChecked());
            }
        }
    }

    /**
     * Returns true as soon as one message in CommonStorage is unread; a null or empty list gives
     * false.
     */
    private boolean isMailsAvailable() {
        ArrayList<UserMessagesInfo> messagesInfoList = CommonStorage.getUserMessagesList();
        boolean readStatus = false;
        if (messagesInfoList != null && !messagesInfoList.isEmpty()) {
            for (UserMessagesInfo info : messagesInfoList) {
                if (!info.isRead()) {
                    readStatus = true;
                    break;
                }
            }
        }
        return readStatus;
    }

    private boolean isMessageUnRead() {
        boolean is = false;
        return is;
    }

    /**
     * The second argument is passed as true; the returned list replaces the current rows without
     * going through setPanelList.
     */
    private void replaceList() {
        panelList = fragment.getPanelList("Language", true);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so that each countable row picks up the new badge value.
     */
    public void updateCount(int msgCount) {
        messageCount = msgCount;
        notifyDataSetChanged();
    }
}
