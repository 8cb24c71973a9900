// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.rest

import android.net.Uri
import org.json.JSONObject

class RequestBuilder(private val uri: Uri, private val requestType: RequestType) {
    private var body: JSONObject? = null

    fun addBody(body: JSONObject): RequestBuilder {
        this.body = body
        return this
    }

    fun build(): Request = Request(uri, requestType, body)
}
