// Stand-in for the MoEngage rich-notification module, which no registry here serves: only the members its vendored repository calls.
package com.moengage.richnotification.internal.repository.local

import com.moengage.pushbase.internal.model.TemplateCampaignEntity
import com.moengage.pushbase.model.NotificationPayload
import org.json.JSONObject

class MarshallingHelper {

    /** The payload's extras as a JSON object, under the given campaign id. */
    fun templateEntityFromNotificationPayload(payload: NotificationPayload, campaignId: Long): TemplateCampaignEntity {
        val json = JSONObject()
        for (key in payload.payload.keySet()) json.put(key, payload.payload.get(key))
        return TemplateCampaignEntity(campaignId, json.toString())
    }
}
