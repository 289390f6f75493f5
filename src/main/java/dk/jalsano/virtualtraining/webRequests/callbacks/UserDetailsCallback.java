/*
 * User details response: the "result" array maps to a list of UserInfo, plus an id.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

import com.google.gson.annotations.SerializedName;

import dk.jalsano.virtualtraining.model.pojo.UserInfo;

import java.util.ArrayList;

public class UserDetailsCallback extends BaseCallback {



    /**
     * Null, not empty, when the response omits "result".
     */
    @SerializedName("result")
    public ArrayList<UserInfo> userList;

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public int id;

    public int getId() {
        return id;
    }

}
