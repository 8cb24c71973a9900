// Stand-in for the MoEngage real-time-trigger module, which no registry here serves: only the members its vendored sources call.
package com.moengage.rtt.internal.model

import org.json.JSONObject

/** A campaign shown when its trigger event is tracked; the payload is filled in when it is fetched. */
class TriggerCampaign(val campaignId: String, var notificationPayload: JSONObject? = null) {
    override fun toString(): String = "TriggerCampaign(campaignId='$campaignId')"
}
