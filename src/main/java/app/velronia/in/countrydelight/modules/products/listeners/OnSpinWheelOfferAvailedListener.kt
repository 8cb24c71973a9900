/*
 * Spin-wheel offer callbacks, all no-op by default: a price refresh that may add to cart, and
 * rapid-cart events keyed by product id, one carrying the unlocked spin's new PriceInfo.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import java.math.BigInteger

interface OnSpinWheelOfferAvailedListener {
    fun onSpinWheelUpdatePrice(addToCart: Boolean) {}
    fun onSpinWheelUnlockedAndUpdateRapidPrice(productId: Long, spinId: BigInteger, spinName: String, newPriceInfo: ProductResponseModel.Category.Product.PriceInfo) {}
    fun onSpinWheelClickedRapid(productId: Long, offerNames: String, spinName: String) {}
    fun onSpinWheelAddToRapidCart(productId: Long) {}
}
