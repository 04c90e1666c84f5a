/*
 * Hosts the map dashboard. It creates its DashboardViewModel before super.onCreate, binds it and
 * its child view models to the layout, and turns view-model subjects into UI actions: downloads,
 * dialogs, recreation and constraint changes. The first time the Google map finishes loading, it
 * looks up seven bottom-sheet behaviours, passes them with the map to viewModel.init, and then
 * calls initialize. New intents, resumes, back presses and dialog callbacks are forwarded to the
 * view model, and the viewNeedsRefreshed flag decides whether onResume reloads.
 */
package app.fendetia.v3.modules.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.fendetia.R;
import app.fendetia.databinding.ActivityV2MapsBindingImpl;
import app.fendetia.databinding.BottomSheetAlertDetailsBinding;
import app.fendetia.databinding.BottomSheetCardDetailsBinding;
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface;
import app.fendetia.repository.model.PlacesModel;
import app.fendetia.ui.dialog.FavoritesPlaceDialogFragment;
import app.fendetia.ui.dialog.SearchPlaceDialogFragment;
import app.fendetia.ui.dialog.WelComeDialogFragment;
import app.fendetia.util.DownloadFileTask;
import app.fendetia.v3.modules.base.DataBindingActivity;
import app.fendetia.v3.utils.rx.RxUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class DashBoardActivity extends DataBindingActivity<ActivityV2MapsBindingImpl> implements WelComeDialogFragment.WelComeListener, UpdateFavoritesPlaceInterface {
    public DashBoardActivity() {
        // The layout id is handed to the base class, which is typed to this layout's binding
        // class.
        super(R.layout.activity_v2_maps);
    }

    //below variable holds boolean if view needs to be refreshed in onResume()
    private boolean viewNeedsRefreshed = true;
    /**
     * Created in onCreate ahead of super.onCreate, because setBaseViewModel and onBindContentView
     * dereference it.
     */
    private DashboardViewModel viewModel;
    /**
     * Stops the map-loaded callback from repeating the one-time sheet and view-model setup if it
     * fires again.
     */
    private boolean mapLoaded = false;

    @Override
    public void setBaseViewModel() {
        // Exposes the dashboard view model to the base class through navViewModel.
        navViewModel = viewModel;
    }

    @Override
    protected void onBindContentView(ActivityV2MapsBindingImpl binding) {
        // all databindings have method setViewmodel
        binding.setViewmodel(viewModel);
        //make sure services are running
        viewModel.services.notificationService();
        //real view models  for circles,places,no data and chat agency binding
        binding.bottomSheetExplore.setViewmodel(viewModel.exploreNearByViewModel);
        // Each included sheet gets its own child view model; the no-data sheet is bound later,
        // after viewModel.init has run.
        binding.bottomSheetChatAgency.setViewmodel(viewModel.chatAgencyViewModel);
        binding.cardDetails.setViewmodel(viewModel.exploreDetailViewModel);
        binding.cmdDetails.setViewmodel(viewModel.incidentDataViewModel);
        binding.alertDetails.setViewmodel(viewModel.alertsDetailViewModel);
        binding.eventAlertDetails.setViewmodel(viewModel.eventAlertsDetailViewModel);

        // Each emitted request starts a new DownloadFileTask on the UI scheduler using the
        // request's URL and type.
        compositeDisposable.add(viewModel.downloadAttachmentSubject
                .observeOn(uiScheduler)
                .subscribe(o -> new DownloadFileTask(this, o.getUrl(), o.getType()).execute()));

        compositeDisposable.add(RxUtils.toObservable(viewModel.placeItemViewModel.visible)
                .observeOn(uiScheduler)
                .subscribe(isVisible -> {
                    //handle top panel views constraint manipulation
                    ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout4);
                    // Clones the current constraints and clears only cardViewAround, so every
                    // other view keeps its constraints.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(constraintLayout);
                    set.clear(R.id.cardViewAround);
                    // The same _24sdp padding is applied to both horizontal sides in either case.
                    int padding = getResources().getDimensionPixelSize(R.dimen._24sdp);
                    // When visible, the card stretches between the parent's edges; when hidden, it
                    // sits between cardViewUser and cardViewNotification. In both cases it stays
                    // vertically aligned with cardViewUser.
                    if (isVisible) {
                        set.connect(R.id.cardViewAround, ConstraintSet.BOTTOM, R.id.cardViewUser, ConstraintSet.BOTTOM);
                        set.connect(R.id.cardViewAround, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, padding);
                        set.connect(R.id.cardViewAround, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, padding);
                        set.connect(R.id.cardViewAround, ConstraintSet.TOP, R.id.cardViewUser, ConstraintSet.TOP);
                    } else {
                        set.connect(R.id.cardViewAround, ConstraintSet.BOTTOM, R.id.cardViewUser, ConstraintSet.BOTTOM);
                        set.connect(R.id.cardViewAround, ConstraintSet.END, R.id.cardViewNotification, ConstraintSet.START, padding);
                        set.connect(R.id.cardViewAround, ConstraintSet.START, R.id.cardViewUser, ConstraintSet.END, padding);
                        set.connect(R.id.cardViewAround, ConstraintSet.TOP, R.id.cardViewUser, ConstraintSet.TOP);
                    }
                    set.applyTo(constraintLayout);
                    // Requests a layout pass after the new constraints are applied to the layout.
                    constraintLayout.requestLayout();
                })
        );

        // recreate the activity when the view model requests it
        compositeDisposable.add(viewModel.recreateSubject
                .observeOn(uiScheduler)
                .subscribe(aBoolean -> recreate())
        );

        //retrieve and hold a reference to the GoogleMap from within onBindContentView(binding)
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // Asynchronously get a reference to the GoogleMap
        mapFragment.getMapAsync(googleMap -> {
            //callback called when mapView is ready to use
            updateTheme(googleMap);

            googleMap.setOnMapLoadedCallback(() -> {
                if (mapLoaded)
                    return;
                mapLoaded = true;
                // Fits the camera to the US region bounds with zero padding before the sheets are
                // wired up.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(MapViewModel.getUSRegionBounds(), 0));
                //Lookup bottom sheet behaviour of cards added to activity
                com.google.android.material.bottomsheet.BottomSheetBehavior<View> behaviorExplore =
                        com.google.android.material.bottomsheet.BottomSheetBehavior.from(binding.bottomSheetExplore.bottomSheetExplore);
                // BottomSheetBehavior.from throws unless each view's layout params carry a
                // BottomSheetBehavior, so every root view named here must be set up as a bottom
                // sheet.
                com.google.android.material.bottomsheet.BottomSheetBehavior<View> behaviorExploreNoData =
                        com.google.android.material.bottomsheet.BottomSheetBehavior.from(binding.bottomSheetExploreNoData.constraintLayoutNoDataExplore);
                com.google.android.material.bottomsheet.BottomSheetBehavior<View> behaviorChatAgency =
                        com.google.android.material.bottomsheet.BottomSheetBehavior.from(binding.bottomSheetChatAgency.constraintLayoutChatAgency);
                com.google.android.material.bottomsheet.BottomSheetBehavior<View> behaviorExploreDetail =
                        com.google.android.material.bottomsheet.BottomSheetBehavior.from(binding.cardDetails.bottomSheetExploreDetail);
                com.google.android.material.bottomsheet.BottomSheetBehavior<View> behaviorCmdDetail =
                        com.google.android.material.bottomsheet.BottomSheetBehavior.from(binding.cmdDetails.bottomSheetDetailRoot);
                com.google.android.material.bottomsheet.BottomSheetBehavior<View> behaviorAlertDetail =
                        com.google.android.material.bottomsheet.BottomSheetBehavior.from(binding.alertDetails.bottomSheetDetailRoot);
                com.google.android.material.bottomsheet.BottomSheetBehavior<View> behaviorEventAlertDetail =
                        com.google.android.material.bottomsheet.BottomSheetBehavior.from(binding.eventAlertDetails.bottomSheetDetailRoot);

                //after following lines execution we have both view model as well as sheet behaviour
                viewModel.init(
                        googleMap,
                        behaviorExploreNoData,
                        behaviorExplore,
                        behaviorExploreDetail,
                        behaviorCmdDetail,
                        behaviorAlertDetail,
                        behaviorChatAgency,
                        behaviorEventAlertDetail
                );

                // Bound here rather than with the other sheets, after viewModel.init.
                binding.bottomSheetExploreNoData.setViewmodel(viewModel.noExploreDataViewModel);

                // Links the detail header's offsets to the detail view model's translation values.
                trackExploreDetail(binding.cardDetails);
                BottomSheetAlertDetailsBinding detail = binding.alertDetails;
                // LinkMovementMethod makes the links in the alert text views respond to taps.
                detail.textViewDescription.setMovementMethod(LinkMovementMethod.getInstance());
                detail.textViewDetail.setMovementMethod(LinkMovementMethod.getInstance());
                detail.textViewInstructions.setMovementMethod(LinkMovementMethod.getInstance());
                // Runs last, once the map and all sheet behaviours have been handed over;
                // onWelComeFinish also calls it.
                viewModel.initialize();
            });
        });


        // observer on welcome message action, show welcome dialog
        compositeDisposable.add(viewModel.launchWelcomeSubject
                .observeOn(uiScheduler)
                .subscribe(aBoolean -> {
                    // Each emission shows a new welcome dialog under the tag "welcome_dialog".
                    new WelComeDialogFragment().show(getSupportFragmentManager(), "welcome_dialog");
                })
        );

        // observer on show favorite action
        compositeDisposable.add(viewModel.launchFavSubject
                .observeOn(uiScheduler)
                .subscribe(aBoolean -> {
                    // Reads the favourites on the UI scheduler and passes the view model's chosen
                    // index as last_position together with the list.
                    ArrayList<PlacesModel> mFavList = viewModel.services.dbService().getFavouriteList();
                    FavoritesPlaceDialogFragment mDialogFragment = new FavoritesPlaceDialogFragment();
                    int position = viewModel.getSelectedPosition(mFavList);

                    Bundle args = new Bundle();
                    args.putInt("last_position", position);
                    args.putParcelableArrayList("data", mFavList);
                    mDialogFragment.setArguments(args);
                    mDialogFragment.show(getSupportFragmentManager(), "favorites_place_dialog");
                })
        );

        // Theme flags are pushed to the view models at the end of binding.
        viewModel.darkTheme.set(isDarkTheme());
        viewModel.exploreNearByViewModel.isDarkTheme(isDarkTheme());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag starts true, so the first onResume skips the reload and clears it; later
        // resumes reload. onUpdateFavorites sets it true again to skip one reload, while
        // onWelComeFinish clears it.
        if (!viewNeedsRefreshed) viewModel.reload();
        viewNeedsRefreshed = false;
    }

    private void trackExploreDetail(BottomSheetCardDetailsBinding binding) {
        compositeDisposable.add(RxUtils.toObservable(viewModel.exploreDetailViewModel.translationY)
                .subscribe(integer -> {
                    binding.textViewHeaderTitle.setTranslationY(integer);
                    binding.textViewHeaderMainTitle.setTranslationY(integer);
                    binding.linearLayoutAgencyInfo.setTranslationY(integer);
                    // Card data moves slightly less than the header, for example 22 px becomes 20
                    // px.
                    binding.constraintLayoutCardData.setTranslationY(integer / 1.1f);
                }));
        // A true value hides the agency info and fixes the card data at a 20 px offset; false only
        // shows the agency info again.
        compositeDisposable.add(viewModel.exploreDetailViewModel.resetTranslationY.subscribe(isVisible -> {
            viewModel.exploreDetailViewModel.hideAgencyInfo.set(isVisible);
            if (isVisible) {
                binding.constraintLayoutCardData.setTranslationY(20);
            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate; see the note on the viewModel field.
        viewModel = new DashboardViewModel();
        super.onCreate(savedInstanceState);
        setStatusBarDim(true);
    }

    /**
     * Shows the marker of a selected place, or pans the map to a place.
     *
     * @param intent carrying either "id" or "place_id"
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "id" takes precedence over "place_id"; an intent with neither does nothing beyond the
        // super call.
        if (intent.hasExtra("id")) {
            String id = intent.getStringExtra("id");
            String followId = intent.getStringExtra("followed_id");
            boolean hideFollow = intent.getBooleanExtra("hide_follow", false);
            viewModel.showPlaceMarker(id, followId, hideFollow);
        } else if (intent.hasExtra("place_id")) {
            String place = intent.getStringExtra("place_id");
            viewModel.panToPlace(place);
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing the dashboard.
        moveTaskToBack(false);
    }

    @Override
    public void onWelComeFinish() {
        // Clears the flag so the next onResume reloads, then runs the same initialize used after
        // map setup.
        viewNeedsRefreshed = false;
        viewModel.initialize();
    }

    @Override
    public void onUpdateFavorites(PlacesModel folder, String type) {
        // A type of "-1" opens the place search dialog instead of updating a favourite, and sets
        // the flag so the next onResume skips its reload.
        if (type.equalsIgnoreCase("-1")) {
            SearchPlaceDialogFragment dialogFragment = new SearchPlaceDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "favorites_place_dialog");
            viewNeedsRefreshed = true;
        } else
            viewModel.onFavUpdated(folder, type);
    }
}
