package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutRowInsightsMilkReportBinding
import app.velronia.`in`.countrydelight.milktestreport.data.models.MilkTestReportModel
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries.PriceDetail
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries.Product
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.widgets.ExpandableTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.JvmStatic

class BindingAdapters {

    companion object {

        @JvmStatic
        fun <T> setInsites(viewGroup: ViewGroup, entries: List<T>?) {
            // Existing rows are cleared first so a rebind never stacks duplicates.
            viewGroup.removeAllViews()
            entries?.let {
                if (it.isNotEmpty()) {
                    val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    for (i in 0 until it.size) {
                        // attachToParent is true, so each inflated row is added to viewGroup here.
                        DataBindingUtil.inflate<LayoutRowInsightsMilkReportBinding>(
                            inflater,
                            R.layout.layout_row_insights_milk_report,
                            viewGroup,
                            true
                        ).apply {
                            // Every entry must be an Insight; any other type throws
                            // ClassCastException.
                            model = it[i] as MilkTestReportModel.Data.DataReportList.Insight
                        }
                    }
                }
            }
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun MilkReportDescription(tv: TextView, decp: String) {
            ExpandableTextView
                .Builder(tv.context)
                .textLength(2)
                .textLengthType(1)
                .moreLabel("Read more")
                .moreLabelColor(ContextCompat.getColor(tv.context, R.color.shamrock))
                .lessLabel("Read less")
                .lessLabelColor(ContextCompat.getColor(tv.context, R.color.shamrock))
                .expandAnimation(true)
                .build()
                .addText(tv, decp)
        }

        @JvmStatic
        fun setGamificationHeader(view: ImageView, url: String?) {
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                // Only exceptions thrown while starting the load are caught, such as Glide.with on
                // a destroyed activity. A failed download happens later and leaves the view
                // visible.
                try {
                    view.visibility = View.VISIBLE
                    Glide.with(view.context).load(url).into(view)
                } catch (e: java.lang.Exception) {
                    view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun setGamificationCenterStickerImage(view: ImageView, url: String?) {
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                try {
                    view.visibility = View.VISIBLE
                    Glide.with(view.context).load(url).into(view)
                } catch (e: java.lang.Exception) {
                    view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun setGamificationFooterImage(view: ImageView, url: String?) {
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                try {
                    view.visibility = View.VISIBLE
                    Glide.with(view.context).load(url).into(view)
                } catch (e: java.lang.Exception) {
                    view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun setGamificationBannerTransparentBackground(view: View, url: String?) {
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                try {
                    // The image becomes the view's background rather than an ImageView source.
                    Glide.with(view.context).load(url).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            view.background = resource
                        }

                        // Nothing runs on clear, so the last drawable stays as the background.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                } catch (e: java.lang.Exception) {
                    view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun setViewBackground(view: View, url: String?) {
            // Null or empty leaves the view and its background as they are, unlike the banner
            // variant, which hides it.
            if (url.isNullOrEmpty()) {
            } else {
                view.visibility = View.VISIBLE
                try {
                    Glide.with(view.context).load(url).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            view.background = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                } catch (e: java.lang.Exception) {

                }
            }
        }

        @JvmStatic
        fun setGamificationRewardCardIcon(view: ImageView, url: String?) {
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                try {
                    view.visibility = View.VISIBLE
                    Glide.with(view.context).load(url).into(view)
                } catch (e: java.lang.Exception) {
                    view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun setGamificationBottomSheetRewardCardIcon(view: ImageView, rewardData: GamificationAPIMysteryRewardModel.RewardData?) {
            rewardData?.let { data ->
                if (data.rewardAnimation.isNullOrEmpty()) {
                    if (data.rewardImage.isNullOrEmpty()) {
                        view.visibility = View.GONE
                    } else {
                        try {
                            view.visibility = View.VISIBLE
                            Glide.with(view.context).load(data.rewardImage).into(view)
                        } catch (e: java.lang.Exception) {
                            view.visibility = View.GONE
                        }
                    }
                } else {
                    view.visibility = View.GONE
                }
            } ?: kotlin.run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setImageVisibility(view: ImageView, state: Boolean?) {
            // Null is treated as false and hides the view.
            state?.let { value ->
                if (value) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } ?: kotlin.run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setDynamicTextColor(view: TextView, s: String?) {
            // Null or empty falls back to a fixed grey. Any other string goes to Color.parseColor,
            // which throws IllegalArgumentException if it is not a valid colour such as "#RRGGBB".
            s?.let {
                if (it.isEmpty()) {
                    view.setTextColor(Color.parseColor("#798483"))
                } else {
                    view.setTextColor(Color.parseColor(it))
                }
            } ?: kotlin.run {
                view.setTextColor(Color.parseColor("#798483"))
            }
        }

        @JvmStatic
        fun setTitleColor(view: TextView, titleColor: String?) {
            view.setTextColor(
                titleColor.let {
                    if (it != null && it != "")
                        Color.parseColor(titleColor)
                    else
                        ContextCompat.getColor(view.context, R.color.dark)
                }!!
            )
        }

        @JvmStatic
        fun setTextBackgroundColor(view: TextView, s: String?) {
            // Null or empty uses the fixed fallback colour. Other strings must parse as colours or
            // Color.parseColor throws.
            s?.let {
                if (it.isEmpty()) {
                    view.setBackgroundColor(Color.parseColor("#ACBAB9"))
                } else {
                    view.setBackgroundColor(Color.parseColor(it))
                }
            } ?: kotlin.run {
                view.setBackgroundColor(Color.parseColor("#ACBAB9"))
            }
        }

        @JvmStatic
        fun setStockTextColor(view: TextView, s: String?) {
            // Null or empty uses the sirocco resource colour.
            s?.let {
                if (it.isEmpty()) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.sirocco))
                } else {
                    view.setTextColor(Color.parseColor(it))
                }
            } ?: kotlin.run {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.sirocco))
            }
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setCheckAmountForFree(view: TextView, amount: Double?) {
            amount?.let {
                if (amount <= 0) {
                    if (amount < 0) {
                        // A negative amount keeps its sign and gains the rupee symbol, e.g. -25.0
                        // becomes "-₹ 25.0"; this path skips Utils.getTrimmedValue, so the raw
                        // Double text is shown. Zero shows "FREE", and both get the green semibold
                        // style.
                        view.text = amount.toString().replace("-", "-₹ ")
                    } else {
                        view.text = "FREE"
                    }
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.shamrock))
                    view.typeface = ResourcesCompat.getFont(view.context, R.font.poppins_semibold)
                } else {
                    view.text = "₹" + Utils.getTrimmedValue(amount)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
                }
            } ?: kotlin.run {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            }
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setCheckAmountForDiscount(view: TextView, amount: Double?) {
            amount?.let {
                // Only a positive amount is written, struck out and dimmed. Zero, negative or null
                // leaves the view untouched.
                if (amount > 0) {
                    view.text = "₹" + Utils.getTrimmedValue(amount)
                    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.tLiteColor))
                }
            } ?: kotlin.run {

            }
        }

        private fun setProductAmountTextView(view: TextView, amount: Double?) {
            amount?.let {
                // Zero and null both show "₹ 0". This format has a space after the symbol, unlike
                // the other amount setters.
                if (amount != 0.0) {
                    view.text = "₹ ${Utils.getTrimmedValue(amount)}"
                } else {
                    view.text = "₹ 0"
                }
            } ?: kotlin.run {
                view.text = "₹ 0"
            }
            // The colour is reset to black on every call.
            view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setProductAmount(view: TextView, productModel: Any?) {
            productModel?.let {
                when (productModel) {
                    is PriceDetail -> {
                        // Only an explicit true counts as free; a null flag falls through to the
                        // price. The early return skips the price text entirely.
                        if (productModel.free == true) {
                            view.text = "FREE"
                            view.setTextColor(ContextCompat.getColor(view.context, R.color.shamrock))
                            return
                        }
                        productModel.price?.let { amount ->
                            setProductAmountTextView(view, amount.toDouble())
                        }
                    }

                    is Product -> {
                        if (productModel.free == true) {
                            view.text = "FREE"
                            view.setTextColor(ContextCompat.getColor(view.context, R.color.shamrock))
                            return
                        }
                        // A non-empty strip text hides the amount instead of showing a price.
                        if (productModel.strip_text.isNullOrEmpty()) {
                            productModel.total_price?.let { amount ->
                                setProductAmountTextView(view, amount)
                            }
                        } else {
                            view.visibility = View.GONE
                        }
                    }
                }
            }
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setProductSellingAmount(view: TextView, productModel: Product) {
            val sellingPrice = productModel.unit_selling_price
            // The selling price shows only when it is present and greater than zero.
            if (sellingPrice != null && sellingPrice > 0.0) {
                view.visibility = View.VISIBLE
                view.text = "₹" + Utils.getTrimmedValue(sellingPrice)
            } else {
                view.visibility = View.GONE
            }
        }

        private fun setProductMrpAmountTextView(view: TextView, amount: Double?, price: Double? = 0.0) {
            amount?.let {
                // The MRP is shown only when it is positive and above the price, e.g. mrp 60 and
                // price 50 shows a struck-out "₹60", while mrp 50 and price 50 hides it. A null
                // price always hides it.
                if (it > 0.0 && price != null && it > price) {
                    view.visibility = View.VISIBLE
                    view.text = "₹" + Utils.getTrimmedValue(amount)
                } else {
                    view.visibility = View.GONE
                }
            } ?: kotlin.run {
                view.visibility = View.GONE
            }
            // Strike-through is applied whether or not the view is shown. OR-ing keeps the other
            // paint flags.
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setProductMrpAmount(view: TextView, productModel: Any?) {
            productModel?.let {
                when (productModel) {
                    is PriceDetail -> {
                        // Passing a null amount hides the MRP for free items.
                        if (productModel.free == true) {
                            setProductMrpAmountTextView(view, null)
                            return
                        }
                        productModel.mrp?.let { amount ->
                            setProductMrpAmountTextView(view, amount.toDouble(), productModel.price)
                        }
                    }

                    is Product -> {
                        setProductMrpAmountTextView(view, productModel.unit_mrp_price, productModel.unit_selling_price)
                    }
                }
            }
        }

        @JvmStatic
        fun setClBackground(view: ConstraintLayout, s: String?) {
            s?.let {
                // An empty or null string gets the fixed pale-grey rounded drawable.
                if (it.isEmpty()) {
                    view.background = AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.shape_rectangle_corners_sixteen_solid_pale_grey
                    )
                } else {
                    // The corner radius is in pixels, not dp.
                    var drawable = GradientDrawable()
                    drawable.setColor(Color.parseColor(it))
                    drawable.shape = GradientDrawable.RECTANGLE
                    drawable.cornerRadius = 30f
                    view.background = drawable
                }
            } ?: kotlin.run {
                view.background = AppCompatResources.getDrawable(
                    view.context,
                    R.drawable.shape_rectangle_corners_sixteen_solid_pale_grey
                )
            }
        }

        @JvmStatic
        fun setTextViewBackground(view: TextView, s: String?) {
            s?.let {
                if (it.isEmpty()) {
                    view.background = AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.bg_rounded_filled_pale_grey_three
                    )
                } else {
                    var drawable = GradientDrawable()
                    drawable.setColor(Color.parseColor(it))
                    drawable.shape = GradientDrawable.RECTANGLE
                    // The 1 px stroke uses the fill colour, so no border shows against the fill.
                    drawable.setStroke(1, Color.parseColor(it))
                    drawable.cornerRadius = 8f
                    view.background = drawable
                }
            } ?: kotlin.run {
                view.background = AppCompatResources.getDrawable(
                    view.context,
                    R.drawable.bg_rounded_filled_pale_grey_three
                )
            }
        }

        @JvmStatic
        fun setHelpButtonText(
            view: TextView,
            model: Deliveries?
        ) {
            // Both fields empty hides the button. A non-empty button text wins next. Title alone
            // falls through to the "Need Help?" label.
            if (model?.help_section?.title.isNullOrEmpty() && model?.help_section?.button_text.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else if (!model?.help_section?.button_text.isNullOrEmpty()) {
                view.text = model?.help_section?.button_text
                // This cast requires the view's parent to be a ConstraintLayout, or it throws
                // ClassCastException.
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                if (!model?.help_section?.title.isNullOrEmpty()) {
                    // With a title beside it the button sits at the end (bias 1), and without one
                    // at the start (bias 0).
                    params.horizontalBias = 1F
                } else {
                    params.horizontalBias = 0F
                }
                // Reassigning the params makes the view apply the new bias and lay out again.
                view.layoutParams = params
            } else {
                view.visibility = View.VISIBLE
                view.text = "Need Help?"
            }
        }

        @JvmStatic
        fun setHelpTitleText(
            view: TextView,
            model: Deliveries?
        ) {
            // The title shows only when it is non-empty. A button text alone still hides it.
            if (model?.help_section?.title.isNullOrEmpty() && model?.help_section?.button_text.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else if (!model?.help_section?.title.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                view.text = model?.help_section?.title
            } else {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setNoOrderImage(
            view: ImageView,
            status: String?
        ) {
            // Matching is exact and case-sensitive, so several spellings map to the same icon. Any
            // other status, and null, gets the order-confirmation icon.
            if (status != null) {
                when(status) {
                    "NO_DELIVERY" -> view.setImageResource(R.drawable.ic_no_order_single_day)
                    "no_delivery" -> view.setImageResource(R.drawable.ic_no_order_single_day)
                    "no delivery" -> view.setImageResource(R.drawable.ic_no_order_single_day)
                    "ON_VACATION" -> view.setImageResource(R.drawable.ic_vacation_icon)
                    "vacation" -> view.setImageResource(R.drawable.ic_vacation_icon)
                    else -> view.setImageResource(R.drawable.ic_order_confirmation)
                }
            } else {
                view.setImageResource(R.drawable.ic_order_confirmation)
            }
        }

        @JvmStatic
        fun setShowHideBenefitAmountRemaining(view: View, model: GetMembershipPlansModel?) {
            // A null model leaves visibility unchanged.
            model?.let {
                try {
                    // The view shows only when leftBenefitAmount is non-null and max_discount is
                    // non-null and non-empty.
                    if (it.leftBenefitAmount == null || it.max_discount == null) {
                        view.visibility = View.GONE
                    } else {
                        if (it.max_discount == "") {
                            view.visibility = View.GONE
                        } else
                            view.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    view.visibility = View.GONE
                }
            }
        }
    }
}
