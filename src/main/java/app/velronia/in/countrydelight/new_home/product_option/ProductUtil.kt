package app.velronia.`in`.countrydelight.new_home.product_option

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date helpers of the older product screens (written from its callers): a picked day as the
 * dd-MM-yyyy text the basket calls send.
 */
object ProductUtil {
    fun getStringFromCal(cal: Calendar): String = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(cal.time)
}
