// Stand-in for the MoEngage HMS push-kit module, which no registry here serves: the listener its vendored sources hold.
package com.moengage.hms.pushkit.listener

import com.huawei.hms.push.RemoteMessage

interface NonMoEngagePushListener {
    fun onPushReceived(remoteMessage: RemoteMessage)
}
