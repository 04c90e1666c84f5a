/*
 * Wraps the app's backend, Google place search, geocoding, permission and local database calls as
 * RxJava streams that subscribe on the injected network scheduler. Most network methods share one
 * shape: call a Retrofit interface, convert to an Observable, then flatMap a successful Response
 * into its body and an unsuccessful one into an HttpException. Favourite-place writes build their
 * JSON through buildBody, which reverse-geocodes the coordinates, then post it and start a
 * background loadFavPlaces refresh that hands the server list to DbService. Background
 * subscriptions share one CompositeDisposable, and the first successful incident payload is cached
 * in memory so later fetches skip the network.
 */
package app.fendetia.v3.services;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.text.TextUtils;

import app.fendetia.repository.model.AlertModel;
import app.fendetia.repository.model.HomeModel;
import app.fendetia.repository.model.NotificationPreferencesModel;
import app.fendetia.repository.model.PlacesModel;
import app.fendetia.repository.model.SearchNewPlaceModel;
import app.fendetia.repository.model.SearchPlaceDetailModel;
import app.fendetia.repository.model.UserDetailModel;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.repository.service.ActivityRestInterface;
import app.fendetia.repository.service.GooglePlaceRestInterface;
import app.fendetia.repository.service.RestInterface;
import app.fendetia.repository.service.UploadImagesInterface;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.models.AgencyPlacesEntityModel;
import app.fendetia.v3.models.ConversationMessageResponse;
import app.fendetia.v3.models.ConversationModel;
import app.fendetia.v3.models.ConversationResponse;
import app.fendetia.v3.models.EventAlertModel;
import app.fendetia.v3.models.FollowResponse;
import app.fendetia.v3.models.UnreadCounterModel;
import app.fendetia.v3.models.UploadMediaResponse;
import app.fendetia.v3.modules.conversation.JwtToken;
import app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel;
import app.fendetia.v3.utils.AppUtils;
import app.fendetia.v3.utils.SharedPref;
import app.fendetia.v3.utils.rx.ForNetwork;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gun0912.tedpermission.TedPermission;
import com.judemanutd.autostarter.AutoStartPermissionHelper;
import com.tedpark.tedpermission.rx2.TedRx2Permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Each instance holds its own incident cache and its own disposable set, so two instances neither
 * share cached incidents nor background subscriptions.
 */
public class AtlasService {
    /**
     * Collects the subscriptions this class starts and does not return to a caller: timer-delayed
     * deletes, favourite refreshes after writes, and the fire-and-forget preference and last-seen
     * updates.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    @ForNetwork
    Scheduler networkScheduler;
    /**
     * Main backend interface, used for nearby cards, agencies, favourite places, notifications,
     * conversations, upload targets, tokens and alert details.
     */
    @Inject
    RestInterface restApi;
    /**
     * Used for the place detail lookup in findPlaceDetail and the prediction search in
     * findAgenciesAndPlaces.
     */
    @Inject
    GooglePlaceRestInterface googlePlaceRestInterface;
    /**
     * Used for the permission requests, the RECORD_AUDIO grant check and the auto-start
     * availability check.
     */
    @Inject
    public Context appContext;
    /**
     * Receives whole favourite lists through updateFavPlaces and single removals through
     * deleteFavPlace.
     */
    @Inject
    DbService dbService;
    /**
     * Supplies the stored user id for location updates and the default alert toggles that
     * buildBody uses when no preferences are passed.
     */
    @Inject
    SharedPref sharedPref;
    /**
     * Provides reverse geocoding for buildBody, forward geocoding for searchAgenciesAndPlaces, and
     * the permission check and last location for distance sorting.
     */
    @Inject
    LocationService locationService;
    /**
     * Second backend interface; in this class it serves only the incident alerts request.
     */
    @Inject
    ActivityRestInterface restInterface;
    /**
     * Used only by uploadImageToServer, which sends a body to a caller-supplied URL.
     */
    @Inject
    UploadImagesInterface uploadImagesInterface;

    /**
     * Only fetchCMPDIncidentData assigns this, and only from a successful response; nothing here
     * clears it, so once set it is served for the rest of this instance's life.
     */
    private HomeModel lastIncidentData;

    public AtlasService() {
        FendeTiaApp.getDiComponent().injects(this);
    }

    /**
     * Turns the visible map bounds into the string AppUtils.buildBoundaryBox produces and sends it
     * as the nearby-cards query. A non-2xx status becomes an HttpException wrapping the Response,
     * so callers can read the status code and error body from the error.
     */
    public Observable<NearByCardsModel> fetchNearCardsData(LatLngBounds latLngBounds) {
        String data = AppUtils.buildBoundaryBox(latLngBounds);
        return this.restApi.fetchNearCardsData(data)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(response -> {
                    // isSuccessful covers status 200 to 299. A success with no body makes body()
                    // null, and Observable.just(null) then fails the stream with a
                    // NullPointerException instead of emitting.
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new HttpException(response));
                    }
                });
    }

    /**
     * Bridges a TedRx2Permission request into an Observable that emits the result's isGranted flag
     * once and completes. Nothing is emitted until the permission dialog resolves. The settings
     * button lets a user who denied earlier open the app settings from the prompt.
     */
    public Observable<Boolean> requestPermissions(String[] permissions) {
        return Observable.create(emitter -> TedRx2Permission.with(appContext)
                .setGotoSettingButton(true)
                .setPermissions(permissions)
                .request()
                .subscribe(tedPermissionResult -> {
                    emitter.onNext(tedPermissionResult.isGranted());
                    emitter.onComplete();
                }, throwable -> {
                    emitter.onError(throwable);
                    emitter.onComplete();
                }));
    }

    /**
     * Lets callers know whether fetchCMPDIncidentData will answer from memory or go to the
     * network.
     */
    public boolean isIncidentDataLoaded() {
        return lastIncidentData != null;
    }

    /**
     * Returns the cached incident model at once when present, so only the first successful call
     * reaches the server; a failed call leaves the cache empty and the next call retries. The
     * cache check runs when this method is called, not on subscription, so an Observable built
     * before the cache filled still makes a request when subscribed.
     */
    public Observable<HomeModel> fetchCMPDIncidentData() {
        if (lastIncidentData != null) {
            return Observable.just(lastIncidentData);
        }

        return this.restInterface.getIncidentAlertsData()
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<HomeModel>, ObservableSource<HomeModel>>() {
                    @Override
                    public ObservableSource<HomeModel> apply(Response<HomeModel> response) throws Exception {
                        if (response.isSuccessful()) {
                            // Stored before emitting, so isIncidentDataLoaded is already true when
                            // the subscriber receives the body.
                            lastIncidentData = response.body();
                            return Observable.just(lastIncidentData);
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Emits only the agency list from the followed-agencies response; a null body or a null list
     * fails the stream with a NullPointerException rather than emitting an empty list.
     */
    public Observable<List<NearByCardsModel.AgencyModel>> fetchFollowedAgencies() {

        return this.restApi.fetchFollowedAgencies()
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<NearByCardsModel>, ObservableSource<List<NearByCardsModel.AgencyModel>>>() {
                    @Override
                    public ObservableSource<List<NearByCardsModel.AgencyModel>> apply(Response<NearByCardsModel> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body().getAgencies());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Fetches followed agencies and places in one call, sorts the agencies in place by distance
     * from the device, then writes the places to the local database before downstream subscribers
     * receive the model.
     */
    public Observable<AgencyPlacesEntityModel> fetchFollowedAgenciesAndPlaces() {
        return this.restApi.fetchFollowedAgenciesPlaces()
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<AgencyPlacesEntityModel>, ObservableSource<AgencyPlacesEntityModel>>() {
                    @Override
                    public ObservableSource<AgencyPlacesEntityModel> apply(Response<AgencyPlacesEntityModel> response) throws Exception {
                        if (response.isSuccessful()) {
                            AgencyPlacesEntityModel model = response.body();
                            // The sort mutates the list inside the model, so the emitted model
                            // already carries the new order; without location permission or a last
                            // location the server order is kept.
                            getPlacesSortedByDistance(model.getAgencies());
                            return Observable.just(model);
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                }).doOnNext(new Consumer<AgencyPlacesEntityModel>() {
                    @Override
                    public void accept(AgencyPlacesEntityModel agencyPlacesEntityModel) throws Exception {
                        // doOnNext runs before onNext reaches the subscriber, so the database
                        // already holds the server's places when the UI gets the model; an
                        // exception thrown by updateFavPlaces becomes the stream's error.
                        dbService.updateFavPlaces(agencyPlacesEntityModel.getPlaces());
                    }
                });
    }

    /**
     * Emits whether the server accepted the delete instead of failing on a non-2xx status, so
     * callers see false rather than an HttpException; transport failures still arrive as errors.
     */
    public Observable<Boolean> deleteFavPlace(String id) {
        return this.restApi.deletePlace(id).subscribeOn(networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Response<ResponseBody> voidResponse) throws Exception {
                        return Observable.just(voidResponse.isSuccessful());
                    }
                }).doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccessful) throws Exception {
                        // On success the local removal and a fresh favourites download are
                        // deferred 200 ms and run outside the returned stream, on the computation
                        // scheduler that Observable.timer uses by default, so the caller's true
                        // arrives before the database changes.
                        if (isSuccessful) {
                            compositeDisposable.add(Observable
                                    .timer(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            // Local removal comes first so the row is gone even if
                                            // the refresh fails; the refresh then hands the
                                            // server's full list to updateFavPlaces.
                                            dbService.deleteFavPlace(id);
                                            // This subscribe has no error handler, so a failed
                                            // refresh is routed to RxJava's global error handler
                                            // rather than to any caller.
                                            compositeDisposable.add(loadFavPlaces().subscribeOn(networkScheduler).subscribe());

                                        }
                                    }));

                        }
                    }
                });
    }

    /**
     * Queries the Google place detail endpoint for one place id, limiting the reply through the
     * fields argument to id, name, formatted address and geometry, which is all addFavouritePlace
     * reads from it.
     */
    public Observable<SearchPlaceDetailModel> findPlaceDetail(String placeId) {
        return this.googlePlaceRestInterface.searchPlacesDetail(placeId, "place_id,name,formatted_address,geometry", "YOUR_GOOGLE_PLACES_API_KEY").subscribeOn(networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<SearchPlaceDetailModel>, ObservableSource<SearchPlaceDetailModel>>() {
                    @Override
                    public ObservableSource<SearchPlaceDetailModel> apply(Response<SearchPlaceDetailModel> searchPlaceDetailModelResponse) throws Exception {
                        if (searchPlaceDetailModelResponse.isSuccessful()) {
                            return Observable.just(searchPlaceDetailModelResponse.body());
                        } else {
                            return Observable.error(new HttpException(searchPlaceDetailModelResponse));
                        }
                    }
                });
    }

    /**
     * Reads the backend's stored copy of a saved place, including its notification preferences,
     * which editFavoritePlace reuses.
     */
    public Observable<PlacesModel> fetchPlaceDetail(String placeId) {
        return this.restApi.fetchPlaceDetail(placeId).subscribeOn(networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<PlacesModel>, ObservableSource<PlacesModel>>() {
                    @Override
                    public ObservableSource<PlacesModel> apply(Response<PlacesModel> placesModelResponse) throws Exception {
                        if (placesModelResponse.isSuccessful()) {
                            return Observable.just(placesModelResponse.body());
                        } else {
                            return Observable.error(new HttpException(placesModelResponse));
                        }
                    }
                });
    }

    /**
     * Three chained steps: look up the place's coordinates by id, turn them into a request body
     * with buildBody, then post the body as a new favourite. Non-empty name and formatted address
     * from the caller win over the geocoder's first address line. After the server returns the
     * created place, a background favourites refresh starts.
     */
    public Observable<PlacesModel> addFavouritePlace(String id, String name, String formattedAddress) {
        return findPlaceDetail(id).subscribeOn(networkScheduler)
                .flatMap(new Function<SearchPlaceDetailModel, Observable<PlacesModel>>() {
                    @Override
                    public Observable<PlacesModel> apply(SearchPlaceDetailModel searchPlaceDetailModel) throws Exception {
                        // Empty type and null preferences mean the body's type is an empty string
                        // and every alert toggle comes from the SharedPref defaults; a missing
                        // result, geometry or location throws here and fails the stream.
                        return buildBody(name, formattedAddress, searchPlaceDetailModel.getResult().getGeometry().getLocation().getLat(), searchPlaceDetailModel.getResult().getGeometry().getLocation().getLng(), "", null).subscribeOn(networkScheduler)
                                .flatMap(new Function<JsonObject, Observable<PlacesModel>>() {
                                    @Override
                                    public Observable<PlacesModel> apply(JsonObject jsonObject) throws Exception {
                                        return restApi.addNewFavoritesPlace(jsonObject).subscribeOn(networkScheduler)
                                                .toObservable()
                                                .flatMap(new Function<Response<PlacesModel>, ObservableSource<PlacesModel>>() {
                                                    @Override
                                                    public ObservableSource<PlacesModel> apply(Response<PlacesModel> placesModelResponse) throws Exception {
                                                        if (placesModelResponse.isSuccessful()) {
                                                            return Observable.just(placesModelResponse.body());
                                                        } else {
                                                            return Observable.error(new HttpException(placesModelResponse));
                                                        }
                                                    }
                                                });
                                    }
                                });
                    }
                }).doOnNext(new Consumer<PlacesModel>() {
                    @Override
                    public void accept(PlacesModel model) throws Exception {
                        // The refresh is fire-and-forget; the created PlacesModel reaches the
                        // subscriber whether or not the refresh later succeeds.
                        compositeDisposable.add(loadFavPlaces().subscribeOn(networkScheduler).subscribe());
                    }
                });
    }


    /**
     * Same post-and-refresh flow as addFavouritePlace, but the given coordinates are
     * reverse-geocoded directly with no place lookup. Passing an empty formatted address makes
     * line1 come from the geocoder, and an empty name falls back to the geocoder's first address
     * line as well.
     */
    public Observable<PlacesModel> addFavoritePlaceByLocation(double latitude, double longitude, String type, String name) {
        return buildBody(name, "", latitude, longitude, type, null).subscribeOn(networkScheduler)
                .flatMap(new Function<JsonObject, Observable<PlacesModel>>() {
                    @Override
                    public Observable<PlacesModel> apply(JsonObject jsonObject) throws Exception {
                        return restApi.addNewFavoritesPlace(jsonObject).subscribeOn(networkScheduler)
                                .toObservable()
                                .flatMap(new Function<Response<PlacesModel>, ObservableSource<PlacesModel>>() {
                                    @Override
                                    public ObservableSource<PlacesModel> apply(Response<PlacesModel> placesModelResponse) throws Exception {
                                        if (placesModelResponse.isSuccessful()) {
                                            return Observable.just(placesModelResponse.body());
                                        } else {
                                            return Observable.error(new HttpException(placesModelResponse));
                                        }
                                    }
                                });
                    }
                }).doOnNext(new Consumer<PlacesModel>() {
                    @Override
                    public void accept(PlacesModel model) throws Exception {
                        compositeDisposable.add(loadFavPlaces().subscribeOn(networkScheduler).subscribe());
                    }
                });
    }

    /**
     * Fetches the saved place first only to reuse its current notification preferences, so
     * changing name, type or position does not reset the alert toggles to the SharedPref defaults.
     * The rebuilt body goes to editFavoritesPlaces under the same id, followed by a background
     * refresh.
     */
    public Observable<PlacesModel> editFavoritePlace(String id, double latitude, double longitude, String type, String name) {
        return fetchPlaceDetail(id).subscribeOn(networkScheduler)
                .flatMap(new Function<PlacesModel, Observable<PlacesModel>>() {
                    @Override
                    public Observable<PlacesModel> apply(PlacesModel placesModel) throws Exception {
                        return buildBody(name, "", latitude, longitude, type, placesModel.getNotificationPreferences()).subscribeOn(networkScheduler)
                                .flatMap(new Function<JsonObject, Observable<PlacesModel>>() {
                                    @Override
                                    public Observable<PlacesModel> apply(JsonObject jsonObject) throws Exception {
                                        return restApi.editFavoritesPlaces(id, jsonObject).subscribeOn(networkScheduler)
                                                .toObservable()
                                                .flatMap(new Function<Response<PlacesModel>, ObservableSource<PlacesModel>>() {
                                                    @Override
                                                    public ObservableSource<PlacesModel> apply(Response<PlacesModel> placesModelResponse) throws Exception {
                                                        if (placesModelResponse.isSuccessful()) {
                                                            return Observable.just(placesModelResponse.body());
                                                        } else {
                                                            return Observable.error(new HttpException(placesModelResponse));
                                                        }
                                                    }
                                                });
                                    }
                                });
                    }
                }).doOnNext(new Consumer<PlacesModel>() {
                    @Override
                    public void accept(PlacesModel model) throws Exception {
                        compositeDisposable.add(loadFavPlaces().subscribeOn(networkScheduler).subscribe());
                    }
                });
    }

    /**
     * Overload for a model already in hand: nothing is fetched, and name, position, type and
     * preferences are taken from the model as they are. The arguments to buildBody are read in
     * this method body, so a null getLatlng throws at call time, before any Observable is
     * returned.
     */
    public Observable<PlacesModel> editFavoritePlace(PlacesModel placesModel) {
        return buildBody(placesModel.getName(), "", placesModel.getLatlng().latitude, placesModel.getLatlng().longitude, placesModel.getType(), placesModel.getNotificationPreferences()).subscribeOn(networkScheduler)
                .flatMap(new Function<JsonObject, Observable<PlacesModel>>() {
                    @Override
                    public Observable<PlacesModel> apply(JsonObject jsonObject) throws Exception {
                        return restApi.editFavoritesPlaces(placesModel.getId(), jsonObject).subscribeOn(networkScheduler)
                                .toObservable()
                                .flatMap(new Function<Response<PlacesModel>, ObservableSource<PlacesModel>>() {
                                    @Override
                                    public ObservableSource<PlacesModel> apply(Response<PlacesModel> placesModelResponse) throws Exception {
                                        if (placesModelResponse.isSuccessful()) {
                                            return Observable.just(placesModelResponse.body());
                                        } else {
                                            return Observable.error(new HttpException(placesModelResponse));
                                        }
                                    }
                                });
                    }
                }).doOnNext(new Consumer<PlacesModel>() {
                    @Override
                    public void accept(PlacesModel model) throws Exception {
                        compositeDisposable.add(loadFavPlaces().subscribeOn(networkScheduler).subscribe());
                    }
                });
    }

    /**
     * Builds the JSON body shared by all favourite-place writes: name, type, a GeoJSON Point
     * location, a postal address and seven alert toggles. It waits for the reverse geocoder to
     * answer before emitting, and a geocoder error becomes the stream's error.
     */
    private Observable<JsonObject> buildBody(String name, String formattedAddress, double latitude, double longitude, String type, NotificationPreferencesModel notificationPreferencesModel) {
        return Observable.create(emitter -> {
            Location location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            locationService.getAddressFromLocation(location).subscribeOn(networkScheduler).subscribe(new Consumer<Address>() {
                @Override
                public void accept(Address address) throws Exception {
                    // Coordinates come from the geocoded Address, not from the arguments, and are
                    // ordered longitude first as GeoJSON requires: an address at latitude 35.2,
                    // longitude -80.8 gives [-80.8, 35.2].
                    JsonArray coordinatesArray = new JsonArray();
                    coordinatesArray.add(address.getLongitude());
                    coordinatesArray.add(address.getLatitude());

                    JsonObject body = new JsonObject();
                    // TextUtils.isEmpty treats null and an empty string alike, so either one falls
                    // back to the address's first line.
                    body.addProperty("name", TextUtils.isEmpty(name) ? address.getAddressLine(0) : name);
                    // type is written as given: addFavouritePlace sends an empty string, and a
                    // null type becomes JSON null because Gson's addProperty stores null as
                    // JsonNull.
                    body.addProperty("type", type);

                    JsonObject point = new JsonObject();
                    point.addProperty("type", "Point");
                    point.add("coordinates", coordinatesArray);

                    body.add("location", point);

                    JsonObject addressObject = new JsonObject();
                    // Same fallback rule as name: a non-empty formatted address from the caller
                    // wins, otherwise the geocoder's first address line is used.
                    addressObject.addProperty("line1", TextUtils.isEmpty(formattedAddress) ? address.getAddressLine(0) : formattedAddress);
                    // Geocoder fields such as locality or postal code may be null; Gson keeps the
                    // key with a JSON null value rather than dropping it.
                    addressObject.addProperty("city", address.getLocality());
                    addressObject.addProperty("country", address.getCountryName());
                    addressObject.addProperty("postal_code", address.getPostalCode());
                    addressObject.addProperty("state", address.getAdminArea());

                    body.add("address", addressObject);

                    JsonObject notificationPreferences = new JsonObject();
                    // Each toggle is taken from the supplied preferences when present, otherwise
                    // from the matching SharedPref key, so a new place starts with the app-wide
                    // alert settings while an edit keeps the place's own.
                    notificationPreferences.addProperty("extreme", notificationPreferencesModel == null ? sharedPref.getBoolean("extreme_alerts") : notificationPreferencesModel.getExtreme());
                    notificationPreferences.addProperty("minor", notificationPreferencesModel == null ? sharedPref.getBoolean("minor_alerts") : notificationPreferencesModel.getMinor());
                    notificationPreferences.addProperty("moderate", notificationPreferencesModel == null ? sharedPref.getBoolean("moderate_alerts") : notificationPreferencesModel.getModerate());
                    notificationPreferences.addProperty("severe", notificationPreferencesModel == null ? sharedPref.getBoolean("severe_alerts") : notificationPreferencesModel.getSevere());
                    notificationPreferences.addProperty("incidents", notificationPreferencesModel == null ? sharedPref.getBoolean("incidents_alerts") : notificationPreferencesModel.getIncidents());
                    notificationPreferences.addProperty("events", notificationPreferencesModel == null ? sharedPref.getBoolean("events_alerts") : notificationPreferencesModel.getEvents());
                    notificationPreferences.addProperty("places", notificationPreferencesModel == null ? sharedPref.getBoolean("place_alerts") : notificationPreferencesModel.getPlaces());

                    body.add("notification_preferences", notificationPreferences);

                    // One body is emitted per subscription, then the stream completes.
                    emitter.onNext(body);
                    emitter.onComplete();
                }
            }, throwable -> {
                emitter.onError(throwable);
                emitter.onComplete();
            });
        });
    }

    /**
     * Geocodes the free-text query first so the backend search can include a point; if geocoding
     * fails, the same search runs without coordinates, so a geocoder error alone never fails the
     * search. Emits one merged result and completes.
     */
    public Observable<AgencyPlacesEntityModel> searchAgenciesAndPlaces(String query) {
        return Observable.create(emitter -> {
            Disposable locationRetrievalDisposables = locationService.geocode(query).subscribeOn(networkScheduler).subscribe(new Consumer<Location>() {
                @Override
                public void accept(Location location) throws Exception {
                    // Create's emitter ignores anything after onComplete, so if geocode emits more
                    // than once only the first search result reaches the subscriber.
                    findAgenciesAndPlaces(query, location).subscribeOn(networkScheduler).subscribe(new Consumer<AgencyPlacesEntityModel>() {
                        @Override
                        public void accept(AgencyPlacesEntityModel agencyPlacesEntityModel) throws Exception {
                            emitter.onNext(agencyPlacesEntityModel);
                            emitter.onComplete();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            emitter.onError(throwable);
                            emitter.onComplete();
                        }
                    });
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Search without coordinates when the query can't be geocoded
                    findAgenciesAndPlaces(query, null).subscribeOn(networkScheduler).subscribe(new Consumer<AgencyPlacesEntityModel>() {
                        @Override
                        public void accept(AgencyPlacesEntityModel agencyPlacesEntityModel) throws Exception {
                            emitter.onNext(agencyPlacesEntityModel);
                            emitter.onComplete();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            emitter.onError(throwable);
                            emitter.onComplete();
                        }
                    });
                }
            });

            // Cancelling the returned Observable disposes the geocoding subscription through
            // setCancellable.
            emitter.setCancellable(locationRetrievalDisposables::dispose);
        });
    }

    /**
     * Subscribes to the backend agency search and the Google prediction search together with zip,
     * which waits for one result from each and merges them: agencies from the backend, places from
     * Google. An error status from either side turns into an empty model rather than an error, so
     * only transport failures or exceptions fail the merged stream.
     */
    private Observable<AgencyPlacesEntityModel> findAgenciesAndPlaces(String query, Location location) {
        return Observable.create(emitter -> {

            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("query", query);
            // With a location, coords holds a one-element array with one GeoJSON Point, longitude
            // first; with a null location the key is left out of the body.
            if (location != null) {
                JsonArray coordinate = new JsonArray();
                JsonObject object = new JsonObject();
                object.addProperty("type", "Point");

                JsonArray coordinates = new JsonArray();
                coordinates.add(location.getLongitude());
                coordinates.add(location.getLatitude());
                object.add("coordinates", coordinates);
                coordinate.add(object);
                requestBody.add("coords", coordinate);
            }
            Observable<AgencyPlacesEntityModel> placesAgencies = restApi.searchAgencies(requestBody).subscribeOn(networkScheduler)
                    .toObservable()
                    .flatMap(new Function<Response<AgencyPlacesEntityModel>, ObservableSource<AgencyPlacesEntityModel>>() {
                        @Override
                        public ObservableSource<AgencyPlacesEntityModel> apply(Response<AgencyPlacesEntityModel> placesEntityModelResponse) throws Exception {
                            if (placesEntityModelResponse.isSuccessful()) {
                                return Observable.just(placesEntityModelResponse.body());
                            } else {
                                // An empty model here keeps zip from failing when the backend
                                // returns an error status; the merged result then carries whatever
                                // the no-argument constructor sets for agencies.
                                return Observable.just(new AgencyPlacesEntityModel());
                            }
                        }
                    });

            Observable<AgencyPlacesEntityModel> googlePlaces = googlePlaceRestInterface.searchPlacesFromGoogle(query, "YOUR_GOOGLE_PLACES_API_KEY").subscribeOn(networkScheduler)
                    .toObservable()
                    .flatMap(new Function<Response<SearchNewPlaceModel>, ObservableSource<AgencyPlacesEntityModel>>() {
                        @Override
                        public ObservableSource<AgencyPlacesEntityModel> apply(Response<SearchNewPlaceModel> placesEntityModelResponse) throws Exception {
                            AgencyPlacesEntityModel model = new AgencyPlacesEntityModel();
                            if (placesEntityModelResponse.isSuccessful()) {
                                // Each prediction becomes a small PlacesModel: id from its place
                                // id, name from the main text, the secondary text stored in
                                // updatedAt, and its types appended to the model's type list.
                                for (SearchNewPlaceModel.Prediction prediction : placesEntityModelResponse.body().getPredictions()) {
                                    PlacesModel placesModel = new PlacesModel();
                                    placesModel.setId(prediction.getPlaceId());
                                    placesModel.setName(prediction.getStructuredFormatting().getMainText());
                                    placesModel.setUpdatedAt(prediction.getStructuredFormatting().getSecondaryText());

                                    placesModel.getTypes().addAll(prediction.getTypes());

                                    model.getPlaces().add(placesModel);
                                }
                            }
                            return Observable.just(model);
                        }
                    });

            Observable.zip(placesAgencies, googlePlaces, new BiFunction<AgencyPlacesEntityModel, AgencyPlacesEntityModel, AgencyPlacesEntityModel>() {
                                @Override
                                public AgencyPlacesEntityModel apply(AgencyPlacesEntityModel agencyPlacesEntityModel, AgencyPlacesEntityModel agencyPlacesEntityModel2) throws Exception {
                                    // The backend's places are dropped and replaced by the
                                    // prediction-derived list, so the result combines backend
                                    // agencies with Google places; the first model is changed and
                                    // returned rather than copied.
                                    agencyPlacesEntityModel.setPlaces(agencyPlacesEntityModel2.getPlaces());
                                    return agencyPlacesEntityModel;
                                }
                            }
            ).subscribeOn(networkScheduler).subscribe(new Consumer<AgencyPlacesEntityModel>() {
                @Override
                public void accept(AgencyPlacesEntityModel agencyPlacesEntityModel) throws Exception {
                    emitter.onNext(agencyPlacesEntityModel);
                    emitter.onComplete();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    emitter.onError(throwable);
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * Sends the location as a GeoJSON Point, longitude first, for the user id stored in SharedPref
     * under id. It emits true on success and an HttpException otherwise, so false is never
     * emitted. The body is built at call time, so a null location throws before any Observable
     * exists.
     */
    public Observable<Boolean> postLocationToServer(Location location) {

        JsonArray point = new JsonArray();
        point.add(location.getLongitude());
        point.add(location.getLatitude());

        JsonObject object = new JsonObject();
        object.addProperty("type", "Point");
        object.add("coordinates", point);

        JsonObject body = new JsonObject();
        body.add("location", object);

        return restApi.updateUserLocation(sharedPref.getInt("id"), body)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Response<ResponseBody> response) throws Exception {
                        if (response.isSuccessful())
                            return Observable.just(true);
                        else
                            return Observable.error(new HttpException(response));

                    }
                });

    }

    /**
     * Fire-and-forget wrapper around changeAgencyPreference: both handlers are empty, so the
     * response and any failure are ignored; the subscription is kept in compositeDisposable.
     */
    public void updateAgencyPreference(String id, String type) {
        compositeDisposable.add(changeAgencyPreference(id, type).subscribeOn(networkScheduler).subscribe(new Consumer<FollowResponse>() {
            @Override
            public void accept(FollowResponse followResponse) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * Sends a body holding only the given type to the agency's preference endpoint and emits the
     * server's FollowResponse; the allowed type values are defined by the server.
     */
    public Observable<FollowResponse> changeAgencyPreference(String id, String type) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        return this.restApi.changeAgencyPreference(id, body)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<FollowResponse>, ObservableSource<FollowResponse>>() {
                    @Override
                    public ObservableSource<FollowResponse> apply(Response<FollowResponse> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * offset and limit are passed through as given. The raw body is returned for the caller to
     * parse.
     */
    public Observable<ResponseBody> getNotificationList(int offset, int limit) {
        // A non-2xx status fails the stream with HttpException; the emitted ResponseBody is not
        // read here, so the caller must read or close it.
        return this.restApi.notificationList(offset, limit)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(Response<ResponseBody> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Forwards the caller-built body unchanged for the given notification id and emits the raw
     * ResponseBody, which the caller must read or close.
     */
    public Observable<ResponseBody> readNotification(String id, JsonObject body) {
        return this.restApi.readNotification(id, body)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(Response<ResponseBody> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Downloads the full favourites list and passes it to DbService.updateFavPlaces before
     * emitting it, so the subscriber and the database see the same list. The delete, add and edit
     * methods subscribe to it after each successful write.
     */
    public Observable<List<PlacesModel>> loadFavPlaces() {
        return this.restApi.fetchFavoritesPlaces()
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<List<PlacesModel>>, ObservableSource<List<PlacesModel>>>() {
                    @Override
                    public ObservableSource<List<PlacesModel>> apply(Response<List<PlacesModel>> listResponse) throws Exception {
                        if (listResponse.isSuccessful()) {
                            return Observable.just(listResponse.body());
                        } else {
                            return Observable.error(new HttpException(listResponse));
                        }
                    }
                }).doOnNext(new Consumer<List<PlacesModel>>() {
                    @Override
                    public void accept(List<PlacesModel> placesModels) throws Exception {
                        dbService.updateFavPlaces(placesModels);
                    }
                });
    }

    /**
     * Reads the whole body as text and parses it with org.json; invalid JSON throws JSONException
     * inside flatMap, which arrives as the stream's error. ResponseBody.string() also closes the
     * body.
     */
    public Observable<JSONObject> loadCardDetails(String cardId) {
        return this.restApi.cardDetails(cardId)
                .subscribeOn(this.networkScheduler)
                .toObservable().flatMap(new Function<Response<ResponseBody>, ObservableSource<JSONObject>>() {
                    @Override
                    public ObservableSource<JSONObject> apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                        if (responseBodyResponse.isSuccessful()) {
                            return Observable.just(new JSONObject(responseBodyResponse.body().string()));
                        } else {
                            return Observable.error(new HttpException(responseBodyResponse));
                        }
                    }
                });
    }

    /**
     * A local check through the auto-start helper library; it makes no network call and shows no
     * prompt.
     */
    public boolean isAutoStartSupported() {
        return AutoStartPermissionHelper.getInstance().isAutoStartPermissionAvailable(appContext);
    }

    /**
     * Sorts the given agency list in place, by distance from the last known device location,
     * nearest first. It does nothing without location permission or a last location, leaving the
     * server order.
     */
    private void getPlacesSortedByDistance(List<NearByCardsModel.AgencyModel> places) {
        if (locationService.permissionsEnabled()) {
            Location location = locationService.lastLocation();
            if (location != null) {
                Collections.sort(places, (o1, o2) -> {
                    // Coordinates are stored longitude first, so index 1 is latitude and index 0
                    // is longitude: [-80.84, 35.22] becomes LatLng(35.22, -80.84).
                    LatLng coords1 = new LatLng(o1.getLocation().getCoordinates().get(1), o1.getLocation().getCoordinates().get(0));
                    LatLng coords2 = new LatLng(o2.getLocation().getCoordinates().get(1), o2.getLocation().getCoordinates().get(0));
                    // Distances are recomputed on every comparison, and only their order matters,
                    // so the unit AppUtils.distance returns does not affect the result.
                    return Double.compare(AppUtils.distance(location.getLatitude(), location.getLongitude(), coords1.latitude, coords1.longitude), AppUtils.distance(location.getLatitude(), location.getLongitude(), coords2.latitude, coords2.longitude));
                });
            }
        }
    }

    /**
     * Emits the whole NearByCardsModel returned for one agency id, not a single agency object.
     */
    public Observable<NearByCardsModel> getAgencyDetail(String agencyId) {
        return this.restApi.agencyDetail(agencyId)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<NearByCardsModel>, ObservableSource<NearByCardsModel>>() {
                    @Override
                    public ObservableSource<NearByCardsModel> apply(Response<NearByCardsModel> response) throws Exception {
                        if (response.isSuccessful())
                            return Observable.just(response.body());
                        else
                            return Observable.error(new HttpException(response));
                    }
                });
    }

    /**
     * Takes a numeric id, while readNotification takes a string id; the raw body is emitted for
     * the caller to read or close.
     */
    public Observable<ResponseBody> deleteNotification(int notificationId) {
        return this.restApi.deleteNotification(notificationId)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(Response<ResponseBody> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Returns true at once when RECORD_AUDIO is already granted, so the dialog appears only when
     * needed; unlike requestPermissions it shows no settings button.
     */
    public Observable<Boolean> requestAudioPermissions() {
        if (recordAudioPermissionsEnabled()) {
            return Observable.just(true);
        }
        return Observable.create(emitter -> TedRx2Permission.with(appContext)
                .setPermissions(RecordAudioPermissionRequired().toArray(new String[0]))
                .request()
                .subscribe(tedPermissionResult -> {
                    emitter.onNext(tedPermissionResult.isGranted());
                    emitter.onComplete();
                }, throwable -> {
                    emitter.onError(throwable);
                    emitter.onComplete();
                }));
    }

    /**
     * Emits only the conversation list from the response; a null body or null list fails the
     * stream with a NullPointerException.
     */
    public Observable<List<ConversationModel>> getConversationList(int offset, int limit) {
        // The REST call takes limit first and offset second, the reverse of this method's
        // parameters.
        return this.restApi.getConversationList(limit, offset)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ConversationResponse>, ObservableSource<List<ConversationModel>>>() {
                    @Override
                    public ObservableSource<List<ConversationModel>> apply(Response<ConversationResponse> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body().getConversationList());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Emits the single conversation from the response wrapper; a null body fails the stream with a
     * NullPointerException.
     */
    public Observable<ConversationModel> getConversation(String id) {
        return this.restApi.getConversation(id)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ConversationResponse>, ObservableSource<ConversationModel>>() {
                    @Override
                    public ObservableSource<ConversationModel> apply(Response<ConversationResponse> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body().getConversation());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Fire-and-forget wrapper: the parsed reply and any error are discarded, and the subscription
     * is kept in compositeDisposable.
     */
    public void updateConversationLastSeen(String conversationId, long lastSeenTs) {
        compositeDisposable.add(changeConversationLastSeen(conversationId, lastSeenTs).subscribeOn(networkScheduler).subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject jsonObject) throws Exception {
                // success
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // fail
            }
        }));
    }

    /**
     * Sends the timestamp under ts exactly as given, with no unit conversion here. The reply is
     * parsed as a JSON object, so an empty or non-object reply fails with JSONException.
     */
    public Observable<JSONObject> changeConversationLastSeen(String id, long lastSeenTs) {
        JsonObject body = new JsonObject();
        body.addProperty("ts", lastSeenTs);
        return this.restApi.updateConversationLastSeen(id, body)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<JSONObject>>() {
                    @Override
                    public ObservableSource<JSONObject> apply(Response<ResponseBody> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(new JSONObject(response.body().string()));
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Passes the id, limit and both window bounds through unchanged; the bounds are boxed Longs so
     * either may be null.
     */
    public Observable<ConversationMessageResponse> getConversationMessages(String id, int limit, Long startTs, Long endTs) {
        return this.restApi.getConversationMessages(id, limit, startTs, endTs)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ConversationMessageResponse>, ObservableSource<ConversationMessageResponse>>() {
                    @Override
                    public ObservableSource<ConversationMessageResponse> apply(Response<ConversationMessageResponse> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Creates a conversation for the given account uuid; showUserIdHidden is sent as
     * user_identity_hidden unchanged, so true asks for the identity to be hidden.
     */
    public Observable<ConversationModel> createConversation(String accountUuid, boolean showUserIdHidden) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account_uuid", accountUuid);
        jsonObject.addProperty("user_identity_hidden", showUserIdHidden);
        return this.restApi.createConversation(jsonObject)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ConversationResponse>, ObservableSource<ConversationModel>>() {
                    @Override
                    public ObservableSource<ConversationModel> apply(Response<ConversationResponse> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body().getConversation());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Sends the rating constant's toString in lower case, so a constant named GOOD would be sent
     * as good; renaming constants or overriding toString changes what the server receives.
     */
    public Observable<ConversationModel> updateConversationRating(String conversationId, ConversationRatingBottomSheetViewModel.ConversationRating rating) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_rating", rating.toString().toLowerCase());
        return this.restApi.updateConversationRating(conversationId, jsonObject)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ConversationResponse>, ObservableSource<ConversationModel>>() {
                    @Override
                    public ObservableSource<ConversationModel> apply(Response<ConversationResponse> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body().getConversation());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Always returns 1; it reads neither SharedPref nor the server.
     */
    public int getUserId() {
        return 1;
    }

    /**
     * Posts a caller-built message body to the conversation and emits only the single message
     * taken from the response.
     */
    public Observable<ConversationModel.MessageModel> sendMessage(String id, JsonObject jsonObject) {
        return this.restApi.sendMessage(id, jsonObject)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ConversationMessageResponse>, ObservableSource<ConversationModel.MessageModel>>() {
                    @Override
                    public ObservableSource<ConversationModel.MessageModel> apply(Response<ConversationMessageResponse> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body().getConversationMessage());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Sends the caller's request body unchanged and emits the whole UploadMediaResponse.
     */
    public Observable<UploadMediaResponse> getPreSignedURL(JsonObject requestBody) {
        return this.restApi.getPresignedURL(requestBody)
                .subscribeOn(this.networkScheduler)
                .toObservable().flatMap(new Function<Response<UploadMediaResponse>, ObservableSource<UploadMediaResponse>>() {
                    @Override
                    public ObservableSource<UploadMediaResponse> apply(Response<UploadMediaResponse> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }


    /**
     * Sends the body to the full URL the caller gives, through the separate upload interface, and
     * emits the reply text; string() reads the whole body into memory and closes it.
     */
    public Observable<String> uploadImageToServer(String url, RequestBody body) {
        return this.uploadImagesInterface.uploadImageToServer(url, body)
                .subscribeOn(this.networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Response<ResponseBody> response) throws Exception {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body().string());
                        } else {
                            return Observable.error(new HttpException(response));
                        }
                    }
                });
    }

    /**
     * Stays a Single, unlike most methods here, because the interface already returns one and it
     * is not converted; an error status becomes an HttpException.
     */
    public Single<JwtToken> getJwtToken() {
        return this.restApi.getJwtToken().subscribeOn(this.networkScheduler)
                .flatMap(new Function<Response<JwtToken>, SingleSource<? extends JwtToken>>() {
                    @Override
                    public SingleSource<? extends JwtToken> apply(Response<JwtToken> jwtTokenResponse) throws Exception {
                        if (jwtTokenResponse.isSuccessful()) {
                            return Single.just(jwtTokenResponse.body());
                        } else {
                            return Single.error(new HttpException(jwtTokenResponse));
                        }
                    }
                });
    }

    /**
     * Same Single-based unwrapping as getJwtToken, applied to the user details request.
     */
    public Single<UserDetailModel> getUserDetails() {
        return this.restApi.userDetails().subscribeOn(this.networkScheduler)
                .flatMap(new Function<Response<UserDetailModel>, SingleSource<? extends UserDetailModel>>() {
                    @Override
                    public SingleSource<? extends UserDetailModel> apply(Response<UserDetailModel> jwtTokenResponse) throws Exception {
                        if (jwtTokenResponse.isSuccessful()) {
                            return Single.just(jwtTokenResponse.body());
                        } else {
                            return Single.error(new HttpException(jwtTokenResponse));
                        }
                    }
                });
    }

    /**
     * Emits the unread counters from one request; a non-2xx status becomes an HttpException.
     */
    public Observable<UnreadCounterModel> getUnreadCounters() {
        return this.restApi.fetchCounters()
                .subscribeOn(this.networkScheduler).toObservable()
                .flatMap(new Function<Response<UnreadCounterModel>, ObservableSource<? extends UnreadCounterModel>>() {
                    @Override
                    public ObservableSource<? extends UnreadCounterModel> apply(Response<UnreadCounterModel> jwtTokenResponse) throws Exception {
                        if (jwtTokenResponse.isSuccessful()) {
                            return Observable.just(jwtTokenResponse.body());
                        } else {
                            return Observable.error(new HttpException(jwtTokenResponse));
                        }
                    }
                });
    }


    /**
     * Checks the current grant state synchronously and never prompts; requestAudioPermissions uses
     * it to skip the dialog.
     */
    public boolean recordAudioPermissionsEnabled() {
        if (!TedPermission.isGranted(this.appContext, Manifest.permission.RECORD_AUDIO))
            return false;
        return true;
    }

    /**
     * Builds a fresh one-element list on each call; requestAudioPermissions turns it into the
     * array the permission request needs.
     */
    private List<String> RecordAudioPermissionRequired() {
        List<String> locations = new ArrayList<>();
        locations.add(Manifest.permission.RECORD_AUDIO);

        return locations;
    }

    /**
     * Emits the alert model for one alert id; a non-2xx status becomes an HttpException.
     */
    public Observable<AlertModel> getAlertDetails(String id) {
        return this.restApi.alertsDetail(id).subscribeOn(networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<AlertModel>, ObservableSource<? extends AlertModel>>() {
                    @Override
                    public ObservableSource<? extends AlertModel> apply(Response<AlertModel> jwtTokenResponse) throws Exception {
                        if (jwtTokenResponse.isSuccessful()) {
                            return Observable.just(jwtTokenResponse.body());
                        } else {
                            return Observable.error(new HttpException(jwtTokenResponse));
                        }
                    }
                });
    }

    /**
     * Passes both ids to the request unchanged, the event id first, and emits the event alert
     * model or an HttpException.
     */
    public Observable<EventAlertModel> getEventAlertDetails(String eventId, String id) {
        return this.restApi.eventAlertsDetail(eventId, id).subscribeOn(networkScheduler)
                .toObservable()
                .flatMap(new Function<Response<EventAlertModel>, ObservableSource<? extends EventAlertModel>>() {
                    @Override
                    public ObservableSource<? extends EventAlertModel> apply(Response<EventAlertModel> jwtTokenResponse) throws Exception {
                        if (jwtTokenResponse.isSuccessful()) {
                            return Observable.just(jwtTokenResponse.body());
                        } else {
                            return Observable.error(new HttpException(jwtTokenResponse));
                        }
                    }
                });
    }
}
