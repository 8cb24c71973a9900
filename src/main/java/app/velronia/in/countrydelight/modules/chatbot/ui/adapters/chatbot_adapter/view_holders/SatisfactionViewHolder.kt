/*
 * Hides both buttons on each bind, then scans every child once. A child whose componentType is
 * SATISFIED_YES or SATISFIED_NO turns on the matching button, and that child becomes what the
 * button reports. A null item or null child list leaves the view unchanged.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotSatisfactionBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ViewComponentItems
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners

/**
 * "Are you satisfied?": the first child is the extra-info text, the second the question; the like
 * and dislike buttons show only when a child of that type is present, and report that child.
 */
class SatisfactionViewHolder(private val bindingSatisfactionItem: CellChatbotSatisfactionBinding) :
    RecyclerView.ViewHolder(bindingSatisfactionItem.root) {
    fun bind(item: SubSectionsItem?, listener: ChatbotEventListeners) {
        item?.subSections?.let { children ->
            bindingSatisfactionItem.tvMoreInfo.text = children.getOrNull(0)?.data?.text ?: ""
            // getOrNull keeps a list shorter than two from throwing; a missing child just blanks
            // its text.
            bindingSatisfactionItem.tvSatisfied.text = children.getOrNull(1)?.data?.text ?: ""
            // Hiding first matters for recycled rows: without it, a button shown for an earlier
            // item would stay visible for one that has no such child.
            bindingSatisfactionItem.buttonLike.visibility = View.GONE
            bindingSatisfactionItem.buttonDislike.visibility = View.GONE
            children.forEach { child ->
                when (child.viewComponent?.componentType) {
                    // If two children share this type, the button reports the later one in the
                    // list, since each match replaces the click listener.
                    ViewComponentItems.SATISFIED_YES.name -> {
                        bindingSatisfactionItem.buttonLike.visibility = View.VISIBLE
                        bindingSatisfactionItem.buttonLike.setOnClickListener {
                            listener.onItemClicked(absoluteAdapterPosition, child, it)
                        }
                    }
                    ViewComponentItems.SATISFIED_NO.name -> {
                        bindingSatisfactionItem.buttonDislike.visibility = View.VISIBLE
                        bindingSatisfactionItem.buttonDislike.setOnClickListener {
                            listener.onItemClicked(absoluteAdapterPosition, child, it)
                        }
                    }
                }
            }
        }
    }
}
