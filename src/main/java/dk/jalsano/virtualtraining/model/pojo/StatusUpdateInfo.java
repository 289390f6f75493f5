package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The message as answered by the read-status update.
 */
public class StatusUpdateInfo {

    @SerializedName("id")
    private int id;

    @SerializedName("subject")
    private String subject;

    @SerializedName("messageTypeId")
    private int messageTypeId;

    @SerializedName("messageContent")
    private String messageContent;

    @SerializedName("dateAdded")
    private String dateAdded;

    @SerializedName("lastDateUpdate")
    private String lastDateUpdate;

    @SerializedName("isRead")
    private boolean isRead;

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getLastDateUpdate() {
        return lastDateUpdate;
    }

    // Spelled as ConversationActivity calls it.
    public boolean isReadl() {
        return isRead;
    }
}
