/*
 * Builds and sends the three card POST requests: sync, delete and stats. Each method appends its
 * path to the SDK's base URI, makes a base POST request with the SDK instance, attaches a JSON
 * body and returns the NetworkResponse from RestClient.executeRequest. Every body carries the
 * caller's request_id and the query_params built from the request's defaultParams. Any exception
 * thrown while building or sending is logged and returned as a ResponseFailure, so callers get a
 * response object and never an exception.
 */
package com.moengage.cards.core.internal.repository.remote

import com.moengage.cards.core.internal.model.network.DeleteRequest
import com.moengage.cards.core.internal.model.network.StatsRequest
import com.moengage.cards.core.internal.model.network.SyncRequest
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.RestClient
import com.moengage.core.internal.utils.JsonBuilder
import com.moengage.core.internal.utils.getBaseRequestBuilder
import com.moengage.core.internal.utils.getBaseUriBuilder
import com.moengage.core.internal.utils.listToJsonArray
import com.moengage.core.internal.utils.setToJsonArray
import org.json.JSONArray

internal class ApiManager(private val sdkInstance: SdkInstance) {
    private val tag = "CardsCore_1.2.0_ApiManager"

    fun syncCards(syncRequest: SyncRequest): NetworkResponse {
        return try {
            // Build URL
            val baseUriBuilder = sdkInstance.getBaseUriBuilder()
            // appendEncodedPath adds the path as given, without encoding its slashes again.
            val uri = baseUriBuilder.appendEncodedPath("v1/cards/get").build()

            // Build body
            val requestBuilder = getBaseRequestBuilder(uri, RequestType.POST, sdkInstance)

            // Sends the last sync time and the card ids from the previous sync. The platform goes
            // in a one-element array, lowercased with Kotlin's locale-independent lowercase(), so
            // a platform value of "Android" is sent as ["android"].
            val bodyJson = JsonBuilder()
                .putLong("last_updated_time", syncRequest.lastSyncTime)
                .putJsonArray(
                    "prev_sync_card_ids",
                    syncRequest.cardIdList.listToJsonArray()
                )
                .putString("request_id", syncRequest.requestId)
                .putJsonArray(
                    "platforms",
                    JSONArray().put(syncRequest.platform.lowercase())
                )
                .putString("unique_id", syncRequest.uniqueId)
                .putJsonObject("query_params", syncRequest.defaultParams.build())

            requestBuilder.addBody(bodyJson.build())

            RestClient(requestBuilder.build(), sdkInstance).executeRequest()
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag syncCards() : " }
            // Reached by any exception from URI building, body building or execution. The caller
            // receives this failure value in place of the exception.
            ResponseFailure(-100, "")
        }
    }

    fun deleteCards(deleteRequest: DeleteRequest): NetworkResponse {
        return try {
            // Build URL
            val baseUriBuilder = sdkInstance.getBaseUriBuilder()
            val uri = baseUriBuilder.appendEncodedPath("v1/cards/user/delete").build()

            // Build body
            val requestBuilder = getBaseRequestBuilder(uri, RequestType.POST, sdkInstance)

            // One data entry pairs the single unique id with all card ids and is wrapped in a
            // one-element array below. For unique id "u1" and cards {c1, c2} the result is data:
            // [{"unique_ids":["u1"],"card_ids":["c1","c2"]}].
            val dataJson = JsonBuilder()
                .putJsonArray(
                    "unique_ids",
                    JSONArray().put(deleteRequest.uniqueId)
                )
                .putJsonArray("card_ids", deleteRequest.cardIds.setToJsonArray())

            val bodyJson = JsonBuilder()
                .putString("request_id", deleteRequest.requestId)
                .putJsonArray("data", JSONArray().put(dataJson.build()))
                .putJsonObject("query_params", deleteRequest.defaultParams.build())

            requestBuilder.addBody(bodyJson.build())

            RestClient(requestBuilder.build(), sdkInstance).executeRequest()
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag deleteCards() : " }
            ResponseFailure(-100, "")
        }
    }

    fun syncStats(statsRequest: StatsRequest): NetworkResponse {
        return try {
            // Build URL
            val baseUriBuilder = sdkInstance.getBaseUriBuilder()
            // This path is the parent of the delete path used by deleteCards.
            val uri = baseUriBuilder.appendEncodedPath("v1/cards/user").build()

            // Build body
            val requestBuilder = getBaseRequestBuilder(uri, RequestType.POST, sdkInstance)

            val bodyJson = JsonBuilder()
                .putString("request_id", statsRequest.requestId)
                .putString("unique_id", statsRequest.uniqueId)
                .putJsonObject("query_params", statsRequest.defaultParams.build())
                .putJsonArray("data", statsRequest.payloadJson)

            requestBuilder.addBody(bodyJson.build())

            RestClient(requestBuilder.build(), sdkInstance).executeRequest()
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag syncStats() : " }
            ResponseFailure(-100, "")
        }
    }

}
