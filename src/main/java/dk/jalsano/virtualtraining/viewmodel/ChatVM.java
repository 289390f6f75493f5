/*
 * Drives the chat screen: it gets a conversation token through two HTTP calls, passes it to the
 * shared conversations manager in BaseApplication, and relays that manager's message callbacks to
 * ChatActivity. The constructor picks the path. If AppConstants.conversationToken is already
 * cached, history loads at once. Otherwise getConversationId runs; on success it chains into
 * getConversationAccessToken, which loads history once the conversation reports ready. The token
 * and receiver name are kept in static AppConstants fields, so a later instance skips both HTTP
 * calls. The Context passed in must be a ChatActivity, since almost every method casts it to reach
 * its binding.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.content.ContentValues;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.twilio.conversations.Message;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.ConversationAccessToken;
import dk.jalsano.virtualtraining.model.pojo.ConversationParams;
import dk.jalsano.virtualtraining.model.pojo.ConversationParamsResp;
import dk.jalsano.virtualtraining.model.pojo.ScreenIdWithEmail;
import dk.jalsano.virtualtraining.twilio.QuickstartConversationsManagerListener;
import dk.jalsano.virtualtraining.view.activities.ChatActivity;
import dk.jalsano.virtualtraining.webRequests.apiManager.BaseApiManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatVM extends BaseApiManager implements QuickstartConversationsManagerListener {

    /**
     * Must be a ChatActivity; it is cast on every access to the binding, adapters and
     * lastMsgIndex, so any other Context fails with ClassCastException.
     */
    private final Context context;

    public ChatVM(Context context) {
        this.context = context;
        // Registered before any loading starts, so message callbacks from the shared manager come
        // to this instance.
        BaseApplication.quickstartConversationsManager.setListener(this);


        // A cached token means an earlier instance already finished both HTTP steps, so only the
        // refresh indicator and the history load are needed.
        if (AppConstants.conversationToken != null) {
            ((ChatActivity) context).mBinding.swipeRefresh.setRefreshing(true);
            getPreviousMessages();
        } else {
            PrefsManager prefsManager = new PrefsManager(context);
            // Uses the name and email kept in PrefsManager under "userName" and "userEmail" to
            // look up the conversation.
            getConversationId(prefsManager.getStringValue("userName"), prefsManager.getStringValue("userEmail"));
        }

        editTextWatcher();

    }

    public void getConversationId(String userName, String userEmail) {
        ((ChatActivity) context).mBinding.relativeProgress.setVisibility(View.VISIBLE);
        ScreenIdWithEmail screenIdWithEmail = new ScreenIdWithEmail(userName, userEmail);

        // The request body carries id "0", method "GetChatToken" and the name and email pair.
        ConversationParams postParams = new ConversationParams("0", "GetChatToken", screenIdWithEmail);
        ContentValues headers = new ContentValues();
        headers.put("Content-Type", "application/json");

        // Posted to the application's base URL with a JSON content type; the response arrives
        // asynchronously in the callback below.
        Call<ConversationParamsResp> call = httpPostInstance(headers, BaseApplication.getInstance().getBASE_URL()).getConversationToken(postParams);
        call.enqueue(new Callback<ConversationParamsResp>() {
            @Override
            public void onResponse(Call<ConversationParamsResp> call, Response<ConversationParamsResp> response) {
                // Only a successful body with no error and a non-empty result continues. Any other
                // response hides the progress indicator.
                if (response.isSuccessful() && response.body() != null && response.body().getError() == null && response.body().getResult() != null
                        && response.body().getResult().size() > 0) {
                    // Only the first result is used: its trainer name becomes
                    // AppConstants.receiverName and its chat value becomes the credential for the
                    // next call.
                    AppConstants.receiverName = response.body().getResult().get(0).getTrainerName();
                    getConversationAccessToken(response.body().getResult().get(0).getChat());
                } else {
                    ((ChatActivity) context).mBinding.relativeProgress.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Call<ConversationParamsResp> call, Throwable t) {
                ((ChatActivity) context).mBinding.relativeProgress.setVisibility(View.GONE);
            }
        });
    }

    private void getConversationAccessToken(String convToken) {
        ContentValues headers = new ContentValues();
        // The chat value from getConversationId is sent as the Authorization header exactly as
        // received.
        headers.put("Authorization", convToken);

        Call<ConversationAccessToken> call = httpPostInstance(headers, "https://chat.example/").getConversationAccess("android");
        call.enqueue(new Callback<ConversationAccessToken>() {
            @Override
            public void onResponse(Call<ConversationAccessToken> call, Response<ConversationAccessToken> response) {
                // On a token, the full-screen progress is swapped for the swipe-refresh indicator
                // while history loads.
                if (response != null && response.body() != null && response.body().getToken() != null) {
                    ((ChatActivity) context).mBinding.relativeProgress.setVisibility(View.GONE);
                    ((ChatActivity) context).mBinding.swipeRefresh.setRefreshing(true);
                    // Cached in a static field, trimmed, so the constructor of any later ChatVM
                    // takes the short path.
                    AppConstants.conversationToken = response.body().getToken().trim();
                    BaseApplication.quickstartConversationsManager.initializeWithAccessToken(AppConstants.conversationToken);
                    // History is loaded only after the manager reports the conversation with a
                    // true status; a false status leaves the refresh indicator running.
                    BaseApplication.quickstartConversationsManager.
                            setListenerConversation((status, conversation) -> {
                                if (status) {
                                    getPreviousMessages();
                                }
                            });

                } else {
                    ((ChatActivity) context).mBinding.relativeProgress.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Call<ConversationAccessToken> call, Throwable t) {
                // Logs the error and hides the progress indicator.
                Log.e("response_check", "error: " + t);
                ((ChatActivity) context).mBinding.relativeProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads history from the shared manager and does nothing if the manager is null. If the
     * conversation already exists it loads at once; otherwise a listener defers the same steps
     * until the manager reports it ready.
     */
    private void getPreviousMessages() {
        if (BaseApplication.quickstartConversationsManager != null) {
            if (BaseApplication.quickstartConversationsManager.conversation != null) {
                // The last index goes through its string form into an int, so for example 42
                // becomes "42" and then 42; a value beyond int range would throw
                // NumberFormatException.
                if (BaseApplication.quickstartConversationsManager.conversation.getLastMessageIndex() != null) {
                    ((ChatActivity) context).lastMsgIndex = Integer.parseInt(String.valueOf((BaseApplication.quickstartConversationsManager.conversation.getLastMessageIndex())));
                }
                BaseApplication.quickstartConversationsManager.
                        loadPreviousMessages(BaseApplication.quickstartConversationsManager.conversation);
            } else {
                BaseApplication.quickstartConversationsManager.
                        setListenerConversation((status, conversation) -> {
                            if (status) {
                                if (conversation.getLastMessageIndex() != null) {
                                    ((ChatActivity) context).lastMsgIndex = Integer.parseInt(String.valueOf(conversation.getLastMessageIndex()));
                                }
                                BaseApplication.quickstartConversationsManager.loadPreviousMessages(conversation);
                            }
                        });
            }
        }
    }

    public void onClickBack() {
        ((ChatActivity) context).onBackPressed();
    }

    /**
     * The send button starts disabled at 40% opacity and follows the text length from then on.
     */
    private void editTextWatcher(){
        ((ChatActivity) context).mBinding.imgSend.setEnabled(false);
        ((ChatActivity) context).mBinding.imgSend.setAlpha((float) 0.4);
        ((ChatActivity) context).mBinding.edtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even spaces, enables the button at full opacity; empty text
                // returns it to disabled at 40%.
                if (s.length()>0){
                    ((ChatActivity) context).mBinding.imgSend.setEnabled(true);
                    ((ChatActivity) context).mBinding.imgSend.setAlpha((float)1.0);
                }
                else {
                    ((ChatActivity) context).mBinding.imgSend.setEnabled(false);
                    ((ChatActivity) context).mBinding.imgSend.setAlpha((float) 0.40);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void onClickSend(View v) {
        // The empty check uses the untrimmed text, and the trimmed text is what gets sent.
        if (!((ChatActivity) context).mBinding.edtMsg.getText().toString().isEmpty()) {
            // Clearing the field afterwards fires onTextChanged with empty text, which disables
            // the send button again.
            BaseApplication.quickstartConversationsManager.sendMessage(((ChatActivity) context).mBinding.edtMsg.getText().toString().trim());
            ((ChatActivity) context).mBinding.edtMsg.getText().clear();
        }
    }

    public void openKeyboard(View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the soft keyboard on the view's window with SHOW_FORCED; a null view is
            // ignored by the check above.
            imm.toggleSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Sent messages need no action here, because the manager's message callbacks handle the
     * display.
     */
    @Override
    public void messageSentCallback(Message message) {

    }

    /**
     * Each incoming message is passed to the activity's resetAdapter.
     */
    @Override
    public void receivedNewMessage(Message message) {
        ((ChatActivity) context).resetAdapter(message);
    }

    /**
     * A full reload hands the title and message list to setChatAdapter, while loadMoreMessages
     * below passes older pages to loadMore.
     */
    @Override
    public void reloadMessages(String title,ArrayList<Message> messages) {
        ((ChatActivity) context).setChatAdapter(title,messages);
    }

    @Override
    public void loadMoreMessages(ArrayList<Message> messages) {
        ((ChatActivity) context).loadMore(messages);
    }

    @Override
    public void unreadCount(int unreadCount) {
        PrefsManager prefsManager = new PrefsManager(context);
        prefsManager.setIntegerValue("unreadCount", 0);
    }
}
