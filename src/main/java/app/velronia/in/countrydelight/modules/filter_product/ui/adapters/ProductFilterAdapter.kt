/*
 * Shows products in a RecyclerView, one data-bound row each, and renders each row's price text by
 * membership state. setList replaces the whole backing list and redraws it. onBindViewHolder
 * passes the product at that position to its holder. The holder binds the product and the
 * CounterListener into the layout, sends a tap anywhere on the row to onClickIncrement, and then
 * calls setUpPrice. setUpPrice picks one of three renderings from is_customer_member, and within
 * each one a number format from division_id.
 */
package app.velronia.`in`.countrydelight.modules.filter_product.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.RowProductFilterItemBinding
import app.velronia.`in`.countrydelight.modules.filter_product.helpers.CounterListener
import app.velronia.`in`.countrydelight.products.data.models.ProductModel
import app.velronia.`in`.countrydelight.utils.Utils

class ProductFilterAdapter(
    private val counterListener: CounterListener<ProductModel>
) : RecyclerView.Adapter<ProductFilterAdapter.MyViewHolder>() {

    /**
     * Adapter-owned copy of the items. Only setList changes it, and both getItemCount and binding
     * read from it.
     */
    private val mainList = ArrayList<ProductModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rowItemBinding: RowProductFilterItemBinding = RowProductFilterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(rowItemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val singleProduct =
                mainList[position]
            holder.binding(singleProduct)
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return mainList.size
    }

    inner class MyViewHolder(private val binding: RowProductFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field is set again on each call because holders are recycled. The click listener
         * is replaced each time, so a tap always sends the product shown now, not one from an
         * earlier bind.
         */
        fun binding(singleProduct: ProductModel) {
            binding.setProduct(singleProduct)
            binding.setCounterListener(counterListener)
            binding.root.setOnClickListener {
                counterListener.onClickIncrement(
                    singleProduct
                )
            }
            setUpPrice(
                binding,
                singleProduct,
                itemView.context
            )
        }
    }

    /**
     * A null list leaves the adapter empty. Elements are copied into mainList, so later changes to
     * the caller's list are not seen until setList runs again. Every row is redrawn, with no
     * per-item diffing.
     */
    fun setList(list: List<ProductModel>?) {
        mainList.clear()
        if (list != null) mainList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun setUpPrice(
        binding: RowProductFilterItemBinding,
        singleProduct: ProductModel?,
        mContext: Context
    ) {
        if (singleProduct == null) {
            return
        }

        // Fallback label texts, used when the product's price_info gives no title of its own.
        val tagMRP: String = mContext.getString(R.string.mrp)
        val tagRP: String = mContext.getString(R.string.regular_prize)
        val tagVIP: String = mContext.getString(R.string.vip_prize)

        // The nullable is_customer_member chooses the rendering. With null, offer_price is
        // labelled against a struck price. With true, the membership title sits over offer_price
        // in green. With false, membership_price appears under the VIP label beside the regular or
        // MRP price.
        val isLoggedIn = singleProduct.price_info.is_customer_member
        if (isLoggedIn == null) {
            binding.tvVipPriceLbl.text = singleProduct.price_info.regular_price_title ?: tagRP
            binding.tvPriceLbl.text = singleProduct.price_info.mrp_price_title ?: tagMRP

            // Division "2" passes false as the second argument to the Utils formatters, and any
            // other division_id passes true. The same split repeats in every branch.
            if (singleProduct.division_id.equals("2")) {
                binding.tvPrice.text =
                    Utils.getDullStrikeWithRupee(
                        singleProduct.price_info.price.toString(),
                        false
                    )
                binding.tvVipPrice.text =
                    "₹" + Utils.getTrimmedValue(singleProduct.price_info.offer_price, false)
                binding.tvVipPrice.setTextColor(ContextCompat.getColor(mContext, R.color.tColor))
            } else {
                binding.tvPrice.text =
                    Utils.getDullStrikeWithRupee(
                        singleProduct.price_info.price.toString(),
                        true
                    )
                binding.tvVipPrice.text =
                    "₹" + Utils.getTrimmedValue(singleProduct.price_info.offer_price, true)
            }

            // Visibility is set in both outcomes so a recycled row never keeps the state of a
            // product it showed before. Example: null membership with showOfferPrice() false hides
            // the struck price and its label, leaving only offer_price.
            binding.tvVipPrice.setTextColor(ContextCompat.getColor(mContext, R.color.tColor))
            if (singleProduct.price_info.showOfferPrice()) {
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPriceLbl.visibility = View.VISIBLE
            } else {
                binding.tvPrice.visibility = View.GONE // to hide
                binding.tvPriceLbl.visibility = View.GONE // to hide
            }
        } else if (isLoggedIn) {
            binding.tvVipPriceLbl.text =
                singleProduct.price_info.membership_product_price_title ?: tagVIP
            binding.tvPriceLbl.text = singleProduct.price_info.mrp_price_title ?: tagMRP

            if (singleProduct.division_id.equals("2")) {
                // Members get getStrikeWithRupee, while the null branch uses
                // getDullStrikeWithRupee. Both price views are always visible here rather than
                // depending on showOfferPrice().
                binding.tvPrice.text = Utils.getStrikeWithRupee(
                    singleProduct.price_info.price.toString(),
                    false
                )
                binding.tvVipPrice.text =
                    "₹" + Utils.getTrimmedValue(singleProduct.price_info.offer_price, false)
            } else {
                binding.tvPrice.text = Utils.getStrikeWithRupee(
                    singleProduct.price_info.price.toString(),
                    true
                )
                binding.tvVipPrice.text =
                    "₹" + Utils.getTrimmedValue(singleProduct.price_info.offer_price, true)
            }
            binding.tvVipPrice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.greenTextColorV2
                )
            )
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPriceLbl.visibility = View.VISIBLE
        } else {
            binding.tvPriceLbl.text = singleProduct.price_info.regular_price_title ?: tagRP
            binding.tvVipPriceLbl.text = tagVIP

            if (singleProduct.division_id.equals("2")) {
                // Non-members see membership_price, not offer_price, under the fixed VIP label, in
                // green.
                binding.tvVipPrice.text =
                    "₹" + Utils.getTrimmedValue(singleProduct.price_info.membership_price, false)
            } else {
                binding.tvVipPrice.text =
                    "₹" + Utils.getTrimmedValue(singleProduct.price_info.membership_price, true)
            }

            // Both cases replace the label set above. When showOfferPrice() is true, the label is
            // tagRP with a combined offer and price string. Otherwise it is tagMRP with
            // offer_price.
            if (singleProduct.price_info.showOfferPrice()) {
                binding.tvPriceLbl.text = tagRP
                if (singleProduct.division_id.equals("2")) {
                    binding.tvPrice.text = Utils.getDashboardProductPrice(
                        singleProduct.price_info.offer_price.toString(),
                        singleProduct.price_info.price.toString(),
                        false
                    )
                } else {
                    binding.tvPrice.text = Utils.getDashboardProductPrice(
                        singleProduct.price_info.offer_price.toString(),
                        singleProduct.price_info.price.toString(),
                        true
                    )
                }
            } else {
                binding.tvPriceLbl.text = tagMRP
                // This text goes through no Utils formatter, so offer_price appears exactly as its
                // toString gives it.
                binding.tvPrice.text = "₹" + singleProduct.price_info.offer_price
            }

            binding.tvVipPrice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.greenTextColorV2
                )
            )
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPriceLbl.visibility = View.VISIBLE
        }
    }
}
