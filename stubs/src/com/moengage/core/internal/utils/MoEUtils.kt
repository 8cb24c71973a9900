// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.utils

import android.os.Build
import android.os.Bundle
import org.json.JSONObject

object MoEUtils {

    fun deviceManufacturer(): String = Build.MANUFACTURER ?: ""

    fun hasGifSupport(): Boolean = CoreUtils.hasGifSupport()

    /** A JSON object's top-level values by key; a null object gives an empty map. */
    fun jsonToMap(json: JSONObject?): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        json?.keys()?.forEach { key -> map[key] = json.get(key) }
        return map
    }

    /** Each top-level value as a string extra. */
    fun convertJsonToBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        json.keys().forEach { key -> bundle.putString(key, json.get(key).toString()) }
        return bundle
    }
}
