/*
 * Holds a photo or video bubble in the agency chat, keeping the media path and sender side in
 * bindable fields set once, at construction.
 */
package app.fendetia.v3.modules.home.chatagency

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.fendetia.v3.modules.base.ChatItemBaseViewModel

import io.reactivex.subjects.PublishSubject

class GalleryItemViewModel(
    isUser: Boolean,
    path: String,
    chatPosition: ChatAgencyDetailsViewModel.ChatPosition,
    isVideo: Boolean,
    showTryAgainSheetSubject: PublishSubject<Boolean>?
) : ChatItemBaseViewModel() {

    val imagePath: ObservableField<String> = ObservableField("")
    val isVideo: ObservableBoolean = ObservableBoolean(false)

    init {
        this.showTryAgainSheetSubject = showTryAgainSheetSubject
        // The path is stored as given; whether it is a video is carried separately in isVideo.
        this.isVideo.set(isVideo)
        this.isUser.set(isUser)
        updatePosition(chatPosition)
        imagePath.set(path)
    }
}
