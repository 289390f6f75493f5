package dk.jalsano.virtualtraining.misc;

import android.text.TextUtils;

/**
 * Input checks used by the login and message forms.
 */
public class ValidationHelper {

    public static boolean isValidEmail(String email) {
        // Null fails instead of throwing. matches() requires the whole string to fit the pattern.
        return email != null && email.matches(AppConstants.EMAIL_MATCHER);
    }

    public static boolean isValidSting(String value) {
        // Null and "" are invalid; a whitespace-only value passes.
        return !TextUtils.isEmpty(value);
    }
}
