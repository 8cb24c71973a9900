/*
 * Keeps one PushKitController and one PushKitRepository per SDK instance id, created on first
 * request. Each getter first reads its ConcurrentHashMap without locking. On a miss it takes a
 * class-level lock and checks again before creating, so concurrent first calls for the same id get
 * the same object. No method here removes entries, and later calls reuse the repository built with
 * the first caller's Context.
 */
package com.moengage.hms.pushkit.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.hms.pushkit.internal.repository.LocalRepositoryImpl
import com.moengage.hms.pushkit.internal.repository.PushKitRepository
import java.util.concurrent.ConcurrentHashMap

/**
 * @suppress
 * Provider class responsible for keeping track of all dependencies for an instance.
 */
internal object PushKitInstanceProvider {

    private val controllerCache = ConcurrentHashMap<String, PushKitController>()

    private val repositoryCache = ConcurrentHashMap<String, PushKitRepository>()

    /**
     * To get an instance for [PushKitController] class.
     */
    fun getControllerForInstance(sdkInstance: SdkInstance): PushKitController {
        val availableController = controllerCache[sdkInstance.instanceMeta.instanceId]
        // The second lookup inside the lock catches a controller created by another thread after
        // the unlocked read missed.
        return availableController ?: synchronized(PushKitInstanceProvider::class.java) {
            controllerCache[sdkInstance.instanceMeta.instanceId]
                ?: PushKitController(sdkInstance).also {
                    controllerCache[sdkInstance.instanceMeta.instanceId] = it
                }
        }
    }

    /**
     * To get an instance for [PushKitRepository] class.
     */
    fun getRepositoryForInstance(
        context: Context,
        sdkInstance: SdkInstance
    ): PushKitRepository {
        val availableRepository = repositoryCache[sdkInstance.instanceMeta.instanceId]
        // Both getters lock on the same class object, so creating a repository can briefly wait on
        // creating a controller.
        return availableRepository ?: synchronized(PushKitInstanceProvider::class.java) {
            repositoryCache[sdkInstance.instanceMeta.instanceId]
                ?: PushKitRepository(LocalRepositoryImpl(context, sdkInstance)).also {
                    repositoryCache[sdkInstance.instanceMeta.instanceId] = it
                }
        }
    }
}
