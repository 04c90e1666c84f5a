/*
 * Gives bottom sheet subclasses a shared, non-cancelable loading dialog that shows an animated
 * GIF. The dialog is built once in onCreate if the fragment has an activity. Subclasses then call
 * launchProgressDialog and dismissProgressDialog to show and hide it. Both do nothing if the
 * dialog was never built or is already in the requested state.
 */
package app.fendetia.ui.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import app.fendetia.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only inside showProgressDialog, which is why the show and dismiss helpers check
     * isInitialized first.
     */
    lateinit var progressDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgressDialog()
    }

    /**
     * Builds the dialog without showing it; launchProgressDialog does the showing.
     */
    private fun showProgressDialog(): Dialog {
        activity?.let { activity ->
            progressDialog = Dialog(activity)
            progressDialog.setContentView(R.layout.progress_dialog_view)
            val progressBar = progressDialog.findViewById<ImageView>(R.id.progressBar)
            // Disk and memory caching are both off, so each built dialog decodes the GIF afresh.
            Glide.with(activity).asGif()
                .load(R.drawable.ic_loader)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(object : ImageViewTarget<GifDrawable>(progressBar) {
                    override fun setResource(resource: GifDrawable?) {
                        progressBar.setImageDrawable(resource)
                    }
                })
            progressDialog.setCancelable(false)
            // The transparent window background leaves only the loader visible, without a dialog
            // frame behind it.
            progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return progressDialog
    }

    fun launchProgressDialog() {
        if (::progressDialog.isInitialized &&  !progressDialog.isShowing) progressDialog.show()
    }

    fun dismissProgressDialog() {
        if (::progressDialog.isInitialized && progressDialog.isShowing) progressDialog.dismiss()
    }
}
