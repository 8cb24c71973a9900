// Stand-in for the payment SDK's UPI bridge helpers, which no registry here serves: only the members the vendored UPI bridge calls; no SMS can be sent here, so a send answers with an error.
package `in`.juspay.hyperupi

import android.os.Build
import android.provider.Settings
import android.util.Base64
import `in`.juspay.hyper.core.BridgeComponents
import org.json.JSONArray
import org.json.JSONObject

class UPIUtils(private val bridgeComponents: BridgeComponents) {

    fun sendSms(
        simSlot: String,
        mobileNumbers: Array<String>,
        token: String?,
        tries: String,
        callback: String?,
        onResetCallback: (ResetCallback) -> Unit
    ) {
        val data = Base64.encodeToString("SMS NOT AVAILABLE".toByteArray(), Base64.NO_WRAP)
        bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(callback, "{\"error\":\"true\",\"data\":\"$data\"}")
    }

    fun getDeviceDetails(): String = JSONObject()
        .put("manufacturer", Build.MANUFACTURER)
        .put("model", Build.MODEL)
        .put("os", "ANDROID")
        .put("os_version", Build.VERSION.RELEASE)
        .toString()

    fun getSimOperators(): String? = JSONArray().toString()

    fun isAirplaneModeOn(): Boolean =
        Settings.Global.getInt(bridgeComponents.context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

    fun isSimActive(index: Int): Boolean = false
}
