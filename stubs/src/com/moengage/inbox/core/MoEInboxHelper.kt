// Stand-in for the MoEngage inbox module, which no registry here serves: only the members the vendored inbox UI calls; no MoEngage account delivers messages here, so every inbox is empty.
package com.moengage.inbox.core

import android.content.Context
import com.moengage.core.model.AccountMeta
import com.moengage.inbox.core.model.InboxData
import com.moengage.inbox.core.model.InboxMessage

class MoEInboxHelper private constructor() {

    fun fetchAllMessages(context: Context, appId: String): InboxData? = InboxData(AccountMeta(appId), emptyList())

    fun fetchMessagesByTag(context: Context, msgTag: String, appId: String): InboxData? =
        InboxData(AccountMeta(appId), emptyList())

    fun trackMessageClicked(context: Context, inboxMessage: InboxMessage, appId: String) {
        inboxMessage.isClicked = true
    }

    companion object {
        private val instance = MoEInboxHelper()

        @JvmStatic
        fun getInstance(): MoEInboxHelper = instance
    }
}
