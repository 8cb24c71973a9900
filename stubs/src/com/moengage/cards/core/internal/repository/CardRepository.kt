// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.internal.CardInstanceProvider
import com.moengage.cards.core.internal.model.network.DeleteRequest
import com.moengage.cards.core.internal.model.network.StatsRequest
import com.moengage.cards.core.internal.repository.local.LocalRepository
import com.moengage.cards.core.internal.repository.remote.RemoteRepository
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

internal class CardRepository(
    private val localRepository: LocalRepository,
    private val remoteRepository: RemoteRepository,
    private val sdkInstance: SdkInstance
) : LocalRepository by localRepository, RemoteRepository by remoteRepository {

    /** Stores the ids deleted in this session, sends all unsent deletions and forgets them once the server took them. */
    fun persistAndSyncDeletedCards() {
        val cache = CardInstanceProvider.getCacheForInstance(sdkInstance)
        val ids = getDeletedCardIds() + cache.deletedCards
        if (ids.isEmpty()) return
        saveDeletedCardId(ids)
        cache.deletedCards.clear()
        val result = syncDeletedCards(DeleteRequest(getBaseRequest(), ids, UUID.randomUUID().toString()))
        if (result is ResultSuccess) clearDeletedIds()
    }

    /** Sends each stored card's campaign state. */
    fun persistAndSyncCardStats() {
        val stats = JSONArray()
        getAllCards().values.forEach {
            stats.put(JSONObject().put("card_id", it.cardId).put("campaign_state", campaignStateToJson(it.campaignState)))
        }
        if (stats.length() == 0) return
        val result = syncStats(StatsRequest(getBaseRequest(), stats, UUID.randomUUID().toString()))
        if (result is ResultSuccess) storeLastStatsSyncTime(currentMillis())
    }
}
