/*
 * Wraps the two transaction endpoints of the injected UserRestService. Each network call runs
 * inside toResponse and reaches its callers as a Flow of Result for its model.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionHistoryResponseModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Both calls return toResponse's flow of Result for their model.
 */
class TransactionRepository @Inject constructor(private val userService: UserRestService) {

    /**
     * Passes the header map, page and pageSize to the service unchanged. Nothing here checks the
     * paging values, so their valid ranges are whatever the service accepts.
     */
    suspend fun getTransactionHistoryData(
        header: HashMap<String, String>,
        page: Int,
        pageSize: Int
    ): Flow<Result<TransactionHistoryResponseModel>> {
        return toResponse {
            userService.getTransactionHistoryData(header, page, pageSize)
        }
    }

    /**
     * Fetches one transaction by its id, forwarding the header map as given, the same way the
     * history call does.
     */
    suspend fun getTransactionDetailData(
        header: HashMap<String, String>,
        transactionId: String
    ): Flow<Result<TransactionDetailModel>> {
        return toResponse {
            userService.getTransactionDetail(header, transactionId)
        }
    }

}
