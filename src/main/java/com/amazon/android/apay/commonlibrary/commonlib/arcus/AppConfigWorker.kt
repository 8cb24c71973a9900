/*
 * Background WorkManager job that syncs remote configuration for the merchant id held by
 * ConfigRepository. It hands the sync result to AppConfigSyncCallback, which reschedules or
 * cancels the unique periodic AppConfigWorker work.
 */
package com.amazon.android.apay.commonlibrary.commonlib.arcus

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.amazon.android.apay.commonlibrary.commonlib.utils.ConfigRepository

class AppConfigWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context,workerParams) {
    override fun doWork(): Result {
        return try {
            val merchantId = ConfigRepository.getMerchantId(context)
            val configClient =
                ConfigRepository.getConfigClient(context, merchantId)
            configClient.sync(AppConfigSyncCallback(context))
            Result.success()
        } catch (e: Exception) {
            // Any exception ends this run as a failure rather than a retry.
            e.message
            Result.failure()
        }
    }
}
