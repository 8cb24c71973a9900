// Stand-in for the Amazon Pay SDK, which no registry here serves: only the members its vendored sources call; it notes the merchant id for the config sync, whose server is not here.
package com.amazon.android.apay.commonlibrary.commonlib.manager

import android.content.Context
import com.amazon.android.apay.commonlibrary.commonlib.utils.ConfigRepository

class AppConfigManager {
    fun createArcusConnection(context: Context, merchantId: String) {
        ConfigRepository.storeMerchantId(context, merchantId)
    }
}
