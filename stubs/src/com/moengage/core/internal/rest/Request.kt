// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.rest

import android.net.Uri
import org.json.JSONObject

class Request(val uri: Uri, val requestType: RequestType, val body: JSONObject?)
