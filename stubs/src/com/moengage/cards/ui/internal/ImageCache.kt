// Stand-in for the MoEngage cards UI module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.ui.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import com.moengage.core.internal.model.SdkInstance
import java.io.File
import java.io.FileOutputStream

/** Card images in memory by URL and on disk per card, under the app's cache directory. */
internal class ImageCache(context: Context, sdkInstance: SdkInstance) {
    private val memory = LruCache<String, Bitmap>(20)
    private val directory = File(context.cacheDir, "moe_cards_" + sdkInstance.instanceMeta.instanceId)

    private fun file(cardId: String, imageUrl: String) = File(File(directory, cardId), imageUrl.hashCode().toString())

    fun getImageFromInMemoryCache(imageUrl: String): Bitmap? = memory.get(imageUrl)

    fun getImageFromFileCache(cardId: String, imageUrl: String): Bitmap? =
        file(cardId, imageUrl).takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

    fun cacheImage(imageUrl: String, bitmap: Bitmap, cardId: String) {
        memory.put(imageUrl, bitmap)
        val target = file(cardId, imageUrl)
        target.parentFile?.mkdirs()
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
