/*
 * Turns a NetworkResponse into a NetworkResult. For sync, a success body is parsed into SyncData
 * and any failure or parse error becomes ResultFailure. For delete and stats, only success versus
 * failure is checked and a success always yields ResultSuccess(true).
 */
package com.moengage.cards.core.internal.repository.remote

import com.moengage.cards.core.internal.model.SyncData
import com.moengage.cards.core.internal.repository.CardParser
import com.moengage.cards.core.internal.repository.syncIntervalFromJson
import com.moengage.core.LogLevel
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.ResultFailure
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.core.internal.utils.jsonArrayToStringSet
import org.json.JSONObject

/**
 * Class to parse the server response.
 * @property logger core logger instance for current SDK.
 * @constructor Create a parser using passed in [logger].
 */
internal class ResponseParser(private val logger: Logger) {
    private val tag = "CardsCore_1.2.0_ResponseParser"

    fun parseSyncResponse(response: NetworkResponse): NetworkResult {
        return try {
            when (response) {
                is ResponseSuccess -> {
                    // data, card_categories, sync_intervals, deleted_card_ids and cards are all
                    // required. If any one is missing, getJSON* throws and the whole response
                    // becomes a ResultFailure, so no partial SyncData is returned.
                    val jsonObject = JSONObject(response.data).getJSONObject("data")
                    val dataJson = jsonObject.getJSONArray("card_categories")
                    // A new CardParser is created on every call, using the same logger.
                    val cardParser = CardParser(logger)
                    val syncIntervals = jsonObject.getJSONObject("sync_intervals")
                    val deletedCardIds =
                        jsonObject.getJSONArray("deleted_card_ids").jsonArrayToStringSet()

                    // Parse cards data
                    val cardJsonArray = jsonObject.getJSONArray("cards")
                    val cardList =
                        cardParser.cardDataFromResponse(cardJsonArray)

                    // Optional field: if it is absent or not a boolean, the value is false.
                    val showAllTab = jsonObject.optBoolean("show_all_tab", false)

                    val syncData = SyncData(
                        cardCategories = dataJson,
                        syncInterval = syncIntervalFromJson(syncIntervals),
                        deletedCardIdList = deletedCardIds,
                        cardList = cardList,
                        showAllTab = showAllTab
                    )

                    ResultSuccess(syncData)
                }
                is ResponseFailure -> {
                    // The failure's code and message are not carried into the result.
                    ResultFailure()
                }
            }
        } catch (exception: Exception) {
            // Catches malformed JSON as well as errors thrown from CardParser or
            // syncIntervalFromJson.
            logger.log(LogLevel.ERROR, exception) { "$tag parseSyncResponse() : " }
            ResultFailure()
        }
    }

    fun parseDeleteResponse(response: NetworkResponse): NetworkResult {
        // No try here, since nothing is parsed: the success body is ignored and only the response
        // type decides the result.
        return when (response) {
            is ResponseSuccess -> ResultSuccess(true)
            is ResponseFailure -> {
                ResultFailure()
            }
        }
    }

    fun parseStatsSyncResponse(response: NetworkResponse): NetworkResult {
        return when (response) {
            is ResponseSuccess -> ResultSuccess(true)
            is ResponseFailure -> {
                ResultFailure()
            }
        }
    }
}
