// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal.model.network

import com.moengage.core.internal.model.network.BaseRequest

class DeleteRequest(baseRequest: BaseRequest, val cardIds: Set<String>, val requestId: String) : BaseRequest(baseRequest)
