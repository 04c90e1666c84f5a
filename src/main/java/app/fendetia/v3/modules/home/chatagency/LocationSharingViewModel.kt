/*
 * Lets the user pick a point on a Google map and returns its coordinates. The map arrives through
 * the ready callback, which stores it in mGoogleMap. Every other method dereferences that field
 * with !!, so they must run only after the callback has fired. Setup centres the camera on the
 * device location when permission is granted, or on US bounds otherwise. shareLocation hands the
 * camera's centre back as an Intent with "lat" and "lon" extras.
 */
package app.fendetia.v3.modules.home.chatagency

import android.content.Intent

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.fendetia.v3.modules.base.NavViewModel
import app.fendetia.v3.modules.home.MapViewModel
import app.fendetia.v3.modules.search.SearchViewModel

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Completable

class LocationSharingViewModel(private val isDarkTheme: Boolean) : NavViewModel() {

    private val DEFAULT_POSITION_ZOOM = 16f
    /**
     * Null until the map-ready callback runs, and set only there.
     */
    var mGoogleMap: GoogleMap? = null

    private val placeName = ObservableField<String>("")
    private val selectedPlaceType = ObservableField<SearchViewModel.PlaceType>()
    /**
     * Becomes true on the first camera move the user starts by gesture; nothing here resets it.
     */
    private val startFading = ObservableBoolean(false)
    private val placeId = ObservableField<String>("")
    private val title = ObservableField<String>("")
    private val desc = ObservableField<String>("")

    fun getPlaceName(): ObservableField<String> = placeName
    fun getSelectedPlaceType(): ObservableField<SearchViewModel.PlaceType> = selectedPlaceType
    fun getStartFading(): ObservableBoolean = startFading
    fun getPlaceId(): ObservableField<String> = placeId
    fun getTitle(): ObservableField<String> = title
    fun getDesc(): ObservableField<String> = desc

    private val mapReadyCallback = OnMapReadyCallback { googleMap ->
        mGoogleMap = googleMap
        setUpMap()
    }

    fun getMapReadyCallback(): OnMapReadyCallback = mapReadyCallback

    /**
     * Turns off the compass, indoor picker, toolbar and my-location button, then positions the
     * camera on uiScheduler. The camera-move listener is attached only after that positioning
     * completes, and it reacts only to REASON_GESTURE, so programmatic moveCamera calls never set
     * startFading.
     */
    private fun setUpMap() {
        mGoogleMap!!.uiSettings.isCompassEnabled = false
        mGoogleMap!!.uiSettings.isIndoorLevelPickerEnabled = false
        mGoogleMap!!.uiSettings.isMapToolbarEnabled = false
        mGoogleMap!!.uiSettings.isMyLocationButtonEnabled = false
        compositeDisposable.add(Completable.fromAction {
            if(services.locationService().permissionsEnabled()){
                fetchCurrentLocation()
            } else {
                panToUsRegion()
            }
        }.subscribeOn(uiScheduler)
            .subscribe {
                // Start fading only when the user moves the map by gesture
                mGoogleMap!!.setOnCameraMoveStartedListener { reason ->
                    if(reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE){
                        startFading.set(true)
                    }
                }
            })
    }

    /**
     * Prefers the last known location for an immediate jump at zoom 16. If that is null, it waits
     * for currentLocation, which is fetched on networkScheduler but applied on uiScheduler because
     * map calls belong on the main thread.
     */
    private fun fetchCurrentLocation() {
        services.locationService().lastLocation()?.let {
            val lng = LatLng(it.latitude, it.longitude)
            mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, DEFAULT_POSITION_ZOOM))
        } ?: run {
            compositeDisposable.add(services.locationService().currentLocation()
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe { location ->
                    val lng = LatLng(location.latitude, location.longitude)
                    mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, DEFAULT_POSITION_ZOOM))
                })
        }
    }

    private fun panToUsRegion() {
        // Zero padding makes the US bounds fill the whole map view.
        mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(MapViewModel.getUSRegionBounds(), 0))
    }

    /**
     * The shared point is the camera target, the spot under the centre of the screen, not the
     * device location. For example, a target of 40.7, -74.0 yields the double extras lat=40.7 and
     * lon=-74.0.
     */
    fun shareLocation(){
        showProgressDialog()
        val cenCameraPos = mGoogleMap!!.cameraPosition.target
        val data = Intent()
        data.putExtra("lat", cenCameraPos.latitude)
        data.putExtra("lon", cenCameraPos.longitude)
        setResult(data)
        hideProgressDialog()
        finish()
    }

    fun navigationIconClicked(){
        requestLocationPermissions()
    }

    /**
     * Asks for permission only when it is missing. A grant continues to enableLocationServices,
     * and a refusal falls back to the US view.
     */
    private fun requestLocationPermissions() {
        if(!services.locationService().permissionsEnabled()){
            compositeDisposable.add(
                services.locationService().requestPermissions()
                    .subscribe { enabled ->
                        if(enabled) {
                            enableLocationServices() }
                        else { panToUsRegion() }
                    })
        } else {
            enableLocationServices()
        }
    }

    /**
     * This is the second gate after permissions. If device location services are off, it asks to
     * enable them, and a refusal again falls back to the US view rather than leaving the camera
     * where it was.
     */
    private fun enableLocationServices() {
        if (services.locationService().locationServicesEnabled()){
            fetchCurrentLocation()
        } else {
            compositeDisposable.add(
                services.locationService().enableLocationServices()
                    .subscribe { enabled ->
                        if(enabled) { fetchCurrentLocation() }
                        else { panToUsRegion() }
                    })
        }
    }
}
