/*
 * Backs the edit-profile screen: UI actions are relayed into event LiveData, and four REST calls
 * run as RxJava Singles whose outcomes are split into success, error-code and failure LiveData for
 * the view to observe. Each call subscribes on the io scheduler and delivers on the main thread,
 * and every subscription is stored in one shared CompositeDisposable that onDetach clears.
 * onUpdateProfileCallBack only builds the request body and posts it; sending it happens when
 * editProfileInfo is called with that JSON.
 */
package app.fendetia.ui.edit_account

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.model.EditUserModel
import app.fendetia.repository.model.UserDetailModel
import app.fendetia.repository.service.RestInterface
import app.fendetia.repository.service.UploadImagesInterface
import app.fendetia.util.AppConst
import app.fendetia.util.Country
import app.fendetia.v3.models.UploadMediaResponse

import com.google.gson.JsonObject

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.Pair

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

class EditProfileViewModel(
    private var restInterface: RestInterface, private var restInterfaceFile: UploadImagesInterface
) : ViewModel() {

    /**
     * Each network call adds its Disposable here in onSubscribe, so clearing this container
     * cancels every request still in flight.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Shared by all four network methods for transport-level failures that reach onError, as
     * opposed to HTTP responses with a non-success code.
     */
    val errorResponse = MutableLiveData<Throwable>()
    val resignedURLResponse = MutableLiveData<UploadMediaResponse>()
    val resignedURLErrorResponse = MutableLiveData<ResponseBody>()
    val uploadFileResponse = MutableLiveData<ResponseBody>()
    val errorFileUploadResponse = MutableLiveData<String>()
    val editProfileResponse = MutableLiveData<EditUserModel>()
    val editProfileErrorResponse = MutableLiveData<String>()
    val userDetailResponse = MutableLiveData<UserDetailModel>()
    /**
     * Posted true by uploadFileToServer, editProfileInfo and callUserDetailAPI when the code
     * equals UN_AUTHENTICATED_CODE; getPreSignedURL does not check for that code.
     */
    val unAuthenticationResponse = MutableLiveData<Boolean>()
    val userDetailErrorResponse = MutableLiveData<String>()
    val countryCallBack = MutableLiveData<Pair<Country, String>>()
    val emailPhoneClickCallBack = MutableLiveData<Bundle>()
    val updateEditProfileCallBack = MutableLiveData<JsonObject>()
    val uploadImagesCallBack = MutableLiveData<Boolean>()

    /**
     * Builds, for example,
     * {"user":{"first_name":"Ann","last_name":"Lee","profile_pic":{"url":"<preSignedURL>","type":"<fileMineType>"}}}.
     * The profile_pic object is added only when isNewImageUpload is true; otherwise preSignedURL
     * and fileMineType are ignored.
     */
    fun onUpdateProfileCallBack(
        firstName: String, lastName: String, isNewImageUpload: Boolean, preSignedURL: String, fileMineType: String
    ) {
        val mRequest = JsonObject()
        val mUserDetails = JsonObject()
        mUserDetails.addProperty("first_name", firstName)
        mUserDetails.addProperty("last_name", lastName)
        if (isNewImageUpload) {
            val mProfilePic = JsonObject()
            mProfilePic.addProperty("url", preSignedURL)
            mProfilePic.addProperty("type", fileMineType)
            mUserDetails.add("profile_pic", mProfilePic)
        }
        mRequest.add("user", mUserDetails)

        // postValue lets this be called from any thread. If it is posted twice before the main
        // thread runs, observers see only the last value.
        updateEditProfileCallBack.postValue(mRequest)
    }

    fun onImagesUploadClick() {
        uploadImagesCallBack.postValue(true)
    }

    fun onCountryCallBack(country: Country, phoneNumber: String) {
        countryCallBack.postValue(Pair(country, phoneNumber))
    }

    fun onEmailPhoneCallBack(bundle: Bundle) {
        emailPhoneClickCallBack.postValue(bundle)
    }

    fun getPreSignedURL(jsonObject: JsonObject) {
        // Network work runs on the io scheduler, and the SingleObserver callbacks run on the main
        // thread.
        restInterface.getPresignedURL(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<UploadMediaResponse>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<UploadMediaResponse>) {
                    // Only an exact match with SUCCESS_CODE counts as success. Any other code,
                    // including other 2xx codes, sends the raw error body to
                    // resignedURLErrorResponse.
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        // Retrofit's body() can be null, so observers may receive null here.
                        resignedURLResponse.postValue(t.body())
                    } else {
                        resignedURLErrorResponse.postValue(t.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    /**
     * path is handed unchanged to the upload interface as the target, and file is sent as the
     * request body.
     */
    fun uploadFileToServer(path: String, file: RequestBody) {
        restInterfaceFile.uploadImageToServer(path, file).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<ResponseBody>) {
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> {
                            uploadFileResponse.postValue(t.body())
                        }
                        AppConst.UN_AUTHENTICATED_CODE -> {
                            unAuthenticationResponse.postValue(true)
                        }
                        else -> {
                            // The server's error body is not read; observers always get this fixed
                            // message for codes other than success or unauthenticated.
                            errorFileUploadResponse.postValue("Error while file uploading.")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

            })
    }

    fun editProfileInfo(jsonObject: JsonObject) {
        restInterface.editProfile(jsonObject).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<Response<EditUserModel>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<EditUserModel>) {
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> {
                            editProfileResponse.postValue(t.body())
                        }
                        AppConst.UN_AUTHENTICATED_CODE -> {
                            unAuthenticationResponse.postValue(true)
                        }
                        else -> {
                            // string() reads and consumes the OkHttp error body, so it can only be
                            // read once per response.
                            editProfileErrorResponse.postValue(t.errorBody()!!.string())
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

            })
    }

    fun callUserDetailAPI() {
        restInterface.userDetails().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<UserDetailModel>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<UserDetailModel>) {
                    // Same three-way split as the other calls: success posts the model,
                    // unauthenticated posts true, and any other code posts to
                    // userDetailErrorResponse without reading the server's error body.
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> {
                            userDetailResponse.postValue(t.body())
                        }
                        AppConst.UN_AUTHENTICATED_CODE -> {
                            unAuthenticationResponse.postValue(true)
                        }
                        else -> {
                            userDetailErrorResponse.postValue("")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    /**
     * clear() disposes the pending subscriptions so their callbacks no longer post. Unlike
     * dispose(), it leaves the container usable, so requests started after this are still tracked.
     */
    fun onDetach() {
        compositeDisposable.run {
            clear()
        }
    }
}
