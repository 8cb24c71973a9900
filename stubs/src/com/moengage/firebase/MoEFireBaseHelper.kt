// Stand-in for the MoEngage SDK (Firebase push module), which no registry here serves: only the members the app calls; tokens and payloads are recorded, nothing is sent or shown.
package com.moengage.firebase

import android.content.Context

class MoEFireBaseHelper private constructor() {

    /** Each call as a list: its name, then its arguments. */
    val calls: MutableList<List<Any?>> = mutableListOf()

    fun passPushToken(context: Context, token: String) {
        calls.add(listOf("passPushToken", token))
    }

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        calls.add(listOf("passPushPayload", HashMap(payload)))
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
