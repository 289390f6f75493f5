// Stand-in for the Twilio Conversations SDK: com.twilio.conversations.ErrorInfo.
package com.twilio.conversations;

/**
 * The SDK's ErrorInfo offers getCode and getMessage, but here both values are private and show
 * only in toString.
 */
public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(" + code + ", " + message + ")";
    }
}
