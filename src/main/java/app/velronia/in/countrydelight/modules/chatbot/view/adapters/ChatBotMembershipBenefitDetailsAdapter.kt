/*
 * Renders each membership benefit as a card whose product rows are built by hand inside it.
 * onCreateViewHolder inflates the card binding. onBindViewHolder passes the item at that position
 * to DataViewHolder.bind. bind sets the data-binding variable, writes a header with the item
 * count, and inflates one product row per entry into layoutProductDetails. The list passed to the
 * constructor is read directly on every bind and count.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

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
import app.velronia.`in`.countrydelight.modules.chatbot.models.MembershipProductBenefitDetails
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.bumptech.glide.Glide

/**
 * Keeps the caller's list without copying it. getItemCount and onBindViewHolder read it as it is,
 * so later changes to it appear only after the caller notifies the adapter.
 */
class ChatBotMembershipBenefitDetailsAdapter(
    private var membershipBenefits: ArrayList<MembershipProductBenefitDetails>
) : RecyclerView.Adapter<ChatBotMembershipBenefitDetailsAdapter.DataViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding: CellMembershipBenefitDetailBinding =
            CellMembershipBenefitDetailBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return DataViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(membershipBenefits[position])
    }

    override fun getItemCount(): Int {
        return membershipBenefits.size
    }

    inner class DataViewHolder(var binding: CellMembershipBenefitDetailBinding, var viewType: Int) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        ) {
        /**
         * Fills one card. Product rows are rebuilt from scratch on every bind, so the work grows
         * with the number of products in the benefit.
         */
        @SuppressLint("SetTextI18n")
        fun bind(singleMembershipBenefit: MembershipProductBenefitDetails) {
            binding.membershipBenefit = singleMembershipBenefit
            // Counts only products that have a quantity, so the header can be lower than the
            // number of rows shown. With three products, one of which has a null quantity, it
            // reads "2 Items Delivered".
            var productDetailsCount = 0
            // The !! makes bind throw if productDetailsList is null. An empty list gives "0 Items
            // Delivered" and no rows.
            for (product in singleMembershipBenefit.productDetailsList!!) {
                if (product.quantity != null) {
                    productDetailsCount++
                }
            }
            binding.textViewProductName.text =
                productDetailsCount.toString() + " Items " + "Delivered"
            val inflater = binding.getRoot().getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A recycled holder still holds the rows of the benefit it showed before, so they are
            // cleared before new ones are added. Without this, rows would pile up as the user
            // scrolls.
            binding.layoutProductDetails.removeAllViews()
            for (productDetailsList in singleMembershipBenefit.productDetailsList!!) {
                // Inflated with a null parent, so layout params set on the row's root are not
                // applied. The container's defaults are used when the row is added below.
                val productDetailsView: View = inflater.inflate(
                    R.layout.layout_cell_chatboat_membership_product,
                    null
                )
                val tvProductName = productDetailsView.findViewById<TextView>(
                    R.id.tvProductName
                )
                val tvProductAmount = productDetailsView.findViewById<TextView>(
                    R.id.tvProductAmount
                )
                val tvProductDiscountedAmount = productDetailsView
                    .findViewById<TextView>(R.id.tvProductDiscountedAmount)
                val tvUnit = productDetailsView.findViewById<TextView>(R.id.tvUnit)
                val tvUnitQuantitySize =
                    productDetailsView.findViewById<TextView>(R.id.tvUnitQuantitySize)
                val ivProductImage = productDetailsView.findViewById<ImageView>(R.id.iv_ProductImg)
                tvProductName.text = productDetailsList.name
                Glide.with(binding.getRoot().getContext()).load(productDetailsList.productImage)
                    .placeholder(R.drawable.ic_waiting).into(ivProductImage)
                // A missing unit is hidden with INVISIBLE, which keeps its space so the row does
                // not shift. The quantity below uses GONE and collapses instead.
                if (productDetailsList.unit != null) {
                    tvUnit.text = productDetailsList.unit
                    tvUnit.visibility = View.VISIBLE
                } else {
                    tvUnit.text = ""
                    tvUnit.visibility = View.INVISIBLE
                }
                if (productDetailsList.quantity != null) {
                    tvUnitQuantitySize.text = " x " + productDetailsList.quantity
                    tvUnitQuantitySize.visibility = View.VISIBLE
                } else {
                    tvUnitQuantitySize.text = ""
                    tvUnitQuantitySize.visibility = View.GONE
                }
                // Shows the discounted price formatted by UtilitySecond.getTrimmedValue, or blank
                // text when no discount is set.
                tvProductDiscountedAmount.text =
                    productDetailsList.discountAmount?.let {
                        "₹ " + UtilitySecond.getTrimmedValue(it.toDouble())
                    } ?: ""
                // The full amount is struck through so it reads as the price before the discount
                // shown next to it.
                tvProductAmount.paintFlags =
                    tvProductAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvProductAmount.text =
                    "₹ " + productDetailsList.amount?.let {
                        UtilitySecond.getTrimmedValue(it.toDouble())
                    }
                // Rows are added in list order, below any rows added earlier.
                binding.layoutProductDetails.addView(productDetailsView)
            }
        }
    }
}
