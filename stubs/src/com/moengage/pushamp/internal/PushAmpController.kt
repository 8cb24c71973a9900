// Stand-in for the MoEngage push-amp module, which no registry here serves: only the members its vendored sources call.
package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

internal class PushAmpController(private val sdkInstance: SdkInstance) {
    @Volatile
    var hasSyncedInSession = false

    fun onBackgroundSync(context: Context) {
        CampaignHandler(sdkInstance).fetchAndShowCampaigns(context, true)
    }
}
