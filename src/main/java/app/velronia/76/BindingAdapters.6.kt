package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellRecentOrderDateViseLayoutBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductVariantBreakDownBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRecentOrdersModel.Order
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.DateSelectionListener
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.Frequency
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.OfferLabelInfo
import app.velronia.`in`.countrydelight.modules.products.data.models.ToolbarModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsModel.CollectReward.Offer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup

class BindingAdapters {

    companion object {

        @JvmStatic
        @BindingAdapter("android:background")
        fun setNoOrderViewsBg(view: View, status: String?) {
            // Statuses other than the listed ones leave the background unchanged.
            when (status) {
                "no delivery", "no_delivery", "NO_DELIVERY" -> {
                    view.setBackgroundResource(R.drawable.shape_rectangle_corners_ten_solid_sky_whisper_stroke_skyblue)
                }

                "vacation", "ON_VACATION" -> {
                    view.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_yellow_lite_stroke_color_orange)
                }
            }

        }

        @JvmStatic
        @BindingAdapter("android:background")
        fun setNoOrderButtonBg(view: View, status: String?) {
            // Every status except vacation, including null, gets the yellow background.
            when (status) {
                "vacation", "ON_VACATION" -> {
                    view.setBackgroundResource(R.drawable.shape_rectangle_corners_ten_solid_color_orange)
                }

                else -> {
                    view.setBackgroundResource(R.drawable.shape_rectangle_corners_eighteen_padding_horizontal_eight_vertical_twenty_eight_solid_yellow)
                }
            }

        }

        @JvmStatic
        @BindingAdapter("bind_is_show_popular")
        fun setShowPopulerVisibility(view: View, model: Offer?) {
            // Hidden when the model is null or isPopular is null or empty.
            view.visibility = if (!model?.isPopular.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        @JvmStatic
        @BindingAdapter("bind_raf_reward_image")
        fun setRafRewardImage(view: ImageView, model: RewardsModel) {
            // The image is shown only when statusEnum is 2; every other status hides it.
            if (model.statusEnum == 2) {
                view.visibility = View.VISIBLE
                Glide.with(view.context).load(model.rewardImage).apply(
                    RequestOptions().transform(
                        RoundedCorners(
                            Utils.dpToPx(
                                14F, view.context
                            )
                        )
                    )
                ).placeholder(R.drawable.ic_reward).into(view)
            } else {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("bind_sub_title_text")
        fun setSubTitleText(textView: TextView, text: String?) {
            // A null or empty string hides the view instead of showing blank text.
            if (!text.isNullOrEmpty()) {
                textView.visibility = View.VISIBLE
                textView.text = text
            } else {
                textView.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("android:freebie_image")
        fun setFreebieImage(view: ImageView, url: String?) {
            // A null or empty url, or an exception thrown while starting the load, shows the logo
            // drawable instead.
            if (!url.isNullOrEmpty()) {
                try {
                    Glide.with(view.context).load(url)
                        .placeholder(R.drawable.logo_country_delight).into(view)
                } catch (e: Exception) {
                    view.setImageResource(R.drawable.logo_country_delight)
                }
            } else {
                view.setImageResource(R.drawable.logo_country_delight)
            }
        }

        @JvmStatic
        @BindingAdapter("android:date_with_day")
        fun setDateWithDay(textView: TextView, text: String?) {
            if (!text.isNullOrEmpty()) {
                textView.visibility = View.VISIBLE
                // The raw date string is shown as reformatted by DateTimeUtils.getDateWithDay.
                textView.text = DateTimeUtils.getDateWithDay(text)
            } else {
                textView.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("android:order_detail_value")
        fun setOrderDetailValueText(textView: TextView, text: String?) {
            // Only a value that parses to exactly zero, such as "0" or "0.00", shows FREE in
            // shamrock.
            if (text?.toDouble()==0.0) {
                textView.text = "FREE"
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.shamrock))
            } else {
                // Other values are shown with a rupee prefix, e.g. "45" becomes "₹45".
                textView.text = "₹$text"
            }
        }

        @JvmStatic
        @BindingAdapter("android:order_detail_product_amount")
        fun setOrderDetailProductAmount(view: TextView, amount: Double) {
            // The Double is formatted with toString, so 120.0 shows as "₹120.0".
            val spannableString = SpannableString("₹$amount")
            // The strikethrough covers the whole string, rupee sign included.
            spannableString.setSpan(
                StrikethroughSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannableString
        }

        @SuppressLint("SetTextI18n")
        @JvmStatic
        @BindingAdapter("android:bind_transaction_amount")
        fun setTransactionAmount(textView: TextView, amount: String?) {
            if (!amount.isNullOrEmpty()) {
                textView.text = Utils.getTrimmedValue(amount, false)
            } else {
                // An empty amount shows " 0.00" with a leading space.
                textView.text = " 0.00"
            }
        }

        @JvmStatic
        @JvmOverloads
        @BindingAdapter(
            value = ["bind_set_offer_label_data", "bind_is_launch_from"], requireAll = false
        )
        fun setOfferLabelData(
            view: TextView, model: OfferLabelInfo?, isLaunchFrom: Boolean = false
        ) {
            // When isLaunchFrom is true nothing is touched, so the view keeps whatever visibility
            // and text it already had.
            if (isLaunchFrom) return
            if (model == null) {
                view.visibility = View.GONE
            } else {
                if (model.labelText.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    val text = model.labelText!!
                    // Labels containing a rupee sign go through setPriceText for price styling;
                    // others are set as plain text.
                    if (text.indexOf("₹") >= 0) {
                        setPriceText(view, model.labelText!!)
                    } else {
                        view.text = model.labelText
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("bind_set_PLP_image_offer_label_data")
        fun setPlpImageOfferLabelData(view: TextView, model: Product?) {
            if (model == null) {
                view.visibility = View.GONE
            } else if (!model.priceInfo.subscribeOfferText.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                val text = model.priceInfo.subscribeOfferText
                if ((text ?: "").indexOf("₹") >= 0) {
                    setPriceText(view, model.priceInfo.subscribeOfferText ?: "")
                } else {
                    view.text = model.priceInfo.subscribeOfferText
                }
            } else if (model.offerLabelInfo != null) {
                val offerLabelInfo = model.offerLabelInfo!!
                if (offerLabelInfo.labelText.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    val text = offerLabelInfo.labelText!!
                    if (text.indexOf("₹") >= 0) {
                        setPriceText(view, offerLabelInfo.labelText!!)
                    } else {
                        view.text = offerLabelInfo.labelText
                    }
                }
            } else {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("bind_set_product_variants")
        fun setProductVariants(view: LinearLayout, listVariants: ArrayList<Product>?) {
            if (listVariants.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                // Old rows are cleared first, so rebinding does not stack duplicate variant rows.
                view.removeAllViews()
                val layoutInflater = view.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                for (product: Product in listVariants) {
                    // Only variants with a positive quantity get a row; if none qualify, the
                    // layout is visible but empty.
                    if (product.quantity > 0) {
                        val pdpVariantBreakDownBinding = DataBindingUtil.inflate<ViewDataBinding>(
                            layoutInflater, R.layout.layout_product_variant_break_down, null, false
                        ) as LayoutProductVariantBreakDownBinding
                        pdpVariantBreakDownBinding.model = product
                        view.addView(pdpVariantBreakDownBinding.root)
                    }
                }
            }
        }

        @BindingAdapter("styledTextWithList")
        fun TextView.setStyledTextWithList(rawText: String?, styleList: List<CustomStyle>?) {
            if (!rawText.isNullOrEmpty()) {
                val spannableString = SpannableStringBuilder(rawText)
                var lastIndex = 0;
                // Loop through the styleList and apply styles to text patterns
                styleList?.forEach { style ->
                    val textPattern = style.textPattern
                    // Each occurrence of the pattern is replaced and the spans cover the
                    // replacement text, not the original pattern.
                    var startIndex = spannableString.indexOf(textPattern, 0)

                    while (startIndex >= 0) {
                        spannableString.replace(
                            startIndex,
                            startIndex + textPattern.length,
                            style.textThatWillReplacePattern
                        )
                        // For "Pay {amt} now" with pattern "{amt}" and replacement "₹50",
                        // startIndex is 4 and endIndex is 4 + 3 = 7.
                        val endIndex = startIndex + style.textThatWillReplacePattern.length
                        // The next search resumes after the replacement, so a replacement that
                        // itself contains the pattern is not matched again.
                        lastIndex = endIndex
                        // Apply font size
                        style.fontSize?.let {
                            spannableString.setSpan(
                                AbsoluteSizeSpan(it.toInt(), true),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        // Apply text appearance
                        style.font?.let {
                            // font holds a style resource id; an id that fails to build a
                            // TextAppearanceSpan only drops that style, and the color is still
                            // applied.
                            try {
                                spannableString.setSpan(
                                    TextAppearanceSpan(context, it.toInt()),
                                    startIndex,
                                    endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } catch (e: Exception) {
                                // An invalid text appearance is skipped
                            }
                        }

                        // Apply color
                        style.color?.let {
                            // color holds a color resource id, which is resolved against the
                            // TextView's context.
                            val color = ContextCompat.getColor(context, it.toInt())
                            spannableString.setSpan(
                                ForegroundColorSpan(color),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        startIndex = spannableString.indexOf(textPattern, lastIndex)
                    }
                }

                // Set the spannable string to the TextView
                text = spannableString
            } else {
                // A null or empty rawText clears the TextView and the style list is ignored.
                text = ""
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["chatbot_recent_order_date_layout", "bind_chatbot_dale_selection_listener"],
            requireAll = false
        )
        fun setChatbotRecentOrderDateLayout(
            layout: LinearLayoutCompat, orders: MutableList<Order>?, listener: DateSelectionListener?,
            date :String?
        ) {
            if (orders != null && listener != null) {
                // Rows are rebuilt only when the layout is empty or date is an empty string; a
                // null or non-empty date keeps the existing rows.
                if (layout.childCount == 0 || (date != null && date.isEmpty())) {
                    layout.removeAllViews()
                    orders.forEachIndexed { index, order ->
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(layout.context),
                            R.layout.cell_recent_order_date_vise_layout,
                            layout,
                            false
                        ) as CellRecentOrderDateViseLayoutBinding
                        binding.dateModel = order
                        // A tap is forwarded only for orders whose params are non-null; other rows
                        // ignore clicks.
                        binding.root.setOnClickListener {
                            val params = order.params
                            if (params != null) {
                                listener.setSelectedIndex(index)
                                listener.onDateSelected(index, params)
                            }
                        }
                        layout.addView(binding.root)
                    }
                }else{
                    // Without a rebuild, the listener's stored index is reapplied so the existing
                    // rows show the current selection.
                    listener.setSelectedIndex(listener.getSelectedDateIndex())
                }
                // requestLayout is deferred to the next frame via post, after the added or updated
                // rows are attached.
                layout.post { layout.requestLayout() }
            }
        }



        @JvmStatic
        @BindingAdapter(
            value = ["bind_product_frequencies_load_chips", "bind_selected_frequency_id_load_chips"],
            requireAll = false
        )
        fun setLoadChips(
            view: ChipGroup,
            frequencies: ArrayList<Frequency>?,
            selectedFrequency: Int?
        ) {
            if (frequencies != null) {
                view.visibility = View.VISIBLE
                frequencies.forEach {
                    val chip = Chip(view.context)
                    chip.text = it.name
                    chip.textSize = 12f
                    chip.tag = it.id
                    // The chip id equals the frequency id, so the ChipGroup's checked id maps
                    // straight back to a frequency.
                    chip.id = it.id

                    chip.isClickable = true
                    chip.isCheckable = true
                    chip.isFocusable = true
                    chip.ensureMinTouchTargetSize = false


                    // Create a ChipDrawable based on the custom style
                    val chipDrawable = ChipDrawable.createFromAttributes(
                        view.context,
                        null,
                        0,
                        R.style.CustomChipChoiceForMilkSubscriptionInterstitial
                    )

                    // Set the ChipDrawable to the Chip
                    chip.chipDrawable = chipDrawable
                    chip.setTextColor(ContextCompat.getColor(view.context, R.color.black))
                    // Only the chip whose id matches selectedFrequency starts checked; a null
                    // selectedFrequency leaves every chip unchecked.
                    if (selectedFrequency != null && it.id == selectedFrequency) {
                        chip.isSelected = true
                        chip.isChecked = true
                    }
                    view.addView(chip)
                }
            } else {
                view.visibility = View.GONE
            }
        }


        @JvmStatic
        @BindingAdapter(
            value = ["bind_product_frequencies_load_chips_with_default_grey", "bind_selected_frequency_id_load_chips_default_grey"],
            requireAll = false
        )
        fun setLoadChipsWithDefaultGrey(
            view: ChipGroup,
            frequencies: ArrayList<Frequency>?,
            selectedFrequency: Int?
        ) {
            // The 8dp dimension becomes the chip's horizontal padding; vertical padding is zero.
            val padding8 = view.context.resources.getDimensionPixelSize(R.dimen.standard_8_dp)

            /**
             * do not show chip group view for only on delivery
             */
            if (frequencies != null && frequencies.size==1) return
            if (frequencies != null) {
                view.visibility = View.VISIBLE
                frequencies.forEach {
                    val chip = Chip(view.context)
                    chip.text = it.name
                    chip.textSize = 12f
                    chip.setPadding(padding8, 0, padding8, 0)
                    chip.includeFontPadding = false



                    chip.tag = it.id
                    chip.id = it.id

                    chip.isClickable = true
                    chip.isCheckable = true
                    chip.isFocusable = true
                    chip.ensureMinTouchTargetSize = false


                    // Create a ChipDrawable based on the custom style
                    val chipDrawable = ChipDrawable.createFromAttributes(
                        view.context,
                        null,
                        0,
                        R.style.CustomChipChoiceForPDPMilkSubscriptionInterstitial
                    )

                    // Set the ChipDrawable to the Chip
                    chip.chipDrawable = chipDrawable
                    // The listener is attached before the initial check below, so it also fires
                    // for the preselected chip.
                    chip.setOnCheckedChangeListener { buttonView, isChecked ->
                        handleDefaultGreyChipChecked(
                            chip,
                            view,
                            buttonView,
                            isChecked
                        )
                    }
                    if (selectedFrequency != null && it.id == selectedFrequency) {
                        chip.isSelected = true
                        chip.isChecked = true
                    }

                    view.addView(chip)
                }
            } else {
                view.visibility = View.GONE
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["bind_set_product_shadow_title"])
        fun setProductToolbarTitle(view: TextView, model: ToolbarModel?) {
            if (model != null) {
                view.visibility = View.VISIBLE
                if (model.showTitleAtCenter) {
                    // Update layout parameters for the TextView
                    val layoutParams =
                        view.layoutParams as ConstraintLayout.LayoutParams
                    // 0.5 centers the title vertically between its constraints; the else branch
                    // uses 0 to pin it to the top.
                    layoutParams.verticalBias = 0.5f // This will vertically center the TextView
                    // Reassigning layoutParams makes the view lay itself out again with the new
                    // bias.
                    view.layoutParams = layoutParams

                    // set text to textView
                    view.text = model.title

                } else {

                    // Update layout parameters for the TextView
                    val layoutParams =
                        view.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.verticalBias = 0f
                    view.layoutParams = layoutParams
                    view.text = model.title
                }
                // typeface and textColor are applied only when present, otherwise the view keeps
                // its current values.
                model.typeface?.let { view.typeface = it }
                model.textColor?.let { view.setTextColor(it) }
            } else {
                view.visibility = View.GONE
            }
        }

    }
}
