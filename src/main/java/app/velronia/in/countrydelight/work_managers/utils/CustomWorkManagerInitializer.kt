/*
 * Sets up the app's WorkManager at startup through the androidx.startup Initializer contract, so
 * that workers can get their dependencies from Hilt. create takes the HiltWorkerFactory from the
 * singleton component through the nested entry point. It then puts that factory into a
 * Configuration with debug-level logging, initializes WorkManager with it and returns the
 * resulting instance.
 */
package app.velronia.`in`.countrydelight.work_managers.utils

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class CustomWorkManagerInitializer : Initializer<WorkManager> {
    override fun create(context: Context): WorkManager {

        val appContext = context.applicationContext

        // fetch HiltWorkerFactory
        val workerFactory = getWorkerFactory(appContext)

        // pass it to WorkManager config
        val config = Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(workerFactory)
            .build()

        // initialize WorkManager with custom config
        WorkManager.initialize(context, config)

        return WorkManager.getInstance(context)
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    private fun getWorkerFactory(appContext: Context): HiltWorkerFactory {
        // Hilt's way of getting application component (root component)
        val factory = (EntryPointAccessors.fromApplication(
            appContext,
            WorkManagerInitializerEntryPoint::class.java
        )).hiltWorkerFactory()

        return factory
    }

    /**
     * This entry point is installed in the singleton component so that code Hilt does not inject,
     * such as this initializer, can still reach the HiltWorkerFactory binding.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkManagerInitializerEntryPoint {
        fun hiltWorkerFactory(): HiltWorkerFactory
    }
}
