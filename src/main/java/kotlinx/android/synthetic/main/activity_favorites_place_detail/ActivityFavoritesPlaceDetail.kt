// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_favorites_place_detail.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_favorites_place_detail

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.button.MaterialButton
import app.fendetia.R

val Activity.buttonDeletePlace: MaterialButton get() = findViewById(R.id.buttonDeletePlace)
val Activity.editTextName: EditText get() = findViewById(R.id.editTextName)
val Activity.switchEvents: SwitchCompat get() = findViewById(R.id.switchEvents)
val Activity.switchExtreme: SwitchCompat get() = findViewById(R.id.switchExtreme)
val Activity.switchIncident: SwitchCompat get() = findViewById(R.id.switchIncident)
val Activity.switchMinor: SwitchCompat get() = findViewById(R.id.switchMinor)
val Activity.switchModerate: SwitchCompat get() = findViewById(R.id.switchModerate)
val Activity.switchPlace: SwitchCompat get() = findViewById(R.id.switchPlace)
val Activity.switchServer: SwitchCompat get() = findViewById(R.id.switchServer)
