// Stand-in for the payment SDK, which no registry here serves: only the members the app calls; no payment can be made here, so every payment answers "not paid" (USER_ABORTED) unless a test sets paymentStatus.
package `in`.dortarix.services

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallback
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers each request with one event on the main thread, in the shape the app reads:
 * {"event", "requestId", "payload": {"action", ...}}. initiate gives "initiate_result";
 * process gives "process_result": an empty list for getPaymentMethods, eligibility and the
 * UPI app query (no app is installed here), and [paymentStatus] for a payment.
 */
class HyperServices @JvmOverloads constructor(
    private val activity: Activity,
    private val container: ViewGroup? = null
) {
    private var callback: HyperPaymentsCallback? = null
    private val main = Handler(Looper.getMainLooper())
    private val handler = object : DortarixResponseHandler {}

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
            action == "upiTxn" && request.optBoolean("getAvailableApps") -> answer.put("availableApps", JSONArray())
            else -> {
                answer.put("orderId", request.opt("orderId"))
                answer.put("status", paymentStatus)
            }
        }
        send("process_result", payload, answer)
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

        @JvmStatic
        fun preFetch(context: Context, payload: JSONObject) {}
    }
}
