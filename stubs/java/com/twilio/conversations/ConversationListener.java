// Stand-in for the Twilio Conversations SDK: com.twilio.conversations.ConversationListener,
// reduced to the one event the app uses.
package com.twilio.conversations;

public interface ConversationListener {
    /** A message was added to the conversation, by anyone (own sent messages included). */
    void onMessageAdded(Message message);
}
