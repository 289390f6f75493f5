package dk.jalsano.virtualtraining.misc;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language code kept under AppConstants.LANGUAGE_KEY ("en", "da", "nb", "de", "nl",
 * or a region tag such as "de_AT").
 */
public class LocaleManager {

    /**
     * For attachBaseContext: returns a context in the stored language, or the given one when no
     * language is stored.
     */
    public static Context setLocale(Context context) {
        String code = new PrefsManager(context).getStringValue(AppConstants.LANGUAGE_KEY);
        return code == null ? context : updateResources(context, code);
    }

    /**
     * Stores the code and applies it to the given context and the process default.
     */
    public static void setNewLocale(Context context, String code) {
        if (code == null) {
            return;
        }
        new PrefsManager(context).setStringValue(AppConstants.LANGUAGE_KEY, code);
        updateResources(context, code);
    }

    private static Context updateResources(Context context, String code) {
        String[] parts = code.split("_");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
