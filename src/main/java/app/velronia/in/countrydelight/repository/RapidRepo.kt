/*
 * Builds Paging pagers for two order lists, each set to pages of 10 items; only the order pager
 * uses the API service and a token.
 */
package app.velronia.`in`.countrydelight.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import app.velronia.`in`.countrydelight.rapid_delivery.paginSource.OrderPagingSource
import app.velronia.`in`.countrydelight.rapid_delivery.paginSource.RapidPagingSource
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiService

class RapidRepo {
    /**
     * Created once per repository and shared by every OrderPagingSource the factory below creates.
     */
    private var apiService: ApiService = ApiClient.getClient().create(ApiService::class.java)

    fun getOrderListPager(token: String): Pager<Int, Any> {
        // The factory builds a fresh source whenever paging invalidates.
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { OrderPagingSource(apiService, token) }
        )
    }

    fun getRapidOrderListPager(): Pager<Int, Any> {
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { RapidPagingSource() }
        )
    }
}
