/*
 * Fetches search-product and all-subscription data from the injected user service. Each call is
 * wrapped by toResponse into a Flow of Result, so callers collect a success or failure instead of
 * handling the raw service call. Both methods are suspend functions, and the repository holds no
 * state of its own.
 */
package app.velronia.`in`.countrydelight.modules.filter_product.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.filter_product.data.models.SearchProductModel
import app.velronia.`in`.countrydelight.products.data.models.PlanSubscriptionResponseModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ProductFilterRepository @Inject constructor(
    private val userService: UserRestService
) {

    suspend fun getSearchProductData(): Flow<Result<SearchProductModel>> =
        toResponse { userService.getSearchProducts() }

    suspend fun getAllSubsData(): Flow<Result<PlanSubscriptionResponseModel>> =
        toResponse { userService.getAllSubs() }
}
