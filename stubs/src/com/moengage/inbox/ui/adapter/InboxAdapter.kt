// Stand-in for the MoEngage inbox UI module, which no registry here serves: only the members its vendored sources call.
package com.moengage.inbox.ui.adapter

import android.view.ViewGroup
import com.moengage.inbox.core.model.InboxMessage

/** Creates and binds the message views of the inbox list. */
internal abstract class InboxAdapter {
    abstract fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder
    abstract fun onBindViewHolder(viewHolder: ViewHolder, position: Int, inboxMessage: InboxMessage, inboxListAdapter: InboxListAdapter)
    abstract fun getItemViewType(position: Int, inboxMessage: InboxMessage): Int
    abstract fun getItemId(position: Int): Long
}
