package dk.jalsano.virtualtraining.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class UtilsDate {

    /**
     * Turns a chat message date (ISO 8601 in UTC, e.g. "2024-05-01T09:30:00.000Z") into local
     * "dd MMM yyyy, HH:mm". An unreadable date is returned as it is.
     */
    public static String convertStringToDate(String dateCreated) {
        // Locale.US keeps parsing independent of the device language. The 'Z' is matched as text,
        // so an offset such as "+02:00" fails and the input comes back unchanged.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // For example, "2024-05-01T09:30:00.000Z" on an English device at UTC+2 gives "01 May
            // 2024, 11:30".
            return new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(iso.parse(dateCreated));
        } catch (ParseException e) {
            return dateCreated;
        }
    }
}
