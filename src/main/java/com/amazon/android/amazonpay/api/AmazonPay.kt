/*
 * Static entry point of the Amazon Pay SDK that starts instrumentation and background connections,
 * then answers payment, transaction and authorization requests through role plugins loaded by
 * reflection. Each public request first derives a merchant id and passes it to
 * validateAndInitializeMetricsModule, which keeps the first non-empty id in the shared merchantId
 * field. Plugin class names come from string resources, so a role works only when the library
 * declaring that resource is packaged with the app.
 */
package com.amazon.android.amazonpay.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.amazon.android.apay.commonlibrary.commonlib.manager.AppConfigManager
import com.amazon.android.apay.commonlibrary.commonlib.manager.BoundServiceManager
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKAuthRole
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKBrowsingRole
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKPaymentMetadataRole
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayAuthorizationRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AmazonPay {
    /**
     * Two worker threads run the connection setup submitted by init and getPaymentMetaData, which
     * keeps that work off the caller's thread.
     */
    private val exec: ExecutorService = Executors.newFixedThreadPool(2)
    /**
     * This stays empty until a non-blank id passes through validateAndInitializeMetricsModule, and
     * after that it is never changed.
     */
    private var merchantId = ""

    init {
        Runtime.getRuntime().addShutdownHook(Thread(Runnable { exec.shutdown() }))
    }

    /**
     * Initializes instrumentation and binds to the Amazon Pay service
     * @param merchantId Apay merchant ID
     * @param context Application activity context
     */
    @JvmStatic
    fun init(merchantId: String?, context: Context) {
        // A null or blank id falls back to the package name. This value is not stored in
        // merchantId, so the next validate call still reinitializes instrumentation with a reset.
        InstrumentUtil.init(
            context,
            if (merchantId.isNullOrBlank()) getFallbackMerchantId(context) else merchantId,
        )
        exec.submit(
            Runnable {
                BoundServiceManager().createBoundServiceConnection(context)
            }
        )
    }

    /**
     * Fetches payment instrument information
     * @param data Payment metadata request
     * @param activity Calling activity
     */
    @JvmStatic
    fun getPaymentMetaData(data: AmazonPayTransactionMetadataRequest, activity: Activity): String {
        // A missing data map, a missing key or a null value gives an empty string, and an empty
        // string leaves merchantId untouched.
        val merchantId: String = data.getData()?.get("MERCHANT_ID")?.toString() ?: ""
        validateAndInitializeMetricsModule(merchantId,activity)
        // This is submitted after the validation step, so the task reads any id that step just
        // stored. If no id was ever stored, the task uses the empty string.
        exec.submit(
            Runnable {
                AppConfigManager().createArcusConnection(activity.applicationContext, this.merchantId)
            }
        )
        // The resource value is a fully qualified class name. newInstance needs a no-argument
        // constructor it can reach, and the cast fails if the class does not implement the role.
        val sdkRolePlugin: SDKPaymentMetadataRole =
            Class.forName(
                getSDKRolePlugin(
                    roleName = "ApaySDKPaymentMetadataRole",
                    context = activity,
                    libName = "common"
                )
            ).newInstance() as SDKPaymentMetadataRole
        return sdkRolePlugin.fetchPaymentMetadata(data, activity)
    }

    /**
     * @param data Payment intent data
     * @param activity Calling activity
     */
    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun getTransactionIntent(
        data: AmazonPayTransactionRequest,
        activity: Activity
    ): Map<*, *>? {
        validateAndInitializeMetricsModule(getMerchantIdForTransaction(data,activity),activity)
        val sdkRolePlugin: SDKBrowsingRole =
            Class.forName(
                getSDKRolePlugin(
                    roleName = "ApaySDKBrowsingRole",
                    context = activity,
                    libName = "common"
                )
            ).newInstance() as SDKBrowsingRole
        return sdkRolePlugin.getBrowsingIntent(data, activity)
    }

    /**
     * @param data - Auth configuration options
     * @param activity Calling activity
     */
    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun getAuthorizationIntent(data: AmazonPayAuthorizationRequest, activity: Activity): Intent {
        validateAndInitializeMetricsModule(getMerchantIdForAuthorization(data.getClientId(),activity),activity)
        val sdkRolePlugin: SDKAuthRole =
            Class.forName(
                getSDKRolePlugin(
                    roleName = "ApaySDKAuthRole",
                    context = activity,
                    libName = "auth"
                )
            ).newInstance() as SDKAuthRole
        return sdkRolePlugin.getAuthorizationIntent(data, activity)
    }

    /**
     * Resolves a role's class name from a string resource named roleName in the app's package.
     * getIdentifier returns 0 when no such resource exists, and this code reads that as the
     * libName library being absent; for example, a missing ApaySDKAuthRole gives the auth library
     * error.
     */
    fun getSDKRolePlugin(roleName: String, context: Context, libName: String): String {
        val pluginClassId =
            context.resources.getIdentifier(roleName, "string", context.packageName)
        if (pluginClassId == 0) {
            throw AmazonPayError(
                "SDK_ERROR",
                "Apay SDK dependency -$libName lib not found"
            )
        }
        return context.getString(pluginClassId)
    }

    /**
     * Example: a first call with "M1" resets instrumentation and stores M1, and a later call with
     * "M2" does nothing because merchantId is no longer blank. Null or empty ids are ignored. An
     * id made only of spaces is stored but still counts as blank, so the next non-empty id
     * replaces it.
     */
    fun validateAndInitializeMetricsModule(merchantId: String?, context: Context) {
        if (this.merchantId.isBlank()) {
            if (merchantId != null && merchantId.isNotEmpty()) {
                InstrumentUtil.initWithReset(context, merchantId)
                this.merchantId = merchantId
            }
        }
    }

    fun getFallbackMerchantId(context: Context): String {
        return context.packageName ?: "UNKNOWN"
    }

    fun getMerchantIdForTransaction(data: AmazonPayTransactionRequest,context: Context): String {
        // The map value is converted with toString, so an id that is not a string is still
        // accepted. An absent key or a null value falls back to the package name, but an empty
        // string passes through unchanged.
        val merchantId = data.getData()?.get("MERCHANT_ID")
        return (merchantId ?: getFallbackMerchantId(context)).toString()
    }

    fun getMerchantIdForAuthorization(clientId:String,context: Context): String {
        // A blank client id, for example "  ", is replaced by the package name.
        val merchantId = if (clientId.isNotBlank()) clientId else getFallbackMerchantId(context)
        return merchantId
    }

}
