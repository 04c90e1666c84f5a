/*
 * Shows a detail card in a bottom sheet for explore markers titled event, incident or place. A
 * click reaches loadMarkerInfo, which records currentMarker and requests the card JSON by the
 * tag's id. buildDetails then fills the bound fields, stores any geo-fence coordinates, sets the
 * peek height and opens the sheet. Sheet slides move the banner and reveal the info panel.
 * Reaching half-expanded draws the stored geo-fence polygon. Each request lives in
 * localDisposable, which is cleared before the next load and on cleanup.
 */
package app.fendetia.v3.modules.home;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.fendetia.R;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.modules.home.detail.CardDetailInfoViewModel;
import app.fendetia.v3.utils.DateTimeUtils;

import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailViewModel extends BottomSheetViewModel {

    public final ObservableField<String> hoursOfOperation = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> bannerUrl = new ObservableField<>("");
    public final ObservableField<String> aboutUs = new ObservableField<>("");
    public final ObservableField<String> agencyName = new ObservableField<>("");
    public final ObservableField<String> agencyUrl = new ObservableField<>("");
    public final ObservableField<String> header = new ObservableField<>("");
    public final ObservableInt bgColor = new ObservableInt(android.R.color.transparent);
    public final ObservableInt textColor = new ObservableInt(android.R.color.white);
    public final ObservableInt topBottomPadding = new ObservableInt();
    public final ObservableInt leftRightPadding = new ObservableInt();
    public final ObservableFloat translationY = new ObservableFloat();
    public final ObservableBoolean hideAgencyInfo = new ObservableBoolean();
    public final ObservableBoolean showInfo = new ObservableBoolean();

    public final PublishSubject<Boolean> resetTranslationY = PublishSubject.create();

    /**
     * Holds the "card" object of the last loaded response, which buildPolygon reads later.
     */
    private JSONObject exploreDetail;

    public final ObservableFloat slideOffset = new ObservableFloat();
    public final CardDetailInfoViewModel cardDetailInfoViewModel = new CardDetailInfoViewModel();
    private final CompositeDisposable localDisposable = new CompositeDisposable();
    /**
     * Geo-fence coordinates from the last card. Null when the card had no geo_fence, which stops
     * buildPolygon from drawing.
     */
    private JSONArray exploreDataPointArray = null;
    /**
     * Becomes true once the sheet has been at offset 0 after a load, and showInfo waits on this.
     */
    private boolean offsetReached = false;

    public CardDetailViewModel() {
        super();
        isCard(true);
    }

    @Override
    void initialized() {
        // initialize info view
        subscribe(cardDetailInfoViewModel);
    }

    @Override
    protected void onSheetSlide(View view, float slideOffset) {
        this.slideOffset.set(slideOffset);

        // For example, a load at offset 0.3 leaves this false. Sliding to 0 sets it, and the next
        // offset of 0.1 turns showInfo on.
        if (!this.offsetReached) {
            this.offsetReached = slideOffset == 0f;
        }

        if (!this.showInfo.get() && slideOffset != 0f && this.offsetReached) {
            this.showInfo.set(true);
        }

        // move the banner image along with the sheet offset
        if (slideOffset > 0 && slideOffset < 0.6) {
            float height = resourceLoader
                    .getDimension(R.dimen.bottom_image_height) * slideOffset;
            translationY.set(height);
        }

        // Emits on every slide event, true from 0.59 upward.
        this.resetTranslationY.onNext(slideOffset >= 0.59F);

        super.onSheetSlide(view, slideOffset);
    }

    private void updateMarkerState(boolean changeState) {
        // Acts on currentMarker, which loadMarkerInfo sets before any request starts.
        updateMarkerState(currentMarker, changeState);
    }

    @Override
    protected void onStateChange(View view, int newState) {
        // Draws the polygon before the base class handles the state change.
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            buildPolygon();
        }

        super.onStateChange(view, newState);
    }

    @Override
    boolean onMarkerClicked(Marker marker) {
        // Any other title is left to other sheets.
        switch (marker.getTitle()) {
            case "event":
            case "incident":
            case "place":
                return true;

            default:
                return false;
        }
    }

    @Override
    void updateMarkerState(Marker marker, boolean changeState) {
        if (marker != null) {
            // The icon kind comes from currentMarker's title, not from the marker passed in.
            marker.setIcon(resourceLoader.exploreIcon(currentMarker.getTitle(), changeState));
        }
    }

    @Override
    void loadMarkerInfo(Marker marker) {
        if (marker.getTag() instanceof NearByCardsModel.EventModel) {
            this.currentMarker = marker;
            NearByCardsModel.EventModel eventModel = (NearByCardsModel.EventModel) marker.getTag();
            loadCardDetails(marker, eventModel);
        }
    }

    @Override
    List<Marker> allMarkers() {
        // This sheet keeps no markers of its own, unlike the incident sheet.
        return Collections.emptyList();
    }

    private void loadCardDetails(Marker marker, NearByCardsModel.EventModel eventModel) {
        // Hides the info panel and re-arms offsetReached from the current offset, so a new card
        // reveals its info only after the sheet returns to 0.
        showInfo.set(false);
        offsetReached = slideOffset.get() == 0f;

        // Disposes any earlier request, so a late response for a previous marker cannot overwrite
        // this card.
        localDisposable.clear();

        String eventId = String.valueOf(eventModel.getId());

        setAboutToVisible(true);
        localDisposable.add(
                services.atlasService().loadCardDetails(eventId)
                        .observeOn(uiScheduler)
                        .subscribe(model -> {
                            buildDetails(marker, model);
                            updateMarkerState(true);
                        }, throwable -> {
                            setAboutToVisible(false);
                            services.loggingService().logError(throwable,"card_details");
                        })
        );
    }

    /**
     * Throws when "card", "panels" or "banner" is missing, since those use getJSONObject or
     * getJSONArray.
     */
    private void buildDetails(Marker selectedMarker, JSONObject cardDetail) throws JSONException {
        final String type = selectedMarker.getTitle().toLowerCase();
        JSONArray sections;

        exploreDetail = cardDetail.getJSONObject("card");
        sections = exploreDetail.getJSONArray("panels");
        // A failure in the info panel is printed and skipped, so the rest of the card still fills
        // in.
        try {
            cardDetailInfoViewModel.buildInfo(sections, String.valueOf(exploreDetail.optInt("id")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (exploreDetail.has("hours_of_operation") && !exploreDetail.isNull("hours_of_operation")) {
            hoursOfOperation.set(exploreDetail.getString("hours_of_operation"));
        } else {
            hoursOfOperation.set("");
        }

        if (exploreDetail.has("geo_fence") && !exploreDetail.isNull("geo_fence")) {
            JSONObject dataPointObj = exploreDetail.getJSONObject("geo_fence");
            exploreDataPointArray = dataPointObj.getJSONArray("coordinates");
        } else {
            exploreDataPointArray = null;
            // Removes any polygon left by the previous card, because this card has none to draw.
            services.mapService().clearPolygons();
        }

        if (exploreDetail.has("address") && !exploreDetail.isNull("address")) {
            address.set(exploreDetail.getString("address"));
        } else {
            address.set("");
        }

        // Resets styling before the type switch, so an incident or place does not inherit event
        // colours or padding. An unknown type keeps these defaults and the previous header.
        textColor.set(android.R.color.white);
        bgColor.set(android.R.color.transparent);
        topBottomPadding.set(0);
        leftRightPadding.set(0);

        switch (type) {
            case "event":
                textColor.set(android.R.color.black);
                bgColor.set(android.R.color.white);

                // An empty or missing start_at clears the header rather than parsing.
                if (!TextUtils.isEmpty(exploreDetail.optString("start_at"))) {
                    header.set(DateTimeUtils.parseWithSuffix(
                            exploreDetail.optString("start_at"),
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            "MMMM d"));
                } else {
                    header.set("");
                }

                topBottomPadding.set(resourceLoader.getDimensionDip(10.0F));
                leftRightPadding.set(resourceLoader.getDimensionDip(4.0F));
                break;

            case "incident":
                header.set(getString(R.string.incident).toUpperCase());
                break;

            case "place":
                header.set(getString(R.string.place).toUpperCase());
                break;
        }

        title.set(exploreDetail.optString("title"));

        bannerUrl.set(exploreDetail.getJSONObject("banner").optString("url"));

        aboutUs.set(exploreDetail.optString("about"));

        if (exploreDetail.has("account") && !exploreDetail.isNull("account")) {
            JSONObject agency = exploreDetail.getJSONObject("account");
            // An account without profile_pic throws here.
            JSONObject agencyAvatar = agency.getJSONObject("profile_pic");
            agencyName.set(agency.optString("title"));
            agencyUrl.set(agencyAvatar.optString("url"));
        } else {
            agencyName.set("");
            agencyUrl.set("");
        }

        // Sets the peek height before show(), after every field is filled.
        setPeekHeight(1f);
        show();
    }

    private void buildPolygon() {
        // Needs both a geo-fence and a loaded card. The card's "type" and the marker title are
        // passed to the drawing call.
        if (exploreDataPointArray != null && exploreDetail != null) {
            services.mapService().drawPolygon(googleMap,
                    exploreDataPointArray,
                    exploreDetail.optString("type"),
                    currentMarker.getTitle(),
                    true);
        }
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // localDisposable is separate from the base class's disposables, so it is cleared here as
        // well.
        localDisposable.clear();
    }

    public void close() {
        this.hide();
    }
}
