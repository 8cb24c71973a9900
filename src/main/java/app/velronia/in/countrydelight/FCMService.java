/*
 * Handles Firebase Cloud Messaging callbacks. A new push token is saved in app settings and passed
 * to MoEngage, Singular, AppsFlyer and the app's own server. An incoming message goes to
 * MoEngage's helper if it came from that platform, is dropped if it is an AppsFlyer
 * uninstall-tracking ping, and otherwise, if it has data, becomes a system notification. Tapping
 * that notification opens HomeActivity with the payload fields as extras, and the notification can
 * show an image downloaded from the payload's URL. Static helpers report whether the app is in the
 * foreground and cancel all of its notifications.
 */
package app.velronia.in.countrydelight;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.velronia.in.countrydelight.new_home.HomeActivity;
import app.velronia.in.countrydelight.notification.SendFcmToken;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.singular.sdk.Singular;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

@Instrumented
public class FCMService extends FirebaseMessagingService {

    private final String TAG = "FireBaseService";

    /**
     * Starts as true and turns false only when some process at foreground importance lists this
     * app's package. The loops never break early, so the result does not depend on which process
     * matches.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not only push ones.
        notificationManager.cancelAll();
    }

    @Override
    public void onNewToken(String s) {
        // The token is stored and the token-generated flag cleared before any SDK or server is
        // told about it.
        CountryDelightApplication.getAppInstance().getAppSettings().setFcmTokenValue(s);
        CountryDelightApplication.getAppInstance().getAppSettings().setIsFcmTokenGenPref(false);

        MoEFireBaseHelper.getInstance().passPushToken(getApplicationContext(), s);
        Singular.setFCMDeviceToken(s);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), s);
        // Called last, after the settings above hold the new token.
        SendFcmToken.sendRegistrationToServer();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // MoEngage payloads are checked first and handed whole to its SDK, so they never reach
        // handleDataMessage.
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {
            MoEFireBaseHelper.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());
        } else if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
            // AppsFlyer uninstall-tracking messages post nothing.
            return;
        } else {
            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                handleDataMessage(remoteMessage.getData());
            }
        }
    }

    private void handleDataMessage(Map<String, String> json) {
        String msg = json.get("message") != null ? json.get("message") : "";
        String click_action = json.get("action") != null ? json.get("action") : "";

        if (isAppIsInBackground(this)) {
            Intent resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
            resultIntent.putExtra("message", json.get("message"));
        }
        // Seconds since the epoch, cast to int, serve as both the PendingIntent request code and
        // the notification id. For example, 1,700,000,000,500 ms gives 1,700,000,000, so two
        // pushes in the same second share an id and the later one replaces the earlier.
        int requestCode = (int) (System.currentTimeMillis() / 1000);
        // The title comes from "subject", falling back to "title" when subject is null or empty.
        String tvTitle = json.get("subject");
        if (TextUtils.isEmpty(tvTitle)) {
            tvTitle = json.get("title");
        }
        String tvMsg = json.get("body");
        String ivImage = json.get("image");

        String readAction = json.get("readAction");
        String reactAction = json.get("reactAction");

        String offerId;
        // A payload with an offerId clears the cached categorized products in AppConstants.
        // Without one, the extra is the string "-1".
        if (json.get("offerId") != null) {
            AppConstants.getInstance().categorizedProducts = null;
            offerId = json.get("offerId");
        } else {
            offerId = "-1";
        }
        String actionParameter = json.get("action_parameter") != null ? json.get("action_parameter") : "";

        // The notification shows the raw body; only the intent falls back to the message
        String bodyText = tvMsg;
        // Example: with body null and message "Hi", the tvMsg extra is "Hi" while the notification
        // text stays null.
        if (tvMsg == null || tvMsg.isEmpty()) {
            tvMsg = msg;
        }
        Context context = this;

        Intent notifyIntent = new Intent(context, HomeActivity.class);
        notifyIntent.putExtra("notification", true);
        notifyIntent.putExtra("tvMsg", tvMsg);
        notifyIntent.putExtra("action", click_action);
        notifyIntent.putExtra("image", ivImage);
        notifyIntent.putExtra("subject", tvTitle);
        notifyIntent.putExtra("readAction", readAction);
        notifyIntent.putExtra("reactAction", reactAction);
        notifyIntent.putExtra("offerId", offerId);
        notifyIntent.putExtra("action_parameter", actionParameter);
        notifyIntent.putExtra("offerName", json.get("offerName"));
        notifyIntent.putExtra("validTill", json.get("validTill"));
        notifyIntent.putExtra("productId", json.get("productId"));

        // NEW_TASK together with CLEAR_TASK makes a tap start HomeActivity in a fresh task,
        // clearing any activities already in it.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // UPDATE_CURRENT replaces the extras of a pending intent that has the same request code,
        // and IMMUTABLE keeps the receiving side from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                requestCode, notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        int notificationColor = getApplicationContext().getResources().getColor(R.color.colorPrimary);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setColor(notificationColor);
        builder.setContentTitle(tvTitle);
        builder.setContentText(bodyText);
        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setSmallIcon(R.drawable.notification_icon);
        // This text style is replaced by the picture style below only when an image URL is present
        // and the download succeeds.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(bodyText));

        // The image is fetched synchronously on the messaging callback thread. Any exception (a
        // bad URL, a network error) is printed, and the notification is still posted with text
        // only.
        Bitmap bitmap = null;
        try {
            if (!TextUtils.isEmpty(ivImage)) {
                URL url = new URL(ivImage);
                // The connection is wrapped by Firebase Performance and New Relic instrumentation,
                // and try-with-resources closes the stream once it is decoded.
                try (InputStream imageStream = ((URLConnection) FirebasePerfUrlConnection.instrument(URLConnectionInstrumentation.openConnection(url.openConnection()))).getInputStream()) {
                    bitmap = BitmapFactoryInstrumentation.decodeStream(imageStream);
                }
                builder.setSmallIcon(R.drawable.notification_icon);
                builder.setLargeIcon(bitmap);
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

// Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The notification id is the same seconds-based value as the request code.
        notificationManager.notify(requestCode, builder.build());
    }
}
