package app.velronia.`in`.countrydelight.new_login.data.model

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.api.service.OAuthRestService
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.awaitResponse

/**
 * The login calls: sending the OTP (SMS, IVR or WhatsApp, as the request's mode says) and checking
 * it. Both go through OAuthRestService, the client that carries no customer token. Every state of a
 * call (loading, answer, failure) is posted to the screen's LiveData on the main thread.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val oAuthRestService: OAuthRestService
) : ViewModel() {

    private val sendOTPMutableResponse = MutableLiveData<Resource<GeneralResponseModel>>()
    val sendOTPResponse: LiveData<Resource<GeneralResponseModel>> = sendOTPMutableResponse

    private val verifyOTPMutableInput = MutableLiveData<Result<VerifyOtpResponseModel>>()
    val verifyOTPInput: LiveData<Result<VerifyOtpResponseModel>> = verifyOTPMutableInput

    /**
     * The answer of validateOtp; the screen resets it to null before it observes again.
     */
    val validateOtpResModelLiveData = MutableLiveData<VerifyOtpResponseModel?>()
    private val validateOtpError = MutableLiveData(false)

    fun isError(): MutableLiveData<Boolean> = validateOtpError

    fun sendOTPCall(otpRequestModel: OTPRequestModel) {
        viewModelScope.launch {
            toResponse { oAuthRestService.requestOtp(otpRequestModel).awaitResponse() }.collect { result ->
                sendOTPMutableResponse.value = when (result) {
                    is Result.Loading -> Resource.Loading()
                    is Result.Success -> Resource.Success(result.data)
                    is Result.Error -> Resource.Error(
                        result.error.errorMessage,
                        null,
                        result.error.statusCode.toIntOrNull()
                    )
                }
            }
        }
    }

    fun verifyOtp(verifyRequestModel: VerifyRequestModel) {
        viewModelScope.launch {
            toResponse { oAuthRestService.verifyOtp(verifyRequestModel).awaitResponse() }.collect { result ->
                verifyOTPMutableInput.value = result
            }
        }
    }

    /**
     * Checks a code typed on the "login with OTP" sheet. The progress dialog is shown over
     * activity while the call runs; a failed call sets isError instead of an answer.
     */
    fun validateOtp(verifyRequestModel: VerifyRequestModel, activity: Activity) {
        viewModelScope.launch {
            toResponse { oAuthRestService.verifyOtp(verifyRequestModel).awaitResponse() }.collect { result ->
                when (result) {
                    is Result.Loading -> CustomProgressDialog.show(activity)
                    is Result.Success -> {
                        CustomProgressDialog.dismiss()
                        validateOtpResModelLiveData.value = result.data
                    }
                    is Result.Error -> {
                        CustomProgressDialog.dismiss()
                        validateOtpError.value = true
                    }
                }
            }
        }
    }
}
