// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_verification.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_verification

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import app.fendetia.R

val Activity.buttonVerify: MaterialButton get() = findViewById(R.id.buttonVerify)
val Activity.constrainLayoutVerificationCode: View get() = findViewById(R.id.constrainLayoutVerificationCode)
val Activity.editTextPIN: EditText get() = findViewById(R.id.editTextPIN)
val Activity.imageViewHeader: ImageView get() = findViewById(R.id.imageViewHeader)
val Activity.textViewResendCode: TextView get() = findViewById(R.id.textViewResendCode)
val Activity.textViewSubTitle: TextView get() = findViewById(R.id.textViewSubTitle)
val Activity.textViewTitle: TextView get() = findViewById(R.id.textViewTitle)
