package app.velronia.`in`.countrydelight.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.View.TEXT_ALIGNMENT_CENTER
import android.view.View.TEXT_ALIGNMENT_TEXT_END
import android.view.View.TEXT_ALIGNMENT_TEXT_START
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Data
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.jvm.JvmStatic

class BindingAdapters {
    companion object {

        @JvmStatic
        fun setCheckLayoutGravityProperties(
            view: View,
            layoutAlignment: Int?
        ) {
            // A null alignment leaves the view untouched, including its visibility.
            layoutAlignment?.let { layoutAlign ->
                view.visibility = View.VISIBLE
                // 1 is start, 2 is end and 3 is centre. Any other value centres the text
                // alignment, while the LinearLayout and ConstraintLayout branches below treat it
                // like 1, at the start.
                when (layoutAlign) {
                    1 -> {
                        view.textAlignment = TEXT_ALIGNMENT_TEXT_START
                    }

                    2 -> {
                        view.textAlignment = TEXT_ALIGNMENT_TEXT_END
                    }

                    3 -> {
                        view.textAlignment = TEXT_ALIGNMENT_CENTER
                    }

                    else -> {
                        view.textAlignment = TEXT_ALIGNMENT_CENTER
                    }
                }
                when (view) {
                    is LinearLayout -> {
                        view.gravity = when (layoutAlign) {
                            1 -> Gravity.START
                            2 -> Gravity.END
                            3 -> Gravity.CENTER_HORIZONTAL
                            else -> Gravity.START
                        }
                    }
                    is ConstraintLayout -> {

                        // Only direct children whose params are ConstraintLayout.LayoutParams are
                        // moved. Other children keep their position.
                        for (index in 0 until view.childCount) {
                            val nextChild = view.getChildAt(index)
                            val layoutParams = nextChild.layoutParams
                            if (layoutParams is ConstraintLayout.LayoutParams) {
                                when {
                                    layoutAlign == 1 -> {
                                        layoutParams.startToStart = PARENT_ID
                                        // The opposite side is cleared so a constraint left from
                                        // an earlier bind does not pull the child back to the
                                        // centre.
                                        layoutParams.endToEnd = UNSET
                                        // Assigning the params back is what makes the child lay
                                        // out again with the new constraints.
                                        nextChild.layoutParams = layoutParams
                                    }

                                    layoutAlign == 2 -> {
                                        layoutParams.endToEnd = PARENT_ID
                                        layoutParams.startToStart = UNSET
                                        nextChild.layoutParams = layoutParams
                                    }

                                    layoutAlign == 3 -> {
                                        layoutParams.startToStart = PARENT_ID
                                        // Constraining both sides to the parent centres the child
                                        // horizontally.
                                        layoutParams.endToEnd = PARENT_ID
                                        nextChild.layoutParams = layoutParams
                                    }

                                    else -> {
                                        layoutParams.startToStart = PARENT_ID
                                        layoutParams.endToEnd = UNSET
                                        nextChild.layoutParams = layoutParams
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun setCheckViewProperties(view: View, properties: Properties?) {
            properties?.let { prop ->
                if (view is CardView) {
                    // On a CardView the background colour is applied only when backgroundPointed
                    // is also set.
                    if (prop.backgroundPointed != null) {
                        when (prop.backgroundPointed?.toInt()) {
                            3 -> {
                                // corner radius is kept
                            }
                            else -> {
                                // Every style except 3 squares off the card's corners.
                                view.radius = 0F
                            }
                        }
                        if (prop.backGroundColor != null) {
                            view.setCardBackgroundColor(
                                Color.parseColor(
                                    prop.backGroundColor
                                )
                            )
                        }
                    }
                } else {
                    if (prop.backgroundPointed != null) {
                        when (prop.backgroundPointed?.toInt()) {
                            1 -> {
                                val stroke = 4
                                val radius = 8f
                                setDynamicDrawable(
                                    view, null, null, null,
                                    "#FFFFFF", stroke.toFloat(), radius, radius, radius
                                )
                            }

                            2 -> {
                                val radius = 8f
                                setDynamicDrawable(
                                    view, null, null, null,
                                    "#00B86C", radius, 4f, radius, radius
                                )
                            }

                            3 -> {
                                setDynamicDrawable(
                                    view, 1, "#E2EDEB", 16f, "#FFFFFF"
                                )
                            }

                            4 -> {
                                setDynamicDrawable(
                                    view,
                                    prop.borderWidth,
                                    prop.borderColor,
                                    null,
                                    prop.backGroundColor,
                                    prop.topLeftCornerRadius?.toFloat(),
                                    prop.topRightCornerRadius?.toFloat(),
                                    prop.bottomLeftCornerRadius?.toFloat(),
                                    prop.bottomRightCornerRadius?.toFloat()
                                )
                            }

                            else -> {
                                view.background = AppCompatResources.getDrawable(
                                    view.context,
                                    R.drawable.shape_rectangle_solid_white
                                )
                            }
                        }
                    }
                    if (prop.backGroundColor != null) {
                        // Edit texts keep their own background and are never tinted here.
                        if (view !is AppCompatEditText) {
                            // A tint needs a drawable to act on, so a plain white rectangle is
                            // supplied when the view has none.
                            if (view.background == null) {
                                view.background = AppCompatResources.getDrawable(
                                    view.context,
                                    R.drawable.shape_rectangle_solid_white
                                )
                            }
                            view.backgroundTintList = ColorStateList.valueOf(
                                Color.parseColor(prop.backGroundColor)
                            )
                        }
                    }

                    // Text colour and size are applied only when both are present. Views outside
                    // the listed types are skipped.
                    if (prop.textColor != null && prop.fontSize != null) {
                        when (view) {
                            is AppCompatTextView -> {
                                setTextColorAndSize(
                                    view,
                                    Color.parseColor(prop.textColor),
                                    prop.fontSize?.toFloat() ?: 0f
                                )
                            }

                            is AppCompatButton -> {
                                // This replaces any background set by the backgroundPointed branch
                                // above for buttons, so the button shape always wins.
                                view.background = AppCompatResources.getDrawable(
                                    view.context,
                                    R.drawable.shape_rectangle_corners_eight
                                )
                                // A null isToggle leaves the button's tint as the drawable's own
                                // colour.
                                prop.isToggle?.let { isToggle ->
                                    if (isToggle.not()) {
                                        if (prop.backGroundColor == null) {
                                            view.backgroundTintList = ColorStateList.valueOf(
                                                ContextCompat.getColor(view.context, R.color.shamrock)
                                            )
                                        } else {
                                            view.backgroundTintList = ColorStateList.valueOf(
                                                Color.parseColor(prop.backGroundColor)
                                            )
                                        }
                                    } else {
                                        // The colour follows the enabled state at bind time. A
                                        // later change to isEnabled does not recolour the button
                                        // until it is bound again.
                                        val backgroundColor = if (view.isEnabled) {
                                            prop.colorAfterToggle
                                        } else {
                                            prop.colorBeforeToggle
                                        }
                                        view.backgroundTintList = ColorStateList.valueOf(
                                            Color.parseColor(backgroundColor)
                                        )
                                    }
                                }
                                setTextColorAndSize(
                                    view,
                                    Color.parseColor(prop.textColor),
                                    prop.fontSize?.toFloat() ?: 0f
                                )
                            }

                            is AppCompatRadioButton -> {
                                setTextColorAndSize(
                                    view,
                                    Color.parseColor(prop.textColor),
                                    prop.fontSize?.toFloat() ?: 0f
                                )
                            }

                            is AppCompatEditText -> {
                                setTextColorAndSize(
                                    view,
                                    Color.parseColor(prop.textColor),
                                    prop.fontSize?.toFloat() ?: 0f
                                )
                            }

                            is AppCompatAutoCompleteTextView -> {
                                setTextColorAndSize(
                                    view,
                                    Color.parseColor(prop.textColor),
                                    prop.fontSize?.toFloat() ?: 0f
                                )
                            }
                        }
                    }

                    // Only TextView subclasses receive the typeface. An unrecognised textStyle,
                    // matched case-insensitively, falls back to Typeface.DEFAULT.
                    if (prop.fontWeight != null) {
                        val fontWeight = prop.fontWeight
                        val typeface = when {
                            prop.textStyle.equals("Poppins", true) -> {
                                ChatBotUtils.getPoppinsTypeface(view.context, fontWeight)
                            }

                            prop.textStyle.equals("Roboto", true) -> {
                                ChatBotUtils.getRobotoTypeface(view.context, fontWeight)
                            }

                            else -> {
                                Typeface.DEFAULT // Apply the default font if none specified
                            }
                        }
                        when (view) {
                            is TextView -> {
                                view.typeface = typeface
                            }
                        }
                    }
                }
            } ?: run {
                // With no properties, only an AppCompatButton that is not an AppCompatTextView
                // gets the default white-on-green style. Every other view is left as it is.
                if (view !is AppCompatTextView) {
                    if (view is AppCompatButton) {
                        view.background = AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.shape_rectangle_corners_eight
                        )
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                        // A disabled button is tinted grey instead of green, decided once when
                        // this adapter runs.
                        view.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                view.context,
                                if (view.isEnabled) {
                                    R.color.shamrock
                                } else {
                                    R.color.cool_grey
                                }
                            )
                        )
                    }
                }
            }
        }

        fun setTextColorAndSize(view: TextView, textColor: Int, fontSize: Float) {
            SubSectionsItem(Data(null, null, "jfbdjfbfdb"))
            view.setTextColor(textColor)
            // TextView.setTextSize(float) reads the value as sp, so 14f means 14sp.
            view.textSize = fontSize
        }

        @JvmStatic
        fun setCustomMarginVertical(view: View, margin: Float) {
            // Views whose params carry no margins are left unchanged.
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // Top and bottom both take the same value, truncated to whole pixels (12.7f
                // becomes 12), and left and right are kept.
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    margin.toInt(),
                    layoutParams.rightMargin,
                    margin.toInt()
                )
                // The params are changed in place, which does not trigger a layout on its own.
                view.requestLayout()
            }
        }

        @JvmStatic
        fun setDeliveredProductDiscountOfferInfoText(
            view: TextView,
            model: DeliveryDataModel.Deliveries.Tag?,
        ) {
            // A missing tag or a null or empty label hides the view and skips the background and
            // icons entirely.
            if (model == null || model.label.isNullOrEmpty()) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            view.text = model.label

            // 背景を動的に作成
            val drawable = GradientDrawable().apply {
                // Falls back to a fixed yellow when the tag carries no colour. A malformed colour
                // string makes Color.parseColor throw IllegalArgumentException.
                val backgroundColor = model.background_color ?: "#FFE380"
                setColor(Color.parseColor(backgroundColor))
                shape = GradientDrawable.RECTANGLE
                cornerRadius = Utils.dpToPx(10f)
            }
            view.background = drawable

            // アイコンを動的に設定（ここではデフォルトアイコンはfallbackとなるように既存のリソースIDを指定することが重要）
            val context = view.context
            var coffeeIconDrawable = ContextCompat.getDrawable(
                context, R.drawable.vip_icon_coffee_small
            )

            val cacheBustIconUrl = model.icon

            cacheBustIconUrl?.let { iconUrl ->
                if (iconUrl.isNotEmpty()) {
                    Glide.with(context)
                        .load(iconUrl) // `iconUrl` を使う
                        .placeholder(R.drawable.vip_icon_coffee_small)
                        .error(R.drawable.vip_icon_coffee_small)
                        .diskCacheStrategy(DiskCacheStrategy.NONE) // キャッシュを避ける設定
                        .skipMemoryCache(true) // メモリキャッシュをスキップ
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Both icon callbacks capture these locals. Whichever load
                                // finishes later also repaints the other slot: this one keeps the
                                // current end drawable, and the CTA callback reads
                                // coffeeIconDrawable, which is either the loaded icon or still the
                                // local resource.
                                coffeeIconDrawable = resource
                                // setDrawablesWithIntrinsicBounds() を使わない。代わりに setCompoundDrawables() を使用
                                resource.setBounds(
                                    0,
                                    0,
                                    resource.intrinsicWidth,
                                    resource.intrinsicHeight
                                )
                                view.setCompoundDrawables(
                                    coffeeIconDrawable,
                                    null,
                                    view.compoundDrawables[2],
                                    null
                                )
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // クリーンアップが必要な場合はここに記述
                            }
                        })
                }
            }


            // ctaのアイコンを設定
            var forwardArrowIconDrawable = ContextCompat.getDrawable(
                context, R.drawable.ic_info_new
            )

            val ctaIconUrl = model.cta?.icon
            // A null or empty CTA icon URL starts no load, and the end slot keeps whatever it
            // already holds.
            if (ctaIconUrl != null && ctaIconUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(ctaIconUrl)
                    .placeholder(R.drawable.ic_info_new)
                    .error(R.drawable.ic_info_new)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            forwardArrowIconDrawable = resource
                            // setDrawablesWithIntrinsicBounds() を使わない。代わりに setCompoundDrawables() を使用
                            resource.setBounds(
                                0,
                                0,
                                resource.intrinsicWidth,
                                resource.intrinsicHeight
                            )
                            // Replaces the start slot too. If the main icon has not loaded yet,
                            // the bundled coffee drawable is shown there.
                            view.setCompoundDrawables(
                                coffeeIconDrawable,
                                null,
                                forwardArrowIconDrawable,
                                null
                            )
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // クリーンアップが必要な場合はここに記述
                        }
                    })
            }

            // Spacing between the label and its icons, taken from the standard_2_dp dimension in
            // pixels.
            view.compoundDrawablePadding = context.resources.getDimensionPixelSize(
                R.dimen.standard_2_dp
            )
            view.gravity = Gravity.CENTER
        }
    }  // object
}  // class
