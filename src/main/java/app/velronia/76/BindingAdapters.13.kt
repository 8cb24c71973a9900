package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.models.TotalDetailedInfoModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DynamicMenu
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

class BindingAdapters {
    companion object {
        @JvmStatic
        @BindingAdapter(
            "layout_margin_start",
            "layout_margin_end",
            "layout_margin_top",
            "layout_margin_bottom",
            "layout_marginHorizontal",
            "layout_marginVertical",
            "padding_all",
            "padding_start",
            "padding_end",
            "padding_top",
            "padding_bottom",
            "padding_horizontal",
            "padding_vertical",
            requireAll = false
        )
        fun setDynamicLayoutProperties(
            view: View,
            marginStart: Float?,
            marginEnd: Float?,
            marginTop: Float?,
            marginBottom: Float?,
            marginHorizontal: Float?,
            marginVertical: Float?,
            paddingAll: Float?,
            paddingStart: Float?,
            paddingEnd: Float?,
            paddingTop: Float?,
            paddingBottom: Float?,
            paddingHorizontal: Float?,
            paddingVertical: Float?
        ) {
            // Margins are applied only when the layout params support them. Otherwise they are
            // skipped, while padding below is still applied.
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                // The combined horizontal and vertical margins go first so that a single-side
                // attribute set in the same binding can override them.
                if (marginHorizontal != null) {
                    val margin = Utils.dpToPx(marginHorizontal.toFloat()).toInt()
                    params.marginStart = margin
                    params.marginEnd = margin
                }
                if (marginVertical != null) {
                    val margin = Utils.dpToPx(marginVertical.toFloat()).toInt()
                    params.topMargin = margin
                    params.bottomMargin = margin
                }
                if (marginStart != null) {
                    params.marginStart = Utils.dpToPx(marginStart.toFloat()).toInt()
                }
                if (marginEnd != null) {
                    params.marginEnd = Utils.dpToPx(marginEnd.toFloat()).toInt()
                }
                if (marginTop != null) {
                    params.topMargin = Utils.dpToPx(marginTop.toFloat()).toInt()
                }
                if (marginBottom != null) {
                    params.bottomMargin = Utils.dpToPx(marginBottom.toFloat()).toInt()
                }
                // The params are assigned back rather than only mutated, so the view is laid out
                // again with the new margins.
                view.layoutParams = params
            }
            // Start from the view's current padding so that sides with no attribute keep their
            // existing value.
            var currentPaddingStart = view.paddingStart
            var currentPaddingEnd = view.paddingEnd
            var currentPaddingTop = view.paddingTop
            var currentPaddingBottom = view.paddingBottom
            // Precedence runs from padding_all to horizontal/vertical to single sides. For
            // example, padding_all=8 and padding_start=16 give 16dp at the start and 8dp on the
            // other three sides.
            if (paddingAll != null) {
                val pad = Utils.dpToPx(paddingAll.toFloat()).toInt()
                currentPaddingStart = pad
                currentPaddingEnd = pad
                currentPaddingTop = pad
                currentPaddingBottom = pad
            }
            if (paddingHorizontal != null) {
                val pad = Utils.dpToPx(paddingHorizontal.toFloat()).toInt()
                currentPaddingStart = pad
                currentPaddingEnd = pad
            }
            if (paddingVertical != null) {
                val pad = Utils.dpToPx(paddingVertical.toFloat()).toInt()
                currentPaddingTop = pad
                currentPaddingBottom = pad
            }
            if (paddingStart != null) {
                currentPaddingStart = Utils.dpToPx(paddingStart.toFloat()).toInt()
            }
            if (paddingEnd != null) {
                currentPaddingEnd = Utils.dpToPx(paddingEnd.toFloat()).toInt()
            }
            if (paddingTop != null) {
                currentPaddingTop = Utils.dpToPx(paddingTop.toFloat()).toInt()
            }
            if (paddingBottom != null) {
                currentPaddingBottom = Utils.dpToPx(paddingBottom.toFloat()).toInt()
            }
            // Relative padding maps start and end to left or right according to the layout
            // direction.
            view.setPaddingRelative(currentPaddingStart, currentPaddingTop, currentPaddingEnd, currentPaddingBottom)
        }


        @BindingAdapter(value = ["set_bind_menu_model", "set_bind_sub_menu_model", "set_chatbot_event_listeners"], requireAll = false)
        @JvmStatic
        fun setBindMenuClick(
            view: View,
            model: DynamicMenu?,
            subModel: SubSectionsItem?,
            listener: ChatbotEventListeners?
        ) {
            // The menu model wins when both models are bound. The sub-menu path is used only
            // without one. With neither bound, the click is consumed and does nothing.
            view.setOnClickListener { clickedView ->
                if (model != null) {
                    model.onItemClick?.let {
                        it.onClick(clickedView, model.adapterPosition, "", model)
                    }
                } else if (subModel != null) {
                    listener?.onMenuClick(subModel)
                }
            }
        }

        @BindingAdapter("set_dynamic_price_title_typeface_color")
        @JvmStatic
        fun setDynamicPriceTitleTypefaceColor(
            view: TextView,
            model: TotalDetailedInfoModel.PriceItemModel
        ) {
            // The last row is the total: semibold and dark. The first row is medium and dark, and
            // every other row is medium and steel grey. With a single row, position 0 is also the
            // last, so it is styled as the total.
            val typeface = ResourcesCompat.getFont(
                view.context, if (model.adapterPosition == (model.size.minus(
                        1
                    ))
                ) R.font.poppins_semibold else R.font.poppins_medium
            )
            view.typeface = typeface
            if (model.adapterPosition == (model.size.minus(1))) {
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.dark
                    )
                )
            } else {
                if (model.adapterPosition == 0) {
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.dark
                        )
                    )
                } else {
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.steel_grey
                        )
                    )
                }
            }
        }


        @BindingAdapter("set_dynamic_price_value_typeface_color")
        @JvmStatic
        fun setDynamicPriceValueTypefaceColor(
            view: TextView,
            model: TotalDetailedInfoModel.PriceItemModel
        ) {
            // This uses the same row rules as the title adapter, but with Roboto fonts for the
            // value column.
            val typeface = ResourcesCompat.getFont(
                view.context, if (model.adapterPosition == (model.size.minus(
                        1
                    ))
                ) R.font.roboto_bold else R.font.roboto_medium
            )
            view.typeface = typeface
            if (model.adapterPosition == (model.size.minus(1))) {
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.dark
                    )
                )
            } else {
                if (model.adapterPosition == 0) {
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.dark
                        )
                    )
                } else {
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.steel_grey
                        )
                    )
                }
            }
        }

        @BindingAdapter("checkPriceAmount")
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setCheckPriceAmountForFree(view: TextView, model: TotalDetailedInfoModel.PriceItemModel?) {
            // If the model or its value is null, the text is left as it was before this binding.
            if (model?.value != null && model.value?.value != null) {
                val value = model
                    .value?.value?.toDouble()
                if (value != null) {
                    // Positive amounts get a rupee prefix, zero shows "FREE", and negatives put
                    // the sign before the symbol. For example, -25.5 becomes "-₹ 25.5", and -25.0
                    // keeps its ".0" because Double.toString is used.
                    if (value > 0) {
                        view.text = ("₹" + Utils.getTrimmedValue(value))
                    } else {
                        if (value < 0) {
                            view.text = value.toString().replace("-", "-₹ ")
                        } else {
                            view.text = "FREE"
                        }
                    }
                }
            }
        }

        @BindingAdapter(value = ["hideIfEqual", "hideIfEqualTo"], requireAll = false)
        @JvmStatic
        fun View.hideIfEqual(price: Double?, sellingPrice: Double?) {
            // The view is hidden when price is null or both prices are exactly equal. A price with
            // a null sellingPrice stays visible.
            visibility = if ((price != null && sellingPrice != null && price == sellingPrice) || price == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["set_ai_logo"])
        fun setAiLogo(imageView: ImageView, showAiChatbot: Boolean?) {
            val drawable: Int
            val bgColor: String
            if (showAiChatbot == true) {
                drawable = R.drawable.ic_cd_boat
                // The 00 alpha makes this background fully transparent.
                bgColor = "#00FFFFFF"
            } else {
                drawable = R.drawable.logo_country_delight
                bgColor = "#FFFFFF"
            }

            imageView.setImageResource(drawable)
            setDynamicDrawable(imageView, cornerRadius = 8f, backgroundColor = bgColor)
        }

        @JvmStatic
        @BindingAdapter(value = ["museo_bold_test_with_color_change", "amount"])
        fun setVIPSavingsTextWithMuseoBoldWithColorChange(view: TextView, savingsText: String?, amount : Int?) {
            // The placeholder check guarantees that "₹amount" appears in the result, so startIndex
            // is never -1 below.
            if (savingsText.isNullOrEmpty() || !savingsText.contains("##amount") || amount == null) {
                view.visibility = View.GONE
                return
            }

            val highlightedText = "₹$amount" // The part that needs to be colored
            val modifiedText = savingsText.replace("##amount", highlightedText) // Replace placeholder

            // Every placeholder is replaced, but only the first occurrence of the highlighted text
            // is styled. An identical string earlier in savingsText would receive the styling
            // instead.
            val startIndex = modifiedText.indexOf(highlightedText)
            val endIndex = startIndex + highlightedText.length

            val boldTypeface = Typeface.create(
                ResourcesCompat.getFont(view.context, R.font.museo_slab_900),
                Typeface.NORMAL
            )

            val spannableString = SpannableString(modifiedText)

            try {
                // Apply bold to only the highlighted text
                ResourcesCompat.getFont(view.context, R.font.museo_slab_900)?.let {
                    spannableString.setSpan(
                        CustomTypefaceSpan(it),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Apply color change
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.salomie)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            } catch (e: Exception) {
                // If styling fails, the text is still shown, with whatever spans were applied
                // before the failure.
                e.printStackTrace()
            }

            view.text = spannableString
            // The view is made visible explicitly, because an earlier binding of this view may
            // have hidden it.
            view.visibility = View.VISIBLE

        }

        /**
         * This span sets a concrete Typeface object rather than a font family name, so the family
         * passed to the parent is never used.
         */
        class CustomTypefaceSpan(private val newType: Typeface) : TypefaceSpan("") {
            override fun updateDrawState(ds: TextPaint) {
                applyCustomTypeFace(ds, newType)
            }

            /**
             * Measuring with the same typeface as drawing keeps the measured width in line with
             * the drawn glyphs.
             */
            override fun updateMeasureState(paint: TextPaint) {
                applyCustomTypeFace(paint, newType)
            }

            private fun applyCustomTypeFace(paint: TextPaint, tf: Typeface) {
                // Fake the styles the current paint has but the new typeface lacks
                val oldStyle = paint.typeface?.style ?: 0
                // These are the style bits the old paint had but the new typeface lacks. For
                // example, a bold paint with a regular typeface yields BOLD, so bold is simulated.
                val fake = oldStyle and tf.style.inv()
                if (fake and Typeface.BOLD != 0) {
                    paint.isFakeBoldText = true
                }

                if (fake and Typeface.ITALIC != 0) {
                    // A skew simulates italic for typefaces without an italic style.
                    paint.textSkewX = -0.25f
                }

                paint.typeface = tf
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["loadImageWithWaiting", "loadMoodShotWithWaiting"], requireAll = false)
        fun setLoadImageWithWaiting(view: ImageView, url: String?, moodshotUrl: String?) {
            // The mood shot image takes precedence and fills the view cropped. The plain URL is
            // fitted whole instead.
            if (!moodshotUrl.isNullOrBlank() && moodshotUrl.isEmpty().not()) {
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(view.context)
                    .load(moodshotUrl)
                    .placeholder(R.drawable.ic_waiting)
                    .error(R.drawable.ic_waiting)
                    .into(view)
            } else {
                // With no URL, the placeholder is set directly without a Glide request, and the
                // scale type is left unchanged.
                if (url == null || url.isEmpty()) {
                    view.setImageResource(R.drawable.ic_waiting)
                    return
                }
                view.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(view.context)
                    .load(url)
                    .placeholder(R.drawable.ic_waiting)
                    .error(R.drawable.ic_waiting)
                    .into(view)
            }
        }

        @JvmStatic
        @BindingAdapter("styleResource")
        fun setTextViewStyle(textView: TextView, styleResId: Int) {
            // A value of 0 means no style, so the current appearance is kept.
            if (styleResId != 0) {
                textView.setTextAppearance(styleResId)
            }
        }

        @JvmStatic
        @BindingAdapter("priceAsInt")
        fun TextView.setPriceAsInt(price: Double?) {
            // toInt truncates toward zero, so 99.9 shows as "₹99".
            text = if (price == null) "" else "₹${price.toInt()}"
        }

        /**
         * This is not a binding adapter and is meant to be called directly. fontColor is a
         * resolved color value, not a resource id.
         */
        fun setStyledReplacementText(
            textView: TextView,
            originalText: String?,
            keyToReplace: String?,
            replacementText: String?,
            fontColor: Int?,
            fontSize: Float?,
            fontResId: Int?,
        ) {
            // If any of these three is missing, the original text is shown unstyled.
            if (originalText.isNullOrEmpty() || keyToReplace.isNullOrEmpty() || replacementText.isNullOrEmpty()) {
                textView.text = originalText ?: ""
                return
            }

            val updatedText = originalText.replace(keyToReplace, replacementText)
            val spannableString = SpannableString(updatedText)

            // As above, the styling lands on the first occurrence of replacementText, which may be
            // text that was already in originalText.
            val start = updatedText.indexOf(replacementText)
            val end = start + replacementText.length

            fontColor?.let {
                spannableString.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            fontSize?.let {
                // The size is a multiplier of the current text size. For example, 1.2f makes the
                // replacement 20% larger.
                spannableString.setSpan(RelativeSizeSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            fontResId?.let {
                val typeface = ResourcesCompat.getFont(textView.context, it)
                if (typeface != null) {
                    spannableString.setSpan(CustomTypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            textView.text = spannableString
        }
    }
}
