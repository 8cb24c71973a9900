/*
 * Holds the chat screen's helpers in one singleton, so the click stamp and the chat timer are
 * shared by every caller. Photos are downscaled in stages: the bounds are read, a target of at
 * most 720x1280 is chosen, the decode is subsampled, the result is drawn onto a bitmap of that
 * target size, rotated from EXIF, and written to a new JPEG in the app's pictures folder. Content
 * URIs are copied into the cache directory to get a usable path. Other helpers launch email,
 * dialer or tracking screens and load fonts, and the timer helpers keep at most one countdown
 * running.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.rapid_delivery.RapidTrackActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

object ChatBotUtils {
    private const val CLICK_TIMEOUT = 1000L
    /**
     * Shared by all callers, not per view, so an accepted click anywhere blocks clicks everywhere
     * for the timeout.
     */
    private var lastClickTime: Long = 0
    /**
     * Holds the one active countdown; starting, resetting or stopping always cancels this instance
     * first.
     */
    private var chatTimer: CountDownTimer? = null

    /**
     * The stamp is updated only on success: with a last click at 5000 ms, a tap at 5800 is refused
     * and the stamp stays 5000, and a tap at 6001 is accepted. A gap of exactly 1000 ms is refused
     * because the test is strict.
     */
    fun canClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastClickTime > CLICK_TIMEOUT) {
            lastClickTime = currentTime
            true
        } else {
            false
        }
    }

    /**
     * Throws IOException when the image can't be decoded or the target bitmap can't be allocated.
     * An unreadable EXIF block or a failed file open is only printed, and the temp path is still
     * returned.
     */
    @Throws(IOException::class)
    fun compressImage(context: Context, filePath: String): String {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, this fills outWidth and outHeight and returns no pixels.
        var scaledBitmap = BitmapFactory.decodeFile(filePath, options)

        val actualHeight = options.outHeight
        val actualWidth = options.outWidth
        val imgRatio = actualWidth.toFloat() / actualHeight
        val maxRatio = 720.0f / 1280.0f

        // Fit the image into 720x1280 while keeping its aspect ratio
        var (scaledWidth, scaledHeight) = when {
            // A 3000x4000 photo has ratio 0.75, above 0.5625, so the width is pinned: 720 by
            // 720/3000*4000 = 960. A 1000x4000 strip has ratio 0.25, so the height is pinned: 320
            // by 1280. Images inside both limits keep their size.
            actualHeight > 1280.0f || actualWidth > 720.0f -> {
                when {
                    imgRatio < maxRatio -> {
                        val temp = (1280.0f / actualHeight * actualWidth).toInt()
                        temp to 1280.0f.toInt()
                    }
                    imgRatio > maxRatio -> {
                        val temp = (720.0f / actualWidth * actualHeight).toInt()
                        720.0f.toInt() to temp
                    }
                    else -> {
                        720.0f.toInt() to 1280.0f.toInt()
                    }
                }
            }
            else -> actualWidth to actualHeight
        }

        // Set sample size for memory optimization
        options.inSampleSize = calculateInSampleSize(options, scaledWidth, scaledHeight)
        // The second decode returns pixels, and outWidth and outHeight now hold the subsampled
        // size.
        options.inJustDecodeBounds = false
        options.inPurgeable = true
        options.inInputShareable = true
        options.inTempStorage = ByteArray(16 * 1024)

        try {
            // An OutOfMemoryError leaves scaledBitmap null, so the check below turns it into an
            // IOException.
            scaledBitmap = BitmapFactory.decodeFile(filePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        if (scaledBitmap == null) {
            throw IOException("Unable to decode image")
        }

        var bmp: Bitmap? = try {
            Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            throw IOException("Unable to allocate bitmap", exception)
        }

        // These ratios map the subsampled bitmap onto the exact target. For 3000x4000 with sample
        // size 4, the decode is 750x1000, giving 720/750 = 960/1000 = 0.96.
        val ratioX = scaledWidth / options.outWidth.toFloat()
        val ratioY = scaledHeight / options.outHeight.toFloat()
        val middleX = scaledWidth / 2.0f
        val middleY = scaledHeight / 2.0f

        val scaleMatrix = Matrix().apply {
            setScale(ratioX, ratioY, middleX, middleY)
        }

        // The bitmap is drawn centred and the matrix scales about the centre, so the decoded image
        // fills the whole target bitmap.
        Canvas(bmp!!).apply {
            setMatrix(scaleMatrix)
            drawBitmap(scaledBitmap, middleX - scaledBitmap.width / 2, 
                      middleY - scaledBitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
        }

        // Handle orientation
        try {
            val exif = ExifInterface(filePath)
            // Missing tags default to 0, and any value other than 90, 180 or 270 leaves the
            // identity matrix, so the copy is unrotated.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            val matrix = Matrix().apply {
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)
                }
            }
            // For 90 and 270 degrees the output's width and height are swapped relative to the
            // target.
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val f = File(getFilename(context))

        try {
            FileOutputStream(f).use {
                // Quality 100 means the size reduction comes from the downscaling above, not from
                // JPEG quality.
                bmp!!.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        return f.absolutePath
    }

    @Throws(IOException::class)
    private fun getFilename(context: Context): String {
        // Each call creates a new, uniquely named, empty file. If the external pictures directory
        // is null, createTempFile falls back to the default temp directory.
        val file: File = File.createTempFile("img_com",
            ".jpeg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        return file.absolutePath
    }

    /**
     * Starts from the rounded smaller ratio, then raises the factor until the pixel count is at
     * most twice the requested area. For 3000x4000 against 720x960, both ratios round to 4, and
     * 12,000,000/16 = 750,000 is under the 1,382,400 cap, so the result is 4. Images already
     * within the request stay at 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int,
                                      reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height.toFloat() / reqHeight
            val halfWidth = width.toFloat() / reqWidth
            inSampleSize = minOf(halfHeight.roundToInt(), halfWidth.roundToInt())
        }

        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }

        return inSampleSize
    }

    /**
     * Synchronized on the object, so concurrent callers run these checks and the file creation one
     * at a time. It needs mounted external storage, an existing or creatable pictures directory,
     * and at least 1 MiB free.
     */
    @Throws(IOException::class)
    @Synchronized
    fun createImageFile(context: Context): File {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != state) {
            throw IOException("External storage is not available")
        }
        
        val internalPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            
        // Make sure the directory exists
        if (internalPath == null || !internalPath.exists() && !internalPath.mkdirs()) {
            throw IOException("Failed to create directory")
        }
        
        // Verify we have enough space (at least 1MB)
        if (internalPath.usableSpace < 1024 * 1024) {
            throw IOException("Not enough storage space")
        }
        
        val file = File.createTempFile("img_com", ".jpeg", internalPath)
        return file
    }

    /**
     * Content URIs yield a cache copy named after DISPLAY_NAME, file URIs yield their path, and
     * other schemes yield null. Any exception, a null or empty cursor, or a missing name column
     * also ends in null.
     */
    fun getRealPathFromURINew(context: Context, uri: Uri): String? {
        var filePath: String? = null
        
        try {
            val contentResolver = context.contentResolver
            
            // Handle different URI schemes
            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    // Try to get file path for content URIs
                    val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
                    
                    // use closes the cursor even when the copy throws.
                    cursor?.use { c ->
                        if (c.moveToFirst()) {
                            val columnIndex = c.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                            if (columnIndex != -1) {
                                val fileName = c.getString(columnIndex)
                                // Keep only the last path segment so the copy stays inside the cache dir
                                val file = File(context.cacheDir, File(fileName).name)
                                // The path is set before the copy, but null is returned if the
                                // copy throws. A later file with the same display name overwrites
                                // this cached copy.
                                filePath = file.absolutePath
                                
                                // Copy content to the cache file
                                contentResolver.openInputStream(uri)?.use { input ->
                                    file.outputStream().use { output ->
                                        input.copyTo(output)
                                    }
                                }
                            }
                        }
                    }
                }
                ContentResolver.SCHEME_FILE -> {
                    filePath = uri.path
                }
                else -> return null
            }
            
            return filePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * An empty address does nothing. ACTION_SENDTO with a bare mailto: URI limits the chooser to
     * email handlers, and the recipient and subject travel as extras. Launch errors are only
     * printed.
     */
    fun emailWithSubject(email: String, subEmail: String?, context: Context) {
        if (email.isNotEmpty()) {
            try {
                val recipients = arrayOf(email)
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    putExtra(Intent.EXTRA_EMAIL, recipients)
                    putExtra(Intent.EXTRA_SUBJECT, subEmail)
                    data = Uri.parse("mailto:")
                }
                
                context.startActivity(Intent.createChooser(emailIntent, "Choose an email app"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun callData(phoneNo: String, context: Context) {
        try {
            // Every non-digit is removed, including a leading plus: "+91 (98) 765-4321" becomes
            // "91987654321".
            val phoneNum = phoneNo.replace("[^\\d]".toRegex(), "")
            if (phoneNum.isNotEmpty()) {
                val callIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNum")
                    // Starting an activity from a non-Activity context requires a new task.
                    if (context !is Activity) {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }
                context.startActivity(callIntent)
            } else {
                Toast.makeText(context, "Unable to make the cal", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Error while trying to call", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens tracking only when ctaParam is present and non-empty, passing it as the "orderId"
     * extra.
     */
    fun redirectToTrackOrder(item: SubSectionsItem, context: Context) {
        item.data?.ctaParam?.let { ctaParam ->
            if (ctaParam.isNotEmpty()) {
                context.startActivity(Intent(context, RapidTrackActivity::class.java).apply {
                    putExtra("orderId", item.data?.ctaParam)
                })
            }
        }
    }

    /**
     * Weights 1 to 4 map to regular, medium, bold and semibold; null or any other value gives
     * regular. Returns null if the font resource isn't found.
     */
    fun getPoppinsTypeface(context: Context, fontWeight: Int?): Typeface? {
        val poppins = when (fontWeight) {
            1 -> R.font.poppins_regular
            2 -> R.font.poppins_medium
            3 -> R.font.poppins_bold
            4 -> R.font.poppins_semibold
            else -> R.font.poppins_regular
        }

        return try {
            ResourcesCompat.getFont(context, poppins)
        } catch (ex: Resources.NotFoundException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Only weights 1 to 3 are mapped, so 4 falls back to regular here, unlike the Poppins helper.
     */
    fun getRobotoTypeface(context: Context, fontWeight: Int?): Typeface? {
        val roboto = when (fontWeight) {
            1 -> R.font.roboto_regular
            2 -> R.font.roboto_medium
            3 -> R.font.roboto_bold
            else -> R.font.roboto_regular
        }

        return try {
            ResourcesCompat.getFont(context, roboto)
        } catch (ex: Resources.NotFoundException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Runs for timeoutMinutes × 60,000 ms; the default of 1 gives 60,000 ms. The callback fires
     * once, from onFinish. Cancelling first ensures a replaced timer can't fire its old callback.
     */
    fun startChatTimeout(timeoutMinutes: Int = 1, onTimeout: () -> Unit) {
        // Cancel any existing timer
        chatTimer?.cancel()
        
        // Start new timer
        chatTimer = object : CountDownTimer(timeoutMinutes * 60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Not needed for this implementation
            }

            override fun onFinish() {
                onTimeout()
            }
        }.start()
    }

    /**
     * The default here is 2 minutes, unlike the 1-minute default of startChatTimeout, so a reset
     * without an argument lengthens the wait.
     */
    fun resetChatTimer(timeoutMinutes: Int = 2, onTimeout: () -> Unit) {
        chatTimer?.cancel()
        startChatTimeout(timeoutMinutes, onTimeout)
    }

    /**
     * After this, no callback is pending, and the next start creates a fresh timer.
     */
    fun stopChatTimer() {
        chatTimer?.cancel()
        chatTimer = null
    }
}
