/*
 * Converts card rows between database cursors and ContentValues. Each reading method walks a
 * cursor from its first row and hands every row to cardModelFromCursor, which reads columns by
 * fixed position: 0 _id, 1 card_id, 2 category, 3 campaign_state, 4 visibility_status, 5
 * last_updated_time, 6 campaign_payload, 7 is_pinned, 8 deletion_time, 9 is_new_card, 10
 * is_deleted, 11 priority. Writing goes the other way by column name, with booleans stored as 1 or
 * 0 and campaign state and payload stored as JSON text. None of these methods close the cursor, so
 * the caller keeps ownership of it.
 */
package com.moengage.cards.core.internal.repository.local

import android.content.ContentValues
import android.database.Cursor
import com.moengage.cards.core.internal.model.CardEntity
import com.moengage.cards.core.internal.repository.campaignStateFromJson
import com.moengage.cards.core.internal.repository.campaignStateToJson
import com.moengage.cards.core.model.CampaignState
import com.moengage.cards.core.model.VisibilityStatus
import com.moengage.core.LogLevel
import com.moengage.core.internal.logger.Logger
import org.json.JSONObject

/**
 * Helper class to build models from database cursors
 *
 */
class MarshallingHelper(private val logger: Logger) {

    private val tag = "CardsCore_1.2.0_MarshallingHelper"


    /**
     * A null or empty cursor gives an empty list. Rows for which cardModelFromCursor returns null
     * are dropped, so a cursor of 5 rows with one unreadable row yields 4 entities. The do-while
     * after moveToFirst makes sure the first row is read before moveToNext advances.
     */
    fun cardListFromCursor(cursor: Cursor?): List<CardEntity> {
        val cardList = mutableListOf<CardEntity>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val cardData = cardModelFromCursor(cursor)
                if (cardData != null) {
                    cardList.add(cardData)
                }
            } while (cursor.moveToNext())
        }
        return cardList
    }

    /**
     * Convert a cursor to a list of strings representing card unique ids
     * @param cursor
     * @return stringList
     *
     */
    fun cardIdListFromCursor(cursor: Cursor?): List<String> {
        val cardIdList = mutableListOf<String>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Only column 0 is read, so the query must project the card id as its first
                // column.
                val cardId = cursor.getString(0)
                cardIdList.add(cardId)
            } while (cursor.moveToNext())
        }
        return cardIdList
    }

    /**
     * Convert a Card model to ContentValues so that it can
     * be inserted using
     * @see android.content.ContentResolver
     * @param cardEntity the data to build from
     * @return ContentValue
     */
    fun cardModelToContentValues(cardEntity: CardEntity): ContentValues {
        val contentValues = ContentValues()
        // An id of -1 is treated as no id. In that case _id is left out of the values, so an
        // insert does not write it.
        if (cardEntity.id != -1L) {
            contentValues.put("_id", cardEntity.id)
        }
        contentValues.put("card_id", cardEntity.cardId)
        contentValues.put("category", cardEntity.category)
        // Stored as JSON text and turned back into a CampaignState by campaignStateFromJson when
        // the row is read.
        contentValues.put(
            "campaign_state",
            campaignStateToJson(cardEntity.campaignState).toString()
        )
        // The enum constant's name is stored so that VisibilityStatus.valueOf can restore it on
        // reading. Renaming a constant makes existing rows fail to read, and those rows are then
        // skipped.
        contentValues.put(
            "visibility_status",
            cardEntity.visibilityStatus
                .name
        )
        contentValues.put("last_updated_time", cardEntity.lastUpdatedTime)
        contentValues.put("campaign_payload", cardEntity.campaignPayload.toString())
        // Reading compares the stored value with 1, so any value other than 1 reads back as false.
        contentValues.put("is_pinned", if (cardEntity.isPinned) 1 else 0)
        contentValues.put("deletion_time", cardEntity.deletionTime)
        contentValues.put("is_new_card", if (cardEntity.isNewCard) 1 else 0)
        contentValues.put("is_deleted", if (cardEntity.isDeleted) 1 else 0)
        contentValues.put("priority", cardEntity.priority)
        return contentValues
    }

    /**
     * Convert a row of a cursor to a CardEntity object
     * @param cursor the cursor to create from
     * @return CardEntity, or null if the row could not be read
     */
    fun cardModelFromCursor(cursor: Cursor): CardEntity? {
        val cardEntity: CardEntity
        try {
            // Positions are fixed, so the query must return columns in exactly this order.
            // Otherwise a type mismatch throws, or a value silently lands in the wrong field.
            val columnIndexId = cursor.getLong(0)
            val cardId = cursor.getString(1)
            val visibilityStatusString = cursor.getString(4)
            val visibilityStatus =
                VisibilityStatus.valueOf(visibilityStatusString)
            val category = cursor.getString(2)
            val lastUpdatedTime = cursor.getLong(5)
            // Malformed or missing JSON text throws here, and the row is skipped through the
            // catch.
            val campaignPayload = JSONObject(cursor.getString(6))
            val isPinned = cursor.getInt(7) == 1
            val campaignState =
                campaignStateFromJson(JSONObject(cursor.getString(3)))
            val deletionTime = cursor.getLong(8)
            val isNewCard = cursor.getInt(9) == 1
            val isDeleted = cursor.getInt(10) == 1
            val priority = cursor.getInt(11)

            cardEntity = CardEntity(
                columnIndexId,
                cardId,
                visibilityStatus,
                category,
                lastUpdatedTime,
                campaignPayload,
                isPinned,
                campaignState,
                deletionTime,
                isNewCard,
                isDeleted,
                priority
            )
        } catch (e: Exception) {
            // Any failure while reading the row is logged and turned into null instead of being
            // thrown, so the list and map loops keep going with the next row.
            logger.log(LogLevel.ERROR, e) {
                "$tag cardModelFromCursor() : "
            }
            return null
        }

        return cardEntity
    }

    /**
     * Convert a cursor into a map of card id to card object.
     * @param cursor
     * @return Map
     */
    fun cardMapFromCursor(cursor: Cursor?): MutableMap<String, CardEntity> {
        // LinkedHashMap keeps cursor order. For a duplicate cardId, the later row's entity
        // replaces the earlier one but keeps the first position. For example, rows A(_id 1), B,
        // A(_id 3) give the order A, B, with A holding _id 3.
        val cardMap: MutableMap<String, CardEntity> = LinkedHashMap()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val cardEntity = cardModelFromCursor(cursor)
                if (cardEntity != null) {
                    cardMap[cardEntity.cardId] = cardEntity
                }
            } while (cursor.moveToNext())
        }
        return cardMap
    }

    /**
     * Holds only campaign_state, so an update built from these values changes that single column.
     */
    fun campaignStateToContentValues(campaignState: CampaignState): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(
            "campaign_state",
            campaignStateToJson(campaignState).toString()
        )
        return contentValues
    }
}
