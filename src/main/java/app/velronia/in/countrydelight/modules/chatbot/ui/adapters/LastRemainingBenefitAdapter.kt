/*
 * Lists membership transaction rows in a chatbot chat bubble, binding each one to a data-binding
 * layout. onBindViewHolder hands the row's item, its position and the whole list to the holder.
 * The holder wires the click callback and hides the divider on the final row.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.OrderItemChatBotListItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipConsumptionDetails

/**
 * The list is held by reference, so changes to it show only after the caller notifies this
 * adapter.
 */
class LastRemainingBenefitAdapter(
    private val membershipTransactionList: ArrayList<MembershipConsumptionDetails.MembershipTransaction>,
    private var onItemClicked: ((MembershipConsumptionDetails.MembershipTransaction, Int) -> Unit)
) :
    RecyclerView.Adapter<LastRemainingBenefitAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The generic inflate is cast to the generated binding class, which requires this layout
        // to produce OrderItemChatBotListItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.order_item_chat_bot_list_item, parent, false
        ) as OrderItemChatBotListItemBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return membershipTransactionList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = membershipTransactionList[position]
        holder.bind(item, position, membershipTransactionList)
    }


    /**
     * Inner so the click handler can call the adapter's onItemClicked.
     */
    inner class ViewHolder(val binding: OrderItemChatBotListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The first parameter is the single row item and the third is the full list, used only for
         * its size.
         */
        fun bind(
            membershipTransactionList: MembershipConsumptionDetails.MembershipTransaction,
            position: Int,
            membershipTransaction: ArrayList<MembershipConsumptionDetails.MembershipTransaction>,
        ): OrderItemChatBotListItemBinding {
            binding.membershipTransaction = membershipTransactionList
            binding.root.setOnClickListener {
                // The position is read when the click happens, so it reflects the row's current
                // place in the adapter even if rows moved since binding.
                onItemClicked.invoke(
                    membershipTransactionList, absoluteAdapterPosition
                )
            }

            // The last row hides its divider. Other rows show it.
            if (position == membershipTransaction.size - 1) {
                binding.divider13.visibility = View.GONE
            } else {
                binding.divider13.visibility = View.VISIBLE
            }
            return binding
        }
    }

}
