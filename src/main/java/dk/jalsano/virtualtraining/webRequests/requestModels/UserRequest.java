package dk.jalsano.virtualtraining.webRequests.requestModels;

import com.google.gson.annotations.SerializedName;

/**
 * Request whose "params" is the user id as a string.
 */
public class UserRequest extends BaseRequest {

    /**
     * This goes out as a JSON string, so a numeric id has to be turned into text before setParams.
     */
    @SerializedName("params")
    private String params;

    public void setParams(String params) {
        this.params = params;
    }
}
