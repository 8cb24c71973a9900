// Stand-in for the MoEngage inbox module, which no registry here serves: only the members the vendored inbox UI calls.
package com.moengage.inbox.core.model

import org.json.JSONObject

class InboxMessage(
    val textContent: TextContent,
    var isClicked: Boolean,
    val receivedTime: String,
    val payload: JSONObject
) {
    class TextContent(val title: String, val message: String)
}
