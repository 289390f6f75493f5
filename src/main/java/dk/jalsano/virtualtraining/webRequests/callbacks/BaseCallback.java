/*
 * Parent of the response models; error keeps its default message when the response has no "error"
 * key.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

import com.google.gson.annotations.SerializedName;

public class BaseCallback {

    @SerializedName("error")
    public String error = "Something went wrong.";

    public String getError() {
        return error;
    }
}
