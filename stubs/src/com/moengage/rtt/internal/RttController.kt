// Stand-in for the MoEngage real-time-trigger module, which no registry here serves: only the members its vendored sources call.
package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

internal class RttController(private val sdkInstance: SdkInstance) {
    /** The campaign sync needs the MoEngage server, which is not here, so a background sync only logs. */
    fun onBackgroundSync(context: Context) {
        sdkInstance.logger.log { "RttController onBackgroundSync() : no server to sync with" }
    }
}
