package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellSubDeliveredProdBinding
import app.velronia.`in`.countrydelight.databinding.LayoutPartialbenefitPriceOfferBreakDownBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductSavingItemsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.text.DecimalFormat

// Binding adapters that fill delivery, price, text, colour, border and image views.
class BindingAdapters {
    companion object {
        @JvmStatic
        fun setDeliveredForSavingView(viewGroup: ViewGroup, model: DeliveryDataModel.Deliveries?) {

            // Clearing first stops repeated binds from stacking duplicate rows.
            viewGroup.removeAllViews()
            val layoutInflater =
                viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // If savings or savings_detail is null, the container stays visible but empty. Only a
            // null model hides it.
            model?.run {
                this.savings?.run {
                    this.savings_detail?.forEach {
                        // The row is inflated with no parent, so its root's layout_ attributes are
                        // not applied. addView then gives it default params.
                        val subProdItem: LayoutProductSavingItemsBinding =
                            DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.layout_product_saving_items,
                                null,
                                false
                            )
                        subProdItem.tvPriceLbl.text = it.title
                        subProdItem.tvPrice.text = it.value
                        viewGroup.addView(subProdItem.root)
                    }
                }
            } ?: run {
                viewGroup.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setDeliveredForBillingView(viewGroup: ViewGroup, model: DeliveryDataModel.Deliveries?) {

            viewGroup.removeAllViews()

            model?.run {
                val layoutInflater =
                    viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                this.delivery_total_info?.forEachIndexed { index, it ->
                    val subProdItem: CellSubDeliveredProdBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.cell_sub_delivered_prod,
                        null, false
                    )
                    // The first row is styled as the total, with bold fonts and dark/grey colours.
                    // Its info icon is shown only when total_detailed_info exists.
                    if (index == 0) {
                        if (this.total_detailed_info != null) {
                            subProdItem.clInfo.visibility = View.VISIBLE
                        }
                        subProdItem.clInfo.setOnClickListener {
                            this.onClickInfoIcon()
                        }
                        val priceTypeface =
                            ResourcesCompat.getFont(subProdItem.tvPriceLbl.context, R.font.poppins_semibold)
                        val font = ResourcesCompat.getFont(subProdItem.tvPriceLbl.context, R.font.roboto_bold)
                        subProdItem.tvPriceLbl.typeface = priceTypeface
                        subProdItem.tvMrpPrice.typeface = font
                        subProdItem.tvPrice.typeface = font
                        subProdItem.tvPriceLbl.setTextColor(
                            ContextCompat.getColor(
                                subProdItem.tvPriceLbl.context,
                                R.color.dark
                            )
                        )
                        subProdItem.tvMrpPrice.setTextColor(
                            ContextCompat.getColor(
                                subProdItem.tvPriceLbl.context,
                                R.color.steel_grey
                            )
                        )
                        subProdItem.tvPrice.setTextColor(
                            ContextCompat.getColor(
                                subProdItem.tvPriceLbl.context,
                                R.color.dark
                            )
                        )
                    } else {
                        // Rows other than the first that are marked free always display an amount
                        // of 0.0. This changes the model object itself, not just the view.
                        if (it.is_free == true) {
                            it.amount = 0.0
                        } else if (it.is_free == true && it.strike_through_amount == null) {
                            it.strike_through_amount = it.amount
                            it.amount = 0.0
                        } else if (it.is_free == false && it.strike_through_amount == it.amount) {
                            it.strike_through_amount = 0.0
                        } else {
                            it.strike_through_amount = it.strike_through_amount
                        }
                    }
                    // Tapping the label does nothing when the row has no hyper_link_details.
                    subProdItem.tvPriceLbl.setOnClickListener { _ ->
                        it.hyper_link_details?.let {
                            this.onClickHyperLinkDetail(it)
                        }
                    }
                    subProdItem.deliveryTotalInfo = it
                    /*Add to View*/
                    viewGroup.addView(subProdItem.root)
                }
            } ?: run {
                viewGroup.visibility = View.GONE
            }
        }

        @JvmStatic
        fun <T> setPartialBenefitItemDetails(
            viewGroup: ViewGroup,
            entries: List<T>?,
            isShowQty: Boolean?
        ) {
            viewGroup.removeAllViews()

            entries?.apply {
                if (this.isNotEmpty()) {
                    val layoutInflater =
                        viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    this.indices.forEach { i ->
                        val subProdItem =
                            DataBindingUtil.inflate<LayoutPartialbenefitPriceOfferBreakDownBinding>(
                                layoutInflater,
                                R.layout.layout_partialbenefit_price_offer_break_down,
                                viewGroup,
                                true
                            )

                        if (isShowQty == true) {
                            subProdItem.tvUnitQuantitySize.visibility = View.VISIBLE
                        } else {
                            subProdItem.tvUnitQuantitySize.visibility = View.GONE
                        }

                        // Every entry must be a PriceDetail. Any other T throws
                        // ClassCastException.
                        val detail = entries[i] as DeliveryDataModel.Deliveries.PriceDetail
                        subProdItem.model = detail
                        detail.apply {
                            this.quantity?.apply {
                                val qty = toDouble()
                                var strQty: String = qty.toString()
                                try {
                                    // "#.##" keeps at most two decimals and drops trailing zeros:
                                    // 2.0 becomes "2", 1.5 stays "1.5", and 1.256 becomes "1.26".
                                    strQty = DecimalFormat("#.##").format(qty).toString() + ""
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                subProdItem.tvUnitQuantitySize.text = "x $strQty"
                            }
                        }

                        // Only the final entry is flagged; with 3 entries, only index 2 gets
                        // isLastItem = true.
                        subProdItem.isLastItem = (i == this.size - 1)
                    }
                }
            }
        }

        @JvmStatic
        fun setTextWithDrawable(view: TextView, model: DeliveryDataModel.Deliveries.Product?) {
            // A null model or an empty show_quantity hides the view, and no drawable or gravity
            // changes are made.
            if (model?.show_quantity.isNullOrEmpty()) {
                view.visibility = View.GONE
                return
            } else {
                view.visibility = View.VISIBLE
                view.text = model?.show_quantity
                if (model?.quantity_text_color.isNullOrEmpty()) {
                    // With no colour supplied, the quantity falls back to a fixed grey.
                    view.setTextColor(Color.parseColor("#798483"))
                } else {
                    view.setTextColor(Color.parseColor(model?.quantity_text_color))
                }
                view.context.let { context ->
                    model?.show_excess_info?.let {
                        // Without a remote icon, the bundled info drawable is placed at the end of
                        // the text.
                        if (it.icon.isNullOrEmpty())
                            view.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_info_new,
                                0
                            )
                        else
                            Glide.with(context)
                                .load(it.icon)
                                .placeholder(R.drawable.ic_info_new)
                                .error(R.drawable.ic_info_new)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(object : CustomTarget<Drawable>() {
                                    // Shows the loaded icon at the end of the text
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
                                    }

                                    // When Glide clears the target, the placeholder is put back in
                                    // the end slot.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, placeholder, null)
                                    }
                                })

                        // The drawable padding is applied in both branches, whether the icon is
                        // local or remote.
                        view.compoundDrawablePadding =
                            view.context.resources.getDimensionPixelSize(R.dimen.standard_2_dp)
                    }
                    view.gravity = Gravity.CENTER
                }
            }
        }

        @JvmStatic
        fun setHtml(view: View, text: String? = "", defaultHtmlText: String? = "") {
            if (view is AppCompatTextView) {
                // Empty text shows defaultHtmlText as plain text; only non-empty text is parsed as
                // HTML. Views that are neither AppCompatTextView nor Button are ignored.
                view.text = if (text.isNullOrEmpty())
                    defaultHtmlText
                else
                    Html.fromHtml(
                        text,
                        FROM_HTML_MODE_LEGACY
                    )
            } else if (view is Button) {
                view.text = if (text.isNullOrEmpty())
                    defaultHtmlText
                else
                    Html.fromHtml(
                        text,
                        FROM_HTML_MODE_LEGACY
                    )
            }
        }

        @JvmStatic
        fun callPhone(view: View, phoneNo: String?) {
            view.setOnClickListener {
                // The number is checked when the view is clicked, not when it is bound, and it is
                // passed on trimmed.
                if (phoneNo != null && phoneNo.isNotEmpty()) {
                    ChatBotUtils.callData(phoneNo.trim(), view.context)
                }
            }
        }

        @JvmStatic
        fun setDynamicBackground(view: View, colorCode: String?) {
            // A null or empty colour leaves the background unchanged. An unparseable colour makes
            // it transparent.
            if (colorCode != null) {
                try {
                    if (colorCode.isNotEmpty()) {
                        view.setBackgroundColor(Color.parseColor(colorCode))
                    }
                } catch (ex: java.lang.IllegalArgumentException) {
                    view.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }

        @JvmStatic
        fun setDynamicBackgroundColor(view: View, hexColor: String?) {
            if (hexColor.isNullOrEmpty()) {
                return
            }

            try {
                val alphaFactor = 30
                // This branch is reached only when the string is non-empty but all whitespace. In
                // that case the aqua_breeze colour is used, with the same 30% alpha applied.
                val colorInt = if (hexColor.isNotBlank()) {
                    // Accepts the colour with or without a leading '#', so "00B86C" is parsed as
                    // "#00B86C".
                    val color = if (hexColor.startsWith("#")) hexColor else "#$hexColor"
                    Color.parseColor(color)
                } else {
                    ContextCompat.getColor(view.context, R.color.aqua_breeze)
                }

                // The alpha is 30% of 255 in integer maths: 255 * 30 / 100 = 7650 / 100 = 76. For
                // example, "#00B86C" becomes 0x4C00B86C.
                val backgroundColor = ColorUtils.setAlphaComponent(colorInt, 255 * alphaFactor / 100)

                val existingBackground = view.background
                val drawable: Drawable

                if (existingBackground == null) {
                    drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(backgroundColor)
                    }
                } else {
                    // mutate() gives this view its own drawable state, so tinting it does not
                    // recolour other views that share the same background resource. The tint
                    // replaces the existing background colour but keeps its shape.
                    drawable = DrawableCompat.wrap(existingBackground).mutate()
                    DrawableCompat.setTint(drawable, backgroundColor)
                }

                view.background = drawable

            } catch (e: IllegalArgumentException) {
                // An unparseable colour falls back to a fully opaque aqua_breeze, without the 30%
                // alpha.
                e.printStackTrace()
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.aqua_breeze
                    )
                )
            }
        }

        @JvmStatic
        fun setDynamicViewHeight(view: View, height: Int) {
            view.layoutParams.height = height
            // Reassigning layoutParams triggers a new layout pass. Changing the height field alone
            // would not remeasure the view.
            view.layoutParams = view.layoutParams
        }

        @JvmStatic
        fun setChatbotRecentOrderTabSelected(view: View, isSelected: Boolean) {
            when (view) {
                is TextView -> {
                    view.setTextColor(
                        if (isSelected)
                            Color.parseColor("#00B86C")
                        else
                            Color.parseColor("#233332")
                    )
                }

                else -> {
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.RECTANGLE
                    // The radii come in pairs, starting top-left and going clockwise. Here the top
                    // corners are rounded by 4px and the bottom corners stay square.
                    shape.cornerRadii = floatArrayOf(4f, 4f, 4f, 4f, 0f, 0f, 0f, 0f)
                    shape.setColor(
                        if (isSelected)
                            Color.parseColor("#00B86C")
                        else
                            Color.parseColor("#ffffff")
                    )
                    // This sets the shape's intrinsic size to the view's current width and 3px
                    // tall. The width is 0 if the view has not been laid out yet.
                    shape.setSize(view.width, 3)
                    view.background = shape
                }
            }
        }

        @JvmStatic
        fun setEditTextBorder(
            view: EditText,
            required: Boolean
        ) {
            // Draws a rounded border with the given stroke colour
            fun EditText.updateStrokeColor(cornerRadius: Float, strokeWidth: Int, strokeColor: String) {
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.setCornerRadius(cornerRadius)
                drawable.setStroke(strokeWidth, Color.parseColor(strokeColor))
                background = drawable
            }

            val backgroundColor = if (required)
                "#EE7156"
            else
                "#9FA5A4"

            // The initial border is orange-red when the field is required and grey otherwise.
            view.updateStrokeColor(12f, 1, backgroundColor)
            view.setOnFocusChangeListener { _, hasFocus ->
                val textLength = view.text.trim().length
                if (hasFocus) {
                    view.updateStrokeColor(12f, 1, "#00B86C")
                } else {
                    // On losing focus, a trimmed text shorter than 5 characters gets the initial
                    // colour back. Anything longer turns grey.
                    view.updateStrokeColor(
                        12f,
                        1,
                        if (textLength < 5)
                            backgroundColor
                        else
                            "#9FA5A4"
                    )
                }
            }
            view.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Every text change sets the border to grey, whatever the focus state.
                        view.updateStrokeColor(12f, 1, "#9FA5A4")
                    }
                }
            )
        }

        @JvmStatic
        fun setLottieAnimationFromUrl(view: View, url: String?) {
            // A null or blank url is ignored, and the view keeps whatever it showed before.
            if (url.isNullOrBlank()) return
            // LottieAnimationView is itself an ImageView, so it has to be matched first; otherwise
            // it would be loaded through Glide as a plain image. Any other view type is left
            // untouched.
            when (view) {
                is LottieAnimationView -> {
                    try {
                        Utils.setLottieAnimationFromUrl(view, url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is ImageView -> {
                    try {
                        Glide.with(view.context)
                            .load(url)
                            .placeholder(R.drawable.ic_waiting)
                            .error(R.drawable.ic_waiting)
                            .into(view)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }
}
