/*
 * Exposes product-related endpoints of ApiService as flows of ApiState results. One ApiService
 * instance is built when the repository is constructed, and every method uses it. Each method
 * passes its arguments unchanged to a single ApiService call, wrapped in a lambda given to
 * toResultFlow, which builds the returned flow. The service is the only state the repository
 * keeps, so the methods need no particular call order.
 */
package app.velronia.`in`.countrydelight.modules.products.repository

import app.velronia.`in`.countrydelight.modules.products.models.PlpWidgetModel
import app.velronia.`in`.countrydelight.modules.products.models.ProductDetailsRequestModel
import app.velronia.`in`.countrydelight.modules.products.models.ProductDetailsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.models.RecommendedProductsResponseModel
import app.velronia.`in`.countrydelight.modules.products.models.ReferralDataModel
import app.velronia.`in`.countrydelight.modules.products.models.SubscriptionListResponseModel
import app.velronia.`in`.countrydelight.modules.products.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.models.WidgetRequestModel
import app.velronia.`in`.countrydelight.modules.products.models.WidgetResponseModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiService
import app.velronia.`in`.countrydelight.retrofit.ApiState
import app.velronia.`in`.countrydelight.retrofit.toResultFlow

import kotlinx.coroutines.flow.Flow

class ProductRepository {
    /**
     * Built once per ProductRepository instance. Each new repository calls ApiClient.getClient()
     * and create again, so it gets its own service object.
     */
    private val apiService: ApiService = ApiClient.getClient().create(ApiService::class.java)

    /**
     * customSKUId defaults to null. Callers that omit it send null to getProducts along with the
     * token and date.
     */
    suspend fun getProductsFromApi(
        token: String?,
        date: String?,
        customSKUId: String? = null
    ): Flow<ApiState<ProductResponseModel>> {
        return toResultFlow {
            apiService.getProducts(token, date, customSKUId)
        }
    }

    /**
     * The request model may be null. It is forwarded as it is, with no validation at this layer.
     */
    suspend fun getProductDetailsApi(
        token: String?,
        model: ProductDetailsRequestModel?
    ): Flow<ApiState<ProductDetailsResponseModel>> {
        return toResultFlow {
            apiService.getProductDetails(token, model)
        }
    }

    suspend fun getRecommendedProductsApi(
        token: String?,
        productIdList: List<Int>?,
        date: String?
    ): Flow<ApiState<RecommendedProductsResponseModel>> {
        return toResultFlow {
            apiService.getRecommendedProducts(token, productIdList, date)
        }
    }

    suspend fun getSubscriptionForDateApi(
        token: String?,
        date: String?,
        isFutureOnetimeRequired: Boolean
    ): Flow<ApiState<SubscriptionResponseModel>> {
        return toResultFlow {
            apiService.getSubscriptionForDate(token, date, isFutureOnetimeRequired)
        }
    }

    suspend fun getSubscriptionListApi(
        token: String?
    ): Flow<ApiState<SubscriptionListResponseModel>> {
        return toResultFlow {
            apiService.getSubscriptionList(token)
        }
    }

    suspend fun getWidgetsApi(
        token: String?,
        model: WidgetRequestModel?
    ): Flow<ApiState<WidgetResponseModel>> {
        return toResultFlow {
            apiService.getWidgets(token, model)
        }
    }

    suspend fun getCarouselData(
        token: String?
    ): Flow<ApiState<PlpWidgetModel>> {
        return toResultFlow {
            apiService.getCarouselData(token)
        }
    }

    /**
     * isTrialPlan defaults to false but is nullable. Passing null explicitly sends null rather
     * than false to getVIPInterstitialData. Both Double amounts are forwarded with no rounding or
     * range checks.
     */
    suspend fun getVIPInterstitialData(
        token: String?,
        actualMembershipBenefit: Double,
        discount: Double,
        isTrialPlan: Boolean? = false
    ): Flow<ApiState<VIPInterstitialResponseModel>> {
        return toResultFlow {
            apiService.getVIPInterstitialData(
                token,
                actualMembershipBenefit,
                discount,
                isTrialPlan
            )
        }
    }

    /**
     * productId is a String here, while getRecommendedProductsApi takes product IDs as Int. An Int
     * ID, such as 42, must therefore be converted to "42" before calling.
     */
    suspend fun getReferralData(
        token: String?,
        productId: String?,
        cityId: String?
    ): Flow<ApiState<ReferralDataModel>> {
        return toResultFlow {
            apiService.getReferralData(token, productId, cityId)
        }
    }
}
