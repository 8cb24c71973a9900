// Stand-in for the MoEngage push-amp module, which no registry here serves: only the members its vendored sources call.
package com.moengage.pushamp.internal.repository

import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.pushamp.internal.model.CampaignData
import com.moengage.pushamp.internal.model.PushAmpSyncRequest
import com.moengage.pushamp.internal.repository.local.LocalRepositoryImpl
import com.moengage.pushamp.internal.repository.remote.RemoteRepositoryImpl

internal class PushAmpRepository(
    private val localRepository: LocalRepositoryImpl,
    private val remoteRepository: RemoteRepositoryImpl,
    private val sdkInstance: SdkInstance
) {
    fun getLastSyncTime(): Long = localRepository.getLastSyncTime()

    fun fetchCampaigns(isPeriodicSync: Boolean): CampaignData {
        if (!localRepository.isSdkEnabled()) throw NetworkRequestDisabledException()
        val data = remoteRepository.fetchCampaigns(
            PushAmpSyncRequest(localRepository.getBaseRequest(), localRepository.getLastSyncTime(), !isPeriodicSync)
        )
        localRepository.storeLastSyncTime(currentMillis())
        return data
    }
}
