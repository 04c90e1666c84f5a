package app.fendetia

import android.app.Activity
import android.app.ActivityManager
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import org.robolectric.RuntimeEnvironment
import app.fendetia.db.dao.provider.UserProvider
import app.fendetia.extenstion.accessToken
import app.fendetia.extenstion.device_id
import app.fendetia.repository.service.RestClient
import app.fendetia.util.Backend
import com.google.gson.JsonObject
import org.json.JSONObject
import java.time.Duration
import org.koin.core.context.KoinContextHandler
import app.fendetia.v3.app.FendeTiaApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Base of the app's tests: one replacement backend (stubs/server) per test class, which the app's
 * one backend setting points at before the Application starts; each test then runs in a fresh
 * Application, as a fresh process would (Koin stopped and the Dagger holder cleared after it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppTest.RelaunchAsAndroid::class])
abstract class AppTest {

    /**
     * Android lets a relaunch go when the activity is gone by the time it comes (AppCompat asks for
     * one when onCreate changes the night mode, also in an activity that then finishes); Robolectric's
     * would throw on the destroyed activity.
     */
    @Implements(Activity::class)
    class RelaunchAsAndroid : ShadowActivity() {
        @RealObject
        private lateinit var activity: Activity

        @Implementation
        override fun recreate() {
            Handler(Looper.getMainLooper()).post { if (!activity.isDestroyed) super.recreate() }
        }
    }

    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(Backend.PROPERTY, server.origin())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty(Backend.PROPERTY)
        }
    }

    fun getKoin() = KoinContextHandler.get()

    /**
     * Android creates the manifest's content providers as the process starts (App Startup's among them,
     * which starts the process lifecycle); Robolectric creates one only when it is first asked for.
     */
    @Before
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

    @After
    fun endProcess() {
        // App Startup and the process lifecycle are one each per JVM here: they start afresh with the next
        // Application, as in a new process (no activity counted, no observer, not yet created).
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        mapOf("registry" to LifecycleRegistry(owner), "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        stopKoin()
        for (name in listOf("baseApp", "diComponent")) {
            FendeTiaApp::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * Runs the main looper while background work goes on, until [done] holds (10 s at most). Its clock
     * moves a frame (16 ms) a turn, so that frames come: sheets settle, list rows are laid out.
     */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Waits for [from] to start an activity, then creates, starts and resumes it as Android would. */
    fun follow(from: Activity): Activity {
        var next: Intent? = null
        waitUntil("an activity started by ${from.javaClass.simpleName}") {
            next = shadowOf(from).nextStartedActivity; next != null
        }
        return start(next!!)
    }

    /** Waits for [from] to start an activity that [wanted] matches, passing over others it starts. */
    fun started(from: Activity, what: String, wanted: (Intent) -> Boolean): Intent {
        var next: Intent? = null
        waitUntil("$what started by ${from.javaClass.simpleName}") {
            next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(wanted)
            next != null
        }
        return next!!
    }

    /** Waits for [from] to start an activity of [cls] (passing over others it starts on the way), then starts it. */
    fun followTo(from: Activity, cls: Class<*>): Activity =
        start(started(from, cls.simpleName) { it.component?.className == cls.name })

    /** The activities this test started, in order, so that an intent can reach a running one as Android's task does. */
    private val controllers = mutableListOf<ActivityController<Activity>>()

    /**
     * Creates the activity that [intent] names, then starts and resumes it, or destroys it when it
     * finished in onCreate (as Android does). A CLEAR_TOP intent to a running singleTop activity
     * reaches that instance through onNewIntent instead, as Android's task does.
     */
    fun start(intent: Intent): Activity {
        val info = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0)
        val running = controllers.lastOrNull { it.get().javaClass.name == info.name && !it.get().isFinishing }
        if (running != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP &&
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) return running.newIntent(intent).get().also(::onTop)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).create()
        if (controller.get().isFinishing) controller.destroy() else {
            onTop(controller.get())
            controller.start().postCreate(null).resume().visible()
        }
        controllers += controller
        return controller.get()
    }

    /** The app's task as Android lists it while [activity] is in front: one task, with it on top. */
    private fun onTop(activity: Activity) {
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = activity.componentName })
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
    }

    /**
     * The app leaves the front with [activity] on top (Home is pressed): it is paused and stopped, and a second
     * passes, so that the process lifecycle tells of it after its delay.
     */
    fun sendToBack(activity: Activity) {
        controllers.last { it.get() === activity }.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The app comes back to [activity] (from the recent apps): it is restarted and resumed. */
    fun bringBack(activity: Activity) {
        controllers.last { it.get() === activity }.restart().resume()
    }

    /** The activity's name and the texts it shows inside its window, one a line, as a person would read them. */
    fun screen(activity: Activity): String {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return (listOf(activity.javaClass.name) + texts).joinToString("\n")
    }

    /**
     * Signs [username] in through the app's own REST client, as the sign-in and verification
     * screens do (password, then the code the server sent by e-mail), subscribes this device, and stores
     * what they store: the access token, the device id and the user row. Returns the access token.
     */
    fun signIn(username: String = "jane@example.com", password: String = "Secret#123"): String {
        val app: Context = RuntimeEnvironment.getApplication()
        val api = RestClient(app, Backend.url("https://api.example/api/v1/app/")).apiService
        val login = JsonObject().apply {
            addProperty("username", username); addProperty("password", password)
            addProperty("grant_type", "password")
        }
        val challenge = JSONObject(api.login(login).blockingGet().errorBody()!!.string())
        login.addProperty("otp_token", challenge.getString("otp_token"))
        api.otpChallenge(JsonObject().apply {
            addProperty("otp_token", challenge.getString("otp_token")); addProperty("otp_channel", "email")
        }).blockingGet()
        login.addProperty("otp", server.lastCode(username))
        val token = JSONObject(api.login(login).blockingGet().body()!!.string()).getString("access_token")
        val prefs = getKoin().get<SharedPreferences>()
        prefs.accessToken = token
        val device = JsonObject().apply {
            addProperty("app_id", app.getString(R.string.app_id)); addProperty("device_type", "test")
            addProperty("os_type", "android"); addProperty("device_token", "token-$username")
        }
        val subscribed = JSONObject(api.subscribeDevice(device).blockingGet().body()!!.string())
        prefs.device_id = subscribed.getJSONObject("device").getInt("id")
        getKoin().get<UserProvider>().insertData(api.userDetails().blockingGet().body()!!)
        return token
    }

    /** Launches the app from its launcher, as the home screen does. */
    fun launchApp(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("app.fendetia", "app.fendetia.ui.splash.SplashActivity")
        return start(intent)
    }
}
