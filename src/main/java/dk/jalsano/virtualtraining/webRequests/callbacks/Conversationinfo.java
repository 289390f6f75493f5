/*
 * Gson model for the header of one conversation, with the same nine annotated keys as
 * AllconversationCallback but without replies, counts or timing fields. Each field is filled only
 * from the JSON key named in its annotation, and missing keys leave the field at its Java default.
 * The class holds only accessors and a text dump.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

import com.google.gson.annotations.SerializedName;

public class Conversationinfo {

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

    /**
     * A String rather than a boolean, so the server's text for this key is kept as is and must be
     * compared as text.
     */
    @SerializedName("hasUnreadReplies")
    private String hasUnreadReplies;

    @SerializedName("createdId")
    private int createdId;

    @SerializedName("lastDateUpdate")
    private String lastDateUpdate;

    /**
     * Boxed Boolean, unlike AllconversationCallback's primitive: a missing key leaves it null, so
     * callers that unbox it directly can hit a NullPointerException.
     */
    @SerializedName("isRead")
    private Boolean isRead;

    public int getId ()
    {
        return id;
    }

    public void setId (int id)
    {
        this.id = id;
    }

    public String getSubject ()
    {
        return subject;
    }

    public void setSubject (String subject)
    {
        this.subject = subject;
    }

    public int getMessageTypeId ()
    {
        return messageTypeId;
    }

    public void setMessageTypeId (int messageTypeId)
    {
        this.messageTypeId = messageTypeId;
    }

    public String getMessageContent ()
    {
        return messageContent;
    }

    public void setMessageContent (String messageContent)
    {
        this.messageContent = messageContent;
    }

    public String getDateAdded()
    {
        return dateAdded;
    }

    public void setDateAdded (String dateAdded)
    {
        this.dateAdded = dateAdded;
    }

    public int getCreatedId ()
    {
        return createdId;
    }

    public void setCreatedId (int createdId)
    {
        this.createdId = createdId;
    }

    public String getHasUnreadReplies ()
    {
        return hasUnreadReplies;
    }

    public void setHasUnreadReplies (String hasUnreadReplies)
    {
        this.hasUnreadReplies = hasUnreadReplies;
    }

    public String getLastDateUpdate ()
    {
        return lastDateUpdate;
    }

    public void setLastDateUpdate (String lastDateUpdate)
    {
        this.lastDateUpdate = lastDateUpdate;
    }

    /**
     * Returns the stored reference, which is null when the key was absent; it is not converted to
     * false.
     */
    public Boolean getIsRead ()
    {
        return isRead;
    }

    public void setIsRead (Boolean isRead)
    {
        this.isRead = isRead;
    }

    /**
     * Prints the nine fields in a fixed order; a null isRead is printed as "null".
     */
    @Override
    public String toString()
    {
        return "ClassPojo [id = "+id+", subject = "+subject+", messageTypeId = "+messageTypeId+", messageContent = "+messageContent+", dateAdded = "+dateAdded+", createdId = "+createdId+", hasUnreadReplies = "+hasUnreadReplies+", lastDateUpdate = "+lastDateUpdate+", isRead = "+isRead+"]";
    }
}
