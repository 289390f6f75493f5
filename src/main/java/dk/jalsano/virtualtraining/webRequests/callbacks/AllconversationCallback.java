/*
 * Gson model for one conversation thread as the server returns it: the annotated fields and the
 * "replies" list are filled from JSON keys of the same name. The unannotated fields (replyCount,
 * createdEmail, milliSeconds, timeInMilli) are filled by Gson only if the JSON has keys matching
 * the field names. Otherwise they stay at their defaults until the app sets them through their
 * setters. The class has no behaviour beyond accessors and a text dump.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

import com.google.gson.annotations.SerializedName;

import dk.jalsano.virtualtraining.model.pojo.Replies_Info;

import java.util.ArrayList;

public class AllconversationCallback {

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
     * Kept as a String, not a boolean, so whatever text the server sends for this key is stored
     * unchanged.
     */
    @SerializedName("hasUnreadReplies")
    private String hasUnreadReplies;

    @SerializedName("createdId")
    private int createdId;

    @SerializedName("lastDateUpdate")
    private String lastDateUpdate;

    /**
     * Primitive boolean, so a missing key reads as false. The Boolean accessors box and unbox it,
     * and setIsRead(null) would throw NullPointerException on unboxing.
     */
    @SerializedName("isRead")
    private boolean isRead;
    private int replyCount;

    private String createdEmail;

    private long milliSeconds;

    public long getTimeInMilli() {
        return timeInMilli;
    }

    public void setTimeInMilli(long timeInMilli) {
        this.timeInMilli = timeInMilli;
    }

    /**
     * Declared after its accessors; the position has no effect, and the field starts at 0 like the
     * other unannotated longs.
     */
    private long timeInMilli;

    public String getCreatedEmail() {
        return createdEmail;
    }

    public void setCreatedEmail(String createdEmail) {
        this.createdEmail = createdEmail;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public ArrayList<Replies_Info> getReplyList() {
        return replyList;
    }


    /**
     * Public and without a setter: Gson assigns it directly, and it stays null when the response
     * has no "replies" key.
     */
    @SerializedName("replies")
     public ArrayList<Replies_Info> replyList;


    public long getMilliSeconds() {
        return milliSeconds;
    }

    public void setMilliSeconds(long milliSeconds) {
        this.milliSeconds = milliSeconds;
    }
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

    public Boolean getIsRead ()
    {
        return isRead;
    }

    public void setIsRead (Boolean isRead)
    {
        this.isRead = isRead;
    }

    /**
     * Lists only the nine annotated scalar fields; replies, replyCount, createdEmail and both time
     * values never appear in the output.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [id = "+id+", subject = "+subject+", messageTypeId = "+messageTypeId+", messageContent = "+messageContent+", dateAdded = "+dateAdded+", createdId = "+createdId+", hasUnreadReplies = "+hasUnreadReplies+", lastDateUpdate = "+lastDateUpdate+", isRead = "+isRead+"]";
    }
}
