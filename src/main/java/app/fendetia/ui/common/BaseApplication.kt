/*
 * Sets up the process at start (Koin injection, crash reporting, storing the push token) and
 * watches the whole process's lifecycle to record in shared preferences whether the app is in the
 * background. On each resume of the process, unless the splash screen is on top or the stored
 * access token is empty, it fetches the user's details from the server and replaces the stored
 * user data with them. The request runs on the IO dispatcher. The success check then runs on the
 * main thread, and the database write is passed to a background executor.
 */
package app.fendetia.ui.common

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.fendetia.db.dao.provider.UserProvider
import app.fendetia.di.mainAppModules
import app.fendetia.extenstion.getAccessToken
import app.fendetia.extenstion.setAppInBackGround
import app.fendetia.extenstion.setFirebaseToken
import app.fendetia.repository.service.RestClient
import app.fendetia.v3.app.FendeTiaApp
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class BaseApplication : Application(), LifecycleObserver {

    /**
     * Both fields resolve lazily from Koin on first read, so neither may be read before startKoin
     * in onCreate has run.
     */
    val sharedPreferences: SharedPreferences by inject()
    val database: UserProvider by inject()

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Registering with the process-wide owner makes the pause and resume handlers below fire
        // for the app as a whole, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        startKoin {
            androidLogger(Level.ERROR) // Koin 2.1 times its INFO/DEBUG logs with a kotlin.time class that Kotlin 2 changed
            androidContext(this@BaseApplication)
            modules(mainAppModules)
        }
        // Must follow startKoin, because reading the injected database here is its first
        // resolution.
        FendeTiaApp.init(this, database)
        FirebaseApp.initializeApp(this)
        // The token arrives asynchronously, and a failed request leaves the stored token
        // unchanged.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful)
                return@addOnCompleteListener
            sharedPreferences.setFirebaseToken(task.result?.token.toString())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppBackgrounded() {
        sharedPreferences.setAppInBackGround(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForegrounded() {
        sharedPreferences.setAppInBackGround(false)
        if (!isCheckActivity() && sharedPreferences.getAccessToken() != "") {
            callUserDetailAPI()
        }
    }

    /**
     * Any exception from the request is printed and dropped, which leaves the stored user data as
     * it was.
     */
    private fun callUserDetailAPI() {
        val apiService = RestClient(applicationContext, "https://app.example/api/v1/app/").apiService
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.userDetailsBackground()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // The delete and insert go to the AsyncTask serial executor, so this
                        // database work stays off the main thread.
                        AsyncTask.execute {
                            val model = response.body()
                            if (model != null) {
                                // Deleting first makes the fetched model replace the stored data
                                // rather than add to it.
                                database.deleteAll()
                                database.insertData(model)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // True while the splash screen is the top activity of the task
    private fun isCheckActivity(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var componentInfo: ComponentName?
        componentInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the top activity of the app's first task comes from appTasks; older
            // versions ask getRunningTasks for one task.
            am.appTasks[0].taskInfo.topActivity
        } else {
            am.getRunningTasks(1)[0].topActivity
        }
        // shortClassName drops the package prefix only when the class sits directly in the
        // component's package, so only a SplashActivity at that level matches.
        return componentInfo!!.shortClassName == ".SplashActivity"
    }
}
