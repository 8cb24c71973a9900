/*
 * Prices a quantity of a product under a limited offer. Units up to the remaining offer quantity
 * cost the offer price, and any units beyond it cost the retail price. Two overloads apply this
 * rule to two different ProductModel types. Both return 0.0 for a null product or for a quantity
 * of zero or less.
 */
package app.velronia.`in`.countrydelight.modules.products.utils

import app.velronia.`in`.countrydelight.products.ProductModel

object SubscriptionUtils {
    fun calculateChuPrice(quantity: Int, productModel: ProductModel?): Double {
        if (productModel == null) return 0.0

        var price = 0.0
        if (quantity > 0) {
            if (productModel.price_info.remaining_offer_quantity > 0) {
                // Example: 5 units with 3 left on offer at 20 and a retail price of 25 give 3*20 +
                // 2*25 = 110.
                if (quantity > productModel.price_info.remaining_offer_quantity) {
                    // Offer price up to the remaining offer quantity, retail price for the rest
                    price =
                        productModel.price_info.remaining_offer_quantity.toDouble() * productModel.price_info.offer_price + (quantity - productModel.price_info.remaining_offer_quantity).toDouble() * productModel.price_info.retail_price
                } else {
                    price =
                        productModel.price_info.offer_price.toDouble() * quantity
                }
            } else {
                price =
                    productModel.price_info.offer_price.toDouble() * quantity
            }
        }
        return price
    }

    // The same rule for the data-layer product model, which carries its own PriceModel
    fun calculateChuPrice(quantity: Int, productModel: app.velronia.`in`.countrydelight.products.data.models.ProductModel?): Double {
        if (productModel == null || quantity <= 0) return 0.0
        val info = productModel.price_info
        // This holds only when the offer covers part of the quantity; with no offer left, or
        // enough to cover every unit, the whole quantity uses the offer price.
        return if (info.remaining_offer_quantity in 1 until quantity)
            info.remaining_offer_quantity * info.offer_price + (quantity - info.remaining_offer_quantity) * info.retail_price
        else info.offer_price * quantity
    }
}
