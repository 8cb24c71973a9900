// Stand-in for the MoEngage real-time-trigger module, which no registry here serves: only the members its vendored sources call.
package com.moengage.rtt.internal.model

import org.json.JSONObject

/** The server's answer for a triggered campaign: whether the user qualifies, and the notification to show. */
class CampaignPayloadState(
    val isUserInSegment: Boolean,
    val shouldShowNotification: Boolean,
    val notificationPayload: JSONObject?
)
