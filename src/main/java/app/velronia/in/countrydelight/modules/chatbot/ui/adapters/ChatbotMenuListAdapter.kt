/*
 * Lists chatbot menu entries and hides the divider under the last one. A row's click opens
 * WriteToUsActivity straight from the row's context when the entry's index equals
 * SupportResponseIndices.WRITE_TO_US_OPTIONS. Otherwise it passes the row's position and
 * DynamicMenu to the listener, so the write-to-us case never reaches the listener.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotMenuItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DynamicMenu
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportResponseIndices
import app.velronia.`in`.countrydelight.new_support.WriteToUsActivity

class ChatbotMenuListAdapter(
    var list: ArrayList<DynamicMenu>,
    val listner: OnItemClickListener
) : RecyclerView.Adapter<ChatbotMenuListAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: LayoutChatbotMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menu: DynamicMenu, position: Int, holder: ViewHolder) {
            // The divider is hidden only for the final row. With four entries, position 3 gets
            // GONE and positions 0 to 2 get VISIBLE. The else branch is needed because a recycled
            // view may still carry GONE from an earlier last row.
            if (this@ChatbotMenuListAdapter.list.size - 1 == position) {
                binding.lineview1.visibility = View.GONE
            } else {
                binding.lineview1.visibility = View.VISIBLE
            }
            // Passes the entry to the generated binding as its model variable.
            binding.model = menu
            binding.clMenuItemLyt.setOnClickListener {
                // Menu index 76 opens the write-to-us screen directly
                when (this@ChatbotMenuListAdapter.list[position].index) {
                    SupportResponseIndices.WRITE_TO_US_OPTIONS -> {
                        binding.root.context.startActivity(
                            Intent(binding.root.context, WriteToUsActivity::class.java)
                        )
                    }
                    else -> {
                        // The listener gets the current adapter position together with the menu
                        // captured at bind time.
                        listner.onItemClick(absoluteAdapterPosition, menu)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutChatbotMenuItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position, holder)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
