// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.listener

import com.moengage.cards.core.model.SyncCompleteData

fun interface SyncCompleteListener {
    fun onSyncComplete(data: SyncCompleteData?)
}
