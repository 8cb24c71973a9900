/*
 * Holds delivery-screen helpers: one queues a receipt PDF download through the system
 * DownloadManager, and the other checks whether a date is not in the future. downloadBill needs an
 * Activity because it may ask for the storage permission. On success it shows a toast, and on any
 * exception it shows an alert dialog with the exception message.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.utils

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import java.util.Calendar
import java.util.Date

object DeliveryUtils {

    fun downloadBill(activity: Activity, date: String, billUrl: String) {
        try {
            // On Android 9 and lower, saving to the public Downloads folder needs
            // WRITE_EXTERNAL_STORAGE. If that permission is missing, it is requested and nothing
            // is downloaded, so the caller has to call this again after the grant.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        106
                    )
                    return
                }
            }
            val title = "DeliveryReceipt$date.pdf"
            val url = "https://api.dairy-service.example/api/v1/customer/invoice/day?date=$date&auth=" +
                    Uri.encode(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
            // Any non-empty billUrl is used as given; an empty one falls back to the day-invoice
            // URL built above from the date and the encoded token.
            val uri: Uri = billUrl.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.parse(url)

            val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadTask = DownloadManager.Request(uri).apply {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setAllowedOverRoaming(false)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setTitle(title)
                setDescription("Download")
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
            }

            downloadManager.enqueue(downloadTask)

            val toast = Toast.makeText(activity, "Download started check in notification", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.TOP, 0, 60)
            toast.show()
        } catch (e: Exception) {
            AlertDialog.Builder(activity).apply {
                setMessage(e.message)
                create().show()
            }
        }
    }

    fun isDateTodayOrPast(date: Date): Boolean {
        val today = Calendar.getInstance().time
        // Compares against the current instant, so any earlier moment counts as past, and isToday
        // also accepts later times on the same day.
        return date.before(today) || DateTimeUtils.isToday(date)
    }
}
