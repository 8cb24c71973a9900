/*
 * Shows membership detail rows and reports taps to the supplied listener. Each bind sets the row's
 * data-binding variable and installs a click handler on the root view. That handler passes the
 * holder's position and the bound item to onItemClick.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotMembershipDetailBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipDetailsV1

class ChatBotMembershipDetailAdapter(private var list: ArrayList<MembershipDetailsV1>, val listener: OnItemClickListener) : RecyclerView.Adapter<ChatBotMembershipDetailAdapter.DataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(LayoutChatbotMembershipDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewType)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val membershipDetails = list[position]
        holder.bind(membershipDetails)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class DataViewHolder(var binding: LayoutChatbotMembershipDetailBinding, var viewType: Int) : RecyclerView.ViewHolder(binding.root) {

        fun bind(membershipDetails: MembershipDetailsV1) {
            binding.membershipDetail = membershipDetails
            // The handler is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                // The position is read when the tap happens rather than captured at bind time, so
                // it reflects where the holder sits in the adapter at that moment.
                listener.onItemClick(absoluteAdapterPosition, membershipDetails)
            }
        }
    }
}
