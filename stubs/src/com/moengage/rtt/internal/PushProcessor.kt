// Stand-in for the MoEngage real-time-trigger module, which no registry here serves: only the members its vendored sources call.
package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.MoEUtils
import com.moengage.pushbase.internal.PushHelper
import com.moengage.rtt.internal.model.TriggerCampaign

/** Hands a triggered campaign's notification to the push module (whose stand-in only records it). */
internal class PushProcessor(private val sdkInstance: SdkInstance) {

    fun showNotificationOrScheduleNotification(context: Context, campaign: TriggerCampaign) {
        val payload = campaign.notificationPayload ?: return
        PushHelper.getInstance().handlePushPayload(context, MoEUtils.jsonToMap(payload))
        logNotificationShownOffline(context, sdkInstance, campaign.campaignId)
    }

    /** Without a payload from the server the campaign is only noted as scheduled. */
    fun processOfflineNotification(context: Context, campaign: TriggerCampaign) {
        logOfflineScheduledEvent(context, sdkInstance, campaign)
    }
}
