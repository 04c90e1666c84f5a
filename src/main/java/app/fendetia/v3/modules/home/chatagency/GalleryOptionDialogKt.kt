/*
 * Shows a bottom sheet that offers image and video picking. Each show call inflates a fresh
 * layout, builds a new GalleryOptionViewModel and wraps the caller's listener, so a choice is
 * forwarded and then closes the sheet. Dismissing or cancelling the sheet cleans up the view
 * model.
 */
package app.fendetia.v3.modules.home.chatagency

import android.content.Context

import androidx.databinding.DataBindingUtil

import app.fendetia.R
import app.fendetia.databinding.GalleryOptionsBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

class GalleryOptionDialogKt(
    context: Context,
    theme: Int,
    private val showImageOption: Boolean,
    private val showVideoOption: Boolean
) : BottomSheetDialog(context, theme) {

    private lateinit var viewModel: GalleryOptionViewModel

    fun show(galleryOptionListener: OnGalleryOptionListener?) {
        val binding: GalleryOptionsBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.gallery_options,
            null,
            false
        )
        viewModel = GalleryOptionViewModel(
            showImageOption,
            showVideoOption,
            object : OnGalleryOptionListener {
                override fun onGalleryOptionSelected(pos: Int) {
                    // With a null listener, a tap does nothing and the sheet stays open.
                    galleryOptionListener?.let {
                        it.onGalleryOptionSelected(pos)
                        dismiss()
                    }
                }
            })
        binding.viewmodel = viewModel
        setContentView(binding.root)
        setOnDismissListener {
            viewModel.cleanup()
        }
        // On Android a cancel also ends in a dismiss, so cleanup can run twice for one cancel.
        setOnCancelListener {
            viewModel.cleanup()
        }
        show()
    }

    interface OnGalleryOptionListener {
        fun onGalleryOptionSelected(pos: Int)
    }
}
