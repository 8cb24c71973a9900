package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Reads the advertising id off the main thread and hands it to [listener] on the main thread.
 * When no id can be read the listener gets an empty string, so the request that waits on it is
 * still sent.
 */
class UniqueIdTask(private val context: Context, private val listener: UniqueIdListener) {

    fun execute() {
        Thread {
            val id = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)?.id ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            Handler(Looper.getMainLooper()).post { listener.gotUniqueId(id) }
        }.start()
    }
}
