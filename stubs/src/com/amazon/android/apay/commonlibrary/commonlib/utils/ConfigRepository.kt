// Stand-in for the Amazon Pay SDK, which no registry here serves: only the members its vendored sources call; the remote-configuration server is not here, so every sync fails.
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context
import com.amazonaws.mobileconnectors.remoteconfiguration.ConfigurationClient

object ConfigRepository {
    private const val PREFS = "apay_config"

    fun storeMerchantId(context: Context, merchantId: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("merchant_id", merchantId).apply()
    }

    fun getMerchantId(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("merchant_id", "") ?: ""

    fun getConfigClient(context: Context, merchantId: String): ConfigurationClient = ConfigurationClient(merchantId)
}
