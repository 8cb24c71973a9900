/*
 * Schedules a one-time background sync of payment methods by building a WorkManager request for
 * SyncPaymentMethodsWorker with the mandate flag as input and enqueuing it.
 */
package app.velronia.`in`.countrydelight.new_login.viewmodel

import android.app.Application

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.work_managers.SyncPaymentMethodsWorker

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SyncVM @Inject constructor(
    baseRepository: BaseRepository,
    application: Application,
    private val workManager: WorkManager
) : BaseViewModel(baseRepository, application) {

    fun syncPaymentMethods(mandateEnabled: Boolean) {
        // The work waits until a network connection is available, and the flag reaches the worker
        // as a Boolean under the key mandate_enabled.
        val oneTimeWorkRequest = OneTimeWorkRequest.Builder(SyncPaymentMethodsWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(workDataOf("mandate_enabled" to mandateEnabled))
            .build()
        // The request is not unique, so each call queues another sync.
        workManager.enqueue(oneTimeWorkRequest)
    }

}
