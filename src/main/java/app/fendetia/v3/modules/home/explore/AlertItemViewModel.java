/*
 * Builds the display state for one alert row in the explore list from a single alert model. The
 * constructor stores the alert, then picks a text colour from its severity and fills the address,
 * title, relative time, description and owner fields that the layout binds to. The address comes
 * from one of two paths: a distance from the device's last location when location permission is
 * on, or an asynchronous reverse geocode of the alert's own point when it is off. openDetails
 * reuses the stored alert later to build the detail-screen intent. Coordinates are read with index
 * 1 as latitude and index 0 as longitude.
 */
package app.fendetia.v3.modules.home.explore;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fendetia.R;
import app.fendetia.repository.model.NotificationListModel;
import app.fendetia.ui.notification_detail.NotificationDetailActivity;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.utils.AppUtils;
import app.fendetia.v3.utils.DateTimeUtils;

import com.google.android.gms.maps.model.LatLng;

public class AlertItemViewModel extends NavViewModel {

    /**
     * Set to resolved white by updateTxtColor when the severity matches none of its cases.
     */
    public final ObservableInt txtColor = new ObservableInt(android.R.color.white);

    public final ObservableField<String> description = new ObservableField<>();

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> time = new ObservableField<>();

    public final ObservableField<String> address = new ObservableField<>();

    public final ObservableField<String> profileUrl = new ObservableField<>("");

    public final ObservableField<String> userNameTxt = new ObservableField<>("");

    private final NotificationListModel.Alert alertData;

    AlertItemViewModel(NotificationListModel.Alert alert) {
        this.alertData = alert;
        // alertData must be assigned before these two calls, because both read it rather than the
        // constructor argument.
        updateTxtColor();
        setUpAddress();
        title.set(AppUtils.capitalize(alert.getSeverity() + " " + getString(R.string.alert)));
        // The inserted-at value is parsed with an ISO-8601 UTC pattern; the second pattern is a
        // day-month-year display format handed to getLeftTime.
        time.set(DateTimeUtils.getLeftTime(alert.getInsertedAt(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy"));
        description.set(alert.getTitle());
        // The owner is optional, so userNameTxt and profileUrl keep their initial "" when it is
        // missing; the profile picture is checked separately and can be absent even when an owner
        // exists.
        if (alert.getOwner() !=null){
            userNameTxt.set(alert.getOwner().getTitle());
            if (alert.getOwner().getProfilePic() !=null)
                profileUrl.set(alert.getOwner().getProfilePic().getUrl());
        }
    }

    /**
     * When the alert has no location, neither branch runs and address stays null.
     */
    private void setUpAddress() {
        if (services.locationService().permissionsEnabled()) {
            if (alertData.getLocation() != null) {
                Location lastLocation = services.locationService().lastLocation();
                // The distance runs from the last known device position to the alert point, with
                // the coordinate list read as [longitude, latitude].
                address.set( AppUtils.calculateMiles(lastLocation.getLatitude(), lastLocation.getLongitude(),new LatLng(alertData.getLocation().getCoordinates().get(1), alertData.getLocation().getCoordinates().get(0))));
            }
        } else if (alertData.getLocation() != null) {
            // The Location object only carries the alert's latitude and longitude into
            // reverseGeocode, so its provider name is left empty.
            Location location = new Location("");
            location.setLatitude(alertData.getLocation().getCoordinates().get(1));
            location.setLongitude(alertData.getLocation().getCoordinates().get(0));
            // The geocode runs on networkScheduler and the result is set on uiScheduler; the
            // subscription goes into compositeDisposable so it is tied to this view model's
            // lifetime.
            compositeDisposable.add(services.locationService().reverseGeocode(location)
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe(geocodedAddress -> address.set(geocodedAddress)));
        }
    }

    /**
     * Matching is exact and case-sensitive: "Severe" or any unknown value falls to default and
     * resolves white. A null severity throws NullPointerException from the string switch.
     */
    private void updateTxtColor() {
        switch (alertData.getSeverity()) {
            case "severe":
                txtColor.set(resourceLoader.getColor(R.color.colorSevere));
                break;
            case "moderate":
                txtColor.set(resourceLoader.getColor(R.color.colorModerate));
                break;
            case "extreme":
                txtColor.set(resourceLoader.getColor(R.color.colorExtreme));
                break;
            case "minor":
                txtColor.set(resourceLoader.getColor(R.color.colorMinor));
                break;
            default:
                txtColor.set(resourceLoader.getColor(android.R.color.white));
                break;
        }
    }

    /**
     * The lambda defers building the intent until start supplies a context. The alert id is sent
     * under both "id" and "notification_id". Latitude and longitude extras are added only when the
     * alert has a location.
     */
    public void openDetails() {
        StartIntent intent = context -> {
            Intent intent1 = new Intent(context, NotificationDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", alertData.getId());
            bundle.putString("notification_id", alertData.getId());
            bundle.putBoolean("isAgency", true);
            bundle.putString("type", "alert");
            if (alertData.getLocation() != null) {
                bundle.putDouble("latitude",alertData.getLocation().getCoordinates().get(1));
                bundle.putDouble("longitude",alertData.getLocation().getCoordinates().get(0));
            }
            intent1.putExtras(bundle);
            return intent1;
        };
        start(intent);
    }
}
