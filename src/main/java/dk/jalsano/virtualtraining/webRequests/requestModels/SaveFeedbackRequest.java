/*
 * Request body that carries feedback entries as a JSON array under "params".
 */
package dk.jalsano.virtualtraining.webRequests.requestModels;

import com.google.gson.annotations.SerializedName;

import dk.jalsano.virtualtraining.model.pojo.FeedbackInfo;

import java.util.ArrayList;

public class SaveFeedbackRequest extends BaseRequest {
    /**
     * Has no initializer, so until setFeedbackList is called the field is null, which Gson omits
     * by default.
     */
    @SerializedName("params")
    private ArrayList<FeedbackInfo> feedbackList;

    public ArrayList<FeedbackInfo> getFeedbackList() {
        return feedbackList;
    }

    public void setFeedbackList(ArrayList<FeedbackInfo> feedbackList) {
        this.feedbackList = feedbackList;
    }
}
