/*
 * Shared chat view-model logic sends text, location, image, video and recorded audio messages to
 * one conversation through the atlas service, and creates that conversation on the first send. A
 * media send runs as a chain: read the local file's size and MIME type, request a presigned URL,
 * upload the file to it, then post a message whose attachment points at that URL with its query
 * parameters removed. The fields galleryItemPath, currentMessage, mimeType, mediaUrl and mediaSize
 * carry data from one step of the chain to the next. Audio comes from a touch listener: a press
 * starts a MediaRecorder and a 100 ms ticker, and the release either queues an AUDIO item or
 * deletes the file. Subclasses own the message list and the UI reactions through the abstract
 * hooks.
 */
package app.fendetia.v3.modules.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.fendetia.R
import app.fendetia.extenstion.getMimeType
import app.fendetia.extenstion.getUrlWithoutParameters
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ItemType
import app.fendetia.v3.modules.home.chatagency.LocationSharingActivity
import app.fendetia.v3.navigation.Route
import app.fendetia.v3.utils.Constant
import app.fendetia.v3.utils.DateTimeUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lassi.data.media.MiMedia
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import okhttp3.MediaType
import okhttp3.RequestBody
import org.joda.time.DateTime

/**
 * isQuickReply sets the starting value of isProfileShared and decides whether the slide-to-cancel
 * distance is measured on the y axis (quick reply) or the x axis.
 */
abstract class ChatBaseViewModel constructor(private val isQuickReply: Boolean) : NavViewModel() {
    val showProgress = ObservableBoolean(false)
    val isNewConversation = ObservableBoolean(true)
    /**
     * After a conversation is created, this is overwritten with the inverse of the server's
     * isUserIdentityHidden.
     */
    val isProfileShared = ObservableBoolean(isQuickReply)
    val isRecordingStarted = ObservableBoolean(false)
    val showRecording = ObservableBoolean(false)
    val hideMainView = ObservableBoolean(false)
    /**
     * Holds the recorder's maxAmplitude, refreshed every 100 ms while recording, and is set to -1
     * once recording stops.
     */
    val currentMaxAmplitude = ObservableInt(0)

    val showToolTipMicSubject = PublishSubject.create<Boolean>()
    val hideKeyBoardSubject = PublishSubject.create<Boolean>()

    /**
     * Non-null only between a successful prepare/start and the next stopRecording or finish.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Stays at its previous value when reading the file size throws an IOException.
     */
    private var mediaSize: Long = 0L
    private var absolutePath: String? = null
    /**
     * Time of the last press in milliseconds; releases within 1000 ms of it discard the recording.
     */
    private var lastClickTime = 0L
    private var startCoordinate: Float = 0f
    private var endCoordinate: Float = 0f
    /**
     * Output path of the current recording, written by updatedFileName and read by stopRecording.
     */
    private var fileName: String? = null
    private var mediaUrl: String? = null
    private var mimeType: String? = null
    private var recordingStartTime: DateTime? = null
    /**
     * Holds only the recording timers; it is cleared (not disposed) on stop, so it can be reused
     * for the next recording.
     */
    val localDisposable = CompositeDisposable()

    var conversationId: String? = null
    var agencyUUID: String? = null
    var lat: Double = 0.0
    var lon: Double = 0.0
    var currentMessage: String? = null
    var galleryItemPath: String? = null
    val currentMsg: ObservableField<String> = ObservableField()

    fun sendLocation() {
        // The keyboard is hidden before the picker opens, and its result comes back through
        // onActivityResult under SHARE_LOCATION.
        hideKeyBoardSubject.onNext(true)
        startForResult(
            object : Route {
                override fun with(context: Context): Intent =
                    Intent(context, LocationSharingActivity::class.java)
            },
            Constant.SHARE_LOCATION
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val selectedImages: ArrayList<MiMedia>
        when(requestCode) {
            // Location needs both the "lat" and "lon" extras.
            Constant.SHARE_LOCATION -> if (data != null && data.hasExtra("lat") && data.hasExtra("lon")) {
                lat = data.getDoubleExtra("lat", 0.0)
                lon = data.getDoubleExtra("lon", 0.0)
                addCurrentItem(ItemType.Location, true, true, getItemListSize())
            }
            // The picker returns a list under "selected_media", and only the first item's path is
            // used.
            Constant.REQUEST_VIDEO_CAPTURE -> if (data != null) {
                selectedImages =
                    data.getSerializableExtra("selected_media") as ArrayList<MiMedia>
                galleryItemPath = selectedImages[0].path
                // An empty currentMessage keeps uploadFileToServer from adding a "duration" to
                // image and video attachments.
                currentMessage = ""
                addCurrentItem(ItemType.Video, true, true, getItemListSize())
            }
            Constant.REQUEST_IMAGE_CAPTURE -> if (data != null) {
                selectedImages =
                    data.getSerializableExtra("selected_media") as ArrayList<MiMedia>
                galleryItemPath = selectedImages[0].path
                currentMessage = ""
                addCurrentItem(ItemType.Image, true, true, getItemListSize())
            }
        }
    }

    fun sendMessage(itemType: ItemType){
        showProgress.set(true)
        // conversationId must be set before sendUserMessage runs, because uploadMessage posts to
        // it, so a new conversation is created first and the send continues only in its success
        // callback.
        if(isNewConversation.get()) {
            compositeDisposable.add(
                services.atlasService().createConversation(agencyUUID, !isProfileShared.get())
                    .subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe({
                        isNewConversation.set(false)
                        conversationId = it.id
                        subscribeChatEvents()
                        isProfileShared.set(!it.isUserIdentityHidden!!)
                        sendUserMessage(itemType)
                    }, {
                        hideProgressBar()
                        Log.e("TestError", "createConversation: Failed" + it.message)
                        showError(it.message)
                        showSendingFailed()
                    })
            )
        }else{
            sendUserMessage(itemType)
        }
    }

    /**
     * Builds the message JSON for the item type: trimmed text under "body", a location object, or,
     * for media, the presigned-upload chain. Any other type builds nothing.
     */
    private fun sendUserMessage(itemType: ItemType) {
        val builder = JsonObject()
        when(itemType) {
            ItemType.MESSAGE -> {
                builder.addProperty(
                    "body",
                    currentMessage!!.trim()
                )
                uploadMessage(builder)
            }
            ItemType.Location -> {
                // The coordinates go in GeoJSON Point order, longitude first. For example, lat
                // 48.85 and lon 2.35 give [2.35, 48.85].
                val jsonArray = JsonArray()
                jsonArray.add(lon)
                jsonArray.add(lat)
                val locationObject = JsonObject()
                locationObject.addProperty("type", "Point")
                locationObject.add("coordinates", jsonArray)
                builder.add("location", locationObject)
                uploadMessage(builder)
            }
            // The prefix passed here becomes the start of the attachment's MIME type.
            ItemType.AUDIO -> uploadBinaryFile("audio/")
            ItemType.Image -> uploadBinaryFile("image/")
            ItemType.Video -> uploadBinaryFile("video/")
            else -> {}
        }
    }

    private fun uploadBinaryFile(type: String) {
        val file = File(galleryItemPath)
        try{
            // Files.size is used on API 26 and above, and File.length otherwise. An IOException is
            // swallowed and leaves mediaSize unchanged.
            mediaSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val path: Path = Paths.get(galleryItemPath)
                Files.size(path)
            } else {
                file.length()
            }
        }catch (e: IOException) {
        }
        val fileName = file.name
        val fileType = file.getMimeType()
        // A getMimeType result of "jpg" becomes "image/jpeg". Any other result is appended to the
        // prefix, so "video/" with "mp4" gives "video/mp4".
        mimeType = if (fileType == "jpg") "image/jpeg" else type + fileType
        val builder = JsonObject()
        builder.addProperty("filename", fileName)
        builder.addProperty("type", mimeType)
        // The presigned-URL request carries only the file name and the MIME type.
        getPreSignedURL(builder)
    }

    private fun getPreSignedURL(it: JsonObject) {
        compositeDisposable.add(
            services.atlasService().getPreSignedURL(it).subscribeOn(networkScheduler)
                .observeOn(uiScheduler).subscribe({
                    // For any other status, the chain stops here and the send is reported as failed.
                    if (it.status == "ok") {
                        // Stored because both the upload and the later attachment entry need the
                        // URL.
                        mediaUrl = it.presignedUrl
                        // The uploaded body is the whole file at galleryItemPath, labelled with
                        // mimeType.
                        val body: RequestBody = RequestBody.create(MediaType.parse(mimeType), File(galleryItemPath))
                        uploadFileToServer(body)
                    } else {
                        hideProgressBar()
                        showSendingFailed()
                    }
                }, {
                    hideProgressBar()
                    Log.d("TestError", "getPreSignedURL: Failed" + it.message)
                    showError(it.message)
                    showSendingFailed()
                })
        )
    }

    private fun uploadFileToServer(requestBody: RequestBody) {
        compositeDisposable.add(
            services.atlasService().uploadImageToServer(mediaUrl, requestBody)
                .subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe({
                    // The query parameters are stripped, so the attachment records only the base
                    // URL of the uploaded file.
                    mediaUrl = mediaUrl!!.getUrlWithoutParameters()
                    val attachmentObject = JsonObject()
                    attachmentObject.addProperty("url", mediaUrl)
                    attachmentObject.addProperty("type", mimeType)
                    attachmentObject.addProperty("size", mediaSize)
                    // For audio recordings the current message holds the "mm:ss" length
                    currentMessage?.let {
                        if (it.isNotEmpty())
                            attachmentObject.addProperty("duration", duration)
                    }

                    val jsonArray = JsonArray()
                    jsonArray.add(attachmentObject)

                    val builder = JsonObject()
                    builder.add("attachments", jsonArray)
                    uploadMessage(builder)
                }, {
                    hideProgressBar()
                    Log.d("TestError", "uploadFileToServer: Failed, " + it.message)
                    showError(it.message)
                    showSendingFailed()
                })
        )
    }

    private fun uploadMessage(builder: JsonObject) {
        compositeDisposable.add(
            services.atlasService()
                .sendMessage(conversationId, builder).subscribeOn(networkScheduler)
                .observeOn(uiScheduler).subscribe({
                    currentMessage = ""
                    messageSent()
                }, {
                    Log.d("TestError", "uploadMessage: Failed" + it.message)
                    showError(it.message)
                    hideProgressBar()
                    showSendingFailed()
                })
        )
    }

    abstract fun subscribeChatEvents()
    abstract fun addCurrentItem(itemType: ItemType, isUser: Boolean, upload: Boolean, index: Int)
    abstract fun showSendingFailed()
    abstract fun hideProgressBar()
    abstract fun messageSent()
    abstract fun getItemListSize() : Int

    /**
     * Converts currentMessage from "mm:ss" to seconds. For example, "01:30" gives 1*60 + 30 = 90.
     * It throws if currentMessage is null, has no colon, or holds non-numeric parts.
     */
    val duration: Int?
        get() {
            val list = currentMessage!!.split(":")
            return list[0].toInt() * 60 + list[1].toInt()
        }

    // Press starts recording; release sends it unless the press was too short or the finger slid away
    @SuppressLint("ClickableViewAccessibility")
    val onTouchListener = View.OnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                hideKeyBoardSubject.onNext(true)
                showRecording.set(true)
                // Without permission, the press only asks for it and records nothing; the user
                // must press again after granting it.
                if(!services.atlasService().recordAudioPermissionsEnabled()){
                    requestAudioPermissions()
                }else{
                    lastClickTime = DateTime.now().millis
                    // Only the coordinate on the slide axis is kept, for the distance check on
                    // release.
                    startCoordinate = if(isQuickReply) motionEvent.y else motionEvent.x
                    startRecording()
                }
                return@OnTouchListener true
            }
            MotionEvent.ACTION_UP -> {
                // A release without permission does nothing, because no recording was started.
                if(!services.atlasService().recordAudioPermissionsEnabled()){
                    return@OnTouchListener true
                }

                // A press shorter than one second discards the recording. For example, a release
                // 600 ms after the press deletes the file and shows the mic tooltip.
                if((lastClickTime > 0) && ((DateTime.now().millis - lastClickTime) < 1000)) {
                    stopRecording(false)
                    showToolTipMicSubject.onNext(true)
                    return@OnTouchListener true
                }

                endCoordinate = if(isQuickReply) motionEvent.y else motionEvent.x

                // A slide of more than MIN_DISTANCE cancels the recording. With a start at x 500,
                // a release at 320 (distance 180) discards it, while a release at 420 (distance
                // 80) sends it.
                if(abs(startCoordinate- endCoordinate) > MIN_DISTANCE){
                    stopRecording(false)
                }else{
                    stopRecording(true)
                }
                return@OnTouchListener true
            }
        }
        return@OnTouchListener false
    }

    private fun requestAudioPermissions() {
        compositeDisposable.add(
            services.atlasService().requestAudioPermissions().subscribe {
                // The permission result arrives untyped and is cast to Boolean; when granted, the
                // user is told to long-press to record.
                if(it as Boolean) {
                    showSuccess(getString(R.string.start_recording_long_press))
                } else {
                    showError(getString(R.string.audio_permission_denied))
                }
            }
        )
    }

    private fun startRecording() {
        // Records AAC audio in an MPEG-4 container at 44.1 kHz and 96 kbps into the path that
        // updatedFileName also stores in fileName.
        recorder = MediaRecorder()
        recorder!!.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(44100)
            setAudioEncodingBitRate(96000)
            setOutputFile(updatedFileName())

            try {
                prepare()
            } catch (e: IOException) {
                release()
                recorder = null
                showError(e.message)
                return
            }

            start()
        }
        localDisposable.add(
            Observable.timer(900, TimeUnit.MILLISECONDS)
                .observeOn(networkScheduler).subscribe {
                isRecordingStarted.set(true)
            }
        )
        // Set before the ticker starts, so the first "mm:ss" value is measured from this moment.
        recordingStartTime = DateTime.now()
        startTimer()
    }

    private fun startTimer() {
        localDisposable.add(
            Observable.interval(100, TimeUnit.MILLISECONDS).observeOn(uiScheduler).subscribe {
                recorder?.let {
                    currentMaxAmplitude.set(it.maxAmplitude)
                }
                currentMsg.set(DateTimeUtils.timeDifference(
                    recordingStartTime,
                    DateTime.now(),
                    "mm:ss"))
            }
        )
    }

    @Throws(IllegalStateException::class)
    private fun stopRecording(send: Boolean) {
        // Returns early when nothing is recording, for example after a failed prepare or a second
        // release.
        recorder?: return
        // MediaRecorder.stop can throw when stopped right after start; that exception is swallowed
        // so the recorder is still released.
        try {
            recorder?.stop()
        } catch (e: Exception) {
        }
        recorder?.release()
        recorder = null
        currentMaxAmplitude.set(-1)
        // Cancels both the 900 ms start timer and the 100 ms ticker.
        localDisposable.clear()
        isRecordingStarted.set(false)
        if(send) {
            // The displayed "mm:ss" becomes currentMessage, so duration can be parsed during
            // upload, and the recorded file becomes galleryItemPath.
            currentMessage = currentMsg.get()
            galleryItemPath = fileName
            currentMsg.set("")
            addCurrentItem(ItemType.AUDIO, true, true, getItemListSize())
        } else {
            // A cancelled or too-short recording has its file deleted.
            val file = File(fileName)
            if (file.exists()) {
                file.delete()
            }
            currentMsg.set("")
        }
    }

    fun setAbsolutePath(absolutePath: String) {
        this.absolutePath = absolutePath
    }

    fun updatedFileName(): String {
        // absolutePath is concatenated directly with a 14-digit ddMMyyyyHHmmss timestamp and
        // ".m4a". setAbsolutePath must therefore be called before recording, with a path that ends
        // in a separator if the file is to sit inside that directory.
        fileName =
            absolutePath + DateTimeUtils.formatDate(DateTime.now(), "ddMMyyyyHHmmss")
        fileName += ".m4a"
        return fileName!!
    }

    companion object {
        /**
         * Slide distance, in MotionEvent coordinate units, beyond which a release cancels the
         * recording.
         */
        private const val MIN_DISTANCE = 150
    }

    override fun finish() {
        // The recorder is released without stop(), and the timers are cleared before the base
        // finish runs.
        recorder?.run {
            release()
            recorder = null
        }
        localDisposable.clear()
        super.finish()
    }
}
