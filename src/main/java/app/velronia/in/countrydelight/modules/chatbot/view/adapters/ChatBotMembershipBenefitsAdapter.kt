/*
 * Shows each membership benefit as a card that lists its products with their benefit amounts. bind
 * sets the data-binding variable and clears layoutItems. It then inflates one cell_product_breakup
 * row per entry of productBenefitList and fills in the name, the unit and quantity, and the price.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutCellSupportMembershipBenefitBinding
import app.velronia.`in`.countrydelight.modules.chatbot.models.MembershipProductBenefit
import app.velronia.`in`.countrydelight.modules.chatbot.models.ProductBenefitList

class ChatBotMembershipBenefitsAdapter(private var membershipBenefits: List<MembershipProductBenefit>) : RecyclerView.Adapter<ChatBotMembershipBenefitsAdapter.DataViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding: LayoutCellSupportMembershipBenefitBinding = LayoutCellSupportMembershipBenefitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return DataViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(membershipBenefits.get(position))
    }

    override fun getItemCount(): Int {
        return membershipBenefits.size
    }

    inner class DataViewHolder(var binding: LayoutCellSupportMembershipBenefitBinding, var viewType: Int) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Rebuilds the card's rows on every bind. The !! on the list and on each product make it
         * throw if either is null.
         */
        fun bind(singleMembershipBenefit: MembershipProductBenefit) {
            binding.membershipBenefit = singleMembershipBenefit
            var str: String?
            var tv_quant: TextView?

            val infalter: LayoutInflater = binding.getRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A recycled holder still holds the rows of its previous benefit, so they are removed
            // before new ones are added.
            binding.layoutItems.removeAllViews()
            for (product: ProductBenefitList? in singleMembershipBenefit.productBenefitList!!) {
                // Inflated with a null parent, so layout params on the row's root are ignored when
                // it is added.
                val headerView: View = infalter.inflate(R.layout.cell_product_breakup, null)
                val tv_product_name: TextView = headerView.findViewById<TextView>(R.id.tv_product_name)
                val tv_price: TextView = headerView.findViewById<TextView>(R.id.tv_price)
                tv_quant = headerView.findViewById<TextView>(R.id.tv_quant)

                tv_product_name.setText(product!!.name)
                // The unit decides whether the quantity line shows. Unit "500 ml" with quantity 2
                // gives "500 ml x 2". A null unit hides the line with GONE even when a quantity is
                // set.
                if (product.unit != null) {
                    tv_quant.setText(product.unit.toString() + " x " + product.quantity)
                    tv_quant.setVisibility(View.VISIBLE)
                } else {
                    tv_quant.setText("")
                    tv_quant.setVisibility(View.GONE)
                }
                // The benefit is shown as it is after the rupee sign, with no number formatting.
                str = "₹ " + product.benefit
                tv_price.setText(str)
                // Inserting at index 0 puts each row above the earlier ones, so rows appear in
                // reverse list order: A, B, C show as C, B, A.
                binding.layoutItems.addView(headerView, 0)
            }
        }
    }
}
