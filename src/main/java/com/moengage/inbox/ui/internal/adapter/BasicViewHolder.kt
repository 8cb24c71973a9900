/*
 * Binds one inbox message into the default row. The background shows whether the message was
 * already clicked, the text views show the title, message and formatted date, and a tap is
 * forwarded to the list adapter.
 */
package com.moengage.inbox.ui.internal.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.moengage.core.internal.logger.Logger
import com.moengage.inbox.core.model.InboxMessage
import app.velronia.`in`.countrydelight.R
import com.moengage.inbox.ui.adapter.InboxListAdapter
import com.moengage.inbox.ui.adapter.ViewHolder
import com.moengage.inbox.ui.internal.getDate

internal class BasicViewHolder(val view: View) : ViewHolder(view) {

    private val tag = "InboxUi_2.2.0_BasicViewHolder"

    /**
     * Views are looked up once when the holder is built, so the inflated layout must contain all
     * three ids.
     */
    private val messageView: TextView = view.findViewById(R.id.moeMessage)
    private val dateView: TextView = view.findViewById(R.id.moeDate)
    private val titleView: TextView = view.findViewById(R.id.moeTitle)

    fun onBind(position: Int, inboxMessage: InboxMessage, inboxListAdapter: InboxListAdapter) {
        var color: Int
        try {
            Logger.print { "$tag onBind() : " }

            val context = view.context
            // The color is set on every bind because rows are reused and may still carry the
            // previous message's background.
            if (inboxMessage.isClicked) {
                /* Clicked item. */
                color = ContextCompat.getColor(context, R.color.moe_inbox_item_clicked)
            } else {
                /* New item. */
                color = ContextCompat.getColor(context, R.color.moe_inbox_item_unclicked)
            }
            view.setBackgroundColor(color)
            titleView.text = inboxMessage.textContent.title
            messageView.text = inboxMessage.textContent.message
            dateView.text = getDate(inboxMessage.receivedTime)

            // The listener captures this bind's position and message and is replaced on each
            // rebind. After forwarding the click, it recolors the row at once without waiting for
            // a rebind.
            view.setOnClickListener {
                inboxListAdapter.onItemClicked(position, inboxMessage)
                // set default clicked color.
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.moe_inbox_item_clicked))
            }

        } catch (e: Exception) {
            // A failure is logged, and any fields set before it keep their new values.
            Logger.print(1, e) { "$tag onBind() : " }
        }
    }

}
