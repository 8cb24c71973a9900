/*
 * Builds Paging 3 pagers for three rapid-delivery lists, all with the same page settings. Each
 * Pager gets a factory lambda, so the library makes a fresh paging source whenever the data is
 * invalidated or refreshed. The two injected UserRestService instances differ by qualifier: the
 * rapid pagers use the @RapidAuthService one, and the order pager uses the plain one.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.repository

import androidx.compose.runtime.MutableState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.qualifier.RapidAuthService
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.rapid_delivery.paginSource.OrderPagingSource
import app.velronia.`in`.countrydelight.rapid_delivery.paginSource.RapidPagingSource
import app.velronia.`in`.countrydelight.rapid_delivery.paginSource.RapidSearchPagingSource
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSearchViewModel
import javax.inject.Inject

class RapidPagingRepository @Inject constructor(
    @RapidAuthService private val rapidApiService: UserRestService,
    private val apiService: UserRestService
) {
    /**
     * helpSection is passed to each new OrderPagingSource, so the caller's Compose state and the
     * source share one object across refreshes.
     */
    fun getOrderListPager(helpSection: MutableState<DeliveryDataModel.Deliveries.HelpSection?>): Pager<Int, Any> {

        // Loads 10 items at first and per page; a prefetchDistance of 1 requests the next page
        // only when the reader is within one item of the loaded end.
        return Pager(PagingConfig(pageSize = 10, prefetchDistance = 1, initialLoadSize = 10),
        ) { OrderPagingSource(apiService, helpSection) }
    }

    fun getRapidOrderListPager(): Pager<Int, Any> {

        return Pager(PagingConfig(pageSize = 10, prefetchDistance = 1, initialLoadSize = 10),
        ) { RapidPagingSource(rapidApiService) }
    }

    /**
     * The factory captures query, intentData and the view model, so every source made after an
     * invalidation reuses them; a different query needs a new Pager.
     */
    fun getRapidSearchListPager(query: String, intentData: List<RapidSubsModel>, rapidSearchViewModel: RapidSearchViewModel): Pager<Int, RapidSubsModel> {
        // A new search source per query; hits are matched against the products the screen was opened with.
        return Pager(PagingConfig(pageSize = 10, prefetchDistance = 1, initialLoadSize = 10),
        ) {
            // The search source pages RapidSubsModel rows taken from intentData.
            @Suppress("UNCHECKED_CAST")
            RapidSearchPagingSource(query, intentData, rapidApiService, rapidSearchViewModel) as PagingSource<Int, RapidSubsModel>
        }
    }
}
