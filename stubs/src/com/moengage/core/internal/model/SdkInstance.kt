// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.model

import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger

/**
 * One initialised SDK account. The core that creates instances is not here, so SdkInstanceManager
 * holds none; the configuration below only carries what the modules read, with the modules off.
 */
class SdkInstance(
    val instanceMeta: InstanceMeta,
    val initConfig: InitConfig = InitConfig(),
    val remoteConfig: RemoteConfig = RemoteConfig()
) {
    val logger = Logger("MoEngage_" + instanceMeta.instanceId)
    val taskHandler = TaskHandler()

    class InstanceMeta(val instanceId: String)

    class InitConfig(
        val cardConfig: CardConfig = CardConfig(),
        val rtt: RttConfig = RttConfig(),
        val push: PushConfig = PushConfig()
    ) {
        class CardConfig(val cardPlaceHolderImage: Int = -1, val cardsDateFormat: String = "MMM dd, hh:mm a")
        class RttConfig(val isBackgroundSyncEnabled: Boolean = false)
        class PushConfig(val pushKit: PushKitConfig = PushKitConfig())
        class PushKitConfig(val isRegistrationEnabled: Boolean = false)
    }

    class RemoteConfig(
        val rttConfig: RttConfig = RttConfig(),
        val pushConfig: PushConfig = PushConfig(),
        val moduleStatus: ModuleStatus = ModuleStatus()
    ) {
        class RttConfig(val syncInterval: Long = 0L)
        class PushConfig(val pushAmpSyncInterval: Long = 0L)
        class ModuleStatus(val isRttEnabled: Boolean = false, val isPushAmpEnabled: Boolean = false)
    }

    /** Runs each job on the shared background executor. */
    class TaskHandler {
        fun execute(job: Job): Boolean {
            GlobalResources.executor.execute { job.runnable() }
            return true
        }
    }
}
