package app.velronia.`in`.countrydelight.modules.ai_diet_plan.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * In-place edits of a captured photo: turning it upright from its EXIF orientation, and re-encoding
 * it as a smaller JPEG. Both write back to the same file; a file that can't be read is left as it is.
 */
object ImageCompressionUtil {

    /** JPEG quality used by defaultCompressImage. */
    private const val DEFAULT_QUALITY = 80

    /**
     * Rotates the pixels as the EXIF orientation tag says (90, 180 or 270 degrees) and clears the
     * tag, so viewers that ignore EXIF show the photo upright too. Other orientations are left alone.
     */
    fun changeImageRotation(file: File) {
        try {
            val orientation = ExifInterface(file.absolutePath)
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> return
            }
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
            val matrix = Matrix().apply { postRotate(degrees) }
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            FileOutputStream(file).use { rotated.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            ExifInterface(file.absolutePath).apply {
                setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
                saveAttributes()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Re-encodes the photo as JPEG at DEFAULT_QUALITY over the same file. The EXIF orientation is
     * carried over, since decoding drops it. A null or unreadable file is left as it is.
     */
    fun defaultCompressImage(file: File?) {
        if (file == null || !file.exists()) return
        try {
            val orientation = ExifInterface(file.absolutePath).getAttribute(ExifInterface.TAG_ORIENTATION)
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_QUALITY, it) }
            if (orientation != null) {
                ExifInterface(file.absolutePath).apply {
                    setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                    saveAttributes()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
