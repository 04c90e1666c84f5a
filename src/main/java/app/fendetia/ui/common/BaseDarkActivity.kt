/*
 * Base activity that forces dark night mode, paints the navigation bar black on API 21+ and builds
 * a non-cancelable, transparent progress dialog showing an animated GIF loader. onCreate asks
 * Firebase for an instance token only when the injected preferences hold none, then builds the
 * dialog, so it exists before any subclass code that runs after super.onCreate. Subclasses call
 * launchProgressDialog and dismissProgressDialog to toggle it; both check that it is initialized
 * and whether it is already showing, so repeated calls do nothing extra. onDestroy dismisses the
 * dialog before the activity is torn down.
 */
package app.fendetia.ui.common

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.fendetia.R
import app.fendetia.extenstion.getFirebaseToken
import app.fendetia.extenstion.setFirebaseToken
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import org.koin.android.ext.android.inject

open class BaseDarkActivity : AppCompatActivity() {

    lateinit var progressDialog: Dialog
    val sharedPreferences: SharedPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getTokenForFireBase()
        showProgressDialog()

        // Sets both the app-wide default and this activity's local mode, so this screen stays dark
        // even if the global default is changed elsewhere.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES

        if (Build.VERSION.SDK_INT >= 21) {
            window.navigationBarColor = ContextCompat.getColor(this, android.R.color.black)
        }
    }

    private fun getTokenForFireBase() {
        // The request runs only while the stored token is empty; once one is saved, later
        // activities skip Firebase here entirely.
        if (sharedPreferences.getFirebaseToken().isEmpty()) {
            FirebaseApp.initializeApp(this)
            val instance = FirebaseInstanceId.getInstance()
            instance.instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) return@addOnCompleteListener
                    sharedPreferences.setFirebaseToken(task.result?.token.toString())
                }
        }
    }

    private fun showProgressDialog() : Dialog {
        progressDialog = Dialog(this)
        progressDialog.setContentView(R.layout.progress_dialog_view)
        val imageView = progressDialog.findViewById<ImageView>(io.nlopez.smartlocation.R.id.progressBar)
        Glide.with(this)
            .asGif()
            .load(R.drawable.ic_loader)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : ImageViewTarget<GifDrawable>(imageView) {
                override fun setResource(resource: GifDrawable?) {
                    imageView.setImageDrawable(resource)
                }
            })
        // With cancel disabled, back presses and outside touches cannot close the dialog; only
        // dismissProgressDialog can.
        progressDialog.setCancelable(false);
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return progressDialog
    }

    fun launchProgressDialog() {
        if (this::progressDialog.isInitialized)
            if (!progressDialog.isShowing) progressDialog.show()
    }

    fun dismissProgressDialog() {
        if (this::progressDialog.isInitialized)
            if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun onDestroy() {
        // Dismissing first avoids leaving a showing dialog attached to the window of a destroyed
        // activity.
        dismissProgressDialog()
        super.onDestroy()
    }
}
