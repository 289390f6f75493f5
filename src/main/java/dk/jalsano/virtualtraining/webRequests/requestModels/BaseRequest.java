package dk.jalsano.virtualtraining.webRequests.requestModels;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the DataService request bodies: {"id": ..., "method": ...}. Subclasses add their
 * own "params".
 */
public class BaseRequest {

    /**
     * A field that is never set stays null, and Gson leaves null fields out of the body by
     * default.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("method")
    private String method;

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
