/*
 * Turns Firebase Cloud Messaging callbacks into app actions: a new token is saved in the app
 * settings and passed to MoEngage, AppsFlyer and the app's own registration call. Each incoming
 * message is either handed to MoEngage, dropped as an AppsFlyer uninstall-tracking ping, or turned
 * into a local notification by handleDataMessage. That notification opens HomeActivity with the
 * payload fields copied into intent extras, and may first download an image to show a picture
 * style. Token uploads run on a service-owned IO scope, which onDestroy cancels.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.notification.data.model.SendFcmToken

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper

import dagger.hilt.android.AndroidEntryPoint

import java.io.InputStream
import java.net.URL
import java.net.URLConnection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@AndroidEntryPoint(FirebaseMessagingService::class)
class FCMService : Hilt_FCMService() {

    private val TAG = "FireBaseService"

    @Inject
    lateinit var userRestService: UserRestService

    /**
     * SupervisorJob keeps one failed upload coroutine from cancelling the rest of the scope;
     * onDestroy cancels it, which also stops any upload still running.
     */
    private val job = SupervisorJob()
    private val scope by lazy { CoroutineScope(Dispatchers.IO + job) }

    /**
     * The token is written to settings before the third-party SDKs and the server upload see it.
     */
    override fun onNewToken(token: String) {
        CountryDelightApplication.getAppInstance().appSettings.fcmTokenValue=token
        CountryDelightApplication.getAppInstance().appSettings.isFcmTokenGenPref=false
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
        // Runs on scope, so the upload outlives this callback but not the service.
        SendFcmToken.sendRegistrationToServer(userRestService, scope)
    }

    /**
     * Routing order matters: MoEngage payloads are checked first, then AppsFlyer's
     * uninstall-tracking pushes are ignored, and only a non-empty data map reaches the
     * notification builder.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val isFromMoEngagePlatform = MoEPushHelper.getInstance()
            .isFromMoEngagePlatform(remoteMessage.data)
        if (isFromMoEngagePlatform) {
            MoEFireBaseHelper.getInstance()
                .passPushPayload(applicationContext, remoteMessage.getData())
        } else if(!remoteMessage.getData().containsKey("af-uinstall-tracking")) {
            if (remoteMessage.getData().size > 0) {
                val data: MutableMap<String, String> = remoteMessage.getData()
                handleDataMessage(data)
            }
        }
    }

    private fun handleDataMessage(extras: Map<String, String>?) {
        // Defaults to the "message" key; a non-empty "body" overrides it below, and the result is
        // sent as the "tvMsg" extra.
        var json = extras?.get("message") ?: ""
        val action = extras?.get("action") ?: ""
        if (isAppIsInBackground(this)) {
            val resultIntent = Intent(applicationContext, HomeActivity::class.java)
            resultIntent.putExtra("message", extras?.get("message"))
        }
        var title: String? = null
        var message: String? = null
        var imageUrl: String? = null
        var readAction: String? = null
        var reactAction: String? = null
        var offerId: String? = null
        var actionParameter = ""
        // Seconds since the epoch serve as both the PendingIntent request code and the
        // notification id, so two messages in the same second share one id and the later replaces
        // the earlier.
        val dateSms = (System.currentTimeMillis() / 1000).toInt()

        // A null or empty "subject" falls back to "title", e.g. {"subject":"", "title":"Hi",
        // "body":"Milk"} gives title "Hi" and tvMsg "Milk".
        title = extras?.get("subject")
        if (TextUtils.isEmpty(title)) {
            title = extras?.get("title")
        }
        message = extras?.get("body")
        imageUrl = extras?.get("image")
        readAction = extras?.get("readAction");
        reactAction = extras?.get("reactAction");
        // Absent offerId is sent as "-1" rather than null.
        offerId = extras?.get("offerId") ?: "-1";

        actionParameter = extras?.get("action_parameter") ?: ""
        if (!message.isNullOrEmpty()) {
            json = message
        }

        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("notification", true)
        intent.putExtra("tvMsg", json)
        intent.putExtra("action", action)
        intent.putExtra("image", imageUrl)
        intent.putExtra("subject", title)
        intent.putExtra("readAction", readAction)
        intent.putExtra("reactAction", reactAction)
        intent.putExtra("offerId", offerId)
        intent.putExtra("action_parameter", actionParameter)
        intent.putExtra("offerName", extras?.get("offerName"))
        intent.putExtra("validTill", extras?.get("validTill"))
        intent.putExtra("productId", extras?.get("productId"))
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops any
        // existing task so HomeActivity starts fresh with these extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // FLAG_UPDATE_CURRENT replaces extras when a request code repeats; FLAG_IMMUTABLE is
        // required for PendingIntents on Android 12 and later.
        val resultPendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this,
                dateSms,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val notificationBuilder: NotificationCompat.Builder
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val color = applicationContext.resources.getColor(R.color.colorPrimary)
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setColor(color)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentIntent(resultPendingIntent)
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
        notificationBuilder.setSmallIcon(R.drawable.notification_icon)

        // Text style is set first so the notification still expands when there is no image or its
        // download fails.
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))

        // FCM calls onMessageReceived off the main thread, so this blocking download is allowed
        // here; any failure (bad URL, network, decode) is caught and the text-only notification is
        // still posted.
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                val url = URL(imageUrl)
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                val input: InputStream = connection.getInputStream()
                val image: Bitmap? = input.use { BitmapFactory.decodeStream(it) }

                notificationBuilder.setSmallIcon(R.drawable.notification_icon)
                notificationBuilder.setLargeIcon(image)

                // Replaces the BigTextStyle, so the expanded view shows the picture instead of the
                // long text.
                notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel =
                NotificationChannel(channelId, "Channel human readable title", importance)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(dateSms, notificationBuilder.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    companion object {
        /**
         * Returns true unless some process with foreground importance lists this app's package.
         */
        fun isAppIsInBackground(context: Context): Boolean {
            var isInBackground = true
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
            return isInBackground
        }
    }
}
