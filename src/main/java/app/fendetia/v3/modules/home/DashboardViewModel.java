/*
 * Drives the home map screen: it gives one map and a set of bottom sheets to child view models,
 * reacts to viewport changes by fetching nearby cards and choosing which sheet shows, and opens
 * other screens for notifications, settings, search, favorite places and alert replies. The
 * constructor subscribes to viewport changes at once, init must then supply the map and sheet
 * behaviors, and initialize runs the remaining subscriptions only when the welcome flag was
 * already saved on an earlier call. State shared across handlers includes sheetViewModels, the
 * last alert or event alert received, and searchResultMarker, which makes one reload skip the box
 * load after a search pan. Long-lived subscriptions go into the inherited compositeDisposable,
 * while localDisposable holds only the current nearby-cards request so that a newer viewport or an
 * open detail sheet can drop it.
 */
package app.fendetia.v3.modules.home;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fendetia.R;
import app.fendetia.repository.model.NotificationListModel;
import app.fendetia.repository.model.PlacesModel;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.ui.add_favorites_place.AddNewFavoritesPlaceActivity;
import app.fendetia.ui.settings.SettingsActivity;
import app.fendetia.v3.modules.base.DialogModel;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel;
import app.fendetia.v3.modules.home.messagealerts.MessageAlertActivity;
import app.fendetia.v3.modules.home.quickreply.QuickReplyActivity;
import app.fendetia.v3.modules.push.PushActivity;
import app.fendetia.v3.modules.search.SearchActivity;
import app.fendetia.v3.utils.AppUtils;
import app.fendetia.v3.utils.Constant;
import app.fendetia.v3.utils.rx.RxUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.RemoteMessage;
import com.judemanutd.autostarter.AutoStartPermissionHelper;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * services, sharedPref, the schedulers, compositeDisposable, start and startForResult are not
 * declared here and come from the inherited NavViewModel chain.
 */
public class DashboardViewModel extends NavViewModel {

    private final String TAG = getClass().getSimpleName();
    /**
     * Written from two sources: the stored current user in subscribeUserInfo and the
     * unread-counters request that runs on every resume.
     */
    public final ObservableInt notificationCounter = new ObservableInt();
    public final ObservableInt messageCounter = new ObservableInt();
    public final ObservableBoolean darkTheme = new ObservableBoolean();
    public final ObservableField<String> topHeaderTxt = new ObservableField<>();
    public final ObservableBoolean closeBtnEnable = new ObservableBoolean();
    /**
     * Set true whenever the nearby sheet gives way to a detail sheet or the chat list;
     * closeDetail, a visible-sheet check that finds no other sheet, a hidden chat sheet and a
     * fresh non-empty cards load set it back to false.
     */
    public final ObservableBoolean isExploreNearByExpanded = new ObservableBoolean(false);
    /**
     * Reflects the last cards response: false when it was empty, otherwise whether loadAgency
     * returned a count above zero.
     */
    public final ObservableBoolean messageEnabled = new ObservableBoolean(false);
    public final ExploreNearByViewModel exploreNearByViewModel = new ExploreNearByViewModel();
    public final CardDetailViewModel exploreDetailViewModel =
            new CardDetailViewModel();
    public final CMDIncidentDataViewModel incidentDataViewModel =
            new CMDIncidentDataViewModel();
    public final ChatAgencyViewModel chatAgencyViewModel =
            new ChatAgencyViewModel();
    public final AlertsDetailViewModel alertsDetailViewModel = new AlertsDetailViewModel();
    public final EventAlertDetailViewModel eventAlertsDetailViewModel = new EventAlertDetailViewModel();
    /**
     * Emits only from initialize, on the call that finds the welcome flag unset.
     */
    public final PublishSubject<Boolean> launchWelcomeSubject = PublishSubject.create();
    public final PublishSubject<Boolean> launchFavSubject = PublishSubject.create();

    /**
     * Emits when resume finds the isThemeChange flag set.
     */
    public final PublishSubject<Boolean> recreateSubject = PublishSubject.create();
    public final PlaceItemViewModel placeItemViewModel = new PlaceItemViewModel();
    /**
     * Set true when a nearby-cards response arrives; nothing in this class sets it back to false.
     */
    public final ObservableBoolean sheetVisible = new ObservableBoolean();
    private final MapViewModel mapViewModel = new MapViewModel();
    /**
     * Request code for the notification list screen opened by launchNotification.
     */
    private static final int NOTIFICATION_CODE = 106;
    /**
     * Holds only the in-flight nearby-cards request; it is cleared on each new viewport and
     * whenever a detail sheet becomes visible.
     */
    private final CompositeDisposable localDisposable = new CompositeDisposable();
    /**
     * Filled only in the later-launch branch of initialize, so before that the hide loops do
     * nothing and otherSheetVisible depends only on the chat sheet.
     */
    private final List<BottomSheetViewModel> sheetViewModels =
            new ArrayList<>();
    /**
     * Request code for the add-favorite-place screen opened by onFavUpdated.
     */
    private static final int ADD_NEW_PLACE = 107;
    /**
     * Stays null until init runs; subscribeExploreBtnAction, finish and the cards handler
     * dereference it, so init has to come before initialize.
     */
    public NoExploreDataViewModel noExploreDataViewModel = null;
    /**
     * Set by panToPlace when it pans to a search result, so that the next reload skips reloading
     * the map box.
     */
    private boolean searchResultMarker;
    public final ObservableField<String> iconUrl = new ObservableField<>();
    /**
     * Starts as the unformatted resource text and is replaced with the agency title filled in on
     * each alert or event alert update.
     */
    public final ObservableField<String> hintAgencyReply = new ObservableField<>(getString(R.string.hint_alert_reply));
    public final ObservableBoolean allowReply = new ObservableBoolean();
    public final ObservableBoolean showShare = new ObservableBoolean();
    /**
     * The last alert and event alert received, plus the agency of whichever arrived most recently;
     * replyOnAlertClicked reads all of them.
     */
    private NotificationListModel.Alert alertDetails = null;
    private NotificationListModel.EventAlert eventAlertDetails = null;
    private NearByCardsModel.AgencyModel alertAgency = null;
    /**
     * True when the most recent update was an event alert; this decides whether the reply carries
     * alert_id or event_id.
     */
    private boolean eventAlertLast = false;
    /**
     * Subscribes to map box changes already here, before init gives the map to mapViewModel, so no
     * viewport change after init is missed.
     */
    public DashboardViewModel() {
        topHeaderTxt.set(getString(R.string.favorite_places));
        Log.d("DevLog", "DashBoard Start: ");
        subscribeMapBoxChanges();
    }

    /**
     * For each incoming chat message, starts PushActivity unless the message belongs to the
     * conversation id the notifier returns. resume calls this directly, or through the success
     * stream when the notifier still has to start.
     */
    private void subscribeChatMessageNotification() {
        compositeDisposable.add(services.chatMessageNotifier().observerChatMessages()
                .subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe(message -> {
                    if (!message.getConversationModel().getId().equals(services.chatMessageNotifier().conversationId(null))) {
                        start(context -> {
                            Intent intent = new Intent(context, PushActivity.class);
                            // Lets the intent be started from a context that is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle bundle = new Bundle();
                            bundle.putString("body", message.getConversationModel().getLastMessageSummary());
                            bundle.putString("title", message.getConversationModel().getAccount().getShortTitle());
                            bundle.putString("conversation_id", message.getConversationModel().getId());
                            bundle.putString("agencyUrl", message.getConversationModel().getAccount().getProfilePic().getUrl());
                            // Wraps body, title, conversation id and agency image in a
                            // RemoteMessage, the same extra type a push message uses.
                            intent.putExtra("notification", new RemoteMessage(bundle));
                            return intent;
                        });
                    }

                }));
    }

    /**
     * Creates the no-data sheet model and hands the shared map plus one sheet behavior to each
     * child model; initialize needs this done first, because several of its subscriptions read the
     * children built here.
     */
    public void init(GoogleMap maps, BottomSheetBehavior<View> homeNoData,
                     BottomSheetBehavior<View> mapExploreNearBy, BottomSheetBehavior<View> mapExploreDetail,
                     BottomSheetBehavior<View> bottomSheetIncidentData,
                     BottomSheetBehavior<View> alertDetailSheet,
                     BottomSheetBehavior<View> bottomSheetChatAgency, BottomSheetBehavior eventAlertDetailSheet) {
        noExploreDataViewModel =
                new NoExploreDataViewModel(
                        homeNoData);
        chatAgencyViewModel.initialize(bottomSheetChatAgency);
        exploreNearByViewModel.initialize(maps, mapExploreNearBy);
        exploreDetailViewModel.initialize(maps, mapExploreDetail);
        alertsDetailViewModel.initialize(maps, alertDetailSheet);
        eventAlertsDetailViewModel.initialize(maps, eventAlertDetailSheet);
        incidentDataViewModel.initialize(maps, bottomSheetIncidentData);
        placeItemViewModel.init(maps);
        mapViewModel.init(maps);
        subscribe(placeItemViewModel);
        subscribe(chatAgencyViewModel);

        services.loggingService().logMsg("Init called", TAG);
    }

    /**
     * On the first call this only triggers the welcome screen and saves the flag, so the
     * subscriptions, location flow and data loads below start on a later call.
     */
    void initialize() {
        if (!sharedPref.getBoolean(Constant.SharedPref.PREF_WELCOME_DIALOG)) {
            launchWelcomeSubject.onNext(true);
            sharedPref.save(Constant.SharedPref.PREF_WELCOME_DIALOG, true);
        } else {
            // Any exception is logged, and the remaining steps after the failing one are skipped.
            try {
                subscribeExploreBtnAction();
                subscribeChatAgencyAction();
                subscribeExploreDetailActions();
                subscribeUpdateAlert();
                // The nearby sheet is in this list so that cleanup and hideBottomSheets reach it,
                // but otherSheetVisible and hideOtherSheets skip it by type.
                sheetViewModels.addAll(Arrays.asList(exploreNearByViewModel, exploreDetailViewModel,
                        alertsDetailViewModel, eventAlertsDetailViewModel, incidentDataViewModel));
                // Must follow the addAll above, since the sheet-state and visibility checks
                // iterate this list.
                subscribe(sheetViewModels);
                subscribeSheetStates();
                subscribeFavPlaceAdded();
                subscribeUserInfo();
                checkAutoStartUp();
                panToLocationOrUsRegion();
                loadFavPlaces();
                subscribePanToLocation();
                loadCMPDIncidentData();
            } catch (Exception ex) {
                services.loggingService().logError(ex, TAG);
            }
        }
    }

    /**
     * Pans the map to each location emitted by the place item, using the two-argument
     * panToLocation with false, unlike fetchCurrentLocation which uses the one-argument form.
     */
    private void subscribePanToLocation() {
        compositeDisposable.add(placeItemViewModel.subscribeMapLocation()
                .subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe(location -> mapViewModel.panToLocation(location, false)));
    }

    /**
     * The subscriber ignores the emitted places list.
     */
    private void loadFavPlaces() {
        compositeDisposable.add(services.atlasService().loadFavPlaces().observeOn(uiScheduler)
                .subscribe(places -> {
                }));
    }


    /**
     * Shows the auto-start dialog only while the device supports it and the saved answer is not
     * true. The answer is saved whichever button is pressed, so Allow stores true and the dialog
     * does not appear again, while Deny stores false and it shows again on a later initialize.
     */
    private void checkAutoStartUp() {
        if (services.atlasService().isAutoStartSupported() && !sharedPref.getBoolean("disable_location")) {
            DialogModel dialogModel = showDialog(getString(R.string.permission), getString(R.string.permission_des), getString(R.string.allow), getString(R.string.deny));
            compositeDisposable.add(dialogModel.btnClicked.subscribe(positiveBtn -> {
                if (positiveBtn) {
                    start(context -> {
                        AutoStartPermissionHelper.getInstance().getAutoStartPermission(context);
                        // Returns null instead of an Intent because the permission helper does its
                        // own launching with the given context.
                        return null;
                    });
                }
                sharedPref.save("disable_location", positiveBtn.booleanValue());
            }));
        }
    }

    /**
     * Counters are updated only when the stored user has a non-null unread notification count.
     */
    private void subscribeUserInfo() {
        compositeDisposable.add(services.dbService().getCurrentUser().observeOn(uiScheduler)
                .subscribe(userModel -> {
                    if (userModel.getUnreadNotificationsCount() != null) {
                        notificationCounter.set(userModel.getUnreadNotificationsCount());
                        messageCounter.set(userModel.getUnreadConversationsCount());
                    }
                }));
    }

    /**
     * The subscriber ignores the emitted favorite list.
     */
    private void subscribeFavPlaceAdded() {
        compositeDisposable.add(
                services.dbService().subscribeFavPlaceAdded().observeOn(uiScheduler).subscribe(favPlaceList -> {
                }));
    }

    /**
     * Close-button changes from four sheets share one handler; the alert detail sheet has its own
     * handler because it also toggles the share button.
     */
    private void subscribeExploreDetailActions() {
        compositeDisposable.add(Flowable.merge(RxUtils.toObservable(exploreDetailViewModel.topCloseBtn), RxUtils.toObservable(incidentDataViewModel.topCloseBtn),
                RxUtils.toObservable(exploreNearByViewModel.topCloseBtn), RxUtils.toObservable(eventAlertsDetailViewModel.topCloseBtn))
                .observeOn(uiScheduler).subscribe(aBoolean -> {
                    // The expanded flag follows the close button only while the nearby sheet is
                    // visible; the close button itself always follows.
                    if (exploreNearByViewModel.isVisible()) {
                        isExploreNearByExpanded.set(aBoolean);
                    }
                    closeBtnEnable.set(aBoolean);
                }));


        compositeDisposable.add(RxUtils.toObservable(alertsDetailViewModel.topCloseBtn)
                .observeOn(uiScheduler).subscribe(aBoolean -> {
                    if (exploreNearByViewModel.isVisible()) {
                        isExploreNearByExpanded.set(aBoolean);
                    }
                    closeBtnEnable.set(aBoolean);
                    showShare.set(aBoolean);
                }));

    }

    /**
     * Hides every sheet, including the nearby, no-data and chat sheets, then brings the nearby
     * sheet back collapsed with no close or share button.
     */
    public void closeDetail() {
        hideBottomSheets();
        closeBtnEnable.set(false);
        showShare.set(false);
        exploreNearByViewModel.show();
        isExploreNearByExpanded.set(false);
    }

    /**
     * True if any detail sheet or the chat list is visible. For example, with only the nearby and
     * chat sheets open it returns true because of the chat check at the end.
     */
    private boolean otherSheetVisible() {
        for (BottomSheetViewModel sheetViewModel : sheetViewModels) {
            if (!(sheetViewModel instanceof ExploreNearByViewModel)) {
                if (sheetViewModel.isVisible()) {
                    return true;
                }
            }
        }
        return chatAgencyViewModel.isVisible();
    }


    /**
     * Runs on every state change of the four detail sheets: a hide recomputes allowReply from the
     * sheets still open, and every change then picks between the detail sheets and the nearby
     * sheet.
     */
    private void subscribeSheetStates() {
        compositeDisposable.add(Flowable.merge(alertsDetailViewModel.subscribeSheetState(),
                eventAlertsDetailViewModel.subscribeSheetState(),
                exploreDetailViewModel.subscribeSheetState(),
                incidentDataViewModel.subscribeSheetState())
                .observeOn(uiScheduler).subscribe(aInteger -> {
                    // When both the alert and the event alert sheets are visible, the alert's
                    // reply setting wins because it is checked first.
                    if (aInteger == BottomSheetBehavior.STATE_HIDDEN) {
                        if (alertsDetailViewModel.isVisible() && alertDetails.getAllowReply()) {
                            allowReply.set(true);
                        } else if (eventAlertsDetailViewModel.isVisible() && eventAlertDetails.getAllowReply()) {
                            allowReply.set(true);
                        } else {
                            allowReply.set(false);
                        }
                    }
                    if (otherSheetVisible()) {
                        // Dropping the in-flight cards request stops its response from running
                        // hideOtherSheets and closing the detail sheet that just opened.
                        localDisposable.clear();
                        exploreNearByViewModel.hide();
                        chatAgencyViewModel.hide();
                        isExploreNearByExpanded.set(true);
                    } else {
                        exploreNearByViewModel.show();
                        isExploreNearByExpanded.set(false);
                    }
                }));
    }


    /**
     * The explore button hides the no-data sheet and moves the map to the US region.
     */
    private void subscribeExploreBtnAction() {
        services.loggingService().logMsg("subscribed ExploreBtnAction", TAG);
        compositeDisposable.add(noExploreDataViewModel.subscribeExploreAction().observeOn(uiScheduler)
                .subscribe(aBoolean -> {
                    noExploreDataViewModel.hide();
                    mapViewModel.panToUsRegion();
                }));
    }

    /**
     * Sending a message closes the chat list; once the chat sheet reports hidden with true, the
     * nearby sheet is shown again collapsed.
     */
    private void subscribeChatAgencyAction() {
        services.loggingService().logMsg("subscribed SendMessageBtnAction", TAG);
        compositeDisposable.add(chatAgencyViewModel.subscribeSendMessageAction().observeOn(uiScheduler)
                .subscribe(aBoolean -> {
                    chatAgencyViewModel.hide();
                }));
        compositeDisposable.add(chatAgencyViewModel.subscribeStateHiddenAction().observeOn(uiScheduler)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        exploreNearByViewModel.show();
                        isExploreNearByExpanded.set(false);
                    }
                }));
    }

    /**
     * Picks the header text for the visible bounds. If the last known location lies inside them,
     * or neither check matches, the header is the favorite-places string; only bounds inside a
     * favorite region without the user's location show that place's name.
     */
    private void checkNearByOrFavLocation(LatLngBounds currentLatLngBounds) {
        Location currentLocation = services.locationService().lastLocation();
        if (currentLocation != null &&
                currentLatLngBounds
                        .contains(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))) {
            topHeaderTxt.set(getString(R.string.favorite_places));
            return;
        }
        if (mapViewModel.checkBoundsInFavRegion(currentLatLngBounds)) {
            topHeaderTxt.set(mapViewModel.getFavPlaceName());
            return;
        }
        topHeaderTxt.set(getString(R.string.favorite_places));
    }


    /**
     * Debounces viewport changes by 200 ms, so a burst of bounds arriving less than 200 ms apart
     * is handled only for the last one.
     */
    private void subscribeMapBoxChanges() {
        services.loggingService().logMsg("subscribeMapBoxChanges", TAG);
        compositeDisposable.add(mapViewModel.subscribeMapBoxChanges()
                .subscribeOn(networkScheduler).debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(uiScheduler).subscribe(latLngBounds -> {
                    // The stored bounds are read later by getSelectedPosition, reload, panToPlace
                    // and replyOnAlertClicked.
                    services.mapService().setCurrentLatLngBounds(latLngBounds);
                    checkNearByOrFavLocation(latLngBounds);
                    // Cancels the previous viewport's request so that only the newest bounds'
                    // response can update the sheets.
                    localDisposable.clear();
                    services.loggingService().logSuccess("subscribeMapBoxChanges : Call Success", TAG);
                    // While a detail sheet or the chat list is open, bounds and header are still
                    // updated but no cards are fetched, which leaves the open sheet undisturbed.
                    if (otherSheetVisible()) return;
                    localDisposable.add(services.atlasService().fetchNearCardsData(latLngBounds)
                            .observeOn(uiScheduler).subscribe(nearByCardsModel -> {
                                sheetVisible.set(true);
                                if (!chatAgencyViewModel.isVisible()) {
                                    // hideOtherSheets also hides the chat list, so it is skipped
                                    // while the chat list is open.
                                    hideOtherSheets();
                                }
                                services.loggingService().logSuccess("fetchNearCardsData : Call Success", TAG);
                                // An empty response swaps the nearby sheet for the no-data sheet
                                // and disables the message icon.
                                if (nearByCardsModel.isEmpty()) {
                                    services.loggingService().logMsg("fetchNearCardsData : nearByCardsModel.isEmpty()", TAG);
                                    exploreNearByViewModel.hide();
                                    noExploreDataViewModel.show();
                                    messageEnabled.set(false);
                                } else {
                                    noExploreDataViewModel.hide();
                                    // The second argument is true only when the chat list is not
                                    // visible.
                                    exploreNearByViewModel.load(nearByCardsModel, !chatAgencyViewModel.isVisible());
                                    isExploreNearByExpanded.set(false);
                                    services.loggingService().logMsg("fetchNearCardsData : loadAgency isEmpty- " + nearByCardsModel.getAgencies().isEmpty(), TAG);
                                    try {
                                        // loadAgency returns a count, and the message icon is
                                        // enabled only when it is above zero; if it throws, the
                                        // error is logged and messageEnabled keeps its earlier
                                        // value.
                                        messageEnabled.set(chatAgencyViewModel.loadAgency(nearByCardsModel.getAgencies()) > 0);
                                    } catch (Exception ex) {
                                        services.loggingService().logError(ex, TAG);
                                    }
                                }
                            }, e -> services.loggingService().logError(e, TAG)));
                }));
    }


    /**
     * When permissionsEnabled is true, this goes through requestLocationPermissions, which sees
     * the same result and continues straight to enableLocationServices; otherwise the map shows
     * the US region and no permission prompt is made from here.
     */
    private void panToLocationOrUsRegion() {
        services.loggingService().logMsg("panToLocationOrUsRegion", TAG);
        if (services.locationService().permissionsEnabled()) {
            requestLocationPermissions();
        } else {
            mapViewModel.panToUsRegion();
        }
    }

    /**
     * Asks for permission only when it is not already held; a grant continues to
     * enableLocationServices and a refusal shows the US region.
     */
    private void requestLocationPermissions() {
        services.loggingService().logMsg("requestLocationPermissions", TAG);
        if (!services.locationService().permissionsEnabled()) {

            compositeDisposable.add(services.locationService().requestPermissions()
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            enableLocationServices();
                        } else {
                            mapViewModel.panToUsRegion();
                        }
                    }));
        } else {
            enableLocationServices();
        }
    }

    /**
     * Closes detail sheets and runs the permission flow, which ends either at the current location
     * or in the US region.
     */
    public void navigationIconClicked() {
        hideOtherSheets();
        requestLocationPermissions();
    }

    /**
     * Hides the nearby sheet and detail sheets, then shows the chat list when more than one agency
     * has conversations enabled; with one or none, sendMessage is called directly.
     */
    public void messageIconClicked() {
        hideOtherSheets();
        isExploreNearByExpanded.set(true);
        exploreNearByViewModel.hide();
        if (chatAgencyViewModel.conversationEnabledAgencyCount > 1) {
            services.loggingService().logClick("messageIconClicked", TAG);
            services.loggingService().logMsg("!chatAgencyViewModel.isVisible()", TAG);
            services.loggingService().logMsg("hideOtherSheets()", TAG);
            chatAgencyViewModel.show();
            services.loggingService().logError(new Exception("Chat Bottom Sheet Shown"), TAG);
            services.loggingService().logMsg("chatAgencyViewModel.show()", TAG);
        } else {
            chatAgencyViewModel.sendMessage();
        }
    }

    /**
     * Hides detail sheets and the chat list but leaves the nearby and no-data sheets alone. An
     * exception is logged instead of thrown, and sheets after the failing one stay as they are.
     */
    private void hideOtherSheets() {
        try {
            for (BottomSheetViewModel sheetViewModel : sheetViewModels) {
                if (!(sheetViewModel instanceof ExploreNearByViewModel)) {
                    sheetViewModel.hide();
                }
            }
            chatAgencyViewModel.hide();
        } catch (Exception e) {
            services.loggingService().logMsg("hideOtherSheets Exception : " + e.getMessage(), TAG);
            services.loggingService().logError(e, TAG);
        }
    }

    /**
     * Unlike hideOtherSheets, this also hides the nearby and no-data sheets; closeDetail and
     * favClicked rely on that.
     */
    private void hideBottomSheets() {
        try {
            for (BottomSheetViewModel sheetViewModel : sheetViewModels) {
                sheetViewModel.hide();
            }
            noExploreDataViewModel.hide();
            chatAgencyViewModel.hide();
        } catch (Exception e) {
            services.loggingService().logMsg("hideBottomSheets Exception : " + e.getMessage(), TAG);
            services.loggingService().logError(e, TAG);
        }
    }


    /**
     * Background tracking starts before the check; then the current location is fetched at once if
     * location services are on, or the user is asked to turn them on, and a refusal shows the US
     * region.
     */
    private void enableLocationServices() {
        services.locationService().startBackgroundTracking();
        if (services.locationService().locationServicesEnabled()) {
            fetchCurrentLocation();
        } else {
            compositeDisposable.add(services.locationService().enableLocationServices()
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            fetchCurrentLocation();
                        } else {
                            mapViewModel.panToUsRegion();
                        }
                    }));
        }
    }

    private void loadCMPDIncidentData() {
        incidentDataViewModel.init();
    }

    /**
     * Pans to the fix and then closes detail sheets, so the map view is not covered after it
     * moves.
     */
    private void fetchCurrentLocation() {
        compositeDisposable.add(services.locationService().currentLocation().subscribeOn(networkScheduler)
                .observeOn(uiScheduler).subscribe(loation -> {
                    mapViewModel.panToLocation(loation);
                    hideOtherSheets();
                }));
    }


    /**
     * With permissions, the notification screen opens only after a current location fix arrives
     * behind a progress dialog; on error the dialog closes and the screen does not open. Without
     * permissions it opens at once.
     */
    public void notificationClicked() {
        services.loggingService().logClick("notificationClicked", TAG);
        if (services.locationService().permissionsEnabled()) {
            this.showProgressDialog();
            compositeDisposable.add(services.locationService()
                    .currentLocation().subscribeOn(networkScheduler).observeOn(uiScheduler)
                    .subscribe(location -> {
                        this.hideProgressDialog();
                        launchNotification();
                    }, e -> {
                        this.hideProgressDialog();
                        services.loggingService().logError(e, TAG);
                    }));
        } else {
            launchNotification();
        }
    }

    private void launchNotification() {
        startForResult(context -> new Intent(context, MessageAlertActivity.class), NOTIFICATION_CODE);
    }

    public void userClicked() {
        start(context -> new Intent(context, SettingsActivity.class));
    }

    /**
     * Closes every sheet and opens search with the current place item's name as the query.
     */
    public void favClicked() {
        hideBottomSheets();
        start(context -> {
            Intent intent = new Intent(context, SearchActivity.class);
            intent.putExtra("query", placeItemViewModel.name.get());
            return intent;
        });
    }

    /**
     * If the chat notifier is not running, the success subscription is made before start() so the
     * success event that enables message pop-ups is not missed; if it is running, message pop-ups
     * are subscribed at once.
     */
    @Override
    public void resume() {
        Log.d("DevLog", "resume:ChatNotifier is On =  " + services.chatMessageNotifier().isStarted());
        if (!services.chatMessageNotifier().isStarted()) {
            subscribeChatServiceFailedEvent();
            services.chatMessageNotifier().start();
        } else {
            subscribeChatMessageNotification();
        }
        mapViewModel.resume();
        super.resume();
        updateCounters();
        // The flag is cleared before emitting so that the recreated screen's resume does not
        // trigger a second recreate.
        if (sharedPref.getBoolean("isThemeChange")) {
            sharedPref.save("isThemeChange", false);
            recreateSubject.onNext(true);
        }
    }

    /**
     * On error the message is shown and logged, and both counters keep their previous values.
     */
    private void updateCounters() {
        compositeDisposable.add(services.atlasService().getUnreadCounters()
                .observeOn(uiScheduler).subscribe(unreadCounterModel -> {
                    Log.d("DevLog", "messageCounter: " + unreadCounterModel.getUnreadConversationsCount());
                    Log.d("DevLog", "notificationCounter: " + unreadCounterModel.getUnreadNotificationsCount());
                    notificationCounter.set(unreadCounterModel.getUnreadNotificationsCount());
                    messageCounter.set(unreadCounterModel.getUnreadConversationsCount());
                }, e -> {
                    showError(e.getMessage());
                    services.loggingService().logError(e, TAG);
                }));
    }

    @Override
    public void cleanup() {
        super.cleanup();
        mapViewModel.cleanup();
        for (BottomSheetViewModel sheetViewModel : sheetViewModels) {
            sheetViewModel.cleanup();
        }
        if (noExploreDataViewModel != null) noExploreDataViewModel.cleanup();
        if (chatAgencyViewModel != null) chatAgencyViewModel.cleanup();
    }

    /**
     * An empty id does nothing, the id "0" opens the add-place screen for a result, and any other
     * id pans to the given place.
     */
    public void onFavUpdated(PlacesModel placesModel, String placeId) {
        if (TextUtils.isEmpty(placeId)) {
            return;
        }
        if (placeId.equalsIgnoreCase("0")) {
            startForResult((context) -> new Intent(context, AddNewFavoritesPlaceActivity.class), ADD_NEW_PLACE);
        } else {
            mapViewModel.panToPlace(placesModel);
        }
    }

    /**
     * Returns the index of the favorite whose id matches the region the current bounds fall in, or
     * -1. For example, with favorite id "b" and ids [null, "a", "b"] the result is 2, since items
     * with a null id still advance the position.
     */
    int getSelectedPosition(ArrayList<PlacesModel> placesModels) {
        int selectedPos = -1;
        LatLngBounds latLngBounds = services.mapService().getCurrentLatLngBounds();
        if (mapViewModel.checkBoundsInFavRegion(latLngBounds)) {
            String favPlaceId = mapViewModel.getFavPlaceId();
            if (!TextUtils.isEmpty(favPlaceId)) {
                int position = 0;
                for (PlacesModel placesModel : placesModels) {
                    if (placesModel.getPlaceId() != null && favPlaceId.equals(placesModel.getPlaceId())) {
                        selectedPos = position;
                        break;
                    }
                    position++;
                }
            }
        }
        return selectedPos;
    }

    /**
     * Back closes the screen and stops the chat notifier only when the nearby sheet is collapsed
     * or the no-data sheet is visible; otherwise it closes detail sheets and shows the nearby
     * sheet, so the first back press only closes details.
     */
    @Override
    public void finish() {
        if (exploreNearByViewModel.isCollapsed() || noExploreDataViewModel.isVisible()) {
            services.chatMessageNotifier().stop();
            super.finish();
            return;
        }
        hideOtherSheets();
        exploreNearByViewModel.show();
    }

    /**
     * Skips exactly one box load after a search pan, because the flag is cleared on every call.
     * For example, panToPlace with an id sets it, the next reload skips loadBox, and the reload
     * after that loads again.
     */
    public void reload() {
        if (!searchResultMarker) {
            mapViewModel.loadBox(services.mapService().getCurrentLatLngBounds());
        }
        searchResultMarker = false;
    }

    /**
     * Passes the current dark-theme value through to the place item detail.
     */
    void showPlaceMarker(String placeId, String followId, boolean hideFollowBtn) {
        placeItemViewModel.showDetail(placeId, followId, darkTheme.get(), hideFollowBtn);
    }

    /**
     * An empty id clears the place item and reloads the current box; any other id fetches the
     * place, pans to it and marks it so the next reload is skipped.
     */
    public void panToPlace(String optGeoId) {
        if (TextUtils.isEmpty(optGeoId)) {
            placeItemViewModel.clear();
            mapViewModel.loadBox(services.mapService().getCurrentLatLngBounds());
        } else {
            searchResultMarker = true;
            compositeDisposable.add(services.atlasService().fetchPlaceDetail(optGeoId)
                    .observeOn(uiScheduler)
                    .subscribe(placesModel -> mapViewModel.panToPlace(placesModel)));
        }
    }

    /**
     * Listens to the notifier's success stream, and subscribes to chat messages only on true
     * emissions.
     */
    private void subscribeChatServiceFailedEvent() {
        compositeDisposable.add(services.chatMessageNotifier().observerChatServiceSuccess()
                .subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe(aBoolean -> {
                    if (aBoolean) subscribeChatMessageNotification();
                }));
    }

    /**
     * Each alert or event alert update replaces the shared reply state: details, hint, icon, reply
     * permission and agency, with eventAlertLast recording which kind came last.
     */
    private void subscribeUpdateAlert() {
        compositeDisposable.add(alertsDetailViewModel.subscribeUpdateAlert()
                .subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe(alert -> {
                    alertDetails = alert;
                    eventAlertLast = false;
                    // The hint resource is used as a format string with the owner's title as its
                    // argument.
                    hintAgencyReply.set(String.format(getString(R.string.hint_alert_reply), alert.getOwner().getTitle()));
                    iconUrl.set(alert.getOwner().getProfilePic().getUrl());
                    allowReply.set(alert.getAllowReply());
                    alertAgency = alert.getOwner();
                }));
        compositeDisposable.add(eventAlertsDetailViewModel.subscribeUpdateEventAlert()
                .subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe(eventAlert -> {
                    eventAlertDetails = eventAlert;
                    eventAlertLast = true;
                    hintAgencyReply.set(String.format(getString(R.string.hint_alert_reply), eventAlert.getAgency().getTitle()));
                    iconUrl.set(eventAlert.getAgency().getProfilePic().getUrl());
                    allowReply.set(eventAlert.getAllowReply());
                    alertAgency = eventAlert.getAgency();
                }));
    }

    /**
     * Does nothing until an alert or event alert has arrived. It sends the agency's profile to the
     * quick reply screen, turning empty optional text fields into "".
     */
    public void replyOnAlertClicked() {
        if (alertAgency == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("agencyId", alertAgency.getId());
        // The bounding box is added only when map bounds have already been recorded.
        if (services.mapService().getCurrentLatLngBounds() != null)
            bundle.putString("bbox", AppUtils.buildBoundaryBox(services.mapService().getCurrentLatLngBounds()));
        bundle.putInt("userId", (services.atlasService().getUserId()));
        if (alertAgency.getProfilePic() != null)
            bundle.putString("icon", alertAgency.getProfilePic().getUrl());
        bundle.putString("shortTitle", alertAgency.getShortTitle());
        bundle.putString("follow_type", TextUtils.isEmpty(alertAgency.getFollowType()) ? "" : alertAgency.getFollowType());
        bundle.putString("name", alertAgency.getTitle());
        bundle.putString("since", alertAgency.getInsertedAt());
        bundle.putString("bio", TextUtils.isEmpty(alertAgency.getDescription()) ? "" : alertAgency.getDescription());
        bundle.putString("profile_bio", TextUtils.isEmpty(alertAgency.getProfileBio()) ? "" : alertAgency.getProfileBio());
        bundle.putString("email", TextUtils.isEmpty(alertAgency.getEmail()) ? "" : alertAgency.getEmail());
        bundle.putString("phone", TextUtils.isEmpty(alertAgency.getCustomPhoneNumber()) ? "" : alertAgency.getCustomPhoneNumber());
        bundle.putString("url", TextUtils.isEmpty(alertAgency.getUrl()) ? "" : alertAgency.getUrl());
        bundle.putString("twitter", TextUtils.isEmpty(alertAgency.getTwitter()) ? "" : alertAgency.getTwitter());
        bundle.putBoolean("conversations_enabled", alertAgency.isConversationEnabled());
        // is_away and away_msg are added only when the status equals "away" in any letter case;
        // otherwise is_away is left out.
        if (!TextUtils.isEmpty(alertAgency.getConversationStatus()) && alertAgency.getConversationStatus().equalsIgnoreCase("away")) {
            bundle.putBoolean("is_away", true);
            bundle.putString("away_msg", TextUtils.isEmpty(alertAgency.getConversationAwayMessage()) ? "" : alertAgency.getConversationAwayMessage());
        }
        bundle.putSerializable("conversationRating", ConversationRatingBottomSheetViewModel.ConversationRating.NONE);
        // Falls back to the agency id when the uuid is empty.
        bundle.putString("agency_uuid", TextUtils.isEmpty(alertAgency.getUuid()) ? alertAgency.getId() : alertAgency.getUuid());
        bundle.putBoolean("from_alert", true);
        // alertDetails is never reset. alert_id is sent only when the latest update was an alert.
        if (!eventAlertLast && alertDetails != null) {
            bundle.putString("alert_id", alertDetails.getId());
        } else if (eventAlertDetails != null) {
            // Reached when the last update was an event alert or no alert has been stored;
            // event_id is added only if an event alert exists.
            bundle.putString("event_id", eventAlertDetails.getId());
        }
        start(context -> {
            Intent intent = new Intent(context, QuickReplyActivity.class);
            intent.putExtras(bundle);
            return intent;
        });
    }

    public void shareClicked() {

    }
}
