package com.moengage.cards.core.internal.repository.local

import com.moengage.cards.core.internal.model.CardEntity
import com.moengage.cards.core.internal.model.SyncInterval
import com.moengage.cards.core.model.CampaignState
import com.moengage.core.internal.model.network.BaseRequest
import org.json.JSONArray
import org.json.JSONException

/**
 * Preference-backed values come first and database-backed cards after.
 */
internal interface LocalRepository {
    /**
     * Local Preference
     */
    @Throws(JSONException::class)
    fun storeSyncInterval(syncInterval: SyncInterval)

    fun getSyncInterval(): SyncInterval

    /**
     * Sync times here are in milliseconds, while card state and deletion calls take seconds.
     */
    fun storeLastCardSyncTime(timeMillis: Long)

    fun getLastCardSyncTime(): Long

    fun storeLastStatsSyncTime(timeMillis: Long)

    fun getLastStatsSyncTime(): Long

    fun storeCategories(categories: JSONArray)

    /**
     * Can throw when the stored categories cannot be parsed as JSON.
     */
    @Throws(JSONException::class)
    fun getCategories(): List<String>

    /**
     * Stores the card ids of the cards which have been shown to the user
     */
    fun storeShownCards(cardIds: Set<String>)

    /**
     * Returns the card ids of the cards which have been shown to the user
     */
    fun getShownCards(): Set<String>

    /**
     * Clears all cards that have been shown to the user.
     */
    fun clearShownCards()

    /**
     * Returns the card ids of the cards which have been deleted by the user locally
     */
    fun getDeletedCardIds(): Set<String>

    /**
     * Saves the card id being deleted by the user locally
     */
    fun saveDeletedCardId(cardIds: Set<String>)

    /**
     * Clears all deleted card ids
     */
    fun clearDeletedIds()

    @Throws(JSONException::class)
    fun getBaseRequest(): BaseRequest

    fun isSdkEnabled(): Boolean

    /**
     * Methods to store and fetch the state of the All Tab.
     *
     */
    fun storeShowAllTabState(isEnabled: Boolean)

    fun isShowAllTabEnabled(): Boolean

    /**
     * Local database
     */
    fun addOrUpdateCards(newCards: List<CardEntity>, existingCards: List<CardEntity>)

    fun getCardIds(): List<String>

    fun getCards(): List<CardEntity>

    fun getCardsForCategory(category: String): List<CardEntity>

    fun getPinnedCards(): List<CardEntity>

    fun getPinnedCardsForCategory(category: String): List<CardEntity>

    fun getAllCards(): Map<String, CardEntity>

    /**
     * timeSeconds must be in seconds, unlike the stored sync times.
     */
    fun getCampaignsEligibleForDeletion(timeSeconds: Long): Set<String>

    /**
     * timeSeconds is in seconds.
     */
    fun updateCardState(
        cardId: String,
        currentState: CampaignState,
        seen: Boolean,
        timeSeconds: Long
    ): Int

    fun updateNewCardState(cardId: String, isNew: Boolean): Int

    fun getCardById(cardId: String): CardEntity?

    fun deleteCard(cardId: String): Int

    fun clearData()

    /**
     * Removes any expired card from the local database.
     *
     * @return the affected row count in database
     */
    fun removeExpiredCards(currentTime: Long): Int
}
