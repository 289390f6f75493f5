/*
 * Declares Retrofit GET calls and one DELETE; each method returns a Call that sends nothing until
 * it is executed or enqueued. Named paths resolve against the base URL of the Retrofit instance,
 * while @Url methods take the address from the caller.
 */
package dk.jalsano.virtualtraining.webRequests;

import dk.jalsano.virtualtraining.model.MyPojo;
import dk.jalsano.virtualtraining.viewmodel.TwoPersonConversationModel;
import dk.jalsano.virtualtraining.webRequests.callbacks.AllconversationCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.ConfigurationCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetWellfasterMedia_messageUrlCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.SpecialUserTrainingDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.UserDetailsCallback;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit GET endpoints (plus one DELETE) of the web API.
 */

public interface RetrofitGet {

    @GET("GetConfigurationsHttpTrigger")
    Call<ConfigurationCallback> getConfugurations();

    @GET("GetCurrentActiveTrainingPlanHttpTrigger")
    Call<UserDetailsCallback> getSpecialUserDetails(@Query("UserId") String userID);

    /**
     * Unlike the method above, the query key here is lower-case userId and the raw ResponseBody is
     * returned for the caller to parse.
     */
    @GET("GetTrainingDay")
    Call<ResponseBody> getSpecialUserDetailsNew(@Query("userId") String userID);

    @GET("GetTrainingScheduleHttpTrigger")
    Call<SpecialUserTrainingDetailsCallback> getSpecialUserLastTrainingDetails(@Query("TrainingPlanId") String trainingPlanId);

    /**
     * A DELETE in this GET interface, keyed by the same TrainingPlanId query as the schedule
     * fetch.
     */
    @DELETE("DeleteTrainingScheduleHttpTrigger")
    Call<ResponseBody> cancelLastTrainingPlan(@Query("TrainingPlanId") String trainingPlanId);

    @GET
    Call<ResponseBody> getUtc(@Url String url);

    @GET
    Call<List<TwoPersonConversationModel>> get_two_person_Coversation(@Url String url);

    @GET
    Call<List<AllconversationCallback>> getcoversation(@Url String url);

    @GET
    Call<GetWellfasterMedia_messageUrlCallback> getWellfasterMedia_MessageUrl(@Url String url);

    @GET
    Call<MyPojo> CallSnapToRoad(@Url String url);
}
