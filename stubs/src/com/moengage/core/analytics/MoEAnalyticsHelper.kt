// Stand-in for the MoEngage SDK, which no registry here serves: only the members the app and the vendored modules call; analytics calls are recorded, nothing is sent.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties

object MoEAnalyticsHelper {

    /** Each call as a list: its name, then its arguments (attributes copied at call time). */
    val calls: MutableList<List<Any?>> = mutableListOf()

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        calls.add(listOf("trackEvent", eventName, LinkedHashMap(properties.attributes)))
    }

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, properties: Properties, appId: String) {
        calls.add(listOf("trackEvent", eventName, LinkedHashMap(properties.attributes), appId))
    }
}
