/*
 * Gson fills these fields from the capitalized JSON keys; only read can change afterwards, through
 * setRead.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A note from the trainer, in UserInfo's "UserMessages" list.
 */
public class UserMessagesInfo {

    /**
     * A missing key leaves id 0 and the strings null.
     */
    @SerializedName("Id")
    private long id;

    @SerializedName("Title")
    private String title;

    @SerializedName("Content")
    private String content;

    /**
     * Read with the pattern "yyyy-MM-dd'T'HH:mm:ss.SS".
     */
    @SerializedName("Time")
    private String time;

    /**
     * setRead changes only this object's copy of the flag.
     */
    @SerializedName("IsRead")
    private boolean read;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
