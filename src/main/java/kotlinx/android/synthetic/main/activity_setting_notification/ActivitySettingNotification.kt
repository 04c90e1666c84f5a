// Stands in for the view accessors that the removed kotlinx.android.synthetic plugin generated
// for res/layout/activity_setting_notification.xml: each property looks its view up by id in the activity's content view.
package kotlinx.android.synthetic.main.activity_setting_notification

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import app.fendetia.R

val Activity.switchEnableNotification: SwitchCompat get() = findViewById(R.id.switchEnableNotification)
val Activity.switchEvents: SwitchCompat get() = findViewById(R.id.switchEvents)
val Activity.switchExtreme: SwitchCompat get() = findViewById(R.id.switchExtreme)
val Activity.switchIncident: SwitchCompat get() = findViewById(R.id.switchIncident)
val Activity.switchMinor: SwitchCompat get() = findViewById(R.id.switchMinor)
val Activity.switchModerate: SwitchCompat get() = findViewById(R.id.switchModerate)
val Activity.switchPlace: SwitchCompat get() = findViewById(R.id.switchPlace)
val Activity.switchServer: SwitchCompat get() = findViewById(R.id.switchServer)
val Activity.toolBar: Toolbar get() = findViewById(R.id.toolBar)
