// Stand-in for the Twilio Conversations SDK: com.twilio.conversations.CallbackListener.
package com.twilio.conversations;

/**
 * Result of an asynchronous call, delivered on the main looper.
 */
public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
