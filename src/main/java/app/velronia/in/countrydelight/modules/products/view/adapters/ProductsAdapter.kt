/*
 * Drives the product list RecyclerView, where each entry of listProduct becomes a product card, a
 * banner carousel, a past-order strip or a blank spacer, as chosen by getItemViewType and built in
 * onCreateViewHolder. ViewHolderProduct.bind wires the add and remove stepper, the variant grid,
 * recommendations, tag strip and analytics calls. It writes quantities back onto the shared model
 * objects before it notifies the OnProductClickListener. Partial updates arrive as string payloads
 * that refresh only the variant grid or the quantity. Nested list scroll states are saved in
 * onViewRecycled under per-row keys, and a missing key is also what marks a row as shown for the
 * first time, which gates the view events.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutEmptyViewBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductListBannerBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductListPastOrderProductsBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductTagsBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductV1Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.BannersModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickEventListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import app.velronia.`in`.countrydelight.utils.sendTo
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * listProduct supplies the rows. mainProductsList is the pool that variants and recommended
 * products are looked up in, by productVariantId and by id. screenName picks the row types and
 * analytics labels, and isFromSingleDay changes which out-of-stock rows can still be added.
 */
class ProductsAdapter(
    private var listProduct: List<ProductResponseModel.Category.Product>,
    private val listener: OnProductClickListener,
    private val isFromSingleDay: Boolean = false,
    private val screenName: String? = "",
    private val onProductClickEventListener: OnProductClickEventListener? = null,
    private val hideSubscriptionUI: Boolean = false,
    private val isVipAddedAsSku: Boolean = false,
    private val mainProductsList: List<ProductResponseModel.Category.Product>,
    private var showMultivariantNewDesign: Boolean = false,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnProductClickListener {
    /**
     * Set through updateVipDailyLogo and only read in ViewHolderProduct.bind, so a new logo
     * appears on a row only when that row is next bound.
     */
    private var vipDailyLogo: String? = null
    /**
     * One snap helper for the whole adapter, attached by ViewHolderBanner.bind and queried both by
     * its scroll listener and by its auto-scroll loop to find the banner now centred.
     */
    private val snapHelper = PagerSnapHelper()

    init {
        // getItemId maps rows to product ids. Stable ids have to be enabled before the adapter is
        // attached to a RecyclerView, which is why this happens in init.
        setHasStableIds(true) // Enable stable IDs
    }

    /**
     * Blank holder for view type 0 and for banner or past-order rows on screens other than "PLP".
     * It has nothing to fill, so bind does nothing.
     */
    inner class ViewHolderEmptyView(var binding: LayoutEmptyViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @Suppress("EmptyFunctionBlock")
        fun bind() {
        }
    }

    fun updateShowMultiVariantNewDesign(flag: Boolean) {
        // Bind reads this flag to choose between the inline variant grid and the variant picker.
        // Click handlers read it when tapped, so they follow the new value at once, while layout
        // follows it only on the next bind.
        showMultivariantNewDesign = flag
    }
    /**
     * Shared by every ViewHolderBanner. Each bind clears it and refills it in place with the bound
     * row's banners, so it always holds the most recently bound banner row.
     */
    val listBanner = arrayListOf<BannersModel>()

    fun updateVipDailyLogo(vipDailyLogo: String?) {
        this.vipDailyLogo = vipDailyLogo
    }

    /**
     * Sends "Limited qty toast viewed" with the product's attributes when imgAdd hits the maximum
     * order unit. Null fields become empty strings because the map only takes non-null values.
     */
    private fun limitedStockEvent(model: ProductResponseModel.Category.Product, context: Context) {
        val hashMap = HashMap<String, Any>()
        hashMap["Screen"] = screenName ?: "PLP"
        hashMap["Product ID"] = model.id
        hashMap["Product Name"] = model.name ?: model.displayName ?: ""
        hashMap["Category ID"] = model.categoryId ?: ""
        hashMap["Category Name"] = model.categoryName ?: ""
        hashMap["Current Qty"] = model.quantity
        hashMap["Discount %"] = model.offerLabelInfo?.labelText ?: ""
        hashMap["Product Label"] = model.productLabelInfo?.labelText ?: ""
        hashMap["PACKAGING DONE"] = model.packagingDone ?: ""
        hashMap["max_order_unit"] = model.maxOrderUnit ?: ""
        MoengageEventHandler.singleCartEvent(
            context, "Limited qty toast viewed",
            hashMap
        )
    }

    /**
     * Sends "Order modification blocked" with the same attribute set as limitedStockEvent.
     * deleteProduct calls it when a packaged order cannot be reduced further.
     */
    private fun packagingDoneEvent(model: ProductResponseModel.Category.Product, context: Context) {
        val hashMap = HashMap<String, Any>()
        hashMap["Screen"] = screenName ?: "PLP"
        hashMap["Product ID"] = model.id
        hashMap["Product Name"] = model.name ?: model.displayName ?: ""
        hashMap["Category ID"] = model.categoryId ?: ""
        hashMap["Category Name"] = model.categoryName ?: ""
        hashMap["Current Qty"] = model.quantity
        hashMap["Discount %"] = model.offerLabelInfo?.labelText ?: ""
        hashMap["Product Label"] = model.productLabelInfo?.labelText ?: ""
        hashMap["PACKAGING DONE"] = model.packagingDone ?: ""
        hashMap["max_order_unit"] = model.maxOrderUnit ?: ""
        MoengageEventHandler.singleCartEvent(
            context, "Order modification blocked",
            hashMap
        )
        // Besides the MoEngage event, the listener gets its own click-stream event for the same
        // model.
        listener.publishClickStreamEvent(model)
    }

    /**
     * Horizontal strip of past-order products, only created on the "PLP" screen. Its scroll state
     * is saved and restored under a key that is built from the category id.
     */
    inner class ViewHolderPastOrderProduct(var binding: LayoutProductListPastOrderProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var isRecom = true
        /**
         * Rebuilt on each bind as "Past_Product_<categoryId>", so two past-order rows with the
         * same category share one saved scroll state.
         */
        private var viewHolderId: String? = "Past_Product_id"

        fun bind(model: ProductResponseModel.Category.Product) {
            viewHolderId = "Past_Product_${model.categoryId}"
            // A fresh list is built each time, so the child adapter never holds the model's own
            // list. A null listPastOrderProduct gives an empty strip.
            val listRecommendedProduct = arrayListOf<ProductResponseModel.Category.Product>()
            if (model.listPastOrderProduct != null) {
                listRecommendedProduct.addAll(
                    model.listPastOrderProduct ?: arrayListOf<ProductResponseModel.Category.Product>()
                )
            }

            // The header is shown only when viewHeader is non-null. An empty string still shows an
            // empty header.
            model.viewHeader.run {
                if (this != null) {
                    binding.tvHeader.visibility = View.VISIBLE
                    binding.tvHeader.text = this
                } else {
                    binding.tvHeader.visibility = View.GONE
                }
            }
            // A new child adapter is created on every bind. Because of that, the scroll position
            // has to be restored from layoutManagerStates below rather than kept by the view.
            binding.rvProducts.adapter = PastOrderProductsAdapter(
                listRecommendedProduct,
                listener,
                isRecom,
                isFromSingleDay = isFromSingleDay,
                screenName = screenName ?: "PLP"
            )
            (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // A state exists only if a holder with this id was recycled earlier. Restoring it puts
            // the strip back at the offset the user left it at.
            layoutManagerStates[id]?.let {
                binding.rvProducts.layoutManager?.onRestoreInstanceState(it)
            }
            // "Recos_Show" and onPlpTopViewed fire only when the strip is the first row and has
            // never been recycled under this id. Scrolling back to it later does not repeat them.
            val isScrollFromStart = absoluteAdapterPosition == 0 && layoutManagerStates[id] == null
            if (isScrollFromStart) {
                val hashMap = HashMap<String, Any>()
                hashMap["Screen"] = "PLP"
                hashMap["Widget Name"] = "PLP Top"
                hashMap["Category ID"] = model.categoryId ?: -1
                MoengageEventHandler.singleCartEvent(
                    binding.root.context, "Recos_Show",
                    hashMap
                )
                onProductClickEventListener?.onPlpTopViewed(model)
            }

            // This is gated only on the missing saved state, so it fires for the strip at any
            // position until the row has been recycled once.
            if (layoutManagerStates[id] == null) {
                onProductClickEventListener?.onPastOrderRecommendationViewed(listRecommendedProduct)
            }
        }

        /**
         * Key for layoutManagerStates, used both here and by onViewRecycled. The fallback applies
         * only before the first bind.
         */
        val id
            get() = viewHolderId ?: "Past_Product_id"

    }

    /**
     * Full product card. bind resets every view state, so a recycled holder shows nothing left
     * over from its last product. The click handlers mutate the model's quantity and then report
     * to the listener.
     */
    inner class ViewHolderProduct(var binding: LayoutProductV1Binding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Becomes "Product_<id>" on bind. It keys the recommended-products scroll state, and with
         * "_variants" added, the variant grid scroll state.
         */
        private var viewHolderId: String? = "Product_id"
        /**
         * Kept so updateVariantGrid can push new data into the existing grid instead of building a
         * new adapter. It is cleared whenever the grid is hidden.
         */
        private var variantAdapter: VariantAdapter? = null

        /**
         * Called from onViewRecycled so the tag auto-scroll stops posting runs and the tag views
         * are dropped before the holder is reused.
         */
        fun unbind() {
            stopTagScrolling()
        }

        /**
         * Reset to 0 each time tag scrolling starts.
         */
        private var currentIndex = 0
        /**
         * Each run moves the tag strip 2 pixels to the right and schedules itself for the next
         * frame. startTagScrolling and stopTagScrolling are the only places that start or cancel
         * the chain.
         */
        private val scrollRunnable = object : Runnable {
            override fun run() {
                binding.nsvTags.smoothScrollBy(2, 0)
                // Posted through the strip, so the runs wait while it is detached and end with it.
                binding.nsvTags.postDelayed(this, ValueAnimator.getFrameDelay())
            }
        }

        /**
         * Falls back to "Product_id" only before the first bind.
         */
        val id
            get() = viewHolderId ?: "Product_id"

        /**
         * Every bind sets all visibility, text, colour and click state explicitly, and reassigns
         * every click listener. A listener therefore always captures the model of the current
         * position and never one left from a previous use of the holder.
         */
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            binding.hideSubscriptionUI = hideSubscriptionUI
            viewHolderId = "Product_${model.id}"
            binding.isFromSingleDay = isFromSingleDay

            // The inline variant grid is used only for products that belong to a variant group,
            // and only when the new multi-variant design is on.
            binding.showMultiVariants = model.productVariantId != null && showMultivariantNewDesign
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to
            // avoid converting the value a second time.
            binding.layoutStepper.tvAdd.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.sp12))
            binding.layoutStepper.tvRemove.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.sp12))
            binding.layoutStepper.imgAdd.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.sp12))
            binding.layoutStepper.imgSubtract.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.sp12))
            binding.layoutStepper.tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.sp12))
            // The logo is loaded only when one has been supplied. With a null logo, imgVip is left
            // as it is.
            vipDailyLogo?.let {
                binding.imgVip.loadImagesWithGlide(it)
            }

            // The membership strip shows only when the price carries savings text. A quantity of 0
            // is passed as 1, so a product not yet in the cart shows savings for one unit. For
            // example, quantity 0 gives 1 and quantity 3 gives 3.
            if (!model.priceInfo.savingsText.isNullOrEmpty()) {
                binding.clMembershipLabel.visibility = View.VISIBLE

                PriceUtils.setMembershipStripTextNewDesign(
                    binding.tvMembershipData,
                    model,
                    if (model.quantity == 0) 1 else model.quantity,
                    false,
                    isVipAddedAsSku = isVipAddedAsSku,
                )
            } else {
                binding.clMembershipLabel.visibility = View.GONE
            }
            // Tapping the strip logs the membership events first, then opens the membership flow
            // through the listener.
            binding.clMembershipLabel.setOnClickListener {
                publishMemberEvent(model)
                listener.onBuyMembershipLayoutClick()
            }
            binding.tvCombo.setOnClickListener {
                listener.onComboClick(model)
            }
            // The product image opens the spin wheel only for products that have a spin-wheel
            // config and are in stock. A null on either flag counts as false, and every other
            // product opens the subscription screen.
            binding.cvImage.setOnClickListener {
                if (model.isSpinWheelConfigAvailable == true && model.inStock == true) {
                    val hashMap = HashMap<String, Any>()
                    hashMap["Product ID"] = model.id
                    hashMap["Product Name"] = model.displayName ?: model.name ?: "Unknown"
                    hashMap["Category ID"] = model.categoryId ?: -1
                    hashMap["Category Name"] = model.categoryName ?: "Unknown"
                    MoengageEventHandler.singleCartEvent(
                        binding.root.context, "SC_PLP SpinWheel_CTA_Clicked",
                        hashMap
                    )
                    listener.onSpinWheelClick(model)
                } else
                    listener.onSubscriptionClick(model)
            }

            // Spin-wheel products replace the CTA and subtitle text. Either one falls back to
            // text_get_free when the model's text is null or empty.
            if (model.isSpinWheelConfigAvailable == true && model.inStock == true) {
                if (!model.spinWheelCTAText.isNullOrEmpty())
                    binding.layoutStepper.tvSpinWheelCTA.text = model.spinWheelCTAText
                else
                    binding.layoutStepper.tvSpinWheelCTA.text =
                        binding.root.context.resources.getString(R.string.text_get_free)
                if (!model.plpImageText.isNullOrEmpty())
                    binding.tvSubTitle.text = model.plpImageText
                else
                    binding.tvSubTitle.text =
                        binding.root.context.resources.getString(R.string.text_get_free)
                binding.layoutStepper.clSpinWheelCTA.setOnClickListener {
                    val hashMap = HashMap<String, Any>()
                    hashMap["Product ID"] = model.id
                    hashMap["Product Name"] = model.displayName ?: model.name ?: "Unknown"
                    hashMap["Category ID"] = model.categoryId ?: -1
                    hashMap["Category Name"] = model.categoryName ?: "Unknown"
                    MoengageEventHandler.singleCartEvent(
                        binding.root.context, "SC_PLP SpinWheel_CTA_Clicked",
                        hashMap
                    )
                    listener.onSpinWheelClick(model)
                }

            }
            // Both subscription entry points log the calendar tap. The tvSubscribe path calls
            // onSubscriptionClick with the extra flags false and true.
            binding.imgSubscription.setOnClickListener {
                publishMemberCalenderTapEvent(model)
                listener.onSubscriptionClick(model)
            }
            binding.tvSubscribe.setOnClickListener {
                publishMemberCalenderTapEvent(model)
                listener.onSubscriptionClick(model, false, true)
            }

            // The unit label works as a dropdown only for variant products, shown in shamrock with
            // a down arrow. Other products get grey text and no drawable.
            if (model.productVariantId != null) {
                binding.tvUnit.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.shamrock
                    )
                )
                binding.tvUnit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0
                )
            } else {
                binding.tvUnit.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.steel_grey
                    )
                )
                binding.tvUnit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // Only variant products react. The label is disabled for 500 ms so a quick second tap
            // cannot open the variant picker twice.
            binding.tvUnit.setOnClickListener {
                if (model.productVariantId != null) {
                    it.isEnabled = false
                    listener.onVariantClick(model)
                    it.postDelayed({
                        it.isEnabled = true
                    }, 500)
                }
            }

            // All caps is restored first because the out-of-stock branch below turns it off, and a
            // recycled holder would otherwise keep lower-case text.
            binding.layoutStepper.tvAdd.isAllCaps = true
            // Green ADD is shown for products that are in stock, or that the user already ordered
            // before even if they are now out of stock.
            if (((model.inStock == true) || ((model.previousOrderQuantity ?: 0) > 0))) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context,R.color.white))

            } else if((model.inStock == false) && model.thresholdBreached == true && !isFromSingleDay){
                // Out of stock but past its threshold still shows a clickable green ADD, except in
                // single-day mode, where the tap handler ignores such products.
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context,R.color.white))


            }
            else {
                // In every other case the button turns into a non-clickable out-of-stock label in
                // pinkish orange on white. It uses the model's outOfStockText when there is one,
                // otherwise the out_of_stock string.
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.imgAdd.isClickable = false
                binding.layoutStepper.imgSubtract.isClickable = false
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text =
                    model.outOfStockText ?: binding.root.context.resources.getString(R.string.out_of_stock)
                binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                binding.layoutStepper.tvAdd.isAllCaps = false
                binding.layoutStepper.tvAdd.isClickable = false
            }
            // A positive quantity always wins over the branches above and shows the stepper with
            // the count. A quantity of 0 shows the ADD button, or the out-of-stock label.
            if (model.quantity > 0)
            {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = "${model.quantity}"
            }
            else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }

            // Multi-variant handling
            if (model.productVariantId != null && showMultivariantNewDesign) {


                // With the inline grid the variant choice is made in the grid, so the unit
                // dropdown is hidden even when fewer than two variants remain after filtering.
                binding.tvUnit.visibility = View.GONE
                val filteredList = filterVariants(model.productVariantId)

                // The filtered group is written back onto the model, so anything else holding this
                // model sees the same variant list.
                model.listVariants = filteredList as ArrayList<ProductResponseModel.Category.Product>
                // The grid appears only when at least two variants survive filterVariants. With
                // one or none it is emptied and hidden.
                if ((model.listVariants?.size ?: 0) > 1) {
                    val sharedPool = RecyclerView.RecycledViewPool()
                    variantAdapter = VariantAdapter( filteredList, listener)
                    val rvMulti = binding.rvMultiVariants
                    rvMulti.visibility = View.VISIBLE
                    // Pool, fixed size and animator are set up only the first time this
                    // RecyclerView gets an adapter. Removing the animator stops quantity changes
                    // in the grid from animating.
                    if (rvMulti.adapter == null) {
                        rvMulti.setRecycledViewPool(sharedPool)
                        rvMulti.setHasFixedSize(true)
                        (rvMulti.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                        rvMulti.itemAnimator = null
                    }
                    rvMulti.adapter = variantAdapter
                    // Brings the variant grid back to the offset saved when this product's holder
                    // was last recycled.
                    layoutManagerStates["${id}_variants"]?.let {
                        binding.rvMultiVariants.layoutManager?.onRestoreInstanceState(it)
                    }
                } else {
                    variantAdapter = null
                    binding.rvMultiVariants.adapter = null
                    binding.rvMultiVariants.visibility = View.GONE
                }
            } else {
                // Outside the new design the unit label shows again, and the grid is detached and
                // hidden so a recycled holder cannot show another product's variants.
                binding.tvUnit.visibility = View.VISIBLE
                variantAdapter = null
                binding.rvMultiVariants.adapter = null
                binding.rvMultiVariants.visibility = View.GONE
            }
            // setOnClickListener makes a view clickable. The value chosen by the stock branches is
            // saved here and put back after the listener is set, so an out-of-stock label stays
            // non-clickable.
            val tvAddClickable = binding.layoutStepper.tvAdd.isClickable
            binding.layoutStepper.tvAdd.setOnClickListener {
                // In the old design a variant product opens the variant picker instead of adding.
                // The same 500 ms disable guards against a double open.
                if (model.productVariantId != null && !showMultivariantNewDesign) {
                    it.isEnabled = false
                    listener.onVariantClick(model)
                    it.postDelayed({
                        it.isEnabled = true
                    }, 500)
                    return@setOnClickListener
                }

                // In single-day mode, an out-of-stock product past its threshold cannot be added
                // at all.
                if (model.inStock == false && model.thresholdBreached == true && isFromSingleDay) {
                    return@setOnClickListener
                }

                // A maxOrderUnit of exactly 0 means no units can be ordered, so the tap is
                // ignored. A null maxOrderUnit does not block the add.
                if (model.maxOrderUnit != null && model.maxOrderUnit == 0)
                    return@setOnClickListener


                // Adding straight to the cart needs permission, which is addAllowed, an earlier
                // order or single-day mode, and also needs the product to be in stock. The first
                // tap always sets quantity to 1.
                if (model.addAllowed == true || model.previousOrderQuantity?:0 > 0 || isFromSingleDay) {

                    if (model.inStock == true) {
                        binding.layoutStepper.tvAdd.visibility = View.GONE
                        binding.layoutStepper.clStepper.visibility = View.VISIBLE
                        binding.layoutStepper.tvQuantity.text = "1"
                        model.quantity = 1
                        // The offer-limit toast shows at most once per model. It needs an offer
                        // id, a quantity at or above remainingOfferQuantity (null counts as 0) and
                        // a non-empty message. For example, with remainingOfferQuantity 1, the
                        // first add reaches it and shows the toast.
                        if (model.priceInfo.offerId != null && model.quantity >= (model.priceInfo.remainingOfferQuantity
                                ?: 0) && !model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() && model.isMaxOfferUnitDialogShown != true
                        ) {
                            model.isMaxOfferUnitDialogShown = true
                            binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity ?: "")
                        }
                        publishAddProductEvent(model)
                        onProductClickEventListener?.onProductClickEvent(model)
                        // The quantity passed on is read back from the text just set, so it is
                        // always 1 here.
                        listener.onAddClick(
                            binding.layoutStepper.tvQuantity.text.toString().toInt(),
                            model
                        )
                        return@setOnClickListener
                    }
                }
                // Without permission, an earlier order or single-day mode, the tap goes to the
                // subscription screen through imgSubscription's own listener, which also logs the
                // calendar tap.
                if (model.addAllowed != true && (model.previousOrderQuantity?:0 ) <= 0 && !isFromSingleDay) {
                    binding.imgSubscription.performClick()
                    return@setOnClickListener
                }
                // Reached only when permitted but not in stock. A threshold-breached product is
                // still added with quantity 1, in the same way as an in-stock one.
                if(model.inStock == false && model.thresholdBreached == true)
                {
                    binding.layoutStepper.tvAdd.visibility = View.GONE
                    binding.layoutStepper.clStepper.visibility = View.VISIBLE
                    binding.layoutStepper.tvQuantity.text = "1"
                    model.quantity = 1
                    if (model.priceInfo.offerId != null && model.quantity >= (model.priceInfo.remainingOfferQuantity
                            ?: 0) && !model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() && model.isMaxOfferUnitDialogShown != true
                    ) {
                        model.isMaxOfferUnitDialogShown = true
                        binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity ?: "")
                    }
                    publishAddProductEvent(model)
                    onProductClickEventListener?.onProductClickEvent(model)
                    listener.onAddClick(
                        binding.layoutStepper.tvQuantity.text.toString().toInt(),
                        model
                    )
                    return@setOnClickListener
                }
                // Any other permitted product, for example one whose inStock is null, ends up on
                // the subscription screen.
                binding.imgSubscription.performClick()
            }
            // Restores the clickability captured before setOnClickListener forced it to true.
            binding.layoutStepper.tvAdd.isClickable = tvAddClickable
            binding.layoutStepper.imgAdd.setOnClickListener {
                // A maxOrderUnit of 0 blocks increments even before the variant check.
                if (model.maxOrderUnit != null && model.maxOrderUnit == 0)
                    return@setOnClickListener

                if (model.productVariantId != null && !showMultivariantNewDesign) {
                    it.isEnabled = false
                    listener.onVariantClick(model)
                    it.postDelayed({
                        it.isEnabled = true
                    }, 500)
                    return@setOnClickListener
                }

                // The limit is maxOrderUnit, or 25 when it is null. For example, with a limit of 3
                // and 2 shown, the count becomes 3, and at 3 the next tap fails because 3 is less
                // than 4.
                if ((model.maxOrderUnit
                        ?: 25) >= (binding.layoutStepper.tvQuantity.text.toString().toInt() + 1)
                ) {
                    binding.layoutStepper.tvQuantity.text =
                        "${binding.layoutStepper.tvQuantity.text.toString().toInt() + 1}"
                    // The model is updated from the displayed count, so model.quantity and the
                    // stepper text stay equal after each increment.
                    model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                    if (model.priceInfo.offerId != null && model.quantity >= (model.priceInfo.remainingOfferQuantity
                            ?: 0) && !model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() && model.isMaxOfferUnitDialogShown != true
                    ) {
                        model.isMaxOfferUnitDialogShown = true
                        binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity ?: "")
                    }
                    publishAddProductEvent(model)
                    listener.onAddClick(
                        binding.layoutStepper.tvQuantity.text.toString().toInt(),
                        model
                    )
                } else {
                    // At the limit the quantity stays the same. A toast shows the limit, with
                    // "unit" for a limit of 1 and "units" for larger limits, for example "3" and
                    // "units".
                    limitedStockEvent(model, binding.root.context)
                    binding.root.context.showCustomToast(
                        binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            (model.maxOrderUnit ?: 25).toString(),
                            if ((model.maxOrderUnit
                                    ?: 25) > 1
                            ) binding.root.context.resources.getString(R.string.units) else {
                                binding.root.context.resources.getString(R.string.unit)
                            },
                        )
                    )

                }
            }
            binding.layoutStepper.imgSubtract.setOnClickListener {
                // In the old design, minus on a variant product opens the variant picker, just as
                // plus and ADD do.
                if (model.productVariantId != null && !showMultivariantNewDesign) {
                    it.isEnabled = false
                    listener.onVariantClick(model)
                    it.postDelayed({
                        it.isEnabled = true
                    }, 500)
                    return@setOnClickListener
                }
                // Offer zone quantity present: the listener decides before the quantity is reduced
                if ((model.offerZoneOrderQuantity ?: 0) > 0) {
                    listener.onProductQuantityChange(
                        binding.layoutStepper.tvQuantity.text.toString().toInt(), model,
                    ) {
                        deleteProduct(model, this@ViewHolderProduct, this@ProductsAdapter)
                    }
                } else
                    deleteProduct(model, this@ViewHolderProduct, this@ProductsAdapter)

            }
            // Tapping the card body logs "SC_Product Tap", then opens the subscription screen with
            // the extra flag set to true.
            binding.clMain.setOnClickListener {
                cardClickEvent(model)
                listener.onSubscriptionClick(model, true)
            }
            binding.imgInfo.setOnClickListener {
                listener.onInfoClick()
            }
            binding.tvQualityReport.setOnClickListener {
                model.productLabelInfo?.let {
                    // The quality-report tap does nothing unless the product label carries a
                    // report URL.
                    if (it.qualityReportUrl != null) {
                        val hashMap = HashMap<String, Any>()
                        hashMap["Product ID"] = model.id
                        hashMap["Product Name"] = model.displayName ?: model.name ?: "Unknown"
                        MoengageEventHandler.singleCartEvent(
                            binding.root.context, "PLP_Quality Report CTA",
                            hashMap
                        )
                        listener.onQualityReportClick(model)
                    }
                }

            }
            // Recommended ids are resolved against mainProductsList in the order they are listed,
            // and ids with no matching product are skipped. For example, ids [7, 9] with only 7
            // present give one card.
            if (!model.idsForRecommended.isNullOrEmpty()) {

                val listMods = arrayListOf<ProductResponseModel.Category.Product>()
                // The lambda parameter named id shadows the holder's id property only inside this
                // loop. The state lookups below use the holder's key.
                model.idsForRecommended?.forEach { id ->
                    mainProductsList.find { it.id == id }?.let {
                        listMods.add(it)
                    }
                }
                // The recommendations block is shown only when at least one id resolved to a
                // product.
                if (listMods.size > 0) {
                    binding.layoutRecommendedProducts.root.visibility = View.VISIBLE
                    val adapterPast = ProductRecommendationAdapter(
                        listMods,
                        listener,
                        mainProductId = model.id,
                        screenName = screenName,
                    )
                    (binding.layoutRecommendedProducts.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                    binding.layoutRecommendedProducts.rvProducts.adapter = adapterPast
                    // Recommended products share the holder's own key in layoutManagerStates,
                    // which onViewRecycled fills from this RecyclerView.
                    layoutManagerStates[id]?.let {
                        binding.layoutRecommendedProducts.rvProducts.layoutManager?.onRestoreInstanceState(
                            it
                        )
                    }

                    // "Recos_Show" is sent only until this product's holder has been recycled
                    // once. Search screens are labelled "PLP_Search" and every other screen "PLP
                    // Category".
                    if (layoutManagerStates[id] == null) {
                        val hashMap = HashMap<String, Any>()
                        hashMap["Screen"] =
                            if (screenName == "PLP Search") "PLP_Search" else "PLP Category"
                        hashMap["Widget Name"] =
                            if (screenName == "PLP Search") "PLP_Search_Expand" else "N/A"
                        hashMap["Product ID"] = model.id
                        hashMap["Product Name"] = model.displayName ?: model.name ?: "Unknown"
                        hashMap["Category ID"] = model.categoryId ?: -1
                        hashMap["Category Name"] = model.categoryName ?: "Unknown"
                        MoengageEventHandler.singleCartEvent(
                            binding.root.context, "Recos_Show",
                            hashMap
                        )
                    }
                    // Unlike the MoEngage event above, this listener call happens on every bind
                    // that shows recommendations.
                    onProductClickEventListener?.onRecommendedViewed(model)
                } else {
                    binding.layoutRecommendedProducts.root.visibility = View.GONE
                }

            } else {
                binding.layoutRecommendedProducts.root.visibility = View.GONE
                // The block is hidden, and any adapter left from an earlier product is refreshed
                // as well.
                binding.layoutRecommendedProducts.rvProducts.adapter?.notifyDataSetChanged()
            }

            // With no tags, any pending scroll run is removed and both the rotating strip and the
            // static tag list are hidden.
            if (model.rtb.isNullOrEmpty()) {
                binding.nsvTags.removeCallbacks(scrollRunnable)
                binding.nsvTags.visibility = View.GONE
                binding.rvProductsTags.visibility = View.GONE
            } else {
                // Rotating tags go in the horizontal strip. Auto-scroll starts only when there are
                // at least two tags, since a single tag is not repeated to fill the strip.
                if (model.rotateRtb == true) {
                    binding.nsvTags.visibility = View.VISIBLE
                    binding.rvProductsTags.visibility = View.GONE
                    populateTags(model.rtb!!)
                    if (model.rtb!!.size > 1) {
                        startTagScrolling()
                    } else {
                        binding.nsvTags.removeCallbacks(scrollRunnable)
                    }


                } else {
                    // Static tags use the RecyclerView. stopTagScrolling also empties the strip so
                    // views from a rotating product do not stay behind.
                    binding.nsvTags.visibility = View.GONE
                    stopTagScrolling()
                    binding.rvProductsTags.visibility = View.VISIBLE
                    binding.rvProductsTags.adapter = ProductsTagsAdapter(model.rtb!!)
                }
            }


            // The spin-wheel view needs both flags true. Its "Viewed" event follows the same
            // once-until-recycled rule as the other view events.
            if (model.isSpinWheelConfigAvailable == true && model.inStock == true) {
                binding.showSpinWheelView = true
                if (layoutManagerStates[id] == null) {
                    val hashMap = HashMap<String, Any>()
                    hashMap["Product ID"] = model.id
                    hashMap["Product Name"] = model.displayName ?: model.name ?: "Unknown"
                    hashMap["Category ID"] = model.categoryId ?: -1
                    hashMap["Category Name"] = model.categoryName ?: "Unknown"
                    MoengageEventHandler.singleCartEvent(
                        binding.root.context, "SC_PLP SpinWheel_CTA_Viewed",
                        hashMap
                    )
                }
            } else binding.showSpinWheelView = false

            // Category background colours apply only on the "PLP" screen. Every other screen, and
            // any missing colour, gets transparent.
            if (screenName == "PLP") {
                if (model.categoryBackgroundColor.isNullOrEmpty()) {
                    binding.clMain.setBackgroundColor(binding.root.context.getColor(R.color.transparent))
                } else {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, such as one without a leading '#'. The catch turns that into a
                    // transparent background instead of a crash.
                    try {
                        binding.clMain.setBackgroundColor(
                            model.categoryBackgroundColor?.let { Color.parseColor(it) } ?: 0
                        )

                    } catch (nfe: Exception) {

                        binding.clMain.setBackgroundColor(binding.root.context.getColor(R.color.transparent))
                    }
                }
            } else {

                binding.clMain.setBackgroundColor(binding.root.context.getColor(R.color.transparent))
            }


        }

        /**
         * Removes one unit, reading the count from the stepper text, which bind and the other
         * handlers keep equal to model.quantity. It is called directly, or through
         * onProductQuantityChange's callback when an offer-zone quantity exists.
         */
        private fun deleteProduct(
            model: ProductResponseModel.Category.Product,
            holder: ViewHolderProduct,
            adapter: ProductsAdapter
        ) {
            // After packaging, the quantity cannot drop below what was ordered before. For
            // example, with previousOrderQuantity 2, quantity 3 can go down to 2, but at 2 the tap
            // is refused.
            if (model.packagingDone == true && (model.previousOrderQuantity != null && model.quantity == model.previousOrderQuantity)) {
                // Prevent reducing below original quantity
                model.packagingDoneWarning?.let {
                    adapter.packagingDoneEvent(model, holder.binding.root.context)
                    holder.binding.root.context.showCustomToast(it)
                }
                return
            }
            // Going from 1 to 0 swaps the stepper back to the ADD button before the count is
            // updated.
            if ((holder.binding.layoutStepper.tvQuantity.text.toString().toInt() - 1) == 0) {
                holder.binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                holder.binding.layoutStepper.clStepper.visibility = View.GONE
            }
            // The count is decremented as displayed text, and the model is then set from that
            // text, so both end up at the new value.
            holder.binding.layoutStepper.tvQuantity.text =
                "${holder.binding.layoutStepper.tvQuantity.text.toString().toInt() - 1}"
            model.quantity = holder.binding.layoutStepper.tvQuantity.text.toString().toInt()
            // The subtract event and onMinusClick both see the reduced quantity. For example,
            // going from 3 to 2 reports 2.
            holder.publishSubtractProductEvent(model)
            adapter.listener.onMinusClick(
                holder.binding.layoutStepper.tvQuantity.text.toString().toInt(),
                model
            )
        }

        /**
         * Payload path for "variant_selection". It refreshes only the variant grid and the model
         * binding, leaving the click listeners from the last full bind in place.
         */
        fun updateVariantGrid(model: ProductResponseModel.Category.Product) {
            val shouldShowMulti = model.productVariantId != null && showMultivariantNewDesign
            binding.showMultiVariants = shouldShowMulti

            if (shouldShowMulti) {

                binding.tvUnit.visibility = View.GONE
                val filteredList = filterVariants(model.productVariantId)
                model.listVariants = filteredList as ArrayList<ProductResponseModel.Category.Product>

                if ((model.listVariants?.size ?: 0) > 1) {
                    // An existing grid adapter just receives the new list. A new adapter, pool and
                    // fixed-size setup are created only when none exists yet.
                    variantAdapter?.updateData(filteredList) ?: run {
                        val sharedPool = RecyclerView.RecycledViewPool()
                        variantAdapter = VariantAdapter( filteredList, listener)
                        binding.rvMultiVariants.apply {
                            visibility = View.VISIBLE
                            setRecycledViewPool(sharedPool)
                            setHasFixedSize(true)
                            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                            adapter = variantAdapter
                        }
                    }

                    layoutManagerStates["${id}_variants"]?.let {
                        binding.rvMultiVariants.layoutManager?.onRestoreInstanceState(it)
                    }
                }

                // executePendingBindings applies the new model to the layout now instead of on the
                // next frame, so the grid and the bound fields change together.
                binding.model = model
                binding.executePendingBindings()
            } else {
                binding.tvUnit.visibility = View.VISIBLE
                variantAdapter = null
                binding.rvMultiVariants.adapter = null
                binding.rvMultiVariants.visibility = View.GONE
            }
        }

        /**
         * Payload path for "quantity_update". It rebinds the model and toggles the ADD button or
         * stepper, without touching listeners or stock styling.
         */
        fun updateQuantity(model: ProductResponseModel.Category.Product) {
            binding.model = model
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = "${model.quantity}"
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }
        }

        /**
         * Fills the rotating tag strip. Old views are removed first, so each bind starts from an
         * empty strip.
         */
        private fun populateTags(rtb: List<String>) {
            binding.llTagContainer.removeAllViews()
            val inflater = LayoutInflater.from(binding.root.context)
            // Repeat the tags for a looping scroll effect
            val loopedRtb = if (rtb.size > 1) {
                // Two or more tags are repeated five times so the strip has content to scroll
                // through. For example, two tags give ten views.
                rtb + rtb + rtb + rtb +rtb
            } else {
                rtb // No need to duplicate if only 1 tag
            }
            loopedRtb.forEachIndexed { index, tag ->
                val binding = LayoutProductTagsBinding.inflate(
                    inflater, this.binding.llTagContainer, false
                )
                binding.tag = tag.trim()
                // Colours alternate by position in the repeated list, not by tag. With three tags,
                // index 3 is the first tag again but is shown in red.
                if (index % 2 == 0) {
                    binding.tvTag.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.dark_green1
                        )
                    )
                } else binding.tvTag.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.red
                    )
                )
                this.binding.llTagContainer.addView(binding.root)
            }
        }


        /**
         * Pending posts are removed first so repeated binds do not queue several runs. Each run
         * scrolls the strip 2 px and posts the next run.
         */
        private fun startTagScrolling() {
            binding.nsvTags.removeCallbacks(scrollRunnable)
            currentIndex = 0
            binding.nsvTags.post(scrollRunnable)
        }

        /**
         * Cancels pending scroll runs and clears the tag views. It runs on recycle and whenever a
         * product shows static tags.
         */
        private fun stopTagScrolling() {
            binding.nsvTags.removeCallbacks(scrollRunnable)
            binding.llTagContainer.removeAllViews()
        }

        /**
         * "SC_Product Tap" payload. OutOfStock is true unless inStock is exactly true, so a null
         * stock flag is reported as out of stock. Product Label and Product Tag both carry the
         * same label text.
         */
        private fun cardClickEvent(model: ProductResponseModel.Category.Product) {
            val hashMap = HashMap<String, Any>()
            hashMap["Screen"] = screenName ?: "PLP"
            hashMap["Product ID"] = model.id
            hashMap["Product Name"] = model.name ?: model.displayName ?: ""
            hashMap["Category ID"] = model.categoryId ?: ""
            hashMap["Category Name"] = model.categoryName ?: ""
            hashMap["OutOfStock"] = !(model.inStock == true)
            hashMap["Discount %"] = model.offerLabelInfo?.labelText ?: ""
            hashMap["Product Label"] = model.productLabelInfo?.labelText ?: ""
            hashMap["Product Tag"] = model.productLabelInfo?.labelText ?: ""
            hashMap["PACKAGING DONE"] = model.packagingDone ?: ""
            MoengageEventHandler.singleCartEvent(
                binding.root.context, "SC_Product Tap",
                hashMap
            )
        }

        /**
         * Sends "SC_PLP Add Product" on every increment.
         */
        private fun publishAddProductEvent(model: ProductResponseModel.Category.Product) {
            val hashMap = HashMap<String, Any>()
            hashMap["Screen"] = screenName ?: "PLP"
            hashMap["Product ID"] = model.id
            hashMap["Product Name"] = model.name ?: model.displayName ?: ""
            hashMap["Category ID"] = model.categoryId ?: ""
            hashMap["Category Name"] = model.categoryName ?: ""
            hashMap["Current Qty"] = model.quantity
            hashMap["Discount %"] = model.offerLabelInfo?.labelText ?: ""
            hashMap["Product Label"] = model.productLabelInfo?.labelText ?: ""
            hashMap["PACKAGING DONE"] = model.packagingDone ?: ""
            MoengageEventHandler.singleCartEvent(
                binding.root.context, "SC_PLP Add Product",
                hashMap
            )
            // The Firebase "Add_to_cart" event goes out only when the quantity has just become 1,
            // which is the first unit. For example, going from 1 to 2 sends only the MoEngage
            // event. The price sent is the MRP.
            if (model.quantity == 1) {
                val bundle = Bundle()
                bundle.putInt("Product_id", model.id)
                bundle.putString("Product_Name", model.displayName ?: model.name ?: "Unknown")
                bundle.putDouble("Price", model.priceInfo.mrp)
                bundle.putInt("Category_ID", model.categoryId ?: -1)
                bundle.putString("Category_Name", model.categoryName ?: "Unknown")
                bundle.putString("Type", "One time order")
                FirebaseAnalytics.getInstance(binding.root.context)
                    .logEvent("Add_to_cart", bundle)
            }
        }

        private fun publishSubtractProductEvent(model: ProductResponseModel.Category.Product) {
            val hashMap = HashMap<String, Any>()
            hashMap["Screen"] = screenName ?: "PLP"
            hashMap["Product ID"] = model.id
            hashMap["Product Name"] = model.name ?: model.displayName ?: ""
            hashMap["Category ID"] = model.categoryId ?: ""
            hashMap["Category Name"] = model.categoryName ?: ""
            hashMap["Current Qty"] = model.quantity
            hashMap["Discount %"] = model.offerLabelInfo?.labelText ?: ""
            hashMap["Product Label"] = model.productLabelInfo?.labelText ?: ""
            hashMap["PACKAGING DONE"] = model.packagingDone ?: ""
            MoengageEventHandler.singleCartEvent(
                binding.root.context, "SC_PLP Subtract Product",
                hashMap
            )
        }

        /**
         * Sends two events for a membership strip tap: "SC_Membership strip Tap" with product
         * fields, and "VIP Touchpoint" tagged with source "PLPNonMember".
         */
        private fun publishMemberEvent(model: ProductResponseModel.Category.Product) {
            val hashMap = HashMap<String, Any>()
            hashMap["Screen"] = screenName ?: "PLP"
            hashMap["Product ID"] = model.id
            hashMap["Product Name"] = model.name ?: model.displayName ?: ""
            hashMap["Category ID"] = model.categoryId ?: ""
            hashMap["Category Name"] = model.categoryName ?: ""
            MoengageEventHandler.singleCartEvent(
                binding.root.context, "SC_Membership strip Tap",
                hashMap
            )
            val hashMapSubscribe = HashMap<String, Any>()
            hashMapSubscribe["Source"] = "PLPNonMember"
            // IsMember is added only when the price info knows the membership state, and is left
            // out when it is null.
            model.priceInfo.isCustomerMember?.let {
                hashMapSubscribe["IsMember"] = it
            }
            CDEventHandler.commonEvent(
                binding.root.context, "VIP Touchpoint",
                hashMapSubscribe
            )
        }

        /**
         * Logs a tap on either subscription entry point. IsSubscriptionActive holds the localised
         * yes or No string, depending on whether subscribable is exactly true.
         */
        private fun publishMemberCalenderTapEvent(model: ProductResponseModel.Category.Product) {
            val hashMap = HashMap<String, Any>()
            hashMap["Screen"] = screenName ?: "PLP"
            hashMap["Product ID"] = model.id
            hashMap["Product Name"] = model.name ?: model.displayName ?: ""
            hashMap["Category ID"] = model.categoryId ?: ""
            hashMap["Category Name"] = model.categoryName ?: ""
            hashMap["Discount %"] = model.offerLabelInfo?.labelText ?: ""
            hashMap["Product Label"] = model.productLabelInfo?.labelText ?: ""
            hashMap["IsSubscriptionActive"] =
                if (model.subscribable == true) binding.root.context.getString(R.string.yes) else binding.root.context.getString(
                    R.string.No
                )


            MoengageEventHandler.singleCartEvent(
                binding.root.context, "SC_CalendarButtonTap",
                hashMap
            )
        }

    }


    /**
     * The view type decides the layout. Types 2 and 3 get real banner or past-order layouts only
     * on the "PLP" screen, and any other screen gets a blank row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = LayoutEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderEmptyView(binding = binding)
            }

            3 -> {
                if (screenName == "PLP") {
                    val binding = LayoutProductListPastOrderProductsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolderPastOrderProduct(binding = binding)
                } else {
                    val binding = LayoutEmptyViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolderEmptyView(binding = binding)


                }

            }

            2 -> {
                if (screenName == "PLP") {
                    val binding = LayoutProductListBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolderBanner(binding = binding)
                } else {
                    val binding = LayoutEmptyViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolderEmptyView(binding = binding)

                }

            }

            else -> {
                // Every type not handled above, in practice 1, becomes a product card.
                val binding = LayoutProductV1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderProduct(binding = binding)
            }
        }
    }

    /**
     * Every entry is a row, including those shown as blank.
     */
    override fun getItemCount(): Int = listProduct.size
    /**
     * Products without a usable entry fall back to the position as their id. For example, position
     * 4 with no product at it gives 4.
     */
    override fun getItemId(position: Int): Long {
        // Use product.id for stable identification
        return listProduct.getOrNull(position)?.id?.toLong() ?: position.toLong()
    }
    override fun getItemViewType(position: Int): Int {
        // 0: empty row, 1: product, 2: banners, 3: past order products
        return when (listProduct[position].viewType) {
            2 -> 2
            3 -> 3
            0 -> 0
            else -> {
                // Non-default variants are shown as empty rows
                return if (listProduct[position].default == true || listProduct[position].productVariantId == null) {
                    // Entries of any other view type are product cards when they are the group's
                    // default variant or have no variant group at all. Non-default variants become
                    // blank rows, so a group shows only one card.
                    1
                } else
                    0
            }

        }
    }

    /**
     * Builds the variant list for a group from mainProductsList, keeping the list's order.
     */
    private fun filterVariants(categoryVariantId: Int?): List<ProductResponseModel.Category.Product> {
        val unfiltered = mainProductsList
            .filter { it.productVariantId == categoryVariantId }
        // Drops group members that have no offer label and either have sub-products or lack a
        // display unit. For example, a variant with an empty displayUnit and no label is dropped,
        // while one with an offer label is always kept.
        val targets = unfiltered.filterNot {
            it.offerLabelInfo?.labelText.isNullOrEmpty()
                    && (!it.subProducts.isNullOrEmpty()
                    || it.displayUnit.isNullOrEmpty())
        }
        return targets

    }



    /**
     * Banner row, shown only on "PLP". With two or more banners it is a snapping carousel with a
     * tab indicator and auto-scroll, with one banner a single image, and with none all banner
     * views are hidden.
     */
    inner class ViewHolderBanner(var binding: LayoutProductListBannerBinding) :
        RecyclerView.ViewHolder(binding.root), OnItemClickListener {
        /**
         * Created on first use around the shared listBanner, so later binds change its contents in
         * place rather than creating a new adapter.
         */
        private val adapter by lazy { BannersAdapter(listBanner, this) }

        private var autoScroll = true
        /**
         * Coroutine that advances the carousel. It is cancelled and replaced on every bind, so one
         * banner row never runs two loops.
         */
        private var autoScrollJob: Job? = null

        // Keeps the tab indicator in step with the snapped banner
        private val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only an idle scroll has settled on a snapped banner, so the tab is updated only
                // then and does not move during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager ?: return
                    val snapView = snapHelper.findSnapView(layoutManager) ?: return
                    updatePosition(layoutManager.getPosition(snapView))
                }
            }
        }

        @Suppress("EmptyFunctionBlock")
        fun bind(model: ProductResponseModel.Category.Product) {
            // listBanner is cleared and then refilled with this row's banners. A null listBanner
            // leaves it empty and shows no banner.
            listBanner.clear()
            model.listBanner?.let { listBanner.addAll(it) }
            if (listBanner.size > 1) {
                binding.layoutScroll.visibility = View.VISIBLE
                binding.recyclerViewBanners.visibility = View.VISIBLE
                binding.cvSingleImage.visibility = View.GONE
                binding.layoutTabsIndicator.visibility = View.VISIBLE
                binding.recyclerViewBanners.adapter = adapter
                // Attaching the shared snap helper here makes this carousel snap one banner at a
                // time.
                snapHelper.attachToRecyclerView(binding.recyclerViewBanners)
                // The listener is removed before it is added, so repeated binds of the same holder
                // do not stack duplicate listeners.
                binding.recyclerViewBanners.removeOnScrollListener(onScrollListener)
                binding.recyclerViewBanners.addOnScrollListener(onScrollListener)
                // One tab per banner, rebuilt from scratch so the count always matches the current
                // list.
                binding.tabs.removeAllTabs()
                listBanner.forEach { _ ->
                    binding.tabs.addTab(binding.tabs.newTab())
                }
                // Tabs are disabled for touch, so the indicator only follows the carousel and
                // cannot be used to change banners.
                binding.tabs.touchables.forEach { it.isEnabled = false }

                autoScrollJob?.cancel()
                // The loop runs in the activity's lifecycle scope, so it ends when the activity is
                // destroyed. The context must resolve to a ProductsActivity, or the cast throws.
                autoScrollJob = (FragmentComponentManager.findActivity(binding.root.context) as ProductsActivity).lifecycleScope.launch {
                    // Advances the banner carousel while auto scroll is on
                    while (autoScroll && listBanner.size > 1) {
                        delay(3000L)
                        // Every 3 s the loop stops if the list has lost its layout manager, and
                        // skips the turn when no banner is snapped.
                        val layoutManager = binding.recyclerViewBanners.layoutManager ?: break
                        val snapView = snapHelper.findSnapView(layoutManager) ?: continue
                        // The next index wraps to the start. For example, with four banners,
                        // position 3 moves to 0.
                        val next = (layoutManager.getPosition(snapView) + 1) % listBanner.size
                        binding.recyclerViewBanners.smoothScrollToPosition(next)
                    }
                }

            } else {
                binding.layoutScroll.visibility = View.GONE
                binding.recyclerViewBanners.visibility = View.GONE
                binding.layoutTabsIndicator.visibility = View.GONE
                // The single-image layout is shown only when exactly one banner exists. With none,
                // every banner view stays hidden.
                if (listBanner.size > 0) {
                    binding.cvSingleImage.visibility = View.VISIBLE
                    binding.imgSingle.loadImageWithGlide(
                        listBanner[0].mediaInfo.url,
                        placeHolderResourceId = R.drawable.ic_bg_banner
                    )

                    binding.imgSingle.setOnClickListener {
                        val hashMap = HashMap<String, Any>()
                        hashMap["Screen"] = "PLP"
                        hashMap["Banner Name"] = listBanner[0].name ?: ""
                        MoengageEventHandler.singleCartEvent(
                            binding.root.context,
                            "SC_Banner Tap",
                            hashMap
                        )
                        // The tapped banner is stored in Crashlytics as JSON, so a crash after
                        // navigation carries the banner that caused it.
                        Firebase.crashlytics.setCustomKey("bannerClick", Gson().toJson(listBanner[0]))
                        // The activity navigates only when the banner has an action code, and
                        // passes the action parameter along.
                        if (listBanner[0].action?.action != null) listBanner[0].action?.let { action ->
                            (FragmentComponentManager.findActivity(binding.root.context) as ProductsActivity).sendTo(
                                action.action ?: 0,
                                listBanner[0].action?.actionParameter,
                                false
                            )
                        }
                    }
                }
            }
        }

        /**
         * getTabAt returns null for an index with no tab, so an out-of-range position selects
         * nothing.
         */
        fun updatePosition(position: Int) {
            val tab = binding.tabs.getTabAt(position)
            tab?.select()
        }

        /**
         * Called by BannersAdapter when a carousel banner is tapped. It logs and navigates in the
         * same way as the single-banner tap, and ignores models that are not BannersModel.
         */
        override fun onItemClick(
            position: Int,
            model: Any,
            view: View?,
            isConfirm: Boolean,
            isCancelled: Boolean
        ) {
            (model as? BannersModel)?.let {
                val hashMap = HashMap<String, Any>()
                hashMap["Screen"] = "PLP"
                hashMap["Banner Name"] = it.name ?: ""
                MoengageEventHandler.singleCartEvent(
                    binding.root.context,
                    "SC_Banner Tap",
                    hashMap
                )
                Firebase.crashlytics.setCustomKey("bannerClick", Gson().toJson(it))
                if (it.action?.action != null) {
                    it.action!!.action?.let { action ->
                        (FragmentComponentManager.findActivity(binding.root.context) as ProductsActivity).sendTo(
                            action,
                            it.action?.actionParameter,
                            false
                        )
                    }
                }
            }
        }

    }

    /**
     * Full bind. Each holder type takes the entry at this position, except the blank holder, which
     * needs no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is ViewHolderBanner -> {
                holder.bind(listProduct[position])
            }

            is ViewHolderPastOrderProduct -> {

                holder.bind(listProduct[position])
            }

            is ViewHolderProduct -> {
                holder.bind(listProduct[position])
            }

            is ViewHolderEmptyView -> {
                holder.bind()
            }
        }
    }

    /**
     * Partial bind. An empty payload list, or a holder that is not a product card, falls through
     * to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        when (holder) {
            is ViewHolderProduct -> {
                val model = listProduct[position]
                // Only the first payload is checked. Other payloads queued for the same change are
                // ignored, and an unknown payload makes the row bind in full.
                when (payloads[0]) {
                    "variant_selection" -> {
                        // Update variants grid visibility and data
                        holder.updateVariantGrid(model)
                    }

                    "quantity_update" -> {
                        // Update quantity display
                        holder.updateQuantity(model)
                    }

                    else -> {
                        // Fallback for any other changes
                        holder.bind(model)
                    }
                }
            }

            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    // State saving to preserve scroll positions
    private val layoutManagerStates = hashMapOf<String, Parcelable?>()
    /**
     * Saves nested scroll positions before a holder is reused, so the next bind with the same key
     * can restore them and skip its first-view events. A state saved as null counts as missing.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when {
            holder is ViewHolderPastOrderProduct -> {
                layoutManagerStates[holder.id] =
                    holder.binding.rvProducts.layoutManager?.onSaveInstanceState()
            }

            holder is ViewHolderProduct -> {
                // A product card saves two states: its recommended-products list under its plain
                // key, and its variant grid under the key with "_variants" added.
                layoutManagerStates[holder.id] =
                    holder.binding.layoutRecommendedProducts.rvProducts.layoutManager?.onSaveInstanceState()
                layoutManagerStates["${holder.id}_variants"] =
                    holder.binding.rvMultiVariants.layoutManager?.onSaveInstanceState()

                // Stops the tag auto-scroll so a recycled card does not keep scrolling another
                // product's tags.
                holder.unbind()
            }
        }

        super.onViewRecycled(holder)
    }


}
