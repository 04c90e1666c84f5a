/*
 * Runs the screen that edits an existing favorite place and its alert settings. The view model is
 * created before the base activity is created and bound in onBindContentView. It is initialised
 * with the map and the PLACE_ID extra only after the map has fully loaded. Place-type picks come
 * back from the dialog through updatePlaceType.
 */
package app.fendetia.v3.modules.favorite;

import android.os.Bundle;

import app.fendetia.R;
import app.fendetia.databinding.ActivityAddPlaceAlertV2Binding;
import app.fendetia.v3.modules.base.DataBindingActivity;
import app.fendetia.v3.modules.search.PlaceTypeOptionDialog;

import com.google.android.gms.maps.SupportMapFragment;

public class AddPlaceAlertActivity extends DataBindingActivity<ActivityAddPlaceAlertV2Binding> {
  private AddPlaceAlertViewModel viewModel;

  public AddPlaceAlertActivity() {
    super(R.layout.activity_add_place_alert_v2);
  }

  @Override
  protected void onBindContentView(ActivityAddPlaceAlertV2Binding binding) {
    binding.setViewmodel(viewModel);
    SupportMapFragment mapFragment =
        (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    mapFragment.getMapAsync(googleMap -> {
      updateTheme(googleMap);
      // Initialisation waits for onMapLoaded, not just map readiness, so the camera animation and
      // gesture settings act on a loaded map.
      googleMap.setOnMapLoadedCallback(
          () -> viewModel.init(googleMap, getIntent().getStringExtra("PLACE_ID")));
    });
    compositeDisposable.add(viewModel.openPlaceOption.observeOn(uiScheduler).subscribe(
        placeType -> new PlaceTypeOptionDialog(AddPlaceAlertActivity.this).show(placeType,
            type -> viewModel.updatePlaceType(type))));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Created before super.onCreate because onBindContentView and setBaseViewModel read viewModel.
    viewModel = new AddPlaceAlertViewModel();
    super.onCreate(savedInstanceState);
  }

  @Override
  public void setBaseViewModel() {
    super.navViewModel = viewModel;
  }
}
