/*
 * Lists membership transactions as data-bound rows, hiding the divider under the last row, and
 * passes each tapped transaction with its position to the onItemClicked lambda. The list is fixed
 * at construction; nothing here changes it or notifies the adapter.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.OrderItemChatBotListItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.models.MembershipConsumptionDetails

class LastRemainingBenefitAdapter(
    private val membershipTransactionList: ArrayList<MembershipConsumptionDetails.MembershipTransaction>,
    private var onItemClicked: (MembershipConsumptionDetails.MembershipTransaction, position: Int) -> Unit,
) :
    RecyclerView.Adapter<LastRemainingBenefitAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflator = parent.context
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(layoutInflator),
                R.layout.order_item_chat_bot_list_item,
                parent,
                false
            )
        // DataBindingUtil returns the general ViewDataBinding type, so the cast to the generated
        // binding fails with ClassCastException if the layout produces a different binding class.
        return ViewHolder(binding as OrderItemChatBotListItemBinding)
    }

    override fun getItemCount(): Int = membershipTransactionList.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(membershipTransactionList[position])
        // The divider is set explicitly both ways because a recycled holder may come from the last
        // row with its divider already gone.
        if (position == membershipTransactionList.size - 1) {
            holder.itemView.findViewById<View>(R.id.divider13).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.divider13).visibility = View.VISIBLE
        }
    }

    inner class ViewHolder(val binding: OrderItemChatBotListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns the binding, though onBindViewHolder ignores the result.
         */
        fun bind(membershipTransactionList: MembershipConsumptionDetails.MembershipTransaction): OrderItemChatBotListItemBinding {
            binding.membershipTransaction = membershipTransactionList
            binding.root.setOnClickListener {
                // absoluteAdapterPosition is read at tap time, so it reflects the row's current
                // position.
                onItemClicked.invoke(membershipTransactionList, absoluteAdapterPosition)
            }
            return binding
        }
    }
}
