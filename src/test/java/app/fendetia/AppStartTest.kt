package app.fendetia

import app.fendetia.ui.get_started.IntroScreenActivity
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
}
