/*
 * Read-only reply entry: Gson fills the three fields from the JSON keys named in @SerializedName;
 * missing keys leave null strings and false.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One reply in a conversation's "replies" list.
 */
public class Replies_Info {

    @SerializedName("subject")
    private String subject;

    @SerializedName("isRead")
    private boolean isRead;

    @SerializedName("createdEmail")
    private String createdEmail;

    public String getSubject() {
        return subject;
    }

    public boolean isRead() {
        return isRead;
    }

    public String getCreatedEmail() {
        return createdEmail;
    }
}
