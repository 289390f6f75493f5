// Stand-in for the Twilio Conversations SDK: com.twilio.conversations.Message (read from the
// server stand-in's JSON {index, author, body, dateCreated}).
package com.twilio.conversations;

public class Message {
    private long index;
    private String author;
    private String body;
    private String dateCreated;

    public long getMessageIndex() {
        return index;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessageBody() {
        return body;
    }

    /** ISO 8601 in UTC, e.g. "2024-05-01T09:30:00.000Z". */
    public String getDateCreated() {
        return dateCreated;
    }
}
