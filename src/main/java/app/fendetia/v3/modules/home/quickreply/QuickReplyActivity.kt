/*
 * Hosts the quick-reply screen and connects its view model to the camera, gallery and keyboard.
 * onCreate builds the view model from the intent extras before calling super.onCreate, so the
 * field is already set when any base-class setup reads it. onBindContentView hands the
 * sent-message sheet and the files directory to the view model. It then listens for keyboard-hide
 * requests and for gallerySelectionSubject events, which open GalleryOptionDialogKt. A gallery
 * pick is written back into the view model through galleryItemPath and addCurrentItem.
 */
package app.fendetia.v3.modules.home.quickreply

import android.Manifest
import android.os.Bundle
import android.view.View
import app.fendetia.R
import app.fendetia.databinding.ActivityQuickReplyBinding
import app.fendetia.v3.modules.base.DataBindingActivity
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel
import app.fendetia.v3.modules.home.chatagency.GalleryOptionDialogKt
import app.fendetia.v3.utils.Constant
import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lassi.domain.media.LassiOption
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi

class QuickReplyActivity : DataBindingActivity<ActivityQuickReplyBinding>(R.layout.activity_quick_reply) {

    private var viewModel: QuickReplyViewModel? = null
    override fun setBaseViewModel() {
        this@QuickReplyActivity.navViewModel = viewModel
    }

    override fun onBindContentView(binding: ActivityQuickReplyBinding) {
        // Set viewModel in xml
        binding.viewmodel = viewModel

        val sheetBehaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from(binding.bottomSheetMessageSent.constraintLayoutOption)
        // initialize creates messageSentBottomSheetViewModel, so it has to run before the next
        // line. If it did not, the !! there would throw.
        viewModel?.initialize(sheetBehaviour, filesDir!!.absolutePath)
        binding.bottomSheetMessageSent.viewmodel = viewModel!!.messageSentBottomSheetViewModel

        compositeDisposable.add(viewModel!!.hideKeyBoardSubject.observeOn(uiScheduler).subscribe {
            if (it){
                hideKeyboard(binding.editText)
            }
        })

        val gallerySelectionSubject = viewModel?.gallerySelectionSubject
        //handle gallery and picker video selection
        compositeDisposable.add(gallerySelectionSubject?.observeOn(viewModel!!.uiScheduler)!!.subscribe {
            // it is true for video, since sendVideo emits true and sendPhoto emits false. The
            // dialog receives !it and it, and the gallery choice reuses the same flag.
            GalleryOptionDialogKt(
                this,
                R.style.BottomSheetDialogTheme,
                !it,
                it
            ).show(object : GalleryOptionDialogKt.OnGalleryOptionListener {
                override fun onGalleryOptionSelected(pos: Int) {
                    // Position 0 opens the photo camera, 1 opens the video camera and 2 opens the
                    // gallery. Any other position does nothing.
                    when (pos) {
                        0 -> openCamera()
                        1 -> openVideoCamera()
                        2 -> openGallery(it)
                    }
                }
            })
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        viewModel = QuickReplyViewModel(bundle)
        super.onCreate(savedInstanceState)
    }

    private fun openCamera() {
        val intent = Lassi(this)
            .with(LassiOption.CAMERA)
            .setMaxCount(1)
            .setMediaType(MediaType.IMAGE)
            .disableCrop()
            .build()
        // The captured image comes back under Constant.REQUEST_IMAGE_CAPTURE.
        startActivityForResult(intent, Constant.REQUEST_IMAGE_CAPTURE)
    }

    private fun openVideoCamera() {
        // Recording is bounded by setMinTime(1) and setMaxTime(300), and the result returns under
        // Constant.REQUEST_VIDEO_CAPTURE.
        val intent = Lassi(this)
            .with(LassiOption.CAMERA)
            .setMinTime(1)
            .setMaxTime(300)
            .setMediaType(MediaType.VIDEO)
            .disableCrop()
            .build()
        startActivityForResult(intent, Constant.REQUEST_VIDEO_CAPTURE)
    }

    /**
     * The gallery opens only if the permission request emits true. On false nothing is shown and
     * nothing is sent.
     */
    fun openGallery(isVideo: Boolean) {
        // First check if we have the permission
        compositeDisposable.add(
            viewModel!!.services.atlasService()
                .requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                .observeOn(uiScheduler)
                .subscribe {
                    // If we have the permission, showGallery.
                    if (it) {
                        showGallery(isVideo)
                    }
                })
    }

    private fun showGallery(isVideo: Boolean) {
        UwMediaPicker
            .with(this)
            .setGalleryMode(if (isVideo) UwMediaPicker.GalleryMode.VideoGallery else UwMediaPicker.GalleryMode.ImageGallery)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(1)
            .setLightStatusBar(false)
            .launch {
                // Only the first result is read, because at most one item can be selected. it!!
                // requires the picker to return a non-null list.
                viewModel!!.galleryItemPath = it!![0].mediaPath
                val type =
                    if (it[0].mediaType == UwMediaPickerMediaType.VIDEO) ChatAgencyDetailsViewModel.ItemType.Video else ChatAgencyDetailsViewModel.ItemType.Image
                // QuickReplyViewModel overrides addCurrentItem to send right away, and it ignores
                // both flags and the index. getItemListSize returns 0 here.
                viewModel!!.addCurrentItem(
                    type,
                    true,
                    true,
                    viewModel!!.getItemListSize()
                )
            }
    }


}
