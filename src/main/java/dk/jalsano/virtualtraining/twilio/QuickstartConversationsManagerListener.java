package dk.jalsano.virtualtraining.twilio;

import com.twilio.conversations.Message;

import java.util.ArrayList;

/**
 * Chat events from QuickstartConversationsManager, delivered on the main thread. Message lists
 * are oldest first.
 */
public interface QuickstartConversationsManagerListener {

    /**
     * Called with the message once sendMessage succeeds.
     */
    void messageSentCallback(Message message);

    /**
     * Called for each message added to the open conversation.
     */
    void receivedNewMessage(Message message);

    /** The latest page of messages and the local identity (to tell own messages apart). */
    void reloadMessages(String identity, ArrayList<Message> messages);

    /** An older page of messages. */
    void loadMoreMessages(ArrayList<Message> messages);

    /**
     * 0 when the count comes back null.
     */
    void unreadCount(int unreadCount);
}
