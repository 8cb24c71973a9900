// Stand-in for the MoEngage SDK (push module), which no registry here serves: only the members the app calls; no MoEngage server exists here, so a push is MoEngage's only when its payload carries MoEngage's marker.
package com.moengage.pushbase

class MoEPushHelper private constructor() {

    /** MoEngage marks its pushes with push_from = moengage. */
    fun isFromMoEngagePlatform(pushPayload: Map<String, String>): Boolean = pushPayload["push_from"] == "moengage"

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
