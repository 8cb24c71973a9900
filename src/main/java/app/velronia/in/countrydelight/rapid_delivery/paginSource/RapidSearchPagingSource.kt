/*
 * Loads search results page by page for one query. Each load calls rapidSearch with a zero-based
 * page index and the load size, then swaps each returned product for the matching entry of
 * intentData. The view model's updateLocalListShow(false) runs once a response arrives. A null
 * body or any thrown exception ends that load as LoadResult.Error.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.paginSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSearchResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSearchViewModel

class RapidSearchPagingSource(
    private val query: String,
    private val intentData: List<RapidSubsModel>,
    private val apiService: UserRestService,
    private val rapidSearchViewModel: RapidSearchViewModel
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Refresh resumes from the previous key of the page nearest the anchor. With no anchor the
        // key is null, so loading restarts at page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 0
            val response =
                apiService.rapidSearch(
                    query,
                    page,
                    params.loadSize
                )
            val model = response.body()
            rapidSearchViewModel.updateLocalListShow(false)
            if (model != null) {
                // The next key stops once count is covered. With count 45 and size 20, page 0
                // gives 1, page 1 gives 2, and page 2 gives null because 45 - 60 < 1.
                LoadResult.Page(
                    model.data.products?.mapNotNull { searchProductModel ->
                        intentData.find {
                            // Products with no matching product_id are dropped, so a page can hold
                            // fewer items than loadSize.
                            it.product.product_id == searchProductModel.id
                        }
                    } ?: listOf(),
                    if (page == 0) null else page - 1,
                    if (model.data.count - ((page + 1) * params.loadSize) < 1) null else page + 1
                )
            } else {
                LoadResult.Error(Exception("API returned an error"))
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
