// Stand-in for the MoEngage push-amp module, which no registry here serves: only the members its vendored sources call.
package com.moengage.pushamp.internal

import android.app.job.JobParameters
import android.app.job.JobService
import com.moengage.core.internal.model.MoEJobParameters

/** The scheduled background sync; it finishes when the sync reports completion. */
class PushAmpSyncJob : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        BackgroundSyncManager.onBackgroundSync(applicationContext, MoEJobParameters(params) {
            jobFinished(it.jobParameters, it.isRescheduleRequired)
        })
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = false
}
