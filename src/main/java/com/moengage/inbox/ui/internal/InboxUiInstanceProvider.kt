/*
 * Keeps one InboxUiRepository and one InboxUiCache per SDK instance id. Each is created on its
 * first request, and later calls return that same object.
 */
package com.moengage.inbox.ui.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.ui.internal.repository.LocalRepositoryImpl

internal object InboxUiInstanceProvider {
    private val repositoryCache = mutableMapOf<String, InboxUiRepository>()
    private val caches = mutableMapOf<String, InboxUiCache>()

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): InboxUiRepository {
        // Reads the map without locking first, then checks again inside the lock, so two
        // concurrent first calls for one id still end up sharing a single repository.
        return repositoryCache[sdkInstance.instanceMeta.instanceId] ?: synchronized(InboxUiRepository::class.java) {
            val repository = repositoryCache[sdkInstance.instanceMeta.instanceId] ?: InboxUiRepository(LocalRepositoryImpl(context, sdkInstance))
            repositoryCache[sdkInstance.instanceMeta.instanceId] = repository
            repository
        }
    }

    fun getCacheForInstance(sdkInstance: SdkInstance): InboxUiCache {
        // Locks on the same class object as the repository path, so creating a cache and creating
        // a repository never run at the same time.
        return caches[sdkInstance.instanceMeta.instanceId] ?: synchronized(InboxUiRepository::class.java) {
            val cache = caches[sdkInstance.instanceMeta.instanceId] ?: InboxUiCache()
            caches[sdkInstance.instanceMeta.instanceId] = cache
            cache
        }
    }
}
