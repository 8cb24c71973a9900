/*
 * Binds membership benefits into rows whose product breakup list is built by inflating one
 * cell_product_breakup view per entry. onBindViewHolder fetches the benefit at the position and
 * calls the holder's bind. bind sets the data-binding variable, clears layoutItems and refills it.
 * Because each child is inserted at index 0, the rows end up in reverse order of
 * productBenefitList.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutCellSupportMembershipBenefitBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipProductBenefit

class ChatBotMembershipBenefitsAdapter(private var membershipBenefits: List<MembershipProductBenefit>) : RecyclerView.Adapter<ChatBotMembershipBenefitsAdapter.DataViewHolder>() {

    inner class DataViewHolder(var binding: LayoutCellSupportMembershipBenefitBinding, var viewType: Int) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("InflateParams")
        fun bind(singleMembershipBenefit: MembershipProductBenefit) {
            binding.membershipBenefit = singleMembershipBenefit
            val layoutInflater: LayoutInflater = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Clearing is needed because holders are reused across positions; otherwise rows from
            // an earlier benefit would remain under the new one.
            binding.layoutItems.removeAllViews()
            for (items in singleMembershipBenefit.productBenefitList) {
                val v: View = layoutInflater.inflate(R.layout.cell_product_breakup, null, false)
                val tvProductName: TextView = v.findViewById(R.id.tv_name)
                val tvPrice: TextView = v.findViewById(R.id.tv_price)
                val tvQuantity: TextView = v.findViewById(R.id.tv_quant)
                tvProductName.text = items.name

                // Quantity text appears only when a unit exists, for example unit "1L" and
                // quantity 2 give "1L x 2"; without a unit the view is GONE and takes no space.
                if (items.unit != null) {
                    tvQuantity.text = items.unit + " x " + items.quantity
                    tvQuantity.visibility = View.VISIBLE
                } else {
                    tvQuantity.text = ""
                    tvQuantity.visibility = View.GONE
                }

                // The benefit value is concatenated as it stands after the rupee sign, with no
                // formatting applied.
                tvPrice.text = ("₹ " + items.benefit)
                // Index 0 prepends each row, so a list [A, B, C] shows top to bottom as C, B, A.
                binding.layoutItems.addView(v, 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(LayoutCellSupportMembershipBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewType)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val membership = membershipBenefits[position]
        holder.bind(membership)
    }

    override fun getItemCount(): Int {
        return membershipBenefits.size
    }

}
