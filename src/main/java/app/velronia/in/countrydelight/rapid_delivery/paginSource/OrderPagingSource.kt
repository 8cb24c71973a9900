/*
 * Pages through the regular order history with 1-based page numbers and gives Paging a mixed list
 * of items. A page holds either the returned order entries or, when there are none, a single
 * no-data info item. Each load that gets a body also writes the response's help section into the
 * shared Compose state passed in, so the UI sees the help section of the page fetched last. Paging
 * stops on an empty list, a short page or a missing body. Exceptions become LoadResult.Error.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.paginSource

import androidx.compose.runtime.MutableState
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.OrderHistoryModel

class OrderPagingSource(
    private val apiService: UserRestService,
    private val helpSection: MutableState<DeliveryDataModel.Deliveries.HelpSection?>,
) : PagingSource<Int, Any>() {
    /**
     * Rebuilds the key of the page nearest the anchor from its neighbours: a prevKey of 2 gives 3,
     * and a first page with nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A null key means the initial load, which starts at page 1, so only page 1 reports no
            // earlier page.
            val page = params.key ?: 1
            val originalData = apiService.getRegularOrderHistory(page, params.loadSize)
            val prevKey = if (page > 1) page - 1 else null
            val data = ArrayList<Any>()
            var nextKey: Int?
            if (originalData.body() != null) {
                // This is overwritten on every load with a body, including appends, so a later
                // page without a help section sets the state to null.
                helpSection.value =
                    (originalData.body() as OrderHistoryModel?)!!.data?.help_section
                // A missing or empty order list ends paging, and the no-data info, when present,
                // becomes the page's only item.
                if ((originalData.body() as OrderHistoryModel?)!!.data?.order_list.isNullOrEmpty()) {
                    if ((originalData.body() as OrderHistoryModel?)!!.data?.no_data_info != null) {
                        data.add(
                            (originalData.body() as OrderHistoryModel?)!!.data!!.no_data_info!!,
                        )
                    }
                    nextKey = null
                } else {
                    // The list is already known to be non-empty here, so this always yields page +
                    // 1.
                    nextKey = if ((originalData.body() as OrderHistoryModel?)?.data?.order_list!!
                            .isNotEmpty()
                    ) {
                        page + 1
                    } else {
                        null
                    }
                    data.addAll(
                        (
                            originalData.body() as OrderHistoryModel?
                        )?.data?.order_list!!,
                    )
                }
                // Reached when there are no orders and no no-data info, giving an empty final
                // page.
                if (data.isEmpty()) {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = prevKey,
                        nextKey = null,
                    )
                } else if (((originalData.body() as OrderHistoryModel?)!!.data?.order_list?.size ?: 0) < params.loadSize) {
                    LoadResult.Page(
                        data = data,
                        prevKey = prevKey,
                        nextKey = null,
                    )
                } else {
                    LoadResult.Page(
                        data = data,
                        prevKey = prevKey,
                        nextKey = nextKey,
                    )
                }
            } else {
                // Retrofit gives a null body for non-2xx responses, so a failed status ends paging
                // quietly instead of showing an error.
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = prevKey,
                    nextKey = null,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception thrown while fetching or reading the body is returned as an error
            // result, so Paging shows an error state that can be retried instead of crashing.
            LoadResult.Error(e)
        }
    }
}
