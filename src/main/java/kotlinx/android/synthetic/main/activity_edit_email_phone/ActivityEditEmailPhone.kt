// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_edit_email_phone.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_edit_email_phone

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.fendetia.R

val Activity.buttonUpdate: MaterialButton get() = findViewById(R.id.buttonUpdate)
val Activity.constrainLayoutEmailPhone: ConstraintLayout get() = findViewById(R.id.constrainLayoutEmailPhone)
val Activity.constrainLayoutPhoneField: ConstraintLayout get() = findViewById(R.id.constrainLayoutPhoneField)
val Activity.constraintLayoutCountryPicker: ConstraintLayout get() = findViewById(R.id.constraintLayoutCountryPicker)
val Activity.editTextEmailPhone: EditText get() = findViewById(R.id.editTextEmailPhone)
val Activity.editTextPhoneNumber: EditText get() = findViewById(R.id.editTextPhoneNumber)
val Activity.textViewTitle: TextView get() = findViewById(R.id.textViewTitle)
val Activity.toolBar: Toolbar get() = findViewById(R.id.toolBar)
