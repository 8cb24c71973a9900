/*
 * Formats a message's received time for display. Dates from an earlier year become month/day/year,
 * and dates in the current year become a short month name and a day.
 */
package com.moengage.inbox.ui.internal

import android.text.format.DateFormat
import com.moengage.core.internal.logger.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val TAG = "InboxUi_2.2.0_Utils"

fun getDate(dateStr: String): String {
    try {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        var date = format.parse(dateStr)
        // An unparseable string throws and is caught below, so every failure returns an empty
        // string.
        date ?: return ""
        var outputString: String
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        val currentDate = Calendar.getInstance() // Now use today date.
        val currentYear = currentDate[Calendar.YEAR]
        // Example: 2021-03-05T10:00:00 viewed in a later year gives 3/5/2021, while in 2021 on an
        // English-locale device it gives Mar 05.
        if (currentYear > year) {
            // Calendar months are zero based
            outputString = String.format(
                "%d/%d/%d", calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.YEAR]
            )
        } else {
            val dateNumberFormat = DateFormat.format("dd", date) as String
            val monthName = DateFormat.format("MMM", date)
            outputString = String.format("%s %s", monthName, dateNumberFormat)
        }


        return outputString
    } catch (e: Exception) {
        Logger.print(1, e) { "$TAG getDate() : " }
    }

    return ""
}
