/*
 * Shows past conversations in a RecyclerView: setChatHistory copies the given list and redraws
 * every row, each row's data binding gets the ConversationData at its position, and tapping a row
 * hands that item to the listener passed in at construction.
 */
package app.velronia.`in`.countrydelight.new_support.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutRowConversationHistoryBinding
import app.velronia.`in`.countrydelight.new_support.models.ConversationData

class ConversationsHistoryAdapter(val listener: OnChatItemClickListener) :
    RecyclerView.Adapter<ConversationsHistoryAdapter.ViewHolder>() {

    var chats: List<ConversationData> = mutableListOf()

    /**
     * Takes a copy, so edits to the caller's list show only after another call;
     * notifyDataSetChanged rebinds all rows, not just the changed ones.
     */
    fun setChatHistory(chatList: List<ConversationData>) {
        this.chats = chatList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRowConversationHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(chats[position])
    }

    override fun getItemCount(): Int {
        return chats.size
    }

    inner class ViewHolder(var binding: LayoutRowConversationHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(conversationData: ConversationData) {
            binding.conversation = conversationData
            // Reset on each bind, so a recycled row reports the item it now shows.
            binding.root.setOnClickListener {
                listener.onChatItemClickEvent(conversationData)
            }
        }
    }

    interface OnChatItemClickListener {
        fun onChatItemClickEvent(conversationData: ConversationData)
    }
}
