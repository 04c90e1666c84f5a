package app.fendetia

import app.fendetia.ui.dashboard.MapsActivity
import app.fendetia.ui.get_started.IntroScreenActivity
import app.fendetia.v3.modules.home.DashBoardActivity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start: launches the app from its launcher against the replacement backend and prints the
 * screen it shows (README: `mvn -B test -Dtest=AppStartTest`).
 */
class AppStartTest : AppTest() {

    @Test
    fun freshStartShowsTheIntro() {
        val splash = launchApp()
        val shown = follow(splash)
        println(screen(shown))
        assertTrue(shown is IntroScreenActivity)
    }

    @Test
    fun signedInStartReachesTheDashboardAndExploresTheMapBox() {
        signIn()
        val maps = follow(launchApp())
        assertTrue(maps is MapsActivity)
        assertTrue(maps.isDestroyed)   // it forwards and finishes in onCreate; Android then destroys it
        val dashboard = follow(maps)
        assertTrue(dashboard is DashBoardActivity)
        // A first start shows the welcome sheet; the map explores once it is skipped.
        var welcome: DialogFragment? = null
        waitUntil("the welcome sheet") {
            welcome = (dashboard as FragmentActivity).supportFragmentManager.findFragmentByTag("welcome_dialog") as DialogFragment?
            welcome?.view != null
        }
        welcome!!.requireView().findViewById<View>(R.id.textViewSkip).performClick()
        waitUntil("the explore request") { server.requests.any { it.path.endsWith("/explore") && it.query.orEmpty().contains("bbox") } }
        waitUntil("what is around, on its sheet") { screen(dashboard).contains("Around here") }
        println(screen(dashboard))
    }
}
