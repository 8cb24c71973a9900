// Stand-in for the MoEngage SDK (push module), which no registry here serves: only the members the app calls; no MoEngage server exists here, so no push comes from it.
package com.moengage.pushbase

class MoEPushHelper private constructor() {

    fun isFromMoEngagePlatform(pushPayload: Map<String, String>): Boolean = false

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
