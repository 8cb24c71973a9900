/*
 * Schedules and runs the periodic background sync of push campaigns for every SDK instance. When
 * the app goes to background, scheduleBackgroundSync checks that some instance is enabled with the
 * feature on, then schedules a JobScheduler job using the largest configured interval. When that
 * job fires, onBackgroundSync syncs every instance in parallel and waits for all of them to
 * finish. It then schedules the next job and only after that reports the current job as complete.
 */
package com.moengage.pushamp.internal

import android.Manifest.permission.RECEIVE_BOOT_COMPLETED
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentMillis
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max

internal object BackgroundSyncManager {

    private val tag = "PushAmp_4.2.1_BackgroundSyncManager"

    private val lock = Any()

    fun scheduleBackgroundSync(context: Context) {
        // The lock serialises scheduling, so a call from the background listener and one from a
        // finishing job never run at the same time.
        synchronized(lock) {
            try {
                val allInstances = SdkInstanceManager.getAllInstances()
                // If no enabled instance has the feature on, nothing is scheduled, and the chain
                // of sync jobs stops until a later call.
                if (!isFeatureEnabledForAnyInstance(context, allInstances)) {
                    return
                }
                scheduleSyncJob(context, getBackgroundSyncInterval(allInstances))
            } catch (e: Exception) {
                Logger.print(1, e) { "$tag scheduleBackgroundSync() : " }
            }
        }
    }

    fun scheduleSyncJob(context: Context, syncInterval: Long) {
        Logger.print { "$tag scheduleSyncJob() : " }
        val componentName = ComponentName(context, PushAmpSyncJob::class.java)
        // Scheduling again with the same job id replaces any pending job, so repeated calls leave
        // a single sync job. For a 3 hour interval, the job runs no sooner than 3 hours and no
        // later than 4 hours.
        val jobInfo = JobInfo.Builder(20002, componentName)
            .setOverrideDeadline(syncInterval + TimeUnit.HOURS.toMillis(1))
            .setMinimumLatency(syncInterval)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        // JobScheduler accepts persisted jobs only with the boot permission, so the job survives a
        // reboot only when the app holds it.
        if (CoreUtils.hasPermission(context, RECEIVE_BOOT_COMPLETED)) {
            jobInfo.setPersisted(true)
        }
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val result = jobScheduler.schedule(jobInfo.build())
        Logger.print { "$tag scheduleSyncJob() : Schedule Result $result" }
    }

    fun onBackgroundSync(context: Context, jobParameters: MoEJobParameters) {
        GlobalResources.executor.submit {
            syncCampaigns(context)
            scheduleBackgroundSync(context)
            // Completion is reported after both syncing and rescheduling.
            jobParameters.jobCompleteListener.jobComplete(JobMeta(jobParameters.jobParameters, false))
        }
    }

    fun syncCampaigns(context: Context) {
        // iterate over all instances, submits sync of each instance to a background task.
        // wait till all the tasks have completed.
        val allInstances = SdkInstanceManager.getAllInstances()

        // The pool has at least five threads, and one thread per instance when there are more than
        // five.
        val executor = Executors.newFixedThreadPool(max(allInstances.size, 5))
        val cdl = CountDownLatch(allInstances.size)
        for (instance in allInstances.values) {
            executor.submit {
                try {
                    val controller = PushAmpInstanceProvider.getControllerForInstance(instance)
                    controller.onBackgroundSync(context)
                } finally {
                    cdl.countDown()
                }
            }
        }
        // Blocks until every instance task has counted down. The finally block above makes sure a
        // failing instance still releases the latch. With no instances the count is zero and await
        // returns at once.
        cdl.await()
        executor.shutdown()
    }
}
