// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_confirm_pin.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_confirm_pin

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.fendetia.R

val Activity.constrainLayoutPinParent: View get() = findViewById(R.id.constrainLayoutPinParent)
val Activity.editTextPIN: EditText get() = findViewById(R.id.editTextPIN)
val Activity.fabVerificationPin: FloatingActionButton get() = findViewById(R.id.fabVerificationPin)
val Activity.textViewPhone: TextView get() = findViewById(R.id.textViewPhone)
val Activity.textViewResendCode: TextView get() = findViewById(R.id.textViewResendCode)
val Activity.toolBar: Toolbar get() = findViewById(R.id.toolBar)
