/*
 * Wraps an error flag around search results: a nullable product list, each product with id and
 * name, and a count defaulting to zero.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class RapidSearchResponseModel(
    val error:Boolean,
    val data:RapidSearchModel
) {
    data class RapidSearchModel(
        val products: List<SearchProducts>?,
        val count:Long = 0
    ) {
        data class SearchProducts(val id: Long, val name: String)
    }
}
