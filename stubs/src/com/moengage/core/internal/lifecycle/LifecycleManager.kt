// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.lifecycle

import android.content.Context

/** Holds the modules' background listeners; the core that would call them on app background is not here. */
object LifecycleManager {
    private val backgroundListeners = mutableListOf<(Context) -> Unit>()

    fun addBackgroundListener(listener: (Context) -> Unit) {
        synchronized(backgroundListeners) { backgroundListeners.add(listener) }
    }
}
