// Stand-in for the Twilio Conversations SDK: com.twilio.conversations.Conversation.
// New messages are found by polling the server stand-in every 2 s while a listener is attached.
package com.twilio.conversations;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class Conversation {
    private static final long POLL_SECONDS = 2;

    private final ConversationsClient client;
    private final String path;
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    private volatile Long lastMessageIndex;
    private boolean polling;

    Conversation(ConversationsClient client, JsonObject json) {
        this.client = client;
        this.path = client.conversationPath(json.get("uniqueName").getAsString());
        JsonElement last = json.get("lastMessageIndex");
        this.lastMessageIndex = last == null || last.isJsonNull() ? null : last.getAsLong();
    }

    /** Index of the newest message, or null when there is none. */
    public Long getLastMessageIndex() {
        return lastMessageIndex;
    }

    /** The newest count messages, oldest first. */
    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        client.call("GET", path + "/messages?count=" + count, null, this::messages, listener);
    }

    /** Up to count messages with an index up to and including index, oldest first. */
    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        client.call("GET", path + "/messages?before=" + index + "&count=" + count, null, this::messages, listener);
    }

    /** Sends a message; it also reaches the listeners through onMessageAdded. */
    public void sendMessage(String body, CallbackListener<Message> listener) {
        JsonObject json = new JsonObject();
        json.addProperty("body", body);
        client.call("POST", path + "/messages", json, j -> client.gson.fromJson(j, Message.class), listener);
        schedulePoll(0);
    }

    /** Sets this identity's read horizon; the listener gets the unread count left. */
    public void advanceLastReadMessageIndex(long index, CallbackListener<Long> listener) {
        JsonObject json = new JsonObject();
        json.addProperty("index", index);
        client.call("POST", path + "/read", json, j -> j.getAsJsonObject().get("unread").getAsLong(), listener);
    }

    /** Messages from others after this identity's read horizon. */
    public void getUnreadMessagesCount(CallbackListener<Long> listener) {
        client.call("GET", path + "/unread", null, j -> j.getAsJsonObject().get("unread").getAsLong(), listener);
    }

    public synchronized void addListener(ConversationListener listener) {
        listeners.add(listener);
        if (!polling) {
            polling = true;
            try {
                // The SDK has new messages pushed to it; this stub polls every 2 s from the first
                // listener on, until the client shuts down.
                client.executor.scheduleWithFixedDelay(this::poll, POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS);
            } catch (RejectedExecutionException e) {
                Log.w("Conversation", "client shut down");
            }
        }
    }

    private void schedulePoll(long delaySeconds) {
        try {
            client.executor.schedule(this::poll, delaySeconds, TimeUnit.SECONDS);
        } catch (RejectedExecutionException e) {
            Log.w("Conversation", "client shut down");
        }
    }

    /** Runs on the client thread. */
    private void poll() {
        if (listeners.isEmpty()) {
            return;
        }
        try {
            long after = lastMessageIndex == null ? -1 : lastMessageIndex;
            for (Message message : messages(client.request("GET", path + "/messages?after=" + after, null))) {
                lastMessageIndex = message.getMessageIndex();
                client.main.post(() -> {
                    for (ConversationListener listener : listeners) {
                        listener.onMessageAdded(message);
                    }
                });
            }
        } catch (Exception e) {
            Log.w("Conversation", "poll failed: " + e);
        }
    }

    private List<Message> messages(JsonElement json) {
        return Arrays.asList(client.gson.fromJson(json, Message[].class));
    }
}
