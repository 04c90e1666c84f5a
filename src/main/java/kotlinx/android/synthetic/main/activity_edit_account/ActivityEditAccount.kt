// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_edit_account.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_edit_account

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.fendetia.R

val Activity.constrainLayoutEditProfile: View get() = findViewById(R.id.constrainLayoutEditProfile)
val Activity.editTextEmail: EditText get() = findViewById(R.id.editTextEmail)
val Activity.editTextFirstName: EditText get() = findViewById(R.id.editTextFirstName)
val Activity.editTextLastName: EditText get() = findViewById(R.id.editTextLastName)
val Activity.editTextPhoneNumber: EditText get() = findViewById(R.id.editTextPhoneNumber)
val Activity.imageViewUserPhoto: ImageView get() = findViewById(R.id.imageViewUserPhoto)
val Activity.textViewEdit: TextView get() = findViewById(R.id.textViewEdit)
val Activity.textViewHighlightName: TextView get() = findViewById(R.id.textViewHighlightName)
val Activity.toolBar: Toolbar get() = findViewById(R.id.toolBar)
