// Stand-in for the MoEngage push-amp module, which no registry here serves: only the members its vendored sources call.
package com.moengage.pushamp.internal.repository.remote

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.core.internal.rest.RestClient
import com.moengage.core.internal.utils.MoEUtils
import com.moengage.core.internal.utils.getBaseRequestBuilder
import com.moengage.core.internal.utils.getBaseUriBuilder
import com.moengage.pushamp.internal.model.CampaignData
import com.moengage.pushamp.internal.model.CampaignState
import com.moengage.pushamp.internal.model.PushAmpSyncRequest
import org.json.JSONObject

internal class RemoteRepositoryImpl(private val sdkInstance: SdkInstance) {
    /** The campaigns ("campaigns": payload objects) waiting for this device; none when the server does not answer. */
    fun fetchCampaigns(request: PushAmpSyncRequest): CampaignData {
        val uri = sdkInstance.getBaseUriBuilder().appendEncodedPath("v1/pushamp/campaigns").build()
        val body = JSONObject()
            .put("query_params", request.defaultParams.build())
            .put("last_sync_time", request.lastSyncTime)
            .put("on_app_open", request.isFromAppOpen)
        val response = RestClient(getBaseRequestBuilder(uri, RequestType.POST, sdkInstance).addBody(body).build(), sdkInstance)
            .executeRequest() as? ResponseSuccess ?: return CampaignData(emptyList())
        val campaigns = JSONObject(response.data).optJSONArray("campaigns") ?: return CampaignData(emptyList())
        return CampaignData((0 until campaigns.length()).map { CampaignState(MoEUtils.jsonToMap(campaigns.getJSONObject(it))) })
    }
}
