/*
 * Shares referral content through Android intents. It offers a plain-text ACTION_SEND, a send
 * aimed at WhatsApp that can attach a file and a recipient, and install checks that can open the
 * Play Store. sendToWhatsapp turns a path into a content URI through FileProvider and adds a jid
 * extra built from the phone number; any failure there ends in a toast. openAndroidShare records
 * the share event through ReferEarnEventHandler before it launches.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

object WhatsAppShareUtils {

    fun showWhatsAppInstallRequestToast(context: Context) {
        Toast.makeText(
            context,
            "Please install WhatsApp to share this via Whatsapp",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Unlike sendToWhatsapp, this launch has no try/catch, so an exception from startActivity
     * reaches the caller.
     */
    fun openAndroidShare(context: Context, shareData: String) {
        ReferEarnEventHandler.trackMoEngage(
            context,
            "Referral"
        )
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareData)
        sendIntent.type = "text/plain"
        context.startActivity(sendIntent)
    }


    fun sendToWhatsapp(
        context: Context,
        destUri: Uri?,
        phoneNumber: String = "",
        extraText: String = ""
    ) {
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // Empty strings mean absent: the text and the jid are added only when non-empty.
            if (extraText != "") {
                sendIntent.putExtra(Intent.EXTRA_TEXT, extraText)
            }
            var uri: Uri? = null
            // A null destUri, or a path that FileProvider rejects, only leaves out the stream; the
            // text is still sent.
            if (destUri != null) {
                uri = getUriFromPath(destUri, context)
                if (uri != null) {
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                }
            }
            if (phoneNumber != "") {
                val jid: String = phoneNumber.replace("+", "") + "@s.whatsapp.net"
                sendIntent.putExtra("jid", jid)
            }
            sendIntent.type = "text/plain"
            // Because the intent is limited to com.whatsapp, startActivity throws when WhatsApp is
            // missing, and the catch below shows a toast.
            sendIntent.setPackage("com.whatsapp")
            context.startActivity(sendIntent)
        } catch (ex: Exception) {
            Toast.makeText(
                context,
                "Something went wrong, please try again later",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Treats the string form of destUri as a file path. The authority is packageName +
     * ".provider", so a FileProvider must be declared with that authority. Any error returns null.
     */
    private fun getUriFromPath(destUri: Uri, context: Context): Uri? {
        try {
            return FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                File(destUri.toString())
            )
        } catch (e: Exception) {
        }
        return null
    }

    fun isWhatsappInstalled(context: Context): Boolean {
        return try {
            // getApplicationInfo succeeding is the only signal. A missing package throws, which
            // lands in the catch and returns false.
            context.packageManager.getApplicationInfo("com.whatsapp", 0)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Same check as isWhatsappInstalled, but when the app is missing it also opens the Play Store
     * page before returning false.
     */
    fun isWhatsappInstalledWithRedirection(context: Activity): Boolean {
        return try {
            context.packageManager.getApplicationInfo("com.whatsapp", 0)
            true
        } catch (e: java.lang.Exception) {
            redirectToPlayStoreForWhatsApp(context)
            false
        }
    }

    private fun redirectToPlayStoreForWhatsApp(context: Activity) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.whatsapp")
            )
            // Tries the market: link first. If no app handles it, it falls back to the web URL,
            // and that second launch is not caught.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
