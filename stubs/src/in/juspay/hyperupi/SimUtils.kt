// Stand-in for the payment SDK's UPI bridge helpers, which no registry here serves: only the members the vendored UPI bridge calls.
package `in`.juspay.hyperupi

import android.content.Context
import android.telephony.TelephonyManager

object SimUtils {
    private fun telephony(context: Context) = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    fun isSimSupport(context: Context): Boolean = telephony(context)?.simState == TelephonyManager.SIM_STATE_READY

    fun isDualSim(context: Context): Boolean = (telephony(context)?.phoneCount ?: 0) > 1
}
