/*
 * Sends the device's active flag as a POST to the URL from BaseApplication's base-URL map, and
 * reports back through the StatusInterface given at construction. That interface also decides,
 * through onApiStart, whether a request shown with a loader may go out at all.
 */
package dk.jalsano.virtualtraining.webRequests.apiManager;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.interfaces.StatusInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Marks the device active or inactive for push notifications.
 */
public class StatusApiManager extends BaseApiManager {

    private StatusInterface statusInterface;

    public StatusApiManager(StatusInterface statusInterface) {
        this.statusInterface = statusInterface;
    }

    /**
     * Every HTTP answer is reported through onStatusChange (with its success); only a transport
     * failure is reported as "server_down".
     */
    public void updateActiveStatus(String deviceId, final String isActive, boolean showLoader) {
        Call<ResponseBody> call = httpPostInstance(null, BaseApplication.getInstance().geBaseUrlMap()).sendActivation(deviceId, isActive);
        // When showLoader is false, onApiStart is never asked, so the request is sent with no
        // connectivity check. The call is built first and dropped unsent if the check refuses.
        if (showLoader && !statusInterface.onApiStart()) {
            statusInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isActive is final so the anonymous callback can capture it; the listener gets
                // back the value it asked for, not one read from the response body.
                statusInterface.onStatusChange(isActive, response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                statusInterface.onApiFailure("server_down");
            }
        });
    }
}
