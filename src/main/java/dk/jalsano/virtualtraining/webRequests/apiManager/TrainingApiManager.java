/*
 * Sends training reports and feedback. The regular report and feedback go to BaseApplication's
 * base URL, special feedback to the special-user training server, and the after-training message
 * to the message server. Most methods build their Retrofit call, ask FeedbackInterface.onApiStart
 * (a refusal becomes a connectivity failure), then enqueue. Typed answers are passed on only when
 * successful with a body; raw answers are handed over as they are. The no-argument constructor
 * leaves feedbackInterface null, so such an instance only suits createMessageBackGround.
 */
package dk.jalsano.virtualtraining.webRequests.apiManager;

import com.google.gson.JsonObject;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.interfaces.FeedbackInterface;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.model.pojo.FeedbackInfoSpl;
import dk.jalsano.virtualtraining.viewmodel.TwoPersonConversationModel;
import dk.jalsano.virtualtraining.webRequests.callbacks.FeedbackCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetResponceCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.PostTrainingCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.PostTrainingRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.SaveFeedbackRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Training reports, feedback and the optional after-training message.
 */
public class TrainingApiManager extends BaseApiManager {

    /**
     * Set only by the one-argument constructor; saveFeedback, saveFeedbackForSpl and postTraining
     * use it without a null check.
     */
    private FeedbackInterface feedbackInterface;

    /**
     * For createMessageBackGround only, which reports to its own callback.
     */
    public TrainingApiManager() {
    }

    public TrainingApiManager(FeedbackInterface feedbackInterface) {
        this.feedbackInterface = feedbackInterface;
    }

    public void saveFeedback(SaveFeedbackRequest request) {
        // The call is built before the onApiStart check; if that check refuses, it is never
        // enqueued and nothing is sent.
        Call<FeedbackCallback> call = httpPostInstance(null, BaseApplication.getInstance().getBASE_URL()).submitFeedback(request);
        if (!feedbackInterface.onApiStart()) {
            feedbackInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<FeedbackCallback>() {
            @Override
            public void onResponse(Call<FeedbackCallback> call, Response<FeedbackCallback> response) {
                // A 2xx answer with an empty body still counts as failure here: a 204, for
                // example, gives "Something went wrong." instead of onSubmitFeedback.
                if (response.isSuccessful() && response.body() != null) {
                    feedbackInterface.onSubmitFeedback(response.body());
                } else {
                    feedbackInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<FeedbackCallback> call, Throwable t) {
                feedbackInterface.onApiFailure("server_down");
            }
        });
    }

    /**
     * The caller judges the HTTP code in onPostTrainingReportSpecial.
     */
    public void saveFeedbackForSpl(FeedbackInfoSpl feedbackInfoSpl) {
        // Same host and same callback as PerformanceApiManager.postTrainingNew, so the listener
        // handles both answers in onPostTrainingReportSpecial.
        Call<ResponseBody> call = httpPostInstance(null, AppConstants.NetworkConstants.URL_SPECIAL_USER_SERVER_TRAINING).submitFeedbackSpl(feedbackInfoSpl);
        if (!feedbackInterface.onApiStart()) {
            feedbackInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                feedbackInterface.onPostTrainingReportSpecial(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                feedbackInterface.onApiFailure("server_down");
            }
        });
    }

    public void postTraining(PostTrainingRequest request) {
        // PerformanceApiManager.postTraining delegates here, so the regular report and the report
        // after a skip share this path to the base URL.
        Call<PostTrainingCallback> call = httpPostInstance(null, BaseApplication.getInstance().getBASE_URL()).postTrainingReport(request);
        if (!feedbackInterface.onApiStart()) {
            feedbackInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<PostTrainingCallback>() {
            @Override
            public void onResponse(Call<PostTrainingCallback> call, Response<PostTrainingCallback> response) {
                // Same rule as in saveFeedback: both a success code and a parsed body are needed
                // before onPostTrainingReport is called.
                if (response.isSuccessful() && response.body() != null) {
                    feedbackInterface.onPostTrainingReport(response.body());
                } else {
                    feedbackInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<PostTrainingCallback> call, Throwable t) {
                feedbackInterface.onApiFailure("server_down");
            }
        });
    }

    /**
     * Posts the message as a new thread to the trainer. The callback has no success method: any
     * HTTP answer goes to onOtherError (the caller then moves on), a transport failure to
     * onServerDown.
     */
    public void createMessageBackGround(String msg, String userEmail, String trainerEmail, String name, final GetResponceCallback callback) {
        // The body is built by hand as a JsonObject, with the keys the message server reads;
        // subject is always sent as an empty string.
        JsonObject message = new JsonObject();
        message.addProperty("messageTypeId", 1);
        message.addProperty("parentId", 0);
        message.addProperty("messageContent", msg);
        message.addProperty("subject", "");
        message.addProperty("userEmail", userEmail);
        message.addProperty("trainerEmail", trainerEmail);
        message.addProperty("userName", name);
        // The URL is read from getMessageSelectedUrl at call time, and onApiStart is not asked, so
        // no loader or connectivity check applies; the parsed TwoPersonConversationModel is never
        // read.
        httpPostInstance(null, AppConstants.NetworkConstants.getMessageSelectedUrl()).postRawJSON(message).enqueue(new Callback<TwoPersonConversationModel>() {
            @Override
            public void onResponse(Call<TwoPersonConversationModel> call, Response<TwoPersonConversationModel> response) {
                callback.onOtherError();
            }

            @Override
            public void onFailure(Call<TwoPersonConversationModel> call, Throwable t) {
                callback.onServerDown("server_down");
            }
        });
    }
}
