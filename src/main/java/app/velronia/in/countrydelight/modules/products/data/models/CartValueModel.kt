/*
 * Holds a snapshot of cart pricing totals, with a per-product price breakdown, as mutable
 * Parcelable data that can travel in an Android Bundle or Intent. Every property has a default, so
 * an empty model can be built first and its fields set afterwards. Most totals are nullable
 * Doubles that start at 0.0, so a reader must still handle null if a caller sets one, while the
 * extra-charge totals are non-null.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only the primary-constructor properties, so each property type
 * must be one it can write; that is why the nested classes below are Parcelable too.
 */
@Parcelize
data class CartValueModel(
    var totalMRP: Double? = 0.0,
    var totalProductActualPrice: Double? = 0.0,
    var totalOfferZoneProductActualPrice: Double? = 0.0,
    var totalProductMRP: Double? = 0.0,
    var totalCartValue: Double? = 0.0,
    var totalCartWithOutLodValue: Double? = 0.0,
    var totalQuantity: Int? = 0,
    var totalItems: Int? = 0,
    var totalMinOrderCharges: Double? = 0.0,
    var showPriceChangeToast: Boolean? = false,
    var remainingMembershipBenefit: Double? = 0.0,
    var totalAmountToPay: Double? = 0.0,
    var isDeliveryChargeDeductedFromBenefit: Boolean? = false,
    var isPackagingChargeDeductedFromBenefit: Boolean? = false,
    var membershipBenefit: Double? = 0.0,
    var toastData: ToastData? = null,
    var discount: Double? = 0.0,
    var totalItemSavings: Double? = 0.0,
    var productPrices: ArrayList<ProductPrices> = arrayListOf(),
    var showVIPInterstitial: Boolean? = false,
    var membershipBenefitRequired: Double? = 0.0,
    var totalCartValueWithoutBenefitLimit: Double? = 0.0,
    var isCustomerMember: Boolean? = false,
    var cartDiscount: Double? = 0.0,
    var applicableOffers: List<CartOffersResponseModel.CartOffer>? = null,
    var deliveryChargesText: String? = null,
    var packagingChargesText: String? = null,
    var applicableSlabChargesOnCart: ArrayList<ExtraChargesResponseModel.Charges.Slabs> = arrayListOf(),
    var applicableUnitChargesOnCart: MutableSet<ExtraChargesResponseModel.Charges> = mutableSetOf(),
    var totalExtraCharges: Double = 0.0,
    var totalExtraChargesMRP: Double = 0.0,
    var totalUnitCharges: Double = 0.0,
    var totalUnitChargesMRP: Double = 0.0,
    var totalPackagingCharges: Double? = 0.0,
    var totalDeliveryCharges: Double? = 0.0,
    var chargedVIPDailyMRP: Double? = null,
    var chargedVIPDailySellingPrice: Double? = null
) : Parcelable {

    // Every field is nullable with a default, so the default instance carries 0.0 prices and an
    // empty message rather than null.
    @Parcelize
    data class ToastData(
        var oldPrice: Double? = 0.0,
        var newPrice: Double? = 0.0,
        var message: String? = ""
    ) : Parcelable

    // Nothing here links totalProductPrice or productTotalQuantity to the applicablePrices
    // entries, so whatever fills this model must keep them consistent.
    @Parcelize
    data class ProductPrices(
        var productId: Int = 0,
        var categoryId: Int = 0,
        var mrp: Double = 0.0,
        var productTotalQuantity: Int = 0,
        var applicablePrices: ArrayList<ApplicablePrice> = arrayListOf(),
        var totalProductPrice: Double = 0.0,
        var totalApplicableUnitChargeOnProduct: Double=0.0,
        var totalAppliedUnitChargeOnProduct :Double =0.0
    ) : Parcelable {

        /**
         * Each entry pairs one price with a quantity, so a single product can carry several prices
         * at once.
         */
        @Parcelize
        data class ApplicablePrice(
            var applicablePrice: Double = 0.0,
            var quantity: Int = 0
        ) : Parcelable
    }
}
