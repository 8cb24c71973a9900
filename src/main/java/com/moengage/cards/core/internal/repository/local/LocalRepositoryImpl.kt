/*
 * Persists card data for one SDK instance in two stores: key-value preferences hold sync times,
 * categories, the sync interval, the shown and deleted card id sets and the show-all-tab flag,
 * while a CARDS table holds the card rows. Every method goes through the data accessor fetched at
 * construction, and card rows are converted to and from ContentValues and cursors by the
 * marshalling helper. The row-changing methods return the adapter's count, or -1 when an exception
 * is caught. The table reads fall back to an empty result or null and close their cursor in the
 * finally block. clearData wipes the table and every preference key this class writes.
 */
package com.moengage.cards.core.internal.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.moengage.cards.core.internal.model.CardEntity
import com.moengage.cards.core.internal.model.SyncInterval
import com.moengage.cards.core.internal.repository.defaultSyncInterval
import com.moengage.cards.core.internal.repository.syncIntervalFromJson
import com.moengage.cards.core.internal.repository.syncIntervalToJson
import com.moengage.cards.core.model.CampaignState
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.utils.getBaseRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * The [LocalRepositoryImpl] is the class responsible for managing the database operations of the SDK.
 *
 * @see LocalRepository
 */
internal class LocalRepositoryImpl(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) : LocalRepository {

    /**
     * Prefixes every log message written by this class so that its entries can be told apart.
     */
    private val tag = "CardsCore_1.2.0_LocalRepositoryImpl"

    /**
     * Created once per repository; it supplies both the preference store and the database adapter
     * that all the methods below use.
     */
    private val dataAccessor = CoreInternalHelper.getDataAccessor(context, sdkInstance)

    /**
     * Shares the instance logger and does every cursor and ContentValues conversion for card rows.
     */
    private val marshallingHelper = MarshallingHelper(sdkInstance.logger)

    override fun isSdkEnabled(): Boolean = CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled

    /**
     * Falls back to 0 when no sync time has been stored yet.
     */
    override fun getLastCardSyncTime(): Long = dataAccessor.preference.getLong("card_last_sync_time", 0L)

    override fun storeLastCardSyncTime(syncTime: Long) {
        dataAccessor.preference.putLong("card_last_sync_time", syncTime)
    }

    override fun getBaseRequest(): BaseRequest = getBaseRequest(context, sdkInstance)

    override fun storeCategories(categories: JSONArray) {
        sdkInstance.logger.log {
            "$tag storeCategories() : $categories"
        }
        // Stored as the array's JSON text; getCategories parses it back into strings.
        dataAccessor.preference.putString("card_categories", categories.toString())
    }

    override fun getCategories(): List<String> {
        val categories = mutableListOf<String>()

        // The "[]" default yields an empty list when nothing is stored. Parsing is not wrapped in
        // a try, so malformed stored text throws to the caller.
        val categoryArray = JSONArray(dataAccessor.preference.getString("card_categories", "[]"))
        for (index in 0 until categoryArray.length()) {
            categories.add(categoryArray.getString(index))
        }
        return categories
    }

    override fun storeSyncInterval(syncInterval: SyncInterval) {
        dataAccessor.preference.putString(
            "card_sync_interval",
            syncIntervalToJson(syncInterval).toString()
        )
    }

    /**
     * Returns the default interval in three cases: nothing stored or blank text, a null result
     * from the parser, or an exception while parsing. Only the exception is logged.
     */
    override fun getSyncInterval(): SyncInterval {
        val intervalString = dataAccessor.preference.getString("card_sync_interval", "")
        if (intervalString.isNullOrBlank()) {
            return defaultSyncInterval()
        }

        return try {
            syncIntervalFromJson(JSONObject(intervalString)) ?: defaultSyncInterval()
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag getSyncInterval() : " }
            defaultSyncInterval()
        }
    }

    /**
     * Builds ContentValues from the campaign state, adds is_pinned as 1 or 0 and then updates
     * every row whose card_id matches. With deletionTime -1, the row keeps whatever deletion_time
     * it already had. Returns the adapter's count of updated rows, or -1 if an exception is
     * caught.
     */
    override fun updateCardState(
        cardId: String,
        campaignState: CampaignState,
        isPinned: Boolean,
        deletionTime: Long,
    ): Int {
        return try {
            val contentValues = marshallingHelper.campaignStateToContentValues(campaignState)
            contentValues.put("is_pinned", if (isPinned) 1 else 0)
            // -1 means no deletion time should be stored
            if (deletionTime != -1L) {
                contentValues.put("deletion_time", deletionTime)
            }
            dataAccessor.dbAdapter.update(
                "CARDS",
                contentValues,
                WhereClause("card_id = ? ", arrayOf(cardId))
            )
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag updateCardState() : " }
            -1
        }
    }

    /**
     * Soft delete: the row stays in the table with is_deleted set. The listing queries and
     * getCardIds then skip it, but getAllCards and getCardById still return it.
     */
    override fun deleteCard(cardId: String): Int {
        return try {
            val contentValues = ContentValues().apply {
                put("is_deleted", 1) // 1 = true (deleted), 0 = false (not deleted)
            }

            dataAccessor.dbAdapter.update(
                "CARDS",
                contentValues,
                WhereClause("card_id = ? ", arrayOf(cardId))
            )
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag deleteCard() : " }
            -1
        }
    }

    /**
     * Changes only the is_new_card flag of rows with the given card_id; any other column is left
     * as it was.
     */
    override fun updateNewCardState(cardId: String, isNewCard: Boolean): Int {
        return try {
            val contentValues = ContentValues()
            contentValues.put("is_new_card", if (isNewCard) 1 else 0)
            dataAccessor.dbAdapter.update(
                "CARDS",
                contentValues,
                WhereClause("card_id = ? ", arrayOf(cardId))
            )
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag updateNewCardState() : " }
            -1
        }
    }

    /**
     * Returns cards that are pinned, have visibility_status SHOW and are not soft-deleted, newest
     * last_updated_time first. The "1" argument matches the value that updateCardState writes for
     * pinned cards.
     */
    override fun getPinnedCards(): List<CardEntity> {
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                "CARDS",
                QueryParams(
                    projection = PROJECTION,
                    whereClause = WhereClause(
                        clause = "is_pinned = ?  AND visibility_status = \"SHOW\"  AND is_deleted = 0 ",
                        args = arrayOf("1")
                    ),
                    orderBy = "last_updated_time DESC"
                )
            )
            return marshallingHelper.cardListFromCursor(cursor)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag getPinnedCards() : " }
        } finally {
            cursor?.close()
        }
        return emptyList()
    }

    /**
     * Same filter and order as getPinnedCards without the pin condition, so hidden and
     * soft-deleted cards are the only ones excluded.
     */
    override fun getCards(): List<CardEntity> {
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                "CARDS",
                QueryParams(
                    projection = PROJECTION,
                    whereClause = WhereClause(
                        clause = "visibility_status = \"SHOW\"  AND is_deleted = 0 ",
                        args = null
                    ),
                    orderBy = "last_updated_time DESC"
                )
            )
            return marshallingHelper.cardListFromCursor(cursor)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag getCards() : " }
        } finally {
            cursor?.close()
        }
        return emptyList()
    }

    /**
     * Category is passed as a bound argument rather than spliced into the clause, so any text in
     * it is compared literally.
     */
    override fun getCardsForCategory(category: String): List<CardEntity> {
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                "CARDS",
                QueryParams(
                    projection = PROJECTION,
                    whereClause = WhereClause(
                        clause = "category = ? AND visibility_status = \"SHOW\"  AND is_deleted = 0 ",
                        args = arrayOf(category)
                    ),
                    orderBy = "last_updated_time DESC"
                )
            )
            return marshallingHelper.cardListFromCursor(cursor)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag getCardsForCategory() : " }
        } finally {
            cursor?.close()
        }
        return emptyList()
    }

    /**
     * The arguments bind in placeholder order: "1" to is_pinned and then the category.
     */
    override fun getPinnedCardsForCategory(category: String): List<CardEntity> {
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                "CARDS",
                QueryParams(
                    projection = PROJECTION,
                    whereClause = WhereClause(
                        clause = "is_pinned = ?  AND category = ?  AND visibility_status = \"SHOW\"  AND is_deleted = 0 ",
                        args = arrayOf("1", category)
                    ),
                    orderBy = "last_updated_time DESC"
                )
            )
            return marshallingHelper.cardListFromCursor(cursor)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag getPinnedCardsForCategory() : " }
        } finally {
            cursor?.close()
        }
        return emptyList()
    }

    /**
     * Hard-deletes rows whose deletion_time lies strictly between 0 and expiryTime, regardless of
     * is_deleted. For example, with expiryTime 1000 a row at 500 is removed, while rows at 0 (no
     * deletion time) or at 1000 stay. Returns the deleted count, or -1 on an exception.
     */
    override fun removeExpiredCards(expiryTime: Long): Int {
        return try {
            dataAccessor.dbAdapter.delete(
                "CARDS",
                WhereClause(
                    clause = "deletion_time < ? AND deletion_time > 0",
                    args = arrayOf(expiryTime.toString()),
                )
            )
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag removeExpiredCards() : " }
            -1
        }
    }

    /**
     * Has no where clause, so hidden and soft-deleted cards are included as well. The rows are
     * ordered newest first before the helper builds the map.
     */
    override fun getAllCards(): Map<String, CardEntity> {
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                "CARDS",
                QueryParams(
                    projection = PROJECTION,
                    whereClause = null,
                    orderBy = "last_updated_time DESC"
                )
            )
            return marshallingHelper.cardMapFromCursor(cursor)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag getAllCards() : " }
        } finally {
            cursor?.close()
        }
        return emptyMap()
    }

    /**
     * Merges the new ids into a copy of the stored set before writing it back, so ids keep adding
     * up across calls until clearShownCards removes the key. Duplicates collapse because it is a
     * set.
     */
    override fun storeShownCards(cardIds: Set<String>) {
        val shownCards = getShownCards().toMutableSet()
        shownCards.addAll(cardIds)
        dataAccessor.preference.putStringSet("card_shown_ids", shownCards)
    }

    override fun getShownCards(): Set<String> {
        // A null result from the store is turned into an empty set, so callers never receive null.
        return dataAccessor.preference.getStringSet("card_shown_ids", mutableSetOf()) ?: emptySet()
    }

    override fun clearShownCards() {
        dataAccessor.preference.removeKey("card_shown_ids")
    }

    /**
     * New cards go in with a single bulk insert; existing ones are updated one at a time, matched
     * by the row's _id (card.id) rather than by card_id. An exception stops the remaining writes
     * and is only logged, so the caller gets no signal. An empty new list still makes one
     * bulkInsert call with no values.
     */
    override fun addOrUpdateCards(
        newCardList: List<CardEntity>,
        updateCardList: List<CardEntity>,
    ) {
        try {
            val bulkContentValues = mutableListOf<ContentValues>()
            newCardList.forEach { card ->
                bulkContentValues.add(marshallingHelper.cardModelToContentValues(card))
            }
            dataAccessor.dbAdapter.bulkInsert("CARDS", bulkContentValues)

            updateCardList.forEach { card ->
                dataAccessor.dbAdapter.update(
                    tableName = "CARDS",
                    contentValues = marshallingHelper.cardModelToContentValues(card),
                    whereClause = WhereClause("_id = ? ", arrayOf(card.id.toString()))
                )
            }
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag addOrUpdateCards() : " }
        }
    }

    /**
     * Only the first matching row is converted. Returns null when no row matches, the cursor is
     * null or an exception occurs.
     */
    override fun getCardById(cardId: String): CardEntity? {
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                tableName = "CARDS",
                queryParams = QueryParams(
                    projection = PROJECTION,
                    whereClause = WhereClause("card_id = ? ", arrayOf(cardId))
                )
            )
            if (cursor != null && cursor.moveToFirst()) {
                return marshallingHelper.cardModelFromCursor(cursor)
            }
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag getCardById() : " }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Deletes every CARDS row, because the where clause is null, and then removes all seven
     * preference keys. If the table delete throws, the keys are left in place because the catch
     * skips the removals.
     */
    override fun clearData() {
        try {
            dataAccessor.dbAdapter.delete("CARDS", null)
            dataAccessor.preference.apply {
                removeKey("card_last_sync_time")
                removeKey("card_categories")
                removeKey("card_sync_interval")
                removeKey("card_shown_ids")
                removeKey("card_stats_last_sync_time")
                removeKey("card_deleted_ids")
                removeKey("card_show_all_tab")
            }
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag clearData() : " }
        }
    }

    /**
     * Written under a separate key from the card sync time, so the two syncs are tracked
     * independently.
     */
    override fun storeLastStatsSyncTime(syncTime: Long) {
        dataAccessor.preference.putLong("card_stats_last_sync_time", syncTime)
    }

    /**
     * Returns 0 when no stats sync has been recorded.
     */
    override fun getLastStatsSyncTime(): Long {
        return dataAccessor.preference.getLong("card_stats_last_sync_time", 0L)
    }

    /**
     * Returns early on an empty set, so nothing is read or written. Otherwise it merges the ids
     * into a copy of the stored set, the same way storeShownCards does.
     */
    override fun saveDeletedCardId(cardIds: Set<String>) {
        if (cardIds.isEmpty()) return

        val existingDeletedIds = getDeletedCardIds().toMutableSet()
        existingDeletedIds.addAll(cardIds)
        dataAccessor.preference.putStringSet("card_deleted_ids", existingDeletedIds)
    }

    override fun getDeletedCardIds(): Set<String> {
        // Both a missing key and a null result give an empty set.
        return dataAccessor.preference.getStringSet("card_deleted_ids", emptySet()) ?: emptySet()
    }

    override fun clearDeletedIds() {
        dataAccessor.preference.removeKey("card_deleted_ids")
    }

    /**
     * Read back by isShowAllTabEnabled, which defaults to false when the flag was never stored.
     */
    override fun storeShowAllTabState(showAll: Boolean) {
        dataAccessor.preference.putBoolean("card_show_all_tab", showAll)
    }

    override fun isShowAllTabEnabled(): Boolean {
        return dataAccessor.preference.getBoolean("card_show_all_tab", false)
    }

    /**
     * Fetches only the card_id column of rows that are not soft-deleted. Hidden cards are
     * included, and no sort order is requested.
     */
    override fun getCardIds(): List<String> {
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                tableName = "CARDS",
                queryParams = QueryParams(
                    projection = arrayOf("card_id"),
                    whereClause = WhereClause(clause = "is_deleted = 0 ", args = null),
                )
            )
            return marshallingHelper.cardIdListFromCursor(cursor)
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag getCardIds() : " }
        } finally {
            cursor?.close()
        }
        return emptyList()
    }

    /**
     * Uses the same strict (0, expiryTime) window as removeExpiredCards but also skips
     * soft-deleted rows. Converting to a set drops repeated card_id values.
     */
    override fun getCampaignsEligibleForDeletion(expiryTime: Long): Set<String> {
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                tableName = "CARDS",
                queryParams = QueryParams(
                    projection = arrayOf("card_id"),
                    whereClause = WhereClause(
                        clause = "is_deleted = 0  AND deletion_time < ? AND deletion_time > 0",
                        args = arrayOf(expiryTime.toString())
                    )
                )
            )
            return marshallingHelper.cardIdListFromCursor(cursor).toSet()
        } catch (t: Exception) {
            sdkInstance.logger.log(1, t) { "$tag getCampaignsEligibleForDeletion() : " }
        } finally {
            cursor?.close()
        }
        return emptySet()
    }
}

/**
 * Same value as the 0L fallback that getLastCardSyncTime reads when nothing is stored.
 */
const val DEFAULT_LAST_SYNC_TIME = 0L
const val DEFAULT_LAST_STATS_SYNC_TIME = 0L
/**
 * Same value as the false default in isShowAllTabEnabled.
 */
const val DEFAULT_SHOW_ALL_TAB_STATE = false
private const val PREF_KEY_LAST_SYNC_TIME = "card_last_sync_time"
private const val PREF_KEY_CATEGORIES = "card_categories"
private const val PREF_KEY_SYNC_INTERVAL = "card_sync_interval"
private const val PREF_KEY_DELETED_CARDS = "card_deleted_ids"
private const val PREF_KEY_SHOWN_CARDS = "card_shown_ids"
private const val PREF_KEY_STATS_LAST_SYNC_TIME = "card_stats_last_sync_time"
private const val PREF_KEY_SHOW_ALL_TAB = "card_show_all_tab"
/**
 * Keeps the trailing space, so text appended after it stays separated.
 */
private const val VISIBILITY_STATUS_FILTER = "visibility_status = \"SHOW\" "
private const val DEFAULT_SORT_ORDER = "last_updated_time DESC"

private const val DELETED_FILTER = "is_deleted = 0 "
/**
 * Expands to the visibility check and the not-deleted check joined by AND, the same condition the
 * listing queries apply.
 */
private const val FILTER_HIDDEN_CARDS_AND_DELETED_CARDS = "$VISIBILITY_STATUS_FILTER AND $DELETED_FILTER"

/**
 * List of all columns that needs to be fetched from the table.
 * */
internal val PROJECTION = arrayOf(
    "_id", "card_id", "category",
    "campaign_state", "visibility_status",
    "last_updated_time", "campaign_payload",
    "is_pinned", "deletion_time", "is_new_card", "is_deleted", "priority"
)
