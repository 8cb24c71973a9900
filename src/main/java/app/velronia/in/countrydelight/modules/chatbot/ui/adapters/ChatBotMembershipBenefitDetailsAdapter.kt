/*
 * Binds a list of membership benefits into RecyclerView rows, each showing a count line and a
 * product list built by hand. onBindViewHolder looks up the benefit by position and passes it to
 * the holder's bind. bind sets the data-binding variable, writes the count text and then inflates
 * one child view per product into layoutProductDetails. The child rows are rebuilt from scratch on
 * every bind, so a recycled holder never keeps products from an earlier benefit.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellMembershipBenefitDetailBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipProductBenefitDetails
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide

class ChatBotMembershipBenefitDetailsAdapter(private var membershipBenefits: ArrayList<MembershipProductBenefitDetails>) : RecyclerView.Adapter<ChatBotMembershipBenefitDetailsAdapter.DataViewHolder>() {

    inner class DataViewHolder(var binding: CellMembershipBenefitDetailBinding, var viewType: Int) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(singleMembershipBenefit: MembershipProductBenefitDetails) {
            binding.membershipBenefit = singleMembershipBenefit
            // Counts products whose quantity is set rather than adding up quantities: quantities
            // 2, null and 5 give "2 Items Delivered".
            var quantity = 0
            for (item in singleMembershipBenefit.productDetailsList) {
                if (item.quantity != null) {
                    quantity++
                }
            }
            binding.textViewProductName.text = ("$quantity Items Delivered")
            val li = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Holders are recycled, so the previous benefit's product rows are cleared first;
            // without this each rebind would append to the old list.
            binding.layoutProductDetails.removeAllViews()
            for (items in singleMembershipBenefit.productDetailsList) {
                // Inflated with no parent; the view is attached and given the container's default
                // layout params by addView at the end of the loop.
                val v = li.inflate(R.layout.layout_cell_chatboat_membership_product, null, false)
                val tvProductName: TextView = v.findViewById(R.id.tvProductName)
                val tvProductAmount: TextView = v.findViewById(R.id.tvProductAmount)
                val tvProductDiscountedAmount: TextView = v.findViewById(R.id.tvProductDiscountedAmount)
                val tvNoOfQuantity: TextView = v.findViewById(R.id.tvUnit)
                val quantityText: TextView = v.findViewById(R.id.tvUnitQuantitySize)
                val ivProductImg: ImageView = v.findViewById(R.id.iv_ProductImg)
                tvProductName.text = items.name
                Glide.with(binding.root.context).load(items.productImage).placeholder(R.drawable.ic_waiting).into(ivProductImg)

                if (items.unit != null) {
                    tvNoOfQuantity.text = items.unit
                    tvNoOfQuantity.visibility = View.VISIBLE
                } else {
                    tvNoOfQuantity.text = ""
                    tvNoOfQuantity.visibility = View.INVISIBLE
                }

                if (items.quantity != null) {
                    quantityText.text = " x " + Utils.getTrimmedValue(items.quantity.toString())
                    quantityText.visibility = View.VISIBLE
                } else {
                    quantityText.text = ""
                    quantityText.visibility = View.GONE
                }

                // Without a discount amount the discounted price shows as empty text.
                tvProductDiscountedAmount.text = items.discountAmount?.let { "₹ " + Utils.getTrimmedValue(it.toDouble()) } ?: ""
                // The list price is drawn struck through next to the discounted price; OR keeps
                // any paint flags the layout already set.
                tvProductAmount.setPaintFlags(tvProductAmount.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                tvProductAmount.text = ("₹ " + items.amount?.let { Utils.getTrimmedValue(it.toDouble()) })
                binding.layoutProductDetails.addView(v)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(CellMembershipBenefitDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewType)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val membership = membershipBenefits[position]
        holder.bind(membership)
    }

    override fun getItemCount(): Int {
        return membershipBenefits.size
    }

}
