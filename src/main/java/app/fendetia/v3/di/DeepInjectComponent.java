/*
 * Declares the members-injection entry points of a singleton-scoped object graph assembled from
 * AppModule and NetworkModule. Each injects overload takes an object that already exists, such as
 * the application, an activity, a view model, a service, a receiver, a dialog or an adapter, and
 * fills its injected fields. None of the overloads creates or returns an object.
 */
package app.fendetia.v3.di;

import app.fendetia.ui.agency.AgencyDetailActivity;
import app.fendetia.ui.explore_cards.ExploreCardDetailActivity;
import app.fendetia.ui.explore_cards.SeeMoreExploreMapsActivity;
import app.fendetia.ui.location.EnableLocationActivity;
import app.fendetia.ui.notification_detail.NotificationDetailActivity;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.modules.base.BaseActivity;
import app.fendetia.v3.modules.base.BaseViewModel;
import app.fendetia.v3.modules.base.PermissionActivity;
import app.fendetia.v3.modules.base.ProgressDialog;
import app.fendetia.v3.modules.home.CustomInfoWindowAdapter;
import app.fendetia.v3.reciever.GpsLocationReceiver;
import app.fendetia.v3.services.AtlasService;
import app.fendetia.v3.services.DbService;
import app.fendetia.v3.services.ImageService;
import app.fendetia.v3.services.LocationBackgroundService;
import app.fendetia.v3.services.LocationService;
import app.fendetia.v3.services.MapService;
import app.fendetia.v3.services.NotificationService;
import app.fendetia.v3.services.ResourceLoader;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The singleton scope ties the cached bindings to one component instance. Sharing them needs one
 * component, kept for the application's lifetime.
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface DeepInjectComponent {

    // Overloads share one name and are resolved by the argument's declared type at compile time.
    // An instance passed as a parent type therefore receives only the parent's fields.
    void injects(LocationService locationService);

    void injects(BaseViewModel baseViewModel);

    void injects(ResourceLoader resourceLoaderVal);

    void injects(BaseActivity baseActivity);

    void injects(FendeTiaApp fendeTiaApp);

    void injects(PermissionActivity permissionActivity);

    void injects(AtlasService atlasService);

    void injects(ImageService imageService);

    void injects(MapService mapService);

    void injects(DbService dbService);

    void injects(LocationBackgroundService locationBackgroundService);

    void injects(NotificationService notificationService);

    void injects(GpsLocationReceiver gpsLocationReceiver);

    void injects(ProgressDialog progressDialog);

    void injects(EnableLocationActivity enableLocationActivity);

    void injects(CustomInfoWindowAdapter customInfoWindowAdapter);

    void injects(AgencyDetailActivity agencyDetailActivity);

    void injects(SeeMoreExploreMapsActivity seeMoreExploreMapsActivity);

    void injects(ExploreCardDetailActivity exploreCardDetailActivity);

    void injects(NotificationDetailActivity notificationDetailActivity);
}
