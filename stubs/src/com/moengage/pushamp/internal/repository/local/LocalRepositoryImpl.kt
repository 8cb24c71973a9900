// Stand-in for the MoEngage push-amp module, which no registry here serves: only the members its vendored sources call.
package com.moengage.pushamp.internal.repository.local

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.storage.DataAccessor
import com.moengage.core.internal.utils.getBaseRequest

internal class LocalRepositoryImpl(
    private val context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) {
    fun isSdkEnabled(): Boolean = CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled

    fun getBaseRequest(): BaseRequest = getBaseRequest(context, sdkInstance)

    fun getLastSyncTime(): Long = dataAccessor.preference.getLong("push_amp_last_sync_time", 0L)

    fun storeLastSyncTime(time: Long) = dataAccessor.preference.putLong("push_amp_last_sync_time", time)
}
