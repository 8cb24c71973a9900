/*
 * Pages through rapid order history with 0-based page numbers and returns either the returned
 * order entries or a single no-data info item per page. It follows the same rules as the regular
 * history source: an empty list, a page shorter than the load size or a missing body ends paging.
 * This source holds no shared UI state. Exceptions are returned as LoadResult.Error without being
 * logged.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.paginSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.rapid_delivery.model.BufferResponseModel

class RapidPagingSource(
    private val apiService: UserRestService
) : PagingSource<Int, Any>() {
    /**
     * Uses the nearest page's prevKey + 1, or failing that nextKey - 1; with 0-based keys, a page
     * whose prevKey is 0 is refreshed as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Any> {
        return try {
            // The first load requests page 0. prevKey is only produced above page 0, so only page 0
            // reports no earlier page.
            val page = params.key
                ?: 0
            // The page number and Paging's loadSize are passed straight through, so the server's
            // page size follows whatever load size Paging requests.
            val originalData = apiService.getRapidOrderHistory(
                page,
                params.loadSize
            )

            val prevKey = if (page > 0) {
                page - 1
            } else {
                null
            }
            var nextKey: Int?
            val list: ArrayList<Any> = ArrayList<Any>()
            if (originalData.body() != null) {
                // A missing or empty order list ends paging, and the server's no-data info is
                // shown as the only item when it exists.
                if (originalData.body()?.data?.order_list.isNullOrEmpty()
                ) {

                    nextKey = null
                    if (originalData.body()?.data?.no_data_info != null) {
                        list.add(originalData.body()?.data?.no_data_info!!)
                    }
                } else {

                    // This branch runs only for a non-empty list, so nextKey is always page + 1
                    // here.
                    nextKey = if (originalData.body()!!.data.order_list!!.isNotEmpty()) {
                        page + 1
                    } else {
                        null
                    }
                    list.addAll(originalData.body()!!.data.order_list!!)
                }
                // Neither orders nor no-data info came back, so an empty final page is returned.
                if (list.isEmpty()) {
                    PagingSource.LoadResult.Page(
                        data = emptyList(),
                        prevKey = prevKey,
                        nextKey = null
                    )
                } else {
                    // A missing order list (only the no-data info shown) counts as a last page
                    if ((originalData.body()!!.data.order_list?.size ?: 0) < params.loadSize) {
                        // With loadSize 10 and 7 orders returned, this page is treated as the
                        // last.
                        PagingSource.LoadResult.Page(
                            data = list,
                            prevKey = prevKey,
                            nextKey = null
                        )
                    } else {
                        // A full page chains on: page 0 returning 10 of 10 orders sets nextKey to
                        // 1.
                        PagingSource.LoadResult.Page(
                            data = list,
                            prevKey = prevKey,
                            nextKey = nextKey
                        )
                    }
                }
            } else {
                // Retrofit gives a null body for non-2xx responses, so those end paging with an
                // empty page instead of an error.
                PagingSource.LoadResult.Page(
                    data = emptyList(),
                    prevKey = prevKey,
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            // Network and parsing exceptions are returned as an error result so Paging can show a
            // retry state instead of crashing.
            PagingSource.LoadResult.Error(e)
        }
    }
}
