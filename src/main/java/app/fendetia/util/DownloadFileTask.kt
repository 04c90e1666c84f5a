/*
 * Downloads one URL into an app-named folder in internal storage while a progress dialog shows the
 * percentage, then opens the saved file. onPreExecute builds the dialog on the UI thread.
 * doInBackground streams the bytes and publishes whole-number percent strings. onProgressUpdate
 * writes those into the dialog's bar and label, and onPostExecute dismisses the dialog and opens
 * the file. The first argument passed to execute is the URL, while fileName and mimeType name the
 * saved file and give the type used to open it.
 */
package app.fendetia.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Handler
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import app.fendetia.R
import app.fendetia.extenstion.isFileEmpty
import app.fendetia.extenstion.openFile
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.URL

class DownloadFileTask(
    private val context: Context,
    private val fileName: String,
    private val mimeType: String
) :
    AsyncTask<String?, String?, File>() {
    private var textViewProgress: TextView? = null
    private var progressBarDownload: ProgressBar? = null
    private var count = 0
    private var downloadProgressDialog: Dialog? = null
    private var mWeakContext: WeakReference<Context>? = null

    init {
        mWeakContext = WeakReference(context)
    }

    override fun onPreExecute() {
        super.onPreExecute()
        showDownloadProgress()
    }

    override fun doInBackground(vararg strings: String?): File {
        try {
        // Only strings[0] is read. A connection is opened first just to read the content length,
        // and openStream then opens a second connection for the bytes.
        val mUrl = URL(strings[0])
        val mConnection = mUrl.openConnection()
        mConnection.connect()
        val lengthFile = mConnection.contentLength
        val inputStream = BufferedInputStream(mUrl.openStream())
        val directory: File?
        var pdfFile: File? = File("")
        directory = context.filesDir
        if (directory != null) {
            val file =
                File(directory.absolutePath + "/" + context.resources.getString(R.string.app_name))
            if (!file.exists()) {
                file.mkdirs()
            }
            pdfFile = File(file, fileName)
            var total: Long = 0
            val outputStream = FileOutputStream(pdfFile)
            val data = ByteArray(1024 * 8)
            inputStream.use { input ->
                outputStream.use { output ->
                    while (input.read(data).also { count = it } > 0) {
                        output.write(data, 0, count)
                        total += count.toLong()
                        // Percent is total * 100 / length, so 40960 bytes of 163840 gives 25. An
                        // unknown length (-1) or a length of 0 skips progress, and the dialog
                        // stays at its starting value.
                        if (lengthFile > 0) publishProgress("" + (total * 100 / lengthFile).toInt())
                    }
                    output.flush()
                    output.close()
                }
            }
            outputStream.flush()
        }
        return pdfFile!!
        } catch (e: Exception) {
            // Any failure returns a File with an empty path, which onPostExecute treats as nothing
            // to open.
            return File("")
        }
    }

    override fun onProgressUpdate(vararg values: String?) {
        super.onProgressUpdate(*values)
        progressBarDownload!!.progress = values[0]!!.toInt()
        textViewProgress!!.text = "" + values[0] + " %"
    }

    override fun onPostExecute(result: File?) {
        super.onPostExecute(result)
        // After a 200 ms delay the file is opened only if the dialog is still showing, the result
        // path is non-empty and isFileEmpty returns false for it.
        Handler().postDelayed({
            if (downloadProgressDialog != null && downloadProgressDialog!!.isShowing) {
                downloadProgressDialog!!.dismiss()
                if (result != null && !isFileEmpty(result) && result.absolutePath != "") {
                    context.openFile(result, mimeType)
                }
            }
        }, 200.toLong())
    }

    private fun showDownloadProgress() {
        // The dialog is built from the weakly held context, so get() must still return it or this
        // line throws.
        downloadProgressDialog = Dialog(mWeakContext!!.get()!!)
        downloadProgressDialog!!.setContentView(R.layout.dialog_download_progress)
        downloadProgressDialog!!.setCancelable(false)
        progressBarDownload =
            downloadProgressDialog!!.findViewById(R.id.progressBarDownload)
        textViewProgress = downloadProgressDialog!!.findViewById(R.id.textViewProgress)
        val window = downloadProgressDialog!!.window
        val layoutParams = window!!.attributes
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = layoutParams
        downloadProgressDialog!!.show()
    }
}
