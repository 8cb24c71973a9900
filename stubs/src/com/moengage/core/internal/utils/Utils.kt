// Stand-in for the MoEngage SDK, which no registry here serves: only the top-level helpers the app and the vendored modules call.
package com.moengage.core.internal.utils

import android.content.Context
import android.net.Uri
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.rest.RequestBuilder
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.model.AccountMeta
import org.json.JSONArray

fun showToast(context: Context, message: String?) = CoreUtils.showToast(context, message)

fun getSystemService(context: Context, serviceConstant: String): Any =
    context.getSystemService(serviceConstant)

fun currentMillis(): Long = System.currentTimeMillis()

fun currentSeconds(): Long = System.currentTimeMillis() / 1000

fun accountMetaForInstance(sdkInstance: SdkInstance): AccountMeta = CoreUtils.accountMetaForInstance(sdkInstance)

/** The base of every module endpoint; there is no MoEngage host here, so it has no authority. */
fun SdkInstance.getBaseUriBuilder(): Uri.Builder = Uri.Builder().scheme("https")

fun getBaseRequestBuilder(uri: Uri, requestType: RequestType, sdkInstance: SdkInstance): RequestBuilder =
    RequestBuilder(uri, requestType)

fun getBaseRequest(context: Context, sdkInstance: SdkInstance): BaseRequest =
    BaseRequest(JsonBuilder().putString("app_id", sdkInstance.instanceMeta.instanceId), "")

fun JSONArray.jsonArrayToStringSet(): Set<String> = (0 until length()).mapTo(LinkedHashSet()) { getString(it) }

fun List<String>.listToJsonArray(): JSONArray = JSONArray(this)

fun Set<String>.setToJsonArray(): JSONArray = JSONArray(this)
