package app.velronia.`in`.countrydelight.new_home.product_option

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates of the legacy subscription screens, written "dd-MM-yyyy" as the server sends them.
 */
object ProductUtil {

    private fun format() = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    fun getStringFromCal(calendar: Calendar): String = format().format(calendar.time)

    fun getDateFromString(date: String): Date = format().parse(date) ?: Date()

    /** The product's first day that can be ordered, as a calendar. */
    fun getMinStartDate(minStartDate: String): Calendar =
        Calendar.getInstance().apply { time = getDateFromString(minStartDate) }

    /** Whole days from start to end (negative when end comes first). */
    fun getDaysDiffernce(startDate: String, endDate: String): Long =
        TimeUnit.MILLISECONDS.toDays(getDateFromString(endDate).time - getDateFromString(startDate).time)
}
