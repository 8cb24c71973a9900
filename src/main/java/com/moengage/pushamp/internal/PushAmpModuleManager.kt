/*
 * Registers, once per process, an app-background listener that schedules the Push Amp background
 * sync. The volatile flag gives a fast path without the lock. The re-check inside the lock stops
 * two racing callers from registering the listener twice.
 */
package com.moengage.pushamp.internal

import com.moengage.core.internal.lifecycle.LifecycleManager
import com.moengage.core.internal.logger.Logger

/**
 * This class manages the lifecycle of PushAmp module
 */
internal object PushAmpModuleManager {

    @Volatile
    private var hasInitialised = false
    private val tag = "PushAmp_4.2.1_PushAmpModuleManager"
    private val lock = Any()

    fun initialiseModule() {
        if (hasInitialised) {
            return
        }

        synchronized(lock) {
            if (hasInitialised) {
                return
            }
            Logger.print { "$tag initialiseModule() : Initialising Push Amp module" }
            // Schedules the background sync whenever the application goes to background.
            LifecycleManager.addBackgroundListener {
                Logger.print { "$tag onAppBackground() : " }
                BackgroundSyncManager.scheduleBackgroundSync(it)
            }
            // The flag is set only after the listener is added, so a caller that reads true knows
            // registration has finished.
            hasInitialised = true
        }
    }
}
