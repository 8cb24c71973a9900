// Stand-in for the MoEngage real-time-trigger module, which no registry here serves: only the members its vendored sources call.
package com.moengage.rtt.internal.repository.local

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.DataAccessor

internal class LocalRepositoryImpl(
    private val context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) {
    fun isSdkEnabled(): Boolean = CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled

    fun getLastShowTime(): Long = dataAccessor.preference.getLong("rtt_last_show_time", 0L)

    fun getGlobalDelay(): Long = dataAccessor.preference.getLong("rtt_global_delay", 0L)
}
