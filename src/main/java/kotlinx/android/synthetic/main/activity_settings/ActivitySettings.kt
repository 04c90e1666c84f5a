// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_settings.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_settings

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import app.fendetia.R

/**
 * Material's AppBarLayout, reached with the same per-read lookup as the other accessors here.
 */
val Activity.appBarLayout: AppBarLayout get() = findViewById(R.id.appBarLayout)
val Activity.imageViewBack: ImageView get() = findViewById(R.id.imageViewBack)
val Activity.imageViewSwitchTheme: ImageView get() = findViewById(R.id.imageViewSwitchTheme)
/**
 * Also declared in the account and edit-account packages. A file importing more than one of these
 * packages must alias the name.
 */
val Activity.imageViewUserPhoto: ImageView get() = findViewById(R.id.imageViewUserPhoto)
/**
 * Typed as View, so layout-specific calls on it need a cast.
 */
val Activity.relativeLayoutToolBar: View get() = findViewById(R.id.relativeLayoutToolBar)
val Activity.textViewAboutHelp: TextView get() = findViewById(R.id.textViewAboutHelp)
val Activity.textViewAccount: TextView get() = findViewById(R.id.textViewAccount)
val Activity.textViewFavoritesPlace: TextView get() = findViewById(R.id.textViewFavoritesPlace)
val Activity.textViewHelp: TextView get() = findViewById(R.id.textViewHelp)
val Activity.textViewLegal: TextView get() = findViewById(R.id.textViewLegal)
val Activity.textViewLogout: TextView get() = findViewById(R.id.textViewLogout)
val Activity.textViewNotification: TextView get() = findViewById(R.id.textViewNotification)
val Activity.textViewProfileHighLight: TextView get() = findViewById(R.id.textViewProfileHighLight)
val Activity.textViewProfileName: TextView get() = findViewById(R.id.textViewProfileName)
/**
 * A plain View, found anew on every read like every property here.
 */
val Activity.viewDivider: View get() = findViewById(R.id.viewDivider)
