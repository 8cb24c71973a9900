// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal

/** Whether the time of day (hour, minute) lies in the window "HH:mm" start..end; a blank bound is open. */
class CoreEvaluator {
    fun canShowCampaignNow(startTime: String, endTime: String, currentHour: Int, currentMinute: Int): Boolean {
        if (startTime.isBlank() || endTime.isBlank()) return true
        val now = currentHour * 60 + currentMinute
        val start = minutes(startTime)
        val end = minutes(endTime)
        return if (start <= end) now in start..end else now >= start || now <= end
    }

    private fun minutes(time: String): Int {
        val parts = time.split(":")
        return parts[0].trim().toInt() * 60 + (parts.getOrNull(1)?.trim()?.toInt() ?: 0)
    }
}
