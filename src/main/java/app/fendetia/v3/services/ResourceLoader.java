/*
 * Wraps the application context to hand out strings, colors, dimensions, drawables and map marker
 * icons, plus the screen size and a short vibration. The constructor first has the app's component
 * inject the context, then loads several resource arrays once. The marker and color lookups find a
 * type's position in a list of names and read the same position from a parallel image or color
 * array. Marker drawables become map BitmapDescriptors through iconDescriptor, which rasterizes
 * them.
 */
package app.fendetia.v3.services;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.fendetia.R;
import app.fendetia.repository.model.ActivityDataModel;
import app.fendetia.v3.app.FendeTiaApp;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ResourceLoader {

    @Inject
    Context appContext;

    /**
     * Typed arrays of drawable resource ids, indexed by the position of a name in incidentType or
     * eventAlertType. Each image array must therefore list its entries in the same order as its
     * name array.
     */
    private final TypedArray markerUnSelectedList;
    private final List<String> incidentType;
    private final List<String> eventAlertType;
    private final List<String> markerColorArrayList;
    private final List<String> eventFillColorArrayList;
    private final List<String> eventFenceColorArrayList;
    private final TypedArray markerSelectedList;
    private final TypedArray eventUnSelectedList;
    private final TypedArray eventSelectedList;

    public ResourceLoader() {
        // This call must come first: every load below reads appContext, which stays null until
        // this injection fills it.
        FendeTiaApp.getDiComponent().injects(this);

        markerUnSelectedList = appContext.getResources().obtainTypedArray(R.array.incident_type_image);
        // Arrays.asList gives fixed-size lists backed by the arrays; here they serve only indexOf
        // and get lookups.
        incidentType = Arrays.asList(getStringArray(R.array.incident_type));
        eventAlertType = Arrays.asList(getStringArray(R.array.event_type));
        markerColorArrayList = Arrays.asList(getStringArray(R.array.color_array));
        // The fill and fence color arrays share the event_type ordering, and their entry 0 doubles
        // as the fallback for unlisted event types.
        eventFillColorArrayList = Arrays.asList(getStringArray(R.array.color_event_fill));
        eventFenceColorArrayList = Arrays.asList(getStringArray(R.array.color_event_fence));
        markerSelectedList = appContext.getResources().obtainTypedArray(R.array.incident_type_image_selected);
        eventUnSelectedList = appContext.getResources().obtainTypedArray(R.array.event_type_image);
        eventSelectedList = appContext.getResources().obtainTypedArray(R.array.event_type_image_selected);
    }

    public String getText(@StringRes int resId) {
        return appContext.getResources().getString(resId);
    }

    public String[] getStringArray(@ArrayRes int resId){
        return appContext.getResources().getStringArray(resId);
    }

    /**
     * Formats the string resource with the given arguments, as String.format would; the overload
     * without arguments returns the raw string.
     */
    public String getText(@StringRes int resId, Object... formatArgs) {
        return appContext.getResources().getString(resId, formatArgs);
    }

    public Drawable getAlertDrawable(String alertType, boolean selected) {
        int resId;
        // A null or empty type becomes "", which matches no case and lands in default. Otherwise
        // matching ignores case, so "Severe" selects the severe marker.
        switch (!TextUtils.isEmpty(alertType) ? alertType.toLowerCase() : "") {
            case "minor":
                resId = selected ? R.drawable.ic_map_marker_minor_alert_selected : R.drawable.ic_map_marker_minor_alert;
                break;
            case "moderate":
                resId = selected ? R.drawable.ic_map_marker_moderate_alert_selected : R.drawable.ic_map_marker_moderate_alert;
                break;
            case "severe":
                resId = selected ? R.drawable.ic_map_marker_severe_alert_selected : R.drawable.ic_map_marker_severe_alert;
                break;
            case "extreme":
                resId = selected ? R.drawable.ic_map_marker_extreme_alert_selected : R.drawable.ic_map_marker_extreme_alert;
                break;
            default:
                // Unknown severities use the extreme marker
                resId = selected ? R.drawable.ic_map_marker_extreme_alert_selected : R.drawable.ic_map_marker_extreme_alert;
        }

        return ContextCompat.getDrawable(appContext, resId);
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB bitmap. A drawable with no
     * intrinsic size, such as a plain color, reports -1, and Bitmap.createBitmap then throws.
     */
    public BitmapDescriptor iconDescriptor(Drawable drawable) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        // Bounds must be set before draw; otherwise the drawable paints into its default empty
        // rectangle.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public BitmapDescriptor iconDrawable(@DrawableRes int resId) {
        // Resolves the resource against the application context before rasterizing it.
        Drawable drawable = ContextCompat.getDrawable(appContext, resId);
        return iconDescriptor(drawable);
    }

    /**
     * Measures and lays out the view at the full system display size in pixels, then draws it into
     * a bitmap sized to the view's measured width and height. The view does not need to be
     * attached to a window.
     */
    public Bitmap createDrawableFromView(View view) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache(true);
        view.setDrawingCacheEnabled(false);
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public BitmapDescriptor exploreIcon(String type, boolean selected) {
        int res;
        // Matching ignores case. Null, empty or any other type falls through to the place marker,
        // just as "place" does.
        switch (!TextUtils.isEmpty(type) ? type.toLowerCase() : "") {
            case "incident":
                res = selected ? R.drawable.ic_map_marker_incident_card_active : R.drawable.ic_map_marker_incident_card_default;
                break;
            case "event":
                res = selected ? R.drawable.ic_map_marker_event_card_active : R.drawable.ic_map_marker_event_card_default;
                break;
            case "place":
                res = selected ? R.drawable.ic_map_marker_place_card_active : R.drawable.ic_map_marker_place_card_default;
                break;
            default:
                res = selected ? R.drawable.ic_map_marker_place_card_active : R.drawable.ic_map_marker_place_card_default;
        }
        return iconDrawable(res);
    }

    /**
     * A null, empty or unlisted type gets the police-activity marker. Otherwise the image comes from the
     * type's event_type position, matched exactly, with case significant.
     */
    public Drawable getDrawableForEventAlert(String eventType, boolean selected) {
        // The position found picks the same slot in the selected or unselected event image array.
        // -1 is what getResourceId returns only when that slot holds no resource id.
        if (eventAlertType.indexOf(eventType) >= 0) {
            if (selected) {
                return ContextCompat.getDrawable(appContext, eventSelectedList.getResourceId(eventAlertType.indexOf(eventType), -1));
            } else {
                return ContextCompat.getDrawable(appContext, eventUnSelectedList.getResourceId(eventAlertType.indexOf(eventType), -1));
            }
        } else {
            return ContextCompat.getDrawable(appContext, selected ? R.drawable.ic_map_marker_police_activity_selected : R.drawable.ic_map_marker_police_activity);
        }
    }

    /**
     * activityDataModel must be non-null. A listed incident type takes priority. Without one, an event
     * type of "TRAFFIC" in any case gets the traffic marker and everything else gets police
     * activity.
     */
    public Drawable getDrawableForIncidentOrEvent(ActivityDataModel activityDataModel, boolean selected) {

        // A null incident type is not in the list, so it moves on to the event type check below. A
        // listed type reads its image from the same position in the selected or unselected
        // incident array.
        if (incidentType.indexOf(activityDataModel.getIncidentType()) >= 0) {
            if (selected) {
                return ContextCompat.getDrawable(appContext, markerSelectedList
                        .getResourceId(incidentType.indexOf(activityDataModel.getIncidentType()), -1));
            } else {
                return ContextCompat.getDrawable(appContext, markerUnSelectedList
                        .getResourceId(incidentType.indexOf(activityDataModel.getIncidentType()), -1));
            }

        } else {
            return "TRAFFIC".equalsIgnoreCase(activityDataModel.getEventType()) ?
                    ContextCompat.getDrawable(appContext, selected ? R.drawable.ic_map_marker_traffic_selected : R.drawable.ic_map_marker_traffic) :
                    ContextCompat.getDrawable(appContext, selected ? R.drawable.ic_map_marker_police_activity_selected : R.drawable.ic_map_marker_police_activity);
        }
    }

    /**
     * Converts a dp value to pixels with the current display density and truncates toward zero.
     * For example, 10 dp at density 2.0 gives 20, and 1.5 dp at density 1.5 gives 2.25, returned
     * as 2.
     */
    public int getDimensionDip(float toPixels) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                toPixels,
                appContext.getResources().getDisplayMetrics());
    }

    /**
     * Returns the dimension resource in whole pixels, as an int ready for layout values.
     */
    public int getDimension(@DimenRes int resId) {
        return appContext.getResources().getDimensionPixelSize(resId);
    }

    public Point getScreenSize() {
        // Reads the default display's size into a new Point, with x as width and y as height in
        // pixels.
        Display display = ((WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public void vibrate() {
        Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        // API level 26 and later take a VibrationEffect: a 100 ms pulse at amplitude 100 on the 1
        // to 255 scale. Older devices get a plain 500 ms vibration, so the buzz length differs by
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, 100));
        } else {
            vibrator.vibrate(500);
        }
    }

    public int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(appContext, colorId);
    }

    public int getEventColorFill(String eventType) {
        // An unlisted or null event type, or one that differs only in case, gets the first fill
        // color. Color.parseColor throws IllegalArgumentException if an entry is not a color
        // string it understands.
        if (eventAlertType.indexOf(eventType) >= 0)
            return Color.parseColor(eventFillColorArrayList.get(eventAlertType.indexOf(eventType)));
        else return Color.parseColor(eventFillColorArrayList.get(0));
    }

    public int getEventColorFence(String eventType) {
        // Same lookup as getEventColorFill, but it reads the fence color array, again with entry 0
        // as the fallback.
        if (eventAlertType.indexOf(eventType) >= 0)
            return Color.parseColor(eventFenceColorArrayList.get(eventAlertType.indexOf(eventType)));
        else return Color.parseColor(eventFenceColorArrayList.get(0));
    }


}
