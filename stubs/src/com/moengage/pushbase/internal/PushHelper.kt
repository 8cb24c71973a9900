// Stand-in for the MoEngage push SDK, which no registry here serves: only the members the vendored MoEngage modules call; no MoEngage notification is shown here, so payloads are recorded only.
package com.moengage.pushbase.internal

import android.content.Context

class PushHelper private constructor() {

    /** Payloads handed over, in order. */
    val payloads: MutableList<Map<String, Any>> = mutableListOf()

    fun handlePushPayload(context: Context, payload: Map<String, Any>) {
        synchronized(payloads) { payloads.add(payload) }
    }

    companion object {
        private val instance = PushHelper()

        @JvmStatic
        fun getInstance(): PushHelper = instance
    }
}
