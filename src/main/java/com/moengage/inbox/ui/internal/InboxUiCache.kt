/*
 * Holds per-instance inbox UI state: an optional adapter and a click-listener getter that returns
 * null.
 */
package com.moengage.inbox.ui.internal

import com.moengage.inbox.ui.adapter.InboxAdapter
import com.moengage.inbox.ui.listener.OnMessageClickListener

internal class InboxUiCache {

    var adapter: InboxAdapter? = null

    fun getClickListener(): OnMessageClickListener? {
        return null
    }

}
