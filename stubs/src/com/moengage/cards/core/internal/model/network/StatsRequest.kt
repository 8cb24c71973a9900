// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal.model.network

import com.moengage.core.internal.model.network.BaseRequest
import org.json.JSONArray

class StatsRequest(baseRequest: BaseRequest, val payloadJson: JSONArray, val requestId: String) : BaseRequest(baseRequest)
