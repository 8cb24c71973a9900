/*
 * Receives the Play services SMS Retriever broadcast and, when its status reports success, passes
 * a five-character slice of the message to the listener set through injectListener; a listener
 * must be injected before the broadcast arrives, or the slice is dropped.
 */
package app.velronia.`in`.countrydelight.new_login.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.new_login.interfaces.ISmsListener

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSRetriever : BroadcastReceiver() {

    var listener: ISmsListener? = null
    fun injectListener(listener: ISmsListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            // Without extras there is neither a status nor a message, so the broadcast is ignored.
            val extras = intent.extras ?: return
            val status = extras[SmsRetriever.EXTRA_STATUS] as Status?
            if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                val sms = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                try {
                    // The OTP sits at characters 4..8 of the message
                    listener?.smsReceived(sms?.substring(4, 9))
                    val bearerToken = CountryDelightApplication.getAppInstance().appSettings.tokenValue
                    if (!bearerToken.isNullOrEmpty()) {
                    }
                } catch (e: Exception) {
                    // A message shorter than nine characters makes substring throw, which lands
                    // here, so the listener is never called for it.
                    e.printStackTrace()
                }
            }
        }
    }

}
