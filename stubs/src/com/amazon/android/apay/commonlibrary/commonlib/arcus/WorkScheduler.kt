// Stand-in for the Amazon Pay SDK, which no registry here serves: only the members its vendored sources call.
package com.amazon.android.apay.commonlibrary.commonlib.arcus

import android.content.Context
import androidx.work.WorkManager

class WorkScheduler(context: Context) {
    val workManager: WorkManager by lazy { WorkManager.getInstance(context) }
}
