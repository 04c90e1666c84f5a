/*
 * Backs the gallery options sheet: the two flags decide which options are visible, and a selected
 * position is passed straight to the listener that the dialog supplies.
 */
package app.fendetia.v3.modules.home.chatagency

import androidx.databinding.ObservableBoolean

import app.fendetia.v3.modules.base.NavViewModel

class GalleryOptionViewModel(
    showImageOption: Boolean,
    showVideoOption: Boolean,
    galleryOptionsListener: GalleryOptionDialogKt.OnGalleryOptionListener
) : NavViewModel() {

    val showImageOption: ObservableBoolean = ObservableBoolean(false)
    val showVideoOption: ObservableBoolean = ObservableBoolean(false)
    private var galleryOptionListener: GalleryOptionDialogKt.OnGalleryOptionListener = galleryOptionsListener

    init {
        this.showImageOption.set(showImageOption)
        this.showVideoOption.set(showVideoOption)
    }

    /**
     * pos is forwarded unchanged, with no range check.
     */
    fun setSelection(pos: Int) {
        galleryOptionListener.onGalleryOptionSelected(pos)
    }
}
