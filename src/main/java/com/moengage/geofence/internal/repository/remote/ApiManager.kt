/*
 * Builds and sends the two geofence network calls: fetching fences around a location and reporting
 * a fence transition. Each method starts from the instance's base URI, appends its own encoded
 * path, makes a POST request builder, adds call-specific fields to the request's default params,
 * nests them under "query_params" in a JSON body and runs it through RestClient. Any Throwable
 * along the way is logged and turned into ResponseFailure(-100, ""), so callers get a
 * NetworkResponse and never an exception. These are the same NetworkResponse values that
 * ResponseParser's parse methods take as input.
 */
package com.moengage.geofence.internal.repository.remote

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.RestClient
import com.moengage.core.internal.utils.getBaseRequestBuilder
import com.moengage.core.internal.utils.getBaseUriBuilder
import com.moengage.geofence.internal.model.GeofenceFetchRequest
import com.moengage.geofence.internal.model.GeofenceHitRequest
import org.json.JSONObject

/**
 * Holds only the SDK instance, which supplies the base URI, request defaults and logger; no state
 * is kept between calls, so the two methods may be called in any order.
 */
internal class ApiManager(private val sdkInstance: SdkInstance) {

    private val tag = "Geofence_3.0.1_ApiManager"

    /**
     *  @return : In case of success, `holds` the response.
     *            In case of failure, `holds` execution error.
     */
    fun fetchGeofence(request: GeofenceFetchRequest): NetworkResponse {
        try {
            val endpoint = sdkInstance.getBaseUriBuilder()
                .appendEncodedPath("v1/geoFences")
                .build()

            val requestBuilder = getBaseRequestBuilder(endpoint, RequestType.POST, sdkInstance)
            // The location and foreground fields are put onto the request's defaultParams builder,
            // which is built once into the body below.
            val queryParams = request.defaultParams
            // Coordinates are sent as the Double's toString form, for example 12.5 becomes "12.5".
            queryParams
                .putString("lat", request.location.latitude.toString())
                .putString("lng", request.location.longitude.toString())
                .putBoolean("isForeground", request.isForeground)

            // The body sent is shaped as {"query_params": {...default params, lat, lng,
            // isForeground}}.
            requestBuilder.addBody(
                JSONObject()
                    .put("query_params", queryParams.build())
            )

            val response = RestClient(requestBuilder.build(), sdkInstance).executeRequest()
            return response
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag fetchGeofence() : "
            }
            // Errors from URI building, body building or execution all end here, not only network
            // errors.
            return ResponseFailure(-100, "")
        }
    }

    /**
     *  @return : In case of success, `holds` the response.
     *            In case of failure, `holds` execution error.
     */
    fun geofenceHit(request: GeofenceHitRequest): NetworkResponse {
        try {
            val endpoint = sdkInstance.getBaseUriBuilder()
                .appendEncodedPath("v1/geoFenceHit")
                .build()

            val requestBuilder = getBaseRequestBuilder(endpoint, RequestType.POST, sdkInstance)
            val queryParams = request.defaultParams
            // The single geoId of the hit goes under the "geoIds" key, next to the transition type
            // and push id.
            queryParams.putString("geoIds", request.geoId)
                .putBoolean("isForeground", request.isForeground)
                .putString("transitionType", request.transitionType)
                .putString("push_id", request.pushId)

            requestBuilder.addBody(
                JSONObject()
                    .put("query_params", queryParams.build())
            )

            return RestClient(requestBuilder.build(), sdkInstance).executeRequest()
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag geofenceHit() : "
            }
            return ResponseFailure(-100, "")
        }
    }
}
