/*
 * Downloads the URL's bytes, decodes them with BitmapFactory and stores the Bitmap, or null if
 * they cannot be decoded, in the shared holder.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import kotlin.jvm.internal.Ref

suspend fun shareProductViaWhatsappJob(
    imageBitMap: Ref.ObjectRef<Bitmap?>, url: URL
) {
    imageBitMap.element = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
}
