/*
 * Shows a list of past support chats: each row binds one SupportChat into the inflated cell
 * layout, and a tap reports the row's position and chat to the listener given to the adapter.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutCellConversationsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.models.SupportChat

/**
 * The chats list is kept by reference, not copied, so callers who change it must also notify the
 * adapter.
 */
class ConversationsHistoryAdapter(
    val listener: OnItemClickListener,
    private val chats: ArrayList<SupportChat>
) :
    RecyclerView.Adapter<ConversationsHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutCellConversationsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return chats.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(chats[position])
    }

    inner class ViewHolder(var binding: LayoutCellConversationsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SupportChat) {
            binding.run {
                support = model
                root.setOnClickListener {
                    // The position is read at tap time, not at bind time, so it follows later
                    // moves; it is NO_POSITION once the holder is unbound.
                    listener.onItemClick(absoluteAdapterPosition, model)
                }
            }
        }
    }
}
