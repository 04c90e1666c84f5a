// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_account.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_account

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.fendetia.R

val Activity.buttonDeleteAccount: MaterialButton get() = findViewById(R.id.buttonDeleteAccount)
val Activity.cardViewResetPassword: MaterialCardView get() = findViewById(R.id.cardViewResetPassword)
val Activity.imageViewUserPhoto: ImageView get() = findViewById(R.id.imageViewUserPhoto)
val Activity.textViewEmail: TextView get() = findViewById(R.id.textViewEmail)
val Activity.textViewPhone: TextView get() = findViewById(R.id.textViewPhone)
val Activity.textViewProfileHighLight: TextView get() = findViewById(R.id.textViewProfileHighLight)
val Activity.textViewProfileName: TextView get() = findViewById(R.id.textViewProfileName)
val Activity.toolBar: Toolbar get() = findViewById(R.id.toolBar)
