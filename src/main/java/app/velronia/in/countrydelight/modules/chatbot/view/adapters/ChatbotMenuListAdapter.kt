/*
 * Shows a list of DynamicMenu entries as tappable rows in the chatbot. onCreateViewHolder inflates
 * one row binding, and onBindViewHolder passes the item and its position to ViewHolder.bind. bind
 * sets the data-bound menuItem, hides the divider on the final row and wires the tap. A tap either
 * starts WriteToUsActivity from the adapter itself or reports the row to the OnItemClickListener,
 * so the listener never receives taps on the write-to-us entry.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutChatbotMenuItemBinding
import app.velronia.`in`.countrydelight.modules.base.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.modules.chatbot.models.DynamicMenu
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportResponseIndices
import app.velronia.`in`.countrydelight.new_support.WriteToUsActivity

import java.util.ArrayList

/**
 * list is a public var read directly on every bind, so a caller that replaces or edits it must
 * also notify the adapter.
 */
class ChatbotMenuListAdapter (
    var list:ArrayList<DynamicMenu>,
    val listner: OnItemClickListener
) : RecyclerView.Adapter<ChatbotMenuListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = LayoutChatbotMenuItemBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Reads straight from list, so position must be below list.size at bind time.
        val singleStepData = list.get(position)

        holder.bind(singleStepData,position)

    }

    // return the number of the items in the list
    override fun getItemCount(): Int = list.size

    // Holds the views of a single menu row
    inner class ViewHolder(var binding:LayoutChatbotMenuItemBinding):RecyclerView.ViewHolder(binding.root) {

        // Binds a menu item to the row; the last row hides its divider
        fun bind(singleStepData:DynamicMenu,position: Int) {

            // With three items only position 2 equals size - 1, so only the last row loses
            // lineview1. The else branch restores the divider on a recycled row that was once
            // last.
            if (list.size -1 == position){
                binding.lineview1.visibility=View.GONE
            }else{
                binding.lineview1.visibility=View.VISIBLE
            }

            binding.menuItem = singleStepData

            binding.clMenuItemLyt.setOnClickListener {

                // Menu index 76 opens the "write to us" screen directly
                if (list[position].index == SupportResponseIndices.WRITE_TO_US_OPTIONS){
                    binding.root.context.startActivity(Intent(binding.root.context,WriteToUsActivity::class.java))
                }else{
                    // Reports absoluteAdapterPosition rather than the bound position, so the index
                    // reflects where the holder sits when it is tapped.
                    listner.onItemClick((absoluteAdapterPosition), singleStepData)
                }

            }

        }

    }
}
