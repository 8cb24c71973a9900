/*
 * Requests prices for other-day cart products. It gathers the cart product ids in list order and
 * asks the repository for them at the day-after-tomorrow date derived from orderDate. It then
 * hands each emitted result to PricesForOtherDayCollector.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils

suspend fun ProductViewModel.getPricesForOtherDayProducts(listOtherDayCartProduct: ArrayList<ProductResponseModel.Category.Product>) {
    val ids = ArrayList<Int>()
    listOtherDayCartProduct.forEach {
        ids.add(it.id)
    }
    val callProcessor = repository.getProductsFromApiForOtherDay(
        DateTimeUtils.getDayAfterTomorrowDateAsString(orderDate), ids
    )

    // collect suspends the caller until the repository flow finishes.
    callProcessor.collect(PricesForOtherDayCollector(this))
}
