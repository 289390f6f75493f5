package dk.jalsano.virtualtraining.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Wraps the "sharedPrefs" store. A single editor is reused for every write, and each setter
 * applies its change asynchronously.
 */
public class PrefsManager {

    // Shared preferences file name
    private static final String PREF_NAME = "sharedPrefs";

    // All Shared Preferences Keys
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    private static final String IS_FIRST_TIME_LAUNCH_COPY = "IsFirstTimeLaunchCopy";

    private static final String DEVICE_TOKEN = "devicetoken";

    private static final String WELCOME_DIALOG = "welcome_dialog";
    // Shared pref mode
    private static final int PRIVATE_MODE = 0;

    private static final String DEVICE_TOKEN_CHANGES = "devicetoken_changed";
    private static final String STATUS_UPDATED = "status_updates";

    // Editor for Shared preferences
    private SharedPreferences.Editor editor;

    // Shared Preferences
    private SharedPreferences pref;

    public PrefsManager(Context context) {

        // Shared Preferences
        pref = context.getSharedPreferences(PREF_NAME, 0);

        editor = pref.edit();
    }

    /**
     * check the first time launch of app
     * @return value
     */
    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until the flag is set.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    /**
     * Set the first time launch of app
     * @param value value
     */
    public void setFirstTimeLaunch(boolean value) {

        editor.putBoolean(IS_FIRST_TIME_LAUNCH, value);

        // save editor's changes
        editor.apply();
    }

    /**
     * check the first time launch copy for shared pref
     * @return value
     */
    public boolean isFirstTimeLaunchCopy() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH_COPY, true);
    }

    /**
     * set the first time launch copy for shared pref
     * @param value value
     */
    public void setFirstTimeLaunchCopy(boolean value) {

        editor.putBoolean(IS_FIRST_TIME_LAUNCH_COPY, value);

        // save editor's changes
        editor.apply();
    }

    /**
     * Set the device token
     * @param value device token
     */
    public void setDeviceToken(String value) {
        editor.putString(DEVICE_TOKEN, value);
        editor.apply();
    }

    /**
     * get the device token
     * @return token
     */
    public String getDeviceToken() {
        // Returns an empty string rather than null when no token has been stored.
        return pref.getString(DEVICE_TOKEN, "");
    }

    /**
     * Set the welcome dialog show flag
     * @param value boolean
     */
    public void setShowWelcomeDialog(boolean value) {
        editor.putBoolean(WELCOME_DIALOG, value);
        editor.apply();
    }

    /**
     * get the welcome dialog show flag
     * @return value
     */
    public boolean getShowWelcomeDialog() {
        // The dialog shows by default until the flag is cleared.
        return pref.getBoolean(WELCOME_DIALOG, true);
    }


    /**
     * set the flag which shows if the device token has changed
     */
    public void setIsTokenChange(boolean value) {
        editor.putBoolean(DEVICE_TOKEN_CHANGES, value);
        editor.apply();
    }

    /**
     * get the flag which shows if the device token has changed
     * @return boolean
     */

    public boolean getIsTokenChange() {
        return pref.getBoolean(DEVICE_TOKEN_CHANGES, false);
    }


    /**
     * set the flag for if there is change for status or not
     * @param value boolean
     */
    public void setIsStatusUpdated(boolean value) {
        editor.putBoolean(STATUS_UPDATED, value);
        editor.apply();
    }

    /**
     * get the flag which show if status is updated or not
     * @return boolean
     */
    public boolean getIsStatusUpdated() {
        return pref.getBoolean(STATUS_UPDATED, false);
    }


    public void setIntegerValue(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * get the integer value from shared pref
     * @param key
     */
    public int getIntegerValue(String key) {
        // Returns 0 for a missing key, so an unset value reads the same as a stored 0.
        return pref.getInt(key, 0);
    }

    public void setStringValue(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public String getStringValue(String key) {
        // Returns null for a missing key. clearPreferences relies on this to detect an unset
        // language.
        return pref.getString(key, null);
    }

    public void setBooleanValue(String key, boolean value) {
        Log.i("<setboolean=", key + " " + value);
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A missing key reads as true, except "Instructions off", which defaults to false.
     */
    public boolean getBooleanValue(String key) {
        if ("Instructions off".equalsIgnoreCase(key)) {
            return pref.getBoolean(key, false);
        }
        return pref.getBoolean(key, true);
    }
    public boolean getBooleanWithOutInstructionValue(String key) {
        return pref.getBoolean(key, false);
    }

    // clear the preferences when user logout
    public void clearPreferences() {
        // These values are read before the clear so they survive logout. The clear wipes every
        // key, including ones written through the generic setters.
        boolean isFirstTimeLaunch = isFirstTimeLaunch();
        boolean isAutoStart = getBooleanValue("Autostart exercises");
        boolean isInstruction = getBooleanValue("Instructions off");
        String language = getStringValue("language_key");
        Log.d("<language on logout", "" + language);
        editor.clear();
        // commit writes synchronously, so the clear finishes before the kept values are written
        // back.
        editor.commit();
        if (language != null) {
            // A stored "de" or "de_AT" language is reset to "en". Any other language is kept, and
            // a missing one becomes "en".
            if (language.equalsIgnoreCase("de") || language.equalsIgnoreCase("de_AT")) {
                setStringValue("language_key", "en");
            } else {
                setStringValue("language_key", language);
            }
        } else
            setStringValue("language_key", "en");
        setFirstTimeLaunch(isFirstTimeLaunch);
        setShowWelcomeDialog(false);

        setBooleanValue("Autostart exercises", isAutoStart);
        setBooleanValue("Instructions off", isInstruction);
        setBooleanValue("is_aleris_active", false);
        setBooleanValue("ifconditionselected", true);

    }
}
