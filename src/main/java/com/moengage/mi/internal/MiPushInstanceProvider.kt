/*
 * Creates one controller and one repository lazily for each SDK instance id, then reuses them.
 */
package com.moengage.mi.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

object MiPushInstanceProvider {

    private val controllerCache: MutableMap<String, MiPushController> = LinkedHashMap()

    private val repositoryCache: MutableMap<String, MiPushRepository> = LinkedHashMap()

    fun getControllerForInstance(sdkInstance: SdkInstance): MiPushController {
        // A hit skips locking; on a miss the map is read again inside the class lock, so threads
        // missing together share one object.
        return controllerCache[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(MiPushInstanceProvider::class.java) {
                (controllerCache[sdkInstance.instanceMeta.instanceId] ?: MiPushController(sdkInstance))
                    .apply { controllerCache[sdkInstance.instanceMeta.instanceId] = this }
            }
    }

    /**
     * The repository keeps the Context from the first call for that id; later contexts are
     * ignored.
     */
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): MiPushRepository {
        return repositoryCache[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(MiPushInstanceProvider::class.java) {
                (repositoryCache[sdkInstance.instanceMeta.instanceId]
                    ?: MiPushRepository(context, sdkInstance))
                    .apply { repositoryCache[sdkInstance.instanceMeta.instanceId] = this }
            }
    }
}
