package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ConsumptionMembershipDynamicProductListItemBinding
import app.velronia.`in`.countrydelight.databinding.ConsumptionMembershipProductListItemBinding
import app.velronia.`in`.countrydelight.databinding.LayoutCellConversationsItemsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ConversationResModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Data
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipConsumptionDetails
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipConsumptionProductDetails
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipDetailsV1
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BindingAdapters {

    companion object {
        @BindingAdapter(value = ["layout_background_color"], requireAll = true)
        @JvmStatic
        fun setLayoutBackground(view: ConstraintLayout, color: String?) {
            // A null or empty colour uses the drawable resource. Any other value must be a colour
            // string that Color.parseColor accepts, or it throws IllegalArgumentException.
            if (!color.isNullOrEmpty()) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.parseColor(color))
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                // The stroke uses the fill colour, so the 1px border blends into the fill.
                // cornerRadius is in pixels, not dp.
                gradientDrawable.setStroke(1, Color.parseColor(color))
                gradientDrawable.cornerRadius = 8f

                view.background = gradientDrawable
            } else {
                // The drawable resource replaces any GradientDrawable set by an earlier bind.
                view.background =
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.shape_rectangle_corners_sixteen_solid_champagne_yellow
                    )
            }
        }

        @BindingAdapter(value = ["footer_text_color"], requireAll = true)
        @JvmStatic
        fun setFooterTextColor(view: TextView, model: MembershipDetailsV1.Footer?) {
            model?.text?.let {
                if (it.contains("₹")) {
                    var str: String = it
                    // The amount span runs from the ₹ up to the next space, so a space must follow
                    // the amount. Replacing < and > with spaces provides one when the amount is
                    // wrapped, e.g. "Save <₹50> today" becomes "Save  ₹50  today" and the span
                    // covers "₹50". With no space after the ₹, indexOf returns -1 and setSpan
                    // throws.
                    str = str.replace("<", " ").replace(">", " ")
                    // Styles the rupee amount, from the symbol up to the next space
                    val sb = SpannableString(str)
                    sb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        sb.indexOf("₹"),
                        sb.indexOf(" ", sb.indexOf("₹")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.setSpan(
                        TypefaceSpan("roboto_medium"),
                        sb.indexOf("₹"),
                        sb.indexOf(" ", sb.indexOf("₹")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // AbsoluteSizeSpan takes pixels here, so 10dp is converted for the current
                    // density first.
                    sb.setSpan(
                        AbsoluteSizeSpan(Utils.dpToPx(10f, view.context)),
                        sb.indexOf("₹"),
                        sb.indexOf(" ", sb.indexOf("₹")),
                        0
                    )
                    sb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#00b86c")),
                        sb.indexOf("₹"),
                        sb.indexOf(" ", sb.indexOf("₹")),
                        0
                    )
                    view.text = sb
                } else {
                    // This return leaves the whole adapter, not just the let block, so text
                    // without a ₹ is never set and textColor is skipped as well.
                    return
                }
            }

            // Runs only when the text was null or contained a ₹.
            model?.textColor?.let {
                view.setTextColor(Color.parseColor(it))
            }
        }

        @BindingAdapter(value = ["dynamic_footer_text_color"], requireAll = true)
        @JvmStatic
        fun setDynamicFooterTextColor(view: TextView, model: Data.Footer?) {
            model?.text?.let {
                if (it.contains("₹")) {
                    var str: String = it
                    str = str.replace("<", " ").replace(">", " ")
                    // Styles the rupee amount, from the symbol up to the next space
                    val sb = SpannableString(str)
                    sb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        sb.indexOf("₹"),
                        sb.indexOf(" ", sb.indexOf("₹")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.setSpan(
                        TypefaceSpan("roboto_medium"),
                        sb.indexOf("₹"),
                        sb.indexOf(" ", sb.indexOf("₹")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.setSpan(
                        AbsoluteSizeSpan(Utils.dpToPx(10f, view.context)),
                        sb.indexOf("₹"),
                        sb.indexOf(" ", sb.indexOf("₹")),
                        0
                    )
                    sb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#00b86c")),
                        sb.indexOf("₹"),
                        sb.indexOf(" ", sb.indexOf("₹")),
                        0
                    )
                    view.text = sb
                } else {
                    return
                }
            }

            model?.textColor?.let {
                view.setTextColor(Color.parseColor(it))
            }
        }

        @BindingAdapter(value = ["status_text", "status_text_color", "status_bg_color"], requireAll = true)
        @JvmStatic
        fun setStatusText(view: TextView, model: MembershipDetailsV1.Status) {
            // A null text only hides the view. The colour and background below are still applied.
            model.text?.let {
                view.text = it
                view.visibility = View.VISIBLE
            } ?: run {
                view.visibility = View.GONE
            }

            model.textColor?.let {
                view.setTextColor(Color.parseColor(it))
            } ?: run {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            }

            // A missing bgColor restores the resource background, so a recycled view does not keep
            // a previous status colour.
            model.bgColor?.let {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.parseColor(it))
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.setStroke(1, Color.parseColor(it))
                gradientDrawable.cornerRadius = 16f
                view.background = gradientDrawable
            } ?: run {
                view.background =
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.shape_rectangle_corners_eight_solid_shamrock
                    )
            }
        }

        @BindingAdapter(value = ["dynamic_status_text", "dynamic_status_text_color", "dynamic_status_bg_color"], requireAll = true)
        @JvmStatic
        fun setDynamicStatusText(view: TextView, model: Data.Status) {
            model.text?.let {
                view.text = it
                view.visibility = View.VISIBLE
            } ?: run {
                view.visibility = View.GONE
            }

            model.textColor?.let {
                view.setTextColor(Color.parseColor(it))
            } ?: run {
                // Defaults to white text on the shamrock background.
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            }

            model.bgColor?.let {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.parseColor(it))
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.setStroke(1, Color.parseColor(it))
                gradientDrawable.cornerRadius = 16f
                view.background = gradientDrawable
            } ?: run {
                view.background =
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.shape_rectangle_corners_eight_solid_shamrock
                    )
            }
        }

        @BindingAdapter(value = ["chat_transaction_status_text", "chat_transaction_status_text_color", "chat_transaction_status_bg_color"], requireAll = true)
        @JvmStatic
        fun setChatTransactionStatusText(view: TextView, model: MembershipConsumptionDetails.HeaderData.Status?) {
            // A null model hides the view and falls back to shamrock text on the pale grey
            // background.
            model?.text?.let {
                view.text = it
                view.visibility = View.VISIBLE
            } ?: run {
                view.visibility = View.GONE
            }

            model?.textColor?.let {
                view.setTextColor(Color.parseColor(it))
            } ?: run {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.shamrock))
            }

            model?.bgColor?.let {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.parseColor(it))
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.setStroke(1, Color.parseColor(it))
                gradientDrawable.cornerRadius = 16f
                view.background = gradientDrawable
            } ?: run {
                view.background =
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.bg_rounded_filled_pale_grey_three
                    )
            }
        }

        @BindingAdapter(value = ["dynamic_chat_transaction_status_text", "dynamic_chat_transaction_status_text_color", "dynamic_chat_transaction_status_bg_color"], requireAll = true)
        @JvmStatic
        fun setDynamicChatTransactionStatusText(view: TextView, model: Data.HeaderData.Status?) {
            model?.text?.let {
                view.text = it
                view.visibility = View.VISIBLE
            } ?: run {
                view.visibility = View.GONE
            }

            model?.textColor?.let {
                view.setTextColor(Color.parseColor(it))
            } ?: run {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.shamrock))
            }

            model?.bgColor?.let {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.parseColor(it))
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.setStroke(1, Color.parseColor(it))
                gradientDrawable.cornerRadius = 16f
                view.background = gradientDrawable
            } ?: run {
                view.background =
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.bg_rounded_filled_pale_grey_three
                    )
            }
        }

        @BindingAdapter(value = ["apply_title_separator", "apply_text"], requireAll = true)
        @JvmStatic
        fun setTitleWithSeparator(textView: TextView, title: String?) {
            title?.let {
                // split always returns at least one element, so this keeps the text before the
                // first "-". For example, "Toned Milk - 500ml" shows "Toned Milk ". A null title
                // leaves the previous text in place.
                val titleList = title.split("-")
                val productTitle = titleList.firstOrNull() ?: ""
                textView.text = productTitle
            }
        }

        @BindingAdapter(value = ["apply_order_item_details_price_info"], requireAll = true)
        @JvmStatic
        fun <T> setOrderItemDetailsPriceInfo(viewGroup: ViewGroup, transactionDetails: List<T>?) {
            // Removing the old rows first stops a rebind from appending duplicates. A null or
            // empty list leaves the group empty.
            viewGroup.removeAllViews()
            if (transactionDetails.isNullOrEmpty().not()) {
                val inflater: LayoutInflater =
                    viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                transactionDetails?.let {
                    it.forEach { transactionDetail ->
                        when (transactionDetail) {
                            is Data.MembershipTransactionDetail -> {
                                // attachToRoot is true, so each inflated row is added to viewGroup
                                // directly.
                                DataBindingUtil.inflate<ConsumptionMembershipDynamicProductListItemBinding>(
                                    inflater, R.layout.consumption_membership_dynamic_product_list_item, viewGroup, true
                                ).apply {
                                    productDetail = transactionDetail
                                }
                            }

                            is ConversationResModel.Data.ChatDetail -> {
                                DataBindingUtil.inflate<LayoutCellConversationsItemsBinding>(
                                    inflater, R.layout.layout_cell_conversations_items, viewGroup, true
                                ).apply {
                                    support = transactionDetail
                                }
                            }

                            else -> {
                                DataBindingUtil.inflate<ConsumptionMembershipProductListItemBinding>(
                                    inflater, R.layout.consumption_membership_product_list_item, viewGroup, true
                                ).apply {
                                    // Any element that is neither of the two types above must be
                                    // this type, or the cast throws ClassCastException.
                                    productDetail = transactionDetail as MembershipConsumptionProductDetails.MembershipTransactionDetail
                                }
                            }
                        }
                    }
                }
            }
        }

        @BindingAdapter(value = ["apply_strike_through"], requireAll = true)
        @JvmStatic
        fun setStrikeThroughText(view: TextView, amount: String?) {
            // The amount must be bound non-null, since !! throws NullPointerException on null.
            val spannableString = SpannableString(amount!!)
            spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spannableString
        }

        @BindingAdapter(value = ["apply_price", "text_color"], requireAll = false)
        @JvmStatic
        fun setPriceText(view: TextView, textViewString: String?) {
            textViewString?.let {
                view.setPriceText(textViewString)
                // The text is set before this check, so a hidden view still holds it. Strings
                // containing "null" anywhere, such as "₹null", count as missing.
                if (textViewString.contains("null") || textViewString == "") view.visibility = View.GONE else view.visibility = View.VISIBLE
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @BindingAdapter(value = ["apply_model_price"], requireAll = false)
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setModelValue(view: TextView, amount: Double?) {
            amount?.let {
                // The ₹ is prepended here, so the formatted price must not include a currency
                // symbol. A null amount hides the view.
                view.text = "₹" + PriceUtils.getFormattedPriceAsString(it, false)
                view.visibility = View.VISIBLE
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @BindingAdapter(value = ["apply_discount_info"], requireAll = false)
        @JvmStatic
        fun setChatProductDiscountOfferInfoText(view: TextView, modelType: Any?) {
            modelType?.let {
                if (it is DiscountedProductsInfo.Product.ProductDetail.OfferInfo) {
                    if (it.offerText.isNullOrEmpty().not()) {
                        view.visibility = View.VISIBLE
                        view.text = it.offerText
                        val gradientDrawable = GradientDrawable().apply {
                            // A null colour falls back to "#FFE380". A malformed colour string
                            // makes Color.parseColor throw IllegalArgumentException.
                            setColor(Color.parseColor(it.offerTextBgColour ?: "#FFE380"))
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = Utils.dpToPx(10.0f).toFloat()
                        }
                        view.background = gradientDrawable

                        // The VIP icon is only ever added here, never removed. A false or null
                        // showVipIcon keeps whatever compound drawable the view already had.
                        if (it.showVipIcon == true) {
                            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_vip_new, 0, 0, 0)
                            view.compoundDrawablePadding = 2
                        }

                        view.gravity = Gravity.CENTER
                    } else {
                        view.visibility = View.GONE
                    }
                } else if (it is DeliveryDataModel.Deliveries.Tag) {
                    if (it.label.isNullOrEmpty().not()) {
                        view.visibility = View.VISIBLE
                        view.text = it.label
                        val gradientDrawable = GradientDrawable().apply {
                            setColor(Color.parseColor(it.background_color ?: "#FFE380"))
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = Utils.dpToPx(10.0f).toFloat()
                        }
                        view.background = gradientDrawable

                        // The Glide request is tied to this context's lifecycle.
                        val context: Context = view.context
                        // A remote icon is loaded asynchronously and set on the view once ready
                        val img: Drawable? = it.icon?.let { icon ->
                            if (icon.length <= 0) {
                                ContextCompat.getDrawable(context, R.drawable.vip_icon_coffee_small)
                            } else {
                                Glide.with(context)
                                    .load(icon)
                                    .placeholder(R.drawable.vip_icon_coffee_small)
                                    .into(object : CustomTarget<Drawable>() {
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                            view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                                null
                            }
                        }

                        // For a remote icon, img is null, so this clears any earlier icon right
                        // away. The loaded drawable is set later in onResourceReady. A null icon
                        // also leaves the tag with no drawable.
                        view.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
                        view.compoundDrawablePadding = view.context.resources.getDimensionPixelSize(R.dimen.standard_2_dp)

                        view.gravity = Gravity.CENTER
                    } else {
                        view.visibility = View.GONE
                    }
                }
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @BindingAdapter(value = ["apply_view_height", "model_size"], requireAll = false)
        @JvmStatic
        fun setLayoutHeight(view: View, spanCount: Int, size: Int, isPriceGrammage: Boolean) {
            val metrics = DisplayMetrics()
            ((view.context as ContextWrapper).baseContext as Activity).windowManager.defaultDisplay.getRealMetrics(metrics)
            val width = metrics.widthPixels
            val height: Int
            // Square cell sized from the screen width and the number of visible columns
            if (isPriceGrammage.not()) {
                height = if (spanCount >= size) {
                    if (size <= 2) {
                        ((width - Utils.dpToPx(33.0f)) / 2).toInt()
                    } else {
                        (width / (size - 1 + 1.8)).toInt()
                    }
                } else {
                    (width / (spanCount + 1.8)).toInt()
                }
            } else {
                // For price-grammage cells, a spanCount of 2 or 3 uses fixed divisors regardless
                // of size. Only other span counts fall back to the formula above.
                height = if (spanCount == 2) {
                    ((width - Utils.dpToPx(33.0f)) / 2).toInt()
                } else if (spanCount == 3) {
                    ((width - Utils.dpToPx(33.0f)) / 3.1).toInt()
                } else {
                    if (spanCount >= size) {
                        if (size <= 2) {
                            ((width - Utils.dpToPx(33.0f)) / 2).toInt()
                        } else {
                            (width / (size - 1 + 1.8)).toInt()
                        }
                    } else {
                        (width / (spanCount + 1.8)).toInt()
                    }
                }
            }

            val layoutParams = view.layoutParams
            layoutParams.height = height
            // Width is set equal to height, so the cell stays square.
            layoutParams.width = height
            view.layoutParams = layoutParams
        }
    }
}
