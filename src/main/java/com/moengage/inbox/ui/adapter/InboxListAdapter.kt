/*
 * Shows inbox messages in a RecyclerView while leaving view creation, binding, view type and item
 * id to the injected InboxAdapter. The adapter passes itself into each bind, so item views can
 * call onItemClicked back. setInboxList swaps the whole list and redraws every row. A click runs
 * the message action, then marks that message as clicked in place.
 */
package com.moengage.inbox.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.inbox.ui.internal.ActionHandler

/**
 * @suppress
 */
internal class InboxListAdapter(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val inboxAdapter: InboxAdapter,
) : RecyclerView.Adapter<ViewHolder>() {

    val tag = "InboxUi_2.2.0_InboxListAdapter"

    /**
     * Positions from RecyclerView index this list, so replace it through setInboxList, which also
     * notifies the view.
     */
    var inboxMessages: List<InboxMessage> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        inboxAdapter.onBindViewHolder(holder, position, inboxMessages[position], this)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        inboxAdapter.onCreateViewHolder(viewGroup, viewType)

    override fun getItemCount(): Int = inboxMessages.size

    /**
     * Only the position is passed on, so any stable id must come from InboxAdapter's own state.
     */
    override fun getItemId(position: Int): Long = inboxAdapter.getItemId(position)

    /**
     * The view type is chosen per message, letting InboxAdapter return different layouts for
     * different messages.
     */
    override fun getItemViewType(position: Int): Int = inboxAdapter.getItemViewType(position, inboxMessages[position])

    fun setInboxList(inboxMessages: List<InboxMessage>) {
        Logger.print { "$tag setInboxList() : ${inboxMessages.size}" }
        this.inboxMessages = inboxMessages
        // This is a full refresh with no diffing, so every visible row is re-bound.
        notifyDataSetChanged()
    }

    /**
     * A callback method to handle any click action on Inbox Item
     */
    fun onItemClicked(position: Int, inboxMessage: InboxMessage) {
        Logger.print { "$tag onItemClicked() : $inboxMessage" }
        // A new ActionHandler is built on each click, so no state carries over from one click to
        // the next.
        val actionHandler = ActionHandler(sdkInstance)
        // After the action runs, the entry at position is flagged clicked, so position must match
        // the message's index in inboxMessages.
        actionHandler.handleInboxMessageClick(context, inboxMessage)
        // Mark item as clicked
        inboxMessages[position].isClicked = true
    }
}
