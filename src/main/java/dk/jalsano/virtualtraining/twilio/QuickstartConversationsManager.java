package dk.jalsano.virtualtraining.twilio;

import android.content.Context;
import android.util.Log;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ErrorInfo;

import java.util.ArrayList;

/**
 * Holds the conversations client and the user's conversation with the trainer (named by the
 * user's identity). All callbacks arrive on the main thread.
 */
public class QuickstartConversationsManager {

    /** Messages per page, as ChatActivity pages them. */
    private static final int PAGE_SIZE = 10;

    /** Told whether the conversation could be opened. */
    public interface ConversationReadyListener {
        void onConversationReady(boolean success, Conversation conversation);
    }

    /**
     * Null until the conversation opens, and again after unregisterFCMTokenWithClient.
     */
    public Conversation conversation;

    private final Context context;
    private ConversationsClient conversationsClient;
    private String identity;
    private QuickstartConversationsManagerListener listener;
    private ConversationReadyListener listenerConversation;

    public QuickstartConversationsManager(Context context) {
        this.context = context;
    }

    public void setListener(QuickstartConversationsManagerListener listener) {
        this.listener = listener;
    }

    public void setListenerConversation(ConversationReadyListener listenerConversation) {
        this.listenerConversation = listenerConversation;
    }

    /**
     * Builds a new client from the token and opens the conversation, creating it if missing. The
     * result goes to the ConversationReadyListener.
     */
    public void initializeWithAccessToken(String token) {
        // Closes any earlier client first, so logging in again does not leave the old one polling.
        unregisterFCMTokenWithClient();
        ConversationsClient.create(context, token, new CallbackListener<ConversationsClient>() {
            @Override
            public void onSuccess(ConversationsClient client) {
                conversationsClient = client;
                // The identity also names the conversation, so each user has exactly one.
                identity = client.getMyIdentity();
                openConversation(client);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e("Conversations", "client: " + errorInfo);
                conversationReady(false, null);
            }
        });
    }

    private void openConversation(ConversationsClient client) {
        // Shared by the get and create paths, so both attach the message listener and report ready
        // the same way.
        CallbackListener<Conversation> opened = new CallbackListener<Conversation>() {
            @Override
            public void onSuccess(Conversation result) {
                conversation = result;
                // Each new message goes to whichever listener is set when it arrives.
                result.addListener(message -> {
                    if (listener != null) {
                        listener.receivedNewMessage(message);
                    }
                });
                conversationReady(true, result);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e("Conversations", "conversation: " + errorInfo);
                conversationReady(false, null);
            }
        };
        // Any error from getConversation is taken as not found and leads to creating it; only a
        // create error reports failure.
        client.getConversation(identity, new CallbackListener<Conversation>() {
            @Override
            public void onSuccess(Conversation result) {
                opened.onSuccess(result);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                client.createConversation(identity, opened);
            }
        });
    }

    private void conversationReady(boolean success, Conversation conversation) {
        if (listenerConversation != null) {
            listenerConversation.onConversationReady(success, conversation);
        }
    }

    /**
     * Reports the latest page with the local identity, then the unread count.
     */
    public void loadPreviousMessages(Conversation conversation) {
        // The unread count is requested only after the page arrives, so reloadMessages comes
        // before unreadCount.
        conversation.getLastMessages(PAGE_SIZE, messages -> {
            if (listener != null) {
                listener.reloadMessages(identity, new ArrayList<>(messages));
            }
            conversation.getUnreadMessagesCount(count -> {
                if (listener != null) {
                    // A null count is reported as 0.
                    listener.unreadCount(count == null ? 0 : count.intValue());
                }
            });
        });
    }

    /**
     * Reports the page of older messages ending at index (inclusive).
     */
    public void loadMoreMessages(int index) {
        // Before the conversation opens, or after logout, paging does nothing and no callback
        // fires.
        if (conversation == null) {
            return;
        }
        conversation.getMessagesBefore(index, PAGE_SIZE, messages -> {
            if (listener != null) {
                listener.loadMoreMessages(new ArrayList<>(messages));
            }
        });
    }

    public void sendMessage(String body) {
        // Same rule for sending: with no open conversation the message is dropped silently.
        if (conversation == null) {
            return;
        }
        conversation.sendMessage(body, message -> {
            if (listener != null) {
                listener.messageSentCallback(message);
            }
        });
    }

    /**
     * Called at logout: there is no push registration here, so the client is closed, which ends
     * polling.
     */
    public void unregisterFCMTokenWithClient() {
        // With no client, only the fields are cleared.
        if (conversationsClient != null) {
            conversationsClient.shutdown();
        }
        conversationsClient = null;
        conversation = null;
    }
}
