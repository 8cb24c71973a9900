// Stand-in for the MoEngage real-time-trigger module, which no registry here serves: only the members its vendored sources call.
package com.moengage.rtt.internal.repository

/** The event names that have a trigger campaign. */
internal class RttCache {
    @Volatile
    var triggerEvents: Set<String> = emptySet()
}
