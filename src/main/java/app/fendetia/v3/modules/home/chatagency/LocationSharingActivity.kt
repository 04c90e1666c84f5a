/*
 * Screen for picking a location to share; it hosts a Google map fragment whose map, once ready, is
 * themed and then passed to LocationSharingViewModel.
 */
package app.fendetia.v3.modules.home.chatagency

import android.os.Bundle

import app.fendetia.R
import app.fendetia.databinding.ActivityShareLocationBinding
import app.fendetia.v3.modules.base.DataBindingActivity

import com.google.android.gms.maps.SupportMapFragment

class LocationSharingActivity : DataBindingActivity<ActivityShareLocationBinding>(R.layout.activity_share_location) {

    private lateinit var viewModel: LocationSharingViewModel

    override fun setBaseViewModel() {
        navViewModel = viewModel
    }

    override fun onBindContentView(binding: ActivityShareLocationBinding) {
        binding.viewmodel = viewModel
        setStatusBarColor(R.color.finestBlack)
        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync {
            updateTheme(it)
            // The theme is applied before the view model receives the map.
            viewModel.getMapReadyCallback().onMapReady(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is built before super.onCreate, so the lateinit field is already set if a
        // base-class hook reads it; the dark theme flag is read only here.
        viewModel = LocationSharingViewModel(isDarkTheme())
        super.onCreate(savedInstanceState)
    }
}
