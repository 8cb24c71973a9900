package app.velronia.`in`.countrydelight.base.viewmodels

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.models.CommonFileUploadResponse
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.common.di.module.IoDispatcher
import app.velronia.`in`.countrydelight.common.di.module.MainDispatcher
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FileModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import javax.inject.Inject

/**
 * What the app's view models share: the toolbar state (title, back button), the token refresh for
 * the instant-delivery calls, logout and the common file upload.
 * The dispatchers are injected by Hilt after construction, so they are usable only in view models
 * Hilt builds, and never from a constructor or init block.
 */
open class BaseViewModel(
    private val baseRepository: BaseRepository,
    application: Application
) : AndroidViewModel(application) {

    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * Two-way bound to the toolbar title; screens set their own title over this empty one.
     */
    val screenTitle = MutableLiveData("")
    val backButtonIcon = ObservableField(R.drawable.ic_baseline_arrow_back_24)
    val backButtonVisibility = ObservableField(View.VISIBLE)

    /**
     * Set to true when the toolbar's back button is tapped; the screen decides what back means.
     */
    val backClicked = MutableLiveData(false)

    private val logoutMutableLiveData = MutableLiveData<Result<Any?>>()
    val logoutResponse: LiveData<Result<Any?>> = logoutMutableLiveData

    internal val commonFileUploadMutableLiveData = MutableLiveData<Result<CommonFileUploadResponse?>>()
    val commonFileUploadResponseLiveData: LiveData<Result<CommonFileUploadResponse?>> =
        commonFileUploadMutableLiveData

    fun onCLickBack() {
        backClicked.value = true
    }

    /**
     * Exchanges the stored login token for a new instant-delivery access token, stores it, and
     * then calls onTokenRefreshed on the main thread with the server's answer. A failed refresh is
     * logged and onTokenRefreshed is not called, so a retry placed there cannot loop.
     */
    fun refreshToken(onTokenRefreshed: (Resource<ResponseBody>) -> Unit) {
        val settings = CountryDelightApplication.getAppInstance().appSettings
        val body = hashMapOf("token" to settings.tokenValue.orEmpty())
        viewModelScope.launch(Dispatchers.IO) {
            baseRepository.refreshToken(body).collect { result ->
                when (result) {
                    is Result.Loading -> {}
                    is Result.Success -> {
                        val contentType = result.data.contentType()
                        val raw = runCatching { result.data.string() }.getOrNull().orEmpty()
                        val accessToken = runCatching {
                            JSONObject(raw).optJSONObject("data")?.optString("access_token")
                        }.getOrNull()
                        if (!accessToken.isNullOrEmpty()) {
                            settings.accessTokenValue = accessToken
                        }
                        withContext(Dispatchers.Main) {
                            onTokenRefreshed(Resource.Success(raw.toResponseBody(contentType)))
                        }
                    }

                    is Result.Error -> {
                        Log.e("BaseViewModel", "refreshToken failed: ${result.error.errorMessage}")
                    }
                }
            }
        }
    }

    /**
     * Tells the server this device signs out; observers of logoutResponse clear the local session
     * once it answers.
     */
    fun logoutApiCall() {
        val settings = CountryDelightApplication.getAppInstance().appSettings
        val params = HashMap<String, String?>()
        params["device_token"] = settings.fcmTokenValue
        params["device"] = "android"
        params["auth"] = settings.tokenValue
        viewModelScope.launch(Dispatchers.IO) {
            baseRepository.logoutRepo(params).collect { result ->
                logoutMutableLiveData.postValue(result)
            }
        }
    }

    /**
     * Uploads the file held by fileModel (a voice note when fileType is 1, otherwise an image);
     * every state of the call is posted to commonFileUploadResponseLiveData. Without a file
     * nothing is sent.
     */
    fun commonFileUpload(fileModel: FileModel) {
        val file = fileModel.data ?: return
        val mediaType = (if (fileModel.fileType == 1) "audio/*" else "image/*").toMediaTypeOrNull()
        val part = MultipartBody.Part.createFormData("data", file.name, file.asRequestBody(mediaType))
        viewModelScope.launch(Dispatchers.IO) {
            baseRepository.fileUpload(part).collect { result ->
                commonFileUploadMutableLiveData.postValue(result)
            }
        }
    }
}
