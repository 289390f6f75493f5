/*
 * Shows one row per conversation, with its latest text, who started it, when it was last updated
 * and whether it has replies. The preview is the subject of the last reply, or the conversation's
 * own subject when there are no replies. The same rule picks the text handed to the
 * MessageClickListner on a tap. The sender label comes from comparing the conversation's creator
 * email with the trainer and user emails stored in PrefsManager. The list is kept by reference and
 * is public, so changes to it reach the screen only after a notify call.
 */
package dk.jalsano.virtualtraining.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.LayoutMessageAdapterBinding;
import dk.jalsano.virtualtraining.interfaces.MessageClickListner;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.Replies_Info;
import dk.jalsano.virtualtraining.webRequests.callbacks.AllconversationCallback;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageAdapterViewHolder> {
Context context;
        /**
         * Must not be null, because getItemCount calls size on it directly.
         */
        public  List<AllconversationCallback> conversastionCallback;
        public MessageClickListner clicklistner;

             public   MessageAdapter(Context context,List<AllconversationCallback> pints,MessageClickListner clicklistner)
    {
        this.conversastionCallback=pints;
        this.clicklistner=clicklistner;
        this.context=context;
    }

        @Override
        public MessageAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutMessageAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.layout_message_adapter, parent, false);
            return new MessageAdapterViewHolder(adapterBinding);
        }

       @Override
      public void onBindViewHolder(MessageAdapterViewHolder holder, int position) {
           // The reply list is used without a null check, so each conversation must supply a list,
           // even an empty one.
           ArrayList<Replies_Info> replyList= conversastionCallback.get(position).getReplyList();
           if(replyList.size()>0){
               // With 3 replies, last is 2, so the newest reply is assumed to be at the end of the
               // list.
               int last =   replyList.size() - 1;
               holder.tvMessage.setText(conversastionCallback.get(position).getReplyList().get(last).getSubject());
           }else{
               holder.tvMessage.setText(conversastionCallback.get(position).getSubject());
           }
           // Four stored values are read on each bind, each through a new PrefsManager.
           String userName = new PrefsManager(context).getStringValue("actualUserName");
           String email = new PrefsManager(context).getStringValue("userEmail");
           String trainerEmail = new PrefsManager(context).getStringValue("trainerEmail");
           String trainerName = new PrefsManager(context).getStringValue("trainerName");
           String createdEmail=conversastionCallback.get(position).getCreatedEmail();
           // The trainer check runs first, so it wins if the two stored emails were equal. Both
           // comparisons ignore case. Any other creator is shown by raw email.
           if(!TextUtils.isEmpty(createdEmail)) {
               if (createdEmail.equalsIgnoreCase(trainerEmail)) {
                   holder.userimage.setImageResource(R.mipmap.applogo);
                   holder.tvSubject.setText(trainerName);
               } else if (createdEmail.equalsIgnoreCase(email)) {
                   holder.userimage.setImageResource(R.drawable.user_black);
                   holder.tvSubject.setText(userName);
               } else {
                   holder.tvSubject.setText(createdEmail);
               }
           }else {
               // An empty creator clears the name, so a recycled holder does not keep a previous
               // sender.
               holder.tvSubject.setText("");
           }
           String date =conversastionCallback.get(position).getLastDateUpdate();
           // Drop fractional seconds before parsing
           if(!TextUtils.isEmpty(date)) {
               if (date.contains(".")) {
                   // The split is on an escaped dot. Only the part before the first dot is kept,
                   // so the value fits the pattern below, which has no fraction.
                   String dates[] = date.split("\\.");
                   date = dates[0];
               }
           }

           // An empty or null date is passed to getDateOrTime unchanged.
           holder.tvdate.setText(CommonUtils.getDateOrTime(context,date,"yyyy-MM-dd'T'HH:mm:ss"));
           // GONE also frees the badge's space when the conversation has no replies.
           if(conversastionCallback.get(position).getReplyCount()==0)
           {
               holder.tvmsgCount.setVisibility(View.GONE);
               holder.tvmsgCount.setText("");
           }else
           {
               holder.tvmsgCount.setVisibility(View.VISIBLE);
           }

      }

        @Override
        public int getItemCount() {
            return conversastionCallback.size();
        }

        /**
         * Not static, so onClick can read the adapter's list. The whole row is the click target.
         */
        public class MessageAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvSubject, tvMessage, tvdate ,tvmsgCount;
            ImageView userimage;
            LayoutMessageAdapterBinding binding;

            public MessageAdapterViewHolder(LayoutMessageAdapterBinding binding) {
                super(binding.item);
                this.binding = binding;
                tvSubject = binding.tvItemName;
                tvMessage = binding.tvItemMsg;
                tvdate = binding.tvItemDate;
                tvmsgCount = binding.tvMsgcount;
                userimage=binding.profile;
                binding.item.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Uses the position at the time of the click, not at bind time, so the data
                // matches the row as it is now.
                ArrayList<Replies_Info> replyList= conversastionCallback.get(getAdapterPosition()).getReplyList();
                String lastMsg= conversastionCallback.get(getAdapterPosition()).getSubject();
                if(replyList.size()>0){
                    int last =   replyList.size() - 1;
                    lastMsg= conversastionCallback.get(getAdapterPosition()).getReplyList().get(last).getSubject();
                }
                // Passes the conversation id together with the same latest text that the row
                // displays.
                clicklistner.onClick(v, getAdapterPosition(), conversastionCallback.get(getAdapterPosition()).getId(),lastMsg);
            }
        }

    /**
     * Returns 1, not a total, as soon as one reply is unread, so it acts as a flag. A null or
     * empty list gives 0.
     */
    private int getCount(ArrayList<Replies_Info> messageList) {
        int count = 0;
        if (messageList != null && !messageList.isEmpty()) {
            for (Replies_Info message : messageList) {
                if (!message.isRead()) {
                    count = 1;
                    break;
                }
            }
        }
        return count;
    }

    }
