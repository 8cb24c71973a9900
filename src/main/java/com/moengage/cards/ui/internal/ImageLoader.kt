/*
 * Loads card images off the main thread on a pool of five worker threads. Each request becomes a
 * task that checks the instance's in-memory cache, then its file cache keyed by card id and URL,
 * and then downloads the bitmap. A downloaded bitmap is stored through cacheImage and handed to
 * the scaler together with the target view and dimensions. Errors are logged and otherwise
 * dropped.
 */
package com.moengage.cards.ui.internal

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.CoreUtils
import java.util.concurrent.Executors

internal class ImageLoader(private val sdkInstance: SdkInstance) {
    private val tag = "CardsUI_1.2.2_ImageLoader"

    private val executorService = Executors.newFixedThreadPool(5)

    fun loadImage(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        viewDimension: ViewDimension,
        cardId: String,
        scaler: (ImageView, Bitmap, ViewDimension) -> Unit
    ) {
        executorService.execute(
            AsyncImageLoader(
                context,
                imageUrl,
                imageView,
                viewDimension,
                cardId,
                scaler
            )
        )
    }

    inner class AsyncImageLoader(
        private val context: Context,
        private val imageUrl: String,
        private val imageView: ImageView,
        private val viewDimension: ViewDimension,
        private val cardId: String,
        private val scaler: (ImageView, Bitmap, ViewDimension) -> Unit
    ) : Runnable {

        private val tag = "CardsUI_1.2.2_AsyncImageLoader"
        override fun run() {
            try {
                val imageCache = CardUiInstanceProvider.getImageCacheForInstance(context, sdkInstance)

                // A hit here does not end the task. The file cache is still read and the image
                // downloaded, so the scaler can run up to three times for one request.
                imageCache.getImageFromInMemoryCache(imageUrl)?.let {
                    scaler(imageView, it, viewDimension)
                }

                imageCache.getImageFromFileCache(cardId, imageUrl)?.let {
                    scaler(imageView, it, viewDimension)
                }

                // A null download ends the task quietly, and any bitmap already handed to the
                // scaler stays in place.
                val bitmap = CoreUtils.downloadImageBitmap(imageUrl) ?: return
                imageCache.cacheImage(imageUrl, bitmap, cardId)
                // The scaler is called on the pool thread, not on the main thread.
                scaler(imageView, bitmap, viewDimension)
            } catch (e: Exception) {
                Logger.print(1, e) {
                    "$tag run() : "
                }
            }
        }
    }
}
