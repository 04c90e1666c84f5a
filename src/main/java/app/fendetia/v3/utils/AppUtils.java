package app.fendetia.v3.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Locale;

public class AppUtils {

    /**
     * Metres in one statute mile.
     */
    private static final double METERS_PER_MILE = 1609.344;

    private AppUtils() {
    }

    /**
     * Straight-line distance in metres between two points, as Location.distanceBetween measures it.
     */
    public static double distance(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        float[] results = new float[1];
        Location.distanceBetween(fromLatitude, fromLongitude, toLatitude, toLongitude, results);
        return results[0];
    }

    /**
     * The explore "bbox" value: longitude first, southwest corner then northeast corner. For
     * example, southwest (lat 10.0, lng 20.0) and northeast (lat 11.0, lng 21.0) give
     * "[20.0,10.0,21.0,11.0]", the same text MapsActivity.callExploreAPI builds.
     */
    public static String buildBoundaryBox(LatLngBounds latLngBounds) {
        return "[" + latLngBounds.southwest.longitude +
                "," + latLngBounds.southwest.latitude +
                "," + latLngBounds.northeast.longitude +
                "," + latLngBounds.northeast.latitude +
                "]";
    }

    /**
     * Distance from the given point to the target, in miles with one decimal, for example
     * "2.4 miles away".
     */
    public static String calculateMiles(double latitude, double longitude, LatLng target) {
        double miles = distance(latitude, longitude, target.latitude, target.longitude) / METERS_PER_MILE;
        return String.format(Locale.US, "%.1f miles away", miles);
    }

    /**
     * Upper-cases the first letter of every word and leaves the rest as it is, so "severe Alert"
     * becomes "Severe Alert". A null or empty text comes back unchanged.
     */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text))
            return text;
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * Reads a coordinate sent as text. A null, empty or unreadable value gives 0.
     */
    public static double doubleValue(String value) {
        if (TextUtils.isEmpty(value))
            return 0;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is drawn onto a new ARGB
     * bitmap of its intrinsic size (1 x 1 when it has none, as a plain colour does).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
