/*
 * Feedback on one exercise within a training plan, serialized by Gson under camel-case keys that
 * match the field names. Compared with FeedbackInfo, it adds the exercise, plan and user ids, uses
 * a pass order number in place of a session number, and holds the pain level as an int.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

public class FeedbackInfoSpl {

    @SerializedName("message")
    private String message;
    @SerializedName("passOrderNumber")
    private int passOrderNumber;
    /**
     * As a primitive int, an unset pain level is sent as 0 rather than left out.
     */
    @SerializedName("painLevel")
    private int painLevel;
    @SerializedName("trainingPlanExerciseId")
    private int trainingPlanExerciseId;
    @SerializedName("trainingPlanId")
    private int trainingPlanId;
    @SerializedName("userId")
    private int userId;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPainLevel() {
        return painLevel;
    }

    public void setPainLevel(int painLevel) {
        this.painLevel = painLevel;
    }

    public int getPassOrderNumber() {
        return passOrderNumber;
    }

    public void setPassOrderNumber(int passOrderNumber) {
        this.passOrderNumber = passOrderNumber;
    }

    public int getTrainingPlanExerciseId() {
        return trainingPlanExerciseId;
    }

    public void setTrainingPlanExerciseId(int trainingPlanExerciseId) {
        this.trainingPlanExerciseId = trainingPlanExerciseId;
    }

    public int getTrainingPlanId() {
        return trainingPlanId;
    }

    public void setTrainingPlanId(int trainingPlanId) {
        this.trainingPlanId = trainingPlanId;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


}
