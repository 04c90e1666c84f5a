/*
 * Sets up a collection's preview map once Google Maps hands it over: it applies the theme, turns
 * off controls and gestures, and stores the map on the holder. It then takes the first collection
 * in the model, shows its title, stores its entries on the holder and starts the marker chain at
 * entry zero through makeCustomMarkerMap. The first entry's coordinates go into two shared refs
 * that both the map tap listener and the see-more link read, so both report the same point.
 */
package app.fendetia.ui.explore_cards

import android.app.Activity
import app.fendetia.extenstion.click
import app.fendetia.extenstion.setThemeStyle
import app.fendetia.repository.model.explore.CollectionsModel
import app.fendetia.ui.explore_cards.CollectionNearByAdapter.MapHolder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.jvm.internal.Ref

internal class MapReadyCallback(
    val holder: MapHolder,
    private val collectionsModel: CollectionsModel,
) : OnMapReadyCallback {
    override fun onMapReady(mMap: GoogleMap) {
        mMap.setThemeStyle(holder.binding.root.context as Activity)
        val mapSetting = mMap.uiSettings
        mapSetting.isMyLocationButtonEnabled = false
        mapSetting.isCompassEnabled = false
        mapSetting.isIndoorLevelPickerEnabled = false
        mapSetting.isMapToolbarEnabled = false
        // With every gesture off, the user cannot pan or zoom the map.
        mMap.uiSettings.setAllGesturesEnabled(false)
        // Stored before the marker chain starts, because MarkerLoadTarget reads holder.googleMap
        // and adds no marker while it is null.
        this.holder.googleMap = mMap
        val data = collectionsModel.jsonArrayCollection!!.getJSONObject(0)
        if (data != null) {
            holder.binding.textViewMaps.text = data.getString("title")
            holder.entriesArray = data.getJSONArray("entries")
        }
        // A fresh list for this map; the chain ends by fitting the camera to these points.
        holder.adapter.pointsLatLng = ArrayList()
        val entriesArray = holder.entriesArray
        if (entriesArray != null) {
            if (entriesArray.length() != 0) {
                // MarkerLoadTarget advances this counter after each icon until it reaches the last
                // index.
                holder.counter = 0
                val mapObject = entriesArray.getJSONObject(holder.counter)
                holder.makeCustomMarkerMap(mapObject)
            }
            val latitude = Ref.DoubleRef()
            latitude.element = 0.0
            val longitude = Ref.DoubleRef()
            longitude.element = 0.0
            holder.entriesArray?.let {
                if (it.length() != 0) {
                    val mapObject = it.getJSONObject(0)
                    if (mapObject.has("location") && !mapObject.isNull("location")) {
                        val json = mapObject.getJSONObject("location")
                        val jsonArray = json.getJSONArray("coordinates")
                        // Coordinates are stored as [longitude, latitude], so index 1 is latitude.
                        // If the first entry has no location, both refs stay 0.0.
                        latitude.element = jsonArray.getDouble(1)
                        longitude.element = jsonArray.getDouble(0)
                    }
                }
            }
            // Both handlers share the same refs and JSON, so a tap on the map and a tap on
            // see-more send identical arguments.
            mMap.setOnMapClickListener(MapClickListener(latitude, longitude, this, mMap, data))
            holder.binding.textViewSeeMoreMap.click(SeeMoreMapClick(latitude, longitude, this, mMap, data))
        }
    }
}
