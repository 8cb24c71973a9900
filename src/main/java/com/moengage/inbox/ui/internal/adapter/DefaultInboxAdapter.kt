/*
 * Supplies the default inbox rows. It inflates moe_inbox_item_view into a BasicViewHolder and
 * hands binding to that holder, and every message shares one view type.
 */
package com.moengage.inbox.ui.internal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxMessage
import app.velronia.`in`.countrydelight.R
import com.moengage.inbox.ui.adapter.InboxAdapter
import com.moengage.inbox.ui.adapter.InboxListAdapter
import com.moengage.inbox.ui.adapter.ViewHolder

internal class DefaultInboxAdapter(private val sdkInstance: SdkInstance) : InboxAdapter() {

    private val tag = "InboxUi_2.2.0_DefaultInboxAdapter"

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        sdkInstance.logger.log { "$tag onCreateViewHolder() : " }
        return LayoutInflater.from(viewGroup.context).inflate(R.layout.moe_inbox_item_view, viewGroup, false).let {
            BasicViewHolder(it)
        }
    }

    /**
     * The cast holds because onCreateViewHolder only returns BasicViewHolder; a holder of any
     * other class would throw ClassCastException.
     */
    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
        inboxMessage: InboxMessage,
        inboxListAdapter: InboxListAdapter
    ) {
        sdkInstance.logger.log { "$tag onBindViewHolder() : " }
        (viewHolder as BasicViewHolder).onBind(position, inboxMessage, inboxListAdapter)
    }

    /**
     * One fixed type means every row uses the same layout and holder class.
     */
    override fun getItemViewType(position: Int, inboxMessage: InboxMessage): Int = 1001

    /**
     * Ids equal positions, so an item's id changes when messages before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
