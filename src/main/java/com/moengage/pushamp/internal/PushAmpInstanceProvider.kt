package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushamp.internal.repository.PushAmpRepository
import com.moengage.pushamp.internal.repository.local.LocalRepositoryImpl
import com.moengage.pushamp.internal.repository.remote.RemoteRepositoryImpl

/**
 * Maintains the cache of controllers against the instance id.
 *
 * Controller available for each of the sdkInstance.
 */
internal object PushAmpInstanceProvider {

    // <instance-id, PushAmpController>
    private val controllers: MutableMap<String, PushAmpController> = mutableMapOf()

    // <instance-id, PushAmpRepository>
    private val repositoryCache: MutableMap<String, PushAmpRepository> = mutableMapOf()

    /**
     * Returns a Controller for the given SdkInstance
     *
     * @param sdkInstance - Instance of the SDkInstance
     *
     * @return the Controller for the sdkInstance
     */
    fun getControllerForInstance(sdkInstance: SdkInstance): PushAmpController {
        // Controllers are cached by instance id, so separate SdkInstance objects with the same id
        // share one controller.
        val instanceId = sdkInstance.instanceMeta.instanceId
        // check if we already have the controller, if available return controller.
        val existingController = controllers[instanceId]
        // The common path reads without locking. Creation only happens inside the lock below.
        if (existingController != null) {
            return existingController
        }

        // acquire a lock on the provider class to execute few statements synchronously.
        synchronized(PushAmpInstanceProvider::class.java) {
            // recheck after acquiring the lock so that we don't create duplicate controllers.
            val refetchedController = controllers[instanceId] ?: PushAmpController(sdkInstance)

            // add newly created controller to the cache
            controllers[instanceId] = refetchedController
            // Both providers lock the same class object, so controller and repository creation
            // never run at the same time.
            return refetchedController
        }
    }

    /**
     * Returns a Repository for the given SdkInstance
     *
     * @param context - Application Context
     * @param sdkInstance - Instance of the SdkInstance
     *
     * @return the Repository for the sdkInstance
     */
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): PushAmpRepository {
        // The repository is built once per instance id. Later callers get the one built with the
        // first caller's context.
        val instanceId = sdkInstance.instanceMeta.instanceId

        // check if we already have the repository, if available return repository.
        val existingController: PushAmpRepository? = repositoryCache[instanceId]
        // Returns the cached repository without taking the lock.
        if (existingController != null) {
            return existingController
        }

        // acquire a lock on the provider class to execute few statements synchronously.
        synchronized(PushAmpInstanceProvider::class.java) {
            // recheck after acquiring the lock so that we don't create duplicate repositories.
            val refetchedController = repositoryCache[instanceId]
                ?: PushAmpRepository(
                    LocalRepositoryImpl(
                        context,
                        CoreInternalHelper.getDataAccessor(context, sdkInstance),
                        sdkInstance
                    ),
                    RemoteRepositoryImpl(sdkInstance),
                    sdkInstance
                )

            // add newly created repository to the cache
            repositoryCache[instanceId] = refetchedController
            // The map write happens under the lock, so a concurrent caller that rechecks sees this
            // repository and does not build a second one.
            return refetchedController
        }
    }
}
