/*
 * Feedback response whose success flag and item list are read by field name, as neither carries
 * @SerializedName.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

import dk.jalsano.virtualtraining.model.pojo.FeedbackInfo;

import java.util.ArrayList;

public class FeedbackCallback extends BaseCallback {

    private boolean result;
    /**
     * Stays null when the response lacks a "feedbackList" key.
     */
    private ArrayList<FeedbackInfo> feedbackList;


    public boolean isResult() {
        return result;
    }

    public ArrayList<FeedbackInfo> getFeedbackList() {
        return feedbackList;
    }
}
