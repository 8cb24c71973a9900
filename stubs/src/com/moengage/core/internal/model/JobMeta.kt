// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.model

import android.app.job.JobParameters

class JobMeta(val jobParameters: JobParameters, val isRescheduleRequired: Boolean)
