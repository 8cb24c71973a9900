// Stand-in for the MoEngage real-time-trigger module, which no registry here serves: only the members its vendored sources call.
package com.moengage.rtt.internal.repository.remote

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.RestClient
import com.moengage.core.internal.utils.getBaseRequestBuilder
import com.moengage.core.internal.utils.getBaseUriBuilder
import org.json.JSONObject

internal class ApiManager(private val sdkInstance: SdkInstance) {
    fun campaignPayload(campaignId: String, eventName: String): NetworkResponse {
        val uri = sdkInstance.getBaseUriBuilder().appendEncodedPath("v1/rtt/payload").appendPath(campaignId).build()
        val request = getBaseRequestBuilder(uri, RequestType.POST, sdkInstance)
            .addBody(JSONObject().put("event_name", eventName))
            .build()
        return RestClient(request, sdkInstance).executeRequest()
    }
}
