// Stand-in for the MoEngage inbox UI module, which no registry here serves: only the members its vendored sources call.
package com.moengage.inbox.ui.internal.repository

import com.moengage.inbox.core.model.InboxData

interface LocalRepository {
    fun fetchAllMessages(): InboxData
    fun fetchMessagesByTag(msgTag: String): InboxData
}
