package app.velronia.`in`.countrydelight.modules.products.view.adapters

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener

/**
 * Cards of the products recommended with the product mainProductId on the product list: the
 * product cards of PastOrderProductsAdapter, each add reported as a recommended add.
 */
class ProductRecommendationAdapter(
    list: List<ProductResponseModel.Category.Product>,
    listener: OnProductClickListener,
    val mainProductId: Int? = null,
    screenName: String? = null
) : PastOrderProductsAdapter(list, listener, fromRecommended = true, screenName = screenName)
