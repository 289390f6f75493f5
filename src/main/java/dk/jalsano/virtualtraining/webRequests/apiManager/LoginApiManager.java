/*
 * Runs the login sequence's network calls with Retrofit and reports each outcome to the
 * LoginInterface passed to the constructor. validateUser posts the credentials to a fixed
 * validation endpoint. When the server returns a user with no error, it runs media/message URL
 * discovery through BaseApplication before calling onValidateSuccess, and the replace-URL methods
 * can run that discovery again later. The class keeps no state of its own between calls: the
 * availability, down, test and special-user flags live on the BaseApplication singleton, so
 * getUser's choice of base URL depends on flags set earlier. The special-user methods chain
 * together, and getSpecialUserTrainingDetails starts getSplUserLastTrainingDetails when it gets a
 * non-zero plan id.
 */
package dk.jalsano.virtualtraining.webRequests.apiManager;

import android.text.TextUtils;
import android.util.Log;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.interfaces.CheckMsgInterface;
import dk.jalsano.virtualtraining.interfaces.LoginInterface;
import dk.jalsano.virtualtraining.interfaces.WellfasterMedia_MessageInterface;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.model.pojo.ValidateInfo;
import dk.jalsano.virtualtraining.webRequests.RetrofitPost;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetLogoUrl;
import dk.jalsano.virtualtraining.webRequests.callbacks.LoginCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.SpecialUserTrainingDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.UserDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.ValidateCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.LoginRequest;
import dk.jalsano.virtualtraining.webRequests.requestModels.LogoRequest;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * validateUser, getUser and getLogo ask loginInterface.onApiStart first. When it answers false
 * they report the connectivity message and return, so their request is never enqueued.
 */
public class LoginApiManager extends BaseApiManager {

    public static final String TAG = "dk.jalsano.virtualtraining.webRequests.apiManager.LoginApiManager";

    /**
     * Receives every success and failure callback from all request methods; it is set once in the
     * constructor.
     */
    private LoginInterface loginInterface;

    public LoginApiManager(LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
    }

    /**
     * Validates the user in three stages: reset the BaseApplication flags, post the request, then
     * either report at once or run discovery and report from its listener. Every path ends in
     * exactly one onValidateSuccess or onApiFailure call, except that discovery may never answer.
     */
    public void validateUser(ValidateInfo info) {
        // One-element arrays act as mutable holders, because anonymous callbacks can only capture
        // effectively final locals. The callbacks write results back into them.
        final ValidateCallback[] welfasterCallbackResponse = new ValidateCallback[1];
        final boolean[] isAvailableOnWelfaster = {false};
        final boolean[] isAvailableOnAleris = {false};
        final boolean[] isspluser = {false};

        // All five flags are cleared before the request, so flags left from an earlier login
        // cannot steer the callbacks below.
        BaseApplication.getInstance().setWelfasterActiveUrl(false);
        BaseApplication.getInstance().setAlerisActiveUrl(false);
        BaseApplication.getInstance().setAlerisDown(false);
        BaseApplication.getInstance().setWellfasterDown(false);
        BaseApplication.getInstance().setSpecialUser(false);

        // The call is built before the connectivity check, but it is only enqueued after
        // onApiStart returns true.
        final Call<ValidateCallback> call = httpPostInstance(null, "https://vrt.training-service.example/Comm/DataService/").validateUser(info);
        if (!loginInterface.onApiStart()) {
            loginInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<ValidateCallback>() {
            @Override
            public void onResponse(Call<ValidateCallback> call, Response<ValidateCallback> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A non-empty error string means no discovery runs. The user is marked not
                    // special, the welfaster flags are switched on, and the body is reported with
                    // the third argument true.
                    if (!TextUtils.isEmpty(response.body().getError())) {
                        BaseApplication.getInstance().setWelfasterActiveUrl(false);
                        Log.d("wellfaster response", "" + response.body().getError());

                        BaseApplication.getInstance().setSpecialUser(false);
                        BaseApplication.getInstance().setWelfasterActiveUrl(true);
                        BaseApplication.getInstance().setWelfasterTest(true);
                        BaseApplication.getInstance().setAlerisTest(false);

                        welfasterCallbackResponse[0] = response.body();
                        // Both availability arrays are still false on this path, so the second
                        // argument works out to false.
                        loginInterface.onValidateSuccess(welfasterCallbackResponse[0], (isAvailableOnAleris[0] && isAvailableOnWelfaster[0]) ? true : false, true);

                    } else {

                        //----------set user id of server here without discovery check-------------

                        BaseApplication.getInstance().setWelfasterUserId(response.body().getResult().getUserId());

                        //---------------chcek here whether user should be spl index or not---------------------

                        isspluser[0] = response.body().getResult().isMobileAutoStandardPackage();
                        // isspluser is captured here and read later inside the discovery listener
                        // when the special-user flag is stored.
                        Log.e("welfster_spluser", "" + isspluser[0]);

                        // discover the media and message urls before reporting the validation result
                        BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {
                            @Override
                            public boolean onApiStart() {
                                return false;
                            }

                            @Override
                            public void onDataFetchSuccess(boolean isServerDown) {
                                // Both branches mark welfaster as available, keep the body and
                                // reselect the media URL. The down branch only sets the down flag,
                                // while the up branch also switches on the active and test flags
                                // and clears the down flag.
                                if (isServerDown) {
                                    Log.e("welfster_discvryrsponse", "" + isServerDown);
                                    BaseApplication.getInstance().setWellfasterDown(true);

                                    isAvailableOnWelfaster[0] = true;
                                    welfasterCallbackResponse[0] = response.body();

                                    BaseApplication.setMediaSelectedUrl();
                                    Log.e("<server_Media_url", "" + BaseApplication.getMediaSelectedUrl());

                                } else {

                                    Log.e("welfaster msgresponse", "" + isServerDown);

                                    isAvailableOnWelfaster[0] = true;
                                    welfasterCallbackResponse[0] = response.body();

                                    BaseApplication.getInstance().setWelfasterActiveUrl(true);
                                    BaseApplication.getInstance().setWelfasterTest(true);

                                    BaseApplication.getInstance().setWellfasterDown(false);
                                    BaseApplication.setMediaSelectedUrl();
                                    Log.e("<server_Media_url", "" + BaseApplication.getMediaSelectedUrl());
                                }

                                // The special-user decision is read from the response body again,
                                // which gives the same value as isspluser.
                                if (response.body().getResult().isMobileAutoStandardPackage()) {

                                    Log.d("<aleris_wellfasteronly", "on wellfaster only");

                                    BaseApplication.getInstance().setAlerisActiveUrl(false);
                                    BaseApplication.getInstance().setWelfasterActiveUrl(true);
                                    BaseApplication.getInstance().setWelfasterTest(true);
                                    Log.d("> save user data", "id=" + response.body().getResult().getUserId() + "email=" + response.body().getResult().getEmail() + "spluser=" + response.body().getResult().isMobileAutoStandardPackage());
                                    BaseApplication.getInstance().setSpecialUser(isspluser[0]);
                                    BaseApplication.getInstance().setServerUserId(response.body().getResult().getUserId());
                                    // Special users get the server user id stored and are reported
                                    // with both booleans false.
                                    loginInterface.onValidateSuccess(welfasterCallbackResponse[0], false, false);

                                } else {

                                    // Non-special users are reported with the combined
                                    // availability value and the third argument false.
                                    BaseApplication.getInstance().setSpecialUser(false);
                                    BaseApplication.getInstance().setWelfasterActiveUrl(true);
                                    BaseApplication.getInstance().setWelfasterTest(true);
                                    BaseApplication.getInstance().setAlerisTest(false);

                                    //----------------after disscovery response available------------------
                                    loginInterface.onValidateSuccess(welfasterCallbackResponse[0], (isAvailableOnAleris[0] && isAvailableOnWelfaster[0]) ? true : false, false);

                                }
                            }

                            // When discovery fails, the down flag is set and the caller is
                            // notified through onApiFailure with "server_down".
                            @Override
                            public void onApiFailure(String error) {
                                Log.d("<wellfsterfaildiscovery", "" + error);

                                // Matching is case-insensitive. "server_down" and "noResponse"
                                // both set the down flag, while null or any other text leaves the
                                // flag unchanged. The caller gets "server_down" in every case.
                                if (error != null && error.equalsIgnoreCase("server_down")) {
                                    BaseApplication.getInstance().setWellfasterDown(true);

                                } else if (error != null && error.equalsIgnoreCase("noResponse")) {
                                    BaseApplication.getInstance().setWellfasterDown(true);
                                }
                                loginInterface.onApiFailure("server_down");
                            }
                        }).onLoginwebcallGetWellfasterMediaMessageUrl();
                    }
                } else {
                    // A non-2xx status or an empty body sets the down flag but still switches on
                    // the active and test flags. The reported body may be null here.
                    BaseApplication.getInstance().setWellfasterDown(true);
                    Log.d("welfster_respnse_unscfl", "");

                    BaseApplication.getInstance().setSpecialUser(false);
                    BaseApplication.getInstance().setWelfasterActiveUrl(true);
                    BaseApplication.getInstance().setWelfasterTest(true);
                    BaseApplication.getInstance().setAlerisTest(false);

                    welfasterCallbackResponse[0] = response.body();
                    // As on the error-string path, the third argument is true and no discovery
                    // runs.
                    loginInterface.onValidateSuccess(welfasterCallbackResponse[0], (isAvailableOnAleris[0] && isAvailableOnWelfaster[0]) ? true : false, true);

                }
            }

            @Override
            public void onFailure(Call<ValidateCallback> call, Throwable t) {
                // On a transport failure the server is marked down and inactive, and only
                // onApiFailure is called, never onValidateSuccess.
                BaseApplication.getInstance().setWellfasterDown(true);

                BaseApplication.getInstance().setWelfasterActiveUrl(false);
                Log.d("<wellfaster down", t.getLocalizedMessage() + "");

                loginInterface.onApiFailure("server_down");
            }
        });
    }

    /**
     * Posts the login request and passes the body to onLoginSuccess.
     */
    public void getUser(LoginRequest info) {
        // The base URL is chosen per call from isAlerisActiveUrl, which validateUser resets and
        // may change.
        Call<LoginCallback> call = httpPostInstance(null, BaseApplication.getInstance().isAlerisActiveUrl()?"https://duf.partner-service.example/Comm/DataService/":"https://vrt.training-service.example/Comm/DataService/").getUser(info);
        if (!loginInterface.onApiStart()) {
            loginInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<LoginCallback>() {
            @Override
            public void onResponse(Call<LoginCallback> call, Response<LoginCallback> response) {
                // A 2xx response with a body succeeds. Any other status gives the generic message,
                // and a transport failure gives "server_down".
                if (response.isSuccessful() && response.body() != null) {
                    loginInterface.onLoginSuccess(response.body());
                } else {
                    loginInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<LoginCallback> call, Throwable t) {
                loginInterface.onApiFailure("server_down");
            }
        });
    }

    /**
     * Runs aleris media/message discovery and then continues the login. The three arguments pass
     * through unchanged to onValidateSuccess.
     */
    public void alerisForReplaceMediaAndMessageUrls(final ValidateCallback responseString, final boolean ismultiserver, final boolean bothserverupdown) {
        BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {
            @Override
            public boolean onApiStart() {
                return false;
            }

            @Override
            public void onDataFetchSuccess(boolean isServerDown) {

                // The result only toggles setAlerisDown, and the media URL is reselected only when
                // the server is up.
                if (isServerDown) {

                    BaseApplication.getInstance().setAlerisDown(true);

                } else {

                    BaseApplication.getInstance().setAlerisDown(false);

                    BaseApplication.setMediaSelectedUrl();
                    Log.d("<server_Media_url", "" + BaseApplication.getMediaSelectedUrl());

                }

                // onValidateSuccess is called whatever the discovery result, so the caller goes on
                // even when the server is down.
                loginInterface.onValidateSuccess(responseString, ismultiserver ,bothserverupdown);
            }

            @Override
            public void onApiFailure(String error) {
                Log.d("<Alersfaildiscovery", "" + error);

                // Unlike validateUser's listener, a discovery failure here still ends in
                // onValidateSuccess rather than onApiFailure.
                if (error != null && error.equalsIgnoreCase("server_down")) {
                    BaseApplication.getInstance().setAlerisDown(true);

                } else if (error != null && error.equalsIgnoreCase("noResponse")) {
                    BaseApplication.getInstance().setAlerisDown(true);
                }

                loginInterface.onValidateSuccess(responseString, ismultiserver ,bothserverupdown);
            }
        }).onLoginwebcallGetAlerisMediaMessageUrl();
    }

    /**
     * Does the same as the aleris method, but for the welfaster discovery call and the wellfaster
     * down flag.
     */
    public void wellfasterForReplaceMediaAndMessageUrls(final ValidateCallback responseString, final boolean ismultiserver, final boolean bothserverupdown) {
        BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {
            @Override
            public boolean onApiStart() {
                return false;
            }

            @Override
            public void onDataFetchSuccess(boolean isServerDown) {

                // The down flag follows isServerDown, and the media URL is reselected only when
                // the server is up.
                if (isServerDown) {

                    BaseApplication.getInstance().setWellfasterDown(true);

                } else {

                    BaseApplication.getInstance().setWellfasterDown(false);

                    BaseApplication.setMediaSelectedUrl();
                    Log.d("<server_Media_url", "" + BaseApplication.getMediaSelectedUrl());

                }

                loginInterface.onValidateSuccess(responseString, ismultiserver , bothserverupdown);
            }

            @Override
            public void onApiFailure(String error) {
                Log.d("<wellfsterfaildiscovery", "" + error);

                // "server_down" and "noResponse" set the down flag, case-insensitively, and other
                // values leave it alone. Either way the login continues through onValidateSuccess.
                if (error != null && error.equalsIgnoreCase("server_down")) {
                    BaseApplication.getInstance().setWellfasterDown(true);

                } else if (error != null && error.equalsIgnoreCase("noResponse")) {
                    BaseApplication.getInstance().setWellfasterDown(true);
                }

                loginInterface.onValidateSuccess(responseString, ismultiserver , bothserverupdown);
            }
        }).onLoginwebcallGetWellfasterMediaMessageUrl();
    }

    /**
     * Picks one of the two discovery paths from isAlerisActiveUrl at call time and behaves the
     * same way as the matching method above.
     */
    public void replaceMediaAndMessageUrls(final ValidateCallback responseString, final boolean ismultiserver ,final boolean bothserverupdown){

        // run the media/message url discovery for the currently active server

        if (BaseApplication.getInstance().isAlerisActiveUrl())
        {
            // The aleris branch toggles setAlerisDown and then always reports onValidateSuccess.
            BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {
                @Override
                public boolean onApiStart() {
                    return false;
                }

                @Override
                public void onDataFetchSuccess(boolean isServerDown) {

                    if (isServerDown) {

                        BaseApplication.getInstance().setAlerisDown(true);

                    } else {

                        BaseApplication.getInstance().setAlerisDown(false);

                        BaseApplication.setMediaSelectedUrl();
                        Log.d("<server_Media_url", "" + BaseApplication.getMediaSelectedUrl());

                    }

                    loginInterface.onValidateSuccess(responseString, ismultiserver ,bothserverupdown);
                }

                @Override
                public void onApiFailure(String error) {
                    Log.d("<Alersfaildiscovery", "" + error);

                    if (error != null && error.equalsIgnoreCase("server_down")) {
                        BaseApplication.getInstance().setAlerisDown(true);

                    } else if (error != null && error.equalsIgnoreCase("noResponse")) {
                        BaseApplication.getInstance().setAlerisDown(true);
                    }

                    loginInterface.onValidateSuccess(responseString, ismultiserver ,bothserverupdown);
                }
            }).onLoginwebcallGetAlerisMediaMessageUrl();

        }
        else {
            // The welfaster branch toggles setWellfasterDown and then always reports
            // onValidateSuccess.
            BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {
                @Override
                public boolean onApiStart() {
                    return false;
                }

                @Override
                public void onDataFetchSuccess(boolean isServerDown) {

                    if (isServerDown) {

                        BaseApplication.getInstance().setWellfasterDown(true);

                    } else {

                        BaseApplication.getInstance().setWellfasterDown(false);

                        BaseApplication.setMediaSelectedUrl();
                        Log.d("<server_Media_url", "" + BaseApplication.getMediaSelectedUrl());

                    }

                    loginInterface.onValidateSuccess(responseString, ismultiserver ,bothserverupdown);
                }

                @Override
                public void onApiFailure(String error) {
                    Log.d("<wellfsterfaildiscovery", "" + error);

                    if (error != null && error.equalsIgnoreCase("server_down")) {
                        BaseApplication.getInstance().setWellfasterDown(true);

                    } else if (error != null && error.equalsIgnoreCase("noResponse")) {
                        BaseApplication.getInstance().setWellfasterDown(true);
                    }

                    loginInterface.onValidateSuccess(responseString, ismultiserver,bothserverupdown);
                }
            }).onLoginwebcallGetWellfasterMediaMessageUrl();
        }
    }

    /**
     * Reports true at once and synchronously, without any network request.
     */
    public void CheckMessageApi(String baseUrl, final CheckMsgInterface checkMsgInterface){
        checkMsgInterface.onCheckMsgSuccess(true);
    }
    /**
     * Builds a new Retrofit instance on each call. Retrofit.Builder rejects a baseUrl that does
     * not end in "/" by throwing IllegalArgumentException.
     */
    public void CheckMessageApiAleris(String baseUrl, final CheckMsgInterface checkMsgInterface){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetrofitPost request = retrofit.create(RetrofitPost.class);
        Call<ResponseBody> call = request.checkMessageapi();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 404 counts as success. For example, a 200 reply or a transport
                // failure both report false.
                if (response.code()==404){
                    checkMsgInterface.onCheckMsgSuccess(true);
                }else {
                    checkMsgInterface.onCheckMsgSuccess(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                checkMsgInterface.onCheckMsgSuccess(false);
            }
        });
    }

    /**
     * Looks up the special user's active training plan. A non-zero plan id is stored and leads on
     * to the last-training check.
     */
    public void getSpecialUserTrainingDetails(boolean toShowLoader, String userId) {
        // When toShowLoader is false the onApiStart check is skipped, and the request is sent
        // without it.
        Call<UserDetailsCallback> call = httpGetInstance(null,AppConstants.NetworkConstants.URL_SPECIAL_USER_SERVER_TRAINING).getSpecialUserDetails(userId);
        if (toShowLoader){
            if (!loginInterface.onApiStart()) {
                loginInterface.onApiFailure("Please check your internet connectivity");
                return;
            }
        }

        call.enqueue(new Callback<UserDetailsCallback>() {
            @Override
            public void onResponse(Call<UserDetailsCallback> call, Response<UserDetailsCallback> response) {
                if (response.isSuccessful() && response.body() != null) {

                    int resp_id = response.body().getId();
                    Log.d("resp_spluser_id=", " " + resp_id);
                    // An id of 0 ends the flow here without calling any listener method.
                    if (resp_id != 0) {

                        BaseApplication.getInstance().setSpecialUserPlanId(resp_id);

                        // The chained call passes toShowLoader true, so onApiStart runs a second
                        // time.
                        getSplUserLastTrainingDetails(true, String.valueOf(resp_id));
                    }

                } else if (response.code() == 404) {

                    try {
                        // string() consumes the error body, so it is read only once. An exact,
                        // case-insensitive match of the multiple-active-plans message gives state
                        // 1, and any other 404 text gives state 0. An IOException is only logged,
                        // and the listener gets no callback.
                        String error = response.errorBody().string();
                        Log.d("error 404==", " " + error);
                        if (error.equalsIgnoreCase("Failed to get current Active training Plan.There are more than one Active trainingPlan!!!")) {
                            loginInterface.onSplUserLogin(null, 1);
                        } else {
                            loginInterface.onSplUserLogin(null, 0);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {

                    // Any other non-success status is reported with the generic message.
                    loginInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<UserDetailsCallback> call, Throwable t) {

                loginInterface.onApiFailure("server_down");
            }
        });
    }

    /**
     * Reports state 0 when the last training fell on an earlier day than today, and state 1
     * otherwise.
     */
    public void getSplUserLastTrainingDetails(boolean toShowLoader, String trainingplanid) {
        Call<SpecialUserTrainingDetailsCallback> call = httpGetInstance(null, AppConstants.NetworkConstants.URL_SPECIAL_USER_SERVER_TRAINING).getSpecialUserLastTrainingDetails(trainingplanid);

        if (toShowLoader){
            if (!loginInterface.onApiStart()) {
                loginInterface.onApiFailure("Please check your internet connectivity");
                return;
            }
        }

        call.enqueue(new Callback<SpecialUserTrainingDetailsCallback>() {
            @Override
            public void onResponse(Call<SpecialUserTrainingDetailsCallback> call, Response<SpecialUserTrainingDetailsCallback> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("resp_spluser", " " + response.body().getLastTraining());
                    // The current date string carries a time part, but the comparison below uses
                    // only the date.
                    String last_date = response.body().getLastTraining();
                    String current_date = CommonUtils.getCurrentDate("yyyy-MM-dd'T'hh:mm:ss");
                    Log.d("current date = ", " " + current_date);

                    // only the date part is compared
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                    // A missing last-training value counts as an earlier day (state 0).
                    if (last_date == null) {
                        loginInterface.onSplUserLogin(response.body(), 0);
                        return;
                    }

                    // A ParseException, for example on a malformed last-training string,
                    // is only logged and the listener gets no callback.
                    try {
                        // SimpleDateFormat.parse(String) reads from the start and ignores trailing
                        // text, so both strings become midnight of their day in the default time
                        // zone. For example, a last training yesterday makes before() true and
                        // gives state 0, while one today or later gives state 1.
                        Date date_last = sdf.parse(last_date);
                        Date date_current = sdf.parse(current_date);
                        System.out.println("date_last : " + sdf.format(date_last));
                        System.out.println("date_current : " + sdf.format(date_current));
                        if (date_last.before(date_current)) {
                            System.out.println("date_last is before date_current");
                            loginInterface.onSplUserLogin(response.body(), 0);
                        } else {
                            loginInterface.onSplUserLogin(response.body(), 1);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else if (response.code() == 404) {

                    try {
                        String error = response.errorBody().string();
                        Log.d("response 404==", " " + error);
                        if (error.equalsIgnoreCase("Failed to get current Active training Plan.There is no active trainingPlan in the database!!!")) {
                            // On a 404, Retrofit's body is null, so the listener receives null.
                            // The no-active-plan message gives state 1 and any other text gives
                            // state 0.
                            loginInterface.onSplUserLogin(response.body(), 1);
                        } else {
                            loginInterface.onSplUserLogin(response.body(), 0);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Any other non-success status is reported as a failure.
                    loginInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<SpecialUserTrainingDetailsCallback> call, Throwable t) {
                loginInterface.onApiFailure("server_down");
            }
        });
    }

    /**
     * Posts the logo request to a fixed base URL one path level above the validation endpoint. A
     * body is delivered through the onValidateSuccess overload that takes GetLogoUrl.
     */
    public void getLogo(LogoRequest logoRequest) {
        Call<GetLogoUrl> call = httpPostInstance(null, "https://vrt.training-service.example/Comm/").getLogo(logoRequest);
        if (!loginInterface.onApiStart()) {
            loginInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<GetLogoUrl>() {
            @Override
            public void onResponse(Call<GetLogoUrl> call, Response<GetLogoUrl> response) {
                if (response.isSuccessful() && response.body() != null) {
                    loginInterface.onValidateSuccess(response.body());
                } else {
                    loginInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<GetLogoUrl> call, Throwable t) {
                loginInterface.onApiFailure("server_down");
            }
        });
    }
}
