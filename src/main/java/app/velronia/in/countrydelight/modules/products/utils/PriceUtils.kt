/*
 * Works out product, cart and undelivered-order prices and writes the results into Android
 * TextViews as styled spans. getCartTotal prices every unit of every product one at a time. For
 * each unit it asks getMinimumAppliedPrice, which calls getMinimumPrice, for the rate. It then
 * adds up totals, member-benefit use, unit charges and slab charges into a CartValueModel, and
 * applies cart offers and interstitial offers last. Two mutable fields, remainingOfferQuantity and
 * leftBenefitAmount, are shared by every caller of this Kotlin object. getCartTotal sets them and
 * uses them up unit by unit, and the private pricing helpers read them, so a helper's result
 * depends on where the cart loop has reached. The remaining functions truncate amounts to two
 * decimals, add the rupee sign, and put a formatted amount in place of a placeholder in savings
 * text.
 */
package app.velronia.`in`.countrydelight.modules.products.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartOffersResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.setPriceText
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.min

object PriceUtils {

    /**
     * Offer units still available for the product that getCartTotal is currently pricing. It is
     * reloaded from each product's priceInfo and lowered by one per priced unit, with a floor of
     * 0. The pricing helpers treat a non-null value of 0 or less as an exhausted offer. A null
     * value means no limit, so the offer stays valid.
     */
    var remainingOfferQuantity: Int? = null
    /**
     * Membership benefit still available during one getCartTotal run. It starts from the first
     * product's membershipLeftBenefit plus extraBenefitAmount. Member-priced units, unit charges
     * and slab charges reduce it. getMinimumAppliedPrice and getMinimumPrice compare against it,
     * so a unit can cost more once the pool runs low. Its final value is returned as
     * remainingMembershipBenefit.
     */
    var leftBenefitAmount: Double = 0.0

    /**
     * formatAmount truncates rather than rounds and drops trailing zeros. For example, 12.50 gives
     * "12.5", 12.999 gives "12.99" and 40.0 gives "40".
     */
    fun getFormattedPriceAsString(amount: Double, roundingRequired: Boolean? = false): String {
        return formatAmount(amount)
    }

    @JvmOverloads
    fun getFormattedPriceAsStringWithRupeeSymbol(
        amount: Double,
        roundingRequired: Boolean = false,
        isDelayedPaymentBooking: Boolean = false
    ): String {
        return "₹" + formatAmount(amount)
    }

    /**
     * Whole amounts print without decimals, so 120 gives "₹120".
     */
    @JvmOverloads
    fun getFormattedPriceAsStringWithRupeeSymbol(
        amount: Int,
        roundingRequired: Boolean = false
    ): String {
        return "₹" + formatAmount(amount)
    }

    /**
     * Builds "<main price> <MRP>", where the second part is the struck-through reference price.
     * When totalAmountToPay is set, the main price is totalAmountToPay. Otherwise, when
     * calculateWithoutBenefit is set and the customer is a member, it is
     * totalCartValueWithoutBenefitLimit. In all other cases it is totalCartValue. A null amount is
     * shown as 0.
     */
    fun getFormattedCartValue(
        cartValueModel: CartValueModel,
        totalAmountToPay: Boolean = false,
        invertColor: Boolean = false,
        calculateWithoutBenefit: Boolean = false,
        isShowNewCartOfferFlow: Boolean = false,
        isFreeZone: Boolean = false
    ): SpannableString {
        val cartValueString: SpannableString = when {
            totalAmountToPay -> {
                SpannableString(
                    getFormattedPriceAsStringWithRupeeSymbol(
                        cartValueModel.totalAmountToPay ?: 0.0
                    )
                )
            }

            calculateWithoutBenefit && cartValueModel.isCustomerMember == true -> {
                SpannableString(
                    getFormattedPriceAsStringWithRupeeSymbol(
                        cartValueModel.totalCartValueWithoutBenefitLimit ?: 0.0
                    )
                )
            }

            else -> {
                SpannableString(
                    getFormattedPriceAsStringWithRupeeSymbol(
                        cartValueModel.totalCartValue ?: 0.0
                    )
                )
            }
        }
        // The MRP part appears only when totalCartValue differs from totalMRP, even when the main
        // price came from another field. For example, totalCartValue 180 and totalMRP 200 give
        // "₹200", while equal values give an empty part.
        val mrpString = if ((cartValueModel.totalCartValue ?: 0.0) != (cartValueModel.totalMRP
                ?: 0.0)
        ) SpannableString(
            getFormattedPriceAsStringWithRupeeSymbol(
                cartValueModel.totalMRP ?: 0.0
            )
        ) else ""

        // In the amount-to-pay case, the MRP part is dropped when its text equals the main price
        // text, so "₹200 ₹200" is never produced.
        val formattedAmountStringVariation = if (totalAmountToPay && cartValueString.toString()
                .equals(mrpString.toString(), ignoreCase = true)
        ) "" else mrpString

        // A space always follows the main price, even when the second part is empty. Every span
        // below starts at cartValueString.length + 1 and runs to the end, so it covers only the
        // MRP part. For example, in "₹180 ₹200" the spans cover characters 5 to 9.
        val spannableString = SpannableString("$cartValueString $formattedAmountStringVariation")
        spannableString.setSpan(
            StyleSpan(Typeface.NORMAL),
            cartValueString.length + 1,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The reference price is shrunk to 90 percent everywhere except the free zone.
        if (!isFreeZone) {
            spannableString.setSpan(
                RelativeSizeSpan(0.9f),
                cartValueString.length + 1,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Exactly one foreground colour is applied to the MRP part: a fixed colour for
        // invertColor, otherwise one colour for the new cart offer flow and another by default.
        if (invertColor) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#798483")
                ),
                cartValueString.length + 1,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            if (isShowNewCartOfferFlow) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#80000000")
                    ),
                    cartValueString.length + 1,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#80FFFFFF")
                    ),
                    cartValueString.length + 1,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The strikethrough is applied in every case. It is what marks the second part as the
        // price before savings.
        spannableString.setSpan(
            StrikethroughSpan(),
            cartValueString.length + 1,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Gives one unit's display price scaled by the weight multiplier. For a member, any
     * lastApplicablePrice stored on the model by getCartTotal comes before the member, offer and
     * selling prices. For example, with no stored price, member price 40, offer 45, selling 50 and
     * multiplier 2, the result is min(40, 45) × 2 = 80. A non-member gets the lower of the offer
     * and selling prices.
     */
    fun getProductPriceWithWeightedMultiplier(model: ProductResponseModel.Category.Product): Double {
        val priceInfo = model.priceInfo
        return if (priceInfo.isCustomerMember == true) {
            min(
                model.lastApplicablePrice ?: priceInfo.memberPrice ?: priceInfo.offerPrice
                ?: priceInfo.sellingPrice,
                min(
                    priceInfo.offerPrice ?: priceInfo.sellingPrice,
                    priceInfo.sellingPrice
                )
            ) * getWeightMultiplierForPrice(model)
        } else {
            min(
                priceInfo.offerPrice ?: priceInfo.sellingPrice,
                priceInfo.sellingPrice
            ) * getWeightMultiplierForPrice(model)
        }
    }

    /**
     * The product's member price as the response carries it, null when it has none.
     */
    fun getMemberPrice(priceInfo: ProductResponseModel.Category.Product.PriceInfo): Double? = priceInfo.memberPrice

    /**
     * Same rule as above, with no multiplier and no stored price. For example, a non-member with a
     * null offer and selling price 50 gets 50, and a member with member price 40 and offer 45 gets
     * 40.
     */
    fun getProductPrice(priceInfo: ProductResponseModel.Category.Product.PriceInfo): Double {
        return if (priceInfo.isCustomerMember == true) {
            min(
                priceInfo.memberPrice ?: priceInfo.offerPrice ?: priceInfo.sellingPrice,
                min(
                    priceInfo.offerPrice ?: priceInfo.sellingPrice,
                    priceInfo.sellingPrice
                )
            )
        } else {
            min(
                priceInfo.offerPrice ?: priceInfo.sellingPrice,
                priceInfo.sellingPrice
            )
        }
    }

    /**
     * Prices the cart unit by unit and returns a new CartValueModel. Along the way it writes
     * lastApplicablePrice, memberAppliedQuantity and isPriceChangeToastShown back onto the product
     * models. The order of steps is fixed: units and unit charges come first, then slab charges,
     * then the membership plan, then cart offers, then interstitial offers, and finally discounts.
     * Units and charges use up leftBenefitAmount in list order, so reordering productsList can
     * change individual prices and totals.
     */
    fun getCartTotal(
        productsList: ArrayList<ProductResponseModel.Category.Product>,
        extraChargesList: ExtraChargesResponseModel.ChargesData? = null,
        extraBenefitAmount: Double = 0.0,
        membershipPlanSellingPrice: Double = 0.0,
        membershipPlanMRP: Double = 0.0,
        useVIPBenefitToCalculatePrice: Boolean = true,
        useMembershipInDeliveryAndPackaging: Boolean = false,
        cartOffersData: CartOffersResponseModel? = null,
        checkInterstitialOffer: Boolean = false,
        isToCalculateExtraCharges: Boolean = true,
        extraCharges: ProductResponseModel.ExtraCharges? = null,
        isVIPDailyEligible: Boolean = false,
        maxVIPDailyCharge: Double? = 0.00,
        applyBenefitWalletAmount: Boolean = false,
        isOnlyMembershipApplicable: Boolean = false
    ): CartValueModel {
        // The benefit pool comes only from the first product. An empty list starts at 0, and
        // extraBenefitAmount is then ignored.
        leftBenefitAmount = if (productsList.isNotEmpty()) {
            (productsList.first().priceInfo.membershipLeftBenefit ?: 0.0) + extraBenefitAmount
        } else {
            0.0
        }
        val cartValueModel = CartValueModel()
        /*The total MRP of all product units*/
        var totalMRP = 0.0

        /*The total applied price of all product units plus the nested unit charges*/
        var totalCartValue = 0.0
        // Only unit MRPs go in here. The returned totalMRP later also adds the plan MRP and the
        // charge MRPs.
        var totalProductMRP = 0.0

        /*The total value of the products after applying the benefits on rate, uses getMinimumAppliedPrice() to get the rate value*/
        var totalProductActualPrice = 0.0
        // Sums the unit prices of products that are offer-zone products or have an offer-zone
        // order quantity.
        var offerZoneProductActualPrice = 0.0
        var totalItems = 0

        var totalQuantity = 0
        // Overwritten for every product, so it ends up holding the membership flag of the last
        // product in the list.
        var isMember = false
        // Sums prices computed with the VIP benefit pool ignored, only for products that have a
        // positive member price for a member.
        var cartValueWithoutVIPBenefitLimit = 0.0
        // The benefit these units would use up, as MRP minus the member or offer price. It feeds
        // the VIP daily plan cap and the final interstitial flag.
        var membershipBenefitRequired = 0.0
        var savingsWithVIPBenefit = 0.0

        // Maps a slab charge id to the summed price of matching products. It is filled in the
        // product loop and read in the slab step after the loop.
        val tempMap = mutableMapOf<Int, Double>()
        productsList.forEach { model ->
            val productPriceInfo = model.priceInfo.deepCopy()
            // All prices are scaled by the weight multiplier before any pricing. For example,
            // multiplier 2 turns mrp 30 and selling 25 into 60 and 50, and a null member or offer
            // price stays null.
            productPriceInfo.mrp =
                productPriceInfo.mrp * getWeightMultiplierForPrice(model)
            productPriceInfo.memberPrice =
                productPriceInfo.memberPrice?.let { it * getWeightMultiplierForPrice(model) }
            productPriceInfo.sellingPrice =
                productPriceInfo.sellingPrice * getWeightMultiplierForPrice(model)
            productPriceInfo.offerPrice =
                productPriceInfo.offerPrice?.let { it * getWeightMultiplierForPrice(model) }

            // One record per product. Its mrp is the scaled MRP of a single unit, while the unit
            // loop fills its totals.
            val productPrice = CartValueModel.ProductPrices().apply {
                productId = model.id
                categoryId = model.categoryId ?: 0
                productTotalQuantity = model.quantity
                this.mrp = getProductMRP(productPriceInfo)
            }
            isMember = productPriceInfo.isCustomerMember == true
            // A member price counts only for a member and only when it is above 0. This keeps the
            // -1.0 marker below from ever passing as a price.
            val hasMemberPrice = (productPriceInfo.isCustomerMember ?: false)
                    && ((productPriceInfo.memberPrice ?: 0.0) > 0.0)
            val isToDeductOfferOnMembershipBenefit =
                productPriceInfo.isOfferDeductionFromMembership ?: false
            // The offer counter is reset for each product, while leftBenefitAmount carries over
            // from one product to the next.
            remainingOfferQuantity = productPriceInfo.remainingOfferQuantity

            //-1.0 marks a product without member price
            val memberPrice = productPriceInfo.memberPrice ?: -1.0

            // The unit's reference price. It falls back to the selling price when the MRP is 0 or
            // less, and is used for totals and benefit arithmetic.
            var originalPrice = productPriceInfo.mrp

            if (originalPrice <= 0.0) {
                originalPrice = productPriceInfo.sellingPrice
            }

            if (model.quantity > 0) {
                // Products with quantity 0 are skipped here, so totalItems counts distinct
                // products with units and totalQuantity counts units.
                totalItems++
                totalQuantity += model.quantity
            }

            if (model.quantity == 0 && (model.previousOrderQuantity
                    ?: 0) > 0 && ((model.offerZoneOrderQuantity
                    ?: 0) > 0 || model.priceInfo.productOfferId != null)
            ) {
                // A product removed from the cart that was ordered before and is in the offer zone
                // or has a product offer still gets the price its next unit would have, for
                // display.
                model.lastApplicablePrice =
                    getMinimumAppliedPrice(productPriceInfo, useVIPBenefitToCalculatePrice)
            }


            //price every unit of the product separately
            for (i in 1..model.quantity) {
                // The price is worked out again for every unit because leftBenefitAmount and
                // remainingOfferQuantity change after each one. For example, take MRP 60, member
                // price 40, selling 55 and benefit 30, with no offer. Unit 1 costs 40 and uses up
                // 20 of the benefit. Unit 2 finds 10 < 20 and costs min(60 − 10, 55) = 50. A
                // quantity of 0 runs no iterations.
                val finalPriceOfEachIndexedProduct: Double = getMinimumAppliedPrice(productPriceInfo, useVIPBenefitToCalculatePrice)

                if (hasMemberPrice) {
                    //calculate the total MRP less the total actual selling price of all items as if user is already a member
                    //this is without remaining membership benefit applied
                    cartValueWithoutVIPBenefitLimit += getMinimumAppliedPrice(productPriceInfo, false)
                }

                if (i == model.quantity) {
                    // Left holding the price of the last unit. The same assignment is repeated
                    // further down.
                    model.lastApplicablePrice = finalPriceOfEachIndexedProduct
                }

                //set member applied quantity for the product
                if (hasMemberPrice && (finalPriceOfEachIndexedProduct == memberPrice)) {
                    // Records the index of the last unit priced exactly at the member price. Only
                    // a first unit already above the member price resets the count to 0, so later
                    // units that exceed it keep the earlier count.
                    model.memberAppliedQuantity = i
                } else if (hasMemberPrice && (finalPriceOfEachIndexedProduct > memberPrice) && i == 1) {
                    model.memberAppliedQuantity = 0
                }

                //show VIP interstitial
                if (finalPriceOfEachIndexedProduct > memberPrice) {
                    // A product without a member price carries -1.0, which passes the outer test.
                    // This inner check keeps such products from triggering the interstitial.
                    if (productPriceInfo.isCustomerMember == true
                        && memberPrice > 0.0
                    ) {
                        cartValueModel.showVIPInterstitial = true
                        //show a one-time toast when the member price no longer applies
                        if (model.isPriceChangeToastShown != true && useVIPBenefitToCalculatePrice) {
                            cartValueModel.showPriceChangeToast = true
                            model.isPriceChangeToastShown = true
                            cartValueModel.toastData = CartValueModel.ToastData(
                                memberPrice,
                                finalPriceOfEachIndexedProduct,
                                "You’ve reached your VIP benefit limit. Additional products will be charged at their regular prices."
                            )
                        }
                    }
                }

                //membership benefit required for this unit
                if (memberPrice != -1.0
                    && ((hasMemberPrice
                            && ((isToDeductOfferOnMembershipBenefit
                            && (productPriceInfo.offerId ?: BigInteger.valueOf(-1)) > BigInteger.ZERO)
                            || (productPriceInfo.productOfferId ?: BigInteger.valueOf(-1)) > BigInteger.ZERO))
                            || memberPrice <= finalPriceOfEachIndexedProduct)
                ) {
                    // Benefit is counted as required when the product has a member price and
                    // either an offer applies through membership or the member price is at or
                    // below this unit's price. The amount depends on which price the unit got. At
                    // the member price it is MRP minus member price. At the offer price it is MRP
                    // minus offer price. Otherwise the offer flags decide. For example, MRP 60 and
                    // member price 40 with the unit at 50 adds 20.
                    if (finalPriceOfEachIndexedProduct == memberPrice) {
                        val vipBenefitRequired = originalPrice - memberPrice
                        membershipBenefitRequired += vipBenefitRequired
                    } else if (finalPriceOfEachIndexedProduct == productPriceInfo.offerPrice) {
                        val vipBenefitRequired =
                            originalPrice - (productPriceInfo.offerPrice
                                ?: (productPriceInfo.memberPrice
                                    ?: productPriceInfo.sellingPrice))
                        membershipBenefitRequired += vipBenefitRequired
                    } else {
                        if (isToDeductOfferOnMembershipBenefit) {
                            // With offer deduction on, an exhausted counter (non-null, 0 or less)
                            // uses the member price. Otherwise it uses the offer price, falling
                            // back to the member price and then the selling price.
                            if (remainingOfferQuantity != null && (remainingOfferQuantity ?: 0) <= 0) {
                                //calculate with member price
                                val vipBenefitRequired = originalPrice - memberPrice
                                membershipBenefitRequired += vipBenefitRequired
                            } else {
                                //calculate with offer price
                                val vipBenefitRequired =
                                    originalPrice - (productPriceInfo.offerPrice
                                        ?: (productPriceInfo.memberPrice
                                            ?: productPriceInfo.sellingPrice))
                                membershipBenefitRequired += vipBenefitRequired
                            }
                        } else {
                            val vipBenefitRequired = originalPrice - memberPrice
                            membershipBenefitRequired += vipBenefitRequired
                        }
                    }
                }

                // This else-if chain adds at most once per unit to savings and deducts benefit.
                // The first branch covers a non-member whose product lists a member price below
                // the unit's price. It records the saving membership would give, for example 60 −
                // 40 = 20, and takes nothing from the benefit pool.
                if (memberPrice != -1.0
                    && (!hasMemberPrice
                            && memberPrice < finalPriceOfEachIndexedProduct)
                ) {
                    savingsWithVIPBenefit += originalPrice - memberPrice
                } else if (memberPrice != -1.0
                    && (hasMemberPrice
                            && memberPrice == finalPriceOfEachIndexedProduct)
                ) {
                    // The unit was sold at the member price, so the full MRP gap counts as a
                    // saving.
                    savingsWithVIPBenefit += originalPrice - finalPriceOfEachIndexedProduct
                    if (isToDeductOfferOnMembershipBenefit) {
                        leftBenefitAmount -= originalPrice - finalPriceOfEachIndexedProduct
                    } else {
                        // Null offer ids are not equal to -1 and so pass this test. In that case
                        // the deduction is skipped only if the unit still costs more than
                        // getMinimumPrice, which is evaluated against the current benefit pool.
                        if (productPriceInfo.offerId != BigInteger.valueOf(-1)
                            && productPriceInfo.productOfferId != BigInteger.valueOf(-1)
                            && finalPriceOfEachIndexedProduct > getMinimumPrice(
                                productPriceInfo,
                                useVIPBenefitToCalculatePrice
                            )
                        ) {
                            //no need to deduct anything, as possibility of lesser amount
                        } else {
                            //deduction from left benefit
                            leftBenefitAmount -= originalPrice - finalPriceOfEachIndexedProduct
                        }
                    }
                } else if (memberPrice != -1.0
                    && hasMemberPrice
                    && isToDeductOfferOnMembershipBenefit
                    && (remainingOfferQuantity ?: Int.MAX_VALUE) > 0
                    && leftBenefitAmount >= (productPriceInfo.mrp - finalPriceOfEachIndexedProduct)
                    && ((productPriceInfo.offerId ?: BigInteger.ZERO) > BigInteger.ZERO
                            || (productPriceInfo.productOfferId ?: BigInteger.ZERO) > BigInteger.ZERO)
                ) {
                    // check offer deduction from membership
                    leftBenefitAmount -= originalPrice - finalPriceOfEachIndexedProduct
                    // Covers offer units whose offer is paid for from membership. Only positive
                    // offer ids qualify, with null counting as 0. A null offer counter counts as
                    // unlimited through Int.MAX_VALUE. The remaining benefit must cover MRP minus
                    // the unit price.
                    savingsWithVIPBenefit += originalPrice - finalPriceOfEachIndexedProduct
                } else if (memberPrice != -1.0
                    && hasMemberPrice
                    && memberPrice < finalPriceOfEachIndexedProduct
                    && !isToDeductOfferOnMembershipBenefit
                    && (productPriceInfo.offerId == BigInteger.valueOf(-1)
                            || productPriceInfo.productOfferId == BigInteger.valueOf(-1))
                    && leftBenefitAmount >= (productPriceInfo.mrp - finalPriceOfEachIndexedProduct)
                ) {
                    // Covers units above the member price, with offer deduction off and an offer
                    // id equal to exactly -1, when the pool still covers the MRP gap.
                    leftBenefitAmount -= originalPrice - finalPriceOfEachIndexedProduct
                    savingsWithVIPBenefit += originalPrice - finalPriceOfEachIndexedProduct
                } else if (hasMemberPrice
                    && memberPrice < finalPriceOfEachIndexedProduct
                    && !isToDeductOfferOnMembershipBenefit
                    && leftBenefitAmount > 0.0
                    && finalPriceOfEachIndexedProduct <= productPriceInfo.sellingPrice
                    && leftBenefitAmount >= (productPriceInfo.mrp - finalPriceOfEachIndexedProduct)
                ) {
                    //normal deduction of benefit when no other condition is matching
                    leftBenefitAmount -= originalPrice - finalPriceOfEachIndexedProduct
                    // The fallback branch also needs a positive pool and a unit price no higher
                    // than the selling price. Because these branches are chained with else-if, a
                    // unit that matched an earlier branch never reaches this one.
                    savingsWithVIPBenefit += originalPrice - finalPriceOfEachIndexedProduct
                }

                //consume one unit of the offer quantity
                if ((productPriceInfo.offerId ?: BigInteger.ZERO) > BigInteger.ZERO
                    || (productPriceInfo.productOfferId ?: BigInteger.ZERO) > BigInteger.ZERO
                ) {
                    // Uses up one offer unit per priced unit of an offered product. For example,
                    // with 2 remaining and quantity 3, units 1 and 2 get the offer price, the
                    // counter reaches 0, and unit 3 is priced as exhausted. A null counter stays
                    // null.
                    remainingOfferQuantity = if (remainingOfferQuantity != null) {
                        if ((remainingOfferQuantity ?: 0) > 0) {
                            remainingOfferQuantity!! - 1
                        } else {
                            0
                        }
                    } else {
                        remainingOfferQuantity
                    }
                }

                // totalCartValue later also takes nested unit charges and the plan price, while
                // totalProductActualPrice keeps only unit prices.
                totalCartValue += finalPriceOfEachIndexedProduct
                totalMRP += originalPrice
                totalProductActualPrice += finalPriceOfEachIndexedProduct
                if ((model.offerZoneOrderQuantity ?: 0) > 0 || model.isOfferZoneProduct) {
                    offerZoneProductActualPrice += finalPriceOfEachIndexedProduct
                }
                totalProductMRP += originalPrice

                productPrice.let {
                    val tempModel =
                        it.applicablePrices.firstOrNull { it.applicablePrice == finalPriceOfEachIndexedProduct }
                    if (tempModel == null) {
                        it.applicablePrices.add(
                            CartValueModel.ProductPrices.ApplicablePrice(
                                applicablePrice = finalPriceOfEachIndexedProduct,
                                quantity = 1
                            )
                        )
                    } else {
                        tempModel.quantity += 1
                    }

                    if (finalPriceOfEachIndexedProduct == memberPrice && isMember) {
                        model.memberAppliedQuantity = i
                    }

                    if (i == model.quantity) {
                        model.lastApplicablePrice = finalPriceOfEachIndexedProduct
                    }
                }

                val appliedQuantityAmount = finalPriceOfEachIndexedProduct
                // The product's summed unit price. This is what the slab step groups by charge id.
                productPrice.totalProductPrice += appliedQuantityAmount
            }

            //Unit charge logic

            if (isToCalculateExtraCharges) {
                // Unit charges are applied only when isToCalculateExtraCharges is set. A charge
                // applies when any of the product's distinct tags, parsed as an Int, is listed for
                // the product's frequency. That frequency is orderFrequency, then frequency, then
                // one-time. The product also needs an entry in productChargeMap.
                extraChargesList?.unitCharges?.let { slabs ->
                    slabs.forEach { charges ->
                        if (model.tags?.distinct()?.any {
                                charges.getTagsByOrderFrequency()?.get(
                                    model.orderFrequency?.id ?: model.frequency?.id
                                    ?: ProductFrequencyType.ONE_TIME.frequencyId
                                )?.contains(it.toIntOrNull()) == true
                            } == true
                        ) {
                            charges.productChargeMap?.get(model.id)?.let {
                                // Builds on the entry already stored for this charge id when there
                                // is one. The charge's maxCharge is added to totalUnitChargesMRP
                                // only when the id is first seen, so it is counted once per
                                // charge.
                                var tempApplicableUnitCharge = charges.copy()
                                val existingUnitCharge =
                                    cartValueModel.applicableUnitChargesOnCart.find { it.id == charges.id }
                                if (existingUnitCharge != null) {
                                    tempApplicableUnitCharge = existingUnitCharge.copy()
                                } else {
                                    cartValueModel.totalUnitChargesMRP += tempApplicableUnitCharge.maxCharge
                                        ?: 0.0
                                }

                                //skip once the charge has already reached its cap
                                val maxCharge = tempApplicableUnitCharge.maxCharge
                                // Once the stored total has reached its cap, this product gets
                                // nothing from this charge, and even its applicable-charge total
                                // is left unchanged.
                                if (maxCharge != null
                                    && (existingUnitCharge?.totalAppliedUnitCharge ?: 0.0) >= maxCharge
                                ) {
                                    return@let
                                }

                                // The charge is rate times units, so 5 per unit × 3 units gives
                                // 15.
                                var applicableCharge =
                                    (tempApplicableUnitCharge.productChargeMap?.get(model.id)
                                        ?: 0.0) * productPrice.productTotalQuantity

                                productPrice.apply {
                                    // Recorded before the cap trims it, so this holds the charge
                                    // before capping.
                                    totalApplicableUnitChargeOnProduct += applicableCharge
                                }

                                //check the max applicable charge
                                if (maxCharge != null) {
                                    val alreadyAppliedCharge =
                                        existingUnitCharge?.totalAppliedUnitCharge ?: 0.0
                                    if (alreadyAppliedCharge + applicableCharge >= maxCharge) {
                                        // Trims the charge to whatever room is left under the cap.
                                        // For example, cap 20, already 15 and new 15 give 5.
                                        applicableCharge = maxCharge - alreadyAppliedCharge
                                    }
                                }


                                //get applicable charge
                                if (isMember
                                    && tempApplicableUnitCharge.deductFromBenefit == true
                                    && useMembershipInDeliveryAndPackaging
                                ) {
                                    // The charge is taken from the benefit only when the pool
                                    // covers all of it. There is no partial deduction, so
                                    // otherwise the full charge is billed.
                                    if (leftBenefitAmount >= applicableCharge) {
                                        leftBenefitAmount -= applicableCharge
                                        savingsWithVIPBenefit += applicableCharge
                                        tempApplicableUnitCharge.isDeductedFromBenefit = true
                                        applicableCharge = 0.0
                                    } else {
                                        tempApplicableUnitCharge.isDeductedFromBenefit = false
                                    }
                                } else {
                                    tempApplicableUnitCharge.isDeductedFromBenefit = false
                                }

                                // Nested charges become part of totalCartValue. Other charges go
                                // into totalExtraCharges, which is added separately to the amount
                                // to pay.
                                if (tempApplicableUnitCharge.isNested == true) {
                                    totalCartValue += applicableCharge
                                    cartValueModel.totalUnitCharges = cartValueModel.totalUnitCharges.plus(applicableCharge)
                                } else {
                                    cartValueModel.totalExtraCharges = cartValueModel.totalExtraCharges.plus(applicableCharge)
                                }

                                productPrice.apply {
                                    totalAppliedUnitChargeOnProduct += applicableCharge
                                }

                                tempApplicableUnitCharge.apply {
                                    totalAppliedUnitCharge += applicableCharge
                                }

                                //replace the previously stored charge with the updated one
                                if (existingUnitCharge != null) {
                                    // Replacing the stored entry keeps one entry per charge id,
                                    // holding the running applied total.
                                    cartValueModel.applicableUnitChargesOnCart.remove(existingUnitCharge)
                                }
                                cartValueModel.applicableUnitChargesOnCart.add(tempApplicableUnitCharge)

                            }
                        }
                    }
                }
            }

            cartValueModel.productPrices.add(productPrice)

            // Runs even when extra charges are turned off, but tempMap is read only in the gated
            // slab step. A null charge id is grouped under 0.
            extraChargesList?.slabCharges?.let { slabs ->
                slabs.forEach { charges ->
                    if (model.tags?.distinct()?.any {
                            charges.getTagsByOrderFrequency()?.get(
                                model.orderFrequency?.id ?: model.frequency?.id
                                ?: ProductFrequencyType.ONE_TIME.frequencyId
                            )?.contains(it.toIntOrNull()) == true
                        } == true
                    ) {
                        val chargeId = charges.id ?: 0
                        tempMap[chargeId] =
                            (tempMap[chargeId]
                                ?: 0.0) + productPrice.totalProductPrice
                    }
                }
            }
        }

        //apply slab charges
        cartValueModel.applicableSlabChargesOnCart.clear()
        // The slab list is rebuilt from scratch. For each slab charge, only its own id's total is
        // checked against the inner slabs. The first slab whose inclusive range holds that total
        // is applied, and null bounds count as 0. For example, a total of 150 with slabs 0–99 at
        // 20 and 100–499 at 10 gives a charge of 10.
        if (isToCalculateExtraCharges) {
            extraChargesList?.slabCharges?.let { slabs ->
                slabs.forEach { charges ->
                    var isChargeAdded = false
                    //apply charges
                    if (tempMap.isNotEmpty()) {
                        val filteredMap = mutableMapOf<Int, Double>()

                        for (entry in tempMap.entries) {
                            charges.id?.let {
                                if (entry.key == it) {
                                    filteredMap[entry.key] = entry.value
                                }
                            }
                        }

                        //only the first slab whose range holds the amount is applied
                        for (entry in filteredMap.entries) {
                            val innerSlabs = charges.slabs ?: continue
                            for (slab in innerSlabs) {
                                if ((slab?.orderAmountFrom
                                        ?: 0.0) <= entry.value && entry.value <= (slab?.orderAmountTo
                                        ?: 0.0)
                                ) {
                                    // A range that matches but has a null charge adds nothing, yet
                                    // still counts as matched, so the mandatory fallback is not
                                    // added.
                                    val slabCharge = slab?.charge
                                    if (slab != null && slabCharge != null) {
                                        val newSlabCharge = slab.copy()
                                        // The benefit pays the whole slab charge or none of it, as
                                        // with unit charges.
                                        if (isMember
                                            && slab.deductFromBenefit == true
                                            && useMembershipInDeliveryAndPackaging
                                        ) {
                                            if (leftBenefitAmount >= slabCharge) {
                                                leftBenefitAmount -= slabCharge
                                                savingsWithVIPBenefit += slabCharge
                                                newSlabCharge.isDeductedFromBenefit = true
                                            } else {
                                                cartValueModel.totalExtraCharges += slabCharge
                                                newSlabCharge.isDeductedFromBenefit = false
                                            }
                                        } else {
                                            cartValueModel.totalExtraCharges += slabCharge
                                            newSlabCharge.isDeductedFromBenefit = false
                                        }
                                        // MRP uses maxCharge when present, otherwise the charge.
                                        cartValueModel.totalExtraChargesMRP += slab.maxCharge
                                            ?: slabCharge
                                        newSlabCharge.chargeInfo = charges.chargeInfo
                                        newSlabCharge.isNested = false
                                        newSlabCharge.chargeId = charges.id
                                        cartValueModel.applicableSlabChargesOnCart.add(newSlabCharge)
                                    }
                                    isChargeAdded = true
                                    break
                                }
                            }
                            if (isChargeAdded) {
                                break
                            }
                        }
                    }

                    // A mandatory charge with no matching slab is still listed, as a zero-charge
                    // entry. That entry is a copy of its first slab or a new one named after the
                    // charge. Both paths set maxCharge to 0, so the MRP does not change.
                    if (!isChargeAdded && charges.isMandatory == true) {
                        val mandatoryCharge = charges.slabs?.firstOrNull()
                            ?.copy()
                            ?.apply {
                                charge = 0.0
                                maxCharge = 0.0
                            } ?: ExtraChargesResponseModel.Charges.Slabs(
                            id = 0,
                            charge = 0.0,
                            maxCharge = 0.0,
                            chargeName = charges.name ?: "Mandatory Charge",
                            chargeInfo = charges.chargeInfo
                        )
                        cartValueModel.totalExtraChargesMRP += (mandatoryCharge.maxCharge
                            ?: (mandatoryCharge.charge ?: 0.0))
                        mandatoryCharge.chargeInfo = charges.chargeInfo
                        mandatoryCharge.isNested = false
                        mandatoryCharge.chargeId = charges.id
                        cartValueModel.applicableSlabChargesOnCart.add(mandatoryCharge)
                    }
                }
            }
        }

        var membershipPlanSP = membershipPlanSellingPrice
        var membershipPlanM = membershipPlanMRP
        // VIP daily caps both plan prices at the benefit the cart needs and at maxVIPDailyCharge.
        // For example, a cap of 10 with 6 required charges 6. A null cap falls back to the plan
        // price, while the default cap of 0.00 charges 0.
        if (isVIPDailyEligible) {
            membershipPlanM = min(maxVIPDailyCharge ?: membershipPlanMRP, membershipBenefitRequired)
            membershipPlanSP =
                min(maxVIPDailyCharge ?: membershipPlanSellingPrice, membershipBenefitRequired)

            cartValueModel.apply {
                chargedVIPDailyMRP = membershipPlanM
                chargedVIPDailySellingPrice = membershipPlanSP
            }
        }

        // The MRP side adds unit MRPs, the plan MRP, slab MRPs and unit charge MRPs.
        // totalCartValue leaves out non-nested extra charges.
        cartValueModel.totalMRP =
            totalMRP + membershipPlanM + cartValueModel.totalExtraChargesMRP + cartValueModel.totalUnitChargesMRP
        cartValueModel.totalCartValue =
            totalCartValue + membershipPlanSP
        cartValueModel.totalQuantity = totalQuantity
        cartValueModel.totalItems = totalItems
        cartValueModel.totalProductMRP = totalProductMRP
        cartValueModel.totalProductActualPrice = totalProductActualPrice
        cartValueModel.totalOfferZoneProductActualPrice = offerZoneProductActualPrice

        cartOffersData?.let {
            // Of the applicable offers, the last one decides cartDiscount. A claimed reward that
            // lists products pays its flat cashback only when its mapped product is in the cart
            // with quantity above 0, and pays 0 otherwise. When no offer applies, cartDiscount is
            // left unchanged.
            cartValueModel.applicableOffers = CartOffersUtils.getApplicableOffersFreebies(cartValueModel, it)
            cartValueModel.applicableOffers?.lastOrNull {
                it.isApplicable == true
            }?.let { model ->
                cartValueModel.cartDiscount =
                    if (model.rewardInfo?.productApiResponseDtoList?.isNullOrEmpty() == false && model.isClaimed == true) {
                        (productsList.firstOrNull { m ->
                            model.rewardInfo?.mappedProductId == m.id && m.quantity > 0
                        }?.let { model.rewardInfo?.flatCashback ?: 0.0 } ?: run {
                            0.0
                        })
                    } else {
                        model.rewardInfo?.flatCashback ?: 0.0
                    }
            }
        }


        cartValueModel.isCustomerMember = isMember
        cartValueModel.totalCartValueWithoutBenefitLimit = cartValueWithoutVIPBenefitLimit
        // For a non-member this equals totalCartValue, plan and nested charges included. For a
        // member it keeps only the summed unit prices.
        if (cartValueModel.isCustomerMember == false) {
            cartValueModel.totalCartValueWithoutBenefitLimit = cartValueModel.totalCartValue
        }
        cartValueModel.remainingMembershipBenefit = (leftBenefitAmount)

        cartValueModel.membershipBenefitRequired = membershipBenefitRequired
        cartValueModel.membershipBenefit = savingsWithVIPBenefit
        // Gives the amount to pay before interstitial offers. An instant interstitial can
        // overwrite it below.
        cartValueModel.totalAmountToPay =
            (cartValueModel.totalCartValue ?: 0.0) + cartValueModel.totalExtraCharges
        // Only the first recharge offer and then the first membership offer are checked. Each
        // INSTANT reward recomputes the amount to pay from totalCartValue, so a later one replaces
        // an earlier one rather than adding to it.
        cartOffersData?.rechargeInterstitialOffers?.firstOrNull()
            ?.let {
                checkForApplicableInterstitialOffer(
                    cartValueModel,
                    cartValueModel,
                    it
                )
            }
        cartOffersData?.membershipInterstitialOffers?.firstOrNull()
            ?.let {
                checkForApplicableInterstitialOffer(
                    cartValueModel,
                    cartValueModel,
                    it
                )
            }


        // Computed after the interstitial offers, so an instant discount shows up in discount but
        // not in totalItemSavings.
        cartValueModel.discount =
            (cartValueModel.totalMRP ?: 0.0) - (cartValueModel.totalAmountToPay ?: 0.0)
        cartValueModel.totalItemSavings =
            (cartValueModel.totalMRP ?: 0.0) - (cartValueModel.totalCartValue
                ?: 0.0)

        // For a member, the flag comes from comparing required benefit with the first product's
        // membershipLeftBenefit, leaving out extraBenefitAmount. For example, 50 required against
        // 30 left gives true.
        cartValueModel.showVIPInterstitial = if (isMember && productsList.size > 0) {
            membershipBenefitRequired > (productsList[0].priceInfo.membershipLeftBenefit
                ?: 0.0)
        } else {
            false
        }
        return cartValueModel
    }

    /**
     * An eligible subscription id allows the offer price. For example, with member price 40, offer
     * 45 and selling 50: an eligible member gets 40, an ineligible member gets 40, an eligible
     * non-member gets 45, and an ineligible non-member gets 50.
     */
    fun getProductPriceForSubscriptionToDisplay(
        model: ProductResponseModel.Category.Product,
        subscriptionId: Int
    ): Double {
        val priceInfo = model.priceInfo
        return if (priceInfo.isCustomerMember == true) {
            if (priceInfo.subscriptionOffer?.eligibleSubscriptionIds?.contains(
                    subscriptionId
                ) == true
            ) {
                min(
                    priceInfo.memberPrice ?: priceInfo.offerPrice
                    ?: priceInfo.sellingPrice,
                    min(
                        priceInfo.offerPrice ?: priceInfo.sellingPrice,
                        priceInfo.sellingPrice
                    )
                )
            } else {
                min(
                    priceInfo.memberPrice ?: priceInfo.sellingPrice,
                    priceInfo.sellingPrice
                )
            }
        } else {
            if (priceInfo.subscriptionOffer?.eligibleSubscriptionIds?.contains(
                    subscriptionId
                ) == true
            ) {
                min(
                    priceInfo.offerPrice ?: priceInfo.sellingPrice,
                    priceInfo.sellingPrice
                )
            } else {
                priceInfo.sellingPrice
            }
        }
    }

    fun getWeightMultiplierForPrice(model: ProductResponseModel.Category.Product): Double {
        // The multiplier applies only when toMultiplyByQuantity is true and multiplierUnit is
        // present. For example, 2.5 gives 2.5, and anything else gives 1.0.
        return if (model.toMultiplyByQuantity == true && model.multiplierUnit != null) {
            model.multiplierUnit ?: 1.0
        } else {
            1.0
        }
    }

    fun getProductMRP(model: ProductResponseModel.Category.Product.PriceInfo): Double {
        return model.mrp
    }

    /**
     * Prices undelivered items at the selling price for every unit, with no membership, offers or
     * charges. An MRP of 0 or less falls back to the selling price. For example, quantity 2, MRP
     * 30 and selling 25 give a total of 50, an MRP of 60 and a discount of 10.
     */
    fun getCartTotalForUndeliveredItems(productsList: ArrayList<DeliveryDataModel.Undelivered.Products>): CartValueModel {
        val cartValueModel = CartValueModel()
        var totalMRP = 0.0
        var totalCartValue = 0.0
        var totalItems = 0
        var totalQuantity = 0
        productsList.forEach { model ->
            val productPrice = CartValueModel.ProductPrices().apply {
                productId = model.id ?: 0
                categoryId = model.categoryId ?: 0
                productTotalQuantity = model.quantity
                this.mrp = model.mrp
            }
            if (model.quantity > 0) {
                totalItems++
                totalQuantity = totalQuantity + model.quantity
            }
            val applicablePrice = model.sellingPrice
            var mrp = model.mrp
            //fall back to the selling price when mrp is not set
            if (model.mrp <= 0.0) {
                mrp = applicablePrice
            }
            //Looping to apply multiple price against multiple quantity
            for (i in 1..model.quantity) {
                totalCartValue += applicablePrice
                totalMRP += mrp

                productPrice.let {
                    // All units share one selling price, so each product ends up with one grouped
                    // entry whose quantity is its unit count.
                    val tempModel =
                        it.applicablePrices.firstOrNull { it.applicablePrice == model.sellingPrice }
                    if (tempModel == null) {
                        it.applicablePrices.add(
                            CartValueModel.ProductPrices.ApplicablePrice(
                                applicablePrice = model.sellingPrice,
                                quantity = 1
                            )
                        )
                    } else {
                        tempModel.quantity += 1
                    }
                }

            }

            cartValueModel.productPrices.add(productPrice)
        }
        cartValueModel.totalMRP = totalMRP
        cartValueModel.totalCartValue = totalCartValue
        cartValueModel.totalQuantity = totalQuantity
        cartValueModel.totalItems = totalItems
        cartValueModel.totalAmountToPay = (cartValueModel.totalCartValue ?: 0.0)
        cartValueModel.discount =
            (cartValueModel.totalMRP ?: 0.0) - (cartValueModel.totalAmountToPay ?: 0.0)
        cartValueModel.totalItemSavings =
            (cartValueModel.totalMRP ?: 0.0) - (cartValueModel.totalCartValue ?: 0.0)
        return cartValueModel
    }

    /**
     * Applies only fulfilled offers. A percentage reward is taken on cart value plus extra
     * charges, rounded through Utils.roundOffDecimal and capped by any positive maxDiscountAmount.
     * For example, 400 + 20 at 10% gives 42, which a cap of 30 reduces to 30.
     */
    private fun checkForApplicableInterstitialOffer(
        cartInterstitialModel: CartValueModel,
        model: CartValueModel,
        applicableInterstitialOffer: CartOffersResponseModel.CartOffer
    ) {
        if (applicableInterstitialOffer.isFulfilled == true) {
            if ((applicableInterstitialOffer.rewardInfo?.cartValueDiscountPercent
                    ?: 0.0) > 0.0
            ) {
                val cartAmount =
                    (cartInterstitialModel.totalCartValue ?: 0.0) + model.totalExtraCharges
                val calculatedAmt =
                    (cartAmount / 100) * ((applicableInterstitialOffer.rewardInfo?.cartValueDiscountPercent
                        ?: 0.0))
                var finalAmount = Utils.roundOffDecimal(calculatedAmt)
                if (((applicableInterstitialOffer.rewardInfo?.maxDiscountAmount
                        ?: 0.0) > 0.0)
                    && (finalAmount > (applicableInterstitialOffer.rewardInfo?.maxDiscountAmount
                        ?: 0.0))
                ) {
                    finalAmount = applicableInterstitialOffer.rewardInfo?.maxDiscountAmount ?: finalAmount
                }
                if (applicableInterstitialOffer.rewardInfo?.disbursalType.equals(
                        "INSTANT",
                        true
                    )
                ) {
                    // An INSTANT reward lowers the amount to pay directly, for example 420 − 30 =
                    // 390. Any other type adds to an existing cartDiscount, and a null
                    // cartDiscount stays null.
                    model.totalAmountToPay = cartAmount - finalAmount
                } else {
                    model.cartDiscount = model.cartDiscount?.plus(finalAmount)
                }
            } else if ((applicableInterstitialOffer.rewardInfo?.flatCashback ?: 0.0) > 0.0) {
                // A flat cashback replaces cartDiscount rather than adding to it.
                model.cartDiscount = (applicableInterstitialOffer.rewardInfo?.flatCashback ?: 0.0)
            }
        }
    }

    /**
     * Picks one unit's rate from the shared offer counter and benefit pool. With the VIP benefit
     * off, a member gets the lowest of the member, offer and selling prices, or just the member
     * and selling prices once the offer is exhausted. With it on, a member whose pool is smaller
     * than the MRP-to-member-price gap pays min(MRP − pool, selling). For example, MRP 60, pool 10
     * and selling 55 give 50.
     */
    private fun getMinimumAppliedPrice(
        priceInfo: ProductResponseModel.Category.Product.PriceInfo,
        useVIPBenefitToCalculatePrice: Boolean = true
    ): Double {
        // -1.0 marks a missing member price. hasMemberPrice requires a value above 0, so the
        // marker never counts as a price.
        val memberPrice = priceInfo.memberPrice ?: -1.0
        val sellingPrice = priceInfo.sellingPrice
        val offerPrice = priceInfo.offerPrice ?: sellingPrice
        val mrpPrice = priceInfo.mrp
        val minimumPriceOfProduct = getMinimumPrice(priceInfo, useVIPBenefitToCalculatePrice)
        val hasMemberPrice = (priceInfo.isCustomerMember ?: false) && memberPrice > 0.0

        val remainingQuantity = remainingOfferQuantity
        if ((remainingQuantity != null && remainingQuantity <= 0) && hasMemberPrice && !useVIPBenefitToCalculatePrice) {
            return min(memberPrice, sellingPrice)
        }

        if (hasMemberPrice && !useVIPBenefitToCalculatePrice) {
            return min(
                memberPrice,
                min(offerPrice, sellingPrice)
            )
        }

        if (hasMemberPrice) {
            if (leftBenefitAmount < (mrpPrice - memberPrice)) {
                //the benefit left does not cover the member price, the rest is charged
                return min(mrpPrice - leftBenefitAmount, sellingPrice)
            } else {
                return min(
                    minimumPriceOfProduct,
                    min(
                        memberPrice,
                        sellingPrice
                    )
                )
            }
        } else {
            // Products without a usable member price, and non-members, defer entirely to
            // getMinimumPrice.
            return minimumPriceOfProduct
        }
    }

    /**
     * Cases are checked in order: a positive offer id, then a member price, then min(selling,
     * MRP). Unlike getMinimumAppliedPrice, a null member price is read as 0 here. The final
     * override applies to a member with offer deduction on, when MRP minus offer price exceeds the
     * pool. For example, MRP 60, offer 45 and pool 10 give min(50, selling 55) = 50.
     */
    private fun getMinimumPrice(
        priceInfo: ProductResponseModel.Category.Product.PriceInfo,
        useVIPBenefitToCalculatePrice: Boolean = true
    ): Double {
        val offerPrice = priceInfo.offerPrice ?: priceInfo.sellingPrice
        val mrpPrice = priceInfo.mrp
        val isCustomerMember = priceInfo.isCustomerMember ?: false
        val memberPrice = priceInfo.memberPrice ?: 0.0
        val offerId = priceInfo.offerId ?: BigInteger.ZERO
        val productOfferId = priceInfo.productOfferId ?: BigInteger.ZERO
        val remainingQuantity = remainingOfferQuantity

        val hasMemberPrice = isCustomerMember && (memberPrice > 0.0)

        val isToDeductOfferOnMembershipBenefit = priceInfo.isOfferDeductionFromMembership ?: false

        val isOfferPriceGreaterThanBenefit =
            if (hasMemberPrice && isToDeductOfferOnMembershipBenefit) (mrpPrice - (priceInfo.offerPrice
                ?: 0.0)) > leftBenefitAmount else false

        val minimumPrice = when {
            offerId > BigInteger.ZERO || productOfferId > BigInteger.ZERO -> {
                // The offer counter is exhausted, so the price falls back to member pricing
                // limited by the pool. A member's discount cannot exceed the pool, and a
                // non-member pays min(MRP, selling).
                if (remainingQuantity != null && remainingQuantity <= 0) { //Remaining Offer Quantity is zero
                    if (hasMemberPrice && leftBenefitAmount > 0.0 && !useVIPBenefitToCalculatePrice) {
                        min(
                            mrpPrice - leftBenefitAmount,
                            min(priceInfo.sellingPrice, memberPrice)
                        )
                    } else if (hasMemberPrice
                        && leftBenefitAmount > 0.0
                        && useVIPBenefitToCalculatePrice
                        && ((mrpPrice - memberPrice <= leftBenefitAmount))
                    ) {
                        //Remaining Benefit is greater than or equal to (MRP price - member price)
                        min(memberPrice, priceInfo.sellingPrice)
                    } else if (isCustomerMember) {
                        min(
                            (mrpPrice - leftBenefitAmount),
                            priceInfo.sellingPrice
                        )
                    } else { //User is not member
                        min(
                            mrpPrice,
                            priceInfo.sellingPrice
                        )
                    }
                } else { // Offer is valid
                    // The offer is still valid, so the offer price applies, but never above the
                    // selling price.
                    min(
                        offerPrice,
                        priceInfo.sellingPrice
                    )
                }
            }

            hasMemberPrice -> { //Customer is member but offer does not exist
                min(
                    priceInfo.memberPrice ?: Double.MAX_VALUE,
                    priceInfo.sellingPrice
                )
            }

            else -> {//Customer is not member and offer is not present
                min(priceInfo.sellingPrice, priceInfo.mrp)
            }
        }
        return if (isOfferPriceGreaterThanBenefit) {
            min(mrpPrice - leftBenefitAmount, priceInfo.sellingPrice)
        } else {
            minimumPrice
        }
    }

    /**
     * Fills a savings strip. Empty text hides the view. Text without the placeholder from
     * R.string.replace_amount is shown as it is. Otherwise the placeholder becomes an amount with
     * the rupee sign, and "Saving " is put in front when VIP is added as an SKU.
     */
    fun setMembershipStripTextNewDesign(
        view: TextView,
        product: ProductResponseModel.Category.Product,
        quantity: Int = 1,
        showDynamicSaving: Boolean = false,
        isOfferPriceApplicable: Boolean = true,
        isVipAddedAsSku: Boolean = false,
    ) {
        if (product.priceInfo.savingsText.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        if (product.priceInfo.savingsText?.contains(
                view.context.getString(R.string.replace_amount)
            ) != true
        ) {
            view.text = product.priceInfo.savingsText
            view.visibility = View.VISIBLE


            return
        }
        view.visibility = View.VISIBLE
        // For a member this holds the minimum price, so the amount shown is MRP minus that price.
        // For a non-member it holds MRP minus the minimum price, so the amount shown is the
        // minimum price itself. For example, MRP 60 and minimum 40 show ₹20 for a member and ₹40
        // for a non-member.
        val minimumMembershipSellingPrice = if (product.priceInfo.isCustomerMember == true) {
            getMinimumPriceOfProduct(product.priceInfo, isOfferPriceApplicable)
        } else {
            getProductMRP(product.priceInfo) - getMinimumPriceOfProduct(
                product.priceInfo,
                isOfferPriceApplicable
            )
        }
        // The amount is multiplied by quantity only when dynamic saving is requested and the
        // product has dynamicSavings. For example, a member with quantity 3 and saving 20 sees
        // ₹60.
        val replacedStringForDL: String = if (showDynamicSaving) {
            if (product.dynamicSavings == true) {
                "₹" + getFormattedPriceAsString(
                    (getProductMRP(product.priceInfo) * quantity.toDouble())
                            - (minimumMembershipSellingPrice * quantity.toDouble())
                )
            } else {
                "₹" + getFormattedPriceAsString(
                    (getProductMRP(product.priceInfo)) - (minimumMembershipSellingPrice)
                )
            }
        } else {
            "₹" + getFormattedPriceAsString(
                (getProductMRP(product.priceInfo)) - (minimumMembershipSellingPrice)
            )
        }
        val textToShow =
            (if (isVipAddedAsSku) "Saving " else "") + (product.priceInfo.savingsText?.replace(
                view.context.getString(R.string.replace_amount),
                replacedStringForDL
            ))

        val spannableString = SpannableString(textToShow)
        // The span covers only the first occurrence of the inserted amount.
        if (textToShow.contains(replacedStringForDL)) {
            spannableString.setSpan(
                StyleSpan(Typeface.NORMAL),
                spannableString.indexOf(replacedStringForDL),
                textToShow.indexOf(replacedStringForDL) + replacedStringForDL.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.setPriceText(spannableString)
    }

    fun setVIPSavingsWidgetText(
        view: TextView,
        price: Double?,
        savingsText: String?,
        showYellow: Boolean = false,
        replacementText: String? = null
    ) {
        if (savingsText.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }

        if (!savingsText.contains(view.context.getString(R.string.replace_amount))) {
            view.text = savingsText
            view.visibility = View.VISIBLE
            return
        }

        view.visibility = View.VISIBLE
        // A non-empty replacementText takes priority. Otherwise the formatted price is used, and a
        // null price shows as ₹0.
        val replacedStringForDL: String =
            if (!replacementText.isNullOrEmpty()) replacementText else "₹" + getFormattedPriceAsString(
                price ?: 0.0
            )
        val textToShow =
            savingsText.replace(
                view.context.getString(R.string.replace_amount),
                replacedStringForDL
            )

        val spannableString = SpannableString(textToShow)
        // Bold and one of two fixed colours are applied to the first occurrence of the amount,
        // with showYellow choosing the colour.
        if (spannableString.contains(replacedStringForDL)) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                spannableString.indexOf(replacedStringForDL),
                textToShow.indexOf(replacedStringForDL) + replacedStringForDL.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    if (showYellow) {
                        Color.parseColor("#FBC71F")
                    } else {
                        Color.parseColor("#00b86c")
                    }
                ),
                spannableString.indexOf(replacedStringForDL),
                textToShow.indexOf(replacedStringForDL) + replacedStringForDL.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.setPriceText(spannableString)
    }

    fun setVIPSavingsWidgetTextWithoutChangingColor(
        view: TextView,
        price: Double?,
        savingsText: String?,
        replacementText: String? = null
    ) {
        // A null or zero price hides the view even when replacementText is supplied.
        if (savingsText.isNullOrEmpty() || (price ?: 0.0) == 0.0) {
            view.visibility = View.GONE
            return
        }

        // This function and the next look for the literal "##amount" rather than the string
        // resource.
        if (!savingsText.contains("##amount")) {
            view.text = savingsText
            view.visibility = View.VISIBLE
            return
        }

        view.visibility = View.VISIBLE
        val replacedStringForDL: String =
            if (!replacementText.isNullOrEmpty()) replacementText else "₹" + getFormattedPriceAsString(
                price ?: 0.0
            )
        val textToShow =
            savingsText.replace(
                "##amount",
                replacedStringForDL
            )

        val spannableString = SpannableString(textToShow)
        if (spannableString.contains(replacedStringForDL)) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                spannableString.indexOf(replacedStringForDL),
                textToShow.indexOf(replacedStringForDL) + replacedStringForDL.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.setPriceText(spannableString)
    }

    fun setVIPSavingsTextWithRobotoBoldPrice(
        view: TextView,
        savingsText: String?,
        replacementText: String? = null
    ) {
        if (savingsText.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }

        if (!savingsText.contains("##amount")) {
            view.text = savingsText
            view.visibility = View.VISIBLE
            return
        }

        view.visibility = View.VISIBLE
        // replacementText is inserted as it is, not formatted. A null value produces "₹0.0".
        val replacedStringForDL: String =
            "₹" + (replacementText ?: 0.0)

        val textToShow =
            savingsText.replace(
                "##amount",
                replacedStringForDL
            )

        val spannableString = SpannableString(textToShow)
        if (spannableString.contains(replacedStringForDL)) {
            // A TypefaceSpan with family name roboto_medium is applied to the amount, and the text
            // goes straight into view.text.
            spannableString.setSpan(
                TypefaceSpan("roboto_medium"),
                spannableString.indexOf(replacedStringForDL),
                textToShow.indexOf(replacedStringForDL) + replacedStringForDL.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.text = spannableString
    }

    fun setVIPSavingsWidgetTextPercentageAmount(
        view: TextView,
        percentageAmount: String?,
        savingsText: String?,
        showYellow: Boolean = false
    ) {
        // Either value being empty hides the view. The percentage string is inserted as given, for
        // example "20%".
        if (savingsText.isNullOrEmpty() || percentageAmount.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }

        if (!savingsText.contains("##percentage_amount")) {
            view.text =
                savingsText
            view.visibility = View.VISIBLE
            return
        }

        view.visibility = View.VISIBLE
        val textToShow =
            savingsText.replace(
                "##percentage_amount",
                percentageAmount
            )

        val spannableString = SpannableString(textToShow)
        if (spannableString.contains(percentageAmount)) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                spannableString.indexOf(percentageAmount),
                textToShow.indexOf(percentageAmount) + percentageAmount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(
                    if (showYellow) {
                        Color.parseColor("#FBC71F")
                    } else {
                        Color.parseColor("#00b86c")
                    }
                ),
                spannableString.indexOf(percentageAmount),
                textToShow.indexOf(percentageAmount) + percentageAmount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.text = spannableString
    }

    /**
     * Ignores whether the customer is a member. For example, with member price 40, offer 45 and
     * selling 50, both modes give 40. With no member price, the result is 45 when the offer
     * applies and 50 when it does not.
     */
    fun getMinimumPriceOfProduct(
        priceInfo: ProductResponseModel.Category.Product.PriceInfo,
        isOfferPriceApplicable: Boolean = true
    ): Double {
        when {
            isOfferPriceApplicable -> {
                return min(
                    priceInfo.memberPrice ?: priceInfo.offerPrice ?: priceInfo.sellingPrice,
                    priceInfo.offerPrice ?: priceInfo.sellingPrice
                )
            }

            else -> {
                return min(
                    priceInfo.memberPrice ?: priceInfo.sellingPrice,
                    priceInfo.sellingPrice
                )
            }
        }
    }

    private fun formatAmount(amount: Double): String {
        // Going through toString gives BigDecimal the double's short decimal text, so 0.1 stays
        // 0.1. DOWN truncates toward zero, so -1.239 becomes -1.23, and toPlainString prints 1.0E7
        // as "10000000".
        return BigDecimal(amount.toString())
            .setScale(2, RoundingMode.DOWN) // Truncate to at most 2 decimal places
            .stripTrailingZeros()
            .toPlainString()
    }

    private fun formatAmount(amount: Int): String {
        return BigDecimal(amount.toString())
            .setScale(2, RoundingMode.DOWN) // Truncate to at most 2 decimal places
            .stripTrailingZeros()
            .toPlainString()
    }

    fun calculatePriceWithGST(mrp: Double, gstRate: Double): Pair<Double, Double> {
        // Treats mrp as including GST. For example, 118 at 18% splits into 100 before GST and 18
        // of GST.
        val priceWithoutGst = mrp / (1 + (gstRate / 100))
        val gstAmount = mrp - priceWithoutGst
        return Pair(priceWithoutGst, gstAmount)
    }


}
