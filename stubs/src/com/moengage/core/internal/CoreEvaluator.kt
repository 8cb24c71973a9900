// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal

/** Whether the time of day lies in the window start..end, each given as hours * 100 + minutes; a window may pass midnight. */
class CoreEvaluator {
    fun canShowCampaignNow(startTime: Long, endTime: Long, currentHour: Int, currentMinute: Int): Boolean {
        val now = currentHour * 100L + currentMinute
        return if (startTime <= endTime) now in startTime..endTime else now >= startTime || now <= endTime
    }
}
