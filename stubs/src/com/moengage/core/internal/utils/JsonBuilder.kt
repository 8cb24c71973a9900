// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.utils

import org.json.JSONArray
import org.json.JSONObject

class JsonBuilder(private val json: JSONObject = JSONObject()) {
    fun putString(key: String, value: String?): JsonBuilder = apply { json.put(key, value) }
    fun putLong(key: String, value: Long): JsonBuilder = apply { json.put(key, value) }
    fun putBoolean(key: String, value: Boolean): JsonBuilder = apply { json.put(key, value) }
    fun putJsonArray(key: String, value: JSONArray): JsonBuilder = apply { json.put(key, value) }
    fun putJsonObject(key: String, value: JSONObject): JsonBuilder = apply { json.put(key, value) }
    fun build(): JSONObject = json
}
