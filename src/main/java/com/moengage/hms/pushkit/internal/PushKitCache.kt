/*
 * Process-wide listener sets; notifyNonMoEngagePush iterates the non-MoEngage push listeners.
 */
package com.moengage.hms.pushkit.internal

import com.moengage.hms.pushkit.listener.NonMoEngagePushListener

internal object PushKitCache {
    val tokenListeners: MutableSet<Any> = mutableSetOf()
    val nonMoEngagePushListeners: MutableSet<NonMoEngagePushListener> = mutableSetOf()
}
