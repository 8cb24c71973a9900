/*
 * Keeps one card repository, one UI cache and one image cache for each SDK instance, keyed by
 * instance id, and creates each one on first request. Each getter reads its map without locking.
 * On a miss it checks again while holding a lock on the class object, and only then builds and
 * stores the value. As a result, only one object is ever built for a given id.
 */
package com.moengage.cards.ui.internal

import android.content.Context
import com.moengage.cards.ui.internal.repository.CardUiCache
import com.moengage.cards.ui.internal.repository.CardUiRepository
import com.moengage.cards.ui.internal.repository.local.LocalRepositoryImpl
import com.moengage.core.internal.model.SdkInstance

internal object CardUiInstanceProvider {

    private val repositoryCache = mutableMapOf<String, CardUiRepository>()

    private val caches = mutableMapOf<String, CardUiCache>()

    private val imageCaches = mutableMapOf<String, ImageCache>()

    fun getRepositoryForInstance(
        context: Context,
        sdkInstance: SdkInstance
    ): CardUiRepository {
        // The return inside synchronized leaves the function at once with the value found or built
        // under the lock.
        return repositoryCache[sdkInstance.instanceMeta.instanceId] ?: synchronized(
            CardUiInstanceProvider::class.java
        ) {
            // The context and sdkInstance from the first call are kept inside the repository.
            // Later calls for the same id get that same object, whatever context they pass. The
            // image cache getter below behaves the same way.
            return repositoryCache[sdkInstance.instanceMeta.instanceId] ?: CardUiRepository(
                LocalRepositoryImpl(context, sdkInstance), sdkInstance
            ).also { repositoryCache[sdkInstance.instanceMeta.instanceId] = it }
        }
    }

    fun getCacheForInstance(sdkInstance: SdkInstance): CardUiCache {
        return caches[sdkInstance.instanceMeta.instanceId] ?: synchronized(
            CardUiInstanceProvider::class.java
        ) {
            return caches[sdkInstance.instanceMeta.instanceId] ?: CardUiCache()
                .also { caches[sdkInstance.instanceMeta.instanceId] = it }
        }
    }

    fun getImageCacheForInstance(context: Context, sdkInstance: SdkInstance): ImageCache{
        return imageCaches[sdkInstance.instanceMeta.instanceId] ?: synchronized(
            CardUiInstanceProvider::class.java
        ){
            return imageCaches[sdkInstance.instanceMeta.instanceId] ?: ImageCache(context, sdkInstance).also {
                imageCaches[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

}
