/*
 * Shows one map alert in a bottom sheet, on top of the marker and sheet handling in
 * BottomSheetViewModel. When the base class reports a click on a marker titled "alerts",
 * loadMarkerInfo resizes the sheet and calls loadCardDetailsWithLatLng. That method clears the
 * previous alert, fills the bindable fields and the image, attachment and update lists, shows the
 * sheet and emits the alert on updateAlertSubject. currentAlert is kept so that reaching the
 * half-expanded state can draw the alert's geofence polygon. cleanup releases the child item view
 * models before the base class cleans up.
 */
package app.fendetia.v3.modules.home;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fendetia.BR;
import app.fendetia.R;
import app.fendetia.repository.model.NotificationListModel;
import app.fendetia.repository.model.NotificationListModel.Alert;
import app.fendetia.repository.model.NotificationListModel.Attachment;
import app.fendetia.repository.model.NotificationListModel.AttachmentList;
import app.fendetia.repository.model.NotificationListModel.Update;
import app.fendetia.ui.video_player.VideoPlayerActivity;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.modules.home.alerts.AttachmentItemViewModel;
import app.fendetia.v3.modules.home.alerts.ImageViewModel;
import app.fendetia.v3.modules.home.alerts.UpdateItemViewModel;
import app.fendetia.v3.utils.AppUtils;
import app.fendetia.v3.utils.DateTimeUtils;
import app.fendetia.v3.utils.OnItemClickListener;
import app.fendetia.v3.utils.rx.ObservableAtlastList;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlertsDetailViewModel extends BottomSheetViewModel {

    public final ObservableField<String> milesAway = new ObservableField<>();
    public final ObservableInt txtColor = new ObservableInt(android.R.color.white);
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> longDesc = new ObservableField<>();
    public final ObservableAtlastList<NavViewModel> imageList = new ObservableAtlastList<>();
    public final ObservableAtlastList<NavViewModel> attachments = new ObservableAtlastList<>();
    public final ObservableAtlastList<NavViewModel> updates = new ObservableAtlastList<>();
    private final PublishSubject<NotificationListModel.Alert> updateAlertSubject = PublishSubject.create();
    /**
     * Each of these listeners is handed to item layouts through data binding, so taps inside list
     * rows come back to this view model.
     */
    public final OnItemClickListener<String> linkClickListener = s -> openBrowser(s);
    public final OnItemClickListener<ImageViewModel> imageClickListener = this::openPreview;
    /**
     * Picks the row layout from the item's runtime type; only image slider items also get
     * imageClickListener bound, and items of any other type get no layout.
     */
    public final OnItemBind<NavViewModel> onItemBind = (binding, position, item) -> {
        if (item instanceof ImageViewModel) {
            binding.set(BR.viewmodel, R.layout.layout_image_slider_item).bindExtra(BR.listener, imageClickListener);
        } else if (item instanceof AttachmentItemViewModel) {
            binding.set(BR.viewmodel, R.layout.layout_attachment_item);
        } else if (item instanceof UpdateItemViewModel) {
            binding.set(BR.viewmodel, R.layout.layout_update_item);
        }
    };
    public final ObservableBoolean indicators = new ObservableBoolean();
    public final ObservableField<String> profileUrl = new ObservableField<>("");
    public final ObservableField<String> userNameTxt = new ObservableField<>("");


    public final ObservableField<String> instruction = new ObservableField<>("");

    private Alert currentAlert = null;
    private Disposable milesDisposable = null;

    /**
     * Replaces the resource id used in the field initializer with the resolved colour value, which
     * is what reset and updateTxtColor store.
     */
    public AlertsDetailViewModel() {
        txtColor.set(resourceLoader.getColor(android.R.color.white));
    }


    /**
     * A video opens VideoPlayerActivity with its URL in the "videoURL" extra. An image opens the
     * gallery preview over the non-video images only, in slider order, starting at the tapped
     * item's pos, which loadCardDetailsWithLatLng numbers to match this list.
     */
    private void openPreview(ImageViewModel imageModel) {
        if (imageModel.isVideo.get()) {
            start(context -> {
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("videoURL", imageModel.image);
                intent.putExtras(bundle);
                return intent;
            });
        } else {
            final ArrayList<String> images = new ArrayList<>();
            for (NavViewModel obj : imageList) {
                if (obj instanceof ImageViewModel && !((ImageViewModel) obj).isVideo.get()) {
                    images.add(((ImageViewModel) obj).image);
                }
            }
            openPreview(images, imageModel.pos);
        }
    }

    @Override
    void initialized() {
    }

    @Override
    boolean onMarkerClicked(Marker item) {
        return "alerts".equals(item.getTitle());
    }

    @Override
    void updateMarkerState(Marker item, boolean select) {
        if (item != null && item.getTag() instanceof Alert) {
            final Alert alerts = (Alert) item.getTag();
            item.setIcon(resourceLoader.iconDescriptor(resourceLoader.getAlertDrawable(alerts.getSeverity(),select)));
        }
    }


    @Override
    void loadMarkerInfo(Marker item) {
        if (item.getTag() instanceof Alert) {
            final Alert alerts = (Alert) item.getTag();
            if (alerts.getAllowReply()) {
                updateExpandCollapseRatio(0.6f, 0.3f);
            } else {
                updateExpandCollapseRatio(0.6f, 0.25f);
            }
            loadCardDetails(item, alerts);
        }

    }

    @Override
    List<Marker> allMarkers() {
        return Collections.emptyList();
    }

    /**
     * Clears every field and list so that nothing from the previously shown alert survives into
     * the next one.
     */
    private void reset() {
        imageList.clear();
        attachments.clear();
        updates.clear();
        milesAway.set("");
        txtColor.set(resourceLoader.getColor(android.R.color.white));
        description.set("");
        title.set("");
        time.set("");
        indicators.set(false);
        profileUrl.set("");
        userNameTxt.set("");
        instruction.set("");
        longDesc.set("");
    }

    @Override
    protected void onStateChange(View bottomSheet, int newState) {
        // The polygon is drawn only when the sheet half-expands; the base class clears polygons on
        // collapse and hide.
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            buildPolygon();
        }
        super.onStateChange(bottomSheet, newState);
    }

    /**
     * The geofence is converted to JSON with Gson and read back as a JSONObject, so its
     * "coordinates" array and "type" string can be handed to the map service. Any exception is
     * swallowed and the sheet still works.
     */
    private void buildPolygon() {
        if (currentAlert != null && currentAlert.getGeoFence() != null) {
            try {
                JSONObject jsonObject = new JSONObject(new Gson().toJson(currentAlert.getGeoFence()));
                JSONArray coordinates = jsonObject.getJSONArray("coordinates");
                services.mapService().drawPolygon(googleMap, coordinates, jsonObject.optString("type"), currentAlert.getSeverity(), true);
            } catch (Exception ignored) {

            }

        }
    }

    private void loadCardDetails(Marker marker, Alert alerts) {
        loadCardDetailsWithLatLng(marker.getPosition(), alerts);
    }


    /**
     * Can be called directly with a position, without a marker. The distance text is filled in
     * later by whichever stream runs.
     */
    public void loadCardDetailsWithLatLng(LatLng position, Alert alerts) {

        reset();
        this.currentAlert = alerts;
        // Disposing the previous subscription stops a late result for the old alert from
        // overwriting milesAway for the new one.
        if (milesDisposable != null) {
            milesDisposable.dispose();
        }
        // With location permission, milesAway shows the distance from the device to the alert.
        // Without it, the alert's own position is reverse-geocoded and that text is shown instead.
        if (services.locationService().permissionsEnabled()) {
            milesDisposable = services.locationService().currentLocation().subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe(location -> {
                milesAway.set(AppUtils.calculateMiles(location.getLatitude(), location.getLongitude(), position));
            });
            compositeDisposable.add(milesDisposable);
        } else {
            final Location location = new Location("");
            location.setLatitude(position.latitude);
            location.setLongitude(position.longitude);
            milesDisposable = services.locationService().reverseGeocode(location).subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe(s -> {
                milesAway.set(s);
            });
            compositeDisposable.add(milesDisposable);
        }
        // A severity that matches no case keeps the white colour set by reset.
        updateTxtColor(alerts);
        title.set(AppUtils.capitalize(alerts.getSeverity() + " " + getString(R.string.alert)));
        description.set(alerts.getTitle());
        time.set(DateTimeUtils.getLeftTime(alerts.getInsertedAt(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy"));
        longDesc.set(alerts.getDescription());
        List<AttachmentList> attachmentList = new ArrayList<>();
        List<AttachmentList> imageAttachment = new ArrayList<>();
        if (alerts.getAttachments() != null && !alerts.getAttachments().isEmpty()) {
            for (final Attachment a : alerts.getAttachments()) {
                // Types containing, lowercased, "image", "video" or "mov" go to the slider.
                // Everything else goes to the attachment list.
                if (a.getAttachment() != null && (a.getAttachment().getType().toLowerCase().contains("image") || isTypeVideo(a.getAttachment().getType().toLowerCase()))) {
                    imageAttachment.add(a.getAttachment());
                } else {
                    attachmentList.add(a.getAttachment());
                }

            }
        }
        // Non-media attachments become rows in the attachment list.
        for (final AttachmentList f : attachmentList) {
            attachments.add(new AttachmentItemViewModel(f));
        }
        // index counts only still images, so each image's pos is its position in the list
        // openPreview builds. For example, image, video, image gives pos 0, -1 and 1, and the
        // preview list holds the two images at 0 and 1.
        int index = 0;
        for (AttachmentList f : imageAttachment) {
            if (isTypeVideo(f.getType().toLowerCase())) {
                imageList.add(new ImageViewModel(f.getUrl(), -1, true, f.getThumbnail().getUrl()));
            } else {
                imageList.add(new ImageViewModel(f.getUrl(), index, false, ""));
                index++;
            }
        }
        // The page indicators are shown only when there is more than one slider item, video or
        // image.
        indicators.set(imageList.size() > 1);

        if (alerts.getOwner() != null) {
            userNameTxt.set(alerts.getOwner().getTitle());
            if (alerts.getOwner().getProfilePic() != null)
                profileUrl.set(alerts.getOwner().getProfilePic().getUrl());
        }

        instruction.set(TextUtils.isEmpty(alerts.getInstructions()) ? "" : alerts.getInstructions());
        if (alerts.getUpdates() != null) {
            int i = 0;
            // Each update row receives its index and the total count.
            for (Update u : alerts.getUpdates()) {
                updates.add(new UpdateItemViewModel(u, i, alerts.getUpdates().size()));
                i++;
            }
        }
        // The sheet is shown and listeners are told only after all fields and lists are filled.
        show();
        updateAlertSubject.onNext(alerts);
        subscribe(imageList);
        subscribe(updates);
        subscribe(attachments);
    }

    /**
     * Expects an already lowercased type, so "video/mp4" or "video/quicktime" counts as video.
     */
    private boolean isTypeVideo(String f) {
        return f.contains("video") || f.contains("mov");
    }

    public void close() {
        hide();
    }

    private void updateTxtColor(Alert alerts) {
        switch (alerts.getSeverity()) {
            case "extreme":
                txtColor.set(resourceLoader.getColor(R.color.colorExtreme));
                break;
            case "severe":
                txtColor.set(resourceLoader.getColor(R.color.colorSevere));
                break;
            case "moderate":
                txtColor.set(resourceLoader.getColor(R.color.colorModerate));
                break;
            case "minor":
                txtColor.set(resourceLoader.getColor(R.color.colorMinor));
                break;
        }
    }

    @Override
    public void cleanup() {
        for (NavViewModel v : imageList) {
            v.cleanup();
        }
        for (NavViewModel v : attachments) {
            v.cleanup();
        }
        for (NavViewModel v : updates) {
            v.cleanup();
        }
        super.cleanup();
    }

    /**
     * A PublishSubject, so subscribers receive only alerts loaded after they subscribe.
     */
    Observable<Alert> subscribeUpdateAlert() {
        return updateAlertSubject;
    }


}
