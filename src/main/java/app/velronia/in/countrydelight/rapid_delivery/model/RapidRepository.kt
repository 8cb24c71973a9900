/*
 * Forwards product lookups to RapidNetworkingService with no caching or error handling.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import app.velronia.`in`.countrydelight.products.data.models.GreatBackend
import app.velronia.`in`.countrydelight.rapid_delivery.RapidNetworkingService

class RapidRepository(
    private val rapidNetworkingService: RapidNetworkingService
){
    /**
     * Nulls pass through unchanged, and service exceptions propagate to the caller.
     */
    suspend fun fetchProducts(date: String?, customSkuId: String?) : GreatBackend {
        return rapidNetworkingService.getProducts(date, customSkuId)
    }
}
