/*
 * Request body that wraps one UserRequestModel, so its email and screenId appear as a nested
 * object under "params".
 */
package dk.jalsano.virtualtraining.webRequests.requestModels;

import com.google.gson.annotations.SerializedName;

public class UserAfterLoginModel extends BaseRequest {
    @SerializedName("params")
    private UserRequestModel userRequest;

    public UserRequestModel getUserRequest() {
        return userRequest;
    }

    public void setUserRequest(UserRequestModel userRequest) {
        this.userRequest = userRequest;
    }
}
