/*
 * Start flow callbacks, each handed a raw Retrofit Response wrapping an OkHttp ResponseBody.
 * Status checks and body parsing are left to the implementer, and onError takes nothing.
 */
package dk.jalsano.virtualtraining.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface StartInterface extends BaseInterface {

    void onSuccess(Response<ResponseBody> responseBody);

    void onError();

    void onPostSuccess(Response<ResponseBody> responseBody);

    void onSendTrainingScheduleSuccess(Response<ResponseBody> responseBody);

    void onSelectTrainingSuccess(Response<ResponseBody> response);

    void onGetPackageSuccess(Response<ResponseBody> response);
}
