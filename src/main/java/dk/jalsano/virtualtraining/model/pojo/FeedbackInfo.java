/*
 * Feedback on one training session, serialized by Gson with capitalized keys: a schedule id, the
 * session's order number, a free-text message and a pain level. Here the pain level is a string,
 * while FeedbackInfoSpl holds it as an int.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

public class FeedbackInfo {

    @SerializedName("ScheduleId")
    private int scheduleId;
    @SerializedName("SessionOrderNumber")
    private int sessionOrderNumber;
    @SerializedName("Message")
    private String message;
    @SerializedName("PainLevel")
    private String painLevel;

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSessionOrderNumber(int sessionOrderNumber) {
        this.sessionOrderNumber = sessionOrderNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPainLevel(String painLevel) {
        this.painLevel = painLevel;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getSessionOrderNumber() {
        return sessionOrderNumber;
    }

    public String getMessage() {
        return message;
    }

    public String getPainLevel() {
        return painLevel;
    }
}
