package com.moengage.pushamp.internal.model

import com.moengage.core.internal.model.network.BaseRequest

/**
 * @suppress
 */
internal class PushAmpSyncRequest(
    baseRequest: BaseRequest,
    val lastSyncTime: Long,
    val isFromAppOpen: Boolean
) : BaseRequest(baseRequest)
