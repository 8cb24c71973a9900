// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal.repository.remote

import com.moengage.cards.core.internal.model.network.DeleteRequest
import com.moengage.cards.core.internal.model.network.StatsRequest
import com.moengage.cards.core.internal.model.network.SyncRequest
import com.moengage.core.internal.model.NetworkResult

internal interface RemoteRepository {
    fun syncCards(syncRequest: SyncRequest): NetworkResult
    fun syncDeletedCards(deleteRequest: DeleteRequest): NetworkResult
    fun syncStats(statsRequest: StatsRequest): NetworkResult
}
