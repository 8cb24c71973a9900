/*
 * Renders each DiscountedProductsInfo entry as a card holding one row per product, an optional
 * price breakdown under each product, and a footer of price lines. bind builds these rows in code
 * inside lLayoutOrderItemDetails and lLayoutFooterDetails, and clears both containers first so a
 * recycled holder shows only the current entry. When formDynamicFlow is non-null, rows come from
 * originalProducts, and on an entry's first bind its products are moved there, which changes the
 * shared list item itself. Each checkbox change is sent to the listener with the product's index
 * and the card's position.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellSubCartSavingsDetailsBinding
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotProductPriceOfferBreakDownBinding
import app.velronia.`in`.countrydelight.databinding.LayoutDiscountRelatedIssueItemsBinding
import app.velronia.`in`.countrydelight.databinding.LayoutDiscountedInfoProductItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.UIComponents

/**
 * Only the nullness of formDynamicFlow is ever checked, never its value, while uiComponent is
 * compared with UIComponents.PRODUCT_DISCOUNT_CHECKBOX.
 */
class ChatBotProductDiscountInfoAdapter(private var discountedProductsInfo: ArrayList<DiscountedProductsInfo>,
                                                private var uiComponent: Int? = null,
                                                private var formDynamicFlow: Boolean? = null,
                                                val listener: OnSupportItemClickListener
                                                ) :
    RecyclerView.Adapter<ChatBotProductDiscountInfoAdapter.DataViewHolder>() {

    /**
     * viewType is stored here but bind never reads it.
     */
    inner class DataViewHolder(var binding: LayoutDiscountRelatedIssueItemsBinding ,var viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("UseCompatLoadingForColorStateLists")
        fun bind(singleDiscountedInfo: DiscountedProductsInfo ,position: Int) {
            binding.productInfoModel = singleDiscountedInfo
            // In the dynamic form flow the products are moved once to originalProducts
            if(formDynamicFlow!=null && singleDiscountedInfo.originalProducts==null) {
                singleDiscountedInfo.originalProducts = arrayListOf()
                singleDiscountedInfo.originalProducts = singleDiscountedInfo.products
                singleDiscountedInfo.products = null
            }
            val inflater = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Without formDynamicFlow the rows come straight from products, which is left
            // untouched.
            var productList =  if(formDynamicFlow==null) singleDiscountedInfo.products else singleDiscountedInfo.originalProducts
            // Rows are inflated again on every bind, so without this clear a recycled holder would
            // keep the product rows of its previous entry.
            binding.lLayoutOrderItemDetails.removeAllViews()
            productList?.let { products ->
                if (products.isNotEmpty()) {
                    products.forEachIndexed { index, product ->
                        val bindingWithoutPriceBreakDownLayout = DataBindingUtil.inflate<LayoutDiscountedInfoProductItemBinding>(inflater, R.layout.layout_discounted_info_product_item, null, false)
                        bindingWithoutPriceBreakDownLayout.tvProductName.text = product.name
                        bindingWithoutPriceBreakDownLayout.tvUnitPriceBreakupProductName.text = product.name
                        // The divider shows between rows only. With three products, indexes 0 and
                        // 1 show it and index 2 hides it.
                        bindingWithoutPriceBreakDownLayout.view.visibility = if(index==products.size-1) View.GONE else View.VISIBLE
                        checkBoxHandling(bindingWithoutPriceBreakDownLayout,products,index,position)
                        // A product with a null productDetail keeps the row layout's default
                        // visibility for both detail sections.
                        product.productDetail?.let {
                            makeProductViews(it, bindingWithoutPriceBreakDownLayout, binding, inflater)
                        }
                        binding.lLayoutOrderItemDetails.addView(bindingWithoutPriceBreakDownLayout.root)
                    }
                }
            }
            // The footer is cleared for the same reason as the product rows above.
            binding.lLayoutFooterDetails.removeAllViews()
            singleDiscountedInfo.footerDetail?.let { footerDetail ->
                footerDetail.priceDetails?.let { priceDetails->
                    makePriceCalcViews(priceDetails, inflater, binding)
                }
            }
            checkViewVisibility(binding,position)
        }
    }

    /**
     * Two rules set checkbox visibility in order. uiComponent sets it first, then in the dynamic
     * flow the product's own showCheckbox overrides it. If both uiComponent and formDynamicFlow
     * are null, the layout's default is kept.
     */
    private fun checkBoxHandling(bindingWithoutPriceBreakDownLayout: LayoutDiscountedInfoProductItemBinding, products: ArrayList<DiscountedProductsInfo.Product>, index: Int, position: Int){
        uiComponent?.let { component->
            bindingWithoutPriceBreakDownLayout.checkBox.visibility = if(component==UIComponents.PRODUCT_DISCOUNT_CHECKBOX) View.VISIBLE else View.GONE
        }
        if(formDynamicFlow!=null)
        // A null showCheckbox counts as false here, so the checkbox is hidden.
        bindingWithoutPriceBreakDownLayout.checkBox.visibility = if(products[index].showCheckbox==true) View.VISIBLE else View.GONE
        // Each row is freshly inflated, so its checkbox gets exactly one listener. The callback
        // passes the product index and the card position.
        bindingWithoutPriceBreakDownLayout.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
                listener.onCheckStepperItemListener(index,position)
            else
                listener.onUncheckStepperItemListener(index,position)
        }
    }

    /**
     * With one detail, that detail is bound to the plain layout. With two or more, the breakdown
     * layout shows one stacked row per detail. An empty list changes neither section.
     */
    private fun makeProductViews(productDetails: ArrayList<DiscountedProductsInfo.Product.ProductDetail>, bindingWithoutPriceBreakDownLayout: LayoutDiscountedInfoProductItemBinding, binding: LayoutDiscountRelatedIssueItemsBinding, inflater: LayoutInflater) {
        if (productDetails.isNotEmpty())
            if (productDetails.size == 1) {
                val productDetail = productDetails[0]
                bindingWithoutPriceBreakDownLayout.modelProductDetail = productDetail
                bindingWithoutPriceBreakDownLayout.lytWithPriceBreakDown.visibility = View.GONE
                bindingWithoutPriceBreakDownLayout.lytWithoutPriceBreakDown.visibility = View.VISIBLE
            } else {
                bindingWithoutPriceBreakDownLayout.lytWithPriceBreakDown.visibility = View.VISIBLE
                bindingWithoutPriceBreakDownLayout.lytWithoutPriceBreakDown.visibility = View.GONE
                // This vertical wrapper stacks the breakdown rows and is then added into
                // lytUnitPriceBreakdown as a single child.
                val linearLayout = LinearLayout(binding.root.context)
                linearLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                linearLayout.orientation = LinearLayout.VERTICAL
                makeProductPriceBreakdownViews(productDetails, inflater, bindingWithoutPriceBreakDownLayout, linearLayout)
                bindingWithoutPriceBreakDownLayout.lytUnitPriceBreakdown.addView(linearLayout)
            }
    }

    private fun makeProductPriceBreakdownViews(productDetails: ArrayList<DiscountedProductsInfo.Product.ProductDetail>, inflater: LayoutInflater, bindingWithoutPriceBreakDownLayout: LayoutDiscountedInfoProductItemBinding, linearLayout: LinearLayout) {
        for ((index, productDetail) in productDetails.withIndex()) {
            // The parent is passed so the row's layout params resolve, but attachToRoot is false
            // because the row is added to the wrapper instead.
            val binding = DataBindingUtil.inflate<LayoutChatbotProductPriceOfferBreakDownBinding>(inflater, R.layout.layout_chatbot_product_price_offer_break_down, bindingWithoutPriceBreakDownLayout.lytUnitPriceBreakdown, false)
            binding.model = productDetail
            // Separators appear between rows only. With three details, the first two show
            // viewPriceBreakDown and the last hides it.
            if (index != productDetails.size - 1)
                binding.viewPriceBreakDown.visibility = View.VISIBLE
            else
                binding.viewPriceBreakDown.visibility = View.GONE
            linearLayout.addView(binding.root as View)
        }
    }

    /**
     * Row styling depends on position. Index 0 gets a dark, medium-weight label. The last row gets
     * a steel-grey, regular label and a shamrock price. Middle rows only turn the price shamrock.
     * A single-row footer takes the index 0 style, since that check comes first.
     */
    private fun makePriceCalcViews(priceDetails: ArrayList<DiscountedProductsInfo.FooterDetail.PriceDetail>, inflater: LayoutInflater, binding: LayoutDiscountRelatedIssueItemsBinding) {
        if (priceDetails.isNotEmpty()) {
            for ((index, priceCalcModel) in priceDetails.withIndex()) {
                val calcBinding = DataBindingUtil.inflate<CellSubCartSavingsDetailsBinding>(inflater, R.layout.cell_sub_cart_savings_details, null, false)
                calcBinding.chargeData = priceCalcModel
                if (index == 0) {
                    calcBinding.tvPriceLbl.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.dark))
                    calcBinding.tvPriceLbl.setTextAppearance(R.style.MediumPoppins)
                } else {
                    if (index == priceDetails.size - 1) {
                        calcBinding.tvPriceLbl.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.steel_grey))
                        calcBinding.tvPriceLbl.setTextAppearance(R.style.RegularPoppins)
                        calcBinding.tvPrice.setTextColor(binding.root.resources.getColorStateList(R.color.shamrock))
                    } else {
                        calcBinding.tvPrice.setTextColor(binding.root.resources.getColorStateList(R.color.shamrock))
                    }
                }
                binding.lLayoutFooterDetails.addView(calcBinding.root)
            }
        }
    }

    /**
     * bottomViewBlank is hidden only under the last card, which drops the trailing gap after the
     * list.
     */
    private fun checkViewVisibility(binding: LayoutDiscountRelatedIssueItemsBinding,  position: Int){
        if(position==discountedProductsInfo.size-1)
            binding.bottomViewBlank.visibility = View.GONE
        else
            binding.bottomViewBlank.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding = LayoutDiscountRelatedIssueItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataViewHolder(binding,viewType)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // The position is passed along for the listener callbacks and the bottom-spacer check.
        holder.bind(discountedProductsInfo[position],position)
    }

    override fun getItemCount() = discountedProductsInfo.size

    /**
     * pos is the product's index within its card and parentPos is the card's position. This
     * adapter always supplies both values.
     */
    interface OnSupportItemClickListener {
        fun onCheckStepperItemListener(pos: Int, parentPos: Int? = null)
        fun onUncheckStepperItemListener(pos: Int, parentPos: Int? = null)
    }
}
