/*
 * Declares the Retrofit GET call that loads the customer product list as a GreatBackend, sending
 * an auth header and a screen query.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import app.velronia.`in`.countrydelight.products.data.models.GreatBackend

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RapidNetworkingService {
    @GET("v1/customer/products")
    suspend fun getProducts(
        @Header("Authorization") authToken: String?,
        @Query("screen") screenName: String?
    ): GreatBackend


}
