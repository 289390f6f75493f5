/*
 * Gson target for one conversation entry in ConversationParamsResp. Its capitalized JSON keys map
 * onto camel-case fields through SerializedName. The int and boolean fields stay 0 and false when
 * a key is absent, and the class has only getters.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationParamsRespResult {

    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("TrainerId")
    private int trainerId;
    @SerializedName("TrainerName")
    private String trainerName;
    @SerializedName("TrainerEmail")
    private String trainerEmail;
    @SerializedName("AllowMsgFeedback")
    private boolean allowMsgFeedback;
    @SerializedName("UserEmail")
    private String userEmail;
    /**
     * The element type is Object, so Gson fills the list with its generic maps, lists, strings,
     * doubles or booleans rather than a typed message class.
     */
    @SerializedName("UserMessages")
    private List<Object> userMessages;
    @SerializedName("Chat")
    private String chat;

    public int getTrainerId() {
        return trainerId;
    }

    public boolean isAllowMsgFeedback() {
        return allowMsgFeedback;
    }

    public String getTrainerEmail() {
        return trainerEmail;
    }

    public String getChat() {
        return chat;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public int getId() {
        return id;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public List<Object> getUserMessages() {
        return userMessages;
    }

    public String getName() {
        return name;
    }

}
