/*
 * Glide target that turns a loaded agency image into a custom map marker. When the bitmap arrives,
 * it inflates the agency marker layout, tints its background and puts the bitmap in the round
 * image view. It then renders the whole view into a bitmap icon and adds a marker at the given
 * position. The marker is tagged with the agency id, titled "agency" and kept in the activity's
 * agencyIconMarker list.
 */
package app.fendetia.ui.dashboard

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.fendetia.R
import app.fendetia.extenstion.createDrawableFromView
import app.fendetia.repository.model.explore.NearByCardsModel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.abdularis.civ.CircleImageView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class AgencyMarkerTarget(
    private val latLng: LatLng,
    private val agency: NearByCardsModel.AgencyModel,
    private val activity: MapsActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val view = LayoutInflater.from(activity).inflate(R.layout.agency_icon_marker, null)
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayoutMarker)
        val background = constraintLayout.background
        // The tint is applied before the view is rendered, so it shows in the marker icon.
        background.setTint(ContextCompat.getColor(activity, R.color.textColor100))
        val agencyMarkerImageView = view.findViewById<CircleImageView>(R.id.imageViewIcon)
        agencyMarkerImageView.setImageBitmap(resource)
        activity.mMap?.let {
            val marker = it.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            activity.createDrawableFromView(
                                view
                            )
                        )
                    )
            )
            // The tag holds only the agency id, not the whole model, and the id must be non-null.
            marker.tag = agency.id!!

            marker.title = "agency"
            activity.agencyIconMarker.add(marker)
        }
    }

    /**
     * No cleanup happens when Glide clears the load; a marker already added stays on the map.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
