/*
 * Lists membership details as rows and reports taps on them to the given OnItemClickListener. bind
 * sets the data-binding variable and attaches a click handler to the row's root view.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutChatbotMembershipDetailBinding
import app.velronia.`in`.countrydelight.modules.base.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.modules.chatbot.models.MembershipDetailsV1

class ChatBotMembershipDetailAdapter(private var list: ArrayList<MembershipDetailsV1>, val listener: OnItemClickListener) : RecyclerView.Adapter<ChatBotMembershipDetailAdapter.DataViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding: LayoutChatbotMembershipDetailBinding = LayoutChatbotMembershipDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return DataViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(list.get(position), position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class DataViewHolder(var binding: LayoutChatbotMembershipDetailBinding, var viewType: Int) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(membershipDetails: MembershipDetailsV1, position: Int) {
            binding.membershipDetail = membershipDetails
            // The position is read with getAbsoluteAdapterPosition when the tap happens, not saved
            // at bind time, so it stays correct after later insertions or moves. It can be
            // RecyclerView.NO_POSITION if the row is being removed.
            binding.getRoot().setOnClickListener { v: View? ->
                listener.onItemClick(
                    getAbsoluteAdapterPosition(),
                    membershipDetails
                )
            }
        }
    }
}
