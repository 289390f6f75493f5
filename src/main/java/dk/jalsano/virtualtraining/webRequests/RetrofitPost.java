/*
 * Declares mostly POST calls of the web API, with one GET, as Retrofit service methods that send
 * nothing until their Call is executed or enqueued. Relative paths resolve against the base URL of
 * the Retrofit instance, @Body objects are serialized by its converter, and methods typed
 * ResponseBody leave parsing to the caller.
 */
package dk.jalsano.virtualtraining.webRequests;

import com.google.gson.JsonObject;

import dk.jalsano.virtualtraining.model.pojo.ConversationAccessToken;
import dk.jalsano.virtualtraining.model.pojo.ConversationParams;
import dk.jalsano.virtualtraining.model.pojo.ConversationParamsResp;
import dk.jalsano.virtualtraining.model.pojo.FeedbackInfoSpl;
import dk.jalsano.virtualtraining.model.pojo.ValidateInfo;
import dk.jalsano.virtualtraining.viewmodel.TwoPersonConversationModel;
import dk.jalsano.virtualtraining.webRequests.callbacks.FeedbackCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetLogoUrl;
import dk.jalsano.virtualtraining.webRequests.callbacks.LoginCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.MailCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.PostTrainingCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.TrainingCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.UserDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.ValidateCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.LoginRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.LogoRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.MailRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.PostTrainingRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.SaveFeedbackRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.UserAfterLoginModel;
import dk.jalsano.virtualtraining.webRequests.requestModels.UserRequest;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit POST endpoints (plus one GET) of the web API.
 */

public interface RetrofitPost {


    /**
     * All three values travel as query parameters on a POST with no body; Retrofit omits a
     * parameter whose value is null.
     */
    @POST("GetUsers")
    Call<UserDetailsCallback> getUserDetails(@Query("id") String id, @Query("method") String method,
                                             @Query("params") String params);

    @POST("AuthorizeUser")
    Call<LoginCallback> getUser(@Body LoginRequest loginDetailsRequest);

    @POST("ValidateUser")
    Call<ValidateCallback> validateUser(@Body ValidateInfo validateInfo);

    /**
     * Same path and UserId query as the GET in RetrofitGet, sent here as a POST.
     */
    @POST("GetCurrentActiveTrainingPlanHttpTrigger")
    Call<UserDetailsCallback> getSpecialUserDetails(@Query("UserId") String userID);

    @POST("SelectTrainingPackageHttpTrigger")
    Call<ResponseBody> selectTrainingPlanWithJSON(@Body JsonObject jsonBody);

    @POST("PatientHttpTrigger")
    Call<ResponseBody> postUSERdataInJSON(@Body JsonObject jsonBody);

    @POST("TrainingScheduleHttpTrigger")
    Call<ResponseBody> sendTrainingScheduleWithJSON(@Body JsonObject jsonBody);

    /**
     * A leading slash resolves to the root of the base URL's host, dropping any path in the base
     * URL; the same holds for getPackageURLInJSON.
     */
    @POST("/")
    Call<ResponseBody> checkMessageapi();

    @POST("TrainingScheduleResultHttpTrigger")
    Call<ResponseBody> TrainingScheduleResultHttpTrigger(@Body JsonObject jsonBody);

    @POST("TrainingExerciseReportHttpTrigger")
    Call<ResponseBody> TrainingExerciseReportHttpTrigger(@Body JsonObject jsonBody);

    @POST("TrainingPassCompletedHttpTrigger")
    Call<ResponseBody> submitFeedbackSpl(@Body FeedbackInfoSpl feedbackInfo);

    @POST("/")
    Call<ResponseBody> getPackageURLInJSON(@Body JsonObject jsonBody);

    /**
     * A GET here despite the interface name, with the platform as a query parameter.
     */
    @GET("clients/twilio")
    Call<ConversationAccessToken> getConversationAccess(@Query("platform") String platform);

    /**
     * An absolute address in the annotation overrides the base URL for this call only.
     */
    @POST("https://api.example/Comm/DataService/")
    Call<ConversationParamsResp> getConversationToken(@Body ConversationParams conversationParams);

    /**
     * Relative DataService path, unlike the absolute one above, so this call goes to the base URL.
     */
    @POST("DataService")
    Call<GetLogoUrl> getLogo(@Body LogoRequest LogoRequest);

    @POST("GetUser")
    Call<UserDetailsCallback> getUserDetails(@Body UserAfterLoginModel userAfterLoginModel);

    @POST("GetScheduledTrainingAndQuestionnaires")
    Call<TrainingCallback> getTrainingDetails(@Body UserRequest userRequest);

    /**
     * Device token is posted as a raw JSON object.
     */
    @POST("notifications/SendToken")
    Call<ResponseBody> postDeviceToken(@Body JsonObject jsonBody);

    /**
     * Both values fill path segments and are URL-encoded by Retrofit.
     */
    @POST("notifications/SendLanguage/{deviceId}/{languageId}")
    Call<ResponseBody> sendLanguage(@Path("deviceId") String deviceId, @Path("languageId") String languaggeId);

    /**
     * isActive is sent as a string path segment, not a boolean.
     */
    @POST("notifications/updateIsActiveInPushNotification/{deviceId}/{isActive}")
    Call<ResponseBody> sendActivation(@Path("deviceId") String deviceId, @Path("isActive") String isActive);

    /**
     * Posts a message JSON and expects one TwoPersonConversationModel back.
     */
    @POST("Message")
    Call<TwoPersonConversationModel> postRawJSON(@Body JsonObject messagecontent);

    /**
     * Same PostNoteAsRead endpoint as setMailAsRead, but every map entry becomes a query parameter
     * instead of a JSON body.
     */
    @POST("PostNoteAsRead")
    Call<MailCallback> getConversation(@QueryMap Map<String, String> map);

    @POST("PostNoteAsRead")
    Call<MailCallback> setMailAsRead(@Body MailRequest mailRequest);

    @POST("PostFeedback")
    Call<FeedbackCallback> submitFeedback(@Body SaveFeedbackRequest saveFeedbackRequest);

    @POST("PostTrainingReport")
    Call<PostTrainingCallback> postTrainingReport(@Body PostTrainingRequest trainingRequest);

    /**
     * The type argument picks the final path segment under UAPIGeoTracking; the JSON object is the
     * body.
     */
    @POST("UAPIGeoTracking/{type}")
    Call<ResponseBody> postMapData(@Body JsonObject jsonObject, @Path("type") String type);
}
