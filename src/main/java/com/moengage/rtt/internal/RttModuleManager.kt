/*
 * Registers, once per process, a background listener that passes each app-background event to
 * BackgroundSyncManager to schedule a sync.
 */
package com.moengage.rtt.internal

import com.moengage.core.internal.lifecycle.LifecycleManager
import com.moengage.core.internal.logger.Logger

internal object RttModuleManager {

    private const val TAG = "RTT_2.2.1_RttModuleManager"

    private var hasInitialised = false
    private val lock = Any()

    /**
     * The unlocked check skips the lock once set up; the re-check inside the lock stops racing
     * callers from registering twice.
     */
    fun initialiseModule() {
        if (hasInitialised) {
            return
        }
        synchronized(lock) {
            if (hasInitialised) {
                return
            }
            Logger.print { "$TAG initialiseModule() : Initialising Cards module" }

            LifecycleManager.addBackgroundListener {
                Logger.print { "$TAG onAppBackground() : " }
                BackgroundSyncManager.scheduleBackgroundSync(it)
            }
            hasInitialised = true
        }
    }
}
