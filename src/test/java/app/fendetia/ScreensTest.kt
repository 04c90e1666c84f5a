/*
 * Opens EnableLocationActivity and taps its learn-more text, then waits for the fragment tagged
 * enable_location to be visible. It then taps got-it inside that fragment and waits until the
 * fragment manager no longer finds the tag.
 */
package app.fendetia

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.fendetia.ui.location.EnableLocationActivity
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The location step's "learn more" opens its sheet, and "got it" closes it. */
class ScreensTest : AppTest() {

    @Test
    fun learnMoreOpensTheLocationSheet() {
        val step = start(Intent(RuntimeEnvironment.getApplication(), EnableLocationActivity::class.java)) as AppCompatActivity
        step.findViewById<TextView>(R.id.textViewLearnMore).performClick()
        val sheet = step.supportFragmentManager
        waitUntil("the location sheet") { sheet.findFragmentByTag("enable_location")?.isVisible == true }
        sheet.findFragmentByTag("enable_location")!!.requireView().findViewById<TextView>(R.id.textViewGotIt).performClick()
        waitUntil("the sheet to close") { sheet.findFragmentByTag("enable_location") == null }
    }
}
