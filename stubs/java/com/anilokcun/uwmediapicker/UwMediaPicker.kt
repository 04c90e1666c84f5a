// Stand-in for UwMediaPicker (com.anilokcun.uwmediapicker.UwMediaPicker): lets the user pick
// images and/or videos with the device's document picker, copies them into the app's files and
// hands their paths to the launch callback (which runs only when something was picked). The
// grid and status-bar options belong to the library's own gallery screen, which the system
// picker replaces.
package com.anilokcun.uwmediapicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import java.io.File
import java.net.URLConnection

class UwMediaPicker private constructor(private val activity: ComponentActivity) {

    enum class GalleryMode { ImageGallery, VideoGallery, ImageAndVideoGallery }

    private var galleryMode = GalleryMode.ImageGallery
    private var maxSelectableMediaCount = 1

    fun setGalleryMode(galleryMode: GalleryMode): UwMediaPicker = apply { this.galleryMode = galleryMode }

    fun setGridColumnCount(columnCount: Int): UwMediaPicker = this

    fun setMaxSelectableMediaCount(count: Int): UwMediaPicker = apply { this.maxSelectableMediaCount = count }

    fun setLightStatusBar(light: Boolean): UwMediaPicker = this

    /** Opens the picker; [onMediaSelected] gets the picked files (at most the max count). */
    fun launch(onMediaSelected: (List<UwMediaPickerMediaModel>?) -> Unit) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
        when (galleryMode) {
            GalleryMode.ImageGallery -> intent.type = "image/*"
            GalleryMode.VideoGallery -> intent.type = "video/*"
            GalleryMode.ImageAndVideoGallery -> {
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            }
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectableMediaCount > 1)
        val key = "uwmediapicker_" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) return@register
            val uris = ArrayList<Uri>()
            val clip = data.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
            } else {
                data.data?.let { uris.add(it) }
            }
            // The library's own gallery stops the user from selecting more than the maximum. The
            // system picker has no such cap, so extra picks are cut off here after the fact. maxOf
            // keeps at least one file when the count was set to zero or less.
            val picked = uris.take(maxOf(1, maxSelectableMediaCount)).mapNotNull { toMedia(it) }
            if (picked.isNotEmpty()) onMediaSelected(picked)
        }
        launcher.launch(intent)
    }

    private fun toMedia(uri: Uri): UwMediaPickerMediaModel? = try {
        val file = if (uri.scheme == "file" && uri.path != null) File(uri.path!!) else copy(uri)
        UwMediaPickerMediaModel(file.absolutePath, typeOf(uri, file))
    } catch (e: Exception) {
        null
    }

    private fun copy(uri: Uri): File {
        val dir = File(activity.filesDir, "uwmediapicker").apply { mkdirs() }
        val extension = activity.contentResolver.getType(uri)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() && it.length <= 5 }
        val file = File(dir, "media_" + System.currentTimeMillis() + (extension?.let { ".$it" } ?: ""))
        activity.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "cannot open $uri" }
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    private fun typeOf(uri: Uri, file: File): UwMediaPickerMediaType {
        when (galleryMode) {
            GalleryMode.ImageGallery -> return UwMediaPickerMediaType.IMAGE
            GalleryMode.VideoGallery -> return UwMediaPickerMediaType.VIDEO
            GalleryMode.ImageAndVideoGallery -> Unit
        }
        val mime = (if (uri.scheme == "content") activity.contentResolver.getType(uri) else null)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: URLConnection.guessContentTypeFromName(file.name)
            ?: if (file.extension.lowercase() in VIDEO_EXTENSIONS) "video/" else "image/"
        return if (mime.startsWith("video/")) UwMediaPickerMediaType.VIDEO else UwMediaPickerMediaType.IMAGE
    }

    companion object {
        private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "webm", "mkv", "mov", "avi", "m4v")

        @JvmStatic
        fun with(activity: ComponentActivity): UwMediaPicker = UwMediaPicker(activity)
    }
}
