package app.velronia.`in`.countrydelight.rapid_delivery.repository

import androidx.compose.runtime.MutableState
import androidx.paging.Pager
import androidx.paging.PagingConfig

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.qualifier.RapidAuthService
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.rapid_delivery.paginSource.OrderPagingSource
import app.velronia.`in`.countrydelight.rapid_delivery.paginSource.RapidPagingSource
import javax.inject.Inject

class RapidPagingRepository @Inject constructor(
    @RapidAuthService private val rapidApiService: UserRestService,
    private val apiService: UserRestService
) {
    fun getOrderListPager(helpSection: MutableState<DeliveryDataModel.Deliveries.HelpSection?>): Pager<Int, Any> {

        // Pages of 10, with prefetchDistance 1, so the next page is requested only when the list
        // nears its last loaded item. The lambda builds a new source each time, because Paging
        // needs a fresh one after every invalidation.
        return Pager(PagingConfig(pageSize = 10, prefetchDistance = 1, initialLoadSize = 10),
        ) { OrderPagingSource(apiService, helpSection) }
    }

    fun getRapidOrderListPager(): Pager<Int, Any> {

        // Same paging setup as getOrderListPager, but it reads through the rapid-auth service.
        return Pager(PagingConfig(pageSize = 10, prefetchDistance = 1, initialLoadSize = 10),
        ) { RapidPagingSource(rapidApiService) }
    }

}
