/*
 * Shows a splash layout, sets the app language from the system locale on a fresh install, and
 * after a one-second delay sends the user to the welcome, dashboard, start or login screen.
 * onResume checks the language and posts isFirstTime to run later. isFirstTime decides between the
 * welcome flow and verifyActivity, which routes on the stored user name and the "isspluser" and
 * "ifhealthdatafilled" flags.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.ConfigurationCompat;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.LocaleManager;
import dk.jalsano.virtualtraining.misc.PrefsManager;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity {
    /**
     * Null until the first delayed check runs; after that the cached value makes later runs skip
     * the first-launch check and go straight to verifyActivity.
     */
    private Boolean firstTime = null;
    private String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.IS_BACKGROUND = false;
        BaseApplication.getInstance().sendEvent("SplashScreen");
        // Language is only derived from the system when neither a user name nor a language has
        // been stored, so a saved choice is never overwritten here.
        if (new PrefsManager(this).getStringValue("userName") == null && new PrefsManager(this).getStringValue("Language") == null) {
            Locale.getDefault().getDisplayLanguage();
            // The first system locale as a string, such as "da_DK" or "de", is the input that
            // setLanguage maps.
            String language = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).toString();
            setLanguage(language);
        }
        launchLoginActivity();
    }

    private void launchLoginActivity() {
        // The one-second delay keeps the splash on screen before the routing decision runs on the
        // main thread.
        new Handler().postDelayed(this::isFirstTime, 1000);

    }

    public void setLanguage(String language) {
        String languagePreference;

        // Unlisted locales fall back to english; for example "de_CH" gives "german" and "fr_FR"
        // gives "english".
        switch (language) {
            case "da_DK":
            case "da":
                languagePreference = "dansk";
                break;
            case "de_DE":
            case "de_LI":
            case "de_BE":
            case "de_CH":
            case "de":
            case "de_AT":
                languagePreference = "german";
                break;
            case "nb":
            case "nb_NO":
                languagePreference = "norway";
                break;
            default:
                languagePreference = "english";

        }


        PrefsManager prefsManager = new PrefsManager(this);
        // Saves and applies the locale only when the mapped value differs from the stored one,
        // ignoring case, which avoids repeating the locale change.
        if (!languagePreference.equalsIgnoreCase(prefsManager.getStringValue("Language"))) {
            prefsManager.setStringValue("Language", languagePreference);
            LocaleManager.setNewLocale(this, CommonStorage.getLanguageCode(languagePreference));
        }
    }

    private void isFirstTime() {
        if (firstTime == null) {
            firstTime = new PrefsManager(this).isFirstTimeLaunch();
            Log.d("<ft", firstTime + "");
            // On first launch the flag is cleared before WelcomeActivity starts, so the welcome
            // screen is shown only once.
            if (firstTime) {
                new PrefsManager(this).setFirstTimeLaunch(false);
                Intent intent = new Intent(this, WelcomeActivity.class);
                startActivity(intent);
                finish();
            } else
                verifyActivity();
        } else verifyActivity();
    }

    private void verifyActivity() {

        // A stored user name counts as logged in. Special users go to the dashboard only once
        // health data is filled, and to StartActivity otherwise; other users go straight to the
        // dashboard.
        if (new PrefsManager(this).getStringValue("userName") != null) {

            if(new PrefsManager(this).getBooleanWithOutInstructionValue("isspluser"))
            {

                Log.d("ff", "" + new PrefsManager(this).getBooleanWithOutInstructionValue("ifhealthdatafilled"));
                if(new PrefsManager(this).getBooleanWithOutInstructionValue("ifhealthdatafilled"))

                {
                    Intent intent = new Intent(SplashActivity.this, DashboardActivity.class);
                    startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                    startActivity(intent);
                }


            }
            else
            {
                Intent intent = new Intent(SplashActivity.this, DashboardActivity.class);
                startActivity(intent);
            }
            finish();


        }
        else {
            // Every branch finishes the splash, so it is not left on the back stack.
            Intent mainIntent = new Intent(SplashActivity.this, LoginActivity.class);
             startActivity(mainIntent);
            finish();
        }
    }
}
