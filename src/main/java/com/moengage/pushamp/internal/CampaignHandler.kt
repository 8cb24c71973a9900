/*
 * Fetches push campaigns from the server for one SDK instance and hands each returned payload to
 * the push handler for display. fetchAndShowCampaignsIfRequired applies a time gate based on the
 * last sync time. If the gate passes, it queues fetchAndShowCampaigns on the instance's task
 * handler. A fetch that completes marks the instance's controller as synced for the session.
 */
package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.pushbase.internal.PushHelper

internal class CampaignHandler(private val sdkInstance: SdkInstance) {

    private val tag = "PushAmp_4.2.1_CampaignHandler"

    fun fetchAndShowCampaignsIfRequired(context: Context, checkLastSyncTime: Boolean, pullBasedSync: Boolean) {
        try {
            val repository = PushAmpInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // Pull-based syncs use a fixed 15 minute gate. Otherwise the gate is the largest
            // background interval across all instances.
            val syncInterval = if (pullBasedSync) {
                // 15 minutes
                900000L
            } else {
                getBackgroundSyncInterval(SdkInstanceManager.getAllInstances())
            }

            // Example: a last sync 600000 ms ago with a 900000 ms gate gives a sum later than now,
            // so the fetch is skipped. After 900000 ms have passed, the fetch proceeds.
            if (checkLastSyncTime && repository.getLastSyncTime() + syncInterval > currentMillis()) {
                return
            }
            sdkInstance.taskHandler.execute(
                Job("PUSH_AMP_SERVER_SYNC", true) {
                    fetchAndShowCampaigns(context, pullBasedSync)
                }
            )
        } catch (exception: Exception) {
            sdkInstance.logger.log(1, exception) { "$tag fetchAndShowCampaignsIfRequired() " }
        }
    }

    fun fetchAndShowCampaigns(context: Context, isPeriodicSync: Boolean) {
        try {
            sdkInstance.logger.log { "$tag fetchAndShowMessages() : " }
            val repository = PushAmpInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // The caller's pullBasedSync arrives here as isPeriodicSync and is passed on to the
            // fetch.
            val payloadList = repository.fetchCampaigns(isPeriodicSync).campaigns
            showCampaigns(context, payloadList)
            // Reached only when both the fetch and the display finish without throwing.
            PushAmpInstanceProvider.getControllerForInstance(sdkInstance)
                .hasSyncedInSession = true
        } catch (exception: Exception) {
            // A disabled account or SDK is logged without the exception, while other failures are
            // logged with it.
            if (exception is NetworkRequestDisabledException) {
                sdkInstance.logger.log(1) { "$tag fetchAndShowCampaigns() : Account or SDK Disabled." }
            } else sdkInstance.logger.log(1, exception) { "$tag fetchAndShowCampaigns() " }
        }
    }

    fun showCampaigns(context: Context, payloadList: List<Map<String, Any>>) {
        sdkInstance.logger.log { "$tag showCampaigns() : " }
        payloadList.forEach { payload ->
            sdkInstance.logger.log { "$tag showCampaigns(): $payload" }
            // Payloads are handed over one at a time, in list order.
            PushHelper.getInstance().handlePushPayload(context, payload)
        }
    }
}
