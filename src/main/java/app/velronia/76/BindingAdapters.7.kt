package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductSubscriptionOfferDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.SubscriptionListResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

// The companion object's view-binding helpers that set text, visibility, price, subscription
// and image state on views from product and subscription models.
class BindingAdapters {

    companion object {
        @JvmStatic
        @BindingAdapter("setProductQualityReport")
        fun setProductQualityReport(view: TextView, model: ProductResponseModel.Category.Product?) {
            // Visibility follows the report URL, not the text. A non-empty URL shows the view even
            // if qualityReportText is null.
            model?.productLabelInfo?.qualityReportUrl?.let {
                if (it.isNotEmpty()) {
                    view.visibility = View.VISIBLE
                    view.text = model.productLabelInfo?.qualityReportText
                } else {
                    view.visibility = View.GONE
                }
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setProductLabelData")
        fun setProductLabelData(view: TextView, model: ProductResponseModel.Category.Product?) {
            // The offer branch runs when subscribable is true or null (anything but false) and the
            // offer text is non-empty. A null model fails the text check and falls to the label
            // branch.
            if (model?.subscribable != false && (model?.priceInfo?.subscribeOfferText?.isNotEmpty() == true)) {
                view.visibility = View.VISIBLE
                // The default color applies only when labelTextColor is null. An unparsable string
                // reaches Color.parseColor unchanged.
                view.setTextColor(Color.parseColor(model?.productLabelInfo?.labelTextColor ?: "#00b86c"))
                view.setPriceText(model?.priceInfo?.subscribeOfferText ?: "")

            } else {
                model?.productLabelInfo?.labelText?.let {
                    if (it.isNotEmpty()) {
                        view.visibility = View.VISIBLE
                        view.text = model.productLabelInfo?.labelText

                        // Color.parseColor throws IllegalArgumentException for strings it cannot
                        // parse.
                        try {
                            view.setTextColor(
                                Color.parseColor(
                                    model.productLabelInfo?.labelTextColor ?: "#00b86c"
                                )
                            )
                        } catch (exception: Exception) {
                            // An invalid color keeps the current text color
                        }

                    } else {
                        view.visibility = View.GONE
                    }
                } ?: run {
                    view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setProductComboData")
        fun setProductComboData(view: TextView, model: ProductResponseModel.Category.Product?) {
            model?.let {
                if (!model.subProducts.isNullOrEmpty()) {
                    view.visibility = View.VISIBLE
                    view.text = "Combo"
                } else {
                    view.visibility = View.GONE
                }
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setProductUnit", "showWeightedUnit", "isMultiVariantRequired")
        fun setProductUnit(
            view: TextView,
            model: ProductResponseModel.Category.Product?,
            showWeightedUnit: Boolean? = false,
            isMultiVariantRequired: Boolean? = false,
        ) {
            model?.let {
                // A multi-variant product always hides the unit, whatever the other flags are.
                if (isMultiVariantRequired == true)
                    view.visibility = View.GONE
                else if (model.subProducts.isNullOrEmpty()) {
                    if (!model.displayUnit.isNullOrEmpty()) {
                        view.visibility = View.VISIBLE
                        view.text =
                            if (showWeightedUnit == true && model.toMultiplyByQuantity == true && !model.multiplyUnit.isNullOrEmpty())
                                // The weighted form joins multiplierUnit and multiplyUnit with a
                                // space. For example, "2" and "kg" give "2 kg".
                                model.multiplierUnit + " " + model.multiplyUnit
                            else
                                model.displayUnit
                    } else {
                        view.visibility = View.GONE
                    }
                } else
                    view.visibility = View.GONE
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setProductMRP")
        fun setProductMRP(view: TextView, model: ProductResponseModel.Category.Product?) {
            model?.let {
                if (model.priceInfo.mrp > 0.0) {
                    val price = "\u20b9" + PriceUtils.getFormattedPriceAsString(
                        model.priceInfo.mrp, model.roundingRequired)
                    view.visibility = View.VISIBLE
                    try {
                        view.setPriceText(price)
                    } catch (e : Exception) {
                        // If setPriceText throws, the same string is shown as plain text.
                        view.text = price
                    }
                    // OR-ing keeps the view's existing paint flags while adding strike-through.
                    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // The MRP stays visible only when it differs from the selling price, so equal
                    // prices show no struck-out amount. This is an exact Double comparison.
                    if (model.priceInfo.mrp == PriceUtils.getProductPrice(model.priceInfo))
                        view.visibility = View.GONE
                    else view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } ?: run {
                view.visibility = View.GONE
            }

        }

        @JvmStatic
        @BindingAdapter("setCartProductMRP")
        fun setCartProductMRP(view: TextView, model: ProductResponseModel.Category.Product?) {
            model?.let {
                if (model.priceInfo.mrp > 0.0) {
                    val price = "\u20b9" + PriceUtils.getFormattedPriceAsString(
                        PriceUtils.getProductMRP(model.priceInfo)*PriceUtils.getWeightMultiplierForPrice(model), model.roundingRequired)
                    view.visibility = View.VISIBLE
                    try {
                        view.setPriceText(price)
                    } catch (e : Exception) {
                        view.text = price
                    }
                    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    if (model.priceInfo.mrp == PriceUtils.getProductPriceWithWeightedMultiplier(model))
                        view.visibility = View.GONE
                    else view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } ?: run {
                view.visibility = View.GONE
            }

        }

        @JvmStatic
        @BindingAdapter("setProductPrice", "showFree")
        fun setProductPrice(
            view: TextView,
            model: ProductResponseModel.Category.Product?,
            showFree: Boolean? = false
        ) {
            model?.let {
                val productPrice = PriceUtils.getProductPrice(model.priceInfo)
                val price =
                    "\u20b9" + PriceUtils.getFormattedPriceAsString(
                        productPrice, model.roundingRequired
                    )
                // A zero price shows the FREE label only when showFree is true. Otherwise it shows
                // the formatted zero price.
                if (productPrice == 0.0 && showFree == true) {
                    view.visibility = View.VISIBLE
                    view.text = view.context.resources.getString(R.string.text_uppercase_free)
                    view.setTextColor(view.context.getColor(R.color.shamrock))
                } else {
                    view.visibility = View.VISIBLE
                    // Per-unit pricing appends the unit after a slash, such as "<price>/kg".
                    if (model.toMultiplyByQuantity == true && !model.multiplyUnit.isNullOrEmpty())
                        view.text = price + "/" + model.multiplyUnit
                    else view.text = price
                }
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setCartProductPrice", "colorOfFree")
        fun setCartProductPrice(
            view: TextView,
            model: ProductResponseModel.Category.Product?,
            colorOfFree: String? = null
        ) {
            model?.let {
                // lastApplicablePrice, when present, takes precedence over the computed weighted
                // price.
                val productPrice = model.lastApplicablePrice ?: PriceUtils.getProductPriceWithWeightedMultiplier(model)
                val price =
                    if (productPrice == 0.0)
                        view.resources.getString(R.string.text_uppercase_free)
                    else "\u20b9" + PriceUtils.getFormattedPriceAsString(
                        productPrice, model.roundingRequired
                    )
                view.visibility = View.VISIBLE
                try {
                    // The FREE string and colorOfFree are passed along so the extension can style
                    // a free price. Any exception falls back to plain text.
                    view.setStrikeThroughAndColorPriceText(
                        price, "", view.resources.getString(R.string.text_uppercase_free), colorOfFree
                    )
                } catch (e : Exception) {
                    view.text = price
                }
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setVipValidityMessage", "validity")
        fun setVipValidityMessage(view: TextView, message : String?, validity : String?) {
            // Both values are required. A missing validity hides the view even when the message
            // has no placeholder.
            if (message.isNullOrEmpty() || validity.isNullOrEmpty()) {
                view.visibility = View.GONE
                return
            }
            // Without the placeholder, the message is shown as plain text with no bold span.
            if (!message.contains("##validity_days")) {
                view.text = message
                view.visibility = View.VISIBLE
                return
            }
            view.visibility = View.VISIBLE
            // replace() substitutes every placeholder occurrence, not just the first.
            val replacedMessage = message.replace("##validity_days", validity)

            val spannableString = SpannableString(replacedMessage)

            // Only the first occurrence of validity is bolded. If that text already appears
            // earlier in the message, the earlier copy gets the bold. For example, "Valid for
            // ##validity_days days" with validity "30" becomes "Valid for 30 days", and characters
            // 10 to 12 are bolded.
            val startIndex = replacedMessage.indexOf(validity)
            if (startIndex != -1) {
                val boldStyle = StyleSpan(Typeface.BOLD)
                // EXCLUSIVE_EXCLUSIVE keeps text inserted right at either edge of the span from
                // turning bold.
                spannableString.setSpan(boldStyle, startIndex, startIndex + validity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.text = spannableString
        }

        @JvmStatic
        @BindingAdapter("setProductPriceOrderStatus")
        fun setProductPriceOrderStatus(view: TextView, model: ProductResponseModel.Category.Product?) {
            model?.let {
                // The same precedence as the cart price applies here, but zero is shown as a
                // formatted amount, not FREE.
                val productPrice = model.lastApplicablePrice ?: PriceUtils.getProductPriceWithWeightedMultiplier(model)
                val price =
                    "\u20b9" + PriceUtils.getFormattedPriceAsString(
                        productPrice, model.roundingRequired
                    )
                view.visibility = View.VISIBLE
                view.text = price
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setLoadImageWithWaiting")
        fun setLoadImageWithWaiting(view: ImageView, url: String?) {
            if (!url.isNullOrEmpty()) {
                // The waiting icon covers both loading and failure. An empty URL sets it directly,
                // without starting a Glide request.
                Glide.with(view.context)
                    .load(url)
                    .placeholder(R.drawable.ic_waiting)
                    .error(R.drawable.ic_waiting)
                    .into(view)
            } else {
                view.setImageResource(R.drawable.ic_waiting)
            }
        }

        @JvmStatic
        @BindingAdapter("setLoadImageWithPlaceHolder", "placeHolder")
        fun setLoadImageWithPlaceHolder(view: ImageView, url: String?, placeHolder: Drawable?) {
            if (!url.isNullOrEmpty()) {
                Glide.with(view.context)
                    .load(url)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .into(view)
            } else {
                // A null placeholder clears the image.
                view.setImageDrawable(placeHolder)
            }
        }

        @JvmStatic
        @BindingAdapter("setAspectRatioImageview", "aspectHeight")
        fun setAspectRatioImageview(
            view: ConstraintLayout,
            imageView: View,
            width: Int?,
            height: Int?
        ) {
            // The ratio needs both sides positive. Otherwise the layout's constraints are left
            // untouched.
            if (width == null || height == null || width <= 0 || height <= 0)
                return

            ConstraintSet().run {
                // Cloning copies the current constraints so applyTo changes only the ratio.
                clone(view)
                // The ratio string is "width:height". For example, 16 and 9 give "16:9". imageView
                // needs an id, because ConstraintSet keys constraints by view id.
                setDimensionRatio(imageView.id, "$width:$height")
                applyTo(view)
            }
        }

        @JvmStatic
        @BindingAdapter("setLoadFreeZoneImageBg", "category_position")
        fun setLoadFreeZoneImageBg(view: ImageView, url: String?, position: Int) {
            // The position-based drawable is both the placeholder and the error image.
            setLoadImageWithPlaceHolder(view, url, getFreeDrawable(view.context, position))
        }
        @SuppressLint("UseCompatLoadingForDrawables")
        private fun getFreeDrawable(context: Context, position: Int): Drawable? {
            // Positions 0 to 3 each get their own background. Every other value, including
            // negatives, gets the default shape.
            return when (position) {
                0 -> {
                    context.getDrawable(R.drawable.ic_free_zone_bg_category)
                }

                1 -> {
                    context.getDrawable(R.drawable.ic_free_zone_bg_category2)
                }

                2 -> {
                    context.getDrawable(R.drawable.ic_free_zone_bg_category3)
                }

                3 -> {
                    context.getDrawable(R.drawable.ic_free_zone_bg_category4)
                }

                else -> {
                    context.getDrawable(R.drawable.shape_rectangle_corners_sixteen_padding_ten_solid_white)
                }
            }
        }


        @JvmStatic
        @BindingAdapter("setLoadImageWithWaitingInvisible")
        fun setLoadImageWithWaitingInvisible(view: ImageView, url: String?) {
            if (!url.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                Glide.with(view.context)
                    .load(url)
                    .placeholder(R.drawable.ic_waiting)
                    .error(R.drawable.ic_waiting)
                    .into(view)
            } else {
                // INVISIBLE keeps the view's layout space when there is no URL.
                view.visibility = View.INVISIBLE
            }
        }

        @JvmStatic
        @BindingAdapter("setLoadImageWithGone")
        fun setLoadImageWithGone(view: ImageView, url: String?) {
            if (!url.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                Glide.with(view.context)
                    .load(url)
                    .placeholder(R.drawable.ic_waiting)
                    .error(R.drawable.ic_waiting)
                    .into(view)
            } else {
                // GONE removes the view from layout when there is no URL.
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setProductSubscriptionImage")
        fun setProductSubscriptionImage(view: ImageView, model: ProductResponseModel.Category.Product?) {
            model?.let {
                // Only subscribable == true shows the image. Null and false both hide it.
                if (model.subscribable == null) {
                    view.visibility = View.GONE
                } else if (model.subscribable == true) {
                    view.visibility = View.VISIBLE
                } else if (model.subscribable == false) {
                    view.visibility = View.GONE
                } else view.visibility = View.GONE
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setProductSubscriptionButton")
        fun setProductSubscriptionButton(view: TextView, model: ProductResponseModel.Category.Product?) {
            model?.let {
                // The button is the inverse of the subscription image: only false shows it, and
                // null hides both.
                if (model.subscribable == null) {
                    view.visibility = View.GONE
                } else if (model.subscribable == true) {
                    view.visibility = View.GONE
                } else if (model.subscribable == false) {
                    view.visibility = View.VISIBLE
                } else view.visibility = View.GONE
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setProductUnitOffer")
        fun setProductUnitOffer(view: TextView, model: ProductResponseModel.Category.Product?) {
            model?.let {
                // All three conditions must hold. A null remainingOfferQuantity counts as 0, so
                // the view is hidden.
                if (model.priceInfo.offerId != null && (model.priceInfo.remainingOfferQuantity
                        ?: 0) > 0 && !model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty()
                ) {
                    view.visibility = View.VISIBLE
                    view.text = model.priceInfo.remainingOfferOrderQuantity
                } else view.visibility = View.GONE
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setProductSubscriptionStatus")
        fun setProductSubscriptionStatus(view: TextView, subscription: SubscriptionListResponseModel.Subscription?) {
            subscription?.let {
                view.visibility = View.VISIBLE
                // Weekly subscriptions show only the frequency name. Others append the quantity,
                // as in "<name>, Qty:2".
                if(subscription.frequency.id == ProductFrequencyType.WEEKLY.frequencyId){
                    view.text = subscription.frequency.name
                }else{
                    view.text = subscription.frequency.name+", "+"Qty"+":"+subscription.quantity
                }
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("setSubscriptionOfferDetails")
        fun setSubscriptionOfferDetails(viewGroup: ViewGroup, entries : ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer?) {
            // Clearing first keeps repeated bindings from stacking rows. A null or empty list
            // leaves the container empty.
            viewGroup.removeAllViews()
            if (entries?.offerDetailText.isNullOrEmpty()) {
                return
            }
            val vi = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            entries?.offerDetailText?.forEach {
                // attachToRoot is true, so each inflated row is added to viewGroup in list order.
                // The cast depends on this layout's generated binding class.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(vi, R.layout.layout_product_subscription_offer_details, viewGroup, true)
                (binding as LayoutProductSubscriptionOfferDetailsBinding).tvDetails.text = "\u2b24 $it"
            }
        }
    }
}
