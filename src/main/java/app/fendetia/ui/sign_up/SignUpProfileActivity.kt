/*
 * Collects an optional profile photo, then creates the account through LiveData observers that
 * listenToViewModel registers once in onCreate. A picked photo goes through onImageSelected and
 * uploadBinaryFile to the upload view model, and only a successful upload sets isNewImageUpload,
 * which callSignUpAPI reads to add profile_pic. After a successful sign-up the user is read, and
 * then either a device subscribe call runs or storeUserAndContinue runs directly. Fields carry
 * state between steps: pos links the media sheet to the permission callback, mCurrentPath links
 * createImageFile to onActivityResult, and userDetailModel links the detail response to the
 * database write.
 */
package app.fendetia.ui.sign_up

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.fendetia.R
import app.fendetia.databinding.ActivitySignUpProfileBinding
import app.fendetia.db.dao.provider.UserProvider
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.chooseGallery
import app.fendetia.extenstion.click
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.getDeviceName
import app.fendetia.extenstion.getFirebaseToken
import app.fendetia.extenstion.getPerms
import app.fendetia.extenstion.getUrlWithoutParameters
import app.fendetia.extenstion.loadLocalImage
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.resolveBitmapOrientation
import app.fendetia.extenstion.setAccessToken
import app.fendetia.extenstion.setDevice_id
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.extenstion.showToast
import app.fendetia.extenstion.uriToImageFile
import app.fendetia.repository.model.UserDetailModel
import app.fendetia.ui.common.BaseDarkActivity
import app.fendetia.ui.common.ChooseMediaAdapter
import app.fendetia.ui.edit_account.EditProfileViewModel
import app.fendetia.ui.location.EnableLocationActivity
import app.fendetia.util.AppConst

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.EasyPermissions

/**
 * Last sign-up step. An optional photo is uploaded straight to the presigned "url" handed down
 * from the PIN step; Next creates the account (users/create with the identity "token"), stores the
 * access token, reads the user, registers this device when it is not listed yet, stores the user
 * row and goes on to the location permission screen.
 */
class SignUpProfileActivity : BaseDarkActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Assigned in onCreate before initView and listenToViewModel reach any view through it.
     */
    private lateinit var binding: ActivitySignUpProfileBinding
    /**
     * Koin creates this on first use and scopes it as an Android ViewModel, so it survives a
     * configuration change.
     */
    private val mViewModel: RegistrationViewModel by viewModel()
    /**
     * Only its upload to the presigned URL is used here.
     */
    private val mUploadViewModel: EditProfileViewModel by viewModel()
    /**
     * Resolved lazily by Koin on first access, which happens on the background thread in
     * storeUserAndContinue.
     */
    private val database: UserProvider by inject()
    /**
     * A new dialog replaces this on every launchChooseMediaBottomSheet call. onChooseMediaClick
     * can only run from that dialog's rows, so the property is set whenever it is read.
     */
    private lateinit var bottomSheetDialogChooseMedia: BottomSheetDialog

    /**
     * These stay empty when the intent has no extras at all, and callSignUpAPI sends them as they
     * are.
     */
    private var token = ""
    /**
     * Every photo upload goes to this same URL, and its parameter-free form becomes
     * profile_pic.url.
     */
    private var url = ""
    private var email = ""
    private var password = ""
    private var confirmPassword = ""
    private var firstName = ""
    private var lastName = ""
    /**
     * The media type used both for the upload body and for profile_pic.type.
     */
    private var type = ""

    /**
     * 0 means camera, anything else gallery; onPermissionsGranted resumes the same choice.
     */
    private var pos = -1
    /**
     * Read only by callSignUpAPI. It is cleared when each upload starts and set by
     * uploadFileResponse.
     */
    private var isNewImageUpload = false
    /**
     * Written by createImageFile before the camera starts and read when the CAMERA_CODE result
     * arrives, because the camera writes to this file instead of returning the image data.
     */
    private var mCurrentPath: String? = null
    /**
     * Null until userDetailResponse arrives. While it is null, storeUserAndContinue inserts
     * nothing but still moves on.
     */
    var userDetailModel: UserDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_profile)
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), "")
        // Must run before initView, which writes firstName and lastName into the name label.
        getIntentData()
        initView()
        // Observers are attached once, with this activity as owner, so they deliver results only
        // while the activity is at least started.
        listenToViewModel()
    }

    private fun getIntentData() {
        intent.extras?.let {
            // A key missing from a bundle that does exist gives the text "null" here, because
            // toString runs on the null result.
            token = it.getString("token").toString()
            url = it.getString("url").toString()
            email = it.getString("email").toString()
            password = it.getString("password").toString()
            confirmPassword = it.getString("confirmPassword").toString()
            firstName = it.getString("first_name").toString()
            lastName = it.getString("last_name").toString()
            type = it.getString("type").toString()
        }
    }

    private fun initView() {
        // The names are joined with one space, so with no extras the label holds only " ".
        binding.textViewProfileName.text = "$firstName $lastName"

        binding.textViewAddPhoto.click {
            launchChooseMediaBottomSheet()
        }
        binding.imageViewUserPhoto.click {
            launchChooseMediaBottomSheet()
        }

        // Each tap sends a fresh create request. A photo whose upload is still running is left
        // out, because isNewImageUpload stays false until that upload succeeds.
        binding.fabProfile.click {
            callSignUpAPI()
        }
    }

    private fun launchChooseMediaBottomSheet() {
        // A new dialog and adapter are built on each call, so nothing carries over from an earlier
        // opening.
        bottomSheetDialogChooseMedia =
            BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val contentView: View =
            layoutInflater.inflate(R.layout.bottom_sheet_choose_option, null)
        bottomSheetDialogChooseMedia.setContentView(contentView)

        contentView.findViewById<RecyclerView>(R.id.recyclerViewChooseMedia)
            .apply {
                layoutManager = LinearLayoutManager(this@SignUpProfileActivity)
                // The adapter reports the tapped row's index, which onChooseMediaClick maps using
                // the order of the choose_media array.
                adapter = ChooseMediaAdapter(
                    this@SignUpProfileActivity,
                    resources.getStringArray(
                        R.array.choose_media
                    ), ::onChooseMediaClick
                )
            }

        bottomSheetDialogChooseMedia.show()
    }

    /**
     * 0 is camera, 1 is gallery; any other row only closes the sheet.
     */
    private fun onChooseMediaClick(pos: Int) {
        // Stored before acting, because a permission prompt may come first and
        // onPermissionsGranted reads pos to resume the same choice.
        this.pos = pos
        if (pos == 0) {
            chooseCamera()
        } else if (pos == 1) {
            chooseGallery()
        }
        // The sheet closes in every case, including when a permission prompt is about to open.
        bottomSheetDialogChooseMedia.dismiss()
    }

    private fun callSignUpAPI() {
        // Stays open across the whole chain; only the error observers, the upload observers and
        // storeUserAndContinue dismiss it.
        launchProgressDialog()
        val json = JsonObject()
        json.addProperty("identity_token", token)
        json.addProperty("email", email)
        json.addProperty("password", password)
        json.addProperty("password_confirmation", confirmPassword)
        json.addProperty("first_name", firstName)
        json.addProperty("last_name", lastName)
        // The photo is sent only once its upload has finished, as the URL without its signature.
        if (isNewImageUpload) {
            val profilePic = JsonObject()
            profilePic.addProperty("url", url.getUrlWithoutParameters())
            profilePic.addProperty("type", type)
            json.add("profile_pic", profilePic)
        }
        // The outcome arrives through signUpSuccessResponse, signUpErrorResponse or errorResponse
        // below.
        mViewModel.callSignUpAPI(json)
    }

    private fun listenToViewModel() {
        mViewModel.signUpSuccessResponse.observe(this, Observer {
            // Saved before the user-detail call so that request carries it.
            sharedPreferences.setAccessToken(it.accessToken.toString())
            // The progress dialog stays open so it also covers the detail and subscribe calls that
            // follow.
            mViewModel.callUserDetailAPI()
        })

        mViewModel.signUpErrorResponse.observe(this, Observer {
            dismissProgressDialog()
            // Only a "reason" key is shown, with underscores as spaces; other bodies get the
            // generic message.
            val errorBody = it?.string().orEmpty()
            // A null body becomes an empty string, which fails to parse and gives the generic
            // message. A body without a reason key also gives an empty reason through optString. A
            // reason of email_taken reaches capitalize as "email taken".
            val reason = try {
                JSONObject(errorBody).optString("reason")
            } catch (e: Exception) {
                ""
            }
            makeSnackBar(
                this,
                binding.constrainLayoutProfile,
                if (reason.isNotEmpty()) reason.replace("_", " ").capitalize()
                else resources.getString(R.string.something_went_wrong),
                0,
                "",
                null
            )
        })

        mViewModel.userDetailResponse.observe(this, Observer {
            // Kept for the subscribe observer, which stores it once the device is registered.
            userDetailModel = it
            // checkTokenExists also stores the matched device id, so a known device skips
            // registration and needs no new id.
            if (!checkTokenExists(it)) {
                val json = JsonObject()
                // The request names this app, the device model and its OS level; os_type and
                // app_version are fixed strings.
                json.addProperty("app_id", resources.getString(R.string.app_id))
                json.addProperty("device_type", getDeviceName())
                json.addProperty("os_type", "android")
                json.addProperty("os_version", Build.VERSION.SDK_INT.toString())
                json.addProperty("app_version", "2.0")
                // The same stored Firebase token that checkTokenExists compared with the user's
                // listed devices.
                json.addProperty("device_token", sharedPreferences.getFirebaseToken())
                json.addProperty("location_permission_granted", true)
                json.addProperty("notifications_permission_granted", true)
                mViewModel.callUserSubscribeAPI(json)
            } else {
                storeUserAndContinue()
            }
        })

        mViewModel.userSubscribeResponse.observe(this, Observer {
            // An empty body skips storing a device id, and the flow still continues below.
            if (it != "") {
                JSONObject(it).run {
                    // Reads device.id from the body; for example, {"device":{"id":42}} stores 42.
                    sharedPreferences.setDevice_id(getJSONObject("device").getInt("id"))
                }
            }
            storeUserAndContinue()
        })

        mViewModel.userSubscribeErrorResponse.observe(this, Observer {
            dismissProgressDialog()
            // Only the "invalid_app_id" reason gets its own message.
            val reason = try {
                // Here the error arrives as a string. Text that cannot be parsed gives an empty
                // reason and the generic dialog.
                JSONObject(it).optString("reason")
            } catch (e: Exception) {
                ""
            }
            if (reason == "invalid_app_id") {
                // The dialog has no title and only an OK button that closes it; the user stays
                // here, with the account already created by the earlier sign-up call.
                displayCustomErrorDialog("", resources.getString(R.string.invalid_app_id), false, resources.getString(android.R.string.ok), "", { dialog -> dialog.dismiss() })
            } else {
                manageCustomErrorDialog()
            }
        })

        mViewModel.userDetailErrorResponse.observe(this, Observer {
            // A failed user read after sign-up leaves the access token stored but writes no user
            // row.
            dismissProgressDialog()
            manageCustomErrorDialog()
        })

        mViewModel.errorResponse.observe(this, Observer {
            dismissProgressDialog()
            manageCustomErrorDialog()
        })

        mUploadViewModel.uploadFileResponse.observe(this, Observer {
            // Only ends the upload spinner. The URL is unchanged, because the same presigned
            // address is sent at Next.
            dismissProgressDialog()
            isNewImageUpload = true
        })

        mUploadViewModel.errorFileUploadResponse.observe(this, Observer {
            dismissProgressDialog()
            // The upload error is shown as a toast; isNewImageUpload stays false, so Next sends no
            // photo.
            it.showToast(this)
        })

        // A refused upload (an expired presigned URL) leaves the photo out; nobody is signed in to
        // log out yet.
        mUploadViewModel.unAuthenticationResponse.observe(this, Observer {
            dismissProgressDialog()
            manageCustomErrorDialog()
        })

        mUploadViewModel.errorResponse.observe(this, Observer {
            dismissProgressDialog()
            manageCustomErrorDialog()
        })
    }

    /**
     * The user row is written off the main thread; the location step opens once it is stored.
     */
    private fun storeUserAndContinue() {
        // AsyncTask.execute runs the block on AsyncTask's default serial executor, which keeps the
        // database write off the main thread.
        AsyncTask.execute {
            userDetailModel?.let { database.insertData(it) }
            // Dismissing the dialog and starting the next screen need the main thread, so the code
            // switches back once the insert has returned.
            runOnUiThread {
                dismissProgressDialog()
                startActivity(
                    Intent(applicationContext, EnableLocationActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
                // The account exists now, so the sign-up screens are closed behind it.
                finishAffinity()
            }
        }
    }

    /**
     * True when a listed device already has this install's Firebase token; its id is stored then.
     */
    private fun checkTokenExists(it: UserDetailModel): Boolean {
        // A null or empty device list counts as unknown, so the caller registers this device.
        if (!it.devices.isNullOrEmpty()) {
            // Because forEach is inline, the return inside it leaves checkTokenExists itself at
            // the first matching device.
            it.devices.forEach { deviceModal ->
                if (deviceModal.deviceToken == sharedPreferences.getFirebaseToken()) {
                    // The !! requires the matching device to carry an id.
                    sharedPreferences.setDevice_id(deviceModal.id!!)
                    return true
                }
            }
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Only this request code resumes the pick: pos 0 reopens the camera, and any other value
        // opens the gallery.
        if (requestCode == AppConst.PERMISSION_CODE) {
            if (pos == 0) chooseCamera() else chooseGallery()
        }
    }

    /**
     * A denial does nothing; the sheet is already closed, so the user has to pick again to retry.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The camera result carries no image data; the photo is the file at mCurrentPath, and a
        // capture that did not return RESULT_OK is ignored.
        if (requestCode == AppConst.CAMERA_CODE && RESULT_OK == resultCode) {
            mCurrentPath?.let { onImageSelected(File(it)) }
        } else if (requestCode == AppConst.IMAGE_CODE && data != null) {
            val selectedImageUri: Uri? = data.data
            if (selectedImageUri != null) {
                uriToImageFile(selectedImageUri)?.let { onImageSelected(it) }
            }
        }
    }

    private fun onImageSelected(file: File) {
        // The preview appears before the upload finishes and stays even if the upload fails.
        file.loadLocalImage(this, binding.imageViewUserPhoto)
        uploadBinaryFile(file)
    }

    /**
     * A new pick replaces the earlier upload, so the photo counts only once this upload succeeds.
     */
    private fun uploadBinaryFile(file: File) {
        launchProgressDialog()
        isNewImageUpload = false
        file.resolveBitmapOrientation()
        // okhttp3 MediaType.parse returns null for a type it cannot parse, and the body then has
        // no content type. The file itself is read when the request is sent.
        val mBody = RequestBody.create(MediaType.parse(type), file)
        mUploadViewModel.uploadFileToServer(url, mBody)
    }

    private fun chooseCamera() {
        // Every permission from getPerms must be held before the camera starts. Otherwise the
        // request below runs, and onPermissionsGranted retries the camera.
        if (EasyPermissions.hasPermissions(
                this,
                *getPerms()
            )
        ) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Without an app that handles image capture, nothing happens and no message is shown.
            if (cameraIntent.resolveActivity(packageManager) != null) {
                var imageFile: File? = null
                try {
                    // A failed file creation is swallowed; imageFile stays null and the camera
                    // does not start.
                    imageFile = createImageFile()
                } catch (ignored: IOException) {
                }
                if (imageFile != null) {
                    // The authority must match a FileProvider declared for this app, and filesDir
                    // must be among its shared paths; otherwise getUriForFile throws.
                    val photoUri = FileProvider.getUriForFile(
                        this@SignUpProfileActivity,
                        "app.fendetia.provider",
                        imageFile
                    )
                    // The camera app writes the full image to this URI, which is why
                    // onActivityResult reads mCurrentPath.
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

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // createTempFile adds a unique string between the prefix and the .jpg suffix, so two shots
        // in the same second still get separate files.
        val file = File.createTempFile(
            imageFileName,
            ".jpg",
            filesDir
        )
        // Overwritten on each capture, so only the latest file is read when the camera returns.
        mCurrentPath = file.absolutePath
        return file
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including while the camera or gallery covers this screen.
        mViewModel.onDetach()
        mUploadViewModel.onDetach()
    }
}
