package dk.jalsano.virtualtraining.webRequests.apiManager;

import com.google.gson.JsonObject;

import dk.jalsano.virtualtraining.interfaces.FeedbackInterface;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.webRequests.requestModels.PostTrainingRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the rating of an exercise: the regular training report, or for special users the
 * per-exercise report.
 */
public class PerformanceApiManager extends BaseApiManager {

    private FeedbackInterface feedbackInterface;

    public PerformanceApiManager(FeedbackInterface feedbackInterface) {
        this.feedbackInterface = feedbackInterface;
    }

    /**
     * The caller judges the HTTP code in onPostTrainingReportSpecial.
     */
    public void postTrainingNew(JsonObject report) {
        // Building the call sends nothing. When onApiStart returns false, the method returns
        // before enqueue, so no request goes out.
        Call<ResponseBody> call = httpPostInstance(null, AppConstants.NetworkConstants.URL_SPECIAL_USER_SERVER_TRAINING).TrainingExerciseReportHttpTrigger(report);
        if (!feedbackInterface.onApiStart()) {
            feedbackInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Every HTTP answer reaches onPostTrainingReportSpecial, error codes included.
                // Only a transport failure reaches onFailure.
                feedbackInterface.onPostTrainingReportSpecial(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                feedbackInterface.onApiFailure("server_down");
            }
        });
    }

    /**
     * The same report as after a skip, so TrainingApiManager sends it.
     */
    public void postTraining(PostTrainingRequest request) {
        // A new manager is made for each call and gets this manager's interface, so its answers
        // reach the same listener.
        new TrainingApiManager(feedbackInterface).postTraining(request);
    }
}
