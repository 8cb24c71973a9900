// Stand-in for the payment SDK, which no registry here serves: only the members the app calls; no payment can be made here, so every payment answers "not paid" (USER_ABORTED) unless a test sets paymentStatus.
// As the real gateway does, it reports each payment's outcome to the merchant's server (the app's payment base URL, gateway/pay).
package `in`.juspay.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.CountryDelightApplication
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallback
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers each request with one event on the main thread, in the shape the app reads:
 * {"event", "requestId", "payload": {"action", ...}}. initiate gives "initiate_result";
 * process gives "process_result": an empty list for getPaymentMethods and eligibility, the
 * installed apps that handle upi:// links for the UPI app query, and [paymentStatus] for a
 * payment, once that outcome has been reported to the merchant's server.
 */
class HyperServices @JvmOverloads constructor(
    private val activity: Activity,
    private val container: ViewGroup? = null
) {
    private var callback: HyperPaymentsCallback? = null
    private val main = Handler(Looper.getMainLooper())
    private val handler = object : JuspayResponseHandler {}

    fun initiate(payload: JSONObject, callback: HyperPaymentsCallback) {
        this.callback = callback
        send("initiate_result", payload, JSONObject().put("action", "initiate"))
    }

    fun process(payload: JSONObject) {
        val request = payload.optJSONObject("payload") ?: JSONObject()
        val action = request.optString("action")
        val answer = JSONObject().put("action", action)
        when {
            action == "getPaymentMethods" -> answer.put("paymentMethods", JSONArray())
            action == "eligibility" -> answer.put("apps", JSONArray())
            action == "upiTxn" && request.optBoolean("getAvailableApps") -> answer.put("availableApps", upiApps())
            else -> {
                val status = paymentStatus
                answer.put("orderId", request.opt("orderId"))
                answer.put("status", status)
                reporting.incrementAndGet()
                Thread {
                    try {
                        report(request.optString("orderId"), status, request.optString("cardNumber").takeLast(4).takeIf { request.optBoolean("saveToLocker") })
                        send("process_result", payload, answer)
                    } finally {
                        reporting.decrementAndGet()
                    }
                }.start()
                return
            }
        }
        send("process_result", payload, answer)
    }

    private fun upiApps(): JSONArray {
        val pm = activity.packageManager
        val apps = JSONArray()
        for (info in pm.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)) {
            apps.put(JSONObject().put("appName", info.loadLabel(pm).toString())
                .put("packageName", info.activityInfo.packageName).put("supportsMandate", false))
        }
        return apps
    }

    /** The gateway's webhook: tells the merchant's server how the order's payment ended (and a card saved to its locker). */
    private fun report(orderId: String, status: String, savedCard: String?) {
        val base = CountryDelightApplication.getAppInstance().appSettings.paymentBaseUrl
        if (base.isNullOrEmpty() || orderId.isEmpty()) return
        try {
            val c = java.net.URL(base + "gateway/pay").openConnection() as java.net.HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(JSONObject().put("order_id", orderId).put("status", status).put("saved_card", savedCard).toString().toByteArray()) }
            c.responseCode
            c.disconnect()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
    }

    /** No screen of this SDK is ever shown, so it never consumes the back press. */
    fun onBackPressed(): Boolean = false

    private fun send(event: String, request: JSONObject, answer: JSONObject) {
        val target = callback ?: return
        val message = JSONObject()
            .put("event", event)
            .put("requestId", request.opt("requestId"))
            .put("payload", answer)
        main.post { target.onEvent(message, handler) }
    }

    companion object {
        /** The status every payment answers with; a test sets "CHARGED" to have payments succeed. */
        @JvmStatic
        var paymentStatus: String = "USER_ABORTED"

        /** Payments whose outcome is still being reported and answered (a test waits for them). */
        @JvmStatic
        val reporting = java.util.concurrent.atomic.AtomicInteger()

        @JvmStatic
        fun preFetch(context: Context, payload: JSONObject) {}
    }
}
