// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.model.network

import com.moengage.core.internal.utils.JsonBuilder

/** The fields every module request carries; a subclass copies them from the base request it is given. */
open class BaseRequest(val defaultParams: JsonBuilder, val uniqueId: String) {
    constructor(request: BaseRequest) : this(request.defaultParams, request.uniqueId)
}
