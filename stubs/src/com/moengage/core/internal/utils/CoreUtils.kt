// Stand-in for the MoEngage SDK, which no registry here serves: only the members the app and the vendored modules call.
package com.moengage.core.internal.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.TypedValue
import android.widget.Toast
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.model.AccountMeta
import java.net.URL

/**
 * Device, URL and UI helpers for the modules, built on plain Android APIs; GIF support and any
 * enabled instance always read as false, and a failed image download gives null.
 */
object CoreUtils {

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        if (message.isNullOrBlank()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun accountMetaForInstance(sdkInstance: SdkInstance): AccountMeta = AccountMeta(sdkInstance.instanceMeta.instanceId)

    /** The URL with each key-value pair appended as a query parameter. */
    fun buildEncodedDeepLinkUriFromString(url: String, kvPair: Map<*, *>?): Uri {
        val builder = Uri.parse(getEncodedDeepLinkString(url)).buildUpon()
        kvPair?.forEach { (key, value) -> builder.appendQueryParameter(key.toString(), value.toString()) }
        return builder.build()
    }

    /** Spaces are the one character deep links carry unencoded. */
    fun getEncodedDeepLinkString(url: String): String = url.replace(" ", "%20")

    fun canUseWebView(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)

    fun downloadImageBitmap(imageUrl: String): Bitmap? = try {
        URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    fun getDeviceDimensions(context: Context): ViewDimension {
        val metrics = context.resources.displayMetrics
        return ViewDimension(metrics.widthPixels, metrics.heightPixels)
    }

    fun hasGifSupport(): Boolean = false

    fun isGif(imageUrl: String): Boolean = Uri.parse(imageUrl).lastPathSegment?.endsWith(".gif", true) == true

    fun hasPermission(context: Context, permission: String): Boolean =
        context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    fun isAnyInstanceEnabled(context: Context, sdkInstances: Map<String, SdkInstance>): Boolean = false

    fun isLandscapeMode(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    fun transformToPx(context: Context, dp: Double): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
