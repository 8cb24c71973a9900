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

// Data binding adapters; the static entry points forward to the companion object.
class BindingAdapters {
    companion object {

    @JvmStatic
    fun setAmount(view: TextView, amount: Double?) {
        with(view) {

            // A null amount leaves the previous text in place.
            if (amount == null)
                return


            text = context.getString(
                R.string.rupees_dynamic_with_space,
                amount.toRuppySanitizedFormat()
            )
        }
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setAmount(view: TextView, amount: String?) {
        with(view) {


            if (amount.isNullOrEmpty())
                return

            // A string that isn't a number still sets the rupee text, with an empty amount.
            text = context.getString(
                R.string.rupees_dynamic_with_space,
                amount.toDoubleOrNull()?.toRuppySanitizedFormat() ?: ""
            )
        }


    }


    @JvmStatic
    fun setCheckViewProperties(view: View, properties: Properties?) {
        properties?.radius?.let {
            val radius = when {
                it.toString().toDoubleOrNull() != null -> it.toString().toFloat()
                // A numeric radius is used directly in dp. "circle" uses 10000dp so the corners
                // are fully rounded at any realistic size. Anything else gives square corners.
                it.toString() == "circle" -> 10000f

                else -> 0f

            }
            view.setRound(radius.toFloat().convertDpToPixel(view.context))
        }
        properties?.borderWidth?.let {
            // The stroke is always 2dp. borderWidth only decides whether a stroke is drawn at all.
            view.setStroke(2.0f.convertDpToPixel(view.context), properties.borderColor.getColorFromHex())
        }
    }

    @JvmStatic
    fun setAmmountText(view: TextView, model: ReferralModel?) {
        with(view) {

            if (model?.credit == null || model.credit?.amount == null)
                return

            text = context.getString(
                R.string.rupees_dynamic_with_space,
                model.credit?.amount?.toRuppySanitizedFormat()
            )
        }
    }

    @JvmStatic
    fun setCardTheme(view: View, model: ItemModel) {
        model.background_color?.let {
            try {
                // A colour that fails to convert is ignored and the background stays as it was.
                val color = model.background_color?.getColorFromHex() ?: Color.BLACK
                view.setBackgroundColor(color)
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    fun setCardGradient(view: View, model: ItemModel) {
        with(model) {

            // A null list or fewer than two colours leaves the background untouched. Only the
            // first two colours are used.
            if (gradients?.size?:0 < 2)
                return

            val gd = GradientDrawable()
            // If either colour fails to convert, the method returns and the background is not
            // replaced.
            gd.colors = intArrayOf(
                gradients?.get(0)?.getColorFromHex()  ?: return,
                gradients?.get(1)?.getColorFromHex()  ?: return,
            )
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

            // Unknown or null orientations fall back to 180, the same value as "br_to_tl".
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

            // A null corners value gives square corners.
            gd.cornerRadius = corners?.toFloat() ?: 0f
            gd.orientation = getOrientation(angle)
            view.background = gd


        }
    }


    @JvmStatic
    fun setAspectRatioImageview(view: ConstraintLayout,imageView:View, width: Int?, height: Int?) {
        // Both sizes must be non-null and non-zero. A zero width would divide by zero, and a zero
        // height would give a 0 ratio. Otherwise the constraints are left as they are.
        if (width!=null && width!=0 && height!=null && height!=0) {
            val set = ConstraintSet()
            set.clone(view)
            // The ratio string is "H,1:<height/width>", so the view's height is derived from its
            // width. Example: width 400 and height 300 give "H,1:0.75".
            set.setDimensionRatio(imageView.id,"H,1:${String.format("%.2f", (height.toDouble()/width))}")
            set.applyTo(view)
        }
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setDaysRemaining(view: TextView, model: GetMembershipPlansModel?) {
        with(view) {

            if (model?.days_left == null)
                return

            text = "${model.days_left} days"
        }
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setDiscountRemaining(view: TextView, model: GetMembershipPlansModel?) {
        with(view) {

            if (model?.discount_left == null)
                // A missing discount shows "₹0" instead of leaving the view blank.
                text = "₹0"
            else

                text = context.getString(
                    R.string.rupees_dynamic_with_space,
                    model.discount_left.toRuppySanitizedFormat()
                )
        }
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setDiscountSummary(textView: TextView, amount: String?) {
        with(textView) {

            if (amount == null)
                text = "₹0 Savings Till Now!"
            else

                text = "\u20b9${amount} Savings Till Now!"
        }
    }

    @JvmStatic
    fun setHomeDashBoardRecyclerLayoutManager(
        recyclerView: RecyclerView,
        model: ListModel
    ) {
        with(recyclerView) {

            // Other ui_type values leave the current layout manager in place.
            when(model.ui_type) {
                "reffer" ->{
                    layoutManager = GridLayoutManager(context, 2)
                }
                "tutorials"->{
                    layoutManager = GridLayoutManager(context, 3)
                }
                "social_share" ->{
                    layoutManager = GridLayoutManager(context, 3)
                }
                "testimonials" ->{
                    layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
                }
            }

        }
    }

    @JvmStatic
    fun setAutopayPlanTileSelected(view: View, applied: Boolean?) {
        // The view must be an AppCompatImageView with a background. Its background is tinted, not
        // replaced. Null leaves it as it is.
        applied?.let { isApplied ->
            with(view as AppCompatImageView) {
                val color = if (isApplied) {
                    context.getColorCompat(R.color.msPinkColor)
                } else {
                    context.getColorCompat(R.color.white)
                }
                background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    @JvmStatic
    fun setAppliedTitle(view: TextView, applied: Boolean?) {
        applied?.let { isApplied ->
            with(view) {
                val appliedTxt = context.getString(R.string.applied)

                text = if (isApplied) appliedTxt else ""
            }
        }
    }


    @JvmStatic
    fun setAppliedTile(view: View, applied: Boolean?) {
        applied?.let { isApplied ->
            with(view as AppCompatImageView) {
                val color = if (isApplied) {
                    context.getColorCompat(R.color.blueDarkColor)
                } else {
                    context.getColorCompat(R.color.bottom_nav_gray)
                }
                background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    @JvmStatic
    fun setInterstitialPlanSubtitle(
        view: TextView,
        unlimitedPlan: VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan?
    ) {
        with(view) {
            unlimitedPlan?.run {
                // A null or zero free-product count shows only the delivery-charge text.
                if (unlimitedPlan.totalFreeProducts != null && unlimitedPlan.totalFreeProducts != 0) {
                    text = context.getString(R.string.plus_delivery_charges) + " + " + context.getString(
                        R.string.free_products
                    )
                } else {
                    text = context.getString(R.string.plus_delivery_charges)
                }
            }
        }
    }


    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setAmountAndFreebie(view: TextView, product: MonthlyBillModel.Product) {
        with(view) {


            when {
                // Zero or negative quantity is checked first, so freebie-only lines show their
                // freebie text whatever their amount. Then a zero or negative amount shows "FREE"
                // in green.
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
                    // A non-empty freebie text is appended after the price, joined by " + ".
                    if (product.freebietext.isNullOrEmpty().not())
                        text = "$text + ${product.freebietext}"
                }
            }

        }
    }


    @JvmStatic
    fun setMarginTopBottomForProfileScrollView(view: View, topBottomMargin: Float) {
        view.setMarginTopBottomPixel(topBottomMargin.convertDpToPixel(view.context))
    }

    @JvmStatic
    fun setFreebieImage(view: ImageView, url: String?) {
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform().into(view)

    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setBillAmount(view: TextView, amount: Double?, isFree: Boolean?) {
        with(view) {


            // "Above FREE" needs both isFree true and an amount of exactly 0.0.
            if ((isFree == true)&&amount==0.0) {
                text="Above FREE"
                return
            }
            // A null amount that isn't the free case leaves the previous text.
            if (amount != null) {
                text = context.getString(R.string.rupees_dynamic_with_space, "${amount.toRuppySanitizedFormat()}")
            }
        }
    }

    @JvmStatic
    fun setFreeZoneFreeLabel(view: TextView, countFreeProduct:Int?){
        with(view){
            text="$countFreeProduct FREE"
        }
    }

    @JvmStatic
    fun setCartProductRemainingMembershipBenefitSavingText(
        view: TextView,
        cartValueModel: CartValueModel,
        model: ProductResponseModel.Category.Product?
    ) {
        with(view) {
            model?.run {
                val membershipDetails = cartValueModel.cartProductBenefitModel
                // Checking if the user has membership & benefit margin with membership need to be displayed
                val isMembershipBenefitSavingApplicable =
                    membershipDetails != null && model.paidQuantity.orZero() > maxOf(membershipDetails.remainingFreebies.orZero(), membershipDetails.remainingDiscount.orZero())
                // checking item is eligible for membership benefits
                val isMembershipBenefitEligible = model.availableForMembershipBenefit.orFalse()
                // Benefit text is set only when paidQuantity exceeds the larger of the remaining
                // freebies and the remaining discount, and the product is eligible. Example: paid
                // 5, freebies 2, discount 3 shows text, since 5 > 3. Otherwise the view keeps its
                // previous text.
                if (isMembershipBenefitSavingApplicable && isMembershipBenefitEligible) {
                    // Zero remaining discount means only the free benefit applies, and zero
                    // remaining freebies means only the discount applies. Any other case shows the
                    // combined message.
                    text = if(membershipDetails?.remainingDiscount == 0)
                        context.getString(R.string.membership_free_benefit_applied)
                        else if(membershipDetails?.remainingFreebies == 0)  context.getString(R.string.membership_discount_benefit_applied)
                        else context.getString(R.string.membership_discount_free_benefit_applied)
                }
            }
        }
    }

    @JvmStatic
    fun setCartProductMembershipBenefitSavingPercentage(
        view: TextView,
        cartValueModel: CartValueModel,
        model: ProductResponseModel.Category.Product?
    ) {
        with(view) {
            model?.run {
                val membershipDetails = cartValueModel.cartProductBenefitModel
                // Checking if the user has membership & benefit margin with membership need to be displayed
                val isMembershipBenefitSavingApplicable =
                    membershipDetails != null && model.paidQuantity.orZero() > maxOf(membershipDetails.remainingFreebies.orZero(), membershipDetails.remainingDiscount.orZero())
                // checking item is eligible for membership benefits
                val isMembershipBenefitEligible = model.availableForMembershipBenefit.orFalse()
                if (isMembershipBenefitSavingApplicable && isMembershipBenefitEligible) {
                    // Two decimals are always shown, e.g. 12.5 becomes "12.50".
                    text = context.getString(R.string.rupees_dynamic, "%.2f".format(model.membershipDiscountMargin))
                }
            }
        }
    }

    @JvmStatic
    fun setCartProductMRP(
        view: TextView,
        model: ProductResponseModel.Category.Product?
    ) {
        with(view as MaterialTextView) {
            model?.run {
                // The M.R.P. line shows only when it differs from the selling price.
                if (maxPrice == sellingPrice) {
                    visibility = View.GONE
                } else {

                    visibility = View.VISIBLE
                    text = context.getString(R.string.spanned_cs,"M.R.P. ","${context.getString(
                        R.string.rupees_dynamic, maxPrice.toRuppySanitizedFormat()
                    )}")
                }

            }
        }
    }

    @JvmStatic
    fun setCartProductPrice(
        view: TextView,
        model: ProductResponseModel.Category.Product?,
        colorOfFree: String?
    ) {
        with(view) {
            model?.run {
                val sellingPriceRuppyString = context.getString(
                    R.string.rupees_dynamic,
                    sellingPrice.toRuppySanitizedFormat()
                )

                // Forced-free is checked before freeQuantity, so "Above Free" takes priority over
                // "Free". colorOfFree must be a string Color.parseColor accepts, or it throws.
                text = when {
                    isForcedFreeProduct.orFalse() -> {
                        setTextColor(Color.parseColor(colorOfFree))
                        "Above Free"
                    }

                    freeQuantity.orZero() > 0 -> {
                        setTextColor(Color.parseColor(colorOfFree))
                        "Free"
                    }

                    else -> {
                        setTextColor(ContextCompat.getColor(context,R.color.blueDarkColor))
                        sellingPriceRuppyString
                    }
                }
            }

        }
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setCheckAmountForFree(view: TextView, amount: Double?) {
        with(view) {
            // Null, zero and negative amounts all show "Free".
            text = if (amount.orZero() > 0) {
                context.getString(R.string.rupees_dynamic, amount.toRuppySanitizedFormat())
            } else {
                "Free"
            }
        }
    }


    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setCheckAmountForDiscount(view: TextView, amount: Double?) {
        with(view) {
            // Any non-zero amount, including a negative one, gets a leading "-". Zero or null
            // shows nothing.
            text = if (amount.orZero()!=0.0) {
                "-${context.getString(R.string.rupees_dynamic, amount.toRuppySanitizedFormat())}"

            } else {
                ""
            }
        }
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setCheckPriceAmountForFree(view: TextView, model: TotalDetailedInfoModel.PriceItemModel?) {
        with(view) {

            // A null model counts as zero and shows "Free".
            if (model?.value.orZero().isEqual(0.0)) {
                text = if(model?.priceModelId == "above_free_zone_products") {
                    "Above Free"
                } else
                    "Free"
            } else {
                // A non-zero value shows only the override text. A null override clears the view.
                text = model?.change_value_to

            }
        }
    }

    @JvmStatic
    fun setBackgroundOfTabAccordingDivision(view: ImageView, category: ProductCategoryModel) {
        with(view) {
            category.run {
                // The category name is lowercased and stripped of spaces before matching, e.g.
                // "Ghee Butter" becomes "gheebutter". Unknown names pass resource 0, which leaves
                // no image.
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

    @JvmStatic
    fun setHelpTitleText(view: TextView, model: DeliveryDataModel.Deliveries?) {
        with(view) {
            model?.run {

                // A missing subscription number selects the general help title.
                if(subscription_number.isNullOrEmpty()){
                    text="Help with your delivery"
                }else{
                    text = "Delivery Query"
                }
            }
        }
    }

    @JvmStatic
    fun setHelpButtonText(view: TextView, model: DeliveryDataModel.Deliveries?) {
        with(view) {
            model?.run {
                // The text is cleared first so a view that shows help text for one item doesn't
                // keep it for an item that has a subscription number.
                text=""
                if(subscription_number.isNullOrEmpty()){
                    text="Get help from a Delivery Expert"
                }
            }
        }
    }

    @JvmStatic
    fun setDateWithDay(textView: TextView, text: String?) {
        with(textView) {
            text?.run {
                // The formatted date is prepended to whatever text the view holds at binding time,
                // giving "<date>, <existing text>".
                textView.text = CalenderExtension().displayingTextForCalender(this)+", "+textView.text
            }
        }
    }

    @JvmStatic
    fun setDeliveredForSavingView(viewGroup: ViewGroup, model: DeliveryDataModel.Deliveries?) {
        with(viewGroup) {
            model?.run {

                val viewTitle:TextView = viewGroup.findViewById(R.id.title)
                val viewSubTitle:TextView = viewGroup.findViewById(R.id.sub_title)
                val viewAmount:TextView = viewGroup.findViewById(R.id.amount)

                // A cancelled delivery hides the whole group and returns before any text is
                // filled.
                if(model.deliveryDetail?.order_status==DeliverFulfillmentStatus.CANCELLED){
                    visibility=View.GONE
                    return
                }
                // The first entry whose title contains this text, in any letter case, supplies all
                // three fields. With no match, or a null list, all three texts are cleared.
                viewAmount.text = model.deliveredAmount?.filter{it.title.orEmpty().contains("deliverd today",true)}?.firstOrNull()?.price
                viewTitle.text = model.deliveredAmount?.filter{it.title.orEmpty().contains("deliverd today",true)}?.firstOrNull()?.title
                viewSubTitle.text = model.deliveredAmount?.filter{it.title.orEmpty().contains("deliverd today",true)}?.firstOrNull()?.sub_title
            }
        }
    }

    @JvmStatic
    fun setDeliveredForBillingView(viewGroup: ViewGroup, model: DeliveryDataModel.Deliveries?) {
        with(viewGroup) {
            model?.run {

                val viewTitle:TextView = viewGroup.findViewById(R.id.title)
                val viewSubTitle:TextView = viewGroup.findViewById(R.id.sub_title)
                val viewAmount:TextView = viewGroup.findViewById(R.id.amount)

                if(model.deliveryDetail?.order_status==DeliverFulfillmentStatus.CANCELLED){
                    visibility=View.GONE
                    return
                }
                viewAmount.text = model.deliveredAmount?.filter{it.title.orEmpty().contains("total bill",true)}?.firstOrNull()?.price
                viewTitle.text = model.deliveredAmount?.filter{it.title.orEmpty().contains("total bill",true)}?.firstOrNull()?.title
                viewSubTitle.text = model.deliveredAmount?.filter{it.title.orEmpty().contains("total bill",true)}?.firstOrNull()?.sub_title
            }
        }
    }

    @JvmStatic
    fun<T> setDeliveryAmounts(viewGroup: ViewGroup, entries: List<T>?,totalDetailedInfoModel:TotalDetailedInfoModel?, infoListener: MonthlyDeliveriesAdapter.OnItemsClickListener?) {
        with(viewGroup) {
            entries?.run {

                // Existing rows are removed so rebinding doesn't duplicate them.
                removeAllViews()

                // Each entry must be a PriceItemModel, or the cast below throws. Rows are added in
                // list order.
                forEachIndexed { index, title->
                    val lp: ViewGroup.MarginLayoutParams =
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT
                        )
                    // This leaves a 6dp gap under each row.
                    val margin: Int = 6f.convertDpToPixel(viewGroup.context)
                    lp.bottomMargin = margin

                    // The row is inflated without attaching so the margin params set below apply
                    // when it is added at the end.
                    val itemView = LayoutInflater.from(context).inflate(R.layout.iteam_deliveryamount,this@with,false)

                    itemView.layoutParams = lp

                    val viewTitle:TextView = itemView.findViewById(R.id.title)
                    val viewSubTitle:TextView = itemView.findViewById(R.id.sub_title)
                    val viewAmount:TextView = itemView.findViewById(R.id.amount)
                    val viewAmountLayout:ViewGroup = itemView.findViewById(R.id.amount_layout)

                    (title as TotalDetailedInfoModel.PriceItemModel).run {
                        when {
                            // The branch order decides what shows. A non-zero value with no
                            // override shows the formatted amount. Any override text shows as-is.
                            // A zero value with no override hides the amount area.
                            value.orZero().isEqual(0.0).not()&&change_value_to.isNullOrEmpty() -> {
                                viewAmountLayout.visibility=View.VISIBLE
                                // The minus sign is given a rupee symbol after it, so a formatted
                                // "-50" becomes "-₹50" before it goes into the string resource.
                                viewAmount.text = context.getString(R.string.rupees_dynamic_with_space,(value.orZero()).toRuppySanitizedFormat().replace("-","-\u20B9"))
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
                        viewSubTitle.puts(sub_title.isNullOrEmpty().not())
                    }


                    // Title, subtitle, amount area and row all report the same click with the
                    // row's index and entry.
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
    @JvmStatic
    fun<T> setInsites(viewGroup: ViewGroup, entries: List<T>?) {
        with(viewGroup) {
            entries?.run {

                removeAllViews()

                // Each entry must be a PriceItemModel. Unlike the delivery rows, these get no
                // click handling.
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
                            value.orZero().isEqual(0.0).not()&&change_value_to.isNullOrEmpty() -> {
                                viewAmountLayout.visibility=View.VISIBLE
                                viewAmount.text = context.getString(R.string.rupees_dynamic_with_space,(value.orZero()).toRuppySanitizedFormat().replace("-","-\u20B9"))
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
                        viewSubTitle.puts(sub_title.isNullOrEmpty().not())
                    }



                    addView(itemView)

                }
            }
        }
    }

    @JvmStatic
    fun setEditTextBorder(view: EditText, required: Boolean) {
        with(view) {
            if (required) {
                setBackgroundResource(R.drawable.edittext_white_box)
            } else {
                setBackgroundResource(R.drawable.edittext_red_box)
            }
        }

    }
    @JvmStatic
    fun setAmountAndTagToMuseo900WithoutAlteringSize(
        view: TextView,
        textViewString: String?,
        amountKey: String?,
        tagKey: String?
    ) {
        with(view) {

            textViewString?.run {
                val mainSpanned = spanned{

                }

                text = spanned {
                    if (amountKey.isNullOrEmpty().not()) {
                        val amountStringRuppy = context.getString(
                            R.string.rupees_dynamic,
                            amountKey?.toDouble()?.toRuppySanitizedFormat()
                        )
                        mainSpanRegex(
                            amountStringRuppy,
                            context.getColorCompat(R.color.black),
                            1.0f
                        )
                    }
                    if (tagKey.isNullOrEmpty().not()) {
                        mainSpanRegex(
                            tagKey!!,
                            context.getColorCompat(R.color.black),
                            0.6f
                        )
                    }
                    // getFont must find the font, or the !! throws.
                    typefaceSpanRegex(
                        ResourcesCompat.getFont(
                            context.applicationContext,
                            R.font.museo_500
                        )!!,
                        color = context.getColorCompat(R.color.black),
                        0.7f,
                        span=mainSpanned
                    )
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun MilkReportDescription(tv: TextView, decp: String) {
        with(tv) {
            // Any value other than the three constants falls back to the generic "Best test" text.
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


    @JvmStatic
    fun callPhone(view: View, phoneNo: String?) {
        view.setOnClickListener {
            // The permission is checked on every tap, not once at binding time.
            Dexter.withContext(it.context).withPermission(Manifest.permission.CALL_PHONE).withListener(object : PermissionListener {
                    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse?) {
                        // A failure to start the call is shown as a toast instead of crashing.
                        try {
                            val intent = Intent(Intent.ACTION_CALL)
                            intent.data = Uri.parse("tel:" + phoneNo)
                            it.context.startActivity(intent)
                        } catch (activityException: Exception) {
                            activityException.showExceptionToast(view.context)
                        }
                    }

                    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse?) {
                        view.context.showToast(
                            view.context.getString(R.string.call_permission_denied)
                        )
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissionRequest: PermissionRequest,
                        permissionToken: PermissionToken
                    ) {
                        // The request goes straight on to the system dialog without a custom
                        // rationale.
                        permissionToken.continuePermissionRequest()
                    }
                }).check()
        }
    }

    @JvmStatic
    fun setGamificationHeader(view: ImageView,url: String?){

        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform().into(view)
    }
    @JvmStatic
    fun setGamificationCenterStickerImage(view: ImageView,url: String?){

        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform().into(view)
    }
    @JvmStatic
    fun setGamificationRewardCardIcon(view: ImageView,url: String?){
        view.loadLocalImage(R.drawable.ic_membership_reward, url)
    }
    @JvmStatic
    fun setGamificationBannerTransparentBackground(view: View, url: String?) {
        view.setBackgroundTransparentColor(url)
    }
    @JvmStatic
    fun setGamificationFooterImage(view: ImageView,url: String?){
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform().into(view)
    }

    @JvmStatic
    fun setGamificationBottomSheetRewardCardIcon(view: ImageView,rewardData: GamificationAPIMysteryRewardModel.RewardData?){
        view.loadLocalImage(R.drawable.ic_membership_reward, rewardData?.imageUrl)
    }

    @JvmStatic
    fun setBindMenuClick(view: View, model:DynamicMenu?,subModel:SubSectionsItem?,listener: ChatbotEventListeners?){
        view.setOnClickListener {
            model?.run {
                when (name) {
                    // For the container menus the tapped sub-item's key and name are sent. For any
                    // other menu, its own are sent. Missing values become "".
                    Constants.VIEWALLMENU, Constants.PRIMARYMENU,Constants.SECONDARYMENU -> {
                        listener?.clickDynamicMenuItem(subModel?.intentKey.orEmpty(),subModel?.name.orEmpty())
                    }
                    else -> {
                        listener?.clickDynamicMenuItem(intentKey.orEmpty(),name.orEmpty())
                    }
                }
            }
        }
    }
    @JvmStatic
    fun setClBackground(view: ConstraintLayout, s: String?) {
        // this may be null here. Any exception while reading the colour falls back to the same
        // gradient used for DEF_STR.
        s.run {
            try {
                if (Constants.DEF_STR == this) {
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.gradient_gamification)

                }else{
                    view.setBackgroundColor(this.getColorFromHex())
                }
            } catch (e: Exception) {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.gradient_gamification)
            }
        }
    }

    @JvmStatic
    fun setDynamicBackgroundColor(view: View, hexColor: String?) {
        hexColor?.let {
            try {
                // Apply the background color using Drawable
                val shapeDrawable = ShapeDrawable()
                shapeDrawable.paint.color = hexColor.getColorFromHex() ?: Color.BLACK
                view.background = shapeDrawable
            } catch (e: IllegalArgumentException) {
            }
        }
    }


    @JvmStatic
    fun setChatProductDiscountOfferInfoText(view: TextView, modelType: Any?) {
        with(view) {
            text = ""
            // Visibility and text come from the same branches of two separate whens. A model type
            // added to one when must also be added to the other, or visibility and text will
            // disagree.
            puts(when(modelType){
                is DiscountedProductsInfo.Product -> modelType.discountText
                is MembershipConsumptionDetails -> modelType.headerData?.tag?.text
                is Data -> modelType.headerData?.tag?.text
                is HeaderModel -> modelType.text
                is MembershipDetailsV1 -> modelType.headerData?.status?.growth?.text
                is Data.CartMsSummary -> modelType.discountText
                else -> ""
            }.isNullOrEmpty().not())
            text =when(modelType){
                is DiscountedProductsInfo.Product -> modelType.discountText.notNullString()
                is MembershipConsumptionDetails -> modelType.headerData?.tag?.text.notNullString()
                is Data -> modelType.headerData?.tag?.text.notNullString()
                is HeaderModel -> modelType.text.notNullString()
                is MembershipDetailsV1 -> modelType.headerData?.status?.growth?.text.notNullString()
                is Data.CartMsSummary -> modelType.discountText.notNullString()
                else -> ""
            }
        }

    }

    @JvmStatic
    fun setChatTransactionStatusText(view: TextView, model: MembershipConsumptionDetails.HeaderData.Status?) {
        with(view) {
            // A null status leaves border, text and background colours unchanged.
            if(model!=null) {
                view.setBorderColor(model.border.getColorFromHex())
                view.setTextColor(model.textColor.getColorFromHex())
                view.setBackgroundColor(model.background.getColorFromHex())
            }
        }

    }

    @JvmStatic
    fun setChatbotStrikeThroughPriceText(view: TextView, model: DiscountedProductsInfo.Product.ProductDetail?) {
        with(view as MaterialTextView) {
            // The strike-through price is hidden when the discounted price is null, zero or
            // negative. Otherwise it shows the original price.
            puts(if (model?.after.orZero() <= 0.0) false
            else true)
            model?.run {
                text = if (after.orZero() <= 0.0) ""
                    else context.getString(R.string.rupees_dynamic_with_space, before.orZero().toRuppySanitizedFormat())                }

        }
    }

    @JvmStatic
    fun <T> setChatbotSelectedStepperImagesList(viewGroup: ViewGroup, entries: List<T>?) {

        with(viewGroup) {
            // The container is hidden when the list is null or empty.
            puts(entries?.isNullOrEmpty()?.not()?:false)

            entries?.let {

                removeAllViews()

                // Each entry must be a SelectedProductQuantity, or the cast throws.
                it.forEach {item->
                    with(item as MembershipConsumptionDetails.HeaderData.SelectedProduct.SelectedProductQuantity) {
                        val view = getParent(R.layout.adapter_selected_product_stepper_item)

                        view.findViewById<ImageView>(R.id.image).loadRemoteImage(imageUrl, setLoading = false)

                        // binding the values with data class attributes.
                        with(view.findViewById<MaterialTextView>(R.id.selected_product_quantity_text)){
                            text = count.toString()
                        }
                        viewGroup.addView(view)
                    }

                }
            }
        }
    }

    @JvmStatic
    fun setChatbotRecentOrderDateLayout(compat: LinearLayoutCompat,orders: List<ChatbotRecentOrdersModel.Order>?,listener: DateSelectionListener?,date: String?) {

        with(compat) {
            puts(orders?.isNullOrEmpty()?.not()?:false)

            orders?.let {

                removeAllViews()

                it.forEachIndexed { index,item ->
                    with(item) {
                        val view = getParent(R.layout.adapter_chatbot_recent_order_date)

                        // binding the values with data class attributes.
                        with(view.findViewById<MaterialTextView>(R.id.order_date_text)){
                            text = item.date?.extractTimestampWithFormat(DateFormats.DATE) ?: ""
                            setOnClickListener {
                                // The callback receives the item's position in orders, not the
                                // date itself.
                                listener?.onDateSelected(index)

                            }

                            view.findViewById<ImageView>(R.id.order_date_tab_bottom_view).puts(false)
                        }
                        view.findViewById<Group>(R.id.calendar_group).puts(false)

                        compat.addView(view)
                    }

                }
                // An extra calendar tab is added after the order dates only when a date is given.
                // Since it sits inside orders?.let, it is never added when orders is null.
                if(date.isNullOrEmpty().not()){

                    val view = getParent(R.layout.adapter_chatbot_recent_order_date)

                    view.puts(true)

                    // binding the values with data class attributes.
                    view.findViewById<Group>(R.id.calendar_group).puts(true)
                    with(view.findViewById<MaterialTextView>(R.id.order_date_text)){
                        // This is always true here because the date was checked as non-empty just
                        // above.
                        puts(date?.isNullOrEmpty()?.not()?:false)
                        text =  date ?: ""
                    }
                    view.findViewById<ImageView>(R.id.order_date_tab_bottom_view).puts(false)
                    compat.addView(view)
                }
            }
        }
    }

    @JvmStatic
    fun setDynamicFooterTextColor(view: TextView, model: Data.Footer?) {
        with(view) {
            if(model!=null){
                model.text?.run {
                    text = this.convertHtmlToString()
                }
                view.setTextColor(model.text_color.getColorFromHex())

            }else{
                puts(false)
            }
        }
    }


    @JvmStatic
    fun setDynamicStatusText(view: TextView, model: Data.Status) {
        with(view) {
            view.setBorderColor(model.border.getColorFromHex())
            view.setTextColor(model.textColor.getColorFromHex())
            view.setBackgroundColor(model.background.getColorFromHex())
        }

    }

    @JvmStatic
    fun setImageVisibility(view: ImageView, state: Boolean?) {
        with(view) {

            // A null state leaves visibility as it is.
            if(state!=null) {
                puts(state)

            }
        }

    }

    @JvmStatic
    fun setDynamicPriceTitleTypefaceColor(view: TextView, model: TotalDetailedInfoModel.PriceItemModel) {
        with(view) {

                model.text_color?.run { view.setTextColor(this.getColorFromHex()) }
                // text_size is parsed as a number and set in sp, e.g. "14" gives 14sp. Text that
                // doesn't parse sets size 0.
                model.text_size?.run { view.textSize = this.toFloatOrNull() ?: 0f }
        }

    }

    @JvmStatic
    fun setDynamicPriceValueTypefaceColor(view: TextView, model: TotalDetailedInfoModel.PriceItemModel) {
        with(view) {

                model.change_text_color?.run { view.setTextColor(this.getColorFromHex()) }
                model.change_text_size?.run { view.textSize = this.toFloatOrNull() ?: 0f }
        }

    }

    @JvmStatic
    fun setHelperText(textView: TextView, helperText: String?) {
        with(textView) {
            helperText?.run {

                text = this
            }
        }
    }

    @JvmStatic
    fun setFooterTextColor(view: TextView, model: MembershipDetailsV1.Footer?) {
        with(view) {
            if(model!=null){
                model.text?.run {
                    text = this
                }
                view.setTextColor(model.textColor.getColorFromHex())

            }else{
                puts(false)
            }
        }
    }

    @JvmStatic
    fun setImageWithCD(view: ImageView, url: String?) {
        view.loadRemoteImage(url, setLoading = false)
    }

    @JvmStatic
    fun setCursorToEnd(editText: EditText, text: String?){
        with(editText){
            if (text.isNullOrEmpty().not()){
                // The cursor goes after the last character, e.g. "abc" puts it at 3. The length
                // must not exceed the EditText's current text, or setSelection throws.
                setSelection(text!!.length)
            }
        }
    }

    @JvmStatic
    fun setAiLogo(imageView: ImageView, showAiChatbot: Boolean?) {
        with(imageView) {
            // A null flag shows the chat bot icon.
            setImageResource(
                when(showAiChatbot.orFalse()) {
                    true -> R.drawable.ic_fab_ai
                    else -> R.drawable.ic_fab_chat_bot
                }
            )
        }
    }

    @JvmStatic
    fun replaceAmountKey(view: TextView, replaceAmountKey: Double?, fullText: String?, isBold: Boolean?, isRed:Boolean?,roundingRequired:Boolean) {
        with(view) {
            // Null text leaves the view unchanged.
            if(fullText==null){
                return@with
            }
            this.text = fullText?.let {
                // With isBold null or false, "#key#" is replaced by the Double's toString, e.g.
                // 25.0 becomes "25.0". With isBold true, a positive key empties the text and a
                // zero or negative key keeps it unchanged.
                val compltetext = when(isBold){
                    null,false ->{
                        fullText.replace("#key#",replaceAmountKey.orZero().toString())
                    }
                    true ->{
                        if(replaceAmountKey.orZero()>0){
                            fullText.replace(fullText,"")
                        }else{
                            fullText
                        }
                    }
                }
                when(isRed) {
                    true -> {


                        // The first number in the resolved text is pulled out and given the sign
                        // of replaceAmountKey. Example: "Save 120.50 today" with a negative key
                        // yields "+ " followed by -120.5 formatted. When no number is found, the
                        // whole fullText is coloured instead.
                        val formatedTest = "\\d+(\\.\\d+)?".toRegex().find(compltetext)?.value?.let {amount->

                            var currency = if (replaceAmountKey.orZero() < 0.0) {
                                -1
                            } else {
                                1
                            }
                            if(roundingRequired){

                                "+ ${(currency * amount.toDouble()).roundTo2Decimal().toString().getCurrencyText(keepDotZero = false, keepComma = false, addSpaceAfterRupeeSymbol = false, keepObvious = true)}"
                            }else{
                                "+ ${(currency * amount.toDouble()).toRuppySanitizedFormat(false,true,addSpaceAfterRupeeSymbol = false,true, true)}"
                            }

                        }

                        // The number, or the full text when no number is found, is shown in black.
                        val fiveColorSpanned = context.getColorSpanned(
                            formatedTest?:fullText, R.color.black)
                        fiveColorSpanned
                    }
                    else -> compltetext
                }
            }
        }
    }

    @JvmStatic
    fun addBottomPaddingIfTextIsEmpty(layoutBgImage: View, text: String?) {
        if (text.isNullOrEmpty()) {
            // Mirror the top padding at the bottom when there is no text below
            layoutBgImage.setPadding(
                layoutBgImage.paddingLeft,
                layoutBgImage.paddingTop,
                layoutBgImage.paddingRight,
                layoutBgImage.paddingTop
            )
        }
    }

    @JvmStatic
    fun View.hideIfEqual(price: Double?, sellingPrice: Double?) {
        // This uses exact Double equality, so both null also hides the view.
        visibility = if (price == sellingPrice) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun hideTopStripIfTextIsEmpty(layoutBgImage: View, text: String?) {
        layoutBgImage.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setChatbotRecentOrderTabSelected(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    @JvmStatic
    fun setCheckLayoutGravityProperties(view: View, layoutAlignment: Int?) {
        // Gravity applies only under LinearLayout or LinearLayoutCompat params. Other parents
        // ignore it.
        layoutAlignment?.let { gravity ->
            when (val params = view.layoutParams) {
                is LinearLayout.LayoutParams -> {
                    params.gravity = gravity
                    view.layoutParams = params
                }
                is LinearLayoutCompat.LayoutParams -> {
                    params.gravity = gravity
                    view.layoutParams = params
                }
            }
        }
    }

    @JvmStatic
    fun setCheckVisibility(textView: TextView, data: String?) {
        textView.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setCheckVisibilityAndSetData(textView: TextView, data: String?) {
        with(textView) {
            if (data.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = data
            }
        }
    }

    // With isDynamic the value is taken in dp, otherwise in pixels
    @JvmStatic
    fun setCustomMarginBottom(view: View, margin: Float, isDynamic: Boolean) {
        // The margin changes only when the parent uses MarginLayoutParams. Otherwise nothing
        // happens.
        val value = if (isDynamic) margin.convertDpToPixel(view.context) else margin.toInt()
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = value
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun setCustomMarginEnd(view: View, margin: Float, isDynamic: Boolean) {
        val value = if (isDynamic) margin.convertDpToPixel(view.context) else margin.toInt()
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginEnd = value
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun setCustomMarginHorizontal(view: View, margin: Float) {
        // This value is always treated as dp.
        val value = margin.convertDpToPixel(view.context)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = value
            it.marginEnd = value
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun setCustomMarginStart(view: View, margin: Float, isDynamic: Boolean) {
        val value = if (isDynamic) margin.convertDpToPixel(view.context) else margin.toInt()
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = value
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun setCustomMarginTop(view: View, margin: Float, isDynamic: Boolean) {
        val value = if (isDynamic) margin.convertDpToPixel(view.context) else margin.toInt()
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = value
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun setCustomMarginVertical(view: View, margin: Float) {
        val value = margin.convertDpToPixel(view.context)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = value
            it.bottomMargin = value
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun setCustomPaddingEnd(view: View, padding: Float, isDynamic: Boolean) {
        val value = if (isDynamic) padding.convertDpToPixel(view.context) else padding.toInt()
        // Relative padding puts "end" on the left in right-to-left layouts.
        view.setPaddingRelative(view.paddingStart, view.paddingTop, value, view.paddingBottom)
    }

    @JvmStatic
    fun setCustomPaddingStart(view: View, padding: Float, isDynamic: Boolean) {
        val value = if (isDynamic) padding.convertDpToPixel(view.context) else padding.toInt()
        view.setPaddingRelative(value, view.paddingTop, view.paddingEnd, view.paddingBottom)
    }

    @JvmStatic
    fun setDeliveredProductDiscountOfferInfoText(view: TextView, model: DeliveryDataModel.Deliveries.Tag?) {
        with(view) {
            text = model?.text.orEmpty()
            puts(model?.text.isNullOrEmpty().not())
        }
    }

    @JvmStatic
    fun setDynamicBackground(view: View, s: String?) {
        s?.let {
            try {
                view.setBackgroundColor(it.getColorFromHex())
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    fun setDynamicChatTransactionStatusText(view: TextView, model: Data.HeaderData.Status?) {
        with(view) {
            if(model!=null) {
                view.setBorderColor(model.border.getColorFromHex())
                view.setTextColor(model.textColor.getColorFromHex())
                view.setBackgroundColor(model.background.getColorFromHex())
            }
        }
    }

    @JvmStatic
    fun setDynamicDrawable(
        view: View,
        strokeWidth: Any?,
        strokeColor: String?,
        cornerRadius: Any?,
        solidColor: String?,
        topLeftRadius: Float?,
        topRightRadius: Float?,
        bottomLeftRadius: Float?,
        bottomRightRadius: Float?,
        startColor: String?,
        centerColor: String?,
        endColor: String?,
        angle: Int?,
        shapeType: String?
    ) {
        val context = view.context
        val drawable = GradientDrawable()
        // Only the exact string "oval" gives an oval. Null or any other value gives a rectangle.
        drawable.shape = if (shapeType == "oval") GradientDrawable.OVAL else GradientDrawable.RECTANGLE

        // A null solidColor leaves the drawable without a fill unless a gradient is set.
        solidColor?.let { drawable.setColor(it.getColorFromHex()) }

        if (startColor != null && endColor != null) {
            // Setting the gradient colours after setColor replaces the solid colour, so a gradient
            // wins when both are given. A gradient needs both start and end; centerColor only adds
            // a middle stop.
            drawable.colors = if (centerColor != null) {
                intArrayOf(startColor.getColorFromHex(), centerColor.getColorFromHex(), endColor.getColorFromHex())
            } else {
                intArrayOf(startColor.getColorFromHex(), endColor.getColorFromHex())
            }
            drawable.orientation = getOrientation((angle ?: 0).toFloat())
        }

        strokeWidth?.toString()?.toFloatOrNull()?.let {
            // Any strokeWidth whose toString parses as a float is accepted, e.g. 1 or "1.5". Other
            // values draw no stroke.
            drawable.setStroke(it.convertDpToPixel(context), strokeColor.getColorFromHex())
        }

        // Per-corner radii take precedence over a single corner radius
        if (topLeftRadius != null || topRightRadius != null || bottomLeftRadius != null || bottomRightRadius != null) {
            val topLeft = (topLeftRadius ?: 0f).convertDpToPixel(context).toFloat()
            val topRight = (topRightRadius ?: 0f).convertDpToPixel(context).toFloat()
            val bottomRight = (bottomRightRadius ?: 0f).convertDpToPixel(context).toFloat()
            val bottomLeft = (bottomLeftRadius ?: 0f).convertDpToPixel(context).toFloat()
            // cornerRadii takes x/y pairs clockwise from top-left. Corners left null get 0 while
            // the others stay rounded.
            drawable.cornerRadii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
        } else {
            cornerRadius?.toString()?.toFloatOrNull()?.let {
                drawable.cornerRadius = it.convertDpToPixel(context).toFloat()
            }
        }

        view.background = drawable
    }

    @JvmStatic
    fun setDynamicLayoutManager(recyclerView: RecyclerView, layoutManagerType: String?, spanCount: Int?, orientation: Int) {
        with(recyclerView) {
            // Anything other than "grid" gives a linear list. A null spanCount gives one column.
            layoutManager = when (layoutManagerType) {
                "grid" -> GridLayoutManager(context, spanCount ?: 1, orientation, false)
                else -> LinearLayoutManager(context, orientation, false)
            }
        }
    }

    @JvmStatic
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
        val context = view.context
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            marginHorizontal?.let {
                val value = it.convertDpToPixel(context)
                params.marginStart = value
                params.marginEnd = value
            }
            marginVertical?.let {
                val value = it.convertDpToPixel(context)
                params.topMargin = value
                params.bottomMargin = value
            }
            marginStart?.let { params.marginStart = it.convertDpToPixel(context) }
            marginEnd?.let { params.marginEnd = it.convertDpToPixel(context) }
            marginTop?.let { params.topMargin = it.convertDpToPixel(context) }
            marginBottom?.let { params.bottomMargin = it.convertDpToPixel(context) }
            view.layoutParams = params
        }

        // Padding follows the same order: all sides first, then horizontal and vertical, then
        // single sides, each overwriting what came before. Example: paddingAll 4 and paddingTop 12
        // give top 12dp and 4dp elsewhere.
        paddingAll?.let {
            val value = it.convertDpToPixel(context)
            view.setPaddingRelative(value, value, value, value)
        }
        paddingHorizontal?.let {
            val value = it.convertDpToPixel(context)
            view.setPaddingRelative(value, view.paddingTop, value, view.paddingBottom)
        }
        paddingVertical?.let {
            val value = it.convertDpToPixel(context)
            view.setPaddingRelative(view.paddingStart, value, view.paddingEnd, value)
        }
        paddingStart?.let {
            view.setPaddingRelative(it.convertDpToPixel(context), view.paddingTop, view.paddingEnd, view.paddingBottom)
        }
        paddingEnd?.let {
            view.setPaddingRelative(view.paddingStart, view.paddingTop, it.convertDpToPixel(context), view.paddingBottom)
        }
        paddingTop?.let {
            view.setPaddingRelative(view.paddingStart, it.convertDpToPixel(context), view.paddingEnd, view.paddingBottom)
        }
        paddingBottom?.let {
            view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, it.convertDpToPixel(context))
        }
    }

    @JvmStatic
    fun setDynamicTextColor(view: TextView, s: String?) {
        s?.let {
            try {
                view.setTextColor(it.getColorFromHex())
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    fun setDynamicViewHeight(view: View, height: Int) {
        view.layoutParams?.let {
            // The height is given in dp. A view with no layout params is left unchanged.
            it.height = height.toFloat().convertDpToPixel(view.context)
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun setHtml(view: View, text: String?, defaultHtmlText: String?) {
        if (view is TextView) {
            // Empty text falls back to the default HTML. When both are missing, the view is set to
            // empty text. Views other than TextView are ignored.
            val html = if (text.isNullOrEmpty()) defaultHtmlText.orEmpty() else text
            view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    @JvmStatic
    fun setImageTint(view: ImageView, drawable1: ColorDrawable) {
        // Only the ColorDrawable's colour is used, as a single tint for every state.
        view.imageTintList = ColorStateList.valueOf(drawable1.color)
    }
    }
}
