/*
 * Runs the screen for adding or editing a favorite place on a map. onCreate builds an
 * AddFavoriteViewModel from the intent extras before the base activity is created.
 * onBindContentView binds that view model to the layout and hands it the map once the map is
 * ready. It also shows a place-type dialog whenever the view model emits on openPlaceOption, and
 * sends the chosen type back through updatePlaceType.
 */
package app.fendetia.v3.modules.favorite;

import android.os.Bundle;

import app.fendetia.R;
import app.fendetia.databinding.ActivityAddFavoritePlaceV2Binding;
import app.fendetia.v3.modules.base.DataBindingActivity;
import app.fendetia.v3.modules.search.PlaceTypeOptionDialog;
import app.fendetia.v3.modules.search.SearchViewModel;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

public class AddFavoriteActivity extends DataBindingActivity<ActivityAddFavoritePlaceV2Binding> {
  private AddFavoriteViewModel viewModel;

  public AddFavoriteActivity() {
    super(R.layout.activity_add_favorite_place_v2);
  }

  @Override
  protected void onBindContentView(ActivityAddFavoritePlaceV2Binding binding) {
    binding.setViewmodel(viewModel);
    enableKeyBoard();
    SupportMapFragment mapFragment =
        (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    // The theme is applied to the map before the view model gets it, so the first camera move
    // already shows the themed map.
    mapFragment.getMapAsync(googleMap -> {
      updateTheme(googleMap);
      viewModel.mapReadyCallback.onMapReady(googleMap);
    });
    // The subscription is held in compositeDisposable, so its lifetime follows the activity's
    // disposables.
    compositeDisposable.add(viewModel.openPlaceOption.observeOn(uiScheduler).subscribe(
        placeType -> new PlaceTypeOptionDialog(AddFavoriteActivity.this).show(placeType,
            type -> viewModel.updatePlaceType(type))));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    SearchViewModel.PlaceType placeType =
        (SearchViewModel.PlaceType) getIntent().getSerializableExtra("PLACE_TYPE");
    String placeId = getIntent().getStringExtra("PLACE_ID");
    String name = getIntent().getStringExtra("PLACE_NAME");
    // Missing coordinate extras default to 0.0, giving LatLng(0, 0); the view model only moves to
    // this point when PLACE_ID is non-empty.
    double lat = getIntent().getDoubleExtra("PLACE_LAT", 0.0);
    double lng = getIntent().getDoubleExtra("PLACE_LONG", 0.0);
    LatLng latLng = new LatLng(lat, lng);
    // viewModel must be assigned before super.onCreate, because onBindContentView and
    // setBaseViewModel both read it.
    viewModel = new AddFavoriteViewModel(placeType, placeId, latLng, name);
    super.onCreate(savedInstanceState);
    setStatusBarDim(true);
  }

  @Override
  public void setBaseViewModel() {
    super.navViewModel = viewModel;
  }
}
