/*
 * Shows a product list whose first row can be a header holding a nested list of free products,
 * followed by one stepper row per product. `loadFreeProduct` fills the free list and header texts;
 * while that list is non-empty the row count grows by one and every product row is shifted down
 * one position. Product rows let the user add, increase or decrease a quantity, which is written
 * into the product model, logged as analytics events and passed to `OnProductClickListener`. Until
 * `setIsProductAddClickable(true)` is called, every stepper tap only shows a dialog asking the
 * user to choose a free product first.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FreeProductViewholderItemBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductV1Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickEventListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor
import app.velronia.`in`.countrydelight.webview.ui.activity.CDWebViewActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reads `list` directly by position and writes `quantity` and `isMaxOfferUnitDialogShown` into its
 * products, so the caller's product objects change as the user taps.
 */
class FreeZoneProductListAdapter(
    val list: ArrayList<ProductResponseModel.Category.Product>,
    val listener: OnProductClickListener,
    val isFromSingleDay: Boolean = false,
    val screenName: String? = "",
    val context: Activity,
    val onProductClickEventListener: OnProductClickEventListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts false, so every Add, plus and minus tap is refused with a dialog until
     * `setIsProductAddClickable` turns it on.
     */
    private var isProductAddClickable: Boolean = false
    /**
     * Whether this list is empty decides if the header row exists, which in turn shifts every
     * product position; it is refilled only through `loadFreeProduct`.
     */
    private val freeProductList: ArrayList<ProductResponseModel.Category.Product> = arrayListOf()
    private var offerHeading: String = ""
    private var subHeading: String? = null
    private var amount:Double? = null

    /**
     * The free-zone type marks the header row and the main type marks every product row; no other
     * values are returned by `getItemViewType`.
     */
    companion object {
        private const val PRODUCT_MAIN_VIEW = 1
        private const val PRODUCT_FREE_ZONE_VIEW = 4
    }

    /**
     * Any view type other than the free-zone one gets a product row, so the main type needs no
     * explicit check.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PRODUCT_FREE_ZONE_VIEW) {
            val binding = FreeProductViewholderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FreeZoneFreeProductViewHolderMain(binding)
        } else {
            val binding = LayoutProductV1Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FreeZoneProductListViewHolder(binding)
        }
    }


    /**
     * For example, 5 products plus a non-empty free list give 6 rows: one header and five
     * products.
     */
    override fun getItemCount(): Int {
        return if (freeProductList.isNotEmpty()) list.size + 1 else list.size
    }

    /**
     * The header exists only at position 0 and only while free products are loaded; with an empty
     * free list, position 0 is a normal product.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position==0 && freeProductList.isNotEmpty()) PRODUCT_FREE_ZONE_VIEW
        else PRODUCT_MAIN_VIEW
    }


    /**
     * Product rows subtract one from the position when the header is present, so with a header,
     * adapter position 3 binds `list[2]`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FreeZoneFreeProductViewHolderMain -> {
                holder.bind()
            }
            is FreeZoneProductListViewHolder -> {
                if(freeProductList.isNotEmpty()) {
                    holder.bind(list[position - 1])
                }else{
                    holder.bind(list[position])
                }
            }
        }
    }


    /**
     * Header row: shows the offer title and subtitle and a nested list of the free products, built
     * from the adapter's current state on each bind.
     */
    inner class FreeZoneFreeProductViewHolderMain(val binding: FreeProductViewholderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvFreeZoneTitle.text = offerHeading
            // A null subheading is shown as an empty string.
            binding.tvFreeZoneSubtitle.setPriceText(subHeading?:"")
            (binding.rvFreeProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            // A new nested adapter is created on every bind, handed the same listeners, screen
            // name and activity as this adapter.
            binding.rvFreeProducts.adapter = FreeZoneFreeProductAdapter(freeProductList, listener,screenName,isFromSingleDay,context,onProductClickEventListener)
        }
    }

    inner class FreeZoneProductListViewHolder(val binding: LayoutProductV1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Recycled holders keep their old views, so every visibility, text and click listener is
         * set again here for the new model.
         */
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            binding.hideSubscriptionUI = true
            // The membership strip is shown only when the product has savings text; a quantity of
            // 0 is treated as 1 so the strip text is computed for a single unit.
            if (model.priceInfo.savingsText.isNullOrEmpty().not()) {
                binding.clMembershipLabel.visibility = View.VISIBLE
                val quantity = if (model.quantity == 0) 1 else model.quantity
                PriceUtils.setMembershipStripTextNewDesign(
                    binding.tvMembershipData,
                    model,
                    quantity,
                    false
                )
            } else {
                binding.clMembershipLabel.visibility = View.GONE
            }

            /*Buy membership click*/
            binding.clMembershipLabel.setOnClickListener {
                publishMemberEvent(model)
                listener.onBuyMembershipLayoutClick()
            }

            /*Combo click*/
            binding.tvCombo.setOnClickListener {
                listener.onComboClick(model)
            }
            // Opens the in-app web view in PDF mode; the URL is an empty string when the product
            // has no offer label info.
            binding.tvQualityReport.setOnClickListener {
                val intent = Intent(
                    binding.tvSpecialOffer.context,
                    CDWebViewActivity::class.java
                )
                intent.putExtra("IS_PDF", true)
                val qualityReportUrl: String = model.offerLabelInfo?.qualityReportUrl ?: ""
                intent.putExtra("WEB_VIEW", qualityReportUrl)
                binding.tvSpecialOffer.context.startActivity(intent)
            }

            // Out of stock means: not confirmed in stock, never ordered before, and not the case
            // "inStock false with threshold breached". For example, inStock null with no previous
            // order is out of stock, while inStock false with thresholdBreached true is not.
            val isOutOfStock = model.inStock != true && (model.previousOrderQuantity ?: 0) <= 0 &&
                    (
                            model.inStock != false ||
                                    model.thresholdBreached != true)

            // An out-of-stock product still shows the Add button, but relabelled with its own
            // out-of-stock text or the default string and restyled.
            if (isOutOfStock) {
                binding.layoutStepper.tvAdd.isClickable = false
                binding.layoutStepper.imgAdd.isClickable = false
                binding.layoutStepper.imgSubtract.isClickable = false
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.text = model.outOfStockText ?: binding.root.context.resources.getString(
                    R.string.out_of_stock
                )
                binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                binding.layoutStepper.tvAdd.isAllCaps = false
            } else {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                binding.layoutStepper.tvAdd.isAllCaps = true
            }

            // A quantity already in the cart overrides the Add/out-of-stock state above and shows
            // the stepper with the current count.
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = model.quantity.toString()
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }

            // Add-tap checks run in order: free-product gate, then permission, then stock; only
            // when all pass does the quantity become 1.
            binding.layoutStepper.tvAdd.setOnClickListener {
                if(!isProductAddClickable) {
                    CDDialog.showOkWithoutCrossIcon(context, context.getString(R.string.please_select_free_product),
                        context.getString(R.string.choose_product_from_top_section_message),"OKAY")
                    return@setOnClickListener
                }
                // Adding needs permission (or an earlier order) and stock, or a breached threshold when out of stock
                val isAddAllowed = model.addAllowed == true || (model.previousOrderQuantity ?: 0) > 0
                // Stock passes when inStock is true, or when it is false but the threshold is
                // breached; a null inStock always fails.
                if (!(isAddAllowed && (model.inStock == true ||
                            (model.inStock == false && model.thresholdBreached == true)))
                ) {
                    return@setOnClickListener
                }
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = "1"
                model.quantity = 1

                // For offer products, reaching the remaining offer quantity shows the offer
                // message once per product. A null remaining quantity counts as 0, so any quantity
                // reaches it.
                if (model.priceInfo.offerId != null) {
                    if (model.quantity >= (model.priceInfo.remainingOfferQuantity ?: 0)) {
                        if (!model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() && model.isMaxOfferUnitDialogShown != true) {
                            model.isMaxOfferUnitDialogShown = true
                            binding.root.context.showCustomToast(
                                model.priceInfo.remainingOfferOrderQuantity ?: ""
                            )
                        }
                    }
                }
                // The event is logged after `quantity` is set to 1, so `publishAddProductEvent`
                // also logs the Firebase add-to-cart event.
                publishAddProductEvent(model)
                onProductClickEventListener?.onProductClickEvent(model)
                listener.onAddClick(
                    binding.layoutStepper.tvQuantity.text.toString().toInt(),
                    model
                )
            }
            // The current count is read from the quantity TextView, not from the model, and the
            // limit is `maxOrderUnit` or 25 when null.
            binding.layoutStepper.imgAdd.setOnClickListener {
                if(!isProductAddClickable) {
                    CDDialog.showOkWithoutCrossIcon(context, context.getString(R.string.please_select_free_product),
                        context.getString(R.string.choose_product_from_top_section_message),"OKAY")
                    return@setOnClickListener
                }
                // For example, with no `maxOrderUnit` and a shown count of 25, the check is 25 >=
                // 26, which fails, so the max-quantity toast appears instead of increasing.
                if ((model.maxOrderUnit ?: 25) >= binding.layoutStepper.tvQuantity.text.toString()
                        .toInt() + 1
                ) {
                    binding.layoutStepper.tvQuantity.text =
                        ((binding.layoutStepper.tvQuantity.text.toString()
                            .toInt()) + 1).toString()

                    model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()

                    if (model.priceInfo.offerId != null) {
                        if (model.quantity >= (model.priceInfo.remainingOfferQuantity ?: 0)) {
                            if (!model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() && model.isMaxOfferUnitDialogShown != true) {
                                model.isMaxOfferUnitDialogShown = true
                                binding.root.context.showCustomToast(
                                    model.priceInfo.remainingOfferOrderQuantity ?: ""
                                )
                            }
                        }
                    }
                    publishAddProductEvent(model)
                    listener.onAddClick(
                        binding.layoutStepper.tvQuantity.text.toString().toInt(),
                        model
                    )
                } else {
                    // The message names the limit and uses the plural "units" when it is above 1.
                    binding.root.context.showCustomToast(
                        binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            (model.maxOrderUnit ?: 25).toString(),
                            if ((model.maxOrderUnit ?: 25) > 1) binding.root.context.resources.getString(
                                R.string.units
                            ) else binding.root.context.resources.getString(R.string.unit)
                        )
                    )
                }
            }
            // Minus has no lower-bound check of its own; it is reachable only through the stepper,
            // which is shown just while the quantity is above 0.
            binding.layoutStepper.imgSubtract.setOnClickListener {
                if(!isProductAddClickable) {
                    CDDialog.showOkWithoutCrossIcon(context, context.getString(R.string.please_select_free_product),
                        context.getString(R.string.choose_product_from_top_section_message),"OKAY")
                    return@setOnClickListener
                }
                // Dropping from 1 to 0 hides the stepper and brings back the Add button before the
                // count is updated.
                if (binding.layoutStepper.tvQuantity.text.toString().toInt() - 1 == 0) {
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.clStepper.visibility = View.GONE
                }

                binding.layoutStepper.tvQuantity.text =
                    ((binding.layoutStepper.tvQuantity.text.toString()
                        .toInt()) - 1).toString()

                // The model is updated before the event is published, so the event logs the new,
                // lower quantity.
                model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                publishSubtractProductEvent(model)
                listener.onMinusClick(
                    binding.layoutStepper.tvQuantity.text.toString().toInt(),
                    model
                )

            }
        }

    }


    /**
     * Sends a MoEngage add event with product details, and a Firebase add-to-cart event only when
     * the quantity is exactly 1, that is, on the first unit.
     */
    private fun publishAddProductEvent(model: ProductResponseModel.Category.Product) {
        val eventMap = HashMap<String, Any>()
        // Because `screenName` defaults to an empty string, "PLP" is used only when null is passed
        // explicitly.
        eventMap["Screen"] = screenName ?: "PLP"
        eventMap["Product ID"] = model.id
        // The MoEngage name prefers `name` over `displayName`, while the Firebase bundle below
        // prefers `displayName`.
        eventMap["Product Name"] = model.name ?: model.displayName ?: ""
        eventMap["Category ID"] = model.categoryId ?: ""
        eventMap["Category Name"] = model.categoryName ?: ""
        eventMap["Current Qty"] = model.quantity
        eventMap["Discount %"] = model.offerLabelInfo?.labelText ?: ""
        eventMap["Product Label"] = model.productLabelInfo?.labelText ?: ""

        MoengageEventHandler.singleCartEvent(context, "SC_PLP Add Product", eventMap)

        if (model.quantity == 1) {
            val bundle = Bundle()
            bundle.putInt("Product_id", model.id)
            bundle.putString("Product_Name", model.displayName ?: model.name ?: "Unknown")
            bundle.putDouble("Price", model.priceInfo.mrp)
            // A missing category id is sent to Firebase as -1, but as an empty string in the
            // MoEngage map.
            bundle.putInt("Category_ID", model.categoryId ?: -1)
            bundle.putString("Category_Name", model.categoryName ?: "UNKNOWN")
            bundle.putString("Type", "One time order")
            FirebaseAnalytics.getInstance(context).logEvent("Add_to_cart", bundle)
        }
    }

    /**
     * Same MoEngage fields as the add event, including the already-reduced quantity, with no
     * Firebase event.
     */
    private fun publishSubtractProductEvent(model: ProductResponseModel.Category.Product) {
        val eventMap = HashMap<String, Any>()
        eventMap["Screen"] = screenName ?: "PLP"
        eventMap["Product ID"] = model.id
        eventMap["Product Name"] = model.name ?: model.displayName ?: ""
        eventMap["Category ID"] = model.categoryId ?: ""
        eventMap["Category Name"] = model.categoryName ?: ""
        eventMap["Current Qty"] = model.quantity
        eventMap["Discount %"] = model.offerLabelInfo?.labelText ?: ""
        eventMap["Product Label"] = model.productLabelInfo?.labelText ?: ""

        MoengageEventHandler.singleCartEvent(
            context,
            "SC_PLP Subtract Product", eventMap)
    }

    /**
     * Logged when the membership strip is tapped, just before the listener is told; it carries
     * only screen, product and category fields.
     */
    private fun publishMemberEvent(model: ProductResponseModel.Category.Product) {
        val eventMap = HashMap<String, Any>()
        eventMap["Screen"] = screenName ?: "PLP"
        eventMap["Product ID"] = model.id
        eventMap["Product Name"] = model.name ?: model.displayName ?: ""
        eventMap["Category ID"] = model.categoryId ?: ""
        eventMap["Category Name"] = model.categoryName ?: ""

        MoengageEventHandler.singleCartEvent(context, "SC_Membership strip Tap", eventMap)
    }

    /**
     * Copies the given entries into the adapter's own free list; a null heading becomes an empty
     * string, while the subheading stays nullable.
     */
    fun loadFreeProduct(freeList: List<ProductResponseModel.Category.Product>, mOfferHeading: String?, mSubHeading:String?,mAmount: Double?) {
        offerHeading = mOfferHeading?:""
        subHeading = mSubHeading
        amount = mAmount
        freeProductList.clear()
        freeProductList.addAll(freeList)
        // The header at position 0 may appear, change or go away, and the rows below it shift
        // with it, so every row is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Does nothing when the value is unchanged. Otherwise it rebinds only the product rows,
     * skipping the header at position 0 when the header is present. For example, 4 products under
     * a header rebind rows 1 to 4.
     */
    fun setIsProductAddClickable(mIsProductAddClickable: Boolean){
        if(isProductAddClickable!=mIsProductAddClickable){
            isProductAddClickable=mIsProductAddClickable
            if(freeProductList.size >0) {
                notifyItemRangeChanged(1,list.size)
            }else{
                notifyItemRangeChanged(0,list.size)
            }
        }
    }
}
