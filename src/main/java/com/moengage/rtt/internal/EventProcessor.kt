/*
 * Decides, for one tracked event, whether a real-time trigger campaign should be shown, and hands
 * it to PushProcessor. Checks run in order: first the global delay since the last shown trigger,
 * then whether the event name is a trigger event, then campaign selection, then the payload fetch.
 * Any failing step ends processing with at most a log line.
 */
package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis

/**
 * @suppress
 */
internal class EventProcessor(private val sdkInstance: SdkInstance) {

    private val tag = "RTT_2.2.1_EventProcessor"

    fun processEvent(context: Context, event: Event) {
        try {
            sdkInstance.logger.log { "$tag processEvent() : event: ${event.name}" }
            val rttRepository = RttInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val evaluator = Evaluator(sdkInstance.logger)

            if (!evaluator.shouldShowTrigger(
                    rttRepository.lastShowTime,
                    rttRepository.globalDelay,
                    currentMillis()
                )
            ) {
                // do nothing
                return
            }

            sdkInstance.logger
                .log { "$tag processEvent() : Trigger Events: ${rttRepository.cache.triggerEvents}" }
            if (!evaluator.isRttEvent(rttRepository.cache.triggerEvents, event.name)) {
                // do nothing
                return
            }

            val campaignToShow = rttRepository.getCampaignToShow(event) ?: return
            sdkInstance.logger.log { "$tag processEvent() : Eligible campaign $campaignToShow" }

            // A null payload state is treated as offline: the campaign goes to offline
            // notification handling and nothing below runs.
            val campaignPayloadState =
                rttRepository.getCampaignPayload(campaignToShow, event) ?: run {
                    // offline scenario, treat like push notification.
                    PushProcessor(sdkInstance).processOfflineNotification(context, campaignToShow)
                    return
                }

            // The campaign is shown only if the user is in the segment and the payload state
            // allows showing.
            if (!campaignPayloadState.isUserInSegment || !campaignPayloadState.shouldShowNotification) {
                return
            }
            val notificationPayload = campaignPayloadState.notificationPayload
            // A null or empty payload is dropped silently. Otherwise the fetched payload replaces
            // the campaign's own before display or scheduling.
            if (notificationPayload != null && notificationPayload.length() != 0) {
                campaignToShow.notificationPayload = campaignPayloadState.notificationPayload
                PushProcessor(sdkInstance)
                    .showNotificationOrScheduleNotification(context, campaignToShow)
            }
        } catch (exception: Exception) {
            // For the disabled case only a short message is logged without the exception, while
            // other exceptions are logged with it.
            if (exception is NetworkRequestDisabledException) {
                sdkInstance.logger.log(LogLevel.ERROR) { "$tag processEvent() : Account or SDK Disabled." }
            } else {
                sdkInstance.logger.log(LogLevel.ERROR, exception) { "$tag processEvent() : " }
            }
        }
    }
}
