/*
 * Implements RemoteRepository by pairing each ApiManager call with the matching ResponseParser
 * method, turning a raw NetworkResponse into a NetworkResult. One parser, using the SDK instance's
 * logger, is created per repository and shared by all three calls.
 */
package com.moengage.cards.core.internal.repository.remote

import com.moengage.cards.core.internal.model.network.DeleteRequest
import com.moengage.cards.core.internal.model.network.StatsRequest
import com.moengage.cards.core.internal.model.network.SyncRequest
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.SdkInstance

internal class RemoteRepositoryImpl(
    private val apiManager: ApiManager,
    private val sdkInstance: SdkInstance
) : RemoteRepository {

    private val responseParser = ResponseParser(sdkInstance.logger)

    override fun syncCards(syncRequest: SyncRequest): NetworkResult {
        val response = apiManager.syncCards(syncRequest)
        return responseParser.parseSyncResponse(response)
    }

    /**
     * Any success response counts as a completed deletion, because the parser does not read the
     * body.
     */
    override fun syncDeletedCards(deleteRequest: DeleteRequest): NetworkResult {
        val response = apiManager.deleteCards(deleteRequest)
        return responseParser.parseDeleteResponse(response)
    }

    override fun syncStats(statsRequest: StatsRequest): NetworkResult {
        val response = apiManager.syncStats(statsRequest)
        return responseParser.parseStatsSyncResponse(response)
    }
}
