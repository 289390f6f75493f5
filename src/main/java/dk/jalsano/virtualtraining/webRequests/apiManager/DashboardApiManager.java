/*
 * Retrofit calls for the dashboard: push token, user and training details, chat token, language,
 * cancelling a special user's plan, and the trainer/user message threads. Most calls first ask the
 * listener onApiStart and stop with a connectivity message when it returns false; responses then
 * go to a named listener method, any unsuccessful answer to "Something went wrong.", and network
 * failures to "server_down". The thread calls share the private enqueue helper, which packs that
 * flow together with an OnBody adapter. Base URLs come from BaseApplication or
 * AppConstants.NetworkConstants, depending on the call.
 */
package dk.jalsano.virtualtraining.webRequests.apiManager;

import android.content.ContentValues;

import com.google.gson.JsonObject;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.interfaces.BaseInterface;
import dk.jalsano.virtualtraining.interfaces.DashboardInterface;
import dk.jalsano.virtualtraining.interfaces.ReadMessageInterface;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.model.pojo.ConversationAccessToken;
import dk.jalsano.virtualtraining.model.pojo.ConversationParams;
import dk.jalsano.virtualtraining.model.pojo.ConversationParamsResp;
import dk.jalsano.virtualtraining.model.pojo.ScreenIdWithEmail;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.webRequests.callbacks.TrainingCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.UserDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.UserAfterLoginModel;
import dk.jalsano.virtualtraining.webRequests.requestModels.UserRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard, menu and message-thread calls; every result goes to the one DashboardInterface.
 * Threads live under the message URL from discovery: "conversations?trainerEmail=&userEmail=",
 * "conversation/<id>", "Message" and "status/<id>".
 */
public class DashboardApiManager extends BaseApiManager {

    /**
     * Receives the results of every call except getConversation, updateLanguage and
     * updatereadStatusOnBackGround, which report to the listener passed in.
     */
    private DashboardInterface dashboardInterface;

    public DashboardApiManager(DashboardInterface dashboardInterface) {
        this.dashboardInterface = dashboardInterface;
    }

    /**
     * Sends the push token with the user's device data; the answer body is not read.
     */
    public void setDeviceTokenOnServer(DashboardActivity activity) {
        // Sent without an onApiStart check or loader; the body is built from the activity by
        // CommonUtils.printJsonObject.
        Call<ResponseBody> call = httpPostInstance(null, BaseApplication.getInstance().geBaseUrlMap()).postDeviceToken(CommonUtils.printJsonObject(activity));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    dashboardInterface.onDeviceTokenUpdateSuccessfully();
                } else {
                    dashboardInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dashboardInterface.onApiFailure("server_down");
            }
        });
    }

    public void getUserDetails(UserAfterLoginModel model, final boolean showLoader, final boolean isFeedback, DashboardActivity activity) {
        Call<UserDetailsCallback> call = httpPostInstance(null, BaseApplication.getInstance().getBASE_URL()).getUserDetails(model);
        // The call object is built before the check; when the check fails it is simply never
        // enqueued.
        if (!dashboardInterface.onApiStart()) {
            dashboardInterface.onApiFailure("Please check your internet connectivity");
            return;
        }
        // The loader is shown only on request, but the error paths below always send
        // onProgress(false), which also covers the case where no loader was shown.
        if (showLoader) {
            dashboardInterface.onProgress(true);
        }

        call.enqueue(new Callback<UserDetailsCallback>() {
            @Override
            public void onResponse(Call<UserDetailsCallback> call, Response<UserDetailsCallback> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // On success the loader is left to the listener, which gets showLoader and
                    // isFeedback back to decide.
                    dashboardInterface.onFetchUserDetails(response.body(), showLoader, isFeedback);
                } else {
                    dashboardInterface.onProgress(false);
                    dashboardInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<UserDetailsCallback> call, Throwable t) {
                dashboardInterface.onProgress(false);
                dashboardInterface.onApiFailure("server_down");
            }
        });
    }

    /**
     * flag and b are not read here; they are only handed back with the result. No loader is turned
     * on, though the error paths turn it off.
     */
    public void getTrainingDetails(UserRequest userRequest, final boolean flag, final boolean b, DashboardActivity activity) {
        Call<TrainingCallback> call = httpPostInstance(null, BaseApplication.getInstance().getBASE_URL()).getTrainingDetails(userRequest);
        if (!dashboardInterface.onApiStart()) {
            dashboardInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<TrainingCallback>() {
            @Override
            public void onResponse(Call<TrainingCallback> call, Response<TrainingCallback> response) {
                if (response.isSuccessful() && response.body() != null) {
                    dashboardInterface.onTrainingSuccess(response.body(), flag, b);
                } else {
                    dashboardInterface.onProgress(false);
                    dashboardInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<TrainingCallback> call, Throwable t) {
                dashboardInterface.onProgress(false);
                dashboardInterface.onApiFailure("server_down");
            }
        });
    }

    /**
     * Gets the chat credential (GetChatToken) and then the access token with it, as ChatVM does.
     */
    public void getConversationId(String name, String email) {
        ContentValues headers = new ContentValues();
        headers.put("Content-Type", "application/json");
        // Asks the main server for the chat credential with "GetChatToken", id "0" and the user's
        // screen name and e-mail; this call has no onApiStart check and no loader.
        Call<ConversationParamsResp> call = httpPostInstance(headers, BaseApplication.getInstance().getBASE_URL())
                .getConversationToken(new ConversationParams("0", "GetChatToken", new ScreenIdWithEmail(name, email)));
        call.enqueue(new Callback<ConversationParamsResp>() {
            @Override
            public void onResponse(Call<ConversationParamsResp> call, Response<ConversationParamsResp> response) {
                // Proceeds only when the answer is successful, has no error and carries at least
                // one result; only the first result's chat value is used.
                if (response.isSuccessful() && response.body() != null && response.body().getError() == null
                        && response.body().getResult() != null && response.body().getResult().size() > 0) {
                    ContentValues authorization = new ContentValues();
                    // The chat value is sent unchanged as the Authorization header of the second
                    // request.
                    authorization.put("Authorization", response.body().getResult().get(0).getChat());
                    httpPostInstance(authorization, "https://chat.example/").getConversationAccess("android").enqueue(new Callback<ConversationAccessToken>() {
                        @Override
                        public void onResponse(Call<ConversationAccessToken> call, Response<ConversationAccessToken> response) {
                            // Forwarded whatever its HTTP status, so the listener must check
                            // isSuccessful and the body itself.
                            dashboardInterface.onSuccessConversationAccessToken(response);
                        }

                        @Override
                        public void onFailure(Call<ConversationAccessToken> call, Throwable t) {
                            // Network failures of either request go to onFailure with the
                            // Throwable, not to onApiFailure.
                            dashboardInterface.onFailure(t);
                        }
                    });
                } else {
                    dashboardInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<ConversationParamsResp> call, Throwable t) {
                dashboardInterface.onFailure(t);
            }
        });
    }

    public void getConversation(final DashboardInterface listener, String trainerEmail, String userEmail) {
        String messageUrl = AppConstants.NetworkConstants.getMessageSelectedUrl();
        // The full URL is the message URL plus the query. Example: with trainer t and user u the
        // path is "conversations?trainerEmail=t&userEmail=u". The call is gated and reports to the
        // given listener.
        enqueue(httpGetInstance(null, messageUrl).getcoversation(messageUrl + "conversations?trainerEmail=" + trainerEmail + "&userEmail=" + userEmail),
                true, listener, listener::onFetchConversationDetail);
    }

    /**
     * Tells the server the language of this device; the answer body is not read.
     */
    public void updateLanguage(final DashboardInterface listener, String deviceId, String langId, boolean showLoader) {
        Call<ResponseBody> call = httpPostInstance(null, BaseApplication.getInstance().geBaseUrlMap()).sendLanguage(deviceId, langId);
        // Gated only when showLoader is true; without it, the call is sent without asking the
        // listener about connectivity.
        if (showLoader && !listener.onApiStart()) {
            listener.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A successful answer triggers no callback; only failures are reported.
                if (!response.isSuccessful()) {
                    listener.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onApiFailure("server_down");
            }
        });
    }

    public void cancelSpecialUserTrainingPlan(boolean showLoader, String planId) {
        // A GET to the special-user training server, with the plan id passed on to
        // cancelLastTrainingPlan.
        Call<ResponseBody> call = httpGetInstance(null, AppConstants.NetworkConstants.URL_SPECIAL_USER_SERVER_TRAINING).cancelLastTrainingPlan(planId);
        if (showLoader && !dashboardInterface.onApiStart()) {
            dashboardInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Reported only for a successful answer; the body is not read.
                    dashboardInterface.onSpecialTrainingPlanDeletedSuccessfully();
                } else {
                    dashboardInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dashboardInterface.onApiFailure("server_down");
            }
        });
    }

    public void get_two_person_conversation(int id) {
        // The loader variant, gated through onApiStart.
        getTwoPersonConversation(id, true);
    }

    /**
     * The timed reload: no loader, since it runs on a timer thread.
     */
    public void get_two_person_Conversation(int id) {
        getTwoPersonConversation(id, false);
    }

    private void getTwoPersonConversation(int id, boolean showLoader) {
        String messageUrl = AppConstants.NetworkConstants.getMessageSelectedUrl();
        // Example: id 42 fetches message URL plus "conversation/42".
        enqueue(httpGetInstance(null, messageUrl).get_two_person_Coversation(messageUrl + "conversation/" + id),
                showLoader, dashboardInterface, dashboardInterface::onFetchTwoPersonConversationDetail);
    }

    /**
     * Posts a new thread (type "1", parent "0") or a reply (type "2", parent = thread id).
     */
    public void CreateSubject(String type, String parentId, String content, String subject, String userEmail, String trainerEmail) {
        JsonObject message = new JsonObject();
        // Both ids are parsed before anything is sent, so a non-numeric type or parentId throws
        // NumberFormatException here. Example: type "2", parent "17" posts messageTypeId 2 and
        // parentId 17.
        message.addProperty("messageTypeId", Integer.parseInt(type));
        message.addProperty("parentId", Integer.parseInt(parentId));
        message.addProperty("messageContent", content);
        message.addProperty("subject", subject);
        message.addProperty("userEmail", userEmail);
        message.addProperty("trainerEmail", trainerEmail);
        // Posted to the message URL itself, gated; the created message goes to
        // onCreateSubjectDetail.
        enqueue(httpPostInstance(null, AppConstants.NetworkConstants.getMessageSelectedUrl()).postRawJSON(message),
                true, dashboardInterface, dashboardInterface::onCreateSubjectDetail);
    }

    /**
     * Marks the message read; the updated message comes back with the adapter position.
     */
    public void updatereadStatus(String id, final int position) {
        String messageUrl = AppConstants.NetworkConstants.getMessageSelectedUrl();
        // The position is captured by the lambda, so the answer can be matched to the row it came
        // from.
        enqueue(httpPutInstance(null, messageUrl).getupdatedstatus(messageUrl + "status/" + id),
                true, dashboardInterface, body -> dashboardInterface.onReadStatusUpdate(body, position));
    }

    /**
     * Marks the message read without reporting back (no position to update).
     */
    public void updatereadStatus(String id) {
        String messageUrl = AppConstants.NetworkConstants.getMessageSelectedUrl();
        // Ungated and silent: neither success nor failure reaches any listener.
        httpPutInstance(null, messageUrl).setStatus(messageUrl + "status/" + id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * As updatereadStatus(id, position) but with no loader, since callers run it off the main
     * thread; the answer arrives on the main thread.
     */
    public void updatereadStatusOnBackGround(String id, final int position, final ReadMessageInterface listener) {
        String messageUrl = AppConstants.NetworkConstants.getMessageSelectedUrl();
        // Ungated, and all results go to the ReadMessageInterface passed in, which enqueue accepts
        // as a BaseInterface.
        enqueue(httpPutInstance(null, messageUrl).getupdatedstatus(messageUrl + "status/" + id),
                false, listener, body -> listener.onReadStatusUpdateOnBackGround(body, position));
    }

    /**
     * What a call hands on from a successful answer.
     */
    private interface OnBody<T> {
        /**
         * Lets each call choose its success method, either as a method reference or as a lambda
         * that adds extra arguments such as a position.
         */
        void accept(T body);
    }

    /**
     * Enqueues the call, once the listener lets it start when gated: a successful answer with a
     * body goes to onBody, any other answer is "Something went wrong.", a failed request
     * "server_down".
     */
    private <T> void enqueue(Call<T> call, boolean gated, final BaseInterface listener, final OnBody<T> onBody) {
        // With gated false the listener is never asked, so the request goes out even when
        // onApiStart would refuse it.
        if (gated && !listener.onApiStart()) {
            listener.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A successful status with a null body counts as a failure.
                if (response.isSuccessful() && response.body() != null) {
                    onBody.accept(response.body());
                } else {
                    listener.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Every network or conversion failure is reduced to the same "server_down"
                // message; the Throwable is not passed on.
                listener.onApiFailure("server_down");
            }
        });
    }
}
