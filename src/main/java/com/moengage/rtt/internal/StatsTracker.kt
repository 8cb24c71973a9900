/*
 * Records two analytics events for triggered campaigns. Each is marked non-interactive, carries
 * the campaign id and is sent to the SDK instance's id: one event when a campaign is scheduled
 * offline, and one when its notification is shown offline.
 */
package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.rtt.internal.model.TriggerCampaign

/**
 * Tracks the campaign scheduled event for the given campaign.
 */
internal fun logOfflineScheduledEvent(
    context: Context,
    sdkInstance: SdkInstance,
    campaign: TriggerCampaign
) {
    val properties = Properties()
    properties.addAttribute("campaign_id", campaign.campaignId)
        .setNonInteractive()
    MoEAnalyticsHelper.trackEvent(
        context,
        "DT_CAMPAIGN_SCHEDULED",
        properties,
        sdkInstance.instanceMeta.instanceId
    )
}

/**
 * Tracks the offline notification shown event for the given campaign id.
 */
internal fun logNotificationShownOffline(
    context: Context,
    sdkInstance: SdkInstance,
    campaignId: String
) {
    val properties = Properties()
    // The key here is gcm_campaign_id, unlike the campaign_id key used by the scheduled event.
    properties.addAttribute("gcm_campaign_id", campaignId).setNonInteractive()
    MoEAnalyticsHelper.trackEvent(
        context,
        "NOTIFICATION_OFFLINE_MOE",
        properties,
        sdkInstance.instanceMeta.instanceId
    )
}
