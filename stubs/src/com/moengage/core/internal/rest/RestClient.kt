// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call; there is no MoEngage server here, so every request fails without being sent.
package com.moengage.core.internal.rest

import com.moengage.core.internal.model.SdkInstance

class RestClient(private val request: Request, private val sdkInstance: SdkInstance) {

    fun executeRequest(): NetworkResponse = ResponseFailure(-1, "no MoEngage server here: ${request.uri}")
}
