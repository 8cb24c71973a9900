package com.amazon.android.apay.commonlibrary.commonlib.arcus

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import com.amazonaws.mobileconnectors.remoteconfiguration.Configuration
import com.amazonaws.mobileconnectors.remoteconfiguration.ConfigurationSyncCallback
import java.util.concurrent.TimeUnit

class AppConfigSyncCallback(val context: Context): ConfigurationSyncCallback {
    // Creating a scheduler instance to start the sync workflow.
    private val scheduler = WorkScheduler(context)

    /**
     * The default of 900000 ms equals 15 minutes, WorkManager's minimum periodic interval.
     * WorkManager raises shorter intervals to that minimum.
     */
    override fun onConfigurationModified(configuration: Configuration) {
        // Reschedule the periodic sync with the interval from the configuration, if present (default 15 minutes).
        val syncInterval = configuration.asJsonObject
            ?.optLong("syncInterval", 900000L) ?: 900000L
        // The unique name "AppConfigWorker" with REPLACE swaps in the new interval without adding
        // a second schedule. The linear backoff starts at 10000 ms, which is 10 seconds.
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            AppConfigWorker::class.java,
            syncInterval,
            TimeUnit.MILLISECONDS
        )
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .build()
        // Start a new sync as per the synchronization interval configured
        scheduler.workManager.enqueueUniquePeriodicWork(
            "AppConfigWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            periodicWorkRequest
        )
    }

    override fun onConfigurationUnmodified(configuration: Configuration) {
        // Configuration is unchanged; nothing to do.
    }

    /**
     * A failed sync cancels the periodic schedule. No further syncs run until work is enqueued
     * again under this name.
     */
    override fun onFailure(e: Exception?) {
        // Configuration sync has failed
        e?.message
        scheduler.workManager.cancelUniqueWork("AppConfigWorker")
    }

    /**
     * A throttle longer than 900000 ms cancels the schedule. A shorter one leaves it running.
     */
    override fun onThrottle(throttleTime: Long) {
        // Configuration sync has been throttled; stop the periodic sync if the throttle exceeds the default interval.
        if (throttleTime > 900000L) {
            scheduler.workManager.cancelUniqueWork("AppConfigWorker")
        }
    }
}
