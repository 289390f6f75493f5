package dk.jalsano.virtualtraining.webRequests.apiManager;

import com.google.gson.JsonObject;

import dk.jalsano.virtualtraining.interfaces.BaseInterface;
import dk.jalsano.virtualtraining.interfaces.StartInterface;
import dk.jalsano.virtualtraining.misc.AppConstants;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The special user's health-data chain: server time, patient data, package, plan and schedule.
 * Every answer goes to StartInterface with its HTTP code; the caller judges it.
 */
public class StartApiManager extends BaseApiManager {

    private BaseInterface baseInterface;
    private StartInterface startInterface;

    public StartApiManager(BaseInterface baseInterface, StartInterface startInterface) {
        this.baseInterface = baseInterface;
        this.startInterface = startInterface;
    }

    /**
     * Only the answer's Date header is used; a failed request falls back to onError.
     */
    public void getUTCTimeStamp(boolean showLoader) {
        // The same constant serves as both the base and the argument given to getUtc.
        Call<ResponseBody> call = httpGetInstance(null, AppConstants.NetworkConstants.URL_GOOGLE).getUtc(AppConstants.NetworkConstants.URL_GOOGLE);
        // With showLoader false, onApiStart is never called and the request is always sent.
        if (showLoader && !baseInterface.onApiStart()) {
            baseInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any HTTP answer goes to onSuccess, error codes included. The caller must check
                // the code before trusting the Date header.
                startInterface.onSuccess(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // This is the only call here whose transport failure goes to
                // StartInterface.onError instead of baseInterface's "server_down".
                startInterface.onError();
            }
        });
    }

    public void postUserData(boolean showLoader, JsonObject userData) {
        enqueue(showLoader, httpPostInstance(null, AppConstants.NetworkConstants.URL_SPECIAL_USER_SAVE_DATA_PATIENTS).postUSERdataInJSON(userData), startInterface::onPostSuccess);
    }

    /**
     * Posts to the root of the configuration host.
     */
    public void getPackageUrl(boolean showLoader, JsonObject userData) {
        // getPackageUrl and selectTrainingPlan post to the same host and differ only in the
        // service method.
        enqueue(showLoader, httpPostInstance(null, AppConstants.NetworkConstants.URL_SPECIAL_USER_CONFIGURATION_SERVER_TRAININGPACKG).getPackageURLInJSON(userData), startInterface::onGetPackageSuccess);
    }

    public void selectTrainingPlan(boolean showLoader, JsonObject userData) {
        enqueue(showLoader, httpPostInstance(null, AppConstants.NetworkConstants.URL_SPECIAL_USER_CONFIGURATION_SERVER_TRAININGPACKG).selectTrainingPlanWithJSON(userData), startInterface::onSelectTrainingSuccess);
    }

    public void sendTrainingSchedule(boolean showLoader, JsonObject schedule) {
        // The schedule goes to the training server, not to the configuration host used by the two
        // calls above.
        enqueue(showLoader, httpPostInstance(null, AppConstants.NetworkConstants.URL_SPECIAL_USER_SERVER_TRAINING).sendTrainingScheduleWithJSON(schedule), startInterface::onSendTrainingScheduleSuccess);
    }

    /**
     * A StartInterface method that takes an answer (java.util.function needs API 24; minSdk is 21).
     */
    private interface OnAnswer {
        /**
         * The parameter type matches the StartInterface methods passed as method references in the
         * public calls.
         */
        void accept(Response<ResponseBody> response);
    }

    /**
     * Hands every answer to the given StartInterface method; a failed request is "server_down".
     */
    private void enqueue(boolean showLoader, Call<ResponseBody> call, OnAnswer onAnswer) {
        // Only showLoader true consults onApiStart. A refusal is reported and the call is never
        // enqueued.
        if (showLoader && !baseInterface.onApiStart()) {
            baseInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit calls onResponse for any HTTP code, so error answers also reach
                // onAnswer.
                onAnswer.accept(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only a request that got no answer at all ends here.
                baseInterface.onApiFailure("server_down");
            }
        });
    }
}
