/*
 * Lets the user edit their first and last name and profile photo, and opens a separate screen for
 * email or phone changes. The stored user record fills the fields through database LiveData, and
 * the view model answers each request through LiveData that listenToViewModel observes. A new
 * photo is taken with the camera or picked from the gallery, previewed, and then uploaded in two
 * steps: a presigned URL is requested, and the bytes are sent to it. Saving sends the names, the
 * isNewImageUpload flag and preSignedURL. The photo fields are therefore only up to date for the
 * save once the upload response has arrived.
 */
package app.fendetia.ui.edit_account

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.extenstion.*
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.common.ChooseMediaAdapter
import app.fendetia.ui.update_email_password.EditEmailPhoneActivity
import app.fendetia.util.AppConst
import app.fendetia.util.Country.Companion.getCountryByLocale
import app.fendetia.util.Country.Companion.getCountryFromSIM
import app.fendetia.util.PhoneNumberFormattingTextWatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.gson.JsonObject
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_edit_account.*
import okhttp3.MediaType
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions callbacks so that a camera or gallery choice blocked by missing
 * permissions is retried once they are granted.
 */
class EditAccountActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    val mViewModel: EditProfileViewModel by viewModel()
    private lateinit var bottomSheetDialogChooseMedia: BottomSheetDialog
    /**
     * Last bottom-sheet option picked: 0 is camera, 1 is gallery, -1 until a choice is made.
     * onPermissionsGranted reads it to resume the same action.
     */
    private var pos = -1
    /**
     * Becomes true only in the uploadFileResponse observer, telling the save call that
     * preSignedURL now refers to a newly uploaded image.
     */
    private var isNewImageUpload = false
    /**
     * The camera or gallery file. Once set, database emissions no longer reset the avatar, and it
     * supplies the upload body in the resignedURLResponse observer.
     */
    var selectedCameraImage: File? = null
    /**
     * Holds the stored profile picture URL at first, then the presigned upload URL, then that URL
     * after getUrlWithoutParameters once the upload succeeds.
     */
    var preSignedURL: String = ""
    /**
     * Content type used for the presigned-URL request and the upload body, for example
     * "image/jpeg".
     */
    var fileMineType: String = ""
    /**
     * Kept so the previous formatter can be removed before a new one is attached, which keeps
     * formatters from stacking on the field.
     */
    private var phoneNumberFormattingTextWatcher: PhoneNumberFormattingTextWatcher? =
        null
    /**
     * Set by createImageFile before the camera starts. The camera writes to the EXTRA_OUTPUT URI,
     * so onActivityResult finds the photo through this path rather than through the result Intent.
     */
    private var mCurrentPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_account)
        setUpToolBar(toolBar, resources.getString(R.string.account))

        initView()
        setUpUserData()
        listenToViewModel()
    }

    /**
     * Refills the fields on every emission of the stored user data, including the write made after
     * a user-detail refresh.
     */
    private fun setUpUserData() {
        database.getAllUserLiveData().observe(this, {
            it?.let {
                it.user?.let { user ->
                    editTextFirstName.setText(user.firstName)
                    editTextLastName.setText(user.lastName)
                    editTextEmail.setText(user.email)

                    // The SIM country is tried first, then the default locale. The `!!` requires
                    // the locale lookup to return a country. The string template turns a null
                    // phone number into the text "null".
                    var currentCountry = getCountryFromSIM(this)
                    if (currentCountry != null) {
                        mViewModel.onCountryCallBack(currentCountry, "${user.phoneNumber}")
                    } else {
                        currentCountry = getCountryByLocale(Locale.getDefault())
                        mViewModel.onCountryCallBack(currentCountry!!, "${user.phoneNumber}")
                    }


                    // Skipped once a local photo is picked, so a later database emission does not
                    // replace the preview.
                    if (selectedCameraImage == null) {
                        // Initials are built from the first character of each name, for example
                        // "Ada" and "Lovelace" give "AL". A null name adds nothing.
                        textViewHighlightName.text =
                            "${user.firstName?.substring(0, 1) ?: ""}${
                                user.lastName?.substring(
                                    0,
                                    1
                                ) ?: ""
                            }"

                        // Stores the saved type and URL, so saving without picking a new photo
                        // sends the existing URL back with isNewImageUpload false.
                        if (user.profilePic != null) {
                            user.profilePic.type?.let {
                                fileMineType = it
                            }

                            // Initials show until Glide delivers the image. onResourceReady then
                            // hides them, so they remain if loading never completes.
                            textViewHighlightName.beVisible()
                            imageViewUserPhoto.beGone()
                            user.profilePic.url?.let {
                                preSignedURL = it

                                imageViewUserPhoto.beVisible()
                                Glide.with(this).load(it)
                                    .listener(object :
                                        RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            TODO("not implemented")
                                        }

                                        // Returning false lets Glide still place the drawable into
                                        // imageViewUserPhoto after the views are switched.
                                        override fun onResourceReady(
                                            resource: Drawable?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            textViewHighlightName.beGone()
                                            imageViewUserPhoto.beVisible()
                                            return false
                                        }
                                    })
                                    .into(imageViewUserPhoto)
                            }

                        } else {
                            // No stored picture, so only the initials are shown.
                            textViewHighlightName.beVisible()
                            imageViewUserPhoto.beGone()
                        }
                    }
                }
            }
        })

        // The email and phone fields act as buttons. The "task" value tells EditEmailPhoneActivity
        // what to edit, and the bundle returns through emailPhoneClickCallBack, which opens that
        // screen.
        editTextEmail.click {
            val bundle = Bundle()
            bundle.putString("task", "email")
            mViewModel.onEmailPhoneCallBack(bundle)
        }
        editTextPhoneNumber.click {
            val bundle = Bundle()
            bundle.putString("task", "phone")
            mViewModel.onEmailPhoneCallBack(bundle)
        }
    }

    private fun initView() {

        textViewEdit.click {
            launchEditProfileBottomSheet()
        }

    }


    /**
     * A new dialog is built on each tap and kept in the field so onChooseMediaClick can dismiss
     * it. The adapter reports the tapped position of R.array.choose_media to onChooseMediaClick.
     */
    private fun launchEditProfileBottomSheet() {
        bottomSheetDialogChooseMedia =
            BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val contentView: View =
            layoutInflater.inflate(R.layout.bottom_sheet_choose_option, null)
        bottomSheetDialogChooseMedia.setContentView(contentView)

        contentView.findViewById<RecyclerView>(R.id.recyclerViewChooseMedia)
            .apply {
                layoutManager = LinearLayoutManager(this@EditAccountActivity)
                adapter = ChooseMediaAdapter(
                    this@EditAccountActivity,
                    resources.getStringArray(
                        R.array.choose_media
                    ), ::onChooseMediaClick
                )
            }


        bottomSheetDialogChooseMedia.show()
    }

    /**
     * Reuses the shared edit menu, but only Save is shown on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)

        val actionEdit: MenuItem = menu!!.findItem(R.id.actionEdit)
        val actionSave: MenuItem = menu.findItem(R.id.actionSave)
        actionEdit.setVisible(false)
        actionSave.setVisible(true)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionSave) {
            callEditProfileSaveAPI()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The content type is always "image/jpeg" here, whatever fileMineType holds. Tapping Save
     * before the upload finishes sends isNewImageUpload as false.
     */
    private fun callEditProfileSaveAPI() {
        launchProgressDialog()
        mViewModel.onUpdateProfileCallBack(editTextFirstName.text.toString().trim(),editTextLastName.text.toString().trim(),
            isNewImageUpload,preSignedURL,"image/jpeg")
    }

    /**
     * Position 0 opens the camera, 1 opens the gallery, and any other position only closes the
     * sheet. The sheet is dismissed in every case.
     */
    private fun onChooseMediaClick(pos: Int) {
        this.pos = pos
        if (pos == 0) {
            chooseCamera()
        } else if (pos == 1) {
            chooseGallery()
        } else {
            bottomSheetDialogChooseMedia.dismiss()
        }
        bottomSheetDialogChooseMedia.dismiss()
    }

    /**
     * Forwards results to EasyPermissions, which in turn calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Retries the choice stored in pos. Any value other than 0 goes to the gallery.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == AppConst.PERMISSION_CODE) {
            if (pos == 0) chooseCamera() else chooseGallery()
        }
    }

    /**
     * Denial leaves the screen unchanged, since the sheet has already been closed.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The camera result carries no image data. The photo is read from mCurrentPath, previewed,
        // and then its upload starts.
        if (requestCode == AppConst.CAMERA_CODE && RESULT_OK == resultCode) {
            if (mCurrentPath != null) {
                val file = File(mCurrentPath!!)

                selectedCameraImage = file

                selectedCameraImage?.let {
                    it.loadLocalImage(
                        this, imageViewUserPhoto
                    )
                    imageViewUserPhoto.beVisible()

                    textViewHighlightName.beGone()

                    uploadBinaryFile(it)
                }

            }

        } else if (requestCode == AppConst.IMAGE_CODE && data != null) {

            // The gallery returns a content URI. uriToImageFile turns it into a File, and a null
            // result skips both preview and upload.
            val selectedImageUri: Uri? = data.data
            if (selectedImageUri != null) {

                selectedCameraImage = uriToImageFile(selectedImageUri)

                selectedCameraImage?.let {

                    it.loadLocalImage(
                        this, imageViewUserPhoto
                    )
                    imageViewUserPhoto.beVisible()

                    textViewHighlightName.beGone()

                    uploadBinaryFile(it)

                }
            }
        } else if (requestCode == AppConst.REFRESH_CODE) {
            // Returning from the email/phone editor with result data re-fetches the user. The
            // response is handled in the userDetailResponse observer.
            if (data != null) {
              callUserDataAPI()
            }
        }
    }


    private fun callUserDataAPI() {
        launchProgressDialog()
        mViewModel.callUserDetailAPI()
    }


    /**
     * Without permissions this only asks for them, and onPermissionsGranted calls back here. With
     * them, nothing launches if no camera app resolves or the temp file cannot be created. The
     * FileProvider authority must match a provider declared for the app.
     */
    private fun chooseCamera() {
        if (EasyPermissions.hasPermissions(
                this,
                *getPerms()
            )
        ) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (cameraIntent.resolveActivity(packageManager) != null) {
                var imageFile: File? = null
                try {
                    imageFile = createImageFile()
                } catch (ignored: IOException) {
                }
                if (imageFile != null) {
                    val photoUri = FileProvider.getUriForFile(
                        this@EditAccountActivity,
                        "app.fendetia.provider",
                        imageFile
                    )
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(cameraIntent, AppConst.CAMERA_CODE)
                }
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                resources.getString(R.string.need_camera_file_permission),
                AppConst.PERMISSION_CODE,
                *getPerms()
            )
        }
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss stamp. createTempFile adds random digits before
     * ".jpg", so two shots in the same second still get distinct files in internal storage. As a
     * side effect it sets mCurrentPath.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = filesDir!!
        val file = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        mCurrentPath = file.absolutePath
        return file
    }


    /**
     * First upload step. It corrects the bitmap orientation, derives the content type, and
     * requests a presigned URL for the file name and type. The resignedURLResponse observer
     * continues from there.
     */
    private fun uploadBinaryFile(file: File) {
        launchProgressDialog()
        file.resolveBitmapOrientation()
        fileMineType = file.getMimeType()
        // Maps the value from getMimeType to a content type: "jpg" becomes "image/jpeg", and "png"
        // becomes "image/png".
        fileMineType = if (fileMineType == "jpg") {
            "image/jpeg"
        } else {
            "image/$fileMineType"
        }

        val mResponse = JsonObject()
            .apply {
                addProperty(
                    "filename",
                    file.name
                )
                addProperty(
                    "type",
                    fileMineType
                )
            }
        mViewModel.getPreSignedURL(mResponse)

    }


    private fun listenToViewModel() {
        mViewModel.unAuthenticationResponse.observe(
            this@EditAccountActivity, {
                if (it) {
                    logout()
                }
            })

        // The save request comes back through this LiveData and is passed on to editProfileInfo.
        // The result arrives in editProfileResponse or editProfileErrorResponse.
        mViewModel.updateEditProfileCallBack.observe(this@EditAccountActivity, Observer {

                mViewModel.editProfileInfo(it)
        })

        // REFRESH_CODE makes onActivityResult re-fetch the user when the editor returns data.
        mViewModel.emailPhoneClickCallBack.observe(this@EditAccountActivity, Observer {
            startActivityForResult(
                Intent(applicationContext,
                EditEmailPhoneActivity::class.java).putExtras(it), AppConst.REFRESH_CODE)
        })


        // Swaps the phone formatter for the new country's code, in upper case, before setting the
        // text, so exactly one formatter reformats the number.
        mViewModel.countryCallBack.observe(this@EditAccountActivity, Observer {
            val country = it.first
            phoneNumberFormattingTextWatcher?.let { oldWatcher ->
                editTextPhoneNumber.removeTextChangedListener(oldWatcher)
            }
            phoneNumberFormattingTextWatcher =
                PhoneNumberFormattingTextWatcher(
                    country.code?.uppercase(),
                    this@EditAccountActivity
                )
            phoneNumberFormattingTextWatcher?.let { it1 ->
                editTextPhoneNumber.addTextChangedListener(
                    it1
                )
            }
            // Removes every occurrence of the dial code. For example, dial code "+1" and stored
            // "+15551234" leave "5551234".
            val number = it.second.replace("${country.dialCode}","")
            editTextPhoneNumber.setText(number)

        })

        mViewModel.userDetailResponse.observe(
            this@EditAccountActivity,
            Observer {
                // The database is written on a background thread, and the progress dialog is
                // closed back on the UI thread.
                AsyncTask.execute {
                    // The "me" response carries no row id: it replaces the stored row.
                    it.id = database.getAllUserData().id
                    database.updateData(it)
                    runOnUiThread {
                        dismissProgressDialog()
                    }
                }
            })

        // Two observers are registered on editProfileErrorResponse, and both run. This one only
        // closes the dialog, and the later one also shows a snackbar.
        mViewModel.editProfileErrorResponse.observe(
            this@EditAccountActivity,
            Observer {
                dismissProgressDialog()
            })

        mViewModel.resignedURLResponse.observe(
            this@EditAccountActivity,
            Observer {
                // On "ok" the picked file is sent to the presigned URL with fileMineType as its
                // content type. This requires selectedCameraImage to still be set. Any other
                // status ends the flow with a snackbar.
                if (it.status == "ok") {
                    preSignedURL =
                        it.presignedUrl!!
                    val mBody =
                        RequestBody.create(MediaType.parse(fileMineType), selectedCameraImage!!)
                    mViewModel.uploadFileToServer(
                        preSignedURL, mBody
                    )

                } else {
                    dismissProgressDialog()
                    makeSnackBar(
                        this@EditAccountActivity,
                        constrainLayoutEditProfile,
                        resources.getString(R.string.something_went_wrong),
                        BaseTransientBottomBar.LENGTH_LONG,
                        "",
                        null
                    )
                }
            })


        // Upload finished: the URL is reduced with getUrlWithoutParameters and flagged as new,
        // ready for the next save.
        mViewModel.uploadFileResponse.observe(
            this@EditAccountActivity,
            Observer {
                dismissProgressDialog()
                isNewImageUpload = true
                preSignedURL = preSignedURL.getUrlWithoutParameters()
            })

        mViewModel.errorFileUploadResponse.observe(
            this@EditAccountActivity,
            Observer {
                dismissProgressDialog()
                it.showToast(this@EditAccountActivity)
            })

        // Replaces only the user part of the stored record, writes it in the background, and
        // closes the screen after the write. A response without a user leaves the dialog open.
        mViewModel.editProfileResponse.observe(
            this@EditAccountActivity,
            Observer {
                it.user?.let { userInfo ->
                    val allUserData = database.getAllUserData()
                    allUserData.user = userInfo

                    AsyncTask.execute {
                        database.updateData(allUserData)
                        runOnUiThread {
                            dismissProgressDialog()
                            finish()
                        }
                    }
                }
            })


        mViewModel.editProfileErrorResponse.observe(
            this@EditAccountActivity,
            Observer {
                dismissProgressDialog()

                makeSnackBar(
                    this@EditAccountActivity,
                    constrainLayoutEditProfile,
                    resources.getString(R.string.something_went_wrong),
                    BaseTransientBottomBar.LENGTH_LONG,
                    "",
                    null
                )
            })
    }


    /**
     * The view model's onDetach is called every time the screen stops, not only when it is
     * destroyed.
     */
    override fun onStop() {
        super.onStop()
        mViewModel.onDetach()
    }


}
