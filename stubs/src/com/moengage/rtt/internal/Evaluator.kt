// Stand-in for the MoEngage real-time-trigger module, which no registry here serves: only the members its vendored sources call.
package com.moengage.rtt.internal

import com.moengage.core.internal.logger.Logger

internal class Evaluator(private val logger: Logger) {
    /** A trigger may show once the global delay has passed since the last one. */
    fun shouldShowTrigger(lastShowTime: Long, globalDelay: Long, currentTime: Long): Boolean =
        lastShowTime + globalDelay < currentTime

    fun isRttEvent(triggerEvents: Set<String>, eventName: String): Boolean = eventName in triggerEvents
}
