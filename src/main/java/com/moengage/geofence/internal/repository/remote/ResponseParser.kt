/*
 * Turns raw geofence API responses into typed results. parseFetchResponse checks the envelope with
 * isValidAPIResponse and then maps each element of "fencesInfo" through campaignFromJson. Entries
 * that fail to parse are dropped, while a bad envelope fails the whole fetch. parseHitResponse
 * only reports whether "result" is "OK". Parse errors are logged and become ResultFailure, or null
 * for a single campaign.
 */
package com.moengage.geofence.internal.repository.remote

import com.google.android.gms.location.Geofence
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.ResultFailure
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.core.model.GeoLocation
import com.moengage.geofence.internal.model.CampaignData
import com.moengage.geofence.internal.model.GeoCampaign
import org.json.JSONException
import org.json.JSONObject

internal class ResponseParser(private val sdkInstance: SdkInstance) {

    private val tag = "Geofence_3.0.1_ResponseParser"

    fun parseFetchResponse(response: NetworkResponse): NetworkResult {
        try {
            // A transport failure maps straight to ResultFailure; a success must still pass the
            // envelope check.
            return when (response) {
                is ResponseFailure -> ResultFailure()

                is ResponseSuccess -> {

                    // Non-JSON data or a missing "result" key throws JSONException here, which the
                    // catch below turns into ResultFailure.
                    if (!isValidAPIResponse(response.data)) {
                        return ResultFailure()
                    }
                    val dataObject = JSONObject(response.data)
                    // A missing "fencesInfo" array throws and fails the whole fetch, not just one
                    // campaign.
                    val campaignList = dataObject.getJSONArray("fencesInfo")
                    val geoCampaigns = ArrayList<GeoCampaign>()
                    for (index in 0 until campaignList.length()) {
                        val campaignJson = campaignList.getJSONObject(index)
                        // Null campaigns are skipped: three entries, one with an unknown
                        // transition, give a list of two.
                        campaignFromJson(campaignJson)?.let {
                            geoCampaigns.add(it)
                        }
                    }

                    // An empty "fencesInfo" array still gives ResultSuccess, with an empty
                    // campaign list.
                    ResultSuccess(CampaignData(geoCampaigns))
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag parseFetchResponse() : "
            }
        }
        return ResultFailure()
    }

    /**
     * Requires transitionType, lat, lng, distance and geoId; if any is missing or of the wrong
     * type, the thrown exception is logged and null is returned.
     */
    fun campaignFromJson(campaignJson: JSONObject): GeoCampaign? {
        return try {
            val transitionString = campaignJson.getString("transitionType")
            val transitionType =
                getTransitionTypeFromString(transitionString)
            val geoLocation = GeoLocation(
                campaignJson.getDouble("lat"),
                campaignJson.getDouble("lng")
            )
            // The distance is read as a Double and narrowed to Float for the radius.
            val radius = campaignJson.getDouble("distance").toFloat()
            // Missing or non-numeric "expiry" falls back to -1.
            val expiryTime = campaignJson.optInt("expiry", -1).toLong()

            // -1 marks an absent "ldelay"; the dwell check below relies on it.
            val loiteringDelay = campaignJson.optInt("ldelay", -1)
            // Without a fallback argument, optInt yields 0 when "responsiveness_time" is absent.
            val notificationResponsiveness = campaignJson.optInt("responsiveness_time")

            val geoId = campaignJson.getString("geoId")
            // optString yields "" when "cid" is absent.
            val campaignId = campaignJson.optString("cid")
            // The id joins the SDK instance id and geoId with an underscore, e.g. instance "a1"
            // and geoId "42" give "a1_42".
            val instanceId = "${sdkInstance.instanceMeta.instanceId}_${campaignJson.getString("geoId")}"

            val campaign = GeoCampaign(
                transitionType,
                geoLocation,
                radius,
                expiryTime,
                loiteringDelay,
                notificationResponsiveness,
                geoId,
                campaignId,
                instanceId
            )

            // A dwell fence needs a loitering delay, so it is dropped when "ldelay" is absent, or
            // when it is explicitly -1.
            if (campaign.transitionType == Geofence.GEOFENCE_TRANSITION_DWELL && campaign.loiteringDelay == -1) {
                return null
            }

            campaign
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag campaignFromJson() : "
            }
            null
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Enter" throws; inside campaignFromJson that makes
     * the campaign null.
     */
    fun getTransitionTypeFromString(transitionTypeString: String): Int {
        return when (transitionTypeString) {
            "enter" -> Geofence.GEOFENCE_TRANSITION_ENTER
            "exit" -> Geofence.GEOFENCE_TRANSITION_EXIT
            "dwell" -> Geofence.GEOFENCE_TRANSITION_DWELL
            else -> throw IllegalArgumentException("Not a valid transition type")
        }
    }

    /**
     * Null or blank input returns false without parsing; otherwise "result" must equal "OK"
     * exactly, and a missing key throws.
     */
    @Throws(JSONException::class)
    fun isValidAPIResponse(response: String?): Boolean {
        if (response.isNullOrBlank()) {
            return false
        }
        val responseObject = JSONObject(response)
        return "OK" == responseObject.getString("result")
    }

    fun parseHitResponse(response: NetworkResponse): NetworkResult {
        try {
            // A well-formed response whose result is not "OK" gives ResultSuccess(false), not
            // ResultFailure; only malformed data reaches the catch.
            return when (response) {
                is ResponseSuccess -> ResultSuccess(isValidAPIResponse(response.data))
                is ResponseFailure -> ResultFailure()
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag parseHitResponse() : "
            }
        }

        return ResultFailure()
    }
}
