package app.velronia.`in`.countrydelight.rapid_delivery.utils

import app.velronia.`in`.countrydelight.rapid_delivery.model.CategoriesItem
import app.velronia.`in`.countrydelight.rapid_delivery.model.DiscountType
import app.velronia.`in`.countrydelight.rapid_delivery.model.OfferType
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidCartValueModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidCategoryModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidPriceModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidProductModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidViewModel
import app.velronia.`in`.countrydelight.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * Pricing for the rapid (instant delivery) cart: what each unit costs (offer, flash offer, VIP
 * member price within the member's remaining benefit), the cart totals with charges, the cart and
 * logistic offers that apply, and small helpers for the rapid screens.
 */
object RapidUtils {

    private const val OFFER_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * The lowest price a unit of the product can be bought at. An offer price counts only when it
     * is positive and units of the offer remain. A member's price counts while the remaining
     * benefit covers the difference to the MRP; otherwise the part not covered is charged, e.g.
     * MRP 100, member price 70 and 20 benefit left gives 80. With [useVIPBenefitToCalculatePrice]
     * false the member price counts without looking at the benefit.
     */
    fun getRapidMinimumAppliedPrice(priceInfo: RapidPriceModel, useVIPBenefitToCalculatePrice: Boolean): Double {
        val offerPrice = validOfferPrice(priceInfo)
        return if (offerPrice != null) min(offerPrice, basePrice(priceInfo, priceInfo.membership_left_benefit_amount, useVIPBenefitToCalculatePrice))
        else basePrice(priceInfo, priceInfo.membership_left_benefit_amount, useVIPBenefitToCalculatePrice)
    }

    /**
     * Totals for the products in the cart (quantity above 0). Each product is priced in tiers:
     * first the units of its flash offer or offer, then units at the member price while the member
     * benefit lasts, then the rest at the selling price. [extraBenefitAmount] is the benefit of a
     * membership bought with this order; the plan's [price] is added to the MRP total and its
     * [calculatedPrice] (selling price) to the amount to pay. Charges are looked up for the cart
     * value of the items deliverable now (LOD items, out of stock now, are left out of that value).
     * [showCustomAmount] and [isLodProductsOnly] are taken for the callers' forms; the totals are
     * the same for both.
     */
    fun getRapidCartTotal(
        productList: List<RapidSubsModel>,
        charges: RapidOffersModel.Data.Charges? = null,
        extraBenefitAmount: Double = 0.0,
        calculatedPrice: Double = 0.0,
        price: Double = 0.0,
        showCustomAmount: Boolean = true,
        isLodProductsOnly: Boolean = false
    ): RapidCartValueModel {
        val cart = RapidCartValueModel()
        val items = productList.filter { it.quantity > 0 }
        val isMember = items.any { it.product.price_info_v2.is_customer_member == true }
        var benefitLeft = (items.firstOrNull()?.product?.price_info_v2?.membership_left_benefit_amount ?: 0.0) + extraBenefitAmount
        var benefitUsed = 0.0
        var totalMRP = 0.0
        var totalActual = 0.0
        var totalCartValue = 0.0
        var totalWithoutLod = 0.0
        var totalQuantity = 0
        items.forEach { item ->
            val p = item.product.price_info_v2
            val prices = ArrayList<RapidCartValueModel.ProductPrices.ApplicablePrice>()
            var left = item.quantity
            // Offer or flash-offer units first.
            val offerPrice = validOfferPrice(p)
            if (offerPrice != null) {
                val offerUnits = offerUnits(p)?.let { min(it, left) } ?: left
                if (offerUnits > 0) {
                    prices.add(RapidCartValueModel.ProductPrices.ApplicablePrice(offerPrice, offerUnits))
                    left -= offerUnits
                }
            }
            // Member price while the benefit lasts.
            val memberPrice = p.membership_price
            if (left > 0 && (isMember || extraBenefitAmount > 0) && memberPrice > 0 && memberPrice < p.retail_price) {
                if (p.deduct_from_benefit == false) {
                    prices.add(RapidCartValueModel.ProductPrices.ApplicablePrice(memberPrice, left))
                    left = 0
                } else {
                    val saving = p.price - memberPrice
                    val covered = if (saving > 0) min(left, (benefitLeft / saving).toInt()) else left
                    if (covered > 0) {
                        prices.add(RapidCartValueModel.ProductPrices.ApplicablePrice(memberPrice, covered))
                        benefitUsed += covered * maxOf(saving, 0.0)
                        benefitLeft -= covered * maxOf(saving, 0.0)
                        left -= covered
                    }
                    // One unit takes what is left of the benefit, if that beats the selling price.
                    if (left > 0 && benefitLeft > 0 && p.price - benefitLeft < p.retail_price) {
                        prices.add(RapidCartValueModel.ProductPrices.ApplicablePrice(p.price - benefitLeft, 1))
                        benefitUsed += benefitLeft
                        benefitLeft = 0.0
                        left -= 1
                    }
                }
            }
            if (left > 0) prices.add(RapidCartValueModel.ProductPrices.ApplicablePrice(p.retail_price, left))

            val itemPay = prices.sumOf { it.applicablePrice * it.quantity }
            totalMRP += p.price * item.quantity
            totalActual += p.retail_price * item.quantity
            totalCartValue += itemPay
            if (item.product.validation_info.in_stock) totalWithoutLod += itemPay
            totalQuantity += item.quantity
            cart.productPrices.add(
                RapidCartValueModel.ProductPrices(
                    productId = item.product.product_id.toInt(),
                    categoryId = item.product.product_category.id.toIntOrNull() ?: 0,
                    mrp = p.price,
                    productTotalQuantity = item.quantity,
                    applicablePrices = prices
                )
            )
        }

        val packaging = charges?.let { chargeFor(it.packaging_charges, totalWithoutLod) } ?: 0.0
        val delivery = charges?.let { chargeFor(it.delivery_charges, totalWithoutLod) } ?: 0.0
        val minOrder = charges?.let { chargeFor(it.min_order_charges, totalWithoutLod) } ?: 0.0

        cart.totalMRP = totalMRP + price
        cart.totalProductMRP = totalMRP
        cart.totalProductActualPrice = totalActual
        cart.totalCartValue = totalCartValue
        cart.totalCartWithOutLodValue = totalWithoutLod
        cart.totalCartValueWithoutBenefitLimit = totalCartValue
        cart.totalQuantity = totalQuantity
        cart.totalItems = items.size
        cart.totalPackagingCharges = packaging
        cart.totalDeliveryCharges = delivery
        cart.totalMinOrderCharges = minOrder
        cart.deliveryChargesText = charges?.delivery_text
        cart.packagingChargesText = charges?.packaging_text
        cart.membershipBenefit = benefitUsed
        cart.remainingMembershipBenefit = benefitLeft
        cart.isCustomerMember = isMember
        cart.discount = totalMRP - totalCartValue
        cart.totalItemSavings = totalMRP - totalCartValue
        cart.totalAmountToPay = totalCartValue + packaging + delivery + minOrder + calculatedPrice
        return cart
    }

    /** What the products in the cart cost, without charges. */
    fun calculateTotalPayPrice(productList: List<RapidSubsModel>): Double =
        getRapidCartTotal(productList).totalCartValue ?: 0.0

    /**
     * The discount of the cart offer (type 1) that applies to the cart value: the first by
     * priority whose range holds the value (a "to" of 0 leaves the range open). A flat offer takes
     * its value off, a percentage offer that share, up to its max; never more than the cart value.
     * Without [totalCartValue] the value of the items deliverable now is used (all items when
     * [isLodProductsOnly]).
     */
    fun calculateCartOfferPrice(
        productList: List<RapidSubsModel>,
        offerList: List<RapidOffersModel.Data.Offer>,
        totalCartValue: Double? = null,
        isLodProductsOnly: Boolean = false
    ): Double {
        val cart = getRapidCartTotal(productList)
        val value = totalCartValue
            ?: if (isLodProductsOnly) cart.totalCartValue ?: 0.0 else cart.totalCartWithOutLodValue ?: 0.0
        val offer = offerList
            .filter { it.type == OfferType.CART_OFFER.value && inRange(it, value) }
            .sortedWith(RapidUtilsCalculateCartOfferPriceComparator())
            .firstOrNull() ?: return 0.0
        val discount = when (offer.discount_type) {
            DiscountType.PERCENTAGE.value -> {
                val share = value * (offer.value ?: 0.0) / 100
                val max = offer.max
                if (max != null && max > 0) min(share, max) else share
            }
            else -> offer.value ?: 0.0
        }
        return min(discount, value)
    }

    /**
     * The part of a logistic [charge] that the logistic offers (type 0) take off: [type] 0 is
     * packaging, 1 delivery, 2 the minimum order charge. The first offer by priority that has
     * details for that charge applies: flat takes its discount off, percentage that share; never
     * more than the charge.
     */
    fun calculateLogisticsOfferPrice(charge: Double, offers: List<RapidOffersModel.Data.Offer>, type: Int): Double {
        val detail = offers
            .filter { it.type == OfferType.LOGISTIC_OFFER.value }
            .sortedWith(RapidUtilsCalculateLogisticsOfferPriceComparator())
            .firstNotNullOfOrNull {
                when (type) {
                    0 -> it.packaging
                    1 -> it.delivery
                    2 -> it.min_order
                    else -> null
                }
            } ?: return 0.0
        val discount = if (detail.type == DiscountType.PERCENTAGE.value) charge * detail.discount / 100 else detail.discount
        return min(discount, charge)
    }

    /** The offers still valid now: valid_till missing or after the current time. */
    fun getOfferFilter(offers: List<RapidOffersModel.Data.Offer>): List<RapidOffersModel.Data.Offer> {
        val now = Date()
        return offers.filter { offer ->
            val till = offer.valid_till ?: return@filter true
            runCatching { SimpleDateFormat(OFFER_TIME_PATTERN, Locale.getDefault()).parse(till) }
                .getOrNull()?.after(now) ?: true
        }
    }

    /**
     * The valid offers ordered by priority, then by importance (higher first), each marked active
     * when the cart value falls in its range. The cart value is [cartValue] when given, else the
     * summary's value of items deliverable now ([includeLod]: the whole amount to pay).
     */
    fun getValidOffer(
        summaryState: RapidViewModel.SummaryState?,
        chargeModel: RapidOffersModel.Data.Charges?,
        offers: List<RapidOffersModel.Data.Offer>,
        includeLod: Boolean,
        cartValue: Double?
    ): List<RapidOffersModel.Data.Offer> {
        val summary = summaryState as? RapidViewModel.SummaryState.SummaryModel
        val value = cartValue
            ?: if (includeLod) summary?.totalPayPrice ?: 0.0 else summary?.totalCartWithOutLodValue ?: 0.0
        val minCrossed = chargeModel == null || value >= chargeModel.min_cart_value
        return getOfferFilter(offers)
            .sortedWith(RapidUtilsGetValidOfferThenByDescendingComparator(RapidUtilsGetValidOfferCompareByComparator()))
            .onEach { it.isActive = summary != null && inRange(it, value) && (minCrossed || it.type == OfferType.LOGISTIC_OFFER.value) }
    }

    /** Index of the tab whose id is [catId] (category ids are text, virtual ones numbers); 0 if none. */
    fun getCatPosFromCatId(categories: List<Any?>, catId: String): Int {
        val index = categories.indexOfFirst {
            when (it) {
                is RapidCategoryModel -> it.id == catId
                is CategoriesItem -> it.id?.toString() == catId
                else -> false
            }
        }
        return if (index == -1) 0 else index
    }

    /**
     * Index in the list of the first product of the tab's category (for a virtual category, its
     * first component); -1 when there is none.
     */
    fun findPosOfFirstProductOfCategory(tab: Any?, list: List<Any>?): Int {
        if (list == null) return -1
        return when (tab) {
            is RapidCategoryModel -> list.indexOfFirst { it is RapidSubsModel && it.product.product_category.id == tab.id }
            is CategoriesItem -> {
                val components = tab.componentList ?: return -1
                list.indexOfFirst { it in components }
            }
            else -> -1
        }
    }

    /** Whole minutes left of [time] seconds (the tracking timer's count), two digits: 125 gives "02". */
    fun getMMString(time: Long): String = "%02d".format(time / 60)

    /** Seconds past the whole minutes of [time] seconds, two digits: 125 gives "05". */
    fun getSSString(time: Long): String = "%02d".format(time % 60)

    /** "₹" and the price with two decimals, trailing zeros trimmed. */
    fun rupifyAnyPrice(price: Double): String = "\u20B9${Utils.getTrimmedValueForRapid("%.2f".format(price))}"

    /** "₹" and the price with one decimal, trailing zeros trimmed. */
    fun rupifyAnyPriceUpToOneDecimal(price: Double): String = "\u20B9${Utils.getTrimmedValueForRapid("%.1f".format(price))}"

    /**
     * Whether the packaging charge is taken from the member's benefit (shown as FREE): the customer
     * is a member, the product deducts from the benefit, and the benefit left covers the charge.
     */
    fun toCutFromMembership(rapidProductModel: RapidProductModel, packagingCharge: Double): Boolean {
        val p = rapidProductModel.price_info_v2
        return p.is_customer_member == true && p.deduct_from_benefit == true &&
                p.membership_left_benefit_amount >= packagingCharge
    }

    /** The flash price, else the offer price, when positive and below the selling price. */
    private fun validOfferPrice(p: RapidPriceModel): Double? {
        val flash = p.flash_offer?.price
        val flashLeft = p.flash_offer?.remaining_quantity?.toInt()
        if (flash != null && flash > 0 && flash < p.retail_price && (flashLeft == null || flashLeft > 0)) return flash
        if (p.offer_price > 0 && p.offer_price < p.retail_price && p.remaining_offer_quantity > 0) return p.offer_price
        return null
    }

    /** How many units the offer price is for; null when the flash offer sets no limit. */
    private fun offerUnits(p: RapidPriceModel): Int? {
        val flash = p.flash_offer
        val flashPrice = flash?.price
        val flashLeft = flash?.remaining_quantity?.toInt()
        if (flashPrice != null && flashPrice > 0 && flashPrice < p.retail_price && (flashLeft == null || flashLeft > 0)) return flashLeft
        return p.remaining_offer_quantity
    }

    private fun basePrice(p: RapidPriceModel, benefitLeft: Double, useBenefit: Boolean): Double {
        val hasMemberPrice = p.is_customer_member == true && p.membership_price > 0
        if (!hasMemberPrice) return p.retail_price
        if (!useBenefit || p.deduct_from_benefit == false) return min(p.membership_price, p.retail_price)
        return if (benefitLeft < p.price - p.membership_price) min(p.price - benefitLeft, p.retail_price)
        else min(p.membership_price, p.retail_price)
    }

    private fun inRange(offer: RapidOffersModel.Data.Offer, value: Double): Boolean =
        value >= offer.from && (offer.to <= 0.0 || value <= offer.to)

    private fun chargeFor(slabs: List<RapidOffersModel.Data.Charges.ChargeDetailModel>?, value: Double): Double =
        slabs?.firstOrNull { value >= it.from && (it.to <= 0.0 || value <= it.to) }?.charge ?: 0.0
}
