// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.internal.repository.local

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.storage.DataAccessor
import com.moengage.core.internal.utils.getBaseRequest
import com.moengage.geofence.internal.model.FenceIdentifier
import com.moengage.geofence.internal.model.GeoCampaign
import org.json.JSONArray
import org.json.JSONObject

/** The fences set last ("geo_fences": geoId, campaignId, requestId), the last sync time and the sync switch. */
internal class LocalRepositoryImpl(
    private val context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) {
    fun isSdkEnabled(): Boolean = CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled

    fun getBaseRequest(): BaseRequest = getBaseRequest(context, sdkInstance)

    fun getPushToken(): String = CoreInternalHelper.getPushTokens(context, sdkInstance).oemToken

    fun getLastSyncTime(): Long = dataAccessor.preference.getLong("geo_last_sync_time", 0L)

    fun storeLastSyncTime(time: Long) = dataAccessor.preference.putLong("geo_last_sync_time", time)

    fun isGeofenceSyncEnabled(): Boolean = dataAccessor.preference.getBoolean("geo_sync_enabled", true)

    fun storeIsGeofenceSyncEnabled(enabled: Boolean) = dataAccessor.preference.putBoolean("geo_sync_enabled", enabled)

    fun storeFencesInfo(campaigns: List<GeoCampaign>) {
        val fences = JSONArray()
        campaigns.forEach {
            fences.put(JSONObject().put("geoId", it.geoId).put("campaignId", it.campaignId).put("requestId", it.requestId))
        }
        dataAccessor.preference.putString("geo_fences", fences.toString())
    }

    private fun storedFences(): List<JSONObject> {
        val fences = JSONArray(dataAccessor.preference.getString("geo_fences", "[]") ?: "[]")
        return (0 until fences.length()).map { fences.getJSONObject(it) }
    }

    fun getFenceIdentifiers(): List<FenceIdentifier> =
        storedFences().map { FenceIdentifier(it.getString("geoId"), it.getString("campaignId")) }

    fun getStoredGeoIds(): List<String> = storedFences().map { it.getString("requestId") }
}
