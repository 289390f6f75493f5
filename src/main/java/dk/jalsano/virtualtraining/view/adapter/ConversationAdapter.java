/*
 * Lists the entries of a conversation between a trainer and a user. Each row shows the author's
 * name and image, the message text, a formatted time and a read state. The author is found by
 * comparing the entry's creator email with trainerEmail and userEmail, which also decides how read
 * state is shown. The host context must be a ConversationActivity: the constructor casts it, and a
 * tap on tvRead passes the entry id and current row position to its updateRead. The list can be
 * replaced through setConversastionCallback.
 */
package dk.jalsano.virtualtraining.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.CustomConversationViewBinding;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.view.activities.ConversationActivity;
import dk.jalsano.virtualtraining.viewmodel.TwoPersonConversationModel;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationAdapterViewHolder> {

    /**
     * The rows' data; getItemCount treats null the same as empty.
     */
    List<TwoPersonConversationModel> conversastionCallback;
    Context context;
    private ConversationActivity conversationActivity;
    private String trainerEmail;
    private String userEmail;
    private String trainerName;
    private String userName;

    public ConversationAdapter(Context context, List<TwoPersonConversationModel> conversastionCallback, String trainerEmail, String userEmail, String trainerName, String userName) {
        this.conversastionCallback = conversastionCallback;
        this.context = context;
        this.trainerName = trainerName;
        this.userName = userName;
        this.trainerEmail = trainerEmail;
        this.userEmail = userEmail;
        // The cast throws ClassCastException unless the adapter is created from a
        // ConversationActivity.
        conversationActivity = (ConversationActivity) context;
    }

    public List<TwoPersonConversationModel> getConversastionCallback() {
        return conversastionCallback;
    }

    public void setConversastionCallback(List<TwoPersonConversationModel> conversastionCallback) {
        // Only swaps the reference and does not notify, so the RecyclerView redraws only after the
        // caller calls a notify method.
        this.conversastionCallback = conversastionCallback;
    }

    @Override
    public ConversationAdapter.ConversationAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        CustomConversationViewBinding binding = (CustomConversationViewBinding) DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.custom_conversation_view, viewGroup, false);
        return new ConversationAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ConversationAdapter.ConversationAdapterViewHolder conversationAdapterViewHolder, final int i) {
        final TwoPersonConversationModel twoPersonConversationModel = conversastionCallback.get(i);
        // Only the first row shows the bottom line. The else branch is needed because recycled
        // holders keep the visibility set by an earlier bind.
        if(i==0){
            conversationAdapterViewHolder.bottomLine.setVisibility(View.VISIBLE);
        }else{
            conversationAdapterViewHolder.bottomLine.setVisibility(View.GONE);
        }
        String email=twoPersonConversationModel.getCreatedEmail();
        // A trainer match gets the app logo and trainerName, and a user match gets the user icon
        // and userName. Any other email is shown as the name itself, and the image is not set in
        // that case.
        if(!TextUtils.isEmpty(email)) {
            if (email.equalsIgnoreCase(trainerEmail)){
                conversationAdapterViewHolder.userimage.setImageResource(R.mipmap.applogo);
                conversationAdapterViewHolder.tvName.setText(trainerName);
            }else if (email.equalsIgnoreCase(userEmail)){
                conversationAdapterViewHolder.userimage.setImageResource(R.drawable.user_black);
                conversationAdapterViewHolder.tvName.setText(userName);
            }else{
                conversationAdapterViewHolder.tvName.setText(email);
            }
        }else{
            // A null or empty email clears the name so a recycled row does not show an earlier
            // author.
            conversationAdapterViewHolder.tvName.setText("");
        }
        // For entries not written by the user, including unknown or empty authors, the tick row
        // appears only when the entry is read (double tick and "read" text) and is hidden
        // otherwise.
        if(TextUtils.isEmpty(email) || !email.equalsIgnoreCase(userEmail)){
                conversationAdapterViewHolder.llReadUnread.setVisibility(View.GONE);
                if(!twoPersonConversationModel.isRead()){
                    conversationAdapterViewHolder.llReadUnread.setVisibility(View.GONE);
                    conversationAdapterViewHolder.tvRead.setVisibility(View.GONE);
                }else{
                    conversationAdapterViewHolder.tvRead.setVisibility(View.GONE);
                    conversationAdapterViewHolder.llReadUnread.setVisibility(View.VISIBLE);
                    conversationAdapterViewHolder.ivTick.setImageResource(R.drawable.doubletick_pink);
                    conversationAdapterViewHolder.tvReadUnRead.setText(context.getResources().getString(R.string.read));
                }
        }else{
            // For entries written by the user, the tick row is always shown: a cancel icon with
            // "un read" text while unread, a double tick with "read" text once read.
            if(!twoPersonConversationModel.isRead()){
                conversationAdapterViewHolder.tvRead.setVisibility(View.GONE);
                conversationAdapterViewHolder.llReadUnread.setVisibility(View.VISIBLE);
                conversationAdapterViewHolder.ivTick.setImageResource(R.drawable.cancel_pink);
                conversationAdapterViewHolder.tvReadUnRead.setText(context.getResources().getString(R.string.un_read));
            }else{
                conversationAdapterViewHolder.tvRead.setVisibility(View.GONE);
                conversationAdapterViewHolder.llReadUnread.setVisibility(View.VISIBLE);
                conversationAdapterViewHolder.ivTick.setImageResource(R.drawable.doubletick_pink);
                conversationAdapterViewHolder.tvReadUnRead.setText(context.getResources().getString(R.string.read));
            }
        }
        conversationAdapterViewHolder.tvMessage.setText(conversastionCallback.get(i).getMessageContent());
        // dateAdded is parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss" and turned into display
        // text by CommonUtils.getDateOrTime.
        conversationAdapterViewHolder.tvtime.setText(CommonUtils.getDateOrTime(context, conversastionCallback.get(i).getDateAdded(), "yyyy-MM-dd'T'HH:mm:ss"));
        conversationAdapterViewHolder.tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time rather than using the bound i, so the
                // position stays correct if rows have moved since binding. The id is passed as a
                // string.
                conversationActivity.updateRead(String.valueOf(twoPersonConversationModel.getId()), conversationAdapterViewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list, so an adapter built without data does not
        // throw.
        return (conversastionCallback != null && !conversastionCallback.isEmpty()) ? conversastionCallback.size() : 0;
    }

    public static class ConversationAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * View references are taken from the binding once per holder so that binding a row does
         * not repeat lookups.
         */
        TextView tvName,tvMessage, tvtime,tvReadUnRead,tvRead;
        ImageView userimage,ivTick;
        CustomConversationViewBinding binding;
        View bottomLine;
        LinearLayout llReadUnread;
        public ConversationAdapterViewHolder(CustomConversationViewBinding binding) {
            super(binding.item);
            this.binding = binding;
            tvMessage = binding.msg;
            tvtime = binding.time;
            tvName = binding.tvName;
            bottomLine=binding.bottomLineView;
            userimage = binding.userImg;
            llReadUnread = binding.llTick;
            ivTick = binding.ivTick;
            tvReadUnRead = binding.tvReadUnread;
            tvRead = binding.tvRead;
            binding.item.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }


}
