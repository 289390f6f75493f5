/*
 * Holds a user profile decoded by Gson: the user's id, name and email, the trainer's name, email
 * and id, a message feedback flag, and the user's messages. Only id, name, the message list and
 * the feedback flag have setters.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserInfo {

    @SerializedName("Id")
    private int id;

    @SerializedName("Name")
    private String name;

    /**
     * trainerName, userEmail, trainerEmail and trainerId have getters only, so once decoded they
     * change only through Gson or reflection.
     */
    @SerializedName("TrainerName")
    private String trainerName;

    @SerializedName("UserEmail")
    private String userEmail;

    @SerializedName("TrainerEmail")
    private String trainerEmail;

    @SerializedName("TrainerId")
    private long trainerId;

    /**
     * Primitive, so it is false when the AllowMsgFeedback key is absent.
     */
    @SerializedName("AllowMsgFeedback")
    private boolean allowMsgFeedback;

    /**
     * Null when the UserMessages key is absent. The getter returns the stored list itself, not a
     * copy.
     */
    @SerializedName("UserMessages")
    private ArrayList<UserMessagesInfo> userMessageList;

    public long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getTrainerEmail() {
        return trainerEmail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<UserMessagesInfo> getUserMessageList() {
        return userMessageList;
    }

    public void setUserMessageList(ArrayList<UserMessagesInfo> userMessageList) {
        this.userMessageList = userMessageList;
    }

    public boolean getAllowMsgFeedback() {
        return allowMsgFeedback;
    }

    public void setAllowMsgFeedback(boolean allowMsgFeedback) {
        this.allowMsgFeedback = allowMsgFeedback;
    }
}
