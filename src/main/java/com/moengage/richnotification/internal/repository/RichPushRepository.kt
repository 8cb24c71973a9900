/*
 * Turns a notification payload into a template campaign entity and stores it through the wrapped
 * local repository. It also implements LocalRepository itself by forwarding entity storage
 * unchanged.
 */
package com.moengage.richnotification.internal.repository

import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.internal.model.TemplateCampaignEntity
import com.moengage.pushbase.model.NotificationPayload
import com.moengage.richnotification.internal.repository.local.LocalRepository
import com.moengage.richnotification.internal.repository.local.MarshallingHelper

internal class RichPushRepository(
    val sdkInstance: SdkInstance,
    private val localRepository: LocalRepository
) : LocalRepository {
    private val tag = "RichPush_4.3.2_RichPushRepository"
    private val marshallingHelper = MarshallingHelper()

    /**
     * Conversion and storage share one try block, so a failure in either is logged and reported by
     * returning -1 instead of throwing.
     */
    fun storeTemplateCampaign(campaignPayload: NotificationPayload, campaignId: Long): Long {
        try {
            val entity =
                marshallingHelper.templateEntityFromNotificationPayload(campaignPayload, campaignId)
            return localRepository.storeTemplateCampaign(entity)
        } catch (e: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag storeTemplateCampaign(): " }
        }
        return -1
    }

    /**
     * Passes the entity straight through with no error handling, so exceptions reach the caller.
     */
    override fun storeTemplateCampaign(templateCampaignEntity: TemplateCampaignEntity): Long {
        return localRepository.storeTemplateCampaign(templateCampaignEntity)
    }
}
