// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_verify_phone_email.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_verify_phone_email

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import app.fendetia.R

val Activity.buttonVerify: MaterialButton get() = findViewById(R.id.buttonVerify)
val Activity.constrainLayoutVerificationCode: View get() = findViewById(R.id.constrainLayoutVerificationCode)
val Activity.editTextPIN: EditText get() = findViewById(R.id.editTextPIN)
val Activity.textViewResendCode: TextView get() = findViewById(R.id.textViewResendCode)
val Activity.textViewSubTitle: TextView get() = findViewById(R.id.textViewSubTitle)
val Activity.textViewTitle: TextView get() = findViewById(R.id.textViewTitle)
val Activity.toolBar: Toolbar get() = findViewById(R.id.toolBar)
