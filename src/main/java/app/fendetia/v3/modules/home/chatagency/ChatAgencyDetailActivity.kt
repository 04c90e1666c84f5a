/*
 * Shows one chat conversation, with most behaviour delegated to ChatAgencyDetailsViewModel. The
 * view model is built in onCreate from the theme and the intent extras. onBindContentView then
 * passes it five bottom sheet behaviors and the app files directory, binds each sheet's child view
 * model, and links scrolling, keyboard and tooltip events to it. Media comes through a gallery
 * option dialog opened by a view model subject. Camera and video capture start other activities
 * with request codes, while the gallery picker hands its result straight to the view model. All
 * subscriptions go into the inherited compositeDisposable.
 */
package app.fendetia.v3.modules.home.chatagency

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import app.fendetia.R
import app.fendetia.databinding.ActivityChatAgencyDetailsBinding
import app.fendetia.v3.modules.base.DataBindingActivity
import app.fendetia.v3.modules.base.NavViewModel
import app.fendetia.v3.utils.Constant
import app.fendetia.v3.utils.CustomToolTipView

import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import com.github.xizzhu.simpletooltip.ToolTip
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lassi.domain.media.LassiOption
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class ChatAgencyDetailActivity : DataBindingActivity<ActivityChatAgencyDetailsBinding>(R.layout.activity_chat_agency_details) {
    /**
     * Set in onCreate before super.onCreate, and every later use dereferences it with !!.
     */
    private var viewModel: ChatAgencyDetailsViewModel? = null
    /**
     * Screen Y of the chat box recorded two seconds after binding; it is the baseline for keyboard
     * scroll offsets and stays 0 until that timer fires.
     */
    var initialChatBoxPositionY = 0
    /**
     * Reused buffer for getLocationOnScreen, where index 0 is x and index 1 is y.
     */
    var currentChatBoxPosition = IntArray(2)
    /**
     * Kept as a field because dispatchTouchEvent removes it on every touch-down, not only when its
     * timer expires.
     */
    private var toolTipViewProfile: CustomToolTipView? = null


    /**
     * Reads the field set in onCreate, so it hands over null if the base class calls it earlier.
     */
    override fun setBaseViewModel() {
        this.navViewModel = viewModel
    }

    override fun onBindContentView(binding: ActivityChatAgencyDetailsBinding) {
        binding.viewmodel = viewModel;

        val sharingBottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheetProfileShare.constraintLayoutOption)
        val tryAgainBottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheetTryAgain.constraintLayoutTryAgain)
        val conversationRatingBottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheetConversationRating.constraintLayoutOption)
        val alertDetailsBottomSheetBehavior = BottomSheetBehavior.from<View>(binding.alertDetails.bottomSheetDetailRoot)
        val eventDetailsBottomSheetBehavior = BottomSheetBehavior.from<View>(binding.eventDetails.bottomSheetDetailRoot)


        binding.rec.isNestedScrollingEnabled = false;
        // The list does not scroll by itself inside the scroll view, so reaching the top of the
        // scroll view is what asks for the older page.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) viewModel!!.scrollListener.onLoadMore()
        })

        // The delay gives the layout time to be placed before the baseline is read.
        compositeDisposable.add(
            Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(uiScheduler)
                .subscribe {
                    binding.bottomChatBox.getLocationOnScreen(currentChatBoxPosition)
                    initialChatBoxPositionY = currentChatBoxPosition[1];
                }
        );

        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (isOpen) {
                    //KeyboardShow
                    binding.bottomChatBox.getLocationOnScreen(currentChatBoxPosition);
                    // With a baseline of 1800 and the box pushed to 1100, this sets 700. On close
                    // the buffer still holds 1100 from the open event, because it is not re-read,
                    // so 1100 - 1800 = -700 reverses the same distance.
                    viewModel!!.scrollByPosition.set(initialChatBoxPositionY - currentChatBoxPosition[1])
                } else {
                    //KeyboardClose
                    viewModel!!.scrollByPosition
                        .set(currentChatBoxPosition[1] - initialChatBoxPositionY)
                }
            }
        })

        // App-private storage path, passed along with the sheet behaviors in one initialize call.
        val dirPath = filesDir!!.absolutePath

        viewModel!!.initialize(
            sharingBottomSheetBehavior,
            tryAgainBottomSheetBehavior,
            conversationRatingBottomSheetBehavior,
            alertDetailsBottomSheetBehavior,
            eventDetailsBottomSheetBehavior,
            dirPath
        )

        // Each included sheet layout gets its own child view model, read from the parent view
        // model after initialize has run.
        binding.bottomSheetProfileShare.viewmodel = viewModel!!.profileSharingBottomViewModel
        binding.bottomSheetTryAgain.viewmodel = viewModel!!.tryAgainBottomSheetViewModel
        binding.bottomSheetConversationRating.viewmodel = viewModel!!.conversationRatingBottomSheetViewModel
        binding.alertDetails.viewmodel = viewModel!!.alertsDetailViewModel
        binding.eventDetails.viewmodel = viewModel!!.eventAlertsDetailViewModel

        val micImage = binding.imageMic
        val profileImage = binding.profileIcon
        subscribeToolTips(micImage, profileImage)

        // Every emission builds and shows a fresh dialog with all three options.
        compositeDisposable.add(
            viewModel!!.gallerySelectionSubject.observeOn(viewModel!!.uiScheduler).subscribe {
                val bottomSheetDialog = GalleryOptionDialogKt(
                    this,
                    R.style.BottomSheetDialogTheme,
                    showVideoOption = true,
                    showImageOption = true
                )
                bottomSheetDialog.show(object : GalleryOptionDialogKt.OnGalleryOptionListener {
                    override fun onGalleryOptionSelected(pos: Int) {
                        // 0 is a still photo, 1 is a video recording and 2 is the gallery; any
                        // other position does nothing.
                        when (pos) {
                            0 -> {
                                openCamera()
                            }
                            1 -> {
                                openVideoCamera()
                            }
                            2 -> {
                                openGallery()
                            }
                        }
                    }
                })
            }
        )
    }

    /**
     * Builds two tooltips with the same padding, corner radius, colour and text size. The mic
     * tooltip sits above its anchor and the profile tooltip below. Each is shown when its view
     * model subject emits and is removed three seconds later.
     */
    private fun subscribeToolTips(
        imageMic: AppCompatImageView,
        imageProfile: AppCompatImageView
    ) {
        // Dimension resources are in pixels as floats, and padding takes whole pixels, so the
        // value is truncated.
        val padding = resources.getDimension(R.dimen._6sdp).toInt();
        val toolTip = ToolTip.Builder()
            .withText(getString(R.string.recording_tooltip))
            .withPadding(padding, padding, padding, padding)
            .withCornerRadius(resources.getDimension(R.dimen._8ssp))
            .withBackgroundColor(ContextCompat.getColor(this, R.color.colorBlue))
            .withTextSize(resources.getDimension(R.dimen._13ssp))
            .build()

        val toolTipView = CustomToolTipView.Builder(this)
            .withAnchor(imageMic)
            .withToolTip(toolTip)
            .withGravity(Gravity.TOP)
            .build()

        val toolTipProfile = ToolTip.Builder()
            .withText(getString(R.string.hide_identity_tooltip))
            .withPadding(padding, padding, padding, padding)
            .withCornerRadius(resources.getDimension(R.dimen._8ssp))
            .withBackgroundColor(ContextCompat.getColor(this, R.color.colorBlue))
            .withTextSize(resources.getDimension(R.dimen._13ssp))
            .build()

        toolTipViewProfile = CustomToolTipView.Builder(this)
            .withAnchor(imageProfile)
            .withToolTip(toolTipProfile)
            .withGravity(Gravity.BOTTOM)
            .build()

        compositeDisposable.add(
            viewModel!!.showToolTipMicSubject.subscribe {
                toolTipView.show()
                compositeDisposable.add(Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(uiScheduler)
                    .subscribe {
                        toolTipView.remove()
                    }
                )
            }
        )

        compositeDisposable.add(
            viewModel!!.showToolTipProfileSubject.subscribe {
                // It can vanish earlier, since any touch-down removes it through
                // dispatchTouchEvent.
                toolTipViewProfile!!.show()
                compositeDisposable.add(Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(uiScheduler)
                    .subscribe {
                        toolTipViewProfile!!.remove()
                    }
                )
            }
        )

    }

    /**
     * The view model has to exist before super.onCreate, because the base class setup may call
     * setBaseViewModel and onBindContentView, and both read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val userTheme = isDarkTheme()
        this.viewModel = ChatAgencyDetailsViewModel(
            userTheme,
            intent.extras
        )
        super.onCreate(savedInstanceState)
    }


    /**
     * Opens the camera for exactly one image with cropping off; the result comes back as an
     * activity result tagged REQUEST_IMAGE_CAPTURE.
     */
    fun openCamera() {
        val lassi = Lassi(this)
            .with(LassiOption.CAMERA)
            .setMaxCount(1)
            .setMediaType(MediaType.IMAGE)
            .disableCrop()
            .build()

        startActivityForResult(
            lassi,
            Constant.REQUEST_IMAGE_CAPTURE
        )

    }

    /**
     * The gallery opens only after the storage permission is granted. A denial leaves the screen
     * unchanged, and no error handler is given to subscribe.
     */
    fun openGallery() {
        compositeDisposable.add(viewModel!!.services.atlasService()
            .requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            .observeOn(uiScheduler)
            .subscribe({ allowed ->
                if (allowed) {
                    showGallery()
                }
            })
        )
    }

    /**
     * The picker allows one item from a three-column grid of images and videos. The chosen item is
     * appended after the last entry of itemList.
     */
    private fun showGallery() {
        UwMediaPicker.with(this)
            .setGalleryMode(UwMediaPicker.GalleryMode.ImageAndVideoGallery)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(1)
            .setLightStatusBar(false)
            .launch { selectedMediaList ->
                viewModel!!.galleryItemPath = selectedMediaList!![0].mediaPath;
                // Video media becomes a Video item and anything else an Image item, both marked as
                // sent by the user and queued for upload.
                viewModel!!.addCurrentItem(
                    if (selectedMediaList[0].mediaType == UwMediaPickerMediaType.VIDEO) ChatAgencyDetailsViewModel.ItemType.Video else ChatAgencyDetailsViewModel.ItemType.Image,
                    isUser = true,
                    upload = true,
                    index = viewModel!!.itemList.size,
                )
            }
    }

    /**
     * Records one video, with the minimum and maximum durations of 1 and 300 passed to Lassi, and
     * returns it under REQUEST_VIDEO_CAPTURE.
     */
    fun openVideoCamera() {
        val lassi = Lassi(this)
            .with(LassiOption.CAMERA)
            .setMinTime(1)
            .setMaxTime(300)
            .setMediaType(MediaType.VIDEO)
            .disableCrop()
            .build()

        startActivityForResult(
            lassi,
            Constant.REQUEST_VIDEO_CAPTURE
        )
    }

    /**
     * Reloads only for a push-notification intent that carries a conversation id. An intent for
     * the conversation already shown keeps the current state.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("conversationId") && intent.hasExtra("push_notification")) {
            val bundle = intent.extras
            val conversation_id = bundle!!.getString("conversationId")
            if (viewModel != null) {
                if (!conversation_id.equals(viewModel!!.conversationId)) {
                    viewModel!!.loadInitialConversationData(conversation_id)
                }
            }
        }
    }

    /**
     * Every touch-down hides the profile tooltip before the event is dispatched as usual. This
     * assumes subscribeToolTips has already created it, and that the event is non-null.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN)
            toolTipViewProfile!!.remove()
        return super.dispatchTouchEvent(ev)
    }

}
