// Stand-in for the Amazon Pay SDK, which no registry here serves: only the members its vendored sources call; the Amazon app's payment service is not installed here, so nothing is bound.
package com.amazon.android.apay.commonlibrary.commonlib.manager

import android.content.Context

class BoundServiceManager {
    fun createBoundServiceConnection(context: Context) {}
}
