/*
 * Shows a chat conversation in a RecyclerView, with listMessages holding the messages in
 * top-to-bottom display order. setChatAdapter takes the first page, builds the adapter and adds a
 * scroll listener. Scrolling up to the top item calls loadMoreMessages, which asks the shared
 * conversations manager for older messages, and loadMore prepends the list it is given.
 * resetAdapter appends single messages at the bottom. The lifecycle methods keep
 * AppConstants.context and the visibility flag in step with the screen, and onStop marks the
 * conversation read up to its last message.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.twilio.conversations.Message;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.ActivityChatBinding;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.adapter.ChatAdapter;
import dk.jalsano.virtualtraining.viewmodel.ChatVM;

import java.util.ArrayList;
import java.util.Collections;

public class ChatActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public ActivityChatBinding mBinding;
    /**
     * Set when a load of older messages starts and cleared only at the end of loadMore, so the
     * scroll listener cannot start a second load while one is pending.
     */
    private boolean isMoreLoading = false;
    private ArrayList<Message> listMessages;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Incremented once for each message appended through resetAdapter; the scroll listener and
     * loadMoreMessages compare it with the list size.
     */
    public int lastMsgIndex = 0;
    public ChatAdapter chatAdapter;
    /**
     * Stays null unless the starting intent carries a "from" extra; onBackPressed branches on it.
     */
    public String from = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        AppConstants.context = this;
        getIntentData();
        listMessages = new ArrayList<>();
        ChatVM vm = new ChatVM(this);
        mBinding.setVm(vm);

        mBinding.swipeRefresh.setOnRefreshListener(this);


        detectKeyboardOpen();
    }

    public void getIntentData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            if(intent.hasExtra("from")){
                from = intent.getStringExtra("from");
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConstants.context = this;
        isConverSationActivityIsVisible = true;
    }

    @Override
    public void onRefresh() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * method for detecting keyboard visible/gone and add a delay in order to scroll RecyclerView
     * after a certain time.
     */
    private void detectKeyboardOpen() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->

                mBinding.recycler.postDelayed(() -> {
                    // A smaller bottom than before means the list shrank, for example when the
                    // keyboard opens, so after 100 ms the view jumps to the last message to keep
                    // it visible.
                    if (bottom < oldBottom && listMessages.size() > 0) {
                        mBinding.recycler.scrollToPosition(listMessages.size() - 1);
                    }
                }, 100));
    }

    public void setChatAdapter(String identity, ArrayList<Message> listMessages) {
        mBinding.swipeRefresh.setRefreshing(false);
        // Reversing the caller's list in place and then inserting each item at index 0 restores
        // the original order ahead of any existing items: [A,B,C] becomes [C,B,A], and the inserts
        // give [C], [B,C], [A,B,C].
        Collections.reverse(listMessages);
        for (int i = 0; i < listMessages.size(); i++) {
            this.listMessages.add(0, listMessages.get(i));
        }
        // A new layout manager is stored in the field because the scroll listener and
        // loadMoreMessages query it for the first fully visible item.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        chatAdapter = new ChatAdapter(identity);
        mBinding.recycler.hasFixedSize();
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        mBinding.recycler.setAdapter(chatAdapter);
        chatAdapter.loadAdapter(this.listMessages);

        new Handler(Looper.myLooper()).postDelayed(() -> mBinding.recycler.scrollToPosition(listMessages.size() - 1), 300);
        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means the user is scrolling toward the top of the list.
                if (dy == -1 || dy < -1) {
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 && lastMsgIndex != ChatActivity.this.listMessages.size() - 1) {
                        if (!isMoreLoading) {
                            isMoreLoading = true;
                            loadMoreMessages();
                        }
                    }
                }
            }
        });
    }

    private void loadMoreMessages() {
        mBinding.swipeRefresh.setRefreshing(true);
        if(listMessages.size()>0 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            int count;
            // count is the distance between the list size and lastMsgIndex in either direction.
            // With 20 messages and lastMsgIndex 25 it is 5, so recordPerPage becomes 6; with 30
            // and 5 it is 25 and recordPerPage stays unchanged.
            if (lastMsgIndex < listMessages.size()) {
                count = listMessages.size() - lastMsgIndex;
            } else {
                count = lastMsgIndex - listMessages.size();
            }
            if (count < 10) {
                recordPerPage = count + 1;
            }
            BaseApplication.quickstartConversationsManager.loadMoreMessages(count);
        }
    }

    public void resetAdapter(Message twilioMessage) {
        // Counting the appended message here keeps lastMsgIndex in step with the size checks in
        // the scroll listener.
        lastMsgIndex++;
        listMessages.add(twilioMessage);
        chatAdapter.updateAdapter(twilioMessage);
        mBinding.recycler.scrollToPosition(listMessages.size() - 1);
    }

    public void loadMore(ArrayList<Message> list) {
        mBinding.swipeRefresh.setRefreshing(false);
        // Same reverse-then-prepend step as in setChatAdapter, so the older page ends up above the
        // current messages in its original order.
        Collections.reverse(list);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            for (int i = 0; i < list.size(); i++) {
                listMessages.add(0, list.get(i));
            }
            Log.e("added_msgs", "" + listMessages.size());
            // The adapter gets a copy of only the first recordPerPage messages. subList needs
            // recordPerPage to be no larger than the list size, or it throws.
            chatAdapter.loadAdapter(new ArrayList<>(listMessages.subList(0, recordPerPage)));
            // Clearing the flag after the delayed insert lets the next scroll to the top request
            // another page.
            isMoreLoading = false;
        }, 300);

    }

    /**
     * Number of messages passed to the adapter after a load; loadMoreMessages lowers it to count +
     * 1 when count is under 10.
     */
    int recordPerPage = 10;

    @Override
    protected void onStop() {
        // Points the shared context back to the application so it no longer refers to this stopped
        // activity.
        AppConstants.context = getApplicationContext();
        isConverSationActivityIsVisible = false;
        super.onStop();
        if(BaseApplication.quickstartConversationsManager!=null && BaseApplication.quickstartConversationsManager.conversation!=null && BaseApplication.quickstartConversationsManager.conversation.getLastMessageIndex() != null) {
            // Moves the Twilio read horizon to the last message, and the callback resets the
            // stored unread count to 0.
            BaseApplication.quickstartConversationsManager.conversation.advanceLastReadMessageIndex(BaseApplication.quickstartConversationsManager.conversation.getLastMessageIndex(), charSequence -> {
                new PrefsManager(this).setIntegerValue("unreadCount", 0);
            });
        }
    }

    @Override
    public void onBackPressed() {
        if(from!=null){
            if(from.equalsIgnoreCase("notify")){
                Intent intent = new Intent(this, DashboardActivity.class);
                // When opened from a notification, back starts the dashboard in a cleared task
                // instead of returning to the previous screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }else{
                super.onBackPressed();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        isConverSationActivityIsVisible = false;
        super.onDestroy();
    }

    public float dpToPx(float valueInDp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Multiplies by the screen density, so 16 dp becomes 32 px on a density of 2.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    void onNotificationArrive(Intent intent) {

    }
}
