/*
 * Formats epoch milliseconds as day/month/year with 24-hour time, using the device's default
 * locale and time zone.
 */
package uit.quocnguyen.challengeyourbrain.commons;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String getDate(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}
