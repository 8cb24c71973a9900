/*
 * Exposes JavaScript-callable methods that let a WebView page drive the AmazonPay SDK:
 * initialising it, checking that it is usable, starting a charge, linking an account with a code
 * verifier and challenge, and reading payment metadata. Results go back to the page by invoking
 * the callback names the page passed in. A charge is asynchronous: amazonPayProcessCharge stores
 * its callback and starts the SDK's activity, and onActivityResult later answers that stored
 * callback with the returned extras. Linking likewise stores a callback, which duiAmazonLinkStatus
 * answers later with a status the page supplies.
 */
package `in`.juspay.hyperapay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.amazon.android.amazonpay.api.AmazonPay
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayAuthorizationRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest
import `in`.juspay.hyper.bridge.HyperBridge
import `in`.juspay.hyper.core.BridgeComponents
import `in`.juspay.hyper.core.ExecutorManager
import java.io.IOException
import org.json.JSONObject

class APayBridge(bridgeComponents: BridgeComponents) : HyperBridge(bridgeComponents) {
    override fun terminate() {}
    /**
     * Set by amazonPayProcessCharge and read by onActivityResult; a newer charge overwrites it, so
     * only the latest charge's callback receives a result.
     */
    private var amazonPayProcessCallback: String? = ""
    /**
     * Request code used both to start the charge activity and to recognise its result in
     * onActivityResult.
     */
    private var amazonProcessChargeCode: Int = 112
    /**
     * Set by linkAmazonPay and answered by duiAmazonLinkStatus.
     */
    private var amazonLinkCallback: String? = ""

    @JavascriptInterface
    fun amazonPayInit() {
        with(bridgeComponents) {
            // Initialisation runs off the calling thread, so this call returns before the SDK is
            // ready.
            ExecutorManager.runOnBackgroundThread {
                AmazonPay.init(null, context)
            }
        }
    }

    @JavascriptInterface
    fun amazonPayProcessCharge(url: String?, sellerID: String?, cb: String?) {
        // A null seller id becomes an empty string, both in the tracking info and in the merchant
        // map.
        val sellerId = sellerID ?: ""
        try {
            // Stored before the activity check, so it is replaced even when no charge starts.
            amazonPayProcessCallback = cb
            val activity = bridgeComponents.activity

            // Without an activity no charge can start, so the page gets an empty JSON object at
            // once.
            if (activity == null) {
                bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(cb, "{}")
            } else {
                val metaInfo = JSONObject().apply {
                    put("method", "amazonPayProcessCharge")
                    put("url", url)
                    put("seller_id", sellerId)
                }
                bridgeComponents.trackerInterface.trackLifecycle(
                    "hypersdk",
                    "info",
                    "third_party_sdk",
                    "amazon_utils",
                    metaInfo.toString()
                )
                // With a null url no activity starts and this path never invokes the callback.
                url?.let {
                    val merchantID = hashMapOf<String, Any>("MERCHANT_ID" to sellerId);
                    val payIntentBundle = AmazonPay.getTransactionIntent(
                        AmazonPayTransactionRequest(it, merchantID),
                        activity
                    )
                    // The SDK returns a Bundle that holds the Intent under "Intent" and optional
                    // options under "Options". The result comes back through onActivityResult
                    // under amazonProcessChargeCode.
                    bridgeComponents.fragmentHooks.startActivityForResult(
                        payIntentBundle?.get("Intent") as Intent,
                        amazonProcessChargeCode,
                        payIntentBundle?.get("Options") as Bundle?
                    )
                }
            }
        } catch (e: Exception) {
            bridgeComponents.trackerInterface.trackAndLogException(
                interfaceName,
                "api_call",
                "external_sdk",
                "amazon_utils",
                "Process Charge Exception",
                e
            )
            // On any failure above, the page still gets a JSON object, with every field empty.
            try {
                val json = JSONObject().apply {
                    put("signature", "")
                    put("status", "")
                    put("transactionId", "")
                    put("verificationOperationName", "")
                    put("verificationParameters", "")
                }
                bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(
                    cb,
                    json.toString()
                )
            } catch (e2: Exception) {
                bridgeComponents.trackerInterface.trackAndLogException(
                    interfaceName,
                    "api_call",
                    "external_sdk",
                    "amazon_utils",
                    "JSON Exception",
                    e2
                )
            }
        }
    }

    @JavascriptInterface
    fun checkAmazonSdk(): Boolean {
        // Returns false straight away when the api key asset is missing.
        return if (checkAmazonApiKey()) {
            try {
                val amazonPay = AmazonPay
                true
            } catch (e: Exception) {
                false
            }
        } else false
    }

    @JavascriptInterface
    fun checkAmazonSdk(cb: String?) {
        bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(
            cb,
            checkAmazonSdk().toString()
        )
    }

    @JavascriptInterface
    fun checkAmazonApiKey(): Boolean {
        return try {
            // Lists the root of the app's assets and looks for api_key.txt; a null listing counts
            // as missing.
            bridgeComponents.context.resources.assets.list("")?.toList()
                ?.contains("api_key.txt") ?: false
        } catch (e: IOException) {
            bridgeComponents.trackerInterface.trackAndLogException(
                interfaceName,
                "api_call",
                "external_sdk",
                "amazon_utils",
                "Check Api Key Exception",
                e
            )
            false
        }
    }

    @JavascriptInterface
    fun linkAmazonPay(sellerID: String?, authorizationCallback: String?, codeVerifierCallback: String?) {
        amazonLinkCallback = authorizationCallback
        val sellerId = sellerID ?: ""
        // A new verifier is made on each call. Only its derived challenge goes into the
        // authorization request; the verifier itself goes to codeVerifierCallback once the
        // activity has started.
        val cP = APayUtils.getCodeVerifier()
        val activity = bridgeComponents.activity
        if (activity == null) {
            bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(
                codeVerifierCallback,
                "Activity Context is null"
            )
        } else {
            try {
                val metaInfo = JSONObject().apply {
                    put("method", "linkAmazonPay")
                    put("seller_id", sellerId)
                }
                bridgeComponents.trackerInterface.trackLifecycle(
                    "hypersdk",
                    "info",
                    "third_party_sdk",
                    "amazon_utils",
                    metaInfo.toString()
                )
                var intent = AmazonPay.getAuthorizationIntent(
                    AmazonPayAuthorizationRequest(
                        sellerId,
                        APayUtils.generateCodeChallenge(cP)
                    ), activity
                )
                // Uses request code 111, which differs from amazonProcessChargeCode, so
                // onActivityResult returns false for this result.
                bridgeComponents.fragmentHooks.startActivityForResult(intent, 111, null)
                bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(codeVerifierCallback, cP)
            } catch (e: Exception) {
                bridgeComponents.trackerInterface.trackAndLogException(
                    interfaceName,
                    "api_call",
                    "external_sdk",
                    "amazon_utils",
                    "Error linking amazon pay",
                    e
                )
                // Failures reach the authorization callback as the exception's text, and
                // codeVerifierCallback gets nothing.
                bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(authorizationCallback, e.toString())
            }
        }
    }

    @JavascriptInterface
    fun duiAmazonLinkStatus(linkStatus: String?) {
        // Passes the page's status unchanged to the callback saved by the latest linkAmazonPay
        // call.
        bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(
            amazonLinkCallback,
            linkStatus
        )
    }

    @JavascriptInterface
    fun getAmazonpayPaymentMetadata(sellerID: String?, cb: String?) {
        // The metadata lookup runs off the calling thread. cb receives the SDK's string, or an
        // empty string when there is no activity.
        ExecutorManager.runOnBackgroundThread {
            val sellerId = sellerID ?: ""
            val activity = bridgeComponents.activity
            if (activity != null) {
                val merchantID = hashMapOf<String, Any>("MERCHANT_ID" to sellerId);
                bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(
                    cb,
                    AmazonPay.getPaymentMetaData(AmazonPayTransactionMetadataRequest(merchantID), activity)
                )
            } else bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(
                cb,
                ""
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Only the charge request code is handled here; it returns true for that code and false
        // for every other code.
        if (requestCode == amazonProcessChargeCode) {
            // Every extra is read as a string. With null data or a missing extra, org.json's put
            // with a null value leaves that key out, so the page may see fewer fields.
            val responseJson = JSONObject().apply {
                put("signature", data?.getStringExtra("signature"))
                put("status", data?.getStringExtra("status"))
                put("transactionId", data?.getStringExtra("transactionId"))
                put("description", data?.getStringExtra("description"))
                put("orderTotalAmount", data?.getStringExtra("orderTotalAmount"))
            }
            bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(
                amazonPayProcessCallback,
                responseJson.toString()
            )
            return true
        }
        return false
    }
}
