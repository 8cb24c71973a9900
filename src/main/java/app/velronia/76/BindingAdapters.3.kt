package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductPriceOfferBreakDownBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferralModel
import com.bumptech.glide.Glide
import kotlin.math.ceil

// View binding adapters that set backgrounds, text, visibility and prices on views.
class BindingAdapters {

    companion object {

        /**
         * A null flag counts as not selected and gets the outlined background.
         */
        @JvmStatic
        fun setWalletTileSelected(itemView: View, isSelected: Boolean?) {
            if (isSelected == true) {
                ViewCompat.setBackground(
                    itemView,
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.layer_list_wallet_green_tabs_outlined_selected
                    )
                )

            } else {
                ViewCompat.setBackground(
                    itemView,
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.layer_list_wallet_green_tabs_outlined
                    )
                )
            }
        }

        /**
         * Both states share the same fill colours and 8dp corners; only the stroke colour differs
         * (light green when selected, pale grey otherwise).
         */
        @JvmStatic
        fun setAutopayPlanTileSelected(itemView: View, isSelected: Boolean?) {
            if (isSelected == true) {
                itemView.background = Utils.roundedCornersDrawable(
                    stroke = 2,
                    strokeColor = ContextCompat.getColor(itemView.context, R.color.color_green_light),
                    color = ContextCompat.getColor(itemView.context, R.color.transparent),
                    defColor = ContextCompat.getColor(itemView.context, R.color.white),
                    pressColor = ContextCompat.getColor(itemView.context, R.color.white),
                    topTopLeftRadii = Utils.dpToPx(8f),
                    topRightRadii = Utils.dpToPx(8f),
                    bottomtLeftRadii = Utils.dpToPx(8f),
                    bottomRightRadii = Utils.dpToPx(8f)
                )

            } else {
                itemView.background = Utils.roundedCornersDrawable(
                    stroke = 2,
                    strokeColor = ContextCompat.getColor(itemView.context, R.color.pale_grey),
                    color = ContextCompat.getColor(itemView.context, R.color.transparent),
                    defColor = ContextCompat.getColor(itemView.context, R.color.white),
                    pressColor = ContextCompat.getColor(itemView.context, R.color.white),
                    topTopLeftRadii = Utils.dpToPx(8f),
                    topRightRadii = Utils.dpToPx(8f),
                    bottomtLeftRadii = Utils.dpToPx(8f),
                    bottomRightRadii = Utils.dpToPx(8f)
                )
            }
        }

        @JvmStatic
        fun setPlanDefault(itemView: View, isDefault: Boolean?) {
            if (isDefault == true) {
                ViewCompat.setBackground(
                    itemView,
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.bg_membership_package_selected_new
                    )
                )
            } else {
                ViewCompat.setBackground(
                    itemView,
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.bg_membership_package_default_new
                    )
                )
            }
        }

        /**
         * The badge appears only for a member buying exactly one unit whose last applicable price
         * lies strictly between the member price and the selling price. A null member price
         * becomes 0.0, so that bound reduces to the last price being positive. A null last price
         * becomes 0.0, which fails the bound for any non-negative member price.
         */
        @JvmStatic
        fun setCartProductMembershipBenefitSavingPercentage(
            view: TextView,
            cartValueModel: CartValueModel,
            product: ProductResponseModel.Category.Product?
        ) {
            product?.let {
                val memberPrice = it.priceInfo.memberPrice?.toDouble() ?: 0.0
                val sellingPrice = it.priceInfo.sellingPrice
                val lastApplicablePrice = it.lastApplicablePrice ?: 0.0
                if (it.priceInfo.isCustomerMember == true && it.quantity == 1 && memberPrice < lastApplicablePrice && lastApplicablePrice < sellingPrice) {
                    val productPricesSummary = cartValueModel.productPrices.find { prices ->
                        prices.productId == it.id
                    }
                    // If the cart has no price summary for this product, visibility is left as it
                    // was.
                    if (productPricesSummary != null) {
                        // The saving is taken against the summary's MRP and rounded up. For
                        // example, MRP 60 and last price 55 give 8.33, shown as "9% off".
                        val savedPercentage = ceil(((productPricesSummary.mrp - lastApplicablePrice) / productPricesSummary.mrp) * 100)
                        view.text = "${savedPercentage.toInt()}% off"
                        if (savedPercentage <= 0) {
                            view.visibility = View.GONE
                        } else {
                            view.visibility = View.VISIBLE
                        }
                    }
                } else {
                    view.visibility = View.GONE
                }
            } ?: kotlin.run {
                view.visibility = View.GONE
            }
        }

        /**
         * This uses the same gate as the percentage badge, but also skips products whose last
         * applicable price equals the offer price. A null offer price is compared as 0.0.
         */
        @JvmStatic
        fun setCartProductRemainingMembershipBenefitSavingText(
            view: TextView,
            cartValueModel: CartValueModel,
            product: ProductResponseModel.Category.Product?
        ) {
            product?.let {
                val memberPrice = it.priceInfo.memberPrice?.toDouble() ?: 0.0
                val sellingPrice = it.priceInfo.sellingPrice
                val lastApplicablePrice = it.lastApplicablePrice ?: 0.0
                if (it.priceInfo.isCustomerMember == true && it.quantity == 1 && memberPrice < lastApplicablePrice && lastApplicablePrice < sellingPrice && lastApplicablePrice != (it.priceInfo.offerPrice
                        ?: 0.0)
                ) {
                    val productPricesSummary = cartValueModel.productPrices.find { prices ->
                        prices.productId == it.id
                    }
                    if (productPricesSummary != null) {
                        // For example, MRP 60 and last price 52 leave 8, shown as "Remaining VIP
                        // benefit (₹8…) applied".
                        val remainingMrp = productPricesSummary.mrp - lastApplicablePrice
                        if (remainingMrp <= 0.0) {
                            view.visibility = View.GONE
                        } else {
                            view.visibility = View.VISIBLE
                            view.setPriceText("Remaining VIP benefit (${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(remainingMrp)}) applied")
                        }
                    }
                } else {
                    view.visibility = View.GONE
                }
            } ?: kotlin.run {
                view.visibility = View.GONE
            }
        }

        /**
         * The plain price view (isBreakDownView false) shows only when there are zero or one
         * applicable prices. The breakdown view shows only when there are two or more, so exactly
         * one of the pair is visible. If no summary matches the product, neither view is changed.
         */
        @JvmStatic
        fun showProductPriceBreakDown(
            view: ViewGroup,
            cartValueModel: CartValueModel,
            product: ProductResponseModel.Category.Product,
            isBreakDownView: Boolean
        ) {
            val productPricesSummary = cartValueModel.productPrices.find { prices ->
                prices.productId == product.id
            }
            productPricesSummary?.let {
                if (!isBreakDownView) {
                    if (productPricesSummary.applicablePrices.size <= 1) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                } else {
                    if (productPricesSummary.applicablePrices.size <= 1) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                        // Rows are inflated with attachToRoot true, so earlier rows must be
                        // cleared first. Otherwise each rebind would append two more.
                        view.removeAllViews()
                        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        if (productPricesSummary.applicablePrices.size >= 2) {
                            // The first row is the first price tier with its own quantity. For
                            // example, tiers (50 × 1, 60 × 2) with MRP 60 give "₹50", a struck
                            // "₹60", quantity 1 and ceil(16.67) = "17% off".
                            val firstApplicablePrice = productPricesSummary.applicablePrices[0].applicablePrice
                            val firstQuantity = productPricesSummary.applicablePrices[0].quantity
                            val firstApplicablePriceBinding = DataBindingUtil.inflate<LayoutProductPriceOfferBreakDownBinding>(inflater, R.layout.layout_product_price_offer_break_down, view, true)
                            val firstPrice = "₹${PriceUtils.getFormattedPriceAsString(firstApplicablePrice, product.roundingRequired)}"
                            val mrp = "₹${PriceUtils.getFormattedPriceAsString(productPricesSummary.mrp, product.roundingRequired)}"
                            firstApplicablePriceBinding.tvPrice.text = firstPrice
                            firstApplicablePriceBinding.tvMrp.text = mrp
                            firstApplicablePriceBinding.tvMrp.paintFlags =
                                firstApplicablePriceBinding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            // The struck-through MRP is hidden when it equals the row price, so no
                            // saving is implied.
                            if (firstApplicablePrice == productPricesSummary.mrp) {
                                firstApplicablePriceBinding.tvMrp.visibility = View.GONE
                            } else {
                                firstApplicablePriceBinding.tvMrp.visibility = View.VISIBLE
                            }
                            firstApplicablePriceBinding.tvQuantity.text = firstQuantity.toString()
                            val savedPercentage = ceil(((productPricesSummary.mrp - firstApplicablePrice) / productPricesSummary.mrp) * 100)
                            firstApplicablePriceBinding.tvOffer.text = "${savedPercentage.toInt()}% off"
                            if (savedPercentage <= 0) {
                                firstApplicablePriceBinding.tvOffer.visibility = View.GONE
                            } else {
                                firstApplicablePriceBinding.tvOffer.visibility = View.VISIBLE
                            }

                            // The second row shows only the last tier's price, but its quantity is
                            // the sum of every tier from index 1 onward. With tiers (50 × 1, 55 ×
                            // 1, 60 × 2), it shows ₹60 with quantity 3.
                            val secondApplicablePrice = productPricesSummary.applicablePrices[productPricesSummary.applicablePrices.size - 1].applicablePrice
                            var quantityCount = 0
                            for (index in 1 until productPricesSummary.applicablePrices.size) {
                                quantityCount += productPricesSummary.applicablePrices[index].quantity
                            }
                            val secondApplicablePriceBinding = DataBindingUtil.inflate<LayoutProductPriceOfferBreakDownBinding>(inflater, R.layout.layout_product_price_offer_break_down, view, true)
                            val secondPrice = "₹${PriceUtils.getFormattedPriceAsString(secondApplicablePrice, product.roundingRequired)}"
                            secondApplicablePriceBinding.tvPrice.text = secondPrice
                            secondApplicablePriceBinding.tvMrp.text = mrp
                            secondApplicablePriceBinding.tvMrp.paintFlags =
                                secondApplicablePriceBinding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            if (secondApplicablePrice == productPricesSummary.mrp) {
                                secondApplicablePriceBinding.tvMrp.visibility = View.GONE
                            } else {
                                secondApplicablePriceBinding.tvMrp.visibility = View.VISIBLE
                            }
                            secondApplicablePriceBinding.tvQuantity.text = quantityCount.toString()
                            // INVISIBLE keeps the offer column's space so the two rows stay
                            // aligned; the second row never shows a percentage.
                            secondApplicablePriceBinding.tvOffer.visibility = View.INVISIBLE

                        }
                    }
                }
            }
        }

        @JvmStatic
        fun setRewardDefault(itemView: View, isDefault: Boolean?) {
            if (isDefault == true) {
                ViewCompat.setBackground(
                    itemView,
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.bg_membership_package_selected
                    )
                )
            } else {
                ViewCompat.setBackground(
                    itemView,
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.bg_membership_package_default
                    )
                )
            }
        }

        /**
         * The length comes from the bound text, not from the EditText's current content. The check
         * avoids calling setSelection again when the cursor is already at the end.
         */
        @JvmStatic
        fun setCursorToEnd(editText: EditText, text: String?) {
            text?.let {
                if (editText.selectionEnd != it.length) {
                    editText.setSelection(it.length)
                }
            }
        }

        @JvmStatic
        fun setAppliedTitle(view: TextView, isApplied: Boolean?) {
            if (isApplied == true) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            }
        }

        @JvmStatic
        fun setHelperText(textView: TextView, helperText: String?) {
            if (helperText.isNullOrEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = helperText
            }
        }

        /**
         * An empty URL never reaches Glide. The logo is used both as the loading placeholder and
         * as the image when starting the load throws.
         */
        @JvmStatic
        fun setImageWithCD(view: ImageView, url: String?) {
            if (url.isNullOrEmpty()) {
                view.setImageResource(R.drawable.logo_country_delight)
            } else {
                try {
                    Glide.with(view.context).load(url).placeholder(R.drawable.logo_country_delight).into(view)
                } catch (ex: Exception) {
                    view.setImageResource(R.drawable.logo_country_delight)
                }
            }
        }

        /**
         * The original price is appended only when it is positive and above the selling price. For
         * example, price 999 and selling price 799 give "₹799 ₹999", with "₹999" recoloured.
         */
        @JvmStatic
        fun setMembershipPrice(
            view: TextView,
            singlePackage: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail
        ) {
            try {
                if (singlePackage.price > 0 && singlePackage.price > singlePackage.selling_price) {
                    val mainPrice = "₹${singlePackage.selling_price}"
                    val subPrice = "₹${singlePackage.price}"
                    val prices = "$mainPrice $subPrice"
                    view.text = colorizeText(prices, subPrice, ContextCompat.getColor(view.context, R.color.black_opaque_sixty))
                } else {
                    view.text = "₹${singlePackage.selling_price}"
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                view.text = "₹${singlePackage.selling_price}"
            }
        }

        /**
         * A null or empty colour makes the background fully transparent (alpha 00) and leaves
         * visibility untouched. A colour string that Color.parseColor rejects leaves the previous
         * background in place.
         */
        @JvmStatic
        fun setViewBackgroundColor(view: View, color: String?) {
            if (color.isNullOrEmpty()) {
                view.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            } else {
                view.visibility = View.VISIBLE
                try {
                    view.setBackgroundColor(Color.parseColor(color))
                } catch (ex: Exception) {
                }
            }
        }

        /**
         * With no CTA text, the view keeps whatever state it had. Status 2 gets a filled shamrock
         * background with white text; any other status gets the outlined style.
         */
        @JvmStatic
        fun setReminderText(view: TextView, data: ReferralModel?) {
            if (data?.cta_text.isNullOrEmpty()) {

            } else {
                if (data?.status_enum == 2) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                } else {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.shamrock))
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.tab_non_selector_refer)
                }
                view.text =  data?.cta_text
            }

        }
        /**
         * Status 2 shows the subtitle in pinkish orange and any other status in shamrock. With no
         * subtitle, the view is not touched.
         */
        @JvmStatic
        fun setAmmountText(view: TextView, data: ReferralModel?) {
            if (data?.sub_title.isNullOrEmpty()) {

            } else {
                if (data?.status_enum == 2) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.pinkish_orange))
                } else {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.shamrock))
                }
                view.text =  data?.sub_title
            }

        }

        /**
         * The default text is set first so a null model still leaves the placeholder. Otherwise it
         * reads, for example, "12 / 30" for 12 days left of 30.
         */
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setDaysRemaining(view: TextView, singlePackage: GetMembershipPlansModel?) {
            view.text = view.resources.getString(R.string.text_default_days_remaining)
            singlePackage?.let {
                try {
                    view.text = "${singlePackage.remaining_days} / ${singlePackage.validity_in_days}"
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    view.text = view.resources.getString(R.string.text_default_days_remaining)
                }
            }
        }

        /**
         * A null model leaves the view unchanged. A null max_discount hides it.
         */
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setDiscountRemaining(view: TextView, singlePackage: GetMembershipPlansModel?) {
            singlePackage?.let {
                try {
                   view.text = singlePackage.max_discount
                    if(singlePackage.max_discount == null){
                        view.visibility = View.GONE
                    }else{
                        view.visibility = View.VISIBLE
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    view.visibility = View.GONE
                }
            }
        }

        /**
         * A null max_discount hides the view, but a non-null one does not make it visible again.
         */
        @JvmStatic
        fun setMaxDiscount(
            view: TextView,
            singlePackage: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail
        ) {
            val maxDiscount = singlePackage.max_discount
            singlePackage.max_discount?.let {
                view.text = maxDiscount
            } ?: kotlin.run {
                view.visibility = View.GONE
            }
        }

        /**
         * The layout is visible only when both the plan detail and its max_discount are present.
         */
        @JvmStatic
        fun setShowMaxDiscount(
            layout: View,
            singlePackage: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail?
        ) {
            if (singlePackage == null) {
                layout.visibility = View.GONE
            } else if (singlePackage.max_discount == null) {
                layout.visibility = View.GONE
            } else {
                layout.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun setWebViewData(webView: WebView, data: String?) {
            if (data.isNullOrEmpty()) {
                webView.visibility = View.GONE
            } else {
                webView.visibility = View.VISIBLE
                // The MIME type carries the charset so the WebView decodes the HTML as UTF-8.
                webView.loadData(data, "text/html; charset=utf-8", "UTF-8")
            }
        }

        /**
         * Without a URL the logo is hidden rather than given a fallback image. It is also hidden
         * if starting the Glide load throws.
         */
        @JvmStatic
        fun setPopupLogo(view: ImageView, url: String?) {
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                try {
                    Glide.with(view.context).load(url).placeholder(R.drawable.vip_icon_bottom_nav).into(view)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    view.visibility = View.GONE
                }
            }
        }

        /**
         * The symbol is prepended to the string as given, with no number formatting.
         */
        @JvmStatic
       fun setPriceWithRupeeSymbol(view:TextView,price:String){
            view.text="₹"+price
       }

    }
}
