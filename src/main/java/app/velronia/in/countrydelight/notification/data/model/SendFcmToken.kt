/*
 * Sends this device's push token to the backend, but only when app settings hold an auth token. It
 * builds a registration request from the stored push and auth tokens plus the device brand, model
 * and OS release. The network call is launched on the caller's coroutine scope, so the function
 * returns before any result arrives. A failure is logged. A success whose body does not flag an
 * error sets the settings preference that marks the token as sent.
 */
package app.velronia.`in`.countrydelight.notification.data.model

import android.os.Build
import android.util.Log
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.new_home.data.models.DeviceDetails
import app.velronia.`in`.countrydelight.new_home.data.models.RegisterDeviceModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SendFcmToken {
    @JvmStatic
    fun sendRegistrationToServer(
        userRestService: UserRestService,
        coroutineScope: CoroutineScope
    ) {
        val settings = CountryDelightApplication.getAppInstance().appSettings
        // Without an auth token nothing is sent and the sent preference is left as it was.
        if (settings.tokenValue.isNullOrEmpty()) return

        val mRegisterDeviceModel = RegisterDeviceModel()
        mRegisterDeviceModel.device = "android"
        mRegisterDeviceModel.deviceToken = settings.fcmTokenValue
        mRegisterDeviceModel.auth = settings.tokenValue

        val deviceDetails = DeviceDetails()
        // Each Build field falls back to an empty string if reading it throws, so missing device
        // details never stop the registration.
        deviceDetails.brand = try { Build.BRAND } catch (_: Exception) { "" }
        deviceDetails.model = try { Build.MODEL } catch (_: Exception) { "" }
        deviceDetails.osVersion = try { Build.VERSION.RELEASE } catch (_: Exception) { "" }
        mRegisterDeviceModel.deviceDetails = deviceDetails

        coroutineScope.launch {
            val response = toResponse { userRestService.sendfcmTokenToServer(mRegisterDeviceModel) }
            // Loading emissions do nothing. Only Error and Success results lead to logging or a
            // settings change.
            response.collect { result ->
                when (result) {
                    is app.velronia.`in`.countrydelight.common.retrofit.Result.Loading -> {}
                    is app.velronia.`in`.countrydelight.common.retrofit.Result.Error -> {
                        CDEventHandler.logServerIssue(
                            "SendFcmToken",
                            "sendRegistrationToServer",
                            "No message shown to the user.",
                            "None",
                            result.error.errorMessage,
                            result.error.statusCode,
                            result.error.errorInfo
                        )
                        Log.d(
                            "Firebase SendFcmToken",
                            "fail-" + result.error.errorMessage
                        )
                    }
                    is app.velronia.`in`.countrydelight.common.retrofit.Result.Success -> {
                        val mSendFcmTokenModel = result.data
                        // A null body is treated like success, so the preference is set in that
                        // case too.
                        if (mSendFcmTokenModel != null && mSendFcmTokenModel.isError) {
                            // Server reported an error: the token is not marked as sent
                        } else {
                            settings.setIsFcmTokenGenPref(true)
                        }
                    }
                }
            }
        }
    }


}
