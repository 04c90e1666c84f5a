/*
 * Holds the bindable state for one section header with an optional "see all" action. seeAll routes
 * by comparing the header text with the localized alerts label, ignoring case. The alert path
 * waits asynchronously for the current location and then opens the active-alert list with the
 * agency id and coordinates. Every other section opens the all-cards screen with the title, user
 * id and a bounding box of the current map view.
 */
package app.fendetia.v3.modules.home.explore;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.R;
import app.fendetia.repository.model.explore.CustomDrawerModel;
import app.fendetia.ui.explore_cards.SeeMoreActiveAlertActivity;
import app.fendetia.ui.explore_more_cards.ExploreAllCardActivity;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.utils.AppUtils;

public class NearByTitleViewModel extends NavViewModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean showTitle = new ObservableBoolean();

    public final ObservableBoolean showSeeAll = new ObservableBoolean();

    /**
     * May be "" when the explore result had no agencies, and that value is still sent as the "id"
     * extra.
     */
    private final String agencyId;

    NearByTitleViewModel(CustomDrawerModel customDrawerModel, boolean isTitleVisible, String agencyId) {
        this.agencyId = agencyId;
        title.set(customDrawerModel.getTitle());
        showSeeAll.set(customDrawerModel.isSeeAll());
        showTitle.set(isTitleVisible);
    }

    public void seeAll() {
        if (title.get().equalsIgnoreCase(getString(R.string.Alerts))){
            openAlertList();
        }else {
            openExploreAllCard();
        }
    }

    /**
     * The bundle is built when the button is tapped, so the bounding box reflects the map bounds
     * at that moment.
     */
    private void openExploreAllCard() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title.get());
        bundle.putInt("accountId", services.atlasService().getUserId());

        bundle.putString("bbox", AppUtils.buildBoundaryBox(services.mapService().getCurrentLatLngBounds()));

        StartIntent intent = context -> {
            Intent exploreAllCardIntent = new Intent(context, ExploreAllCardActivity.class);
            exploreAllCardIntent.putExtras(bundle);
            return exploreAllCardIntent;
        };
        start(intent);
    }

    private void openAlertList(){
        // Navigation happens only once a location arrives on uiScheduler; the subscription is tied
        // to compositeDisposable.
        compositeDisposable.add(services.locationService().currentLocation()
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(location -> openAlert(location)));
    }

    private void openAlert(Location location){
        Bundle bundle = new Bundle();
        bundle.putString("id", agencyId);
        bundle.putDouble("latitude", location.getLatitude());
        bundle.putDouble("longitude", location.getLongitude());

        StartIntent intent = context -> {
            Intent exploreAllCardIntent = new Intent(context, SeeMoreActiveAlertActivity.class);
            exploreAllCardIntent.putExtras(bundle);
            return exploreAllCardIntent;
        };
        start(intent);
    }
}
