/*
 * Gathers the product-card and cart callbacks the product screens raise: quantity changes, add and
 * minus taps, charge removal and info, variants, combos, spin wheel, subscriptions, banners and
 * navigation. All methods have empty default bodies, so an implementer overrides only what its
 * screen uses, and events it does not override are silently dropped.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.InterstitialConfigAppDTO
import app.velronia.`in`.countrydelight.modules.products.data.models.OrderChargesDetailsModel
import app.velronia.`in`.countrydelight.modules.products.data.models.PlpCategoryBannerResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommTypeEnum

interface OnProductClickListener {
    /**
     * Passes a caller-supplied action that the implementer may invoke after handling the new
     * quantity.
     */
    fun onProductQuantityChange(quantity: Int, productModel: ProductResponseModel.Category.Product, action: () -> Unit) {}
    /**
     * Both flags default to false, so callers that omit them report an ordinary add.
     */
    fun onAddClick(quantity: Int, productModel: ProductResponseModel.Category.Product, isRecommended: Boolean = false, isFromRecommendedCategory: Boolean = false) {}
    fun onChargesRemoveClick(model: OrderChargesDetailsModel.OrderChargesDetails) {}
    /**
     * isGst is nullable yet defaults to false, so implementers must handle an explicit null apart
     * from false; appliedSlab may also be null.
     */
    fun onChargeInfoClick(appliedSlab: ExtraChargesResponseModel.Charges.Slabs?, isGst: Boolean? = false) {}
    fun onAddOrRemoveClick(quantity: Int, productModel: ProductResponseModel.Category.Product) {}
    fun onComboClick(productModel: ProductResponseModel.Category.Product) {}
    fun onSpinWheelClick(productModel: ProductResponseModel.Category.Product) {}
    fun onVariantClick(productModel: ProductResponseModel.Category.Product) {}
    fun onBuyMembershipLayoutClick() {}
    fun publishClickStreamEvent(productModel: ProductResponseModel.Category.Product) {}
    fun onVariantSelection(model: ProductResponseModel.Category.Product) {}
    fun onQualityReportClick(productModel: ProductResponseModel.Category.Product) {}
    fun onOzonisationChargeClick(model: OrderChargesDetailsModel.OrderChargesDetails) {}
    fun onKnowMoreClick(productModel: ProductResponseModel.Category.Product) {}
    fun onViewAllClick(model: ProductResponseModel.Category.Product) {}
    fun onInfoClick() {}
    /**
     * When the caller passes nothing, the type defaults to MILK_SUB_OFFER_INTERSTITIAL and the
     * position to -1.
     */
    fun onRecommendedProductAddClick(productModel: ProductResponseModel.Category.Product, type: RecommTypeEnum = RecommTypeEnum.MILK_SUB_OFFER_INTERSTITIAL, position: Int = -1) {}
    fun onMinusClick(quantity: Int, productModel: ProductResponseModel.Category.Product, isRecommended: Boolean = false) {}
    fun onSubscriptionClick(productModel: ProductResponseModel.Category.Product, isRecommended: Boolean = false, isSubscribe: Boolean = false) {}
    fun onSingleDayBannerClick(model: ProductResponseModel.Category.Product, ourPrice: String? = null) { }
    fun onViewMoreProductsClick(model: InterstitialConfigAppDTO.ViewMoreData?){}
    fun onNavigationCLick(model: PlpCategoryBannerResponseModel.CategoryDataList.BannerList.CategoryBannerList) {}
}
