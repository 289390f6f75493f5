package dk.jalsano.virtualtraining.misc;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language code kept under AppConstants.LANGUAGE_KEY ("en", "da", "nb", "de", "nl").
 */
public class LocaleManager {

    /**
     * For attachBaseContext: returns a context in the stored language, or the given one when no
     * language is stored.
     */
    public static Context setLocale(Context context) {
        String code = new PrefsManager(context).getStringValue(AppConstants.LANGUAGE_KEY);
        // With no stored code, the system language is kept.
        return code == null ? context : updateResources(context, code);
    }

    /**
     * Stores the code and makes it the process default; screens apply it in attachBaseContext.
     */
    public static void setNewLocale(Context context, String code) {
        if (code == null) {
            return;
        }
        new PrefsManager(context).setStringValue(AppConstants.LANGUAGE_KEY, code);
        // Only the default changes here. Screens that are already open keep their language until
        // their context is rebuilt through setLocale.
        Locale.setDefault(new Locale(code));
    }

    private static Context updateResources(Context context, String code) {
        Locale locale = new Locale(code);
        // Also sets the process default, so locale-dependent formatting follows the stored
        // language.
        Locale.setDefault(locale);
        // Works on a copy so the given context's configuration is left untouched.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
