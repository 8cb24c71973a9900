// Stand-in for the MoEngage SDK, which no registry here serves: only the members the app calls; analytics calls are recorded, nothing is sent.
package com.moe.pushlibrary

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper

/** Events go to [MoEAnalyticsHelper]'s record; user identity and attributes are recorded there too. */
class MoEHelper private constructor(private val context: Context) {

    fun trackEvent(eventName: String, properties: Properties) {
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
    }

    fun setUniqueId(uniqueId: String) {
        MoEAnalyticsHelper.calls.add(listOf("setUniqueId", uniqueId))
    }

    fun setNumber(number: String) {
        MoEAnalyticsHelper.calls.add(listOf("setNumber", number))
    }

    fun setUserAttribute(attributeName: String, attributeValue: Any?) {
        MoEAnalyticsHelper.calls.add(listOf("setUserAttribute", attributeName, attributeValue))
    }

    companion object {
        @Volatile
        private var instance: MoEHelper? = null

        @JvmStatic
        fun getInstance(context: Context): MoEHelper =
            instance ?: synchronized(this) {
                instance ?: MoEHelper(context.applicationContext ?: context).also { instance = it }
            }
    }
}
