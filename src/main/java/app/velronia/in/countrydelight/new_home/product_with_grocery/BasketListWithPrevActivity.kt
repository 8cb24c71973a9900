/*
 * Shows a date header split into three parts: the day of month, the month and year, and the
 * weekday name. It is filled from a fixed date string passed in from onCreate.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.Utility

import java.util.Calendar
import java.util.Locale

class BasketListWithPrevActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_list_with_prev)

        setDateToUi("12-12-2020")
    }

    private fun setDateToUi(startDate: String) {
        val cal = Utility.getCalendarFromString(startDate)
        findViewById<TextView>(R.id.tv_date_date).text = cal[Calendar.DAY_OF_MONTH].toString()
        findViewById<TextView>(R.id.tv_month_year).text =
            Utility.getMonthYearFromString(startDate)
        // The weekday is the full name in the device locale, upper-cased with that same locale, so
        // a Monday shows as MONDAY in English.
        val day = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        findViewById<TextView>(R.id.tv_date_day).text =
            day.uppercase(Locale.getDefault())
    }

}
