package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getDrawable
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.databinding.CellAddPhotoBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.widgets.AdaptiveSpacingItemDecoration
import app.velronia.`in`.countrydelight.widgets.GridSpacingItemDecoration
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.jvm.JvmStatic

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class BindingAdapters {
    companion object {
        @JvmStatic
        @BindingAdapter("layoutWidth", "numberOfItem", "itemCount", "isPriceGrammage")
        fun setLayoutWidth(
            view: View,
            spanCount: Int,
            itemCount: Int,
            isPriceGrammage: Boolean,
        ) {
            val width: Int
            // getRealMetrics gives the full display size, including system bars. The cast chain
            // needs the view's context to be a ContextWrapper whose base context is an Activity;
            // any other context throws ClassCastException.
            val displayMetrics = DisplayMetrics()
            ((view.context as ContextWrapper).baseContext as Activity).windowManager.defaultDisplay.getRealMetrics(
                displayMetrics
            )
            width = displayMetrics.widthPixels
            // Fixed widths apply only for spans of 2 or 3. Any other span falls through to the
            // general formula below.
            if (isPriceGrammage) {
                if (spanCount == 2) {
                    // Two cells share what is left after subtracting Utils.dpToPx(33f). For
                    // example, on a 1080px screen where that call returns 99, each cell is (1080 -
                    // 99) / 2 = 490px.
                    val itemWidth = ((width - Utils.dpToPx(33f)) / 2).toInt()
                    val layoutParams = view.layoutParams
                    layoutParams.height = WRAP_CONTENT
                    layoutParams.width = itemWidth
                    view.layoutParams = layoutParams
                    return
                } else if (spanCount == 3){
                    val itemWidth = ((width - Utils.dpToPx(48f)) / 3).toInt()
                    val layoutParams = view.layoutParams
                    layoutParams.height = WRAP_CONTENT
                    layoutParams.width = itemWidth
                    view.layoutParams = layoutParams
                    return
                }
            }
            // The screen width is divided by the number of cells plus 1.3, so 1.3 cells' worth of
            // extra width is left across the row. For example, 1080 / (1.3 + 2) gives 327px. With
            // 3 items and span 3 it is 1080 / (1.3 + 2) = 327px. With 0, 1 or 2 items and a span
            // at least as large, it takes the half-width branch.
            val itemWidth =
                if (spanCount >= itemCount) {
                    if (itemCount <= 2) {
                        ((width - Utils.dpToPx(33f)) / 2).toInt()
                    } else {
                        (width / (1.3 + (itemCount - 1))).toInt()
                    }
                } else {
                    (width / (1.3 + spanCount)).toInt()
                }

            val layoutParams = view.layoutParams
            layoutParams.height = WRAP_CONTENT
            layoutParams.width = itemWidth
            view.layoutParams = layoutParams
        }

        @JvmStatic
        @BindingAdapter("setInterstitialPlanSubtitle")
        fun setInterstitialPlanSubtitle(
            view: TextView,
            unlimitedPlan: VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan?,
        ) {
            // A null plan hides the view. A null discount still reaches the template, so the text
            // reads "null%".
            if (unlimitedPlan != null) {
                view.visibility = VISIBLE
                setBoldText(
                    view,
                    unlimitedPlan.subTitle?.replace(
                        "##amount",
                        "${unlimitedPlan.membershipPlanDetails?.discount?.toInt()}%"),
                    "${unlimitedPlan.membershipPlanDetails?.discount?.toInt()}%")
            } else {
                view.visibility = GONE
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["images"], requireAll = false)
        fun <T> setChatbotSelectedStepperImagesList(viewGroup: ViewGroup, images: List<T>?) {
            // Cells are cleared first so that rebinding does not append duplicates. A null or
            // empty list leaves the container empty.
            viewGroup.removeAllViews()

            images?.apply {
                if (isEmpty()) return@apply

                val layoutInflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                for (it in indices) {
                    // attachToRoot is true, so each inflated cell is added to viewGroup directly.
                    val binding: CellAddPhotoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.cell_add_photo, viewGroup, true)
                    (binding.mcvLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        width = viewGroup.resources.getDimensionPixelSize(R.dimen.standard_80_dp)
                        height = viewGroup.resources.getDimensionPixelSize(R.dimen.standard_65_dp)
                    }
                    // Each element's toString() is used as the image source.
                    binding.imageView.loadImagesWithGlide(this[it].toString())
                    binding.imgAdd.visibility = GONE
                    binding.imageView.visibility = VISIBLE
                    binding.mcvLayout.setStrokeColor(Color.parseColor("#00b86c"))
                }
            }
        }

        /**
         * With requireAll = false, data binding passes Java defaults (false or null) for unset
         * attributes rather than these Kotlin default values.
         */
        @JvmStatic
        @BindingAdapter(value = ["adapter", "disableAnimations", "overScrollModeNever"], requireAll = false)
        fun setRecyclerAdapter(
            recyclerView: RecyclerView,
            adapter: RecyclerView.Adapter<*>?,
            disableAnimations: Boolean = true,
            overScrollModeNever: Boolean? = false,
        ) {
            // A null adapter leaves the adapter and animator unchanged. The over-scroll flag is
            // still applied.
            adapter?.also {
                if (disableAnimations) {
                    // A null item animator turns off change, insert and remove animations.
                    recyclerView.itemAnimator = null
                }
                recyclerView.adapter = it
            }
            overScrollModeNever?.apply { if (this) recyclerView.overScrollMode = View.OVER_SCROLL_NEVER }
        }

        @JvmStatic
        @BindingAdapter("layoutManager", "spanCount", "orientation", requireAll = false)
        fun setDynamicLayoutManager(
            recyclerView: RecyclerView,
            layoutManagerType: String?,
            spanCount: Int? = null,
            orientation: Int = RecyclerView.VERTICAL,
        ) {
            // A null or unknown type falls back to a vertical LinearLayoutManager.
            when (layoutManagerType) {
                "grid" -> {
                    // GridLayoutManager rejects a span below 1, so a null or non-positive span
                    // becomes 2.
                    val spanCount = if (spanCount != null && spanCount >= 1) spanCount else 2
                    val manager = GridLayoutManager(recyclerView.context, spanCount)
                    recyclerView.layoutManager = manager
                }
                "linear" -> {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    (recyclerView.layoutManager as LinearLayoutManager).orientation = orientation
                }

                "flexbox" -> {
                    val manager = FlexboxLayoutManager(recyclerView.context)
                    manager.flexDirection = FlexDirection.ROW
                    manager.flexWrap = FlexWrap.WRAP
                    manager.alignItems = AlignItems.FLEX_START
                    recyclerView.layoutManager = manager
                }

                else -> recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["orientation", "isNestedRV"], requireAll = false)
        fun setRvOrientation(
            recyclerView: RecyclerView,
            orientation: Int = RecyclerView.VERTICAL,
            isNestedRV: Boolean = false,
        ) {
            // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager. A
            // FlexboxLayoutManager set by "flexbox" would throw here.
            if (recyclerView.layoutManager != null) {
                (recyclerView.layoutManager as LinearLayoutManager).orientation = orientation
                if (isNestedRV) {
                    recyclerView.isNestedScrollingEnabled = false
                }
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["rvDecorationSpacingWithEdges", "rvDecorationSpanCount", "decorationType", "orientation", "spanCount"],
            requireAll = false
        )
        fun setRvSpacingItemDecoration(
            recyclerView: RecyclerView,
            spacingInPixels: Float,
            decorSpanCount: Int = 2,
            decorationType: Int,
            orientationType: Int = 0,
            spanCount: Int,
        ) {
            // Decoration is added only while none exists, so repeated binding does not stack the
            // spacing. A span of 0 or less adds nothing.
            if (spanCount > 0 && recyclerView.itemDecorationCount <= 0) {
                val edgesSpacingInPixels =
                    recyclerView.context.resources.getDimensionPixelSize(R.dimen.standard_9_dp)
                val itemSpacingInPixels =
                    recyclerView.context.resources.getDimensionPixelSize(R.dimen.standard_6_dp)
                // Decoration types other than 0 and 1 add nothing.
                when (decorationType) {
                    0 -> {
                        recyclerView.addItemDecoration(
                            AdaptiveSpacingItemDecoration(
                                itemSpacingInPixels,
                                false))
                    }

                    1 -> {
                        if (orientationType == 0) {
                            recyclerView.addItemDecoration(
                                AdaptiveSpacingItemDecoration(
                                    edgesSpacingInPixels,
                                    false))
                        } else {
                            // Any orientation other than 0 uses grid spacing with decorSpanCount
                            // columns.
                            recyclerView.addItemDecoration(
                                GridSpacingItemDecoration(decorSpanCount, edgesSpacingInPixels, false, 0))
                        }
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setHomeDashBoardRecyclerLayoutManager")
        fun setHomeDashBoardRecyclerLayoutManager(
            recyclerView: RecyclerView,
            model: ListModel,
        ) {
            // A null or empty list leaves the current layout manager in place.
            if (model.list.isNullOrEmpty()) {
                return
            }

            // Only the first item decides product mode. In that mode, orientation 1 gives a
            // 2-column grid and anything else gives a vertical list.
            if ((!model.list.isNullOrEmpty() && model.list[0].IS_PRODUCT != null) && model.list[0].IS_PRODUCT == true) {
                when (model.orientation) {
                    1 -> setDynamicLayoutManager(recyclerView, "grid", 2)
                    else -> setDynamicLayoutManager(recyclerView, "linear")
                }
                return
            }

            // A null or non-positive span_count becomes 2.
            val spanCount = if ((model.span_count ?: 0) >= 1) model.span_count else 2
            setDynamicLayoutManager(recyclerView, "grid", spanCount)

            // Staggered mode is considered only above 2 columns. The lookup makes every item take
            // exactly one cell, and the flag is copied onto the model.
            if ((spanCount ?: 0) > 2) {
                val isStaggeredMode = model.configuration?.stag_layout ?: false
                if (isStaggeredMode) {
                    model.stagLayout = isStaggeredMode
                    (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int = 1
                        }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setCardGradient")
        fun setCardGradient(
            view: View,
            model: ItemModel,
        ) {
            val context = view.context
            val currentMode = model.listModel?.configuration?.theme
            // The theme match ignores case. A null theme is treated as not dark.
            if (currentMode.equals("dark", true)) {
                view.background = getDrawable(context, R.drawable.black_shadow_with_gradient)
            } else {
                view.background = getDrawable(context, R.drawable.white_shadow_with_gradient)
            }
        }

        fun setTopBottomGradient(
            view: View,
            startColor: Int,
            endColor: Int,
            alpha: Int = 255,
        ) {
            val gradientDrawable =
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
            gradientDrawable.cornerRadius = 0f
            view.background = gradientDrawable
        }

        /**
         * Removes the top margin of the layoutBgImage view and adjusts the background image
         * ratio and corners if the text is empty.
         * */
        @JvmStatic
        @BindingAdapter("hideTopStripIfTextIsEmpty")
        fun hideTopStripIfTextIsEmpty(
            layoutBgImage: View,
            text: String?,
        ) {
            // Non-empty text leaves the view unchanged. Nothing here restores the margin, ratio or
            // corners applied below.
            if (!text.isNullOrEmpty()) {
                return
            }

            // Remove top margin from the layout
            val params = layoutBgImage.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            layoutBgImage.layoutParams = params

            // Fix image ratio and corner style
            val imageView = layoutBgImage.findViewById<ImageView>(R.id.backgroundImage)
            // The work is posted so it runs after layout, when imageView.width holds the measured
            // size.
            imageView.post {
                val params = imageView.layoutParams as ConstraintLayout.LayoutParams

                val imageWidth = imageView.width // Get actual width
                val verticalOffset = (15 * imageView.resources.displayMetrics.density).toInt()

                // The height becomes width plus 15dp. At density 3 with a width of 900px, the
                // offset is 45 and the ratio is "1:1.05", giving a height of 945px.
                params.dimensionRatio = "1:${(verticalOffset + imageWidth).toFloat()/imageWidth}"
                imageView.layoutParams = params

                // Fix corner curve
                val cornerRadius = 8 * imageView.resources.displayMetrics.density // Convert 8dp to pixels
                val shapeAppearanceModel = ShapeAppearanceModel.builder().setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 0f).setBottomRightCorner(CornerFamily.ROUNDED, 0f).build()
                val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                shapeDrawable.fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                imageView.background = shapeDrawable
                // The image is clipped to the drawable's outline, so only the top corners are
                // rounded.
                imageView.clipToOutline = true
            }
        }

        @JvmStatic
        @BindingAdapter("addBottomPaddingIfTextIsEmpty")
        fun addBottomPaddingIfTextIsEmpty(
            layoutBgImage: View,
            text: String?,
        ) {
            if (!text.isNullOrEmpty()) {
                return
            }
            // Re-add bottom space
            val extraPadding = 15
            layoutBgImage.setPadding(
                layoutBgImage.paddingLeft,
                layoutBgImage.paddingTop,
                layoutBgImage.paddingRight,
                extraPadding)
        }

        @JvmStatic
        @BindingAdapter("setCardTheme")
        fun setCardTheme(
            view: View,
            model: ItemModel,
        ) {
            val tvName: TextView = view.findViewById(R.id.tvProductName)
            val tvDesc: TextView = view.findViewById(R.id.tvProductWeight)
            val tvPrice: TextView = view.findViewById(R.id.tvPrice)
            val context = view.context
            // Without a configuration, colors and background are left unchanged. The theme match
            // here is case-sensitive, unlike setCardGradient.
            model.listModel?.configuration?.let {
                val currentMode = model.listModel?.configuration?.theme
                if (currentMode == "dark") {
                    val whiteColor = ContextCompat.getColor(context, android.R.color.white)
                    tvName.setTextColor(whiteColor)
                    tvDesc.setTextColor(whiteColor)
                    tvPrice.setTextColor(whiteColor)

                } else {
                    // An empty or missing label selects the background without a header.
                    val labelVisibility =
                        model.product_label_info?.label_text.isNullOrEmpty()

                    if (labelVisibility) {
                        view.background = getDrawable(context, R.drawable.product_card_lite_mode_without_header_theme)
                    } else {
                        view.background = getDrawable(context, R.drawable.product_card_lite_mode_theme)
                    }

                    val defaultColor = ContextCompat.getColor(context, R.color.dark)
                    val greyColor = ContextCompat.getColor(context, R.color.steel_grey)
                    tvName.setTextColor(defaultColor)
                    tvDesc.setTextColor(greyColor)
                    tvPrice.setTextColor(defaultColor)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setImageTint")
        fun setImageTint(view: ImageView, color: ColorDrawable) {
            // SRC_IN keeps the image's alpha and replaces its colors with the given color.
            view.setColorFilter(color.color, PorterDuff.Mode.SRC_IN)
        }

    }
}
