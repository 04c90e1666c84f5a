// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_set_new_password.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_set_new_password

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.fendetia.R

val Activity.constrainLayoutSetNewPassword: ConstraintLayout get() = findViewById(R.id.constrainLayoutSetNewPassword)
val Activity.editTextNewPassword: EditText get() = findViewById(R.id.editTextNewPassword)
val Activity.editTextRetypePassword: EditText get() = findViewById(R.id.editTextRetypePassword)
val Activity.toolBar: Toolbar get() = findViewById(R.id.toolBar)
