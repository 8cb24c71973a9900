// Stand-in for the payment SDK's UPI common-library helpers, which no registry here serves: only the members the vendored UPI bridge calls; the NPCI library is not here, so every request answers with an error.
package `in`.juspay.hyperupi

import android.util.Base64
import `in`.juspay.hyper.core.BridgeComponents
import java.security.SecureRandom

/**
 * Each request that takes a callback answers at once through the web view's callback invoker with
 * an error object whose data is Base64 text; HMAC and trust credentials return null, version and
 * key decoding return empty strings.
 */
class CLUtils(private val bridgeComponents: BridgeComponents) {

    private fun unavailable(callback: String?) {
        val data = Base64.encodeToString("CL NOT AVAILABLE".toByteArray(), Base64.NO_WRAP)
        bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(callback, "{\"error\":\"true\",\"data\":\"$data\"}")
    }

    fun populateHMAC(appId: String?, mobile: String?, token: String?, deviceId: String?): String? = null

    fun generateTrustCred(trust: String?, token: String?): String? = null

    fun generateRandom(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun decodeNPCIXmlKeys(npciXmlKeys: String?): String = ""

    fun getClVersion(): String = ""

    fun getChallenge(type: String?, deviceId: String?, callback: String?) = unavailable(callback)

    fun registerApp(appName: String?, mobileNumber: String?, deviceId: String?, hmac: String?, callback: String?) =
        unavailable(callback)

    fun getCredentials(
        keyCode: String?, listKeyPayload: String?, credAllowed: String?, configuration: String?, salt: String?,
        payInfo: String?, trust: String?, languagePref: String?, callback: String?
    ) = unavailable(callback)

    fun isUpiLiteSupported(callback: String?) = unavailable(callback)

    fun isUpiLiteBound(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, callback: String?) =
        unavailable(callback)

    fun unBindDevice(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, callback: String?) =
        unavailable(callback)

    fun registerUPILiteOnboarding(
        mobileNumber: String?, deviceId: String?, accountReferenceId: String?, xmlPayload: String?, callback: String?
    ) = unavailable(callback)

    fun registerUPILiteState(
        mobileNumber: String?, deviceId: String?, accountReferenceId: String?, riskParams: String?, callback: String?
    ) = unavailable(callback)

    fun getUPILiteBalance(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, callback: String?) =
        unavailable(callback)

    fun unbindNPCICL(callback: String) = unavailable(callback)
}
