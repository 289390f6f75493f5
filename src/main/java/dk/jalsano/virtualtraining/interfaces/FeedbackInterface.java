/*
 * Feedback and training report callbacks. onSubmitFeedbackSpl carries nothing, and
 * onPostTrainingReportSpecial gets an untyped raw Retrofit Response to inspect directly.
 */
package dk.jalsano.virtualtraining.interfaces;

import dk.jalsano.virtualtraining.webRequests.callbacks.FeedbackCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.PostTrainingCallback;

import retrofit2.Response;

public interface FeedbackInterface extends BaseInterface {

    void onSubmitFeedback(FeedbackCallback feedbackCallback);
    void onSubmitFeedbackSpl();

    void onPostTrainingReport(PostTrainingCallback postTrainingCallback);
    void onPostTrainingReportSpecial(Response specialFeedback);
}
