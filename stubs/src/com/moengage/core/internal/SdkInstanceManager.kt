// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call; the core that initialises accounts is not here, so no instance exists.
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance

object SdkInstanceManager {
    fun getAllInstances(): Map<String, SdkInstance> = emptyMap()
    fun getDefaultInstance(): SdkInstance? = null
    fun getInstanceForAppId(appId: String): SdkInstance? = null
}
