/*
 * Drives a small map preview of the located entries in a card. The constructor keeps the card JSON
 * and its entries array. Once the map view reports readiness through mapReadyCallback, setupMap
 * extracts coordinates, places one marker per located entry through the image service and moves
 * the camera to frame them. onSeeMoreClick reads the coordinates gathered there, so it has a point
 * to center on only after setup has found at least one location; otherwise the lookup throws and
 * the error is logged.
 */
package app.fendetia.v3.modules.home.detail;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fendetia.R;
import app.fendetia.ui.explore_cards.SeeMoreExploreMapsActivity;
import app.fendetia.v3.modules.base.NavViewModel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemMapViewModel extends NavViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();
    public final ObservableInt color = new ObservableInt();
    /**
     * Zoom used when only one entry has a location, since a single point gives no area to fit.
     */
    private static final float DEFAULT_POSITION_ZOOM = 9;
    /**
     * Filled by setupMap; onSeeMoreClick takes its last point as the center.
     */
    private final ArrayList<LatLng> lngArrayList = new ArrayList<>();
    private GoogleMap mGoogleMap;
    private JSONObject jsonObject;
    private JSONArray jsonArray;
    private String cardId;

    public ItemMapViewModel(JSONObject object, String cardId) throws Exception {
        jsonObject = object;
        this.cardId = cardId;
        jsonArray = object.optJSONArray("entries");
        title.set(object.getString("title"));
    }

    public final OnMapReadyCallback mapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Stored before setupMap, which reads it to add markers and move the camera.
            mGoogleMap = googleMap;

            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
            mGoogleMap.getUiSettings().setCompassEnabled(false);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // All gestures are off, so the preview cannot be panned or zoomed by touch.
            mGoogleMap.getUiSettings().setAllGesturesEnabled(false);

            setupMap();
        }
    };

    private void getMapStyleOptions() {
        start(context -> {
            final int nightModeFlags =
                    context.getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
            // uiMode is masked to its night bits, and anything other than night yes gets the light
            // style.
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                            context, R.raw.google_maps_dark_mode));

                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                default:
                    mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                            context, R.raw.google_maps_light_mode));
                    break;
            }

            // Returns null because the lambda only needs the context, not an Intent.
            return null;
        });
    }

    private void setupMap() {
        // A card with no entries array leaves the map unmarked and the camera untouched.
        if (jsonArray == null) return;

        Object object;
        // entries that have a location, in the same order as lngArrayList
        ArrayList<JSONObject> arrayList = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                object = jsonArray.getJSONObject(i);
                if (((JSONObject) object).has("location") &&
                        !((JSONObject) object).isNull("location")) {
                    JSONObject coordinates = ((JSONObject) object).getJSONObject("location");
                    JSONArray latLng = coordinates.getJSONArray("coordinates");
                    // Coordinates are stored longitude first, as in GeoJSON, so index 1 is
                    // latitude and index 0 is longitude.
                    LatLng latLng1 = new LatLng(latLng.getDouble(1), latLng.getDouble(0));
                    lngArrayList.add(latLng1);
                    arrayList.add((JSONObject) object);
                }
            }

            // No located entries means no markers and no camera move.
            if (lngArrayList.size() == 0) return;

            LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();

            int index = 0;
            for (LatLng latLng : lngArrayList) {
                // index pairs each point with the entry it came from, since both lists grew
                // together.
                services.imageService().addMarker(mGoogleMap, arrayList.get(index),
                        latLng);
                latLngBounds.include(latLng);
                index++;

            }
            if (lngArrayList.size() > 1) {
                int width = resourceLoader.getScreenSize().x;
                int height = resourceLoader.getDimension(R.dimen._160sdp);
                // Padding is 30 percent of the smaller side; a 1080 pixel wide screen and a 320
                // pixel high map give 96 pixels.
                int padding = (int) (Math.min(width, height) * 0.3);
                mGoogleMap.animateCamera(CameraUpdateFactory
                        .newLatLngBounds(latLngBounds.build(), width, height, padding));
            } else {
                mGoogleMap.animateCamera(CameraUpdateFactory
                        .newLatLngZoom(lngArrayList.get(0), DEFAULT_POSITION_ZOOM));
            }
        } catch (Exception e) {
            // A malformed entry stops all remaining work, so points added before it stay in
            // lngArrayList with no markers or camera move.
            e.printStackTrace();
        }

    }

    public void onSeeMoreClick() {
        try {
            // Throws on an empty list, and a null entries array throws at the data step; both land
            // in the catch and are logged.
            LatLng center = lngArrayList.get(lngArrayList.size() - 1);
            Bundle bundle = new Bundle();
            bundle.putString("title", title.get());
            bundle.putString("cardId", cardId);
            bundle.putInt("id", jsonObject.optInt("id"));
            // data carries the first entry whether or not it has a location.
            bundle.putString("data", jsonArray.getJSONObject(0).toString());
            bundle.putDouble("lat", center.latitude);
            bundle.putDouble("lang", center.longitude);

            start(context -> {
                Intent intent = new Intent(context, SeeMoreExploreMapsActivity.class);
                intent.putExtras(bundle);
                return intent;
            });

        } catch (Exception e) {
            services.loggingService().logError(e, "see_more_map");
        }
    }
}
