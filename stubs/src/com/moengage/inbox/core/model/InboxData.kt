// Stand-in for the MoEngage inbox module, which no registry here serves: only the members the vendored inbox UI calls.
package com.moengage.inbox.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

class InboxData(accountMeta: AccountMeta, val inboxMessages: List<InboxMessage>) : BaseData(accountMeta)
