/*
 * Hands a push that is not the SDK's own to every registered NonMoEngagePushListener, posting each
 * callback as a separate task on the main thread.
 */
package com.moengage.hms.pushkit.internal

import com.huawei.hms.push.RemoteMessage
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger

private const val TAG = "PushKit_4.3.0_NotifyHelper"

internal fun notifyNonMoEngagePush(remoteMessage: RemoteMessage) {
    PushKitCache.nonMoEngagePushListeners.forEach { listener ->
        GlobalResources.mainThread.post {
            // Each listener has its own try, so one listener's exception is logged and does not
            // stop the others.
            try {
                listener.onPushReceived(remoteMessage)
            } catch (e: Exception) {
                Logger.print(1, e) { "$TAG notifyNonMoEngagePush() : " }
            }
        }
    }
}
