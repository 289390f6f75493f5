/*
 * Gson data holder for one message of a trainer/user thread. Each field maps to the JSON key in
 * its @SerializedName, so Java field names can change, but the keys must keep matching the
 * server's JSON. Getters and setters only copy values, with no checks or conversion.
 */
package dk.jalsano.virtualtraining.viewmodel;

import com.google.gson.annotations.SerializedName;

/**
 * One message of a trainer/user thread.
 */
public class TwoPersonConversationModel {

    /**
     * Numeric message id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("subject")
    private String subject;

    /**
     * Same key that DashboardApiManager.CreateSubject posts: 1 for a new thread, 2 for a reply.
     */
    @SerializedName("messageTypeId")
    private int messageTypeId;

    @SerializedName("messageContent")
    private String messageContent;

    /**
     * Shown with the pattern "yyyy-MM-dd'T'HH:mm:ss".
     */
    @SerializedName("dateAdded")
    private String dateAdded;

    /**
     * Kept as the raw string from the JSON; nothing here parses it.
     */
    @SerializedName("lastDateUpdate")
    private String lastDateUpdate;

    /**
     * Read through isRead() and written through setRead(), but Gson uses the "isRead" key in
     * either case.
     */
    @SerializedName("isRead")
    private boolean isRead;

    /**
     * The address stored with the message, kept as given.
     */
    @SerializedName("createdEmail")
    private String createdEmail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getLastDateUpdate() {
        return lastDateUpdate;
    }

    public void setLastDateUpdate(String lastDateUpdate) {
        this.lastDateUpdate = lastDateUpdate;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getCreatedEmail() {
        return createdEmail;
    }

    public void setCreatedEmail(String createdEmail) {
        this.createdEmail = createdEmail;
    }
}
