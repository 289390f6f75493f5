/*
 * Shows chat messages in a RecyclerView and picks one of two row layouts for each message. A
 * message whose author matches senderIdentity, ignoring case, gets the sender layout; every other
 * message gets the receiver layout. getItemViewType decides the type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills in the date and body through data binding. The
 * list starts empty: updateAdapter appends one message and loadAdapter prepends a batch.
 */
package dk.jalsano.virtualtraining.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.twilio.conversations.Message;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.AdapterChatReceiverBinding;
import dk.jalsano.virtualtraining.databinding.AdapterChatSenderBinding;
import dk.jalsano.virtualtraining.helpers.UtilsDate;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Messages in display order, where index 0 is the top row; only updateAdapter and loadAdapter
     * change it.
     */
    private ArrayList<Message> messages;
    private final String senderIdentity;
    /**
     * View type for messages written by senderIdentity; every other message gets type 0, which
     * onCreateViewHolder maps to the receiver layout.
     */
    private final int viewTypeSender = 1;

    public ChatAdapter(String senderIdentity) {
        messages = new ArrayList<>();
        this.senderIdentity = senderIdentity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any view type other than viewTypeSender falls through to the receiver layout.
        // attachToRoot is false because RecyclerView attaches rows itself.
        return viewType == viewTypeSender ? new ViewHolderSender(layoutInflater.inflate(R.layout.adapter_chat_sender, parent, false)) : new ViewHolderReceiver(layoutInflater.inflate(R.layout.adapter_chat_receiver, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class follows the type chosen by getItemViewType, so the cast matches, and
        // both branches bind the same two fields.
        if (holder instanceof ViewHolderSender) {
            ViewHolderSender viewHolderSender = (ViewHolderSender) holder;
            // The creation date arrives as a string and is converted by UtilsDate before it is
            // bound.
            viewHolderSender.mBinding.setDate(UtilsDate.convertStringToDate(messages.get(position).getDateCreated()));
            viewHolderSender.mBinding.setValue(messages.get(position).getMessageBody());
        } else if (holder instanceof ViewHolderReceiver) {
            ViewHolderReceiver viewHolderReceiver = (ViewHolderReceiver) holder;
            viewHolderReceiver.mBinding.setDate(UtilsDate.convertStringToDate(messages.get(position).getDateCreated()));
            viewHolderReceiver.mBinding.setValue(messages.get(position).getMessageBody());
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // The comparison ignores case, so an author "ABC" with senderIdentity "abc" still gets the
        // sender layout.
        return (messages.get(position).getAuthor().equalsIgnoreCase(senderIdentity)) ? viewTypeSender : 0;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    private static class ViewHolderSender extends RecyclerView.ViewHolder {
        private final AdapterChatSenderBinding mBinding;

        ViewHolderSender(final View itemView) {
            super(itemView);
            // Attaches the generated binding to the already inflated row so onBindViewHolder can
            // set its variables.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    private static class ViewHolderReceiver extends RecyclerView.ViewHolder {
        private final AdapterChatReceiverBinding mBinding;

        ViewHolderReceiver(final View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public void updateAdapter(Message messages) {
        // Appends at the end and redraws the whole list.
        this.messages.add(messages);
        notifyDataSetChanged();
    }

    public void loadAdapter(ArrayList<Message> messages) {
        // Puts the batch before the existing messages and keeps its order. For example, with 3
        // messages shown and 5 loaded, the new ones take positions 0–4, the old ones move to 5–7,
        // and notifyItemRangeInserted(0, 5) reports exactly that range.
        this.messages.addAll(0, messages);
        notifyItemRangeInserted(0, messages.size());
    }
}
