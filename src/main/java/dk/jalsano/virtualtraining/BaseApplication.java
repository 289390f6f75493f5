/*
 * Holds the process-wide application object and a conversations manager, both created in onCreate,
 * and reads and writes server-selection flags through PrefsManager. getBASE_URL and geBaseUrlMap
 * choose between the ALERIS and WELFASTER constants from the persisted IS_ALERIS_ACTIVE flag. The
 * nested Discovery class fetches one server's discovery document, copies the URLs it returns into
 * static NetworkConstants fields, and then reports the outcome to a listener. Because those fields
 * are static and shared, a later discovery fetch overwrites the special-user URLs that an earlier
 * fetch wrote.
 */
package dk.jalsano.virtualtraining;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import dk.jalsano.virtualtraining.interfaces.WellfasterMedia_MessageInterface;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.AppConstants.NetworkConstants;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.twilio.QuickstartConversationsManager;
import dk.jalsano.virtualtraining.webRequests.apiManager.BaseApiManager;
import dk.jalsano.virtualtraining.webRequests.callbacks.GetWellfasterMedia_messageUrlCallback;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Application singleton. Server flags live in the "sharedPrefs" store, so they survive a restart
 * and are wiped by PrefsManager.clearPreferences at logout.
 */
public class BaseApplication extends Application {

    /**
     * Set by BaseActivity.onPause and cleared on resume.
     */
    public static boolean IS_BACKGROUND = false;
    /**
     * Null until onCreate has run.
     */
    public static QuickstartConversationsManager quickstartConversationsManager;

    /**
     * getInstance() returns null until onCreate assigns this.
     */
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        quickstartConversationsManager = new QuickstartConversationsManager(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Returns a discovery call that reports to the given listener.
     */
    public static Discovery getInstance(WellfasterMedia_MessageInterface listener) {
        // Each call builds a new Discovery, and that object keeps the listener for its own
        // callbacks.
        return new Discovery(listener);
    }

    /**
     * There is no analytics service; the screen name is only logged.
     */
    public void sendEvent(String screenName) {
        Log.d("BaseApplication", "event: " + screenName);
    }

    public static void setNoSync(Context context, boolean noSync) {
        // Builds a throwaway PrefsManager and stores the flag under NOTIFY_NO_SYNC.
        new PrefsManager(context).setBooleanValue(AppConstants.NOTIFY_NO_SYNC, noSync);
    }

    public static void setMediaSelectedUrl() {
        NetworkConstants.setMediaSelWectedUrl();
    }

    public static String getMediaSelectedUrl() {
        return NetworkConstants.getMediaSelectedUrl();
    }

    public String getBASE_URL() {
        // Decided only by IS_ALERIS_ACTIVE: when that flag is false, WELFASTER_URL is returned
        // whatever IS_WELFASTER_ACTIVE holds.
        return isAlerisActiveUrl() ? NetworkConstants.ALERIS_URL : NetworkConstants.WELFASTER_URL;
    }

    public String geBaseUrlMap() {
        return isAlerisActiveUrl() ? NetworkConstants.URL_ALERIS_MAP : NetworkConstants.URL_WELFASTER_MAP;
    }

    private PrefsManager prefs() {
        // Builds a new PrefsManager on each call, so this class caches no flag values between
        // accessor calls.
        return new PrefsManager(this);
    }

    public boolean isAlerisActiveUrl() {
        return prefs().getBooleanWithOutInstructionValue(AppConstants.IS_ALERIS_ACTIVE);
    }

    /**
     * IS_ALERIS_ACTIVE and IS_WELFASTER_ACTIVE are separate keys and can both be true; getBASE_URL
     * then picks ALERIS_URL.
     */
    public void setAlerisActiveUrl(boolean active) {
        prefs().setBooleanValue(AppConstants.IS_ALERIS_ACTIVE, active);
    }

    public boolean isWelfasterActiveUrl() {
        return prefs().getBooleanWithOutInstructionValue(AppConstants.IS_WELFASTER_ACTIVE);
    }

    public void setWelfasterActiveUrl(boolean active) {
        prefs().setBooleanValue(AppConstants.IS_WELFASTER_ACTIVE, active);
    }

    public boolean isAlerisDown() {
        return prefs().getBooleanWithOutInstructionValue(AppConstants.ALERIS_DOWN);
    }

    public void setAlerisDown(boolean down) {
        prefs().setBooleanValue(AppConstants.ALERIS_DOWN, down);
    }

    public boolean isWellfasterDown() {
        return prefs().getBooleanWithOutInstructionValue(AppConstants.WELLFASTER_DOWN);
    }

    public void setWellfasterDown(boolean down) {
        prefs().setBooleanValue(AppConstants.WELLFASTER_DOWN, down);
    }

    public void setAlerisTest(boolean test) {
        prefs().setBooleanValue(AppConstants.IS_ALERIS_Test, test);
    }

    public void setWelfasterTest(boolean test) {
        prefs().setBooleanValue(AppConstants.IS_WELFASTER_Test, test);
    }

    public void setSpecialUser(boolean specialUser) {
        prefs().setBooleanValue(AppConstants.IS_SPL_USER, specialUser);
    }

    public void setSpecialUserPlanId(int planId) {
        prefs().setIntegerValue(AppConstants.SPECIALUSERPLANID, planId);
    }

    public void setWelfasterUserId(String userId) {
        prefs().setStringValue(AppConstants.USER_ID_Wellfaster, userId);
    }

    /**
     * The id on the active server, read as "userId" (e.g. by the health-data wizard).
     */
    public void setServerUserId(String userId) {
        prefs().setStringValue(AppConstants.USER_ID, userId);
    }

    /**
     * GETs one server's discovery document and fills the media, message and special-user URLs.
     * onDataFetchSuccess(false) means OK, onDataFetchSuccess(true) means down or timed out.
     * The login variants report every failure as down, because the login callers only go on from
     * onDataFetchSuccess; the others report errors through onApiFailure("server_down"/"noResponse").
     */
    public static class Discovery extends BaseApiManager {
        /**
         * Each fetch ends in exactly one call on this listener: onDataFetchSuccess or
         * onApiFailure.
         */
        private final WellfasterMedia_MessageInterface listener;

        /**
         * Package-private, so code outside this package gets an instance through
         * getInstance(listener).
         */
        Discovery(WellfasterMedia_MessageInterface listener) {
            this.listener = listener;
        }

        public void onLoginwebcallGetWellfasterMediaMessageUrl() {
            // The arguments are the discovery URL, whether fill writes the aleris fields, and
            // whether every failure goes through onDataFetchSuccess(true).
            fetch(NetworkConstants.URL_WELFASTER, false, true);
        }

        public void onLoginwebcallGetAlerisMediaMessageUrl() {
            fetch(NetworkConstants.URL_ALERIS, true, true);
        }

        public void webcallGetWellfasterMediaMessageUrl() {
            fetch(NetworkConstants.URL_WELFASTER, false, false);
        }

        public void webcallGetAlerisMediaMessageUrl() {
            fetch(NetworkConstants.URL_ALERIS, true, false);
        }

        private void fetch(String url, final boolean aleris, final boolean login) {
            // enqueue runs the request asynchronously, so fetch returns before the listener hears
            // anything.
            httpGetInstance(null, url).getWellfasterMedia_MessageUrl(url).enqueue(new Callback<GetWellfasterMedia_messageUrlCallback>() {
                @Override
                public void onResponse(Call<GetWellfasterMedia_messageUrlCallback> call, Response<GetWellfasterMedia_messageUrlCallback> response) {
                    GetWellfasterMedia_messageUrlCallback body = response.body();
                    // A 2xx status is not enough on its own: a success with no body, such as HTTP
                    // 204, leaves body null and falls through to the failure branches.
                    if (response.isSuccessful() && body != null) {
                        // fill runs before the listener is called, so the listener's handler
                        // already sees the new NetworkConstants values.
                        fill(body, aleris);
                        listener.onDataFetchSuccess(false);
                    } else if (login) {
                        listener.onDataFetchSuccess(true);
                    } else {
                        // For non-login calls, HTTP 500 gives "server_down", while a 2xx response
                        // with a null body gives "noResponse".
                        listener.onApiFailure(response.isSuccessful() ? "noResponse" : "server_down");
                    }
                }

                @Override
                public void onFailure(Call<GetWellfasterMedia_messageUrlCallback> call, Throwable t) {
                    Log.d("discovery", url + " " + t);
                    // A timeout counts as down even outside login, so a slow non-login fetch
                    // reaches onDataFetchSuccess(true), while another error such as a refused
                    // connection reaches onApiFailure("server_down").
                    if (login || t instanceof SocketTimeoutException) {
                        listener.onDataFetchSuccess(true);
                    } else {
                        listener.onApiFailure("server_down");
                    }
                }
            });
        }

        /**
         * Each branch writes its own media and message fields plus one shared media field. Both
         * branches write the same three special-user fields, so those hold whichever server's
         * fetch finished last.
         */
        private static void fill(GetWellfasterMedia_messageUrlCallback body, boolean aleris) {
            if (aleris) {
                NetworkConstants.MEDIA_BASE_URL_ALERIS = body.getMediaUrl();
                NetworkConstants.MEDIA_BASE_URL_ALL = body.getMediaUrl();
                NetworkConstants.ALERIS_URL_MESSAGE = body.getMessageUrl();
            } else {
                NetworkConstants.MEDIA_BASE_URL_WELFASTER = body.getMediaUrl();
                NetworkConstants.MEDIA_BASE_URL_WELL = body.getMediaUrl();
                NetworkConstants.WELFASTER_URL_MESSAGE = body.getMessageUrl();
            }
            // Overwritten unconditionally, so a null from the body replaces the value that the
            // other server's fetch wrote.
            NetworkConstants.URL_SPECIAL_USER_SERVER_TRAINING = body.getSpecialUserUrl();
            NetworkConstants.URL_SPECIAL_USER_CONFIGURATION_SERVER_TRAININGPACKG = body.getConfigurationUrl();
            NetworkConstants.URL_SPECIAL_USER_SAVE_DATA_PATIENTS = body.getPatientUrl();
        }
    }
}
