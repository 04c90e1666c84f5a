// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_notification_detail.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_notification_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.mikhaellopez.circularimageview.CircularImageView
import me.relex.circleindicator.CircleIndicator2
import app.fendetia.R

/**
 * Typed as View, so callers see only View members. Like every accessor here, the getter calls
 * findViewById on each read and keeps no reference, so repeated reads repeat the search.
 */
val Activity.bottomSheetExploreDetail: View get() = findViewById(R.id.bottomSheetExploreDetail)
val Activity.cardViewClose: MaterialCardView get() = findViewById(R.id.cardViewClose)
val Activity.constraintLayoutCardData: ConstraintLayout get() = findViewById(R.id.constraintLayoutCardData)
/**
 * The declared type is what the looked-up view is used as. A view of another class in the layout
 * makes the read fail with a ClassCastException.
 */
val Activity.imageViewAgencyLogo: CircularImageView get() = findViewById(R.id.imageViewAgencyLogo)
/**
 * Material's ShapeableImageView, so its shape comes from a ShapeAppearance rather than from the
 * image.
 */
val Activity.imageViewBanner: ShapeableImageView get() = findViewById(R.id.imageViewBanner)
val Activity.imageViewClose: ImageView get() = findViewById(R.id.imageViewClose)
val Activity.imageViewUserProfile: CircularImageView get() = findViewById(R.id.imageViewUserProfile)
val Activity.imageViewUserProfileCard: CircularImageView get() = findViewById(R.id.imageViewUserProfileCard)
/**
 * CircleIndicator2 is the circleindicator variant that attaches to a RecyclerView rather than to a
 * ViewPager.
 */
val Activity.indicatorImages: CircleIndicator2 get() = findViewById(R.id.indicatorImages)
val Activity.linearLayoutAgencyInfo: LinearLayout get() = findViewById(R.id.linearLayoutAgencyInfo)
val Activity.linearLayoutDetailClose: LinearLayout get() = findViewById(R.id.linearLayoutDetailClose)
val Activity.linearLayoutDetails: LinearLayout get() = findViewById(R.id.linearLayoutDetails)
val Activity.linearLayoutHours: LinearLayout get() = findViewById(R.id.linearLayoutHours)
val Activity.linearLayoutInstructions: LinearLayout get() = findViewById(R.id.linearLayoutInstructions)
val Activity.linearLayoutLocation: LinearLayout get() = findViewById(R.id.linearLayoutLocation)
/**
 * Typed as View although the next accessor of the same kind is a LinearLayout, so any
 * LinearLayout-only call needs a cast.
 */
val Activity.linearLayoutUpdates: View get() = findViewById(R.id.linearLayoutUpdates)
val Activity.linearLayoutUserInfoAlert: View get() = findViewById(R.id.linearLayoutUserInfoAlert)
val Activity.linearLayoutUserInfoCard: LinearLayout get() = findViewById(R.id.linearLayoutUserInfoCard)
/**
 * A fresh lookup on each read: keep the result in a local val when setting an adapter and a layout
 * manager together.
 */
val Activity.recyclerViewAttachment: RecyclerView get() = findViewById(R.id.recyclerViewAttachment)
val Activity.recyclerViewUpdates: RecyclerView get() = findViewById(R.id.recyclerViewUpdates)
val Activity.textViewAbout: TextView get() = findViewById(R.id.textViewAbout)
val Activity.textViewAgencyName: TextView get() = findViewById(R.id.textViewAgencyName)
val Activity.textViewDescription: TextView get() = findViewById(R.id.textViewDescription)
val Activity.textViewDetail: TextView get() = findViewById(R.id.textViewDetail)
val Activity.textViewHeaderMainTitle: TextView get() = findViewById(R.id.textViewHeaderMainTitle)
/**
 * A separate id from textViewHeaderMainTitle, so the two titles are set independently.
 */
val Activity.textViewHeaderTitle: TextView get() = findViewById(R.id.textViewHeaderTitle)
val Activity.textViewHours: TextView get() = findViewById(R.id.textViewHours)
val Activity.textViewIncidentNumber: TextView get() = findViewById(R.id.textViewIncidentNumber)
val Activity.textViewIncidentNumberLBL: TextView get() = findViewById(R.id.textViewIncidentNumberLBL)
val Activity.textViewInstructions: TextView get() = findViewById(R.id.textViewInstructions)
val Activity.textViewLocation: TextView get() = findViewById(R.id.textViewLocation)
val Activity.textViewMilesAway: TextView get() = findViewById(R.id.textViewMilesAway)
val Activity.textViewStatus: TextView get() = findViewById(R.id.textViewStatus)
val Activity.textViewTime: TextView get() = findViewById(R.id.textViewTime)
/**
 * The same property name is declared in other synthetic packages, such as the verification
 * layouts. An activity importing two of them needs an import alias.
 */
val Activity.textViewTitle: TextView get() = findViewById(R.id.textViewTitle)
val Activity.textViewTitleData: TextView get() = findViewById(R.id.textViewTitleData)
val Activity.textViewUserTitle: TextView get() = findViewById(R.id.textViewUserTitle)
val Activity.textViewUserTitleCard: TextView get() = findViewById(R.id.textViewUserTitleCard)
/**
 * Declared as a RecyclerView, so callers drive it with the RecyclerView API whatever its name
 * says.
 */
val Activity.viewPagerImages: RecyclerView get() = findViewById(R.id.viewPagerImages)
