// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_sign_in.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_sign_in

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.fendetia.R

val Activity.constraintLayoutCountryPicker: ConstraintLayout get() = findViewById(R.id.constraintLayoutCountryPicker)
val Activity.imageViewFlag: ImageView get() = findViewById(R.id.imageViewFlag)
val Activity.textViewPhoneNumberCode: TextView get() = findViewById(R.id.textViewPhoneNumberCode)
val Activity.toolBar: Toolbar get() = findViewById(R.id.toolBar)
