package app.velronia.`in`.countrydelight.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.models.TotalDetailedInfoModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.milktestreport.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.modules.bill.data.models.MonthlyBillModel
import app.velronia.`in`.countrydelight.modules.bill.ui.adapters.MonthlyDeliveriesAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRecentOrdersModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Data
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DynamicMenu
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipConsumptionDetails
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipDetailsV1
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.DateSelectionListener
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveredModel
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferralModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textview.MaterialTextView
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlin.jvm.JvmStatic
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import android.content.Context
import android.graphics.Paint
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.databinding.LayoutProductPriceOfferBreakDownBinding
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import kotlin.math.ceil
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.TypefaceSpan
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.Divisions
import app.velronia.`in`.countrydelight.databinding.LayoutRowMonthlyBillDeliveryAmountsBinding
import java.text.DecimalFormat
import kotlin.math.roundToInt
import android.graphics.drawable.Drawable
import app.velronia.`in`.countrydelight.databinding.LayoutRowInsightsMilkReportBinding
import app.velronia.`in`.countrydelight.milktestreport.data.models.MilkTestReportModel
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries.PriceDetail
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries.Product
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.databinding.ViewDataBinding
import app.velronia.`in`.countrydelight.databinding.CellRecentOrderDateViseLayoutBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductVariantBreakDownBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRecentOrdersModel.Order
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.Frequency
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.OfferLabelInfo
import app.velronia.`in`.countrydelight.modules.products.data.models.ToolbarModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsModel.CollectReward.Offer
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import android.text.Spanned
import android.text.style.StyleSpan
import app.velronia.`in`.countrydelight.databinding.LayoutProductSubscriptionOfferDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.SubscriptionListResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import android.app.Activity
import android.content.ContextWrapper
import android.util.DisplayMetrics
import android.view.Gravity
import app.velronia.`in`.countrydelight.databinding.ConsumptionMembershipDynamicProductListItemBinding
import app.velronia.`in`.countrydelight.databinding.ConsumptionMembershipProductListItemBinding
import app.velronia.`in`.countrydelight.databinding.LayoutCellConversationsItemsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ConversationResModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipConsumptionProductDetails
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat.getDrawable
import app.velronia.`in`.countrydelight.databinding.CellAddPhotoBinding
import app.velronia.`in`.countrydelight.widgets.AdaptiveSpacingItemDecoration
import app.velronia.`in`.countrydelight.widgets.GridSpacingItemDecoration
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import android.view.ViewGroup.MarginLayoutParams
import android.widget.CompoundButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import android.view.View.TEXT_ALIGNMENT_CENTER
import android.view.View.TEXT_ALIGNMENT_TEXT_END
import android.view.View.TEXT_ALIGNMENT_TEXT_START
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import android.text.Editable
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.TextWatcher
import android.widget.Button
import androidx.core.graphics.ColorUtils
import app.velronia.`in`.countrydelight.databinding.CellSubDeliveredProdBinding
import app.velronia.`in`.countrydelight.databinding.LayoutPartialbenefitPriceOfferBreakDownBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductSavingItemsBinding
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel
import com.airbnb.lottie.LottieAnimationView
import android.text.TextPaint
import android.text.style.RelativeSizeSpan

// Data binding adapters; the static entry points forward to the companion object.
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class BindingAdapters {
    companion object {

        /**
         * A null amount hides the view. Any other value, zero and negative values included, is
         * shown as the rupee sign followed by whatever Utils.getTrimmedValue returns for it, and
         * the view is made visible again, so a view hidden by an earlier bind comes back.
         */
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

        /**
         * A past conversation's extra line (its ticket, for one): hidden when there is none.
         */
        @BindingAdapter("setAdditionalInfo")
        @JvmStatic
        fun setAdditionalInfo(view: TextView, info: String?) {
            view.visibility = if (info.isNullOrEmpty()) View.GONE else View.VISIBLE
            // An empty string is written even when the view is hidden, so no text from an earlier
            // bind stays on the view.
            view.text = info ?: ""
        }

        /**
         * The rating title shows the category of the star picked, and nothing before one is picked.
         */
        @BindingAdapter("setStarText")
        @JvmStatic
        fun setStarText(view: TextView, text: String?) {
            view.text = text.orEmpty()
        }

        /**
         * Shares its Kotlin name with the Double version above but is registered under its own
         * attribute, setAmountVisibility. Here an empty string hides the view as well as null, and
         * the value goes to the String overload of Utils.getTrimmedValue.
         */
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


        /**
         * Styles any view from server-sent Properties in four steps: backgroundPointed picks a
         * background shape, backGroundColor tints it, textColor together with fontSize sets the
         * text, and fontWeight with textStyle picks the typeface. The steps run in this order and
         * a later step overwrites an earlier one on the same view, so a button's background from
         * the first step is replaced in the third. A null Properties restyles only an
         * AppCompatButton. Every colour string must be in a form Color.parseColor accepts, as it
         * throws on anything else.
         */
        @JvmStatic
        fun setCheckViewProperties(view: View, properties: Properties?) {
            properties?.let { prop ->
                if (view is CardView) {
                    if (prop.backgroundPointed != null) {
                        when (prop.backgroundPointed?.toInt()) {
                            3 -> {
                                // corner radius is kept
                            }
                            else -> {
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
                    // Every other view gets a GradientDrawable from setDynamicDrawable; the
                    // numbers passed there are dp and are converted to pixels inside it.
                    if (prop.backgroundPointed != null) {
                        when (prop.backgroundPointed?.toInt()) {
                            1 -> {
                                // Style 1 passes stroke in the top-left radius slot: the result is
                                // a white fill with no border, a 4 dp top-left corner and 8 dp on
                                // the other three corners.
                                val stroke = 4
                                val radius = 8f
                                setDynamicDrawable(
                                    view, null, null, null,
                                    "#FFFFFF", stroke.toFloat(), radius, radius, radius
                                )
                            }

                            // Style 2 is a solid fixed fill with a 4 dp top-right corner and 8 dp
                            // on the other corners; the first radius argument is the top-left
                            // slot, the second the top-right.
                            2 -> {
                                val radius = 8f
                                setDynamicDrawable(
                                    view, null, null, null,
                                    "#00B86C", radius, 4f, radius, radius
                                )
                            }

                            // Style 3 uses the positional parameters strokeWidth, strokeColor,
                            // cornerRadius and solidColor: a 1 dp border in a fixed colour, 16 dp
                            // on every corner and a white fill.
                            3 -> {
                                setDynamicDrawable(
                                    view, 1, "#E2EDEB", 16f, "#FFFFFF"
                                )
                            }

                            // Style 4 takes every value from the server: border width and colour,
                            // fill colour and each corner radius on its own. cornerRadius is
                            // passed as null, so when all four corner values are null the drawable
                            // ends up with square corners.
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
                                // Any other backgroundPointed value, 0 included, falls back to the
                                // white rectangle resource.
                                view.background = AppCompatResources.getDrawable(
                                    view.context,
                                    R.drawable.shape_rectangle_solid_white
                                )
                            }
                        }
                    }
                    // The colour is applied as a background tint over whatever background the view
                    // now has, so the drawable from the step above is recoloured while its shape
                    // is kept. An AppCompatEditText is skipped here. A view with no background
                    // first gets the white rectangle, because a tint needs a drawable to act on.
                    if (prop.backGroundColor != null) {
                        if (view !is AppCompatEditText) {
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

                    // Text colour and size are applied only when both are present. fontSize goes
                    // to setTextColorAndSize, which sets TextView.textSize and so reads the number
                    // as sp.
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
                                // A button is given the eight-corner rounded resource first,
                                // replacing any background set in the first step, and then a tint.
                                view.background = AppCompatResources.getDrawable(
                                    view.context,
                                    R.drawable.shape_rectangle_corners_eight
                                )
                                // A null isToggle keeps the tint list already on the view from the
                                // background-colour step. false tints with backGroundColor, or the
                                // shamrock colour resource when none is given. true tints with
                                // colorAfterToggle when the button is enabled and
                                // colorBeforeToggle when it is disabled, so the enabled state must
                                // be set before this adapter runs.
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

                    // fontWeight picks a weight inside the family named by textStyle, matched as
                    // Poppins or Roboto without regard to case. Any other family name, null
                    // included, gives Typeface.DEFAULT and the weight is then not used.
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
                        // Only TextView subclasses take the typeface; any other view ignores this
                        // step.
                        when (view) {
                            is TextView -> {
                                view.typeface = typeface
                            }
                        }
                    }
                }
            } ?: run {
                // With no Properties an AppCompatTextView and any other view are left alone. An
                // AppCompatButton gets the rounded resource, white text and a tint chosen by
                // isEnabled, shamrock when enabled and cool_grey when disabled.
                if (view !is AppCompatTextView) {
                    if (view is AppCompatButton) {
                        view.background = AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.shape_rectangle_corners_eight
                        )
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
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

        /**
         * An empty or null sub_title leaves the view exactly as it was: text, colour and
         * visibility. Otherwise the text is sub_title, coloured pinkish_orange when status_enum is
         * 2 and shamrock for every other status.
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
         * Colours a product card from its list's configuration theme. The card must hold the three
         * TextViews tvProductName, tvProductWeight and tvPrice; they are looked up into non-null
         * variables. A list with no configuration changes nothing.
         */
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
            model.listModel?.configuration?.let {
                val currentMode = model.listModel?.configuration?.theme
                // "dark" turns name, weight and price white and leaves the card background as it
                // is; every other theme value, null included, takes the light branch below.
                if (currentMode == "dark") {
                    val whiteColor = ContextCompat.getColor(context, android.R.color.white)
                    tvName.setTextColor(whiteColor)
                    tvDesc.setTextColor(whiteColor)
                    tvPrice.setTextColor(whiteColor)

                } else {
                    // labelVisibility is true when there is no label text, which picks the card
                    // background without a header strip; a product with a label gets the one with
                    // the header.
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

    /**
     * Builds a two-colour gradient background from the item's gradients list, using only the first
     * two entries. Fewer than two entries, or an entry that getColorFromHex cannot turn into a
     * colour, leave the background unchanged.
     */
    @JvmStatic
    fun setCardGradient(view: View, model: ItemModel) {
        with(model) {

            // A null list counts as size 0 and returns here.
            if (gradients?.size?:0 < 2)
                return

            val gd = GradientDrawable()
            gd.colors = intArrayOf(
                gradients?.get(0)?.getColorFromHex()  ?: return,
                gradients?.get(1)?.getColorFromHex()  ?: return,
            )
            // An unknown or null gradients_type falls back to a linear gradient.
            when(gradients_type){
                "LINEAR_GRADIENT" ->{
                    gd.gradientType = GradientDrawable.LINEAR_GRADIENT
                }
                "RADIAL_GRADIENT" ->{
                    gd.gradientType = GradientDrawable.RADIAL_GRADIENT

                }
                "SWEEP_GRADIENT" ->{
                    gd.gradientType = GradientDrawable.SWEEP_GRADIENT

                }else ->{
                    gd.gradientType = GradientDrawable.LINEAR_GRADIENT
                }
            }

            // The orientation name becomes an angle that getOrientation turns into a
            // GradientDrawable orientation, e.g. "top_to_bottom" gives 90 and "bl_to_tr" gives
            // 135; an unknown or null name gives 180, the same as "br_to_tl".
            val angle:Float = when(gradients_orientation) {
                "top_to_bottom"->{
                    90f
                }
                "bottom_to_top"->{
                    270f
                }
                "tr_to_bl"->{
                    225f
                }
                "br_to_tl"->{
                    180f
                }
                "bl_to_tr"->{
                    135f
                }
                "tl_to_br"->{
                    0f
                }
                else ->{
                    180f
                }
            }

            // corners is used as pixels with no dp conversion here; a null value gives square
            // corners.
            gd.cornerRadius = corners?.toFloat() ?: 0f
            gd.orientation = getOrientation(angle)
            view.background = gd


        }
    }


        /**
         * Sets the aspect ratio of imageView inside its ConstraintLayout parent, e.g. width 16 and
         * height 9 give the ratio "16:9". A null, zero or negative value leaves the layout alone.
         * imageView must be a direct child of view with an id, since the ratio is set by that id.
         */
        @JvmStatic
        @BindingAdapter("setAspectRatioImageview", "aspectHeight")
        fun setAspectRatioImageview(
            view: ConstraintLayout,
            imageView: View,
            width: Int?,
            height: Int?
        ) {
            if (width == null || height == null || width <= 0 || height <= 0)
                return

            // The set is cloned from the layout's current constraints and applied back, so only
            // the ratio differs from before.
            ConstraintSet().run {
                clone(view)
                setDimensionRatio(imageView.id, "$width:$height")
                applyTo(view)
            }
        }

        /**
         * Shows remaining days over validity days, e.g. 12 and 30 give "12 / 30". The default
         * string is written first, so a null package leaves the default text on screen.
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
         * Shows max_discount as the text, hiding the view when it is null. A null package leaves
         * the view unchanged.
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

        @BindingAdapter("setDiscountSummary")
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setDiscountSummary(textView: TextView, amount: String?) {
            // The literal string "null" is treated the same as a missing amount; in both cases the
            // view is not touched. e.g. "120" gives "You saved ₹120 this month", which goes
            // through setPriceText.
            if ((amount != null && amount != "null")) {
                val qty = "You saved ₹$amount this month"
                textView.setPriceText(qty)
            }
        }

        /**
         * Picks the layout manager for a dashboard section from its ListModel. An empty or null
         * list returns at once and keeps the current manager.
         */
        @JvmStatic
        @BindingAdapter("setHomeDashBoardRecyclerLayoutManager")
        fun setHomeDashBoardRecyclerLayoutManager(
            recyclerView: RecyclerView,
            model: ListModel,
        ) {
            if (model.list.isNullOrEmpty()) {
                return
            }

            // The first item alone decides whether the section is a product section. A product
            // section gets a 2-column grid when orientation is 1 and a vertical linear list for
            // any other orientation.
            if ((!model.list.isNullOrEmpty() && model.list[0].IS_PRODUCT != null) && model.list[0].IS_PRODUCT == true) {
                when (model.orientation) {
                    1 -> setDynamicLayoutManager(recyclerView, "grid", 2)
                    else -> setDynamicLayoutManager(recyclerView, "linear")
                }
                return
            }

            // A missing or non-positive span_count gives 2 columns, e.g. span_count 0 or null
            // gives 2 and span_count 4 gives 4.
            val spanCount = if ((model.span_count ?: 0) >= 1) model.span_count else 2
            setDynamicLayoutManager(recyclerView, "grid", spanCount)

            // Staggered mode applies only to grids with more than two columns: each position takes
            // a single span, and the flag is written back into the model.
            if ((spanCount ?: 0) > 2) {
                val isStaggeredMode = model.configuration?.stag_layout ?: false
                if (isStaggeredMode) {
                    // Only true is ever written to isStagLayout by this adapter.
                    model.isStagLayout = isStaggeredMode
                    (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int = 1
                        }
                }
            }
        }

        /**
         * Selected and unselected tiles share one shape: a stroke of 2, a transparent fill, white
         * default and pressed colours and 8 dp corners; only the stroke colour changes with
         * isSelected, and null counts as not selected.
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
        fun setAppliedTitle(view: TextView, isApplied: Boolean?) {
            if (isApplied == true) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            }
        }


        /**
         * An applied tile gets the selected dotted border; false and null both get the default
         * dotted border.
         */
        @JvmStatic
        @BindingAdapter("bind:appliedTile")
        fun setAppliedTile(view: View, applied: Boolean?) {
            if (applied == true) {
                ViewCompat.setBackground(
                    view,
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.bg_green_dotted_border_selected
                    )
                )
            } else {
                ViewCompat.setBackground(
                    view,
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.bg_green_dotted_border_default_unselected
                    )
                )
            }
        }

        /**
         * Replaces "##amount" in the plan subtitle with the discount as a whole percent and passes
         * that percent to setBoldText to be made bold. toInt drops the fraction, so a discount of
         * 12.5 and "Save ##amount" give "Save 12%" with "12%" bold. A null discount gives the text
         * "null%".
         */
        @JvmStatic
        @BindingAdapter("setInterstitialPlanSubtitle")
        fun setInterstitialPlanSubtitle(
            view: TextView,
            unlimitedPlan: VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan?,
        ) {
            if (unlimitedPlan != null) {
                view.visibility = VISIBLE
                view.setBoldText(
                    unlimitedPlan.subTitle?.replace(
                        "##amount",
                        "${unlimitedPlan.membershipPlanDetails?.discount?.toInt()}%"),
                    "${unlimitedPlan.membershipPlanDetails?.discount?.toInt()}%")
            } else {
                view.visibility = GONE
            }
        }


    /**
     * A bill line's amount column. The checks run in order: a zero or negative quantity shows only
     * the freebie text, leaving the colour as it was; otherwise a zero or negative amount shows
     * "FREE" in msGreen100Color; otherwise the rupees_dynamic string filled with the formatted
     * amount, in blueDarkColor.
     */
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setAmountAndFreebie(view: TextView, product: MonthlyBillModel.Product) {
        with(view) {


            when {
                product.quantity.orZero() <= 0 -> {
                    text = product.freebietext

                }

                product.amount.orZero() <= 0.0 -> {
                    setTextColor(ContextCompat.getColor(context,R.color.msGreen100Color))
                    text = "FREE"
                }

                else -> {
                    setTextColor(ContextCompat.getColor(context,R.color.blueDarkColor))
                    text = context.getString(
                        R.string.rupees_dynamic,
                        product.amount.toRuppySanitizedFormat()
                    )
                    // A freebie is added after the amount as " + " and its text when there is one.
                    if (product.freebietext.isNullOrEmpty().not())
                        text = "$text + ${product.freebietext}"
                }
            }

        }
    }


    /**
     * topBottomMargin is in dp and is converted to pixels for the current display before being
     * set.
     */
    @JvmStatic
    fun setMarginTopBottomForProfileScrollView(view: View, topBottomMargin: Float) {
        view.setMarginTopBottomPixel(topBottomMargin.convertDpToPixel(view.context))
    }

        /**
         * Loads the freebie image with the logo drawable as placeholder. An empty or null url, or
         * an exception thrown while the request is being set up, shows the logo resource directly.
         */
        @JvmStatic
        @BindingAdapter("android:freebie_image")
        fun setFreebieImage(view: ImageView, url: String?) {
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

        /**
         * A null amount hides the view. isFree wins over any amount and shows "Free" in
         * color_green. A positive amount shows ₹ and the trimmed value in dark.
         */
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
                    isFree == true -> {
                        color = ContextCompat.getColor(view.context, R.color.color_green)
                        amount = "Free"
                    }
                    money > 0 -> {
                        color = ContextCompat.getColor(view.context, R.color.dark)
                        amount = "₹${Utils.getTrimmedValue(money)}"
                    }
                    else -> {
                        color = ContextCompat.getColor(view.context, R.color.shamrock)
                        amount = Utils.getTrimmedValue(money).replace("-", "-₹")
                    }
                }

                view.text = amount
                view.setTextColor(color)
            }
        }

        /**
         * A count of 0 or null hides the label; any other count, negative counts included, shows
         * for example "3 FREE ADDED".
         */
        @JvmStatic
        fun setFreeZoneFreeLabel(view: TextView, countFreeProduct : Int?)
        {
            countFreeProduct?.run {
                when(this)
                {
                    0 -> view.visibility = View.GONE
                    else -> {
                        view.visibility = View.VISIBLE
                        view.text = this.toString() + " FREE ADDED"
                    }
                }
            } ?: kotlin.run {
                view.visibility = View.GONE
            }
        }

        /**
         * Shows how much VIP benefit is still applied to a cart line. Every condition must hold:
         * the customer is a member, the quantity is exactly 1, memberPrice < lastApplicablePrice <
         * sellingPrice, and lastApplicablePrice differs from the offer price, a null offer price
         * counting as 0. A null memberPrice or lastApplicablePrice counts as 0.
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
                    // With no price summary for this product id in the cart, visibility is left as
                    // it was.
                    if (productPricesSummary != null) {
                        // The remainder is the summary's MRP minus lastApplicablePrice, e.g. MRP
                        // 60 and last price 52 give 8; zero or less hides the line.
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
         * Same conditions as setCartProductRemainingMembershipBenefitSavingText except for the
         * offer-price check, but shows a percentage off the MRP.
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
                    if (productPricesSummary != null) {
                        // Percentage off MRP, rounded up: MRP 60 and last price 51 give (9 / 60) ×
                        // 100 = 15, so "15% off"; last price 52 gives 13.33, rounded up to 14.
                        val savedPercentage = ceil(((productPricesSummary.mrp - lastApplicablePrice) / productPricesSummary.mrp) * 100)
                        view.text = "${savedPercentage.toInt()}% off"
                        // The text is set before this check, so a hidden view still holds its last
                        // text, e.g. "0% off".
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
         * Struck-through MRP for a cart line: PriceUtils.getProductMRP times the product's weight
         * multiplier, formatted with the product's rounding flag. A non-positive priceInfo.mrp or
         * a null product hides it.
         */
        @JvmStatic
        @BindingAdapter("setCartProductMRP")
        fun setCartProductMRP(view: TextView, model: ProductResponseModel.Category.Product?) {
            model?.let {
                if (model.priceInfo.mrp > 0.0) {
                    val price = "\u20b9" + PriceUtils.getFormattedPriceAsString(
                        PriceUtils.getProductMRP(model.priceInfo)*PriceUtils.getWeightMultiplierForPrice(model), model.roundingRequired)
                    view.visibility = View.VISIBLE
                    // If setPriceText throws, the plain string is set instead.
                    try {
                        view.setPriceText(price)
                    } catch (e : Exception) {
                        view.text = price
                    }
                    // The strike-through flag is OR'ed into the paint flags and not cleared
                    // anywhere in this adapter.
                    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // The comparison uses the raw priceInfo.mrp against the weighted selling
                    // price, not the weighted MRP shown in the text; equal values hide the view.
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

        /**
         * Price for a cart line: lastApplicablePrice when it is set, otherwise the weighted price
         * from PriceUtils. A price of exactly 0.0 becomes the uppercase free string, and the text
         * goes through setStrikeThroughAndColorPriceText with that free string and colorOfFree; if
         * that call throws, the plain text is set.
         */
        @JvmStatic
        @BindingAdapter("setCartProductPrice", "colorOfFree")
        fun setCartProductPrice(
            view: TextView,
            model: ProductResponseModel.Category.Product?,
            colorOfFree: String? = null
        ) {
            model?.let {
                val productPrice = model.lastApplicablePrice ?: PriceUtils.getProductPriceWithWeightedMultiplier(model)
                val price =
                    if (productPrice == 0.0)
                        view.resources.getString(R.string.text_uppercase_free)
                    else "\u20b9" + PriceUtils.getFormattedPriceAsString(
                        productPrice, model.roundingRequired
                    )
                view.visibility = View.VISIBLE
                try {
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

        /**
         * A negative amount keeps its sign with "₹ " after it, using the raw toString, e.g. -15.5
         * gives "-₹ 15.5" and -15.0 gives "-₹ 15.0"; zero gives "FREE". Both are shown in shamrock
         * with the Poppins semibold font. A positive amount shows ₹ and the trimmed value in
         * black, and the typeface is not reset in that branch.
         */
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setCheckAmountForFree(view: TextView, amount: Double?) {
            amount?.let {
                if (amount <= 0) {
                    if (amount < 0) {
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


        /**
         * Only a positive amount changes the view: rupee text, strike-through and the tLiteColor
         * colour. Zero, negative and null leave it as it was.
         */
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setCheckAmountForDiscount(view: TextView, amount: Double?) {
            amount?.let {
                if (amount > 0) {
                    view.text = "₹" + Utils.getTrimmedValue(amount)
                    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.tLiteColor))
                }
            } ?: kotlin.run {

            }
        }

        /**
         * Same text rules as setCheckAmountForFree for a PriceItemModel, with value.value turned
         * into a Double, but only the text is set: no colour and no font. A null value leaves the
         * view unchanged.
         */
        @BindingAdapter("checkPriceAmount")
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setCheckPriceAmountForFree(view: TextView, model: TotalDetailedInfoModel.PriceItemModel?) {
            if (model?.value != null && model.value?.value != null) {
                val value = model
                    .value?.value?.toDouble()
                if (value != null) {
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

    /**
     * Picks the tab image from the category name, lowercased and with spaces removed, compared
     * with the lowercased ConstantKeys names; e.g. "Milk Product" becomes "milkproduct" before the
     * comparison. A name that matches none of them sets resource 0, which leaves the ImageView
     * with no image.
     */
    @JvmStatic
    fun setBackgroundOfTabAccordingDivision(view: ImageView, category: ProductCategoryModel) {
        with(view) {
            category.run {
                setImageResource(
                    when (category.name.lowercase().replace(" ", "", true)) {
                        ConstantKeys.MILK.lowercase() -> {
                            R.drawable.milk_plain_item_background
                        }
                        ConstantKeys.CURDS.lowercase() -> {
                            R.drawable.curds_plain_item_background
                        }
                        ConstantKeys.FRESHENERS.lowercase() -> {
                            R.drawable.fresheners_item_background
                        }
                        ConstantKeys.BUTTERMILK.lowercase() -> {
                            R.drawable.butter_milk_plain_item_background
                        }
                        ConstantKeys.PANEER.lowercase() -> {
                            R.drawable.paneer_plain_item_background
                        }
                        ConstantKeys.GHEEBUTTER.lowercase() -> {
                            R.drawable.ghee_butter_plain_item_background
                        }
                        ConstantKeys.MILKPRODUCT.lowercase() -> {
                            R.drawable.milk_product_plain_item_background
                        }
                        else -> 0
                    }
                )
            }
        }
    }

        /**
         * Both help overloads, for Deliveries and for DeliveredModel.Deliveries, forward the
         * section's title and button text to the private helpers below, so the rules live in one
         * place.
         */
        @JvmStatic
        fun setHelpTitleText(
            view: TextView,
            model: Deliveries?
        ) = setHelpTitleText(view, model?.help_section?.title, model?.help_section?.button_text)

        /**
         * The title shows only when it is non-empty. With no title the view is hidden whether or
         * not there is a button text.
         */
        private fun setHelpTitleText(view: TextView, title: String?, buttonText: String?) {
            if (title.isNullOrEmpty() && buttonText.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else if (!title.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                view.text = title
            } else {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setHelpButtonText(
            view: TextView,
            model: Deliveries?
        ) = setHelpButtonText(view, model?.help_section?.title, model?.help_section?.button_text)

        /**
         * Three cases: both empty hides the button; a button text shows it; a title with no button
         * text shows the fixed "Need Help?" label.
         */
        private fun setHelpButtonText(view: TextView, title: String?, buttonText: String?) {
            if (title.isNullOrEmpty() && buttonText.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else if (!buttonText.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                view.text = buttonText
                // The view must sit in a ConstraintLayout, as its params are cast. Horizontal bias
                // 1 pushes the button to the end when a title is beside it, and bias 0 puts it at
                // the start when it stands alone.
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                if (!title.isNullOrEmpty()) {
                    params.horizontalBias = 1F
                } else {
                    params.horizontalBias = 0F
                }
                view.layoutParams = params
            } else {
                view.visibility = View.VISIBLE
                view.text = "Need Help?"
            }
        }

        /** A row of the delivery screen (DeliveredModel) carries the same help section. */
        @JvmStatic
        fun setHelpTitleText(view: TextView, model: DeliveredModel.Deliveries?) =
            setHelpTitleText(view, model?.help_section?.title, model?.help_section?.button_text)

        @JvmStatic
        fun setHelpButtonText(view: TextView, model: DeliveredModel.Deliveries?) =
            setHelpButtonText(view, model?.help_section?.title, model?.help_section?.button_text)

        /** The delivery's status sets the icon before its text: a tick once delivered, none otherwise. */
        @JvmStatic
        fun setTextDrawableStart(view: TextView, deliveryStatus: String?) {
            // Any status other than "delivered", compared without regard to case and with null
            // included, passes resource 0 and so clears the start icon.
            val icon = if (deliveryStatus.equals("delivered", true)) R.drawable.icon_order_status_delivered else 0
            view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }

        /** The whole rupees of an amount, e.g. 249.0 gives 249. */
        @JvmStatic
        fun convertDoubleToInteger(amount: Double): Int = amount.toInt()

        /**
         * Non-empty text is reformatted by DateTimeUtils.getDateWithDay; empty or null text hides
         * the view.
         */
        @JvmStatic
        @BindingAdapter("android:date_with_day")
        fun setDateWithDay(textView: TextView, text: String?) {
            if (!text.isNullOrEmpty()) {
                textView.visibility = View.VISIBLE
                textView.text = DateTimeUtils.getDateWithDay(text)
            } else {
                textView.visibility = View.GONE
            }
        }

    /**
     * Fills the saving row from the first deliveredAmount entry whose title contains the search
     * text, compared without regard to case. A null model changes nothing.
     */
    @JvmStatic
    fun setDeliveredForSavingView(viewGroup: ViewGroup, model: DeliveryDataModel.Deliveries?) {
        with(viewGroup) {
            model?.run {

                val viewTitle:TextView = viewGroup.findViewById(R.id.title)
                val viewSubTitle:TextView = viewGroup.findViewById(R.id.sub_title)
                val viewAmount:TextView = viewGroup.findViewById(R.id.amount)

                // A cancelled order hides the whole group and stops before any text is set.
                if(model.deliveryDetail?.order_status==DeliverFulfillmentStatus.CANCELLED){
                    visibility=View.GONE
                    return
                }
                // With no matching entry each of the three texts is set to null, which clears
                // them. The same filter runs three times over the list, once per field.
                viewAmount.text = model.deliveredAmount?.filter{it.title.orEmpty().contains("deliverd today",true)}?.firstOrNull()?.price
                viewTitle.text = model.deliveredAmount?.filter{it.title.orEmpty().contains("deliverd today",true)}?.firstOrNull()?.title
                viewSubTitle.text = model.deliveredAmount?.filter{it.title.orEmpty().contains("deliverd today",true)}?.firstOrNull()?.sub_title
            }
        }
    }

        /**
         * Rebuilds the billing breakdown. One cell_sub_delivered_prod row is inflated per
         * delivery_total_info entry and added in list order; a null model hides the group.
         */
        @JvmStatic
        fun setDeliveredForBillingView(viewGroup: ViewGroup, model: DeliveryDataModel.Deliveries?) {

            // Emptied first so that a repeated bind does not stack a second copy of the rows.
            viewGroup.removeAllViews()

            model?.run {
                val layoutInflater =
                    viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // Rows are inflated with no parent, so addView gives each the group's default
                // layout params.
                this.delivery_total_info?.forEachIndexed { index, it ->
                    val subProdItem: CellSubDeliveredProdBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.cell_sub_delivered_prod,
                        null, false
                    )
                    // The first row is styled as the total: the info icon shows when
                    // total_detailed_info exists, with the Poppins semibold label, Roboto bold
                    // prices, dark label and price and a steel_grey MRP.
                    if (index == 0) {
                        if (this.total_detailed_info != null) {
                            subProdItem.clInfo.visibility = View.VISIBLE
                        }
                        // The info click is wired on the first row whether or not clInfo is made
                        // visible.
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
                        // Free-item rule for the rows after the first, which changes the model in
                        // place. A free item with no strike-through amount moves its amount there
                        // and shows 0, e.g. amount 30 becomes strike 30 and amount 0. A free item
                        // that already has one just gets amount 0. A paid item whose
                        // strike-through equals its amount gets strike 0. Binding the same model
                        // again is stable, since the second pass takes the branch that only zeroes
                        // the amount.
                        if (it.is_free == true && it.strike_through_amount == null) {
                            it.strike_through_amount = it.amount
                            it.amount = 0.0
                        } else if (it.is_free == true) {
                            it.amount = 0.0
                        } else if (it.is_free == false && it.strike_through_amount == it.amount) {
                            it.strike_through_amount = 0.0
                        } else {
                            it.strike_through_amount = it.strike_through_amount
                        }
                    }
                    // A tap on the label sends the row's hyper_link_details, when present, to the
                    // model's onClickHyperLinkDetail.
                    subProdItem.tvPriceLbl.setOnClickListener { _ ->
                        it.hyper_link_details?.let {
                            this.onClickHyperLinkDetail(it)
                        }
                    }
                    // The binding variable is set after the rewrite above, so the row shows the
                    // adjusted amounts.
                    subProdItem.deliveryTotalInfo = it
                    /*Add to View*/
                    viewGroup.addView(subProdItem.root)
                }
            } ?: run {
                viewGroup.visibility = View.GONE
            }
        }

    /**
     * Rebuilds a list of price rows, one iteam_deliveryamount view per entry. Entries must be
     * TotalDetailedInfoModel.PriceItemModel; the generic T is cast per entry. A null list leaves
     * the old rows in place.
     */
    @JvmStatic
    fun<T> setDeliveryAmounts(viewGroup: ViewGroup, entries: List<T>?,totalDetailedInfoModel:TotalDetailedInfoModel?, infoListener: MonthlyDeliveriesAdapter.OnItemsClickListener?) {
        with(viewGroup) {
            entries?.run {

                removeAllViews()

                forEachIndexed { index, title->
                    val lp: ViewGroup.MarginLayoutParams =
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT
                        )
                    // A 6 dp bottom margin, converted to pixels, separates the rows.
                    val margin: Int = 6f.convertDpToPixel(viewGroup.context)
                    lp.bottomMargin = margin

                    // Inflated against the group without attaching, then added at the end of the
                    // loop body.
                    val itemView = LayoutInflater.from(context).inflate(R.layout.iteam_deliveryamount,this@with,false)

                    itemView.layoutParams = lp

                    val viewTitle:TextView = itemView.findViewById(R.id.title)
                    val viewSubTitle:TextView = itemView.findViewById(R.id.sub_title)
                    val viewAmount:TextView = itemView.findViewById(R.id.amount)
                    val viewAmountLayout:ViewGroup = itemView.findViewById(R.id.amount_layout)

                    (title as TotalDetailedInfoModel.PriceItemModel).run {
                        when {
                            // The amount shows when the parsed value is non-zero and there is no
                            // override text: the number is formatted, a minus sign in it becomes
                            // "-₹", and the result fills rupees_dynamic_with_space. An unparsable
                            // value counts as 0.
                            value?.value?.toDoubleOrNull().orZero().isEqual(0.0).not()&&change_value_to.isNullOrEmpty() -> {
                                viewAmountLayout.visibility=View.VISIBLE
                                viewAmount.text = context.getString(R.string.rupees_dynamic_with_space,(value?.value?.toDoubleOrNull().orZero()).toRuppySanitizedFormat().replace("-","-\u20B9"))
                                setDynamicPriceValueTypefaceColor(viewAmount,this)
                            }

                            // An override in change_value_to is shown as given and wins over any
                            // number. A zero or unparsable value with no override hides the amount
                            // area.
                            change_value_to.isNullOrEmpty().not() -> { viewAmountLayout.visibility=View.VISIBLE
                                viewAmount.text = change_value_to
                                setDynamicPriceValueTypefaceColor(viewAmount,this)
                            }
                            else -> {
                                viewAmountLayout.visibility=View.GONE
                            }
                        }
                        viewTitle.text = name
                        // Font and colour depend on the row's adapterPosition relative to size;
                        // see setDynamicPriceTitleTypefaceColor.
                        setDynamicPriceTitleTypefaceColor(viewTitle,this)

                        viewSubTitle.text = sub_title
                        viewSubTitle.setVisible(sub_title.isNullOrEmpty().not())
                    }


                    // Title, subtitle, amount area and the whole row all report a tap to
                    // infoListener with the row view, its index and the entry; a null listener
                    // ignores taps.
                    viewTitle.setOnClickListener {
                        infoListener?.onClickItem(itemView,index,title)
                    }
                    viewSubTitle.setOnClickListener {
                        infoListener?.onClickItem(itemView,index,title)
                    }
                    viewAmountLayout.setOnClickListener {
                        infoListener?.onClickItem(itemView,index,title)
                    }
                    itemView.setOnClickListener {
                        infoListener?.onClickItem(itemView,index,title)
                    }

                    addView(itemView)

                }
            }
        }
    }
    /**
     * Same row building and the same amount rules as setDeliveryAmounts, with the item_insite
     * layout, zero margins and no click handling.
     */
    @JvmStatic
    fun<T> setInsites(viewGroup: ViewGroup, entries: List<T>?) {
        with(viewGroup) {
            entries?.run {

                removeAllViews()

                forEach { title->
                    val lp: ViewGroup.MarginLayoutParams =
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT
                        )
                    val margin: Int = 0f.convertDpToPixel(viewGroup.context)
                    lp.setMargins(margin, margin, margin, margin)

                    val itemView = LayoutInflater.from(context).inflate(R.layout.item_insite,this@with,false)

                    itemView.layoutParams = lp

                    val viewTitle:TextView = itemView.findViewById(R.id.title)
                    val viewSubTitle:TextView = itemView.findViewById(R.id.sub_title)
                    val viewAmount:TextView = itemView.findViewById(R.id.amount)
                    val viewAmountLayout:ViewGroup = itemView.findViewById(R.id.amount_layout)

                    (title as TotalDetailedInfoModel.PriceItemModel).run {
                        when {
                            value?.value?.toDoubleOrNull().orZero().isEqual(0.0).not()&&change_value_to.isNullOrEmpty() -> {
                                viewAmountLayout.visibility=View.VISIBLE
                                viewAmount.text = context.getString(R.string.rupees_dynamic_with_space,(value?.value?.toDoubleOrNull().orZero()).toRuppySanitizedFormat().replace("-","-\u20B9"))
                                setDynamicPriceValueTypefaceColor(viewAmount,this)
                            }

                            change_value_to.isNullOrEmpty().not() -> { viewAmountLayout.visibility=View.VISIBLE
                                viewAmount.text = change_value_to
                                setDynamicPriceValueTypefaceColor(viewAmount,this)
                            }
                            else -> {
                                viewAmountLayout.visibility=View.GONE
                            }
                        }
                        viewTitle.text = name
                        setDynamicPriceTitleTypefaceColor(viewTitle,this)

                        viewSubTitle.text = sub_title
                        viewSubTitle.setVisible(sub_title.isNullOrEmpty().not())
                    }



                    addView(itemView)

                }
            }
        }
    }

        /**
         * Border for a form field, drawn as a 1-pixel stroke around a rectangle with a 12-pixel
         * radius; GradientDrawable takes these values as pixels. It starts in the required colour
         * when required is true and the neutral colour otherwise.
         */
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

            view.updateStrokeColor(12f, 1, backgroundColor)
            // Gaining focus switches to the focus colour. Losing it returns to the starting colour
            // when fewer than 5 characters remain after trimming, e.g. "ab  " counts as 2, and to
            // the neutral colour otherwise. setOnFocusChangeListener replaces any earlier focus
            // listener.
            view.setOnFocusChangeListener { _, hasFocus ->
                val textLength = view.text.trim().length
                if (hasFocus) {
                    view.updateStrokeColor(12f, 1, "#00B86C")
                } else {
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
            // Every text change switches to the neutral colour at once. Each call to this method
            // adds one more TextWatcher to the field.
            view.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        view.updateStrokeColor(12f, 1, "#9FA5A4")
                    }
                }
            )
        }
        /**
         * Fills a template and sets the tag and the amount in the Museo 900 face without changing
         * the text size. "##tag" becomes tagToMatch and "##amount" becomes ₹ plus amountForTag;
         * e.g. "Get ##amount off with ##tag", "50" and "VIP" give "Get ₹50 off with VIP" with
         * "VIP" and "50" restyled. Any of the three inputs missing or empty hides the view.
         */
        @BindingAdapter(value = ["setAmountTag", "setAmountForTag", "setTagToMatch"])
        @JvmStatic
        fun setAmountAndTagToMuseo900WithoutAlteringSize(view: TextView, amountAndTagText: String? = null,
                                                         amountForTag : String? = null, tagToMatch : String? = null) {
            if (amountAndTagText.isNullOrEmpty() || tagToMatch.isNullOrEmpty() || amountForTag.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                val final = amountAndTagText.replace("##tag", tagToMatch).replace("##amount", "₹" + amountForTag)
                // Regex.fromLiteral matches the tag as plain text, so characters such as "." or
                // "+" in it are not read as regex syntax, and every place it appears is found, not
                // only the one inserted.
                val matches : List<Int> = Regex.fromLiteral(tagToMatch).findAll(final)
                    .map { it.range.first }.toList()
                val stringBuilder = SpannableString(final)

                /**
                 * Loads the Museo 900 typeface used for the tag and amount spans.
                 */
                var typeface : Typeface? = null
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
                // TypefaceSpan(Typeface) exists from API 28 (P); on older devices, or when the
                // font failed to load, the text is set with no spans.
                for (index in matches) {
                    val startingIndex = index
                    val endingIndex = startingIndex + tagToMatch.length

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        && finalTypeface!=null) {
                        stringBuilder.setSpan(TypefaceSpan(finalTypeface), startingIndex, endingIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Every place the amount appears in the final text is styled, including inside
                    // the tag or the template text.
                    val matchesAmount: List<Int> = Regex.fromLiteral(amountForTag).findAll(final)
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


    /**
     * Maps the report result constant to a sentence with a bold phrase, rendered from HTML in
     * legacy mode; any value other than the three constants gives the generic best-test sentence.
     */
    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun MilkReportDescription(tv: TextView, decp: String) {
        with(tv) {
            when (decp) {
                Constants.BEST -> {
                    val s = "We found the <b>Best Result Available Test conducted this month</b>"
                    text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                Constants.WORST -> {
                    val s = "We found the <b>Need Improvement Test conducted this month.</b>"
                    text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                Constants.AVERAGE -> {
                    val s = "We found the <b>Needs Action test conducted this month.</b>"
                    text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                else -> {
                    val s = "We found the <b>Best test conducted this month.</b>"
                    text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

        }
    }


    /**
     * Turns the view into a call button. Each click asks for CALL_PHONE through Dexter and, once
     * granted, starts ACTION_CALL with "tel:" plus phoneNo, which places the call directly instead
     * of opening the dialer. A null phoneNo is written as "tel:null".
     */
    @JvmStatic
    fun callPhone(view: View, phoneNo: String?) {
        view.setOnClickListener {
            Dexter.withContext(it.context).withPermission(Manifest.permission.CALL_PHONE).withListener(object : PermissionListener {
                    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse?) {
                        try {
                            val intent = Intent(Intent.ACTION_CALL)
                            intent.data = Uri.parse("tel:" + phoneNo)
                            // Starting the activity can throw, for example when no activity
                            // handles the intent; the exception is shown as a toast.
                            it.context.startActivity(intent)
                        } catch (activityException: Exception) {
                            activityException.showExceptionToast(view.context)
                        }
                    }

                    // A denial shows the call_permission_denied string as a toast.
                    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse?) {
                        view.context.showToast(
                            view.context.getString(R.string.call_permission_denied)
                        )
                    }

                    // When Android says a rationale is due, the request simply continues and no
                    // explanation is shown.
                    override fun onPermissionRationaleShouldBeShown(
                        permissionRequest: PermissionRequest,
                        permissionToken: PermissionToken
                    ) {
                        permissionToken.continuePermissionRequest()
                    }
                }).check()
        }
    }

        /**
         * An empty or null url hides the image; otherwise it is shown and Glide loads the url. The
         * catch covers only exceptions thrown while the request is being started; a download that
         * fails later does not reach it.
         */
        @JvmStatic
        fun setGamificationHeader(view: ImageView, url: String?) {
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
        /**
         * Same rule as setGamificationHeader for the centre sticker.
         */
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
        /**
         * Same rule as setGamificationHeader for the reward card icon.
         */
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
        /**
         * The url is loaded into a CustomTarget and set as the view's background when ready, so
         * any view type works. A failed load keeps the previous background, since onLoadFailed is
         * not overridden.
         */
        @JvmStatic
        fun setGamificationBannerTransparentBackground(view: View, url: String?) {
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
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
                    view.visibility = View.GONE
                }
            }
        }
        /**
         * Same rule as setGamificationHeader for the footer image.
         */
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

        /**
         * The static reward image is used only when there is no rewardAnimation. With an
         * animation, with neither image nor animation, or with null reward data, the view is
         * hidden.
         */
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

        /**
         * One click listener serves two menu kinds. A DynamicMenu calls its own onItemClick with
         * its adapterPosition, an empty string and itself; otherwise a SubSectionsItem goes to
         * listener.onMenuClick. The models are captured when the adapter runs, and each rebind
         * replaces the listener with one holding the new models.
         */
        @BindingAdapter(value = ["set_bind_menu_model", "set_bind_sub_menu_model", "set_chatbot_event_listeners"], requireAll = false)
        @JvmStatic
        fun setBindMenuClick(
            view: View,
            model: DynamicMenu?,
            subModel: SubSectionsItem?,
            listener: ChatbotEventListeners?
        ) {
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
        /**
         * A non-empty string becomes a solid rectangle of that colour with 30-pixel corners; an
         * empty or null string gives the pale grey sixteen-corner resource.
         */
        @JvmStatic
        fun setClBackground(view: ConstraintLayout, s: String?) {
            s?.let {
                if (it.isEmpty()) {
                    view.background = AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.shape_rectangle_corners_sixteen_solid_pale_grey
                    )
                } else {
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

        /**
         * Puts a 30% alpha version of the colour behind the view. An empty or null colour returns
         * and leaves the background alone.
         */
        @JvmStatic
        fun setDynamicBackgroundColor(view: View, hexColor: String?) {
            if (hexColor.isNullOrEmpty()) {
                return
            }

            try {
                val alphaFactor = 30
                // hexColor is non-empty here, so this check only catches a whitespace-only string,
                // which falls back to aqua_breeze. A missing leading "#" is added, e.g. "FFAA00"
                // becomes "#FFAA00".
                val colorInt = if (hexColor.isNotBlank()) {
                    val color = if (hexColor.startsWith("#")) hexColor else "#$hexColor"
                    Color.parseColor(color)
                } else {
                    ContextCompat.getColor(view.context, R.color.aqua_breeze)
                }

                // Integer arithmetic: 255 × 30 / 100 = 76, so any colour is drawn at alpha 76 out
                // of 255 over its own RGB.
                val backgroundColor = ColorUtils.setAlphaComponent(colorInt, 255 * alphaFactor / 100)

                val existingBackground = view.background
                val drawable: Drawable

                // With no background a plain rectangle is made. An existing background keeps its
                // shape: it is wrapped, mutated so the tint does not reach other views that share
                // the same drawable state, and tinted.
                if (existingBackground == null) {
                    drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(backgroundColor)
                    }
                } else {
                    drawable = DrawableCompat.wrap(existingBackground).mutate()
                    DrawableCompat.setTint(drawable, backgroundColor)
                }

                view.background = drawable

            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.aqua_breeze
                    )
                )
            }
        }


        /**
         * Pill label for two model types passed as Any: a chatbot OfferInfo or a delivery Tag.
         * Each shows its text on a filled rectangle with 10 dp corners, using a fixed default fill
         * when the model gives no colour, and centres the text. Any other type leaves the view
         * unchanged; null hides it.
         */
        @BindingAdapter(value = ["apply_discount_info"], requireAll = false)
        @JvmStatic
        fun setChatProductDiscountOfferInfoText(view: TextView, modelType: Any?) {
            modelType?.let {
                if (it is DiscountedProductsInfo.Product.ProductDetail.OfferInfo) {
                    if (it.offerText.isNullOrEmpty().not()) {
                        view.visibility = View.VISIBLE
                        view.text = it.offerText
                        val gradientDrawable = GradientDrawable().apply {
                            setColor(Color.parseColor(it.offerTextBgColour ?: "#FFE380"))
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = Utils.dpToPx(10.0f).toFloat()
                        }
                        view.background = gradientDrawable

                        // showVipIcon true puts the VIP icon before the text with 2 pixels of
                        // padding.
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

                        // An empty icon string gives the local coffee icon here. A remote icon
                        // yields null, so the start drawable is cleared now and set again from the
                        // Glide callback; a null icon also clears it.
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

        /**
         * Status chip: the text shows or hides the view, textColor defaults to shamrock, and
         * bgColor both fills and outlines a 16-pixel rounded rectangle, defaulting to a pale grey
         * resource. The three attributes are declared required together, but all three values come
         * from the one model.
         */
        @BindingAdapter(value = ["chat_transaction_status_text", "chat_transaction_status_text_color", "chat_transaction_status_bg_color"], requireAll = true)
        @JvmStatic
        fun setChatTransactionStatusText(view: TextView, model: MembershipConsumptionDetails.HeaderData.Status?) {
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

        /**
         * Sets the text of a TextView from the given ProductDetail model
         * Shows the price with a strike-through.
         *
         * @param view this
         * @param model ProductDetail model
         */
        @JvmStatic
        fun setChatbotStrikeThroughPriceText(
            view: TextView,
            model: DiscountedProductsInfo.Product.ProductDetail?
        ) {
            // The original amount is struck through across its whole text. It is shown only when a
            // discounted amount exists to set it against; no amount hides it, and a null model
            // leaves the view as it was.
            model?.let {
                it.amount?.let { value ->
                    val spannable = SpannableString(
                        "₹" + PriceUtils.getFormattedPriceAsString(value.toDouble(), false)
                    )
                    spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.text = spannable
                    if (it.discountedAmount != null) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                } ?: run {
                    view.visibility = View.GONE
                }
            }
        }

        /**
         * Shows picked photos as fixed-size cells. The group is emptied first, so a null or empty
         * list leaves it empty.
         */
        @JvmStatic
        @BindingAdapter(value = ["images"], requireAll = false)
        fun <T> setChatbotSelectedStepperImagesList(viewGroup: ViewGroup, images: List<T>?) {
            viewGroup.removeAllViews()

            images?.apply {
                if (isEmpty()) return@apply

                val layoutInflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                for (it in indices) {
                    // Each cell_add_photo is inflated straight into the group and sized from the
                    // standard_80_dp width and standard_65_dp height; its add button is hidden and
                    // the image gets a fixed stroke colour. Each entry's toString() is the source
                    // passed to loadImagesWithGlide.
                    val binding: CellAddPhotoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.cell_add_photo, viewGroup, true)
                    (binding.mcvLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        width = viewGroup.resources.getDimensionPixelSize(R.dimen.standard_80_dp)
                        height = viewGroup.resources.getDimensionPixelSize(R.dimen.standard_65_dp)
                    }
                    binding.imageView.loadImagesWithGlide(this[it].toString())
                    binding.imgAdd.visibility = GONE
                    binding.imageView.visibility = VISIBLE
                    binding.mcvLayout.setStrokeColor(Color.parseColor("#00b86c"))
                }
            }
        }

    /**
     * Builds a row of date tabs. The container is emptied, then gets one
     * adapter_chatbot_recent_order_date view per order, showing the date in DATE format and
     * reporting its index and raw date to the listener on tap. A null orders list leaves the old
     * tabs.
     */
    @JvmStatic
    fun setChatbotRecentOrderDateLayout(compat: LinearLayoutCompat,orders: List<ChatbotRecentOrdersModel.Order>?,listener: DateSelectionListener?,date: String?) {

        with(compat) {
            // orders?.isNullOrEmpty() is null for a null list, so ?: false makes a null list hide
            // the container, as an empty one does.
            setVisible(orders?.isNullOrEmpty()?.not()?:false)

            orders?.let {

                removeAllViews()

                it.forEachIndexed { index,item ->
                    with(item) {
                        val view = getParent(R.layout.adapter_chatbot_recent_order_date)

                        // binding the values with data class attributes.
                        with(view.findViewById<MaterialTextView>(R.id.order_date_text)){
                            text = item.date?.extractTimestampWithFormat(DateFormats.DATE) ?: ""
                            setOnClickListener {
                                listener?.onDateSelected(index, item.date ?: "")

                            }

                            view.findViewById<ImageView>(R.id.order_date_tab_bottom_view).setVisible(false)
                        }
                        view.findViewById<Group>(R.id.calendar_group).setVisible(false)

                        compat.addView(view)
                    }

                }
                // A non-empty date adds one more tab after the orders, with the calendar group
                // visible and the date text as given; it has no click handler.
                if(date.isNullOrEmpty().not()){

                    val view = getParent(R.layout.adapter_chatbot_recent_order_date)

                    view.setVisible(true)

                    // binding the values with data class attributes.
                    view.findViewById<Group>(R.id.calendar_group).setVisible(true)
                    with(view.findViewById<MaterialTextView>(R.id.order_date_text)){
                        setVisible(date?.isNullOrEmpty()?.not()?:false)
                        text =  date ?: ""
                    }
                    view.findViewById<ImageView>(R.id.order_date_tab_bottom_view).setVisible(false)
                    compat.addView(view)
                }
            }
        }
    }

        /**
         * Styles the first rupee amount in the footer text: bold, the roboto_medium family, 10 dp
         * converted to pixels, and a fixed colour, from the ₹ up to the next space. textColor is
         * then applied to the whole view.
         */
        @BindingAdapter(value = ["dynamic_footer_text_color"], requireAll = true)
        @JvmStatic
        fun setDynamicFooterTextColor(view: TextView, model: Data.Footer?) {
            model?.text?.let {
                // Text without ₹ returns here, before the colour step, and leaves the view's text
                // untouched; a null text skips to the colour step.
                if (it.contains("₹")) {
                    var str: String = it
                    str = str.replace("<", " ").replace(">", " ")
                    // Styles the rupee amount, from the symbol up to the next space or the end
                    val sb = SpannableString(str)
                    // e.g. "Pay <₹120> now" becomes "Pay  ₹120  now": the ₹ is at index 5 and the
                    // next space at 9, so indices 5 to 9, "₹120", are styled. With no space after
                    // the ₹ the span runs to the end of the text.
                    val end = sb.indexOf(" ", sb.indexOf("₹")).takeIf { idx -> idx >= 0 } ?: sb.length
                    sb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        sb.indexOf("₹"),
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.setSpan(
                        TypefaceSpan("roboto_medium"),
                        sb.indexOf("₹"),
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.setSpan(
                        AbsoluteSizeSpan(Utils.dpToPx(10f, view.context)),
                        sb.indexOf("₹"),
                        end,
                        0
                    )
                    sb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#00b86c")),
                        sb.indexOf("₹"),
                        end,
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


        /**
         * Same chip rules as setChatTransactionStatusText for a non-null Data.Status, with white
         * text and the eight-corner shamrock resource as defaults.
         */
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

        /**
         * Only true shows the image; false and null both hide it.
         */
        @JvmStatic
        fun setImageVisibility(view: ImageView, state: Boolean?) {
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

        /**
         * Emphasis depends on the row's place in its list. The last row (adapterPosition == size -
         * 1) gets Poppins semibold in dark; the first row gets Poppins medium, still in dark; the
         * rows between get medium in steel_grey. e.g. with size 4, row 0 is dark medium, rows 1
         * and 2 grey, row 3 dark semibold.
         */
        @BindingAdapter("set_dynamic_price_title_typeface_color")
        @JvmStatic
        fun setDynamicPriceTitleTypefaceColor(
            view: TextView,
            model: TotalDetailedInfoModel.PriceItemModel
        ) {
            val typeface = ResourcesCompat.getFont(
                view.context, if (model.adapterPosition == (model.size.minus(
                        1
                    ))
                ) R.font.poppins_semibold else R.font.poppins_medium
            )
            view.typeface = typeface
            // In a one-row list, size 1, row 0 is also the last row, so it takes the last-row
            // style.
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

        /**
         * Same position rule as setDynamicPriceTitleTypefaceColor, with Roboto bold for the last
         * row and Roboto medium for the others.
         */
        @BindingAdapter("set_dynamic_price_value_typeface_color")
        @JvmStatic
        fun setDynamicPriceValueTypefaceColor(
            view: TextView,
            model: TotalDetailedInfoModel.PriceItemModel
        ) {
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
         * Same span styling as setDynamicFooterTextColor, for the membership footer model.
         */
        @BindingAdapter(value = ["footer_text_color"], requireAll = true)
        @JvmStatic
        fun setFooterTextColor(view: TextView, model: MembershipDetailsV1.Footer?) {
            model?.text?.let {
                if (it.contains("₹")) {
                    var str: String = it
                    // The amount span runs from the ₹ up to the next space, so a space must follow
                    // the amount. Replacing < and > with spaces provides one when the amount is
                    // wrapped, e.g. "Save <₹50> today" becomes "Save  ₹50  today" and the span
                    // covers "₹50". With no space after the ₹, the span runs to the end.
                    str = str.replace("<", " ").replace(">", " ")
                    // Styles the rupee amount, from the symbol up to the next space or the end
                    val sb = SpannableString(str)
                    val end = sb.indexOf(" ", sb.indexOf("₹")).takeIf { idx -> idx >= 0 } ?: sb.length
                    sb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        sb.indexOf("₹"),
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.setSpan(
                        TypefaceSpan("roboto_medium"),
                        sb.indexOf("₹"),
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.setSpan(
                        AbsoluteSizeSpan(Utils.dpToPx(10f, view.context)),
                        sb.indexOf("₹"),
                        end,
                        0
                    )
                    sb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#00b86c")),
                        sb.indexOf("₹"),
                        end,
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

        /**
         * Loads url with the logo drawable as placeholder; an empty or null url, or a request that
         * throws while starting, shows the logo directly.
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
         * Moves the caret to the end of text when it is elsewhere. text must be what the EditText
         * holds, or no longer than that, since setSelection throws for a position past the end of
         * the field's text.
         */
        @JvmStatic
        fun setCursorToEnd(editText: EditText, text: String?) {
            text?.let {
                if (editText.selectionEnd != it.length) {
                    editText.setSelection(it.length)
                }
            }
        }

        /**
         * AI mode shows the bot icon on a fully transparent background with 8 dp corners;
         * otherwise the logo on a white one with the same corners.
         */
        @JvmStatic
        @BindingAdapter(value = ["set_ai_logo"])
        fun setAiLogo(imageView: ImageView, showAiChatbot: Boolean?) {
            val drawable: Int
            val bgColor: String
            if (showAiChatbot == true) {
                drawable = R.drawable.ic_cd_boat
                bgColor = "#00FFFFFF"
            } else {
                drawable = R.drawable.logo_country_delight
                bgColor = "#FFFFFF"
            }

            imageView.setImageResource(drawable)
            setDynamicDrawable(imageView, cornerRadius = 8f, solidColor = bgColor)
        }

    /**
     * Builds a line from fullText and an amount. A null fullText leaves the view alone. isBold
     * null or false replaces "#key#" with the amount's toString, e.g. 25.0 gives "25.0", and a
     * null amount gives "0.0".
     */
    @JvmStatic
    fun replaceAmountKey(view: TextView, replaceAmountKey: Double?, fullText: String?, isBold: Boolean?, isRed:Boolean?,roundingRequired:Boolean) {
        with(view) {
            if(fullText==null){
                return@with
            }
            this.text = fullText?.let {
                val compltetext = when(isBold){
                    null,false ->{
                        fullText.replace("#key#",replaceAmountKey.orZero().toString())
                    }
                    true ->{
                        // With isBold true, a positive amount replaces the whole of fullText,
                        // giving an empty string; zero or negative keeps fullText unchanged.
                        if(replaceAmountKey.orZero()>0){
                            fullText.replace(fullText,"")
                        }else{
                            fullText
                        }
                    }
                }
                // isRed true rebuilds the text from the first number in the result of the step
                // above and colours it black through getColorSpanned; any other isRed keeps that
                // result as it is.
                when(isRed) {
                    true -> {


                        // The regex takes the first unsigned number, e.g. "12.5" from "Refund
                        // -12.5", so the sign comes from replaceAmountKey: a negative amount
                        // multiplies by -1. The text is "+ " then the currency text, rounded first
                        // when roundingRequired. With no number found, fullText itself is
                        // coloured.
                        val formatedTest = "\\d+(\\.\\d+)?".toRegex().find(compltetext)?.value?.let {amount->

                            var currency = if (replaceAmountKey.orZero() < 0.0) {
                                -1
                            } else {
                                1
                            }
                            if(roundingRequired){

                                "+ ${Utils.roundOffDecimal(currency * amount.toDouble()).toString().getCurrencyText(keepDotZero = false, keepComma = false, addSpaceAfterRupeeSymbol = false, keepObvious = true)}"
                            }else{
                                "+ ${(currency * amount.toDouble()).toRuppySanitizedFormat(false,true,addSpaceAfterRupeeSymbol = false,true, true)}"
                            }

                        }

                        val fiveColorSpanned = context.getColorSpanned(
                            formatedTest?:fullText, R.color.black)
                        fiveColorSpanned
                    }
                    else -> compltetext
                }
            }
        }
    }

        /**
         * Acts only on empty or null text: the bottom padding becomes 15 pixels, not dp, and the
         * other sides are kept. Non-empty text returns without changing the padding.
         */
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

        /**
         * Hidden when price is null or equals sellingPrice exactly; a price with a null
         * sellingPrice shows. e.g. 40.0 and 40.0 hide, 45.0 and 40.0 show. The comparison is exact
         * Double equality.
         */
        @BindingAdapter(value = ["hideIfEqual", "hideIfEqualTo"], requireAll = false)
        @JvmStatic
        fun View.hideIfEqual(price: Double?, sellingPrice: Double?) {
            visibility = if ((price != null && sellingPrice != null && price == sellingPrice) || price == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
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
            if (!text.isNullOrEmpty()) {
                return
            }

            // Remove top margin from the layout
            val params = layoutBgImage.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            layoutBgImage.layoutParams = params

            // Fix image ratio and corner style
            val imageView = layoutBgImage.findViewById<ImageView>(R.id.backgroundImage)
            // Posted so the image has been measured and width holds its real size; before layout
            // it reads 0.
            imageView.post {
                val params = imageView.layoutParams as ConstraintLayout.LayoutParams

                val imageWidth = imageView.width // Get actual width
                val verticalOffset = (15 * imageView.resources.displayMetrics.density).toInt()

                // The ratio "1:x" with x = (width + 15 dp) / width makes the image 15 dp taller
                // than it is wide; e.g. width 1000 px at density 3 gives 45 px extra, "1:1.045",
                // and a height of 1045 px.
                params.dimensionRatio = "1:${(verticalOffset + imageWidth).toFloat()/imageWidth}"
                imageView.layoutParams = params

                // Fix corner curve
                val cornerRadius = 8 * imageView.resources.displayMetrics.density // Convert 8dp to pixels
                // Top corners 8 dp and bottom corners square on a transparent fill; clipToOutline
                // then clips the image to that outline.
                val shapeAppearanceModel = ShapeAppearanceModel.builder().setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 0f).setBottomRightCorner(CornerFamily.ROUNDED, 0f).build()
                val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                shapeDrawable.fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                imageView.background = shapeDrawable
                imageView.clipToOutline = true
            }
        }

        /**
         * A TextView in the tab changes its text colour with isSelected. Any other view becomes
         * the underline: a rectangle with 4-pixel top corners, filled with the selected colour or
         * white.
         */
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
                    // cornerRadii holds x and y per corner in the order top-left, top-right,
                    // bottom-right, bottom-left, so only the first four values, the top corners,
                    // are rounded.
                    shape.cornerRadii = floatArrayOf(4f, 4f, 4f, 4f, 0f, 0f, 0f, 0f)
                    shape.setColor(
                        if (isSelected)
                            Color.parseColor("#00B86C")
                        else
                            Color.parseColor("#ffffff")
                    )
                    // The intrinsic size is the view's current width by 3 pixels; before layout
                    // that width is 0.
                    shape.setSize(view.width, 3)
                    view.background = shape
                }
            }
        }

        /**
         * Aligns a view from a server code: 1 start, 2 end, 3 centre. A null code leaves the view
         * as it is; any code makes it visible.
         */
        @JvmStatic
        fun setCheckLayoutGravityProperties(
            view: View,
            layoutAlignment: Int?
        ) {
            layoutAlignment?.let { layoutAlign ->
                view.visibility = View.VISIBLE
                // Text alignment is set on every view; a code other than 1, 2 or 3 centres the
                // text.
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
                // A LinearLayout also gets gravity, where an unknown code means start, not centre.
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

                        for (index in 0 until view.childCount) {
                            val nextChild = view.getChildAt(index)
                            val layoutParams = nextChild.layoutParams
                            if (layoutParams is ConstraintLayout.LayoutParams) {
                                // For a ConstraintLayout the direct children are re-anchored, not
                                // the layout itself: start-only pins to the parent start, end-only
                                // to the parent end, both centres; an unknown code pins to the
                                // start like 1. Children whose params are not ConstraintLayout
                                // params are skipped, and setting layoutParams again makes the
                                // child lay out again.
                                when {
                                    layoutAlign == 1 -> {
                                        layoutParams.startToStart = PARENT_ID
                                        layoutParams.endToEnd = UNSET
                                        nextChild.layoutParams = layoutParams
                                    }

                                    layoutAlign == 2 -> {
                                        layoutParams.endToEnd = PARENT_ID
                                        layoutParams.startToStart = UNSET
                                        nextChild.layoutParams = layoutParams
                                    }

                                    layoutAlign == 3 -> {
                                        layoutParams.startToStart = PARENT_ID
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

        /**
         * Hidden for null, empty or the exact string "0.0"; "0" or "0.00" still show. The text
         * itself is not set here.
         */
        @BindingAdapter("setCheckVisibility")
        @JvmStatic fun setCheckVisibility(textView: TextView, data: String?) {
            if (data == null || data.isEmpty() || data == "0.0") {
                textView.visibility = View.GONE
            } else{
                textView.visibility = View.VISIBLE
            }
        }

        /**
         * Non-empty data is rendered as HTML in legacy mode, so tags such as <b> become styling.
         */
        @BindingAdapter("setCheckVisibilityAndSetData")
        @JvmStatic fun setCheckVisibilityAndSetData(textView: TextView, data: String?) {
            if (data == null || data.isEmpty()) {
                textView.visibility = View.GONE
            } else{
                textView.visibility = View.VISIBLE
                textView.text = HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        /**
         * Sets bottomMargin, converting the value from dp when isDynamic is true.
         * A margin of 0 keeps the current bottomMargin.
         */
        @JvmStatic
        fun setCustomMarginBottom(view: View, margin: Float, isDynamic: Boolean = false) {
            if (view.layoutParams is MarginLayoutParams) {
                // e.g. 12 with isDynamic true is converted from dp through Utils.dpToPx; with
                // false it is 12 pixels, and toInt drops any fraction.
                val marginPx = if (isDynamic) {
                    Utils.dpToPx(margin).toInt()
                } else {
                    margin.toInt()
                }
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    if (margin==0f) params.bottomMargin else marginPx
                )
                // The params object is changed in place rather than reassigned, so requestLayout
                // is what makes the new margin take effect.
                view.requestLayout()
            }
        }

        /**
         * Sets marginEnd, converting the value from dp when isDynamic is true.
         * A margin of 0 keeps the current marginEnd.
         */
        @JvmStatic
        fun setCustomMarginEnd(view: View, margin: Float, isDynamic: Boolean = false) {
            if (view.layoutParams is MarginLayoutParams) {
                val marginPx = if (isDynamic) {
                    Utils.dpToPx(margin).toInt()
                } else {
                    margin.toInt()
                }
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(
                    params.marginStart,
                    params.topMargin,
                    if (margin==0f) params.marginEnd else marginPx,
                    params.bottomMargin
                )
                view.requestLayout()
            }
        }

        /**
         * Sets the left and right margin to the given value in pixels
         */
        @JvmStatic
        fun setCustomMarginHorizontal(view: View, margin: Float) {
            if (view.layoutParams is MarginLayoutParams) {
                val marginPx = margin.toInt()
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(
                    marginPx,
                    params.topMargin,
                    marginPx,
                    params.bottomMargin
                )
                view.requestLayout()
            }
        }

        /**
         * Sets marginStart, converting the value from dp when isDynamic is true.
         * A margin of 0 keeps the current marginStart.
         */
        @JvmStatic
        fun setCustomMarginStart(view: View, margin: Float, isDynamic: Boolean = false) {
            if (view.layoutParams is MarginLayoutParams) {
                val marginPx = if (isDynamic) {
                    Utils.dpToPx(margin).toInt()
                } else {
                    margin.toInt()
                }
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(
                    if (margin==0f) params.marginStart else marginPx,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
                view.requestLayout()
            }
        }

        /**
         * Sets topMargin, converting the value from dp when isDynamic is true.
         * A margin of 0 keeps the current topMargin.
         */
        @JvmStatic
        fun setCustomMarginTop(view: View, margin: Float, isDynamic: Boolean = false) {
            if (view.layoutParams is MarginLayoutParams) {
                val marginPx = if (isDynamic) {
                    Utils.dpToPx(margin).toInt()
                } else {
                    margin.toInt()
                }
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    if (margin==0f) params.topMargin else marginPx,
                    params.rightMargin,
                    params.bottomMargin
                )
                view.requestLayout()
            }
        }

        /**
         * Sets top and bottom to the same pixel value; unlike the single-side helpers, a margin of
         * 0 does clear them.
         */
        @JvmStatic
        fun setCustomMarginVertical(view: View, margin: Float) {
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    margin.toInt(),
                    layoutParams.rightMargin,
                    margin.toInt()
                )
                view.requestLayout()
            }
        }

        /**
         * Updates the value of end padding,
         * converting it from dp when isDynamic is true
         */
        @JvmStatic
        fun setCustomPaddingEnd(view: View, padding: Float, isDynamic: Boolean = false) {
            // padding is taken as pixels unless isDynamic is true, in which case it is dp
            // converted through Utils.dpToPx; any fraction is dropped.
            val paddingPx = if (isDynamic) {
                Utils.dpToPx(padding).toInt()
            } else {
                padding.toInt()
            }
            view.setPadding(
                view.paddingStart,
                view.paddingTop,
                paddingPx,
                view.paddingBottom
            )
        }

        /**
         * Updates the value of start padding,
         * converting it from dp when isDynamic is true
         */
        @JvmStatic
        fun setCustomPaddingStart(view: View, padding: Float, isDynamic: Boolean = false) {
            val paddingPx = if (isDynamic) {
                Utils.dpToPx(padding).toInt()
            } else {
                padding.toInt()
            }
            view.setPadding(
                paddingPx,
                view.paddingTop,
                view.paddingRight,
                view.paddingBottom
            )
        }

        /**
         * Delivery tag pill: the label on a rounded fill with 10 dp corners and a fixed default
         * colour, a start icon and an end CTA icon. A null model or an empty label hides the view
         * and returns.
         */
        @JvmStatic
        fun setDeliveredProductDiscountOfferInfoText(
            view: TextView,
            model: DeliveryDataModel.Deliveries.Tag?,
        ) {
            if (model == null || model.label.isNullOrEmpty()) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            view.text = model.label

            // 背景を動的に作成
            val drawable = GradientDrawable().apply {
                val backgroundColor = model.background_color ?: "#FFE380"
                setColor(Color.parseColor(backgroundColor))
                shape = GradientDrawable.RECTANGLE
                cornerRadius = Utils.dpToPx(10f)
            }
            view.background = drawable

            // アイコンを動的に設定（ここではデフォルトアイコンはfallbackとなるように既存のリソースIDを指定することが重要）
            val context = view.context
            // The local coffee and info icons are shown only through the Glide callbacks below;
            // with no icon url and no CTA url, the compound drawables already on the view are left
            // as they are.
            var coffeeIconDrawable = ContextCompat.getDrawable(
                context, R.drawable.vip_icon_coffee_small
            )?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

            val cacheBustIconUrl = model.icon

            // The start icon skips both disk and memory cache, so a changed image at the same url
            // is fetched again.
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
                                // Stored so a CTA load that finishes later puts this icon at the
                                // start.
                                coffeeIconDrawable = resource
                                // setDrawablesWithIntrinsicBounds() を使わない。代わりに setCompoundDrawables() を使用
                                resource.setBounds(
                                    0,
                                    0,
                                    resource.intrinsicWidth,
                                    resource.intrinsicHeight
                                )
                                // setCompoundDrawables uses the bounds set just above, drawing the
                                // icon at its intrinsic size; the end slot keeps whatever is
                                // already there.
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

            // The CTA icon loads with the normal Glide caches and falls back to the info icon on
            // error.
            val ctaIconUrl = model.cta?.icon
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
                            // The start slot takes coffeeIconDrawable as it is when this arrives:
                            // the downloaded start icon if that load finished first, else the
                            // local coffee icon.
                            forwardArrowIconDrawable = resource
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

            view.compoundDrawablePadding = context.resources.getDimensionPixelSize(
                R.dimen.standard_2_dp
            )
            view.gravity = Gravity.CENTER
        }

        /**
         * A non-empty colour becomes a flat background; an unparsable one gives transparent; null
         * or empty leaves the background alone.
         */
        @JvmStatic
        fun setDynamicBackground(view: View, colorCode: String?) {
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

        /**
         * Same chip rules as setChatTransactionStatusText, for Data.HeaderData.Status.
         */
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

        /**
         * Dynamic Drawable Binding
         * strokeWidth could be an Int, Float, Double or String
         * cornerRadius could be a Float or String
         * strokeColor, solidColor, startColor, centerColor and endColor
         * should be valid color code strings
         */
        @JvmStatic
        fun setDynamicDrawable(
            view: View,
            strokeWidth: Any? = null,
            strokeColor: String? = null,
            cornerRadius: Any? = null,
            solidColor: String? = null,
            topLeftRadius: Float? = null,
            topRightRadius: Float? = null,
            bottomLeftRadius: Float? = null,
            bottomRightRadius: Float? = null,
            startColor: String? = null,
            centerColor: String? = null,
            endColor: String? = null,
            angle: Int? = null,
            shapeType: String? = null

        ) {
            val drawable = GradientDrawable()

            // The shape name is matched without regard to case; an unknown or null name gives a
            // rectangle.
            when(shapeType?.lowercase())
            {
                "rectangle" -> drawable.shape = GradientDrawable.RECTANGLE
                "oval" -> drawable.shape = GradientDrawable.OVAL
                "line" -> drawable.shape = GradientDrawable.LINE
                "ring" -> drawable.shape = GradientDrawable.RING
                else-> drawable.shape = GradientDrawable.RECTANGLE
            }

            // Stroke width accepts several types. Float 1.5f truncates to 1, while a String that
            // is not a whole number, e.g. "1.5", gives null and no stroke. The width is dp,
            // converted through Utils.dpToPx with the view's context.
            val strokeWidthPx = when (strokeWidth) {
                is Int -> strokeWidth
                is Float -> strokeWidth.toInt()
                is Double -> strokeWidth.toInt()
                is String -> strokeWidth.toIntOrNull()
                else -> null
            }

            // A stroke is drawn only when both a width and a non-blank colour exist; a bad colour
            // is caught and the stroke skipped.
            strokeWidthPx?.let { width ->
                strokeColor?.takeIf { it.isNotBlank() }?.let { color ->
                    try {
                        drawable.setStroke(Utils.dpToPx(view.context, width), Color.parseColor(color))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Any one corner value switches to per-corner radii, missing corners counting as 0;
            // cornerRadius applies to all corners only when all four are null. A cornerRadius of
            // another type, such as Int or Double, or a String that is not a number, gives 0.
            if (topLeftRadius == null && topRightRadius == null && bottomLeftRadius == null && bottomRightRadius == null) {
                cornerRadius?.let {
                    val radiusPx = when (it) {
                        is Float -> Utils.dpToPx(it)
                        is String -> it.toFloatOrNull()?.let { dp -> Utils.dpToPx(dp) } ?: 0f
                        else -> 0f
                    }
                    drawable.cornerRadius = radiusPx
                }
            } else {
                // Each corner's value appears twice because cornerRadii takes an x and a y radius
                // per corner.
                drawable.cornerRadii = floatArrayOf(
                    Utils.dpToPx(topLeftRadius ?: 0f),
                    Utils.dpToPx(topLeftRadius ?: 0f),   // top-left
                    Utils.dpToPx(topRightRadius ?: 0f),
                    Utils.dpToPx(topRightRadius ?: 0f), // top-right
                    Utils.dpToPx(bottomRightRadius ?: 0f),
                    Utils.dpToPx(bottomRightRadius ?: 0f),     // bottom-right
                    Utils.dpToPx(bottomLeftRadius ?: 0f),
                    Utils.dpToPx(bottomLeftRadius ?: 0f)        // bottom-left
                )
            }

            // Any gradient colour given selects gradient mode and skips solidColor. If fewer than
            // two of the given colours parse, the drawable has no fill at all.
            if (startColor != null || centerColor != null || endColor != null) {
                val colorList = mutableListOf<Int>()

                startColor?.let {
                    try {
                        colorList.add(Color.parseColor(it))
                    } catch (_: IllegalArgumentException) { }
                }

                centerColor?.let {
                    try {
                        colorList.add(Color.parseColor(it))
                    } catch (_: IllegalArgumentException) { }
                }

                endColor?.let {
                    try {
                        colorList.add(Color.parseColor(it))
                    } catch (_: IllegalArgumentException) { }
                }

                if (colorList.size >= 2) {
                    drawable.colors = colorList.toIntArray()


                    // 0 runs left to right and the angle turns counter-clockwise in 45° steps,
                    // e.g. 90 runs bottom to top and 270 top to bottom; any other angle, null
                    // included, runs left to right.
                    drawable.orientation = when (angle) {
                        0 -> GradientDrawable.Orientation.LEFT_RIGHT
                        45 -> GradientDrawable.Orientation.BL_TR
                        90 -> GradientDrawable.Orientation.BOTTOM_TOP
                        135 -> GradientDrawable.Orientation.BR_TL
                        180 -> GradientDrawable.Orientation.RIGHT_LEFT
                        225 -> GradientDrawable.Orientation.TR_BL
                        270 -> GradientDrawable.Orientation.TOP_BOTTOM
                        315 -> GradientDrawable.Orientation.TL_BR
                        else -> GradientDrawable.Orientation.LEFT_RIGHT
                    }
                }
            } else {
                // An unparsable solid colour leaves the drawable unfilled instead of throwing.
                solidColor?.let {
                    val colorInt = try {
                        Color.parseColor(it)
                    } catch (_: IllegalArgumentException) {
                        null
                    }

                    colorInt?.let { safeColor ->
                        drawable.setColor(safeColor)
                    }
                }
            }

            // The new drawable replaces the background entirely; a tint list already set on the
            // view still applies over it.
            view.background = drawable
        }

        /**
         * Replaces the layout manager on every call: "grid" uses spanCount columns, "linear" the
         * given orientation, "flexbox" rows that wrap and align items to the start, and any other
         * value, null included, a vertical linear list.
         */
        @JvmStatic
        @BindingAdapter("layoutManager", "spanCount", "orientation", requireAll = false)
        fun setDynamicLayoutManager(
            recyclerView: RecyclerView,
            layoutManagerType: String?,
            spanCount: Int? = null,
            orientation: Int = RecyclerView.VERTICAL,
        ) {
            when (layoutManagerType) {
                "grid" -> {
                    // e.g. a spanCount of null, 0 or -1 gives 2 columns.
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
        /**
         * Applies optional margins and paddings given in dp, each converted through Utils.dpToPx
         * and truncated to whole pixels. A null argument keeps the current value.
         */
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
            // Margins are skipped when the params are not MarginLayoutParams. The combined values
            // are applied first, so margin_start overrides the start side set by
            // layout_marginHorizontal.
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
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
                // Setting the params again starts a new layout pass.
                view.layoutParams = params
            }
            var currentPaddingStart = view.paddingStart
            var currentPaddingEnd = view.paddingEnd
            var currentPaddingTop = view.paddingTop
            var currentPaddingBottom = view.paddingBottom
            // Padding is resolved from broad to narrow: padding_all, then horizontal or vertical,
            // then the single sides. e.g. padding_all 8 and padding_start 16 give 8 dp on three
            // sides and 16 dp at the start.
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
            // Relative padding, so start and end follow the layout direction.
            view.setPaddingRelative(currentPaddingStart, currentPaddingTop, currentPaddingEnd, currentPaddingBottom)
        }

        /**
         * An empty or null string uses a fixed default colour; any other string must be a colour
         * Color.parseColor accepts.
         */
        @JvmStatic
        fun setDynamicTextColor(view: TextView, s: String?) {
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

    /**
     * height is in dp and converted to pixels; a view without layout params is left alone.
     */
    @JvmStatic
    fun setDynamicViewHeight(view: View, height: Int) {
        view.layoutParams?.let {
            it.height = height.toFloat().convertDpToPixel(view.context)
            view.layoutParams = it
        }
    }

        /**
         * Only an AppCompatTextView and a Button are handled; any other view is ignored. An empty
         * text shows defaultHtmlText as plain text, without HTML parsing.
         */
        @JvmStatic
        fun setHtml(view: View, text: String? = "", defaultHtmlText: String? = "") {
            if (view is AppCompatTextView) {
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

        /**
         * SRC_IN keeps the image's shape and alpha and replaces its colours with the drawable's
         * colour.
         */
        @JvmStatic
        @BindingAdapter("setImageTint")
        fun setImageTint(view: ImageView, color: ColorDrawable) {
            view.setColorFilter(color.color, PorterDuff.Mode.SRC_IN)
        }
        /**
         * An empty or null balance shows a fixed zero; otherwise ₹ and the value from
         * Utils.getTrimmedValue with its second argument false.
         */
        @JvmStatic
        @SuppressLint("SetTextI18n")
        @BindingAdapter("bind:walletBalance")
        fun setWalletBalance(textView: TextView, walletBalance: String?) {
            if (walletBalance.isNullOrEmpty()) {
                textView.text = "₹ 0.00"
            } else {
                textView.text = "₹" + Utils.getTrimmedValue(walletBalance, false)
            }
        }

        /**
         * A null applied counts as not applied and shows "APPLY" in shamrock.
         */
        @JvmStatic
        @BindingAdapter("bind:appliedOffer", "bind:autoPayOffer")
        fun setOfferApplied(view: TextView, applied: Boolean?, isAutopay: Boolean?) {
            if (applied == true) {
                view.text = "REMOVE"
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.color_wallet_remove
                    )
                )
            } else {
                view.text = "APPLY"
                view.setTextColor(ContextCompat.getColor(view.context, R.color.shamrock))
            }
            // Auto-pay overrides the applied state with a muted "APPLY" label
            if (isAutopay != null && isAutopay) {
                view.text = "APPLY"
                view.setTextColor(ContextCompat.getColor(view.context, R.color.tLiteColor))
            }
        }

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
         * One method drives two views for a cart line, chosen by isBreakDownView. A product with
         * no price summary leaves the view unchanged.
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
                // The plain price view shows when the line has at most one applicable price; the
                // breakdown view shows only when there are two or more.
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
                        view.removeAllViews()
                        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        if (productPricesSummary.applicablePrices.size >= 2) {
                            val firstApplicablePrice = productPricesSummary.applicablePrices[0].applicablePrice
                            val firstQuantity = productPricesSummary.applicablePrices[0].quantity
                            // Inflated with attachToParent true, so each row joins view as it is
                            // created, the first row on top.
                            val firstApplicablePriceBinding = DataBindingUtil.inflate<LayoutProductPriceOfferBreakDownBinding>(inflater, R.layout.layout_product_price_offer_break_down, view, true)
                            val firstPrice = "₹${PriceUtils.getFormattedPriceAsString(firstApplicablePrice, product.roundingRequired)}"
                            val mrp = "₹${PriceUtils.getFormattedPriceAsString(productPricesSummary.mrp, product.roundingRequired)}"
                            firstApplicablePriceBinding.tvPrice.text = firstPrice
                            firstApplicablePriceBinding.tvMrp.text = mrp
                            firstApplicablePriceBinding.tvMrp.paintFlags =
                                firstApplicablePriceBinding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            if (firstApplicablePrice == productPricesSummary.mrp) {
                                firstApplicablePriceBinding.tvMrp.visibility = View.GONE
                            } else {
                                firstApplicablePriceBinding.tvMrp.visibility = View.VISIBLE
                            }
                            firstApplicablePriceBinding.tvQuantity.text = firstQuantity.toString()
                            // Percentage off MRP, rounded up, e.g. MRP 60 and price 50 give
                            // ceil(16.67) = 17, "17% off"; zero or less hides the offer text.
                            val savedPercentage = ceil(((productPricesSummary.mrp - firstApplicablePrice) / productPricesSummary.mrp) * 100)
                            firstApplicablePriceBinding.tvOffer.text = "${savedPercentage.toInt()}% off"
                            if (savedPercentage <= 0) {
                                firstApplicablePriceBinding.tvOffer.visibility = View.GONE
                            } else {
                                firstApplicablePriceBinding.tvOffer.visibility = View.VISIBLE
                            }

                            // The second row carries the last applicable price and the quantities
                            // of every entry after the first, summed. e.g. prices [50 × 1, 55 × 2,
                            // 60 × 1] give a first row of 50 with quantity 1 and a second row of
                            // 60 with quantity 3.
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
                            // INVISIBLE hides the second row's offer text while keeping its space.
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
         * When the list price is positive and above the selling price, shows "₹selling ₹price"
         * with the list price coloured through colorizeText, e.g. 999 and 799 give "₹799 ₹999";
         * otherwise only the selling price.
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
                    view.text = prices.colorizeText(subPrice, ContextCompat.getColor(view.context, R.color.black_opaque_sixty))
                } else {
                    view.text = "₹${singlePackage.selling_price}"
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                view.text = "₹${singlePackage.selling_price}"
            }
        }

        /**
         * An empty or null colour gives a transparent background. Otherwise the view is made
         * visible, and a colour that fails to parse keeps the old background.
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
         * status_enum 2 gives the filled shamrock resource with white text; any other status the
         * outlined refer tab with shamrock text. An empty or null cta_text leaves the view
         * unchanged.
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
         * A null max_discount hides the view; a value sets the text and leaves visibility as it
         * is.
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
         * Visible when there is a package and its max_discount is not null; an empty string counts
         * as present.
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
                // loadDataWithBaseURL reads the HTML as UTF-8 text, so a '#' or '%' in it (a CSS
                // colour) is not taken as part of a URL, as loadData would.
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
            }
        }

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

        @JvmStatic
       fun setPriceWithRupeeSymbol(view:TextView,price:String){
            view.text="₹"+price
       }

        /**
         * Matches the literal "VIP"; compiled once and shared by every call.
         */
        private val VIP_REGEX = "VIP".toRegex()
        /**
         * Font resource for the Museo Slab 900 face used by the VIP and tag spans.
         */
        private val MUSEO_900_FONT: Int = R.font.museo_slab_900

        /**
         * Sets each "VIP" in the text, and each place textToBeAltered appears, in the Museo 900
         * face, keeping size and colour. The spans need API 28; below it the text is set unstyled.
         */
        @JvmStatic
        fun setVIPTextToMuseo900WithoutAlteringSize(view: TextView, textViewString: CharSequence, textToBeAltered : String? = null) {
            if (textViewString.indexOf("VIP") >= 0) {
                val matches : List<Int> = VIP_REGEX.findAll(textViewString)
                    .map { it.range.first }.toList()
                val stringBuilder = SpannableString(textViewString)

                val typeface = Typeface.create(ResourcesCompat.getFont(view.context, MUSEO_900_FONT), Typeface.NORMAL)
                for (index in matches) {
                    val startingIndex = index
                    // "VIP" is three characters long, so the span covers each match exactly.
                    val endingIndex = startingIndex + 3

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        stringBuilder.setSpan(TypefaceSpan(typeface), startingIndex, endingIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                }

                // Text without "VIP" skips this whole block and is set as given, so
                // textToBeAltered is then not styled either.
                if (textToBeAltered != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Each place the text appears gets a span as long as the text.
                        val matchesAmount: List<Int> = Regex.fromLiteral(textToBeAltered).findAll(textViewString)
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

        /**
         * Empty or null text hides the view; other text is shown through the VIP styling.
         */
        @BindingAdapter("setTextWithVipInMuseo900")
        @JvmStatic
        fun setTextWithVipInMuseo900(view: TextView, text: String?) {
            if(TextUtils.isEmpty(text)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                setVIPTextToMuseo900WithoutAlteringSize(view, text ?: "")
            }
        }

        @BindingAdapter("setCheckedForMembershipSwitch")
        @JvmStatic fun setMembershipSwitchState(view: SwitchCompat, state: Boolean?) {
            // Null hides the switch; otherwise it is shown with the given checked state.
            if (state == null) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.isChecked = state
            }
        }

        /**
         * The raw Double is printed, e.g. 25.0 gives "₹ 25.0" and 12.345 gives "₹ 12.345".
         */
        @BindingAdapter("setMembershipBenefitProductDiscountAmount")
        @SuppressLint("SetTextI18n")
        @JvmStatic fun setMembershipBenefitProductDiscountAmount(view: TextView, amount: Double) {
            view.text = "₹ $amount"
        }

        /**
         * The raw Double is printed and struck through across the whole string.
         */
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

        /**
         * Rounded to the nearest whole number first, halves going up: 49.5 gives "₹ 50", 49.4
         * gives "₹ 49".
         */
        @BindingAdapter("setMembershipBenefitProductAmountWithRoundOf")
        @SuppressLint("SetTextI18n")
        @JvmStatic fun setMembershipBenefitProductAmountWithRoundOf(view: TextView, amount: Double) {
            val mrpPrice = amount.roundToInt()
            val spanQty = SpannableString("₹ $mrpPrice")
            spanQty.setSpan(
                StrikethroughSpan(),
                0, spanQty.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spanQty
        }

        /**
         * A null quantity hides the view. Otherwise "x" and the quantity with at most two decimals
         * and no trailing zeros: 2.0 gives "x 2", 1.5 "x 1.5", 0.333 "x 0.33".
         */
        @BindingAdapter("setProductQuantity")
        @JvmStatic fun setProductQuantity(view: TextView, quantity: Double?) {
            if (quantity == null) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE

                var qty = quantity.toString()
                try {
                    // DecimalFormat uses the device's default locale, so the decimal separator can
                    // be a comma.
                    qty = "" + DecimalFormat("#.##").format(quantity)
                } catch (ex: Exception) {
                    // Falls back to the unformatted value
                }

                view.text = "x $qty"
            }
        }

        /**
         * Type 1 gets the rapid order tag; 2 and 3 share the morning order tag; any other type,
         * null included, hides it.
         */
        @BindingAdapter("setOrderTypeTag")
        @JvmStatic fun setOrderTypeTag(view: TextView, orderType : Int?) {
            view.visibility = View.VISIBLE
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

        /**
         * Status codes to icons: 8 delivered, 7 and 0 not delivered, 6 partial; any other code or
         * null gives the waiting clock. The view is made visible on every call.
         */
        @BindingAdapter("setOrderStatusIcon")
        @JvmStatic fun setOrderStatusIcon(view: ImageView, orderStatusType: Int?) {
            view.visibility = View.VISIBLE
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

        /**
         * Codes "O" and "P" get the orange resource and "R" the shamrock one; any other non-empty
         * code shows the view with its current background. The drawable is resolved with the
         * application instance as context.
         */
        @BindingAdapter("setSupportStatusChecked")
        @JvmStatic fun setSupportStatusChecked(textView: TextView, condition: String?) {
            if (condition == null || condition.isEmpty()) {
                textView.visibility = View.GONE
            } else{
                textView.visibility = View.VISIBLE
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

        /**
         * Glide shows the launcher icon while loading and on failure, including when the url is
         * null.
         */
        @BindingAdapter("setLoadImage")
        @JvmStatic fun setLoadImage(view: ImageView, profileImage: String?) {
            Glide.with(view.context).load(profileImage)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher).into(view)
        }

        /**
         * Accepts a String url or an Int resource id through Glide, or a BitmapDrawable set
         * directly; any other type, null included, hides the view.
         */
        @BindingAdapter("imageUrl")
        @JvmStatic fun setUrlImage(view: ImageView, url: Any?) {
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

        /**
         * Category id 0 in the FNV division with no icon uses the local basket icon; every other
         * category loads its icon through Glide with the launcher icon as fallback. A null
         * category leaves the view.
         */
        @BindingAdapter("setLoadCategoryImage")
        @JvmStatic fun setLoadCategoryImage(view: ImageView, category: app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel?) {
            if (category != null) {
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

        private fun updateDrawableColor(imageView: ImageView, colorResource: Int, context: Context) {
            val unwrappedDrawable = imageView.background
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, colorResource))
        }

        /**
         * Loads the url into the view's background through a CustomTarget. An empty or null url
         * changes nothing; otherwise the view is made visible before the load.
         */
        @JvmStatic
        fun setViewBackground(view: View, url: String?) {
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

        /**
         * An empty or null colour uses the dark resource; anything else must be a colour
         * Color.parseColor accepts.
         */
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

        /**
         * An empty or null string uses a fixed default background colour; anything else must parse
         * as a colour.
         */
        @JvmStatic
        fun setTextBackgroundColor(view: TextView, s: String?) {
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

        /**
         * An empty or null string uses the sirocco resource; anything else must parse as a colour.
         */
        @JvmStatic
        fun setStockTextColor(view: TextView, s: String?) {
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

        /**
         * Null or zero shows "₹ 0"; any other value ₹, a space and the trimmed value. The colour
         * is set to black on every call, which undoes the free colour from an earlier bind.
         */
        private fun setProductAmountTextView(view: TextView, amount: Double?) {
            amount?.let {
                if (amount != 0.0) {
                    view.text = "₹ ${Utils.getTrimmedValue(amount)}"
                } else {
                    view.text = "₹ 0"
                }
            } ?: kotlin.run {
                view.text = "₹ 0"
            }
            view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
        }

        /**
         * Takes a PriceDetail or a Product as Any. A free item shows "FREE" in shamrock and
         * returns. Null prices, other types and a null model leave the view as it was.
         */
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setProductAmount(view: TextView, productModel: Any?) {
            productModel?.let {
                when (productModel) {
                    is PriceDetail -> {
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
                        // A Product shows total_price only when it has no strip_text; a non-empty
                        // strip_text hides the amount view.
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

        /**
         * A positive unit selling price shows ₹ and the trimmed value; null or non-positive hides
         * the view.
         */
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setProductSellingAmount(view: TextView, productModel: Product) {
            val sellingPrice = productModel.unit_selling_price
            if (sellingPrice != null && sellingPrice > 0.0) {
                view.visibility = View.VISIBLE
                view.text = "₹" + Utils.getTrimmedValue(sellingPrice)
            } else {
                view.visibility = View.GONE
            }
        }

        /**
         * The MRP shows only when it is positive and above the price, e.g. 60 over 55 shows and 55
         * over 55 hides; a null MRP or a null price hides it. The strike-through flag is set in
         * every case.
         */
        private fun setProductMrpAmountTextView(view: TextView, amount: Double?, price: Double? = 0.0) {
            amount?.let {
                if (it > 0.0 && price != null && it > price) {
                    view.visibility = View.VISIBLE
                    view.text = "₹" + Utils.getTrimmedValue(amount)
                } else {
                    view.visibility = View.GONE
                }
            } ?: kotlin.run {
                view.visibility = View.GONE
            }
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setProductMrpAmount(view: TextView, productModel: Any?) {
            productModel?.let {
                when (productModel) {
                    is PriceDetail -> {
                        // A free PriceDetail hides the MRP by passing null.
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

        /**
         * An empty or null string gives the pale grey rounded resource; any other colour fills and
         * outlines a rectangle with 8-pixel corners.
         */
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

        /**
         * Three spellings of no delivery and two of vacation are matched exactly, case included;
         * any other status, and null, give the order confirmation image.
         */
        @JvmStatic
        fun setNoOrderImage(
            view: ImageView,
            status: String?
        ) {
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

        /**
         * Visible only when leftBenefitAmount and max_discount are both present and max_discount
         * is not empty; a null model leaves the view as it was.
         */
        @JvmStatic
        fun setShowHideBenefitAmountRemaining(view: View, model: GetMembershipPlansModel?) {
            model?.let {
                try {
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

        /**
         * No-delivery and vacation statuses, in the spellings listed, get their card backgrounds;
         * any other status leaves the background unchanged.
         */
        @JvmStatic
        @BindingAdapter("android:background")
        fun setNoOrderViewsBg(view: View, status: String?) {
            when (status) {
                "no delivery", "no_delivery", "NO_DELIVERY" -> {
                    view.setBackgroundResource(R.drawable.shape_rectangle_corners_ten_solid_sky_whisper_stroke_skyblue)
                }

                "vacation", "ON_VACATION" -> {
                    view.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_yellow_lite_stroke_color_orange)
                }
            }

        }

        /**
         * Vacation statuses get the orange ten-corner button; any other status, null included, the
         * yellow eighteen-corner one.
         */
        @JvmStatic
        @BindingAdapter("android:background")
        fun setNoOrderButtonBg(view: View, status: String?) {
            when (status) {
                "vacation", "ON_VACATION" -> {
                    view.setBackgroundResource(R.drawable.shape_rectangle_corners_ten_solid_color_orange)
                }

                else -> {
                    view.setBackgroundResource(R.drawable.shape_rectangle_corners_eighteen_padding_horizontal_eight_vertical_twenty_eight_solid_yellow)
                }
            }

        }

        /**
         * Shown when isPopular holds non-empty text; a null model hides the view.
         */
        @JvmStatic
        @BindingAdapter("bind_is_show_popular")
        fun setShowPopulerVisibility(view: View, model: Offer?) {
            view.visibility = if (!model?.isPopular.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        /**
         * Status 2 shows the reward image with 14 dp rounded corners, converted through
         * Utils.dpToPx, and the reward placeholder; any other status hides it.
         */
        @JvmStatic
        @BindingAdapter("bind_raf_reward_image")
        fun setRafRewardImage(view: ImageView, model: RewardsModel) {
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
            if (!text.isNullOrEmpty()) {
                textView.visibility = View.VISIBLE
                textView.text = text
            } else {
                textView.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("android:order_detail_value")
        fun setOrderDetailValueText(textView: TextView, text: String?) {
            if (text?.toDouble()==0.0) {
                textView.text = "FREE"
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.shamrock))
            } else {
                textView.text = "₹$text"
            }
        }

        /**
         * The raw Double is printed, e.g. 40.0 gives "₹40.0", and the whole text is struck
         * through.
         */
        @JvmStatic
        @BindingAdapter("android:order_detail_product_amount")
        fun setOrderDetailProductAmount(view: TextView, amount: Double) {
            val spannableString = SpannableString("₹$amount")
            spannableString.setSpan(
                StrikethroughSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannableString
        }

        /**
         * A non-empty amount is trimmed with the second argument false and set without a rupee
         * sign; an empty one shows " 0.00" with a leading space.
         */
        @SuppressLint("SetTextI18n")
        @JvmStatic
        @BindingAdapter("android:bind_transaction_amount")
        fun setTransactionAmount(textView: TextView, amount: String?) {
            if (!amount.isNullOrEmpty()) {
                textView.text = Utils.getTrimmedValue(amount, false)
            } else {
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
            // When isLaunchFrom is true nothing is changed, not even visibility.
            if (isLaunchFrom) return
            if (model == null) {
                view.visibility = View.GONE
            } else {
                if (model.labelText.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    val text = model.labelText!!
                    if (text.indexOf("₹") >= 0) {
                        // A label with ₹ goes through the companion's setPriceText(view, String),
                        // which also hides the view when the label contains "null".
                        setPriceText(view, model.labelText!!)
                    } else {
                        view.text = model.labelText
                    }
                }
            }
        }

        /**
         * Priority: the subscription offer text, then the offer label; with neither the view is
         * hidden. Text containing ₹ goes through setPriceText.
         */
        @JvmStatic
        @BindingAdapter("bind_set_PLP_image_offer_label_data")
        fun setPlpImageOfferLabelData(view: TextView, model: ProductResponseModel.Category.Product?) {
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

        /**
         * Lists the variants already in the cart: one layout_product_variant_break_down row per
         * product with a positive quantity, bound to that product. A list in which no product has
         * a quantity still shows the container, empty.
         */
        @JvmStatic
        @BindingAdapter("bind_set_product_variants")
        fun setProductVariants(view: LinearLayout, listVariants: ArrayList<ProductResponseModel.Category.Product>?) {
            if (listVariants.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.removeAllViews()
                val layoutInflater = view.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                for (product: ProductResponseModel.Category.Product in listVariants) {
                    if (product.quantity > 0) {
                        // Inflated with no parent and cast to the concrete binding; addView then
                        // gives the row default layout params.
                        val pdpVariantBreakDownBinding = DataBindingUtil.inflate<ViewDataBinding>(
                            layoutInflater, R.layout.layout_product_variant_break_down, null, false
                        ) as LayoutProductVariantBreakDownBinding
                        pdpVariantBreakDownBinding.model = product
                        view.addView(pdpVariantBreakDownBinding.root)
                    }
                }
            }
        }

        /**
         * Replaces each style's textPattern with its replacement text and styles the inserted
         * text. Styles run in list order over the text as changed by earlier styles. Empty or null
         * rawText clears the view.
         */
        @BindingAdapter("styledTextWithList")
        fun TextView.setStyledTextWithList(rawText: String?, styleList: List<CustomStyle>?) {
            if (!rawText.isNullOrEmpty()) {
                val spannableString = SpannableStringBuilder(rawText)
                var lastIndex = 0;
                // Loop through the styleList and apply styles to text patterns
                styleList?.forEach { style ->
                    val textPattern = style.textPattern
                    // Each search after a replacement resumes after the inserted text, so a
                    // replacement that contains its own pattern is not replaced again. e.g.
                    // pattern "{amt}" with "₹50" turns "Pay {amt} or {amt}" into "Pay ₹50 or ₹50"
                    // with both amounts styled.
                    var startIndex = spannableString.indexOf(textPattern, 0)

                    while (startIndex >= 0) {
                        spannableString.replace(
                            startIndex,
                            startIndex + textPattern.length,
                            style.textThatWillReplacePattern
                        )
                        val endIndex = startIndex + style.textThatWillReplacePattern.length
                        lastIndex = endIndex
                        // Apply font size
                        style.fontSize?.let {
                            // fontSize is read as dp because the second argument of
                            // AbsoluteSizeSpan is true.
                            spannableString.setSpan(
                                AbsoluteSizeSpan(it.toInt(), true),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        // Apply text appearance
                        style.font?.let {
                            // font holds a text appearance style resource id.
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
                            // color holds a colour resource id, not a colour value, as it goes
                            // through ContextCompat.getColor; an unknown id throws here.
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
                text = ""
            }
        }



        @JvmStatic
        @BindingAdapter(
            value = ["bind_product_frequencies_load_chips", "bind_selected_frequency_id_load_chips"],
            requireAll = false
        )
        /**
         * One checkable chip per frequency, built from the interstitial chip style, with the
         * chip's id and tag set to the frequency id. Frequency ids must be unique within the
         * group, as the ChipGroup tracks its checked chip by view id. A null list hides the group.
         */
        fun setLoadChips(
            view: ChipGroup,
            frequencies: ArrayList<Frequency>?,
            selectedFrequency: Int?
        ) {
            if (frequencies != null) {
                view.visibility = View.VISIBLE
                view.removeAllViews()
                frequencies.forEach {
                    val chip = Chip(view.context)
                    chip.text = it.name
                    chip.textSize = 12f
                    chip.tag = it.id
                    chip.id = it.id

                    chip.isClickable = true
                    chip.isCheckable = true
                    chip.isFocusable = true
                    // Turns off the extra touch area padding so each chip takes only its drawn
                    // size.
                    chip.setEnsureMinTouchTargetSize(false)


                    // Create a ChipDrawable based on the custom style
                    val chipDrawable = ChipDrawable.createFromAttributes(
                        view.context,
                        null,
                        0,
                        R.style.CustomChipChoiceForMilkSubscriptionInterstitial
                    )

                    // Set the ChipDrawable to the Chip
                    chip.setChipDrawable(chipDrawable)
                    chip.setTextColor(ContextCompat.getColor(view.context, R.color.black))
                    // A null selectedFrequency leaves every chip unchecked.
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
        /**
         * Same as setLoadChips with the PDP chip style and 8 dp side padding, except that a list
         * of exactly one frequency returns at once and leaves the group as it was.
         */
        fun setLoadChipsWithDefaultGrey(
            view: ChipGroup,
            frequencies: ArrayList<Frequency>?,
            selectedFrequency: Int?
        ) {
            val padding8 = view.context.resources.getDimensionPixelSize(R.dimen.standard_8_dp)

            /**
             * do not show chip group view for only on delivery
             */
            if (frequencies != null && frequencies.size==1) return
            if (frequencies != null) {
                view.visibility = View.VISIBLE
                view.removeAllViews()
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
                    chip.setEnsureMinTouchTargetSize(false)


                    // Create a ChipDrawable based on the custom style
                    val chipDrawable = ChipDrawable.createFromAttributes(
                        view.context,
                        null,
                        0,
                        R.style.CustomChipChoiceForPDPMilkSubscriptionInterstitial
                    )

                    // Set the ChipDrawable to the Chip
                    chip.setChipDrawable(chipDrawable)
                    // The listener is attached before the chip is checked, so a preselected chip
                    // gets the checked text colour straight away.
                    chip.setOnCheckedChangeListener { buttonView, isChecked ->
                        onGreyChipCheckedChanged(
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


        /**
         * Places the title in its ConstraintLayout parent: vertical bias 0.5 centres it when
         * showTitleAtCenter is true and 0 puts it at the top otherwise. A null model hides the
         * view.
         */
        @JvmStatic
        @BindingAdapter(value = ["bind_set_product_shadow_title"])
        fun setProductToolbarTitle(view: TextView, model: ToolbarModel?) {
            if (model != null) {
                view.visibility = View.VISIBLE
                if (model.showTitleAtCenter) {
                    // Update layout parameters for the TextView
                    val layoutParams =
                        view.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.verticalBias = 0.5f // This will vertically center the TextView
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
                // Typeface and text colour change only when the model gives them.
                model.typeface?.let { view.typeface = it }
                model.textColor?.let { view.setTextColor(it) }
            } else {
                view.visibility = View.GONE
            }
        }
        /**
         * Visible when the product has a non-empty quality report url; the text shown is
         * qualityReportText, not the url.
         */
        @JvmStatic
        @BindingAdapter("setProductQualityReport")
        fun setProductQualityReport(view: TextView, model: ProductResponseModel.Category.Product?) {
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

        /**
         * The subscription offer text wins unless subscribable is false (null counts as allowed).
         * It is set through setPriceText in labelTextColor, or a fixed default colour, and that
         * colour must parse.
         */
        @JvmStatic
        @BindingAdapter("setProductLabelData")
        fun setProductLabelData(view: TextView, model: ProductResponseModel.Category.Product?) {
            if (model?.subscribable != false && (model?.priceInfo?.subscribeOfferText?.isNotEmpty() == true)) {
                view.visibility = View.VISIBLE
                view.setTextColor(Color.parseColor(model?.productLabelInfo?.labelTextColor ?: "#00b86c"))
                view.setPriceText(model?.priceInfo?.subscribeOfferText ?: "")

            } else {
                // Otherwise labelText is set as plain text; a colour that fails to parse keeps the
                // current text colour.
                model?.productLabelInfo?.labelText?.let {
                    if (it.isNotEmpty()) {
                        view.visibility = View.VISIBLE
                        view.text = model.productLabelInfo?.labelText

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

        /**
         * Shows "Combo" when the product has sub-products; otherwise, or for a null product, the
         * view is hidden.
         */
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

        /**
         * Unit text for a single product: hidden when multi-variant display is on, for a combo,
         * and when displayUnit is empty. With showWeightedUnit and a product sold by multiplied
         * quantity, shows multiplierUnit and multiplyUnit, e.g. "500 g"; otherwise displayUnit.
         */
        @JvmStatic
        @BindingAdapter("setProductUnit", "showWeightedUnit", "isMultiVariantRequired")
        fun setProductUnit(
            view: TextView,
            model: ProductResponseModel.Category.Product?,
            showWeightedUnit: Boolean? = false,
            isMultiVariantRequired: Boolean? = false,
        ) {
            model?.let {
                if (isMultiVariantRequired == true)
                    view.visibility = View.GONE
                else if (model.subProducts.isNullOrEmpty()) {
                    if (!model.displayUnit.isNullOrEmpty()) {
                        view.visibility = View.VISIBLE
                        view.text =
                            if (showWeightedUnit == true && model.toMultiplyByQuantity == true && !model.multiplyUnit.isNullOrEmpty())
                                "${model.multiplierUnit} ${model.multiplyUnit}"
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

        /**
         * Like setCartProductMRP but with the unweighted priceInfo.mrp, hidden when it equals
         * PriceUtils.getProductPrice.
         */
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
                        view.text = price
                    }
                    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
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

        /**
         * A zero price with showFree true shows the free label in shamrock. Any other case shows
         * the formatted price, with "/" and the unit added for a product sold by multiplied
         * quantity, e.g. "₹60/kg". The text colour is set only in the free case.
         */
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
                if (productPrice == 0.0 && showFree == true) {
                    view.visibility = View.VISIBLE
                    view.text = view.context.resources.getString(R.string.text_uppercase_free)
                    view.setTextColor(view.context.getColor(R.color.shamrock))
                } else {
                    view.visibility = View.VISIBLE
                    if (model.toMultiplyByQuantity == true && !model.multiplyUnit.isNullOrEmpty())
                        view.text = price + "/" + model.multiplyUnit
                    else view.text = price
                }
            } ?: run {
                view.visibility = View.GONE
            }
        }

        /**
         * Replaces "##validity_days" with the validity and bolds it, e.g. "Valid for
         * ##validity_days" and "30 days" give "Valid for 30 days" with "30 days" bold. A missing
         * message or validity hides the view; a message without the placeholder is shown plain.
         */
        @JvmStatic
        @BindingAdapter("setVipValidityMessage", "validity")
        fun setVipValidityMessage(view: TextView, message : String?, validity : String?) {
            if (message.isNullOrEmpty() || validity.isNullOrEmpty()) {
                view.visibility = View.GONE
                return
            }
            if (!message.contains("##validity_days")) {
                view.text = message
                view.visibility = View.VISIBLE
                return
            }
            view.visibility = View.VISIBLE
            val replacedMessage = message.replace("##validity_days", validity)

            val spannableString = SpannableString(replacedMessage)

            // indexOf finds the first place the validity text appears; if the message already had
            // that text before the placeholder, that earlier copy is the one made bold.
            val startIndex = replacedMessage.indexOf(validity)
            if (startIndex != -1) {
                val boldStyle = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(boldStyle, startIndex, startIndex + validity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.text = spannableString
        }

        /**
         * lastApplicablePrice when set, otherwise the weighted price from PriceUtils, formatted
         * with the product's rounding flag; there is no free label here.
         */
        @JvmStatic
        @BindingAdapter("setProductPriceOrderStatus")
        fun setProductPriceOrderStatus(view: TextView, model: ProductResponseModel.Category.Product?) {
            model?.let {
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

        /**
         * An empty or null url shows the waiting image directly; otherwise it is the placeholder
         * and the error image.
         */
        @JvmStatic
        @BindingAdapter("setLoadImageWithWaiting")
        fun setLoadImageWithWaiting(view: ImageView, url: String?) {
            if (!url.isNullOrEmpty()) {
                Glide.with(view.context)
                    .load(url)
                    .placeholder(R.drawable.ic_waiting)
                    .error(R.drawable.ic_waiting)
                    .into(view)
            } else {
                view.setImageResource(R.drawable.ic_waiting)
            }
        }

        /**
         * The given placeholder also serves as the error image; an empty url shows it directly,
         * and a null placeholder shows no image.
         */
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
                view.setImageDrawable(placeHolder)
            }
        }

        /**
         * position picks one of four free-zone backgrounds for 0 to 3 and a plain white rounded
         * shape for any other value; that drawable is the placeholder and error image for the url.
         */
        @JvmStatic
        @BindingAdapter("setLoadFreeZoneImageBg", "category_position")
        fun setLoadFreeZoneImageBg(view: ImageView, url: String?, position: Int) {
            setLoadImageWithPlaceHolder(view, url, getFreeDrawable(view.context, position))
        }
        @SuppressLint("UseCompatLoadingForDrawables")
        private fun getFreeDrawable(context: Context, position: Int): Drawable? {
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


        /**
         * An empty or null url makes the view INVISIBLE, so it keeps its space in the layout.
         */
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
                view.visibility = View.INVISIBLE
            }
        }

        /**
         * An empty or null url makes the view GONE, so it gives up its space.
         */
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
                view.visibility = View.GONE
            }
        }

        /**
         * Only a subscribable product shows the subscription icon; false, null and a null product
         * hide it.
         */
        @JvmStatic
        @BindingAdapter("setProductSubscriptionImage")
        fun setProductSubscriptionImage(view: ImageView, model: ProductResponseModel.Category.Product?) {
            model?.let {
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

        /**
         * The reverse for the button: only subscribable == false shows it.
         */
        @JvmStatic
        @BindingAdapter("setProductSubscriptionButton")
        fun setProductSubscriptionButton(view: TextView, model: ProductResponseModel.Category.Product?) {
            model?.let {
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

        /**
         * Shown only when an offer id exists, the remaining offer quantity is above 0 and the
         * remaining order text is non-empty.
         */
        @JvmStatic
        @BindingAdapter("setProductUnitOffer")
        fun setProductUnitOffer(view: TextView, model: ProductResponseModel.Category.Product?) {
            model?.let {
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

        /**
         * A weekly subscription shows only the frequency name; any other frequency adds the
         * quantity, e.g. "Daily, Qty:2".
         */
        @JvmStatic
        @BindingAdapter("setProductSubscriptionStatus")
        fun setProductSubscriptionStatus(view: TextView, subscription: SubscriptionListResponseModel.Subscription?) {
            subscription?.let {
                view.visibility = View.VISIBLE
                if(subscription.frequency.id == ProductFrequencyType.WEEKLY.frequencyId){
                    view.text = subscription.frequency.name
                }else{
                    view.text = subscription.frequency.name+", "+"Qty"+":"+subscription.quantity
                }
            } ?: run {
                view.visibility = View.GONE
            }
        }

        /**
         * One row per offer detail line, each text starting with a large circle character and a
         * space; rows are attached as they are inflated. The group is emptied first, so an empty
         * or null list leaves it empty.
         */
        @JvmStatic
        @BindingAdapter("setSubscriptionOfferDetails")
        fun setSubscriptionOfferDetails(viewGroup: ViewGroup, entries : ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer?) {
            viewGroup.removeAllViews()
            if (entries?.offerDetailText.isNullOrEmpty()) {
                return
            }
            val vi = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            entries?.offerDetailText?.forEach {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(vi, R.layout.layout_product_subscription_offer_details, viewGroup, true)
                (binding as LayoutProductSubscriptionOfferDetailsBinding).tvDetails.text = "\u2b24 $it"
            }
        }
        /**
         * A colour fills and outlines a rectangle with 8-pixel corners; an empty or null colour
         * gives the champagne yellow resource.
         */
        @BindingAdapter(value = ["layout_background_color"], requireAll = true)
        @JvmStatic
        fun setLayoutBackground(view: ConstraintLayout, color: String?) {
            if (!color.isNullOrEmpty()) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.parseColor(color))
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.setStroke(1, Color.parseColor(color))
                gradientDrawable.cornerRadius = 8f

                view.background = gradientDrawable
            } else {
                view.background =
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.shape_rectangle_corners_sixteen_solid_champagne_yellow
                    )
            }
        }

        /**
         * Same chip rules as setDynamicStatusText, for MembershipDetailsV1.Status.
         */
        @BindingAdapter(value = ["status_text", "status_text_color", "status_bg_color"], requireAll = true)
        @JvmStatic
        fun setStatusText(view: TextView, model: MembershipDetailsV1.Status) {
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

        /**
         * Keeps the part before the first "-", e.g. "Milk - 500 ml" gives "Milk " with its
         * trailing space; text with no "-" is kept whole. A null title leaves the view.
         */
        @BindingAdapter(value = ["apply_title_separator", "apply_text"], requireAll = true)
        @JvmStatic
        fun setTitleWithSeparator(textView: TextView, title: String?) {
            title?.let {
                val titleList = title.split("-")
                val productTitle = titleList.firstOrNull() ?: ""
                textView.text = productTitle
            }
        }

        /**
         * Rebuilds the list from mixed item types, each row attached in list order.
         * Data.MembershipTransactionDetail and ConversationResModel.Data.ChatDetail each get their
         * own layout.
         */
        @BindingAdapter(value = ["apply_order_item_details_price_info"], requireAll = true)
        @JvmStatic
        fun <T> setOrderItemDetailsPriceInfo(viewGroup: ViewGroup, transactionDetails: List<T>?) {
            viewGroup.removeAllViews()
            if (transactionDetails.isNullOrEmpty().not()) {
                val inflater: LayoutInflater =
                    viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                transactionDetails?.let {
                    it.forEach { transactionDetail ->
                        when (transactionDetail) {
                            is Data.MembershipTransactionDetail -> {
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
                                // Any other entry must be a
                                // MembershipConsumptionProductDetails.MembershipTransactionDetail,
                                // as the cast throws for any other type.
                                DataBindingUtil.inflate<ConsumptionMembershipProductListItemBinding>(
                                    inflater, R.layout.consumption_membership_product_list_item, viewGroup, true
                                ).apply {
                                    productDetail = transactionDetail as MembershipConsumptionProductDetails.MembershipTransactionDetail
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * amount must not be null; the whole string is struck through.
         */
        @BindingAdapter(value = ["apply_strike_through"], requireAll = true)
        @JvmStatic
        fun setStrikeThroughText(view: TextView, amount: String?) {
            val spannableString = SpannableString(amount!!)
            spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spannableString
        }

        /**
         * Formats through the setPriceText extension. A null text hides the view without touching
         * its text.
         */
        @BindingAdapter(value = ["apply_price", "text_color"], requireAll = false)
        @JvmStatic
        fun setPriceText(view: TextView, textViewString: String?) {
            textViewString?.let {
                view.setPriceText(textViewString)
                // A text that contains "null" anywhere, e.g. "₹null", or is empty hides the view
                // after it has been set.
                if (textViewString.contains("null") || textViewString == "") view.visibility = View.GONE else view.visibility = View.VISIBLE
            } ?: run {
                view.visibility = View.GONE
            }
        }

        /**
         * A price shows as ₹ and the value formatted without rounding; null hides the view.
         */
        @BindingAdapter(value = ["apply_model_price"], requireAll = false)
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setModelValue(view: TextView, amount: Double?) {
            amount?.let {
                view.text = "₹" + PriceUtils.getFormattedPriceAsString(it, false)
                view.visibility = View.VISIBLE
            } ?: run {
                view.visibility = View.GONE
            }
        }

        /**
         * Makes the view a square sized from the real screen width. Without isPriceGrammage, when
         * every item fits (spanCount >= size), two or fewer items split the width less 33 dp in
         * half and more divide the width by size + 0.8. When they do not fit, the width is divided
         * by spanCount + 1.8, so about that many cells fit across. e.g. width 1080, spanCount 3
         * and size 5 give 1080 / 4.8 = 225 px.
         */
        @BindingAdapter(value = ["apply_view_height", "model_size"], requireAll = false)
        @JvmStatic
        fun setLayoutHeight(view: View, spanCount: Int, size: Int, isPriceGrammage: Boolean) {
            // The view's context must be a ContextWrapper whose base context is the Activity; the
            // casts throw otherwise.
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
                // With isPriceGrammage, 2 columns split the width less 33 dp by 2 and 3 columns by
                // 3.1; other counts follow the rule above.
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
            layoutParams.width = height
            view.layoutParams = layoutParams
        }
        /**
         * Sets the item width from the real screen width; height wraps content. The same context
         * rule as setLayoutHeight applies.
         */
        @JvmStatic
        @BindingAdapter("layoutWidth", "numberOfItem", "itemCount", "isPriceGrammage")
        fun setLayoutWidth(
            view: View,
            spanCount: Int,
            itemCount: Int,
            isPriceGrammage: Boolean,
        ) {
            val width: Int
            val displayMetrics = DisplayMetrics()
            ((view.context as ContextWrapper).baseContext as Activity).windowManager.defaultDisplay.getRealMetrics(
                displayMetrics
            )
            width = displayMetrics.widthPixels
            // isPriceGrammage with 2 or 3 columns fills the width less 33 dp or 48 dp evenly and
            // returns.
            if (isPriceGrammage) {
                if (spanCount == 2) {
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
            // When all items fit, two or fewer split the width less 33 dp in half and more divide
            // by itemCount + 0.3; when they do not fit, the width is divided by spanCount + 1.3.
            // e.g. 1080 px, spanCount 2 and 4 items give 1080 / 3.3 = 327 px.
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

        /**
         * A null adapter changes nothing. Item animations are turned off by default when an
         * adapter is given; disableAnimations false keeps the current animator.
         */
        @JvmStatic
        @BindingAdapter(value = ["adapter", "disableAnimations", "overScrollModeNever"], requireAll = false)
        fun setRecyclerAdapter(
            recyclerView: RecyclerView,
            adapter: RecyclerView.Adapter<*>?,
            disableAnimations: Boolean = true,
            overScrollModeNever: Boolean? = false,
        ) {
            adapter?.also {
                if (disableAnimations) {
                    recyclerView.itemAnimator = null
                }
                recyclerView.adapter = it
            }
            // true sets OVER_SCROLL_NEVER; false and null leave the current mode.
            overScrollModeNever?.apply { if (this) recyclerView.overScrollMode = View.OVER_SCROLL_NEVER }
        }

        /**
         * Changes only an existing manager, which must be a LinearLayoutManager (a
         * GridLayoutManager is one); isNestedRV true also turns off nested scrolling.
         */
        @JvmStatic
        @BindingAdapter(value = ["orientation", "isNestedRV"], requireAll = false)
        fun setRvOrientation(
            recyclerView: RecyclerView,
            orientation: Int = RecyclerView.VERTICAL,
            isNestedRV: Boolean = false,
        ) {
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
        /**
         * Adds spacing once: a RecyclerView that already has any decoration, or a spanCount of 0
         * or less, is skipped, so rebinding does not stack spacing.
         */
        fun setRvSpacingItemDecoration(
            recyclerView: RecyclerView,
            spacingInPixels: Float,
            decorSpanCount: Int = 2,
            decorationType: Int,
            orientationType: Int = 0,
            spanCount: Int,
        ) {
            if (spanCount > 0 && recyclerView.itemDecorationCount <= 0) {
                val edgesSpacingInPixels =
                    recyclerView.context.resources.getDimensionPixelSize(R.dimen.standard_9_dp)
                val itemSpacingInPixels =
                    recyclerView.context.resources.getDimensionPixelSize(R.dimen.standard_6_dp)
                // Type 0 adds adaptive spacing from standard_6_dp. Type 1 uses standard_9_dp,
                // adaptive when orientationType is 0 and a grid decoration of decorSpanCount
                // columns otherwise. Any other type adds nothing.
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
                            recyclerView.addItemDecoration(
                                GridSpacingItemDecoration(decorSpanCount, edgesSpacingInPixels, false, 0))
                        }
                    }
                }
            }
        }

        /**
         * Vertical two-colour gradient from startColor at the top to endColor at the bottom, with
         * square corners.
         */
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
         * Sets the text of a TextView from the given ProductDetail model
         *
         * @param view this
         * @param model ProductDetail model
         */
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setPriceModelValue(
            view: TextView,
            model: DiscountedProductsInfo.Product.ProductDetail?
        ) {
            // Shows the discounted amount, or the full amount when there is no discount, formatted
            // without rounding. The return inside skips the final hide; with neither amount, or a
            // null model, the view is hidden.
            model?.let {
                val price = it.discountedAmount ?: it.amount
                price?.let { value ->
                    view.text = "₹" + PriceUtils.getFormattedPriceAsString(value.toDouble(), false)
                    view.visibility = View.VISIBLE
                    return
                }
            }
            view.visibility = View.GONE
        }

        /**
         * A spinning CircularProgressDrawable with a 5-pixel stroke and a 30-pixel radius is the
         * placeholder; it is started before Glide shows it.
         */
        @JvmStatic
        fun setLoadImageWithProgress(view: ImageView, image: String?) {
            val circularProgressDrawable = CircularProgressDrawable(view.context).apply {
                strokeWidth = 5f
                centerRadius = 30f
                start()
            }
            Glide.with(view.context)
                .load(image)
                .placeholder(circularProgressDrawable)
                .into(view)
        }

        /**
         * Checked chips get shamrock text and unchecked ones the dark colour; buttonView is the
         * same chip as chip.
         */
        private fun onGreyChipCheckedChanged(
            chip: Chip,
            group: ChipGroup,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            if (isChecked) {
                chip.setTextColor(ContextCompat.getColor(group.context, R.color.shamrock))
            } else {
                chip.setTextColor(ContextCompat.getColor(group.context, R.color.dark))
            }
        }

        /**
         * textSize reads the value as sp, so a server fontSize is taken as sp.
         */
        fun setTextColorAndSize(view: TextView, textColor: Int, fontSize: Float) {
            SubSectionsItem(Data(null, null, "jfbdjfbfdb"))
            view.setTextColor(textColor)
            view.textSize = fontSize
        }

        /**
         * One partial-benefit row per entry, attached in list order. Entries must be
         * DeliveryDataModel.Deliveries.PriceDetail; each is cast. The group is emptied first.
         */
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

                        // The quantity label shows only when isShowQty is true; false and null
                        // hide it.
                        if (isShowQty == true) {
                            subProdItem.tvUnitQuantitySize.visibility = View.VISIBLE
                        } else {
                            subProdItem.tvUnitQuantitySize.visibility = View.GONE
                        }

                        val detail = entries[i] as DeliveryDataModel.Deliveries.PriceDetail
                        subProdItem.model = detail
                        detail.apply {
                            this.quantity?.apply {
                                val qty = toDouble()
                                var strQty: String = qty.toString()
                                // At most two decimals and no trailing zeros, e.g. 1.50 gives "x
                                // 1.5"; the format follows the default locale.
                                try {
                                    strQty = DecimalFormat("#.##").format(qty).toString() + ""
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                subProdItem.tvUnitQuantitySize.text = "x $strQty"
                            }
                        }

                        // isLastItem marks the final row for its layout.
                        subProdItem.isLastItem = (i == this.size - 1)
                    }
                }
            }
        }

        /**
         * Shows show_quantity in quantity_text_color, or a fixed default colour when that is
         * empty. An empty or null show_quantity hides the view and returns.
         */
        @JvmStatic
        fun setTextWithDrawable(view: TextView, model: DeliveryDataModel.Deliveries.Product?) {
            if (model?.show_quantity.isNullOrEmpty()) {
                view.visibility = View.GONE
                return
            } else {
                view.visibility = View.VISIBLE
                view.text = model?.show_quantity
                if (model?.quantity_text_color.isNullOrEmpty()) {
                    view.setTextColor(Color.parseColor("#798483"))
                } else {
                    view.setTextColor(Color.parseColor(model?.quantity_text_color))
                }
                // When there is excess info an icon goes at the end of the text: the local info
                // icon when no url is given, else a Glide load that skips both caches.
                view.context.let { context ->
                    model?.show_excess_info?.let {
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

                                    // Clearing the load puts the placeholder back at the end.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, placeholder, null)
                                    }
                                })

                        view.compoundDrawablePadding =
                            view.context.resources.getDimensionPixelSize(R.dimen.standard_2_dp)
                    }
                    view.gravity = Gravity.CENTER
                }
            }
        }

        /**
         * Blank urls do nothing. Other view types are ignored.
         */
        @JvmStatic
        fun setLottieAnimationFromUrl(view: View, url: String?) {
            if (url.isNullOrBlank()) return
            // LottieAnimationView is checked first because it is itself an ImageView; the other
            // order would send animations to Glide as images.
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

        /**
         * Replaces "##amount" with ₹ and the amount and sets the first "₹amount" in the Museo 900
         * face and the salomie colour, e.g. "Save ##amount" and 120 give "Save ₹120". A missing
         * text, a text without the placeholder, or a null amount hides the view.
         */
        @JvmStatic
        @BindingAdapter(value = ["museo_bold_test_with_color_change", "amount"])
        fun setVIPSavingsTextWithMuseoBoldWithColorChange(view: TextView, savingsText: String?, amount : Int?) {
            if (savingsText.isNullOrEmpty() || !savingsText.contains("##amount") || amount == null) {
                view.visibility = View.GONE
                return
            }

            val highlightedText = "₹$amount" // The part that needs to be colored
            val modifiedText = savingsText.replace("##amount", highlightedText) // Replace placeholder

            val startIndex = modifiedText.indexOf(highlightedText)
            val endIndex = startIndex + highlightedText.length

            val boldTypeface = Typeface.create(
                ResourcesCompat.getFont(view.context, R.font.museo_slab_900),
                Typeface.NORMAL
            )

            val spannableString = SpannableString(modifiedText)

            // CustomTypefaceSpan is used instead of TypefaceSpan(Typeface), so the face also
            // applies below API 28.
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
                e.printStackTrace()
            }

            view.text = spannableString
            view.visibility = View.VISIBLE

        }

        /**
         * A TypefaceSpan that swaps in a given Typeface on any API level. It passes an empty
         * family to TypefaceSpan and overrides both draw and measure, so the width used for layout
         * matches the glyphs drawn.
         */
        class CustomTypefaceSpan(private val newType: Typeface) : TypefaceSpan("") {
            override fun updateDrawState(ds: TextPaint) {
                applyCustomTypeFace(ds, newType)
            }

            override fun updateMeasureState(paint: TextPaint) {
                applyCustomTypeFace(paint, newType)
            }

            private fun applyCustomTypeFace(paint: TextPaint, tf: Typeface) {
                // Fake the styles the current paint has but the new typeface lacks
                val oldStyle = paint.typeface?.style ?: 0
                // Styles the old paint asked for but the new face lacks are faked, e.g. old style
                // BOLD (1) on a NORMAL face (0) gives fake = 1 and ~0 = 1, so fake bold turns on;
                // a face that is already bold gives 0 and nothing is faked.
                val fake = oldStyle and tf.style.inv()
                if (fake and Typeface.BOLD != 0) {
                    paint.isFakeBoldText = true
                }

                if (fake and Typeface.ITALIC != 0) {
                    // A negative skew slants the glyphs to the right, standing in for italic.
                    paint.textSkewX = -0.25f
                }

                paint.typeface = tf
            }
        }

        /**
         * The mood shot wins when present and is cropped to fill the view. Otherwise the product
         * url is fitted inside the view, and an empty or null url shows the waiting image.
         */
        @JvmStatic
        @BindingAdapter(value = ["loadImageWithWaiting", "loadMoodShotWithWaiting"], requireAll = false)
        fun setLoadImageWithWaiting(view: ImageView, url: String?, moodshotUrl: String?) {
            if (!moodshotUrl.isNullOrBlank() && moodshotUrl.isEmpty().not()) {
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(view.context)
                    .load(moodshotUrl)
                    .placeholder(R.drawable.ic_waiting)
                    .error(R.drawable.ic_waiting)
                    .into(view)
            } else {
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

        /**
         * 0 means no style and leaves the text appearance alone.
         */
        @JvmStatic
        @BindingAdapter("styleResource")
        fun setTextViewStyle(textView: TextView, styleResId: Int) {
            if (styleResId != 0) {
                textView.setTextAppearance(styleResId)
            }
        }

        /**
         * toInt drops the fraction toward zero: 99.9 gives "₹99"; null clears the text.
         */
        @JvmStatic
        @BindingAdapter("priceAsInt")
        fun TextView.setPriceAsInt(price: Double?) {
            text = if (price == null) "" else "₹${price.toInt()}"
        }

        /**
         * Replaces every keyToReplace, then styles the first place replacementText appears with
         * colour, relative size and font. If any of the three strings is missing, the original
         * text is set unstyled.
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
            if (originalText.isNullOrEmpty() || keyToReplace.isNullOrEmpty() || replacementText.isNullOrEmpty()) {
                textView.text = originalText ?: ""
                return
            }

            val updatedText = originalText.replace(keyToReplace, replacementText)
            val spannableString = SpannableString(updatedText)

            // indexOf finds the first copy of the replacement, which may be a copy already in the
            // original text rather than the one inserted.
            val start = updatedText.indexOf(replacementText)
            val end = start + replacementText.length

            fontColor?.let {
                spannableString.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            fontSize?.let {
                // fontSize is relative to the view's size, e.g. 1.2 draws the text at 120%.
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

        /**
         * The order's header, written by the server in HTML; it shows only when there is one, in
         * green on a VIP order.
         */
        @JvmStatic
        fun setHyperText(view: TextView, header: String?, showVipHeader: Boolean) {
            view.text = HtmlCompat.fromHtml(header.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            if (showVipHeader) view.setTextColor(ContextCompat.getColor(view.context, R.color.greenTextColorV2))
            view.setVisible(header.isNullOrEmpty().not())
        }

        /**
         * The price-saved banner shows on a VIP order only.
         */
        @JvmStatic
        fun setHyperTextForVip(view: View, showVipHeader: Boolean) {
            view.setVisible(showVipHeader)
        }

        /**
         * The savings title; hidden when the order has none.
         */
        @JvmStatic
        fun setVisibilityAndSetSavingsData(view: TextView, title: String?) {
            view.text = title
            view.setVisible(title.isNullOrEmpty().not())
        }

        /**
         * One row a price line of the order: its title and its amount in rupees.
         */
        @JvmStatic
        fun setOrderDetailsPriceInfo(viewGroup: ViewGroup, entries: List<OrderDetailResponseModel.Data.PriceInfo.PriceDetail>?) {
            // Emptied first; each value is formatted and placed into rupees_dynamic_with_space.
            viewGroup.removeAllViews()
            entries?.forEach {
                addOrderDetailsRow(viewGroup, R.layout.layout_order_details_row, it.title,
                    viewGroup.context.getString(R.string.rupees_dynamic_with_space, it.value.toRuppySanitizedFormat()))
            }
        }

        /**
         * One row a title and value pair: the delivery details (AdditionalInfo) or, with isSaving,
         * the savings (SavingsDetail) in the savings row.
         */
        @JvmStatic
        fun setOrderDetailsLineItem(viewGroup: ViewGroup, entries: List<Any>?, isSaving: Boolean) {
            viewGroup.removeAllViews()
            val layout = if (isSaving) R.layout.layout_order_details_saving_row else R.layout.layout_order_details_row
            entries?.forEach {
                // Entries of any other type are skipped.
                when (it) {
                    is OrderDetailResponseModel.Data.AdditionalDetails.AdditionalInfo -> addOrderDetailsRow(viewGroup, layout, it.title, it.value)
                    is OrderDetailResponseModel.Data.Savings.SavingsDetail -> addOrderDetailsRow(viewGroup, layout, it.title, it.value)
                }
            }
        }

        /**
         * Inflated against the group so it gets matching layout params, but not attached until
         * addView. The layout must hold title and amount TextViews.
         */
        private fun addOrderDetailsRow(viewGroup: ViewGroup, layout: Int, title: String?, value: String?) {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(layout, viewGroup, false)
            itemView.findViewById<TextView>(R.id.title).text = title
            itemView.findViewById<TextView>(R.id.amount).text = value
            viewGroup.addView(itemView)
        }
    }
}
