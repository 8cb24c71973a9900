/*
 * Schedules and runs the periodic background sync of real-time trigger campaigns for every SDK
 * instance through JobScheduler. scheduleBackgroundSync decides whether a job is needed and at
 * what interval, and scheduleFetchJob builds it. When the job fires, onBackgroundSync syncs all
 * instances, schedules the next run, and only then reports the job complete. Calls to
 * scheduleBackgroundSync are serialised on a private lock.
 */
package com.moengage.rtt.internal

import android.Manifest
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.core.internal.utils.CoreUtils
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.math.max

/**
 * @suppress
 */
object BackgroundSyncManager {
    private const val TAG = "RTT_2.2.1_BackgroundSyncManager"
    private val lock = Any()

    /**
     * Schedule fetch call after completion of interval
     */
    fun scheduleBackgroundSync(context: Context) = synchronized(lock) {
        try {
            val allInstances = SdkInstanceManager.getAllInstances()

            // Scheduling stops here when either check fails, leaving nothing new queued.
            if (!isFeatureEnabledForAnyInstance(context, allInstances) ||
                !isBackgroundDataSyncEnabled(allInstances)
            ) {
                Logger.print { "$TAG scheduleBackgroundSync() : Not scheduling background sync." }
                return@synchronized
            }

            val syncInterval = getBackgroundSyncInterval(allInstances)
            scheduleFetchJob(context, syncInterval)
        } catch (exception: Exception) {
            Logger.print(LogLevel.ERROR, exception) { "$TAG scheduleBackgroundSync() : " }
        }
    }

    fun scheduleFetchJob(context: Context, intervalInMillis: Long) {
        val component = ComponentName(context, RttSyncJob::class.java)
        // Every call uses the same job id, so JobScheduler replaces any pending job with this id
        // rather than adding another.
        val builder = JobInfo.Builder(91001, component).apply {
            // deadline is a delay from now: the interval plus one hour
            setOverrideDeadline(intervalInMillis + 3600000L)
            setMinimumLatency(intervalInMillis)
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            // The job survives reboots only when the app holds the boot-completed permission,
            // which JobScheduler requires for persisted jobs.
            if (CoreUtils.hasPermission(context, Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
                setPersisted(true)
            }
        }

        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val result = jobScheduler.schedule(builder.build())
        Logger.print { "$TAG scheduleFetchJob() : Scheduling result: $result" }
    }

    fun onBackgroundSync(context: Context, jobParameters: MoEJobParameters) {
        // The work runs on the shared executor so the job callback returns at once. Completion is
        // signalled only after both the sync and the rescheduling have run.
        GlobalResources.executor.submit {
            syncCampaigns(context)
            scheduleBackgroundSync(context)
            jobParameters.jobCompleteListener
                .jobComplete(JobMeta(jobParameters.jobParameters, false))
        }
    }

    fun syncCampaigns(context: Context) {
        val allInstances = SdkInstanceManager.getAllInstances()

        // The pool has at least five threads. For example, 2 instances give 5 threads and 8 give
        // 8, so every instance syncs in parallel.
        val executor = Executors.newFixedThreadPool(max(allInstances.size, 5))
        // With no instances the latch starts at zero and await returns immediately.
        val latch = CountDownLatch(allInstances.size)

        allInstances.values.forEach {
            executor.submit {
                try {
                    val controller = RttInstanceProvider.getControllerForInstance(it)
                    controller.onBackgroundSync(context)
                } finally {
                    latch.countDown()
                }
            }
        }

        // Blocks the calling thread until every instance has finished.
        latch.await()
        executor.shutdown()
    }
}
