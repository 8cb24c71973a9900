/*
 * Shows a list of SupportChat entries as data-bound rows and forwards each row tap to the supplied
 * OnItemClickListener along with the row's position and chat. The caller pushes data through
 * setChatsList, which replaces the whole backing list, and each bind assigns the chat to the
 * layout and installs the click handler.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutCellConversationsBinding
import app.velronia.`in`.countrydelight.modules.base.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.modules.chatbot.models.SupportChat

class ConversationsHistoryAdapter(val listener: OnItemClickListener) :
    RecyclerView.Adapter<ConversationsHistoryAdapter.ViewHolder>() {

    private var chats: List<SupportChat> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCellConversationsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(chats[position])
    }

    override fun getItemCount() = chats.size

    fun setChatsList(chatsList: List<SupportChat>) {
        // toMutableList builds a new list, so later edits to the caller's list do not reach the
        // adapter until setChatsList is called again; notifyDataSetChanged then rebinds every row.
        chats = chatsList.toMutableList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: LayoutCellConversationsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SupportChat) {
            binding.support = model
            binding.root.setOnClickListener {
                // absoluteAdapterPosition is read when the tap happens, not at bind time, so it
                // reflects the row's current place.
                listener.onItemClick(
                    absoluteAdapterPosition,
                    model
                )
            }
        }
    }
}
