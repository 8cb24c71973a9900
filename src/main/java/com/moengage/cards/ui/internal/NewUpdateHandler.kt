/*
 * Routes sync results to a listener registered per app. The shared syncCompleteListener calls
 * updateAvailable on the listener stored under the result's app id, but only when the sync found
 * updates and its type is INBOX_OPEN. Listeners are added and removed by app id, and adding one
 * for an existing id replaces the old listener.
 */
package com.moengage.cards.ui.internal

import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.model.SyncCompleteData
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.cards.ui.internal.listener.NewUpdateListener
import com.moengage.core.internal.logger.Logger

internal object NewUpdateHandler {

    private const val tag = "CardsUI_1.2.2_NewUpdateHandler"

    val syncCompleteListener = SyncCompleteListener { it: SyncCompleteData? ->
        if(it == null) return@SyncCompleteListener
        Logger.print { "$tag onSyncComplete() : $it" }
        if(it.hasUpdates && it.syncType == SyncType.INBOX_OPEN) {
            val listener = listeners[it.accountMeta.appId]
            listener?.updateAvailable()
        }
    }

    private val listeners = mutableMapOf<String, NewUpdateListener>()

    fun addListenerForInstance(appId: String, listener: NewUpdateListener) {
        listeners[appId] = listener
    }

    fun removeListenerForInstance(appId: String) {
        listeners.remove(appId)
    }
}
