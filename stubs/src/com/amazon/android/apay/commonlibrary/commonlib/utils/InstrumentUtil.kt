// Stand-in for the Amazon Pay SDK, which no registry here serves: only the members its vendored sources call; metrics are recorded, nothing is sent.
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context

object InstrumentUtil {
    /** The merchant id metrics would be reported under. */
    @Volatile
    private var merchantId: String? = null

    @JvmStatic
    fun init(context: Context, merchantId: String) {
        if (this.merchantId == null) this.merchantId = merchantId
    }

    @JvmStatic
    fun initWithReset(context: Context, merchantId: String) {
        this.merchantId = merchantId
    }
}
