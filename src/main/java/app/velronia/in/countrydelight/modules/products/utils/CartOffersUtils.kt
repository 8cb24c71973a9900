/*
 * Builds cart-offer display strings from offer data and the current cart, and shows one offer
 * message in a dialog. getApplicableOffersFreebies writes offerCondition, isApplicable and
 * isClaimed onto the offers it is given. The public text getters read isApplicable from
 * cartValueModel.applicableOffers to pick an offer and a template, taking the first non-null
 * template field in a fixed fallback order. replaceDummyText, replaceDummyTextFromAllOffers and
 * replaceInterstitialOfferDummyText then fill the ## placeholders with counts, amounts and names
 * worked out from cartValueModel.productPrices. showDialog and cancelDialog share the single
 * dialog field.
 */
package app.velronia.`in`.countrydelight.modules.products.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.products.data.models.CartOffersResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.setPriceTextWithHtml

object CartOffersUtils {
    /**
     * The most recently shown dialog, or null. showDialog replaces it, and the dismiss listener
     * clears it only while it still points at the dialog being dismissed. cancelDialog acts on
     * whatever it holds.
     */
    private var dialog: Dialog? = null

    /**
     * Changes only offers whose actionInfo.orderFrom is set. Each such offer gets
     * AMOUNT_CONDITION, and isApplicable becomes true when orderFrom is at most the cart's actual
     * product price. The bound is inclusive: with orderFrom 500, a total of 500 applies and 450
     * does not. Offers without orderFrom keep their existing flags.
     */
    fun getApplicableOffersFreebies(cartValueModel: CartValueModel, cartOffersData: CartOffersResponseModel): List<CartOffersResponseModel.CartOffer>? {
        // A null total counts as 0.0, so only offers with orderFrom of 0 or less can become
        // applicable.
        val totalProductPrice = cartValueModel.totalProductActualPrice ?: 0.0
        // The interstitial list only affects this early exit. When cartOffers is empty, the method
        // still reaches the null at the end.
        if (cartOffersData.cartOffers.isNullOrEmpty() && cartOffersData.interstitialOffers.isNullOrEmpty()) return null

        if (cartOffersData.cartOffers.isNullOrEmpty().not()) {
            cartOffersData.cartOffers?.forEach { offer ->
                if (offer.actionInfo?.orderFrom != null) {
                    offer.offerCondition = CartOffersEnum.AMOUNT_CONDITION
                    if ((offer.actionInfo?.orderFrom ?: 0.0) <= totalProductPrice) {
                        offer.isApplicable = true
                        offer.rewardInfo?.productApiResponseDtoList?.forEach {
                            // isClaimed is set only here and only to true, so an offer already
                            // marked claimed stays claimed on later calls. One reward product with
                            // a positive previous quantity is enough.
                            if ((it.previousOrderQuantity ?: 0) > 0) {
                                offer.isClaimed = true
                            }
                        }
                    } else {
                        // isClaimed is left as it was when the threshold is not met.
                        offer.isApplicable = false
                    }
                }
            }
            // Returns the same list instance whose items were just changed, not a copy.
            return cartOffersData.cartOffers
        }
        return null
    }

    /**
     * Returns "" when the offer has no strip template; otherwise the template goes through
     * replaceDummyText.
     */
    fun getFreeProductStripText(cartValueModel: CartValueModel, cartOffer: CartOffersResponseModel.CartOffer): String {
        val stripText = cartOffer.lottieData?.stripText ?: return ""
        return replaceDummyText(stripText, cartOffer, cartValueModel)
    }

    /**
     * Splits offers by isApplicable: true goes to the first list and false to the second. An offer
     * whose flag is null lands in neither list but still counts toward the total size. With no
     * applicable offers, it uses the first non-applicable offer. When every offer is applicable,
     * it uses the after-claim text with product names from all offers. In a mixed cart, it uses
     * the reward text of the first non-applicable offer. Example: two true and one null gives 2 ≠
     * 3, so the mixed branch runs, finds no false offer and returns null.
     */
    fun getCashbackStripText(cartValueModel: CartValueModel, isCartChanged: Boolean = true): String? {
        val applicableOffers = cartValueModel.applicableOffers?.filter { it.isApplicable ?: false }.orEmpty()
        val notApplicableOffers = cartValueModel.applicableOffers?.filter { it.isApplicable == false }.orEmpty()
        if (applicableOffers.isNullOrEmpty()) {
            notApplicableOffers.firstOrNull()?.let {
                // When the cart is unchanged this uses the nudge fields; otherwise it uses the
                // reward-text fields. In each chain the cashback field wins, then product, then
                // charges-off, and only the last one falls back to "".
                val stripText = if (!isCartChanged) it.lottieData?.offerNudgeCashback ?: it.lottieData?.offerNudgeProduct ?: it.lottieData?.offerNudgeChargesOff.orEmpty() else it.lottieData?.rewardTextCashback ?: it.lottieData?.rewardTextProduct ?: it.lottieData?.rewardTextChargesOff.orEmpty()
                return replaceDummyText(stripText, it, cartValueModel)
            }
        } else if (cartValueModel.applicableOffers != null && applicableOffers.size == cartValueModel.applicableOffers?.size) {
            applicableOffers.firstOrNull()?.let {
                val stripText = it.lottieData?.afterClaimRewardCashback ?: it.lottieData?.afterClaimRewardProduct ?: it.lottieData?.afterClaimRewardChargesOff.orEmpty()
                return replaceDummyTextFromAllOffers(stripText, it, cartValueModel.applicableOffers, cartValueModel)
            }
        } else {
            notApplicableOffers.firstOrNull()?.let {
                val stripText = it.lottieData?.rewardTextCashback ?: it.lottieData?.rewardTextProduct ?: it.lottieData?.rewardTextChargesOff.orEmpty()
                return replaceDummyText(stripText, it, cartValueModel)
            }
        }
        return null
    }

    /**
     * Uses the first offer marked not applicable. Returns null when there is no such offer or when
     * the cart has no items; the return inside let leaves the method.
     */
    fun getShopForMoreStripText(cartValueModel: CartValueModel): String? {
        val cartOffer = cartValueModel.applicableOffers?.firstOrNull { it.isApplicable == false }
        cartOffer?.let {
            if ((cartValueModel.totalItems ?: 0) == 0) return null
            // Prefers the template with an amount; the template without an amount is used only
            // when that field is null.
            var stripText = it.lottieData?.actionTextWithAmount ?: it.lottieData?.actionTextWithoutAmount.orEmpty()
            val amount = it.actionInfo?.orderFrom
            val orderCategoryId = it.actionInfo?.categoryId
            if (stripText.contains("##amount") && amount != null) {
                // With categoryId, only in-category lines with positive quantity are summed.
                // Without it, every line is summed with no quantity filter. Example: orderFrom 300
                // and in-category lines of 2×50 and 1×80 sum to 180, so "##amount" becomes the
                // formatted 120.
                val productsPrices = if (orderCategoryId != null) cartValueModel.productPrices.filter { orderCategoryId.contains(it.categoryId) && it.productTotalQuantity > 0 } else cartValueModel.productPrices
                var totalPrice = 0.0
                productsPrices.forEach {
                    it.applicablePrices.forEach {
                        totalPrice += it.applicablePrice * it.quantity
                    }
                }
                val remainingAmount = amount - totalPrice
                stripText = stripText.replace("##amount", PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(remainingAmount))
            }
            // ##amount is already replaced at this point, so the amount that replaceDummyText
            // works out finds nothing left to replace.
            return replaceDummyText(stripText, it, cartValueModel)
        } ?: return null
    }

    /**
     * Prefers the first applicable offer; each branch inside that let returns. Only when no offer
     * is applicable does it fall through to the first offer overall and show its nudge text.
     */
    fun getCartOfferDialogText(cartValueModel: CartValueModel): String? {
        var cartOffer = cartValueModel.applicableOffers?.firstOrNull { it.isApplicable == true }
        var appliedText: String
        cartOffer?.let {
            val afterClaimRewardCashback = it.lottieData?.afterClaimRewardCashback ?: it.lottieData?.afterClaimRewardProduct ?: it.lottieData?.afterClaimRewardChargesOff.orEmpty()
            if (!it.actionInfo?.products.isNullOrEmpty()) {
                // Within the order amount range the reward counts as claimed
                val totalPrice = cartValueModel.totalProductActualPrice ?: 0.0
                // The range is inclusive on both ends, and a null orderTo means no upper bound.
                // Example: orderFrom 200 with orderTo null and a total of 250 returns the
                // after-claim text. A null orderFrom skips this check entirely.
                if (it.actionInfo?.orderFrom != null && (it.actionInfo?.orderFrom ?: 0.0) <= totalPrice && (it.actionInfo?.orderTo ?: Double.MAX_VALUE) >= totalPrice) {
                    return replaceDummyText(afterClaimRewardCashback, it, cartValueModel)
                }
                // Counts listed products that have no cart line with positive quantity. Example:
                // listed [A, B, C] with A at quantity 2 and B at quantity 0 gives 2, so the nudge
                // text is chosen.
                val remainingProducts = it.actionInfo?.products?.filter { cartValueModel.productPrices.filter { it.productTotalQuantity > 0 }.map { product -> product.productId }.contains(it.id) == false }?.count() ?: 0

                appliedText = if (remainingProducts > 0) {
                    it.lottieData?.offerNudgeCashback ?: it.lottieData?.offerNudgeProduct ?: it.lottieData?.offerNudgeChargesOff.orEmpty()
                } else {
                    afterClaimRewardCashback
                }
                return replaceDummyText(appliedText, it, cartValueModel)
            } else {
                appliedText = afterClaimRewardCashback
                return replaceDummyText(appliedText, it, cartValueModel)
            }

        }
        // The offer found here is not applicable: its flag is false or null, since no applicable
        // offer exists.
        cartOffer = cartValueModel.applicableOffers?.getOrNull(0)
        cartOffer?.let {
            // An empty cart gives null instead of a nudge.
            if ((cartValueModel.totalItems ?: 0) == 0) return null
            appliedText = it.lottieData?.offerNudgeCashback ?: it.lottieData?.offerNudgeProduct ?: it.lottieData?.offerNudgeChargesOff.orEmpty()
            return replaceDummyText(appliedText, it, cartValueModel)
        } ?: return null
    }

    /**
     * First works out remainingCount according to offerCondition, then replaces every token. Each
     * replace swaps all literal occurrences and is case-sensitive, so "##CategoryName" must match
     * exactly.
     */
    private fun replaceDummyText(originalText: String = "", cartOffer: CartOffersResponseModel.CartOffer, cartValueModel: CartValueModel): String {
        var newText = originalText
        var remainingCount = 0

        when (cartOffer.offerCondition) {
            // Counts cart lines in the offer's categories with positive quantity, not units.
            // Example: minCount 3 with two such lines gives a remaining count of 1. A null
            // minCount means 1.
            CartOffersEnum.CATEGORY_CONDITION, CartOffersEnum.AMOUNT_WITH_DELIVERY_PACKAGING -> {
                val productsPricesInfo = mutableListOf<CartValueModel.ProductPrices>()
                cartValueModel.productPrices.map {
                    if (cartOffer.actionInfo?.categoryId?.contains(it.categoryId) == true && it.productTotalQuantity > 0) {
                        productsPricesInfo.add(it)
                    }
                }
                val selectedCount = productsPricesInfo.count()
                val totalRequiredCount = cartOffer.actionInfo?.minCount ?: 1
                remainingCount = if (selectedCount < totalRequiredCount) {
                    totalRequiredCount - selectedCount
                } else {
                    0
                }
            }
            // Every listed product is required. Example: listed [A, B, C] with only A in the cart
            // gives 2. An empty or null product list makes containsAll true, so the count is 0.
            CartOffersEnum.PRODUCT_CONDITION_WITH_AND -> {
                val idList = cartValueModel.productPrices.filter { it.productTotalQuantity > 0 }.map { it.productId }
                val matchedCount = cartOffer.actionInfo?.products?.filter { idList.contains(it.id) }?.count() ?: 0
                val isAlreadyMatched = idList.containsAll(cartOffer.actionInfo?.products?.map { it.id } ?: listOf())
                remainingCount = if (isAlreadyMatched) {
                    0
                } else {
                    (cartOffer.actionInfo?.products?.count() ?: 0) - matchedCount
                }
            }
            // Needs minCount of the listed products. Example: minCount 2 with one product matched
            // gives 1. A result of zero or less shows as "".
            CartOffersEnum.PRODUCT_CONDITION_WITH_MIN_COUNT -> {
                val idList = cartValueModel.productPrices.filter { it.productTotalQuantity > 0 }.map { it.productId }
                val matchedCount = cartOffer.actionInfo?.products?.filter { idList.contains(it.id) }?.count() ?: 0
                val isAlreadyMatched = idList.containsAll(cartOffer.actionInfo?.products?.map { it.id } ?: listOf())
                remainingCount = if (isAlreadyMatched) {
                    0
                } else {
                    (cartOffer.actionInfo?.minCount ?: 1) - matchedCount
                }
            }
            // Compares minCount with totalItems. When the template has both ##amount and ##cb,
            // ##amount is filled here from orderFrom minus totalCartValueWithoutBenefitLimit.
            // Example: 500 − 420 gives the formatted 80. The later ##amount step then has nothing
            // to replace.
            CartOffersEnum.AMOUNT_CONDITION, CartOffersEnum.MIN_COUNT_CONDITION -> {
                val totalRequiredCount = cartOffer.actionInfo?.minCount ?: 1
                remainingCount = totalRequiredCount - (cartValueModel.totalItems ?: 0)
                if (originalText.contains("##amount") && originalText.contains("##cb")) {
                    newText = newText.replace("##amount", PriceUtils.getFormattedPriceAsStringWithRupeeSymbol((cartOffer.actionInfo?.orderFrom ?: 0.0) - (cartValueModel.totalCartValueWithoutBenefitLimit ?: 0.0)))
                }
            }
            else -> {
                // Also covers a null offerCondition.
                remainingCount = (cartOffer.actionInfo?.minCount ?: 1) - (cartValueModel.totalItems ?: 0)
            }
        }
        newText = newText.replace("##product", getCommaSeparatedProductNamesForDialog(cartOffer.rewardInfo?.productApiResponseDtoList))
        // A null discount renders as "0%".
        newText = newText.replace("##percentage", "${cartOffer.rewardInfo?.productDiscountPercent ?: 0}%")
        newText = newText.replace("##itemName", cartOffer.actionInfo?.products?.firstOrNull()?.displayName.orEmpty())
        // A count of zero or less becomes "", not "0".
        newText = newText.replace("##minCount", if (remainingCount > 0) remainingCount.toString() else "")
        newText = newText.replace("##CategoryName", cartOffer.actionInfo?.categoryName.orEmpty())

        // The first tier whose key is present decides. With categoryId: orderFrom, or 0 if null,
        // minus the priced total of in-category lines with positive quantity. Example: orderFrom
        // 400 and lines of 3×60 give 220. With no categoryId but an orderFrom: orderFrom minus the
        // priced total of every line. Otherwise: 0 minus totalCartValueWithoutBenefitLimit.
        val amount = cartOffer.actionInfo?.categoryId?.let {
            var totalPrice = 0.0
            val productsPrices = cartValueModel.productPrices.filter { it.categoryId in cartOffer.actionInfo?.categoryId.orEmpty() && it.productTotalQuantity > 0 }
            productsPrices.forEach {
                it.applicablePrices.forEach {
                    totalPrice += it.applicablePrice * it.quantity
                }
            }
            val orderFrom = cartOffer.actionInfo?.orderFrom ?: 0.0
            val remainingAmount = orderFrom - totalPrice
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(remainingAmount)
        } ?: cartOffer.actionInfo?.orderFrom?.let {
            var totalPrice = 0.0
            cartValueModel.productPrices.forEach {
                it.applicablePrices.forEach {
                    totalPrice += it.applicablePrice * it.quantity
                }
            }
            val remainingAmount = (cartOffer.actionInfo?.orderFrom ?: 0.0) - totalPrice
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(remainingAmount)
        } ?: PriceUtils.getFormattedPriceAsStringWithRupeeSymbol((cartOffer.actionInfo?.orderFrom ?: 0.0) - (cartValueModel.totalCartValueWithoutBenefitLimit ?: 0.0))
        newText = newText.replace("##amount", amount)
        newText = newText.replace("##cb", PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(cartOffer.rewardInfo?.flatCashback ?: 0.0))
        // Uses the cart's own labels when present and fixed English labels otherwise. A charge
        // that is not waived contributes "".
        val deliveryChargesText = if (cartOffer.rewardInfo?.deliveryChargeOff == true) cartValueModel.deliveryChargesText ?: "Delivery Charges" else ""
        val packagingChargesText = if (cartOffer.rewardInfo?.packagingChargeOff == true) cartValueModel.packagingChargesText ?: "Packaging Charges" else ""
        // When both charges are waived the labels are joined with " & ". When one is waived its
        // label appears alone, and when neither is waived ##fee becomes "".
        newText = if (cartOffer.rewardInfo?.deliveryChargeOff == true && cartOffer.rewardInfo?.packagingChargeOff == true) {
            newText.replace("##fee", "$deliveryChargesText & $packagingChargesText")
        } else {
            newText.replace("##fee", "$deliveryChargesText$packagingChargesText")
        }
        return newText
    }

    /**
     * The context is only checked for null, and null returns "". Uses the after-claim text of the
     * first applicable offer, or else the nudge text of the first offer. An empty or null offer
     * list gives "".
     */
    fun getNudgeTextForAdditionalBenefits(context: Context?, cartValueModel: CartValueModel): String {
        if (context != null) {
            val cartOffer = cartValueModel.applicableOffers?.firstOrNull { it.isApplicable == true }
            if (cartOffer != null) {
                val afterClaimRewardCashback = cartOffer.lottieData?.afterClaimRewardCashback
                        ?: cartOffer.lottieData?.afterClaimRewardProduct
                        ?: cartOffer.lottieData?.afterClaimRewardChargesOff.orEmpty()
                return replaceDummyText(afterClaimRewardCashback, cartOffer, cartValueModel)
            } else {
                // No applicable offer exists here, so this first offer's flag is false or null.
                val secondOffer = cartValueModel.applicableOffers?.firstOrNull() ?: return ""
                val offerNudgeCashback = secondOffer.lottieData?.offerNudgeCashback
                        ?: secondOffer.lottieData?.offerNudgeProduct
                        ?: secondOffer.lottieData?.offerNudgeChargesOff.orEmpty()
                return replaceDummyText(offerNudgeCashback, secondOffer, cartValueModel)
            }
        } else {
            return ""
        }
    }

    /**
     * Same selection and substitution as getNudgeTextForAdditionalBenefits; a change to one of
     * these three methods does not carry over to the others.
     */
    fun getNudgeTextForFreeProduct(context: Context?, cartValueModel: CartValueModel): String {
        if (context != null) {
            val cartOffer = cartValueModel.applicableOffers?.firstOrNull { it.isApplicable == true }
            if (cartOffer != null) {
                val afterClaimRewardCashback = cartOffer.lottieData?.afterClaimRewardCashback
                    ?: cartOffer.lottieData?.afterClaimRewardProduct
                    ?: cartOffer.lottieData?.afterClaimRewardChargesOff.orEmpty()
                return replaceDummyText(afterClaimRewardCashback, cartOffer, cartValueModel)
            } else {
                val secondOffer = cartValueModel.applicableOffers?.firstOrNull() ?: return ""
                val offerNudgeCashback = secondOffer.lottieData?.offerNudgeCashback
                    ?: secondOffer.lottieData?.offerNudgeProduct
                    ?: secondOffer.lottieData?.offerNudgeChargesOff.orEmpty()
                return replaceDummyText(offerNudgeCashback, secondOffer, cartValueModel)
            }
        } else {
            return ""
        }
    }

    /**
     * Same selection and substitution as getNudgeTextForAdditionalBenefits.
     */
    fun getNudgeTextForOrderCashback(context: Context?, cartValueModel: CartValueModel): String {
        if (context != null) {
            val cartOffer = cartValueModel.applicableOffers?.firstOrNull { it.isApplicable == true }
            if (cartOffer != null) {
                val afterClaimRewardCashback = cartOffer.lottieData?.afterClaimRewardCashback
                    ?: cartOffer.lottieData?.afterClaimRewardProduct
                    ?: cartOffer.lottieData?.afterClaimRewardChargesOff.orEmpty()
                return replaceDummyText(afterClaimRewardCashback, cartOffer, cartValueModel)
            } else {
                val secondOffer = cartValueModel.applicableOffers?.firstOrNull() ?: return ""
                val offerNudgeCashback = secondOffer.lottieData?.offerNudgeCashback
                    ?: secondOffer.lottieData?.offerNudgeProduct
                    ?: secondOffer.lottieData?.offerNudgeChargesOff.orEmpty()
                return replaceDummyText(offerNudgeCashback, secondOffer, cartValueModel)
            }
        } else {
            return ""
        }
    }

    /**
     * Works out remainingCount, ##amount and ##fee exactly as replaceDummyText does, but ##product
     * joins the reward names of every offer in allCartOffers. In the shown code it is called only
     * when every offer is applicable. Changes to the count or amount rules need to be made in both
     * functions.
     */
    private fun replaceDummyTextFromAllOffers(originalText: String = "", cartOffer: CartOffersResponseModel.CartOffer, allCartOffers: List<CartOffersResponseModel.CartOffer>?, cartValueModel: CartValueModel): String {
        var newText = originalText
        var remainingCount = 0

        when (cartOffer.offerCondition) {
            CartOffersEnum.CATEGORY_CONDITION, CartOffersEnum.AMOUNT_WITH_DELIVERY_PACKAGING -> {
                val productsPricesInfo = mutableListOf<CartValueModel.ProductPrices>()
                cartValueModel.productPrices.map {
                    if (cartOffer.actionInfo?.categoryId?.contains(it.categoryId) == true && it.productTotalQuantity > 0) {
                        productsPricesInfo.add(it)
                    }
                }
                val selectedCount = productsPricesInfo.count()
                val totalRequiredCount = cartOffer.actionInfo?.minCount ?: 1
                remainingCount = if (selectedCount < totalRequiredCount) {
                    totalRequiredCount - selectedCount
                } else {
                    0
                }
            }
            CartOffersEnum.PRODUCT_CONDITION_WITH_AND -> {
                val idList = cartValueModel.productPrices.filter { it.productTotalQuantity > 0 }.map { it.productId }
                val matchedCount = cartOffer.actionInfo?.products?.filter { idList.contains(it.id) }?.count() ?: 0
                val isAlreadyMatched = idList.containsAll(cartOffer.actionInfo?.products?.map { it.id } ?: listOf())
                remainingCount = if (isAlreadyMatched) {
                    0
                } else {
                    (cartOffer.actionInfo?.products?.count() ?: 0) - matchedCount
                }
            }
            CartOffersEnum.PRODUCT_CONDITION_WITH_MIN_COUNT -> {
                val idList = cartValueModel.productPrices.filter { it.productTotalQuantity > 0 }.map { it.productId }
                val matchedCount = cartOffer.actionInfo?.products?.filter { idList.contains(it.id) }?.count() ?: 0
                val isAlreadyMatched = idList.containsAll(cartOffer.actionInfo?.products?.map { it.id } ?: listOf())
                remainingCount = if (isAlreadyMatched) {
                    0
                } else {
                    (cartOffer.actionInfo?.minCount ?: 1) - matchedCount
                }
            }
            CartOffersEnum.AMOUNT_CONDITION, CartOffersEnum.MIN_COUNT_CONDITION -> {
                val totalRequiredCount = cartOffer.actionInfo?.minCount ?: 1
                remainingCount = totalRequiredCount - (cartValueModel.totalItems ?: 0)
                if (originalText.contains("##amount") && originalText.contains("##cb")) {
                    newText = newText.replace("##amount", PriceUtils.getFormattedPriceAsStringWithRupeeSymbol((cartOffer.actionInfo?.orderFrom ?: 0.0) - (cartValueModel.totalCartValueWithoutBenefitLimit ?: 0.0)))
                }
            }
            else -> {
                remainingCount = (cartOffer.actionInfo?.minCount ?: 1) - (cartValueModel.totalItems ?: 0)
            }
        }

        // Get product names from ALL cart offers instead of just this specific one
        newText = newText.replace("##product", getCommaSeparatedProductNamesFromAllCartOffers(allCartOffers))
        // Percentage, item name and category still come only from the chosen offer, not from all
        // offers.
        newText = newText.replace("##percentage", "${cartOffer.rewardInfo?.productDiscountPercent ?: 0}%")
        newText = newText.replace("##itemName", cartOffer.actionInfo?.products?.firstOrNull()?.displayName.orEmpty())
        newText = newText.replace("##minCount", if (remainingCount > 0) remainingCount.toString() else "")
        newText = newText.replace("##CategoryName", cartOffer.actionInfo?.categoryName.orEmpty())

        // Same three-tier amount as in replaceDummyText.
        val amount = cartOffer.actionInfo?.categoryId?.let {
            var totalPrice = 0.0
            val productsPrices = cartValueModel.productPrices.filter { it.categoryId in cartOffer.actionInfo?.categoryId.orEmpty() && it.productTotalQuantity > 0 }
            productsPrices.forEach {
                it.applicablePrices.forEach {
                    totalPrice += it.applicablePrice * it.quantity
                }
            }
            val orderFrom = cartOffer.actionInfo?.orderFrom ?: 0.0
            val remainingAmount = orderFrom - totalPrice
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(remainingAmount)
        } ?: cartOffer.actionInfo?.orderFrom?.let {
            var totalPrice = 0.0
            cartValueModel.productPrices.forEach {
                it.applicablePrices.forEach {
                    totalPrice += it.applicablePrice * it.quantity
                }
            }
            val remainingAmount = (cartOffer.actionInfo?.orderFrom ?: 0.0) - totalPrice
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(remainingAmount)
        } ?: PriceUtils.getFormattedPriceAsStringWithRupeeSymbol((cartOffer.actionInfo?.orderFrom ?: 0.0) - (cartValueModel.totalCartValueWithoutBenefitLimit ?: 0.0))
        newText = newText.replace("##amount", amount)
        newText = newText.replace("##cb", PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(cartOffer.rewardInfo?.flatCashback ?: 0.0))
        val deliveryChargesText = if (cartOffer.rewardInfo?.deliveryChargeOff == true) cartValueModel.deliveryChargesText ?: "Delivery Charges" else ""
        val packagingChargesText = if (cartOffer.rewardInfo?.packagingChargeOff == true) cartValueModel.packagingChargesText ?: "Packaging Charges" else ""
        newText = if (cartOffer.rewardInfo?.deliveryChargeOff == true && cartOffer.rewardInfo?.packagingChargeOff == true) {
            newText.replace("##fee", "$deliveryChargesText & $packagingChargesText")
        } else {
            newText.replace("##fee", "$deliveryChargesText$packagingChargesText")
        }
        return newText
    }

    /**
     * Ignores offerCondition. The three blocks below run in order and each one overwrites
     * remainingCount, so a non-null minCount with a product list decides the final count.
     */
    fun replaceInterstitialOfferDummyText(originalText: String = "", interstitialOffer: CartOffersResponseModel.CartOffer, cartValueModel: CartValueModel): String {
        // offerCondition is never read here, so the template's tokens are filled from whichever
        // actionInfo fields are present.
        var newText = originalText
        var remainingCount = 0

        // Handle category-based interstitial offers
        interstitialOffer.actionInfo?.categoryId?.let { categoryIds ->
            val productsPricesInfo = cartValueModel.productPrices.filter { it.categoryId in categoryIds && it.productTotalQuantity > 0 }
            // Counts matching lines, not units. Example: minCount 2 with one in-category line
            // gives 1.
            val selectedCount = productsPricesInfo.count()
            val totalRequiredCount = interstitialOffer.actionInfo?.minCount ?: 1
            remainingCount = if (selectedCount < totalRequiredCount) {
                totalRequiredCount - selectedCount
            } else {
                0
            }
        }

        // Handle product-based interstitial offers
        interstitialOffer.actionInfo?.products?.let { products ->
            if (products.isNotEmpty()) {
                // Runs whenever products are listed and replaces the category count. Example:
                // listed [A, B] with A in the cart gives 1.
                val idList = cartValueModel.productPrices.filter { it.productTotalQuantity > 0 }.map { it.productId }
                val matchedCount = products.filter { idList.contains(it.id) }.count()
                val isAlreadyMatched = idList.containsAll(products.map { it.id })
                remainingCount = if (isAlreadyMatched) {
                    0
                } else {
                    products.count() - matchedCount
                }
            }
        }

        // Handle min count interstitial offers
        interstitialOffer.actionInfo?.minCount?.takeIf { !interstitialOffer.actionInfo?.products.isNullOrEmpty() }?.let { minCount ->
            val idList = cartValueModel.productPrices.filter { it.productTotalQuantity > 0 }.map { it.productId }
            // Runs only when products are listed. Without them the count from the blocks above
            // stays.
            val matchedCount = interstitialOffer.actionInfo?.products?.filter { idList.contains(it.id) }?.count() ?: 0
            // An empty product list never gets here because of the takeIf above.
            val isAlreadyMatched = idList.containsAll(interstitialOffer.actionInfo?.products?.map { it.id } ?: listOf())
            remainingCount = if (isAlreadyMatched) {
                0
            } else {
                // Example: minCount 2 with listed [A, B, C] and only A in the cart gives 1, which
                // replaces the 2 from the block above.
                minCount - matchedCount
            }
        }

        // Names come from this offer's own reward products only.
        newText = newText.replace("##product", getCommaSeparatedProductNamesForDialog(interstitialOffer.rewardInfo?.productApiResponseDtoList))
        newText = newText.replace("##percentage", "${interstitialOffer.rewardInfo?.productDiscountPercent ?: 0}%")
        newText = newText.replace("##itemName", interstitialOffer.actionInfo?.products?.firstOrNull()?.displayName.orEmpty())
        newText = newText.replace("##minCount", if (remainingCount > 0) remainingCount.toString() else "")
        newText = newText.replace("##CategoryName", interstitialOffer.actionInfo?.categoryName.orEmpty())

        // Same three tiers as replaceDummyText, except that no ##cb case fills ##amount early.
        val amount = interstitialOffer.actionInfo?.categoryId?.let {
            var totalPrice = 0.0
            // Unlike replaceDummyText, this category sum has no productTotalQuantity filter, so
            // every line in the listed categories is added.
            val productsPrices = cartValueModel.productPrices.filter { it.categoryId in interstitialOffer.actionInfo?.categoryId.orEmpty() }
            productsPrices.forEach {
                it.applicablePrices.forEach {
                    totalPrice += it.applicablePrice * it.quantity
                }
            }
            val orderFrom = interstitialOffer.actionInfo?.orderFrom ?: 0.0
            val remainingAmount = orderFrom - totalPrice
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(remainingAmount)
        } ?: interstitialOffer.actionInfo?.orderFrom?.let {
            var totalPrice = 0.0
            cartValueModel.productPrices.forEach {
                it.applicablePrices.forEach {
                    totalPrice += it.applicablePrice * it.quantity
                }
            }
            val remainingAmount = (interstitialOffer.actionInfo?.orderFrom ?: 0.0) - totalPrice
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(remainingAmount)
        } ?: PriceUtils.getFormattedPriceAsStringWithRupeeSymbol((interstitialOffer.actionInfo?.orderFrom ?: 0.0) - (cartValueModel.totalCartValueWithoutBenefitLimit ?: 0.0))
        newText = newText.replace("##amount", amount)
        newText = newText.replace("##cb", PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(interstitialOffer.rewardInfo?.flatCashback ?: 0.0))
        val deliveryChargesText = if (interstitialOffer.rewardInfo?.deliveryChargeOff == true) cartValueModel.deliveryChargesText ?: "Delivery Charges" else ""
        val packagingChargesText = if (interstitialOffer.rewardInfo?.packagingChargeOff == true) cartValueModel.packagingChargesText ?: "Packaging Charges" else ""
        newText = if (interstitialOffer.rewardInfo?.deliveryChargeOff == true && interstitialOffer.rewardInfo?.packagingChargeOff == true) {
            newText.replace("##fee", "$deliveryChargesText & $packagingChargesText")
        } else {
            newText.replace("##fee", "$deliveryChargesText$packagingChargesText")
        }
        return newText
    }

    /**
     * An empty value shows nothing and leaves dialog unchanged. Each call builds a new Dialog and
     * points the field at it; a dialog already on screen is not closed here.
     */
    fun showDialog(activity: Activity, showOfferValue: String) {
        if (showOfferValue.isNotEmpty()) {
            val currentDialog = Dialog(activity)
            dialog = currentDialog
            // Inflated with no parent; setContentView attaches it below.
            val contentView = activity.layoutInflater.inflate(R.layout.cart_offer_applied, null)
            // A transparent window background means only the inflated layout's own background is
            // visible.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val doneButton = contentView.findViewById<TextView>(R.id.btn_done)
            val descTextView = contentView.findViewById<TextView>(R.id.tv_desc)
            descTextView.setPriceTextWithHtml(showOfferValue)
            doneButton.setOnClickListener {
                // Cancels the dialog this call created, not whatever the field holds by the time
                // the button is pressed.
                currentDialog.cancel()
            }
            // The identity check keeps an older dialog's dismissal from clearing the reference to
            // a newer one. Cancelling also fires this listener.
            currentDialog.setOnDismissListener {
                if (dialog === currentDialog) dialog = null
            }
            dialog?.setCancelable(true)
            dialog?.setContentView(contentView)
            dialog?.show()
        }
    }

    /**
     * Does nothing when no dialog is held. Otherwise the dismiss listener then clears the field.
     */
    fun cancelDialog() {
        dialog?.cancel()
    }

    /**
     * Joins names in readable form: [A] gives "A", [A, B] gives "A & B", and [A, B, C] gives "A, B
     * & C". Null names become empty strings, and a null or empty list gives "".
     */
    fun getCommaSeparatedProductNamesForDialog(products: List<ProductResponseModel.Category.Product>?) =
        if (!products.isNullOrEmpty()) {
            when (products.size) {
                1 -> products[0].displayName.orEmpty()
                2 -> "${products[0].displayName.orEmpty()} & ${products[1].displayName.orEmpty()}"
                else -> "${
                    products.dropLast(1).joinToString(separator = ", ") {
                        it.displayName.orEmpty()
                    }
                } & ${products.last().displayName.orEmpty()}"
            }
        } else {
            ""
        }

    fun getCommaSeparatedProductNamesFromAllCartOffers(cartOffers: List<CartOffersResponseModel.CartOffer>?): String {
        return if (cartOffers.isNullOrEmpty()) {
            ""
        } else {
            // Starts empty so that offers without names leave no stray separator.
            var combinedNames = ""
            // Each offer adds its own list followed by ", ". An offer with no reward products
            // adds nothing; offers [A, B], [], [C] give "A & B, C".
            cartOffers.forEach { offer ->
                val names = getCommaSeparatedProductNamesForDialog(offer.rewardInfo?.productApiResponseDtoList)
                // Each non-empty name group is added with a trailing ", ".
                if (names.isNotEmpty()) combinedNames += names + ", "
            }
            // Strips one trailing separator; if no offer had reward names the result is "".
            combinedNames.removeSuffix(", ")
        }
    }
}
