/*
 * Declares two callbacks that each receive a product model with its list position, one named for
 * decrementing and one for incrementing.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.listeners

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

interface GamificationExpressCheckoutProductListener {

    fun onMinus(model: ProductResponseModel.Category.Product, position: Int)
    fun onPlus(model: ProductResponseModel.Category.Product, position: Int)

}
