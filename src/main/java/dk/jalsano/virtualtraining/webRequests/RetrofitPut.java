/*
 * Declares two Retrofit calls whose full address comes from the caller: a PUT parsed into
 * StatusUpdateInfo and a POST returning the raw body.
 */
package dk.jalsano.virtualtraining.webRequests;

import dk.jalsano.virtualtraining.model.pojo.StatusUpdateInfo;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Retrofit endpoints for status updates.
 */

public interface RetrofitPut {

    @PUT
    Call<StatusUpdateInfo> getupdatedstatus(@Url String url);

    @POST
    Call<ResponseBody> setStatus(@Url String url);

}
