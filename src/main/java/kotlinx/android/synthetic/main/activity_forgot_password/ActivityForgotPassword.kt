// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_forgot_password.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_forgot_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import app.fendetia.R

val Activity.buttonRequestPin: MaterialButton get() = findViewById(R.id.buttonRequestPin)
val Activity.constrainLayoutForgotPassword: View get() = findViewById(R.id.constrainLayoutForgotPassword)
val Activity.editTextEmail: EditText get() = findViewById(R.id.editTextEmail)
val Activity.editTextPhoneNumber: EditText get() = findViewById(R.id.editTextPhoneNumber)
val Activity.imageViewLogo: ImageView get() = findViewById(R.id.imageViewLogo)
val Activity.textViewPhoneNumberCode: TextView get() = findViewById(R.id.textViewPhoneNumberCode)
