/*
 * Formats a GPS position for display using Locale.US, so the decimal separator is always a point
 * whatever the device locale.
 */
package es.elvevex.utils.coordinate;

import java.util.Locale;

public class CoordinateUtils {

    /**
     * Gives "40°25'0.48"N 3°42'13.68"W 650.0m": degrees, minutes and seconds of each coordinate
     * with its hemisphere, then the altitude in meters.
     */
    public static String getFormattedLocationInDegree(double latitude, double longitude, double altitude) {
        return String.format(Locale.US, "%s %s %.1fm", toDegree(latitude, "N", "S"), toDegree(longitude, "E", "W"), altitude);
    }

    private static String toDegree(double value, String positive, String negative) {
        // Rounding to hundredths of a second before splitting keeps the parts consistent. For
        // 40.4168, 40.4168×360000 = 14550048, so seconds = 145500.48. That gives 40°, then
        // (1500.48)/60 = 25', then 0.48". Zero counts as positive.
        double seconds = Math.round(Math.abs(value) * 360000) / 100.0;
        return String.format(Locale.US, "%d°%d'%s\"%s", (int) (seconds / 3600), (int) (seconds % 3600) / 60,
                Math.round(seconds % 60 * 100) / 100.0, value < 0 ? negative : positive);
    }
}
