// Stand-in for the MoEngage real-time-trigger module, which no registry here serves: only the members its vendored sources call.
package com.moengage.rtt.internal.repository

import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.rtt.internal.model.CampaignPayloadState
import com.moengage.rtt.internal.model.TriggerCampaign
import com.moengage.rtt.internal.repository.local.LocalRepositoryImpl
import com.moengage.rtt.internal.repository.remote.RemoteRepositoryImpl

internal class RttRepository(
    private val remoteRepository: RemoteRepositoryImpl,
    private val localRepository: LocalRepositoryImpl,
    val cache: RttCache,
    private val sdkInstance: SdkInstance
) {
    val lastShowTime: Long get() = localRepository.getLastShowTime()

    val globalDelay: Long get() = localRepository.getGlobalDelay()

    /** Trigger campaigns come from the server's campaign sync, which is not here, so none is ever stored. */
    fun getCampaignToShow(event: Event): TriggerCampaign? = null

    fun getCampaignPayload(campaign: TriggerCampaign, event: Event): CampaignPayloadState? =
        remoteRepository.fetchCampaignPayload(campaign.campaignId, event.name)
}
