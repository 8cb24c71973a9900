/*
 * Background job that requests payment details with the mandate_enabled input flag and the current
 * client token. On success it stores the response, a called flag and the new token expiry in
 * AppSettings. The returned work result depends on the last emission of the repository flow.
 */
package app.velronia.`in`.countrydelight.work_managers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.payment.repository.PaymentRepository
import app.velronia.`in`.countrydelight.AppSettings
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class SyncPaymentMethodsWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: PaymentRepository
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Settings are read from the application instance on first use rather than injected.
     */
    private val appSettings: AppSettings by lazy {
        CountryDelightApplication.getAppInstance().appSettings
    }

    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            // Starts as success, so a flow that emits nothing still reports success.
            var resultList = ListenableWorker.Result.success()
            val mandateEnabled = inputData.getBoolean("mandate_enabled", false)

            // The pair is read twice: first says whether the token is still valid, and second, as
            // a string, becomes the client id. An expired token sends an empty string.
            val clientId = if (appSettings.isClientTokenNotExpired().first) {
                appSettings.isClientTokenNotExpired().second.toString()
            } else {
                ""
            }
            val requestBodyMap = HashMap<String, Any>().apply {
                put("mandate_enabled", mandateEnabled)
            }
            // Each emission overwrites resultList, so the last one decides. Any non-Success
            // emission yields failure unless a later Success follows.
            repository.getPaymentDetails(clientId, requestBodyMap).collect {
                when (it) {
                    is app.velronia.`in`.countrydelight.common.retrofit.Result.Success -> {
                        appSettings.setPaymentDetails(it.data)
                        appSettings.setIsCalledCdPaymentMethods(true)
                        appSettings.setClientExpiryTime(it.data?.data?.client_auth_token_expiry)
                        resultList = ListenableWorker.Result.success()
                    }

                    else -> {
                        resultList = ListenableWorker.Result.failure()
                    }
                }
            }
            resultList
        } catch (error: Exception) {
            ListenableWorker.Result.failure()
        }
    }
}
