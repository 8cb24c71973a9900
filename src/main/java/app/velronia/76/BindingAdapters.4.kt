package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.models.TotalDetailedInfoModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.Divisions
import app.velronia.`in`.countrydelight.databinding.LayoutRowMonthlyBillDeliveryAmountsBinding
import app.velronia.`in`.countrydelight.milktestreport.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.modules.bill.data.models.MonthlyBillModel
import app.velronia.`in`.countrydelight.modules.bill.ui.adapters.MonthlyDeliveriesAdapter
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import kotlin.math.roundToInt

class BindingAdapters {

    companion object {

        private val VIP_REGEX = "VIP".toRegex()
        private val MUSEO_900_FONT: Int = R.font.museo_slab_900

        @JvmStatic
        fun setVIPTextToMuseo900WithoutAlteringSize(view: TextView, textViewString: CharSequence, textToBeAltered : String? = null) {
            // The extra text is only styled when the string also contains "VIP". Otherwise the
            // text is set unstyled and textToBeAltered is ignored.
            if (textViewString.indexOf("VIP") >= 0) {
                val matches : List<Int> = VIP_REGEX.findAll(textViewString)
                    .map { it.range.first }.toList()
                val stringBuilder = SpannableString(textViewString)

                val typeface = Typeface.create(ResourcesCompat.getFont(view.context, MUSEO_900_FONT), Typeface.NORMAL)
                for (index in matches) {
                    val startingIndex = index
                    // Each span is 3 characters, the length of "VIP".
                    val endingIndex = startingIndex + 3

                    // TypefaceSpan only takes a Typeface from Android P (API 28) on, so older
                    // devices get the plain text with no VIP styling.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        stringBuilder.setSpan(TypefaceSpan(typeface), startingIndex, endingIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                }

                if (textToBeAltered != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // The text is compiled as a regex, so characters such as . or + act as
                        // pattern symbols. Each span is as long as the given text, not the match.
                        val matchesAmount: List<Int> = textToBeAltered.toRegex().findAll(textViewString)
                            .map {
                                it.range.first
                            }.toList()

                        for (index in matchesAmount) {
                            val startingIndex = index
                            val endingIndex = startingIndex + textToBeAltered.length
                            stringBuilder.setSpan(TypefaceSpan(typeface), startingIndex, endingIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                view.text = stringBuilder
            } else {
                view.text = textViewString
            }
        }

        @BindingAdapter("setTextWithVipInMuseo900")
        @JvmStatic
        fun setTextWithVipInMuseo900(view: TextView, text: String?) {
            // TextUtils.isEmpty treats both null and "" as empty, and either one hides the view.
            if(TextUtils.isEmpty(text)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                setVIPTextToMuseo900WithoutAlteringSize(view, text ?: "")
            }
        }

        @BindingAdapter(value = ["setAmountTag", "setAmountForTag", "setTagToMatch"])
        @JvmStatic
        fun setAmountAndTagToMuseo900WithoutAlteringSize(view: TextView, amountAndTagText: String? = null,
                                                         amountForTag : String? = null, tagToMatch : String? = null) {
            // All three values are needed. If any is null or empty the view is hidden.
            if (amountAndTagText.isNullOrEmpty() || tagToMatch.isNullOrEmpty() || amountForTag.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                // With text "Save ##amount with ##tag", tag "VIP" and amount "50", this gives
                // "Save ₹50 with VIP". The spans then cover "VIP" at 14..17 and "50" at 6..8, so
                // the ₹ sign itself stays unstyled.
                val final = amountAndTagText.replace("##tag", tagToMatch).replace("##amount", "₹" + amountForTag)
                val matches : List<Int> = tagToMatch.toRegex().findAll(final)
                    .map { it.range.first }.toList()
                val stringBuilder = SpannableString(final)

                /**
                 * Loads the Museo 900 typeface used for the tag and amount spans.
                 */
                var typeface : Typeface? = null
                // A missing font resource leaves typeface null, and the text is then shown without
                // the spans.
                try {
                    typeface = ResourcesCompat.getFont(view.context, MUSEO_900_FONT)
                } catch (nfe: android.content.res.Resources.NotFoundException) {
                    // Without the font the text is shown without the spans
                }
                val finalTypeface = if(typeface!= null) {
                    Typeface.create(typeface, Typeface.NORMAL)
                } else {
                    null
                }
                for (index in matches) {
                    val startingIndex = index
                    val endingIndex = startingIndex + tagToMatch.length

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        && finalTypeface!=null) {
                        stringBuilder.setSpan(TypefaceSpan(finalTypeface), startingIndex, endingIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The amount is used as a regex pattern, so every place the pattern matches in
                    // the final text is styled, including inside the tag or the template text.
                    val matchesAmount: List<Int> = amountForTag.toRegex().findAll(final)
                        .map {
                            it.range.first
                        }.toList()

                    for (index in matchesAmount) {
                        val startingIndex = index
                        val endingIndex = startingIndex + amountForTag.length
                        if(finalTypeface!=null) {
                            stringBuilder.setSpan(TypefaceSpan(finalTypeface), startingIndex, endingIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

                view.visibility = View.VISIBLE
                view.text = stringBuilder
            }
        }

        @BindingAdapter("setCheckedForMembershipSwitch")
        @JvmStatic fun setMembershipSwitchState(view: SwitchCompat, state: Boolean?) {
            // Null hides the switch and false shows it unchecked. True leaves both visibility and
            // checked state as they already were.
            if (state == null) {
                view.visibility = View.GONE
            } else if (!state) {
                view.visibility = View.VISIBLE
                view.isChecked = state
            }
        }

        @BindingAdapter("setMembershipBenefitProductDiscountAmount")
        @SuppressLint("SetTextI18n")
        @JvmStatic fun setMembershipBenefitProductDiscountAmount(view: TextView, amount: Double) {
            // The Double is printed as is, so 50.0 shows as "₹ 50.0".
            view.text = "₹ $amount"
        }

        @BindingAdapter("setMembershipBenefitProductAmount")
        @SuppressLint("SetTextI18n")
        @JvmStatic fun setMembershipBenefitProductAmount(view: TextView, amount: Double) {
            val spanQty = SpannableString("₹ $amount")
            spanQty.setSpan(
                StrikethroughSpan(),
                0, spanQty.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spanQty
        }

        @BindingAdapter("setMembershipBenefitProductAmountWithRoundOf")
        @SuppressLint("SetTextI18n")
        @JvmStatic fun setMembershipBenefitProductAmountWithRoundOf(view: TextView, amount: Double) {
            // roundToInt rounds halves up, so 49.5 shows as "₹ 50". NaN throws here.
            val mrpPrice = amount.roundToInt()
            val spanQty = SpannableString("₹ $mrpPrice")
            spanQty.setSpan(
                StrikethroughSpan(),
                0, spanQty.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spanQty
        }

        @BindingAdapter("setProductQuantity")
        @JvmStatic fun setProductQuantity(view: TextView, quantity: Double?) {
            if (quantity == null) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE

                var qty = quantity.toString()
                try {
                    // "#.##" drops trailing zeros and keeps at most two decimals, so 2.50 becomes
                    // "2.5", 1.0 becomes "1" and 0.333 becomes "0.33". Separators follow the
                    // device's default locale.
                    qty = "" + DecimalFormat("#.##").format(quantity)
                } catch (ex: Exception) {
                    // Falls back to the unformatted value
                }

                view.text = "x $qty"
            }
        }

        @BindingAdapter("setOrderTypeTag")
        @JvmStatic fun setOrderTypeTag(view: TextView, orderType : Int?) {
            view.visibility = View.VISIBLE
            // Type 1 is shown as a rapid order and types 2 and 3 as a morning order. Any other
            // value, null included, hides the tag.
            if (orderType == 1) {
                ViewCompat.setBackground(
                    view,
                    AppCompatResources.getDrawable(view.context, R.drawable.bg_support_order_type_rapid)
                )
                view.text = view.context.resources.getString(R.string.rapid_order)
            } else if (orderType == 2 || orderType == 3) {
                ViewCompat.setBackground(
                    view,
                    AppCompatResources.getDrawable(view.context, R.drawable.bg_support_order_type_fnv)
                )
                view.text = view.context.resources.getString(R.string.morning_order)
            } else {
                view.visibility = View.GONE
            }
        }

        @BindingAdapter("setOrderStatusIcon")
        @JvmStatic fun setOrderStatusIcon(view: ImageView, orderStatusType: Int?) {
            view.visibility = View.VISIBLE
            // Status 8 is delivered, 7 and 0 are not delivered, and 6 is partial. Null and every
            // other value show the waiting clock.
            if (orderStatusType != null && orderStatusType == 8) {
                view.setImageResource(R.drawable.icon_order_status_delivered)
            } else if (orderStatusType != null && orderStatusType == 7) {
                view.setImageResource(R.drawable.icon_order_status_not_delivered)
            } else if (orderStatusType != null && orderStatusType == 0) {
                view.setImageResource(R.drawable.icon_order_status_not_delivered)
            } else if(orderStatusType != null && orderStatusType == 6) {
                view.setImageResource(R.drawable.icon_order_status_partial)
            }  else {
                view.setImageResource(R.drawable.wait_clock)
            }
        }

        @BindingAdapter("setCheckVisibility")
        @JvmStatic fun setCheckVisibility(textView: TextView, data: String?) {
            // Only the exact string "0.0" counts as zero here. Values such as "0" or "0.00" still
            // show the view.
            if (data == null || data.isEmpty() || data == "0.0") {
                textView.visibility = View.GONE
            } else{
                textView.visibility = View.VISIBLE
            }
        }

        @BindingAdapter("setCheckVisibilityAndSetData")
        @JvmStatic fun setCheckVisibilityAndSetData(textView: TextView, data: String?) {
            if (data == null || data.isEmpty()) {
                textView.visibility = View.GONE
            } else{
                textView.visibility = View.VISIBLE
                textView.text = HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        @BindingAdapter("setSupportStatusChecked")
        @JvmStatic fun setSupportStatusChecked(textView: TextView, condition: String?) {
            if (condition == null || condition.isEmpty()) {
                textView.visibility = View.GONE
            } else{
                textView.visibility = View.VISIBLE
                // Conditions other than O, P and R keep the view visible with whatever background
                // it already had.
                when (condition) {
                    "O", "P" -> {
                        textView.background =
                            AppCompatResources.getDrawable(
                                CountryDelightApplication.getAppInstance(),
                                R.drawable.shape_rectangle_corners_four_solid_orange_bright
                            )
                    }
                    "R" -> {
                        textView.background =
                            AppCompatResources.getDrawable(
                                CountryDelightApplication.getAppInstance(),
                                R.drawable.shape_rectangle_corners_four_solid_shamrock
                            )
                    }
                }
            }
        }

        @BindingAdapter("setLoadImage")
        @JvmStatic fun setLoadImage(view: ImageView, profileImage: String?) {
            Glide.with(view.context).load(profileImage)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher).into(view)
        }

        @BindingAdapter("imageUrl")
        @JvmStatic fun setUrlImage(view: ImageView, url: Any?) {
            // A String URL and an Int resource id both go through Glide, and a BitmapDrawable is
            // set directly. Anything else, null included, hides the view, and no branch sets it
            // back to VISIBLE.
            when (url) {
                is String -> {
                    Glide.with(view.context).load(url)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher).into(view)
                }
                is Int -> {
                    Glide.with(view.context).load(url)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher).into(view)
                }
                is BitmapDrawable -> {
                    view.setImageDrawable(url)
                }
                else -> {
                    view.visibility = View.GONE
                }
            }
        }

        @BindingAdapter("setLoadCategoryImage")
        @JvmStatic fun setLoadCategoryImage(view: ImageView, category: ProductCategoryModel?) {
            if (category != null) {
                // An FNV category with id 0 and no icon uses the bundled basket icon instead of a
                // Glide load. A null category leaves the image untouched.
                if (category.id == 0 && category.division == Divisions.FNV.value &&
                    (category.icon == null || category.icon?.isEmpty() == true)) {
                    view.setImageResource(R.drawable.ic_basket_category_icon)
                } else {
                    Glide.with(view.context).load(category.icon)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher).into(view)
                }
            }
        }

        @BindingAdapter("updateBackgroundOfTabAccordingToDivision")
        @JvmStatic
        fun setBackgroundOfTabAccordingDivision(view: ImageView, category: ProductCategoryModel) {
            // An unselected tab is always pale aqua, whatever its division.
            val color: Int = if (category.isSelected) {
                when (category.division) {
                    Divisions.FNV.value -> {
                        R.color.light_teal
                    }
                    Divisions.Rapid.value -> {
                        R.color.dark_cream
                    }
                    else -> {
                        R.color.color_tab_dairy
                    }
                }
            } else {
                R.color.pale_aqua
            }

            updateDrawableColor(view, color, view.context)
        }

        private fun updateDrawableColor(imageView: ImageView, colorResource: Int, context: Context) {
            // This tints the view's background, not its image, so the layout must give the view a
            // background. A null one fails in wrap.
            val unwrappedDrawable = imageView.background
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, colorResource))
        }

        @BindingAdapter("setDiscountSummary")
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setDiscountSummary(textView: TextView, amount: String?) {
            // The literal string "null" is treated like a missing amount. In both cases the text
            // is left as it was.
            if ((amount != null && amount != "null")) {
                val qty = "You saved ₹$amount this month"
                textView.setPriceText(qty)
            }
        }

        @BindingAdapter(
            value = ["deliveryAmounts", "detailedTotal", "setOnInfoIconClick"],
            requireAll = false
        )
        @JvmStatic
        fun <T> setDeliveryAmounts(
            viewGroup: ViewGroup, data: List<T>?,
            totalDetailedInfoModel: TotalDetailedInfoModel? = null,
            infoListener: MonthlyDeliveriesAdapter.OnItemsClickListener? = null
        ) {
            // Rows are cleared first so a rebind does not append duplicates. Null or empty data
            // leaves the container empty.
            viewGroup.removeAllViews()
            if (data != null && data.isNotEmpty()) {

                val layoutInflater = viewGroup.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                for (i in data.indices) {
                    val model: T = data[i]
                    // Passing true attaches each row to the container, so rows appear in list
                    // order.
                    val binding: LayoutRowMonthlyBillDeliveryAmountsBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.layout_row_monthly_bill_delivery_amounts,
                            viewGroup, true
                        )

                    // Every item must be a MonthlyBillModel.DeliveryTotalInfo. Since T is erased,
                    // any other type fails here with a ClassCastException.
                    val deliveryInfo = model as MonthlyBillModel.DeliveryTotalInfo
                    binding.setDeliveryInfo(deliveryInfo)

                    // Only the first row gets the info icon, and only when a total model is bound.
                    // Other rows keep the layout's default visibility for clInfo.
                    if (i == 0 && totalDetailedInfoModel != null) {
                        binding.clInfo.visibility = View.VISIBLE
                        binding.clInfo.setOnClickListener {
                            infoListener?.onInfoIconClick(totalDetailedInfoModel)
                        }
                    }
                    // The MRP row is hidden only when isFree is exactly false and the amount
                    // equals the strike-through amount. A null isFree counts as possibly free and
                    // keeps it shown.
                    if (deliveryInfo.isFree != false || (deliveryInfo.amount != deliveryInfo.strikeThroughAmount)) {
                        binding.tvMrpPrice.visibility = View.VISIBLE
                    } else {
                        binding.tvMrpPrice.visibility = View.GONE
                    }

                }
            }
        }

        @BindingAdapter("setAmount")
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setAmount(view: TextView, money: Double?) {
            if (money == null) {
                view.visibility = View.GONE
            } else {
                val amount = Utils.getTrimmedValue(money)
                view.visibility = View.VISIBLE
                view.text = "₹$amount"
            }
        }

        @BindingAdapter("setAmountAndFreebie")
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setAmountAndFreebie(view: TextView, product: MonthlyBillModel.Product) {
            // A free product sets the text without touching visibility. A view hidden by an
            // earlier bind stays hidden.
            if (product.isFree != null && product.isFree == true) {
                view.text = "FREE"
            } else {
                val originalPrice = (product.totalPrice)
                if (originalPrice == null) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    view.text = "₹ $originalPrice"
                }
            }

        }

        @BindingAdapter("setAmountVisibility")
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setAmount(view: TextView, money: String?) {
            if (money.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                val amount = Utils.getTrimmedValue(money)
                view.visibility = View.VISIBLE
                view.text = "₹$amount"
            }
        }

        @BindingAdapter("setBillAmount")
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setBillAmount(view: TextView, money: Double?, isFree: Boolean?) {
            if (money == null) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                val amount: String
                val color: Int
                when {
                    // isFree is checked before the amount, so a free item shows "Free" whatever
                    // money holds. A null money still hides the view.
                    isFree == true -> {
                        color = ContextCompat.getColor(view.context, R.color.color_green)
                        amount = "Free"
                    }
                    // Only positive amounts use the dark colour. Zero and negative amounts fall to
                    // the shamrock branch.
                    money > 0 -> {
                        color = ContextCompat.getColor(view.context, R.color.dark)
                        amount = "₹${Utils.getTrimmedValue(money)}"
                    }
                    else -> {
                        color = ContextCompat.getColor(view.context, R.color.shamrock)
                        // The ₹ sign is placed after the minus, so a trimmed value such as -20 is
                        // shown as -₹20.
                        amount = Utils.getTrimmedValue(money).replace("-", "-₹")
                    }
                }

                view.text = amount
                view.setTextColor(color)
            }
        }
    }

}
