/*
 * Feeds a RecyclerView with product cards in one layout, which templateType fixes for the whole
 * adapter, and can add one trailing view-more card. The cap on that card comes from the first
 * product's viewMoreData. getItemCount and getItemViewType read the same cap, so together they
 * decide how many product rows appear and where the view-more row sits. onBindViewHolder then
 * gives each holder the product at its position, or the first product's viewMoreData. Each product
 * holder's bind resets the Add button and quantity stepper from the product's stock and quantity,
 * then wires taps that change model.quantity in place and report to OnProductClickListener.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductV15Binding
import app.velronia.`in`.countrydelight.databinding.LayoutProductV17Binding
import app.velronia.`in`.countrydelight.databinding.LayoutProductV18StaticInterstitialBinding
import app.velronia.`in`.countrydelight.databinding.LayoutStaticInterstitialExpandedBinding
import app.velronia.`in`.countrydelight.databinding.LayoutViewMoreProductBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.InterstitialConfigAppDTO
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommTypeEnum
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickEventListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor

/**
 * Takes the products to show as a replaceable list, the listener that receives cart and navigation
 * callbacks, and an optional listener told when a tap is routed away from a direct add. screenName
 * and type only feed the analytics map in ProductViewHolder. templateType sets the layout of every
 * product row, because getItemViewType returns it for all of them.
 */
class MilkSubsOfferInterstitialProductAdapter(var list: List<ProductResponseModel.Category.Product> = listOf(), val listener: OnProductClickListener, val screenName: String? = "", private var onProductClickEventListener: OnProductClickEventListener? = null, val type : RecommTypeEnum = RecommTypeEnum.RECOMM, val templateType:Int = 0): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps a view type to a layout and holder: 0 uses ProductViewHolder, 1 the two-column grid
     * holder, 2 and 3 share the expanded static layout, and 4 uses the three-column grid holder.
     * Any other value, including the 5 that getItemViewType gives the trailing row, inflates the
     * view-more layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = LayoutProductV18StaticInterstitialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ProductViewHolder(binding)

            }
            1 -> {
                val binding = LayoutProductV15Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ProductGridViewHolder(binding)

            }
            2,3 -> {
                val binding = LayoutStaticInterstitialExpandedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ProductStaticInterstitialViewHolder(binding)
            }
            4 -> {
                val binding = LayoutProductV17Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ProductGrid3x3ViewHolder(binding)
            }
            else -> {
                val binding = LayoutViewMoreProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SeeMoreProductsViewHolder(binding)
            }
        }

    }

    /**
     * The holder types are unrelated classes, so at most one of these checks matches. Product
     * holders index the list by position; positions past the list end only ever get view type 5,
     * which never creates a product holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) holder.bind(list[position])
        if (holder is ProductGridViewHolder) holder.bind(list[position])
        if (holder is ProductStaticInterstitialViewHolder) holder.bind(list[position])
        if (holder is ProductGrid3x3ViewHolder) holder.bind(list[position])
        // The view-more row always reads its data from the first product, not from its own
        // position. list[0] exists here because getItemCount returns 0 for an empty list, so no
        // row is ever created in that case.
        if (holder is SeeMoreProductsViewHolder) holder.bind(list[0].viewMoreData)
    }

    /**
     * A position gets templateType when it lies inside the list and below the cap, or when no cap
     * is set; every other position gets 5. Example: 8 products with maxProductCount 6 make
     * positions 0 to 5 products and position 6 the view-more row. 4 products with the same cap
     * make 0 to 3 products and 4 the view-more row.
     */
    override fun getItemViewType(position: Int): Int {
        // The cap is read from the first product only. A missing viewMoreData or maxProductCount
        // counts as 0, which means no cap.
        val maxProductCount = list.firstOrNull()?.viewMoreData?.maxProductCount ?: 0
        return when {
            position < list.size && (maxProductCount == 0 || position < maxProductCount) -> {
                templateType
            }
            else -> {
                5
            }
        }
    }

    /**
     * Must stay in step with getItemViewType, which reads the same cap. The extra row counted here
     * is the one getItemViewType turns into view type 5.
     */
    override fun getItemCount(): Int {
        val maxProductCount = list.firstOrNull()?.viewMoreData?.maxProductCount ?: 0
        return when {
            // With no cap there is no view-more row, and an empty list yields 0 items.
            maxProductCount == 0 -> {
                list.size
            }
            // Cap below the list size: only the first maxProductCount products are shown, plus the
            // view-more row. For example, cap 6 with 8 products gives 7 rows.
            maxProductCount <list.size -> {
                maxProductCount.plus(1)
            }
            else -> {
                // Cap at or above the list size: every product is shown and the view-more row
                // still follows. Cap 6 with 4 products gives 5 rows; cap 6 with 6 products gives
                // 7.
                list.size.plus(1)
            }
        }

    }

    /**
     * Holder for templateType 0. It adds three things the grid holders lack: the milk-interstitial
     * flag on the binding, a swap between the claim-offer label and the price block driven by
     * priceVisible, and an analytics event on every Add tap.
     */
    inner class ProductViewHolder(var binding: LayoutProductV18StaticInterstitialBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            binding.launchFromMilkInterstitial = true
            // The layout's own claim-offer text is replaced only when the product supplies a
            // non-empty primaryCtaText.
            if (model.primaryCtaText != null && model.primaryCtaText?.isNotEmpty() == true) binding.tvClaimOffer.text = model.primaryCtaText

            // Holders are recycled, so each bind sets again every property the branches below
            // touch. All caps is turned back on here because only the out-of-stock branch turns it
            // off.
            binding.layoutStepper.tvAdd.setAllCaps(true)
            // Three stock states. In stock or ordered before gets the green, clickable Add button,
            // and so does out of stock with thresholdBreached true. Anything else, including a
            // null inStock with no earlier order, gets the disabled out-of-stock look.
            if (model.inStock == true || (model.previousOrderQuantity ?: 0) > 0) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else if (model.inStock == false && model.thresholdBreached == true) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else {
                binding.layoutStepper.tvAdd.isClickable = false
                binding.layoutStepper.imgAdd.isClickable = false
                binding.layoutStepper.imgSubtract.isClickable = false
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                // outOfStockText is used when the product has one; otherwise the default
                // out-of-stock string is shown.
                binding.layoutStepper.tvAdd.text = model.outOfStockText ?: binding.root.context.resources.getString(R.string.out_of_stock)
                binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                // Shows the out-of-stock text in its own case; the next bind turns all caps back
                // on before choosing a branch.
                binding.layoutStepper.tvAdd.setAllCaps(false)
            }

            // Runs after the stock branches and overrides their visibility. A product already in
            // the cart shows the stepper with its count whatever its stock state; a product at
            // quantity 0 shows the Add button. The INVISIBLE set above therefore never survives a
            // bind.
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = model.quantity.toString()
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }
            // priceVisible must be exactly true to show the price block. False or null shows the
            // claim-offer label in its place.
            if(model.priceVisible != true){
                binding.tvClaimOffer.visibility =View.VISIBLE
                binding.clPrice.visibility = View.GONE
            }
            else{
                binding.tvClaimOffer.visibility =View.GONE
                binding.clPrice.visibility = View.VISIBLE
            }
            // When add-to-cart is not enabled (false or null), the whole card opens the
            // recommended-product flow. Otherwise the listener is cleared, so a recycled holder
            // does not keep one from an earlier product.
            if (model.addToCartEnable != true)
                binding.clMain.setOnClickListener { listener.onRecommendedProductAddClick(model) }
            else
                binding.clMain.setOnClickListener(null)

            // Offer badge precedence: with add-to-cart enabled, only the offer label is shown.
            // With it disabled, the subscribe offer text wins over the offer label. A null
            // addToCartEnable matches neither true nor false, so the badge is hidden. The also
            // blocks make the badge visible and pass the label text through unchanged.
            if ((model.addToCartEnable == true) && (!model.offerLabelInfo?.labelText.isNullOrEmpty()))
                binding.tvOfferPercent.text = model.offerLabelInfo?.labelText.also { binding.tvOfferPercent.visibility = View.VISIBLE }
            else if (model.addToCartEnable == false && model.priceInfo.subscribeOfferText?.isNotEmpty() == true) {
                binding.tvOfferPercent.text = model.priceInfo.subscribeOfferText
                binding.tvOfferPercent.visibility = View.VISIBLE
            } else if (model.addToCartEnable == false && !model.offerLabelInfo?.labelText.isNullOrEmpty())
                binding.tvOfferPercent.text = model.offerLabelInfo?.labelText.also { binding.tvOfferPercent.visibility = View.VISIBLE }
            else binding.tvOfferPercent.visibility = View.GONE

            // Every tap logs the event first, before the add-or-route decision below, so it fires
            // whether or not anything gets added.
            binding.layoutStepper.tvAdd.setOnClickListener {
                val map = hashMapOf<String,Any?>()
                // Review Cart is used only when screenName is null; any non-null value is logged
                // as it is.
                map["Screen"] = screenName ?: "Review Cart"
                // The widget name is taken from screenName first, then from type. Calling equals
                // on a null screenName is allowed by Kotlin and yields false, so the type checks
                // decide.
                map["Widget Name"] = if (screenName.equals("MY_SUBSCRIPTION"))
                    "My Subscription"
                else if (type == RecommTypeEnum.SNACKS) "Review_Basket_2" else if (type ==RecommTypeEnum.MILK_SUB_OFFER_INTERSTITIAL) "MILK_SUB_OFFER_INTERSTITIAL" else "Last minute add-ons"
                map["Product ID"] = model.id
                map["Product Name"] = model.name ?: model.displayName ?: ""
                map["Category ID"] = model.categoryId ?: ""
                map["Category Name"] = model.categoryName ?: ""
                // Logged before the tap changes anything, so this is the quantity the product had
                // when Add was pressed.
                map["Current Qty"] = model.quantity
                map["Discount %"] = model.offerLabelInfo?.labelText ?: ""
                map["Product Label"] = model.productLabelInfo?.labelText ?: ""
                // The member price only counts for members. A missing offer or member price
                // becomes 9999.0, so it cannot be the minimum unless every other price is higher.
                val memberPrice = if (model.priceInfo.isCustomerMember == true) model.priceInfo.memberPrice else null
                // Logs the lowest applicable price. Example: mrp 60.0, sellingPrice 55.0, no offer
                // price and member price 50.0 give 50.0 for a member. The same product gives 55.0
                // for a non-member.
                map["Selling Price"] = minOf(model.priceInfo.mrp, model.priceInfo.sellingPrice, model.priceInfo.offerPrice ?: 9999.0,memberPrice ?: 9999.0)
                MoengageEventHandler.singleCartEvent(binding.root.context, "SC_Recom Add Product",map)
                // A direct add needs add-to-cart enabled and either addAllowed true or an earlier
                // order. previousOrderQuantity ?: 0 > 0 reads as (previousOrderQuantity ?: 0) > 0,
                // because the elvis operator binds tighter than the comparison.
                when {
                    (model.addToCartEnable == true) && (model.addAllowed == true || model.previousOrderQuantity ?: 0 > 0)-> {
                        // If the product is in stock, or out of stock with thresholdBreached true,
                        // the card switches to the stepper at 1 and reports that through
                        // onAddClick. The two branches do the same work.
                        if (model.inStock == true) {
                            binding.layoutStepper.tvAdd.visibility = View.GONE
                            binding.layoutStepper.clStepper.visibility = View.VISIBLE
                            binding.layoutStepper.tvQuantity.text = "1"
                            // model.quantity is written on the product object held in the list, so
                            // a later rebind of this position shows the stepper at the same count.
                            model.quantity = 1
                            listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                        }
                        else if ( model.inStock == false && model.thresholdBreached == true) {
                            binding.layoutStepper.tvAdd.visibility = View.GONE
                            binding.layoutStepper.clStepper.visibility = View.VISIBLE
                            binding.layoutStepper.tvQuantity.text = "1"
                            model.quantity = 1
                            listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                        }
                        else {
                            // When a direct add is not possible, the tap goes first to the
                            // optional click-event listener and then to
                            // onRecommendedProductAddClick. model.quantity is left unchanged.
                            onProductClickEventListener?.onProductClickEvent(model)
                            listener.onRecommendedProductAddClick(model)
                        }
                    }
                    else -> {
                        onProductClickEventListener?.onProductClickEvent(model)
                        listener.onRecommendedProductAddClick(model)
                    }
                }
                // This holder has no early return after a first add, so the remaining-offer check
                // runs on every Add tap. It checks against the product's quantity: 1 after an add,
                // or its unchanged count when the tap was routed to
                // onRecommendedProductAddClick.
                if (model.priceInfo.offerId != null && (model.priceInfo.remainingOfferQuantity ?: 0) == model.quantity) {
                    if (model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() == false)
                        binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity.toString())
                }

            }


            // Each plus tap reads the current count back from tvQuantity, so that text must hold
            // an integer. bind writes it whenever the stepper is shown, and the Add tap sets it to
            // 1 before the stepper appears.
            binding.layoutStepper.imgAdd.setOnClickListener {
                // With no maxOrderUnit, the ceiling is 25 units.
                val maxUnit = model.maxOrderUnit ?: 25

                // The count goes up only while the next value stays within the ceiling; otherwise
                // a toast names the ceiling, using unit or units by its size. Example:
                // maxOrderUnit 3 at a count of 3 gives 4 > 3, so the count stays 3 and the toast
                // says 3 units. maxOrderUnit 1 at a count of 1 says 1 unit.
                if (maxUnit >= Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) + 1) {
                    binding.layoutStepper.tvQuantity.text = (Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) + 1).toString()
                    model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                    listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                } else
                    binding.root.context.showCustomToast(binding.root.context.resources.getString(R.string.text_toast_max_quantity_message, "${model.maxOrderUnit ?: 25}", if ((model.maxOrderUnit ?: 25) > 1) binding.root.context.resources.getString(R.string.units) else binding.root.context.resources.getString(R.string.unit)))

                // Checked after the tap, against the count now on screen, whether or not the
                // increment went through. A product with an offer whose remainingOfferQuantity is
                // 2 shows the remaining-offer message as the count goes from 1 to 2. A null
                // remainingOfferQuantity becomes 0, which a plus tap never reaches.
                if (model.priceInfo.offerId != null && (model.priceInfo.remainingOfferQuantity ?: 0) == binding.layoutStepper.tvQuantity.text.toString().toInt()) {
                    if (model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() == false)
                        binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity.toString())
                }
            }
            // Each minus tap lowers the count by one and reports the new value, including 0,
            // through onMinusClick. It also writes that value to model.quantity.
            binding.layoutStepper.imgSubtract.setOnClickListener {
                // When the tap takes the count to 0, the stepper is swapped back for the Add
                // button before the text is updated.
                if ((Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) - 1) == 0) {
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.clStepper.visibility = View.GONE
                }
                binding.layoutStepper.tvQuantity.text = (Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) - 1).toString()
                model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                listener.onMinusClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)

            }
            // The claim-offer label always goes to the recommended-product flow, whatever the
            // stock or add-to-cart state.
            binding.tvClaimOffer.setOnClickListener {
                listener.onRecommendedProductAddClick(model)
            }
        }
    }

    /**
     * Holder for templateType 1. Its stock, quantity, card and badge handling matches
     * ProductViewHolder. It leaves out priceVisible, the milk-interstitial flag and the analytics
     * event, and it returns early after a first add.
     */
    inner class ProductGridViewHolder(var binding: LayoutProductV15Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            if (model.primaryCtaText != null && model.primaryCtaText?.isNotEmpty() == true) binding.tvClaimOffer.text = model.primaryCtaText
            binding.layoutStepper.tvAdd.setAllCaps(true)
            if (model.inStock == true || (model.previousOrderQuantity ?: 0) > 0) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else if (model.inStock == false && model.thresholdBreached == true) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else {
                binding.layoutStepper.tvAdd.isClickable = false
                binding.layoutStepper.imgAdd.isClickable = false
                binding.layoutStepper.imgSubtract.isClickable = false
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.text = model.outOfStockText ?: binding.root.context.resources.getString(R.string.out_of_stock)
                binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                binding.layoutStepper.tvAdd.setAllCaps(false)
            }
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = model.quantity.toString()
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }


            if (model.addToCartEnable != true)
                binding.clMain.setOnClickListener { listener.onRecommendedProductAddClick(model) }
            else
                binding.clMain.setOnClickListener(null)

            if ((model.addToCartEnable == true) && (!model.offerLabelInfo?.labelText.isNullOrEmpty()))
                binding.tvOfferPercent.text = model.offerLabelInfo?.labelText.also { binding.tvOfferPercent.visibility = View.VISIBLE }
            else if (model.addToCartEnable == false && model.priceInfo.subscribeOfferText?.isNotEmpty() == true) {
                binding.tvOfferPercent.text = model.priceInfo.subscribeOfferText
                binding.tvOfferPercent.visibility = View.VISIBLE
            } else if (model.addToCartEnable == false && !model.offerLabelInfo?.labelText.isNullOrEmpty())
                binding.tvOfferPercent.text = model.offerLabelInfo?.labelText.also { binding.tvOfferPercent.visibility = View.VISIBLE }
            else binding.tvOfferPercent.visibility = View.GONE

            // Unlike ProductViewHolder, a successful add returns at once. The remaining-offer
            // check further down therefore runs only when the tap was routed to
            // onRecommendedProductAddClick.
            binding.layoutStepper.tvAdd.setOnClickListener {
                when {
                    (model.addToCartEnable == true) && (model.addAllowed == true || model.previousOrderQuantity ?: 0 > 0)-> {
                        if (model.inStock == true) {
                            binding.layoutStepper.tvAdd.visibility = View.GONE
                            binding.layoutStepper.clStepper.visibility = View.VISIBLE
                            binding.layoutStepper.tvQuantity.text = "1"
                            model.quantity = 1
                            listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                            // Returning here skips the remaining-offer toast after a first add
                            // from the in-stock branch; the thresholdBreached branch below does
                            // the same.
                            return@setOnClickListener
                        }
                        else if ( model.inStock == false && model.thresholdBreached == true) {
                            binding.layoutStepper.tvAdd.visibility = View.GONE
                            binding.layoutStepper.clStepper.visibility = View.VISIBLE
                            binding.layoutStepper.tvQuantity.text = "1"
                            model.quantity = 1
                            listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                            return@setOnClickListener
                        }
                        else {
                            onProductClickEventListener?.onProductClickEvent(model)
                            listener.onRecommendedProductAddClick(model)
                        }
                    }
                    else -> {
                        onProductClickEventListener?.onProductClickEvent(model)
                        listener.onRecommendedProductAddClick(model)
                    }
                }
                // Reached only by routed taps, so it compares against the unchanged
                // model.quantity. With a null remainingOfferQuantity, it matches only a product
                // still at quantity 0.
                if (model.priceInfo.offerId != null && (model.priceInfo.remainingOfferQuantity ?: 0) == model.quantity) {
                    if (model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() == false)
                        binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity.toString())
                }

            }


            // Same ceiling rule as in ProductViewHolder: 25 units when maxOrderUnit is absent,
            // with a toast instead of an increment at the limit.
            binding.layoutStepper.imgAdd.setOnClickListener {
                val maxUnit = model.maxOrderUnit ?: 25

                if (maxUnit >= Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) + 1) {
                    binding.layoutStepper.tvQuantity.text = (Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) + 1).toString()
                    model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                    listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                } else
                    binding.root.context.showCustomToast(binding.root.context.resources.getString(R.string.text_toast_max_quantity_message, "${model.maxOrderUnit ?: 25}", if ((model.maxOrderUnit ?: 25) > 1) binding.root.context.resources.getString(R.string.units) else binding.root.context.resources.getString(R.string.unit)))

                if (model.priceInfo.offerId != null && (model.priceInfo.remainingOfferQuantity ?: 0) == binding.layoutStepper.tvQuantity.text.toString().toInt()) {
                    if (model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() == false)
                        binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity.toString())
                }
            }
            // Same as in ProductViewHolder: the count drops by one, the Add button returns at 0,
            // and the new value goes to onMinusClick.
            binding.layoutStepper.imgSubtract.setOnClickListener {
                if ((Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) - 1) == 0) {
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.clStepper.visibility = View.GONE
                }
                binding.layoutStepper.tvQuantity.text = (Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) - 1).toString()
                model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                listener.onMinusClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)

            }
            binding.tvClaimOffer.setOnClickListener {
                listener.onRecommendedProductAddClick(model)
            }
        }
    }

    /**
     * Holder for view types 2 and 3. It shows the same stock, quantity and offer-badge state as
     * the other product holders. Only the card, the claim-offer label and the Add button get
     * handlers, and all three pass the product to onRecommendedProductAddClick. No handlers are
     * set on the stepper's plus and minus here, and this holder never changes model.quantity.
     */
    inner class ProductStaticInterstitialViewHolder(var binding: LayoutStaticInterstitialExpandedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            if (model.primaryCtaText != null && model.primaryCtaText?.isNotEmpty() == true) binding.tvClaimOffer.text = model.primaryCtaText
            binding.layoutStepper.tvAdd.setAllCaps(true)
            if (model.inStock == true || (model.previousOrderQuantity ?: 0) > 0) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else if (model.inStock == false && model.thresholdBreached == true) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else {
                binding.layoutStepper.tvAdd.isClickable = false
                binding.layoutStepper.imgAdd.isClickable = false
                binding.layoutStepper.imgSubtract.isClickable = false
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.text = model.outOfStockText ?: binding.root.context.resources.getString(R.string.out_of_stock)
                binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                binding.layoutStepper.tvAdd.setAllCaps(false)

            }
            // As in the other holders, a quantity above 0 shows the stepper with its count, even
            // though this holder never changes that count itself.
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = model.quantity.toString()
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }
            // Same badge precedence as in ProductViewHolder; priceVisible is not read in this
            // holder.
            if ((model.addToCartEnable == true) && (!model.offerLabelInfo?.labelText.isNullOrEmpty()))
                binding.tvOfferPercent.text = model.offerLabelInfo?.labelText.also { binding.tvOfferPercent.visibility = View.VISIBLE }
            else if (model.addToCartEnable == false && model.priceInfo.subscribeOfferText?.isNotEmpty() == true) {
                binding.tvOfferPercent.text = model.priceInfo.subscribeOfferText
                binding.tvOfferPercent.visibility = View.VISIBLE
            } else if (model.addToCartEnable == false && !model.offerLabelInfo?.labelText.isNullOrEmpty())
                binding.tvOfferPercent.text = model.offerLabelInfo?.labelText.also { binding.tvOfferPercent.visibility = View.VISIBLE }
            else binding.tvOfferPercent.visibility = View.GONE
            // Unlike the other product holders, this card listener is set whatever the value of
            // addToCartEnable.
            binding.clMain.setOnClickListener {
                listener.onRecommendedProductAddClick(model)
            }
            binding.tvClaimOffer.setOnClickListener {
                listener.onRecommendedProductAddClick(model)
            }
            // The Add button never adds directly here. There is no stock or addAllowed check, no
            // analytics event and no remaining-offer toast.
            binding.layoutStepper.tvAdd.setOnClickListener {
                listener.onRecommendedProductAddClick(model)
            }
        }
    }

    /**
     * Holder for templateType 4. It repeats ProductGridViewHolder's logic on the three-column
     * layout, including the early return after a first add and the absence of any analytics event.
     */
    inner class ProductGrid3x3ViewHolder(var binding: LayoutProductV17Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            if (model.primaryCtaText != null && model.primaryCtaText?.isNotEmpty() == true) binding.tvClaimOffer.text = model.primaryCtaText
            binding.layoutStepper.tvAdd.setAllCaps(true)
            if (model.inStock == true || (model.previousOrderQuantity ?: 0) > 0) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else if (model.inStock == false && model.thresholdBreached == true) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else {
                binding.layoutStepper.tvAdd.isClickable = false
                binding.layoutStepper.imgAdd.isClickable = false
                binding.layoutStepper.imgSubtract.isClickable = false
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.text = model.outOfStockText ?: binding.root.context.resources.getString(R.string.out_of_stock)
                binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                binding.layoutStepper.tvAdd.setAllCaps(false)
            }
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = model.quantity.toString()
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }


            if (model.addToCartEnable != true)
                binding.clMain.setOnClickListener { listener.onRecommendedProductAddClick(model) }
            else
                binding.clMain.setOnClickListener(null)

            if ((model.addToCartEnable == true) && (!model.offerLabelInfo?.labelText.isNullOrEmpty()))
                binding.tvOfferPercent.text = model.offerLabelInfo?.labelText.also { binding.tvOfferPercent.visibility = View.VISIBLE }
            else if (model.addToCartEnable == false && model.priceInfo.subscribeOfferText?.isNotEmpty() == true) {
                binding.tvOfferPercent.text = model.priceInfo.subscribeOfferText
                binding.tvOfferPercent.visibility = View.VISIBLE
            } else if (model.addToCartEnable == false && !model.offerLabelInfo?.labelText.isNullOrEmpty())
                binding.tvOfferPercent.text = model.offerLabelInfo?.labelText.also { binding.tvOfferPercent.visibility = View.VISIBLE }
            else binding.tvOfferPercent.visibility = View.GONE
            // As in the two-column holder, a direct add returns before the remaining-offer check.
            binding.layoutStepper.tvAdd.setOnClickListener {
                when {
                    (model.addToCartEnable == true) && (model.addAllowed == true || model.previousOrderQuantity ?: 0 > 0)-> {
                        if (model.inStock == true) {
                            binding.layoutStepper.tvAdd.visibility = View.GONE
                            binding.layoutStepper.clStepper.visibility = View.VISIBLE
                            binding.layoutStepper.tvQuantity.text = "1"
                            model.quantity = 1
                            listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                            return@setOnClickListener
                        }
                        else if ( model.inStock == false && model.thresholdBreached == true) {
                            binding.layoutStepper.tvAdd.visibility = View.GONE
                            binding.layoutStepper.clStepper.visibility = View.VISIBLE
                            binding.layoutStepper.tvQuantity.text = "1"
                            model.quantity = 1
                            listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                            return@setOnClickListener
                        }
                        else {
                            onProductClickEventListener?.onProductClickEvent(model)
                            listener.onRecommendedProductAddClick(model)
                        }
                    }
                    else -> {
                        onProductClickEventListener?.onProductClickEvent(model)
                        listener.onRecommendedProductAddClick(model)
                    }
                }
                // Runs only after a routed tap, comparing the offer's remaining quantity with the
                // product's unchanged count.
                if (model.priceInfo.offerId != null && (model.priceInfo.remainingOfferQuantity ?: 0) == model.quantity) {
                    if (model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() == false)
                        binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity.toString())
                }

            }


            // The plus button follows the same 25-unit default ceiling and refused-tap toast as
            // the other stepper holders.
            binding.layoutStepper.imgAdd.setOnClickListener {
                val maxUnit = model.maxOrderUnit ?: 25

                if (maxUnit >= Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) + 1) {
                    binding.layoutStepper.tvQuantity.text = (Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) + 1).toString()
                    model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                    listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                } else
                    binding.root.context.showCustomToast(binding.root.context.resources.getString(R.string.text_toast_max_quantity_message, "${model.maxOrderUnit ?: 25}", if ((model.maxOrderUnit ?: 25) > 1) binding.root.context.resources.getString(R.string.units) else binding.root.context.resources.getString(R.string.unit)))

                if (model.priceInfo.offerId != null && (model.priceInfo.remainingOfferQuantity ?: 0) == binding.layoutStepper.tvQuantity.text.toString().toInt()) {
                    if (model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() == false)
                        binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity.toString())
                }
            }
            // Lowers the count by one, swapping back to the Add button at 0, and reports the new
            // value through onMinusClick.
            binding.layoutStepper.imgSubtract.setOnClickListener {
                if ((Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) - 1) == 0) {
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.clStepper.visibility = View.GONE
                }
                binding.layoutStepper.tvQuantity.text = (Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) - 1).toString()
                model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                listener.onMinusClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)

            }

            binding.tvClaimOffer.setOnClickListener {
                listener.onRecommendedProductAddClick(model)
            }
        }
    }

    /**
     * Trailing row that opens the fuller product list. It always receives the first product's
     * viewMoreData, which may be null.
     */
    inner class SeeMoreProductsViewHolder(var binding: LayoutViewMoreProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: InterstitialConfigAppDTO.ViewMoreData?) {
            binding.model = model
            // Shows the container that matches the adapter's template. Types 2 and 3 have no
            // branch, so this code makes no container visible for them. Containers are only made
            // visible here, never hidden.
            when (templateType) {
                0 -> {
                    binding.clMainCarousel.visibility = View.VISIBLE
                }
                1 -> {
                    binding.clMainTwoGrid.visibility = View.VISIBLE
                }
                4 -> {
                    binding.clMainThreeGrid.visibility = View.VISIBLE
                }
            }
            // A tap anywhere on the row passes the possibly null viewMoreData to
            // onViewMoreProductsClick.
            binding.root.setOnClickListener {
                listener.onViewMoreProductsClick(model)
            }
        }
    }
}
