// Stand-in for the MoEngage real-time-trigger module, which no registry here serves: only the members its vendored sources call.
package com.moengage.rtt.internal.repository.remote

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.rtt.internal.model.CampaignPayloadState
import org.json.JSONObject

internal class RemoteRepositoryImpl(private val sdkInstance: SdkInstance, private val apiManager: ApiManager) {
    /** The campaign's state for this event, or null when the server gives none. */
    fun fetchCampaignPayload(campaignId: String, eventName: String): CampaignPayloadState? {
        val response = apiManager.campaignPayload(campaignId, eventName) as? ResponseSuccess ?: return null
        val json = JSONObject(response.data)
        return CampaignPayloadState(
            json.optBoolean("isUserInSegment", false),
            json.optBoolean("shouldShowNotification", false),
            json.optJSONObject("payload")
        )
    }
}
