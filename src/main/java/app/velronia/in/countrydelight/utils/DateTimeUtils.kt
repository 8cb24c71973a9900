/*
 * Keeps conversions between Date, Calendar and English-locale text in one singleton with no
 * mutable state. Each helper that parses or formats builds its own SimpleDateFormat and Calendar
 * in the default time zone, so no formatter is shared between calls. dd-MM-yyyy is the text form
 * that most helpers write and read back, MM-yyyy strings act as month keys for the month-stepping
 * helpers, and dd MMM yyyy or dd MMMM yyyy are display forms. Failed parses are handled per
 * method: some return tomorrow, the input, an empty string, null or -1, and others let
 * ParseException reach the caller. The delivery-slot checks combine getCalendarFromString with a
 * window of seven or eight days from the current moment.
 */
package app.velronia.`in`.countrydelight.utils

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object DateTimeUtils {

    /**
     * Returns the current epoch time in milliseconds; wrapping it in a Date first does not change
     * the value.
     */
    fun getTime(): Long {
        return Date(System.currentTimeMillis()).time
    }


    /**
     * Orders two instants by calendar day alone in the default time zone, checking year, then
     * month, then day of month, and returns -1, 0 or 1. Hours and minutes never count, so 08:00
     * and 23:00 of the same day give 0, while 23:59 of one day against 00:01 of the next gives -1.
     */
    fun compareDate(date1: Date, date2: Date): Int {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return try {
            when {
                cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR) -> -1
                cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR) -> 1
                cal1.get(Calendar.MONTH) < cal2.get(Calendar.MONTH) -> -1
                cal1.get(Calendar.MONTH) > cal2.get(Calendar.MONTH) -> 1
                cal1.get(Calendar.DAY_OF_MONTH) < cal2.get(Calendar.DAY_OF_MONTH) -> -1
                cal1.get(Calendar.DAY_OF_MONTH) > cal2.get(Calendar.DAY_OF_MONTH) -> 1
                else -> 0
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            1
        }

    }

    /**
     * Because it is declared inside the object, this is a member extension: callers can use it
     * only where DateTimeUtils is the dispatch receiver, such as inside this object or a
     * with(DateTimeUtils) block. It compares full instants to the millisecond, unlike compareDate.
     */
    fun Date.compareToDate(date: Date): Int {
        return this.compareTo(date)
    }

    /**
     * Moves the current moment back by daysAgo calendar days and keeps the time of day.
     * Calendar.add carries across the start of a month or year, and a negative count moves
     * forward.
     */
    fun getDaysAgo(daysAgo: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return calendar.time
    }

    /**
     * True when the date falls on the current calendar day in the default time zone, judged by the
     * day, month and year fields, whatever the time.
     */
    fun isToday(date: Date): Boolean {
        val today = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.time = date
        return today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH) && today.get(Calendar.MONTH) == calendar.get(
            Calendar.MONTH
        ) && today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
    }


    /**
     * Parses data with the caller's pattern and English names. When data is null or parsing
     * throws, the result is the current moment plus one day; when parse returns null without
     * throwing, the result is the current moment.
     */
    fun getDateFromStringOrToday(
        data: String?,
        format: String
    ): Date {
        if (data == null) {
            val tomorrowCal = Calendar.getInstance()
            tomorrowCal.add(Calendar.DATE, 1)
            return tomorrowCal.time
        } else {
            val df = SimpleDateFormat(format, Locale.ENGLISH)
            return try {
                df.parse(data) ?: Date()
            } catch (e: Exception) {
                val tomorrowCal = Calendar.getInstance()
                tomorrowCal.add(Calendar.DATE, 1)
                tomorrowCal.time
            }
        }

    }

     /**
      * Formats as dd-MM-yyyy, the text that getCalendarFromString, addDay and the delivery-date
      * helpers read back; null gives an empty string.
      */
     fun getStringFromDate(date: Date?): String {
        if (date != null) {
            return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date)
        } else {
            return ""
        }
    }


     /**
      * Same as getStringFromDate but with a caller-chosen pattern, defaulting to day, full month
      * name and year; null gives an empty string.
      */
     fun getStringFromDateCal(date: Date?, pattern: String = "dd MMMM yyyy"): String {
        if (date != null) {
            return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
        } else {
            return ""
        }
    }


    /**
     * Tomorrow as dd-MM-yyyy; the current time of day is kept in the Calendar, but only the date
     * part is printed.
     */
    fun getDateTomorrow(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 1)
        return getStringFromDate(cal.time)
    }

     /**
      * The date seven days from now as dd-MM-yyyy.
      */
     fun getDateNextSevenDay(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 7)
        return getStringFromDate(cal.time)
    }

     /**
      * Adds noOfDays calendar days in a new Calendar, so the Date passed in keeps its value; a
      * negative count goes back.
      */
     fun getDateTillDay(
        noOfDays: Int,
        date: Date
    ): Date {
        val tomorrowCal = Calendar.getInstance()
        tomorrowCal.time = date
        tomorrowCal.add(Calendar.DATE, noOfDays)
        return tomorrowCal.time
    }

     /**
      * Day of month of today, 1 to 31, found by formatting it as two digits and parsing the text
      * back, so "07" becomes 7.
      */
     fun getTodayOnlyDate(): Int {
        val df = SimpleDateFormat("dd", Locale.ENGLISH)
        return df.format(Date()).toInt()

    }


     /**
      * Builds a label of ordinal day and full English month name. Days 11 to 18 all take th, which
      * keeps 11, 12 and 13 from taking st, nd or rd. Other days choose by their last digit, so 22
      * gives 22nd, 23 gives 23rd and 30 gives 30th. The suffix is quoted literal text inside each
      * SimpleDateFormat pattern.
      */
     fun getSuffixFormattedDate(date: Date?): String {
        var dateFormat = ""

        val parsedDate = Calendar.getInstance()
        parsedDate.time = date
        val dayOfMonth = parsedDate.get(Calendar.DAY_OF_MONTH)

        dateFormat = if (dayOfMonth in 11..18) {
            SimpleDateFormat("d'th' MMMM", Locale.ENGLISH).format(date)
        } else {
            when (dayOfMonth % 10) {
                1 -> SimpleDateFormat("d'st' MMMM", Locale.ENGLISH).format(date)
                2 -> SimpleDateFormat("d'nd' MMMM", Locale.ENGLISH).format(date)
                3 -> SimpleDateFormat("d'rd' MMMM", Locale.ENGLISH).format(date)
                else -> SimpleDateFormat("d'th' MMMM", Locale.ENGLISH).format(date)
            }
        }

        return dateFormat
    }

     /**
      * Day of month as a two-digit string, so day 7 gives 07.
      */
     fun getDayOfMonthFromDate(date: Date): String {
        val df = SimpleDateFormat("dd", Locale.ENGLISH)
        return df.format(date)
    }

     /**
      * English short day name. With Locale.ENGLISH, EEE already gives three letters such as Mon,
      * so cutting to three characters keeps it as is; on any failure the full formatted text is
      * returned.
      */
     fun getDayOfWeekFromDate(date: Date): String {
        val dfWeek = SimpleDateFormat("EEE", Locale.ENGLISH)

        return try {
            (dfWeek.format(date)).subSequence(0, 3).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            dfWeek.format(date)

        }

    }

     /**
      * Reads dd MMM yyyy text and rewrites it as day name, day and short month, dropping the year.
      * Text that does not parse makes parse throw ParseException, and nothing here catches it.
      */
     fun getDateWithDay(dateStr: String): String {
        val originalFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val targetFormat = SimpleDateFormat("EEE, dd MMM", Locale.ENGLISH)
        val date = originalFormat.parse(dateStr)
        return targetFormat.format(date)
    }


     /**
      * Weekday index from 0 for Sunday to 6 for Saturday, the numbering getDayFromNumberInteger
      * reads. The date round-trips through dd-MM-yyyy text, so its time of day is dropped;
      * Calendar.SUNDAY is 1, hence the minus one.
      */
     fun getDaythOfWeekFromDate(date: Date): Int {
        return getCalendarFromString(getStringFromDate(date))[Calendar.DAY_OF_WEEK] - 1

    }

     /**
      * Day of month, 1 to 31, using the same dd-MM-yyyy round trip as getDaythOfWeekFromDate.
      */
     fun getDay(date: Date): Int {
        return getCalendarFromString(getStringFromDate(date))[Calendar.DAY_OF_MONTH]
    }

     /**
      * Full English month name of the date.
      */
     fun getMonthFromDate(date: Date): String {
        val dfWeek = SimpleDateFormat("MMMM", Locale.ENGLISH)

        return dfWeek.format(date)
    }


     /**
      * Adds dayToAdd days to dd-MM-yyyy text and returns the same format. Calendar.add rolls over
      * month and year, so day 31 of a 31-day month plus one gives day 01 of the next month. Text
      * that does not parse throws.
      */
     fun addDay(sDate: String, dayToAdd: Int): String {
        val inFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val date = inFormat.parse(sDate)
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, dayToAdd)
        return inFormat.format(cal.time)
    }

    /**
     * Converts dd MMM yyyy text with a short month name to dd-MM-yyyy. If parsing throws, the
     * input is returned unchanged, so callers may get either format back.
     */
    fun parseDateUserFormat(userFormatDate: String): String {
        val inMonthFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val inFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        return try {
            val date = inMonthFormat.parse(userFormatDate) ?: Date()
            inFormat.format(date)
        } catch (e1: Exception) {
            userFormatDate
        }
    }

     /**
      * Parses dd-MM-yyyy text into a Calendar at midnight of that day. On any failure it returns
      * the current moment plus one day, with the present time of day kept. getDaythOfWeekFromDate,
      * getDay, isExist and getNextAvailable inherit this fallback, so a bad string behaves like
      * tomorrow.
      */
     fun getCalendarFromString(userFormatDate: String): Calendar {
        val inFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        return try {
            val date = inFormat.parse(userFormatDate)
            val cal = Calendar.getInstance()
            cal.time = date
            cal

        } catch (e1: Exception) {
            val tomorrowCal = Calendar.getInstance()
            tomorrowCal.add(Calendar.DATE, 1)
            tomorrowCal
        }
    }

     /**
      * Returns a Date when data parses with the given pattern and the original String when parsing
      * throws, so callers must check the runtime type of the Any result.
      */
     fun getDateFromString1(
        data: String,
        format: String
    ): Any {

        val df = SimpleDateFormat(format, Locale.ENGLISH)
        try {
            return df.parse(data)
        } catch (e: Exception) {
            e.printStackTrace()
            return data
        }
    }

     /**
      * Parses with the given pattern, dd-MM-yyyy by default. A null or empty string, or a parse
      * that throws, gives null, so callers only need a null check.
      */
     fun getDateFromString(
        dateString: String? = null,
        format: String = "dd-MM-yyyy"
    ): Date? {
        dateString?.let {
            try {
                if (it.isEmpty()) return null
                val df = SimpleDateFormat(format, Locale.ENGLISH)
                return df.parse(it)
            } catch (e: Exception) {
                return null
            }

        }
        return null
    }

     /**
      * Subscription callers get the full dd-MM-yyyy form and others a short dd MMM label without a
      * year; getNextAvailable passes its flag through to choose between them.
      */
     fun getStringFromCalendar(cal: Calendar, isFromSubscription: Boolean = false): String {
        val format: SimpleDateFormat = if (isFromSubscription) {
            SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        } else {
            SimpleDateFormat("dd MMM", Locale.ENGLISH)
        }
        return format.format(cal.time)
    }

     /**
      * Today shifted by days, negative for the past, as dd-MM-yyyy; formatting
      * Date(cal.timeInMillis) gives the same text as formatting cal.time.
      */
     fun getCalculatedDate(days: Int): String {
        val cal = Calendar.getInstance()

        val s = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        cal.add(Calendar.DAY_OF_YEAR, days)
        return s.format(Date(cal.timeInMillis))
    }

     /**
      * Whole days from date1 to date2: the raw millisecond difference divided by 86,400,000.
      * Integer division truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
      * Time of day counts, so 23:00 to 01:00 the next day gives 0.
      */
     fun daybetween(
        date1: Date,
        date2: Date
    ): Long {
        val diff = date2.time - date1.time
        return diff / (24 * 60 * 60 * 1000)
    }

     /**
      * Local date and time in the default time zone, shaped like ISO 8601 with a literal T but
      * without a zone or offset.
      */
     fun getCurrentTime(): String {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        return s.format(cal.time)
    }

     /**
      * Dividing by 1000 gives whole seconds since the epoch; getCurrentUnixTimeStamp gives the
      * milliseconds.
      */
     fun getCurrentTimeMillis(): Long {
        return try {
            System.currentTimeMillis() / 1000
        } catch (ex: Exception) {
            0
        }
    }

     /**
      * Decides whether a dd-MM-yyyy date may be offered. A null list or an empty date allows it.
      * Otherwise any date later than now plus seven days is allowed. Inside that window an empty
      * list allows nothing, and a non-empty list allows only an exact string match. Unparseable
      * dates fall back through getCalendarFromString to tomorrow, which lies inside the window.
      */
     fun isExist(
        date: String,
        deliveryDates: List<String>?
    ): Boolean {
        deliveryDates?.let {
            if (date.isEmpty()) return true
            // With an empty list only dates beyond the seven-day window pass: a date ten days
            // ahead gives true and one three days ahead gives false.
            if (it.isEmpty()) {
                val tomoCal = Calendar.getInstance()
                tomoCal.add(Calendar.DATE, 7)
                val calFromPckg =
                    getCalendarFromString(date)
               return calFromPckg.time.compareTo(tomoCal.time) > 0
            } else {
                val tomoCal = Calendar.getInstance()
                tomoCal.add(Calendar.DATE, 7)
                val calFromPckg =
                    getCalendarFromString(date)
                // The window end carries the current time of day while the parsed date sits at
                // midnight. So the date exactly seven days ahead falls inside the window once the
                // clock is past midnight, and it needs a list match.
                if (tomoCal.time.compareTo(calFromPckg.time) < 0) {
                    return true
                } else {
                    return deliveryDates.contains(date)
                }

            }
        }

        return true
    }
     /**
      * Returns the first delivery date, in list order, that is strictly later than date, formatted
      * by getStringFromCalendar. The list is not sorted here, so its order decides the result. An
      * empty list, no later entry, or any exception gives now plus eight days. For example, with
      * entries for days 9 and 12 of one month and date on day 10, day 12 is returned.
      */
     fun getNextAvailable(
        date: String,
        deliveryDates: List<String>,
        isFromSubscription: Boolean = false
    ): String {
      return  try {
            if (deliveryDates.isEmpty()) {
                val tomoCal = Calendar.getInstance()
                tomoCal.add(Calendar.DATE, 8)
                getStringFromCalendar(tomoCal,isFromSubscription)
            } else {
                val listCal = arrayListOf<Calendar>()
                // Each entry is parsed on its own; an unparseable one becomes tomorrow at the
                // present time of day and can still be picked.
                for (deliverDate in deliveryDates) {
                    listCal.add(
                        getCalendarFromString(
                            deliverDate
                        )
                    )
                }
                val calFromPckg =
                    getCalendarFromString(date)
                // The non-local return leaves the whole function from inside forEach with the
                // first match, skipping the eight-day fallback.
                listCal.forEach { cal ->
                    if (calFromPckg.time.compareTo(cal.time) < 0) return getStringFromCalendar(cal,isFromSubscription)
                }

                val tomoCal = Calendar.getInstance()
                tomoCal.add(Calendar.DATE, 8)
                getStringFromCalendar(tomoCal,isFromSubscription)
            }
        } catch (ex: Exception) {
            val tomoCal = Calendar.getInstance()
            tomoCal.add(Calendar.DATE, 8)
            getStringFromCalendar(tomoCal,isFromSubscription)
        }
    }
    /**
     * Runs the same search as getNextAvailable with isFromSubscription fixed to true, so every
     * result is in dd-MM-yyyy form.
     */
    fun getNextAvailableForSubscription(
        date: String,
        deliveryDates: List<String>
    ): String {
        return  try {
            if (deliveryDates.isEmpty()) {
                val tomoCal = Calendar.getInstance()
                tomoCal.add(Calendar.DATE, 8)
                getStringFromCalendar(tomoCal,true)
            } else {
                val listCal = arrayListOf<Calendar>()
                for (deliverDate in deliveryDates) {
                    listCal.add(
                        getCalendarFromString(
                            deliverDate
                        )
                    )
                }
                val calFromPckg =
                    getCalendarFromString(date)
                listCal.forEach { cal ->
                    if (calFromPckg.time.compareTo(cal.time) < 0) return getStringFromCalendar(cal,true)
                }

                val tomoCal = Calendar.getInstance()
                tomoCal.add(Calendar.DATE, 8)
                getStringFromCalendar(tomoCal,true)
            }
        } catch (ex: Exception) {
            val tomoCal = Calendar.getInstance()
            tomoCal.add(Calendar.DATE, 8)
            getStringFromCalendar(tomoCal,true)
        }
    }

    /**
     * Turns dd-MM-yyyy into dd-MMM-yyyy with a short English month; unparseable text throws.
     */
    fun getDateWithMonthName(dateStr: String): String {
        val originalFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val targetFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val date = originalFormat.parse(dateStr)
        return targetFormat.format(date)
    }

   /**
    * Whole days from date1 to date2, found by truncating division through seconds, minutes and
    * hours. Truncating step by step gives the same value as daybetween, so 47 hours gives 1.
    */
   fun getDayDifference(date1: Date, date2: Date): Long {
        val diff = date2.time - date1.time
        val seconds = diff / 1000
        val minutes = seconds / 60L
        val hours = minutes / 60
        return hours / 24
     }


    /**
     * Pattern strings shared with callers; the first is the dd-MM-yyyy form used throughout this
     * object.
     */
    object DateConstants {
        const val DATE_FORMAT_dd_MM_yyyy = "dd-MM-yyyy"
        const val DATE_FORMAT_dd_MMM_yyyy = "dd-MMM-yyyy"
    }

    /**
     * Today as dd-MM-yyyy; getDaysDifferenceFromToday parses this back to get today's midnight.
     */
    fun getCurrentDate(): String {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat(DateConstants.DATE_FORMAT_dd_MM_yyyy, Locale.ENGLISH)
        return s.format(cal.time)
    }

    /**
     * Today as yyyy/MM/dd with slashes, unlike the dash-separated forms elsewhere in this object.
     */
    fun getCurrentDateForUserExperior(): String {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
        return s.format(cal.time)
    }

    /**
     * Start of the current day in the default time zone: every field below the day is cleared,
     * from milliseconds up to the 24-hour hour field.
     */
    fun getDateFromMid(): Date {
        val cal = Calendar.getInstance()
        cal.set(Calendar.MILLISECOND, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        return cal.time
    }

 /**
  * Keeps the part before the first T of a timestamp shaped like yyyy-MM-ddTHH:mm:ss, parses it as
  * yyyy-MM-dd and outputs dd-MM-yyyy. Input without a T is parsed whole, and any failure is logged
  * and returns the input unchanged.
  */
 fun getFormattedDateV3(orderDate: String):String {
     try {
         val splittingDate = orderDate.split("T")
         val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
         val date = df.parse(splittingDate[0])
         val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

         return sdf.format(date)
     } catch (e: Exception) {
         e.printStackTrace()
     }
      return orderDate
 }

    /**
     * Reads the part before any T as dd MMM yyyy HH:mm and returns only the 12-hour time with AM
     * or PM, so a time of 14:30 becomes 02:30 PM. On failure the input comes back.
     */
    fun getFormattedDateV4(orderDate: String):String {
        try {
            val splittingDate = orderDate.split("T")
            val df = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH)
            val date = df.parse(splittingDate[0])
            val sdf = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)

            return sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return orderDate
    }

    /**
     * Date(Long) takes milliseconds since the epoch, so a value in seconds must be multiplied by
     * 1000 before it is passed. The result is dd-MM-yyyy in the default time zone.
     */
    fun getDateFormatter(unixtimestamp: Long): String {
        var date = Date(unixtimestamp)
        var sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        return sdf.format(date)
    }

    /**
     * Current month as MM-yyyy, the month key that getPreviousMonthAndYear, getNextMonthAndYear,
     * getDisplayableMonth and the first-day and last-day helpers read. A failure gives an empty
     * string.
     */
    fun getCurrentMonthYear(): String {
        try {
            val df = SimpleDateFormat("MM-yyyy", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            return df.format(Date(cal.timeInMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    /**
     * Expects dd MMMM yyyy with the full month name and returns the two-digit day; unparseable
     * text comes back unchanged.
     */
    fun getTwoDigitDateFromDateString(unformattedDate: String):String{
        try {
         val df=   SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
            val date=df.parse(unformattedDate)

            return SimpleDateFormat("dd", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return unformattedDate
        }
    }

    /**
     * Same input as getTwoDigitDateFromDateString, returning the full month name, or an empty
     * string on failure.
     */
    fun getMonthNameFromDateString(unformattedDate: String):String{
        try {
            val df=   SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
            val date=df.parse(unformattedDate)

            return SimpleDateFormat("MMMM", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Same input again, returning the four-digit year, or an empty string on failure.
     */
    fun getYearFromDateString(unformattedDate: String):String{
        try {
            val df=   SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
            val date=df.parse(unformattedDate)

            return SimpleDateFormat("yyyy", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Parses a timestamp like yyyy-MM-dd hh:mm:ss.S and reformats it as dd MMM yyyy hh:mm with AM
     * or PM. There is no try block, so unparseable text throws ParseException to the caller.
     */
    fun getIssueDateFromTimeStamp(unformattedDate: String):String{
        val df=   SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S", Locale.ENGLISH)
        val date=df.parse(unformattedDate)

            return SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).format(date)

    }

    /**
     * Epoch time in milliseconds, a thousand times the value getCurrentTimeMillis returns.
     */
    fun getCurrentUnixTimeStamp(): Long {

     return System.currentTimeMillis()

    }

    /**
     * The argument is a count of seconds, shown as total minutes and seconds. (seconds / 3600) *
     * 60 + (seconds % 3600) / 60 equals seconds / 60, so minutes run past 59 instead of rolling
     * into hours. For 3725 the result is 62m:05s.
     */
    fun getDateFromMilliseconds(seconds: Long):String {
        val timeString = String.format(
            "%02dm:%02ds", (seconds / 3600) * 60 + (seconds % 3600) / 60, (seconds %
                    60)

        ) //%0nd means pad the number with 0 if its less than n digits
        return timeString
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds. Hours are not capped at 24, so
     * 3725 gives 01 : 02 : 05 and 90000 gives 25 : 00 : 00.
     */
    fun getHMSFromMilliseconds(seconds: Long):String {

        val timeString = String.format(
                "%02d : %02d : %02d", (seconds / 3600), (seconds /
                    60) % 60, (seconds %
                    60)

            ) //%0nd means pad the number with 0 if its less than n digits
        return timeString
    }

    /**
     * Same split as getHMSFromMilliseconds with h, m and s unit letters, so 3725 gives 01h : 02m :
     * 05s.
     */
    fun getHMSFromMillisecondsForHomeGameBanner(seconds: Long):String {

        val timeString = String.format(
            "%02dh : %02dm : %02ds", (seconds / 3600), (seconds /
                    60) % 60, (seconds %
                    60)

        ) //%0nd means pad the number with 0 if its less than n digits
        return timeString
    }

    /**
     * Converts dd MMMM yyyy with the full month name to dd-MM-yyyy; unparseable text is returned
     * as is.
     */
    fun getDeliveryDateFromSelectedDate(unformattedDate: String):String{
        try {
            val df=   SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
            val date=df.parse(unformattedDate)

            return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return unformattedDate
        }
    }

    /**
     * Widens a short month name to the full one, from dd MMM yyyy to dd MMMM yyyy; a failure
     * returns the input.
     */
    fun getFormattedForSupport(orderDate: String):String {
        try {
            val df=   SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date=df.parse(orderDate)

            return SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return orderDate
    }

    /**
     * Steps an MM-yyyy key back one month. Parsing sets the day to the first, so the step never
     * overflows a shorter month, and month 01 wraps to 12 of the year before. A failure returns
     * the input.
     */
    fun getPreviousMonthAndYear(formattedDate: String):String{
        try {
            val df = SimpleDateFormat("MM-yyyy", Locale.ENGLISH)
            val date=df.parse(formattedDate)

            val cal = Calendar.getInstance()
            cal.time=date
            cal.add(Calendar.MONTH,-1)
            return df.format(Date(cal.timeInMillis))
        } catch (e: Exception) {
            e.printStackTrace()
          return formattedDate
        }
    }

    /**
     * Steps an MM-yyyy key forward one month, so 12 wraps to 01 of the next year; a failure
     * returns the input.
     */
    fun getNextMonthAndYear(formattedDate: String):String{
        try {
            val df = SimpleDateFormat("MM-yyyy", Locale.ENGLISH)
            val date=df.parse(formattedDate)

            val cal = Calendar.getInstance()
            cal.time=date
            cal.add(Calendar.MONTH,1)
            return df.format(Date(cal.timeInMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            return formattedDate
        }
    }

    /**
     * Full English month name for an MM-yyyy key, so 03 gives March; a failure returns the input.
     */
    fun getDisplayableMonth(formattedDate: String):String{
        try {
            val df=   SimpleDateFormat("MM-yyyy", Locale.ENGLISH)
            val date=df.parse(formattedDate)

            return SimpleDateFormat("MMMM", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return formattedDate
        }
    }

    /**
     * First day of an MM-yyyy month as dd-MM-yyyy. Null or empty input gives an empty string, and
     * a parse failure gives the input back. Parsing already lands on day 1, and the explicit set
     * keeps it there.
     */
    fun getFirstDayOfMonth(formattedDate: String?):String{
        if(formattedDate.isNullOrEmpty()) return  ""
        try {
            val df = SimpleDateFormat("MM-yyyy", Locale.ENGLISH)
            val date=df.parse(formattedDate)

            val cal = Calendar.getInstance()
            cal.time=date
            cal.set(Calendar.DAY_OF_MONTH,1)

            return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date(cal.timeInMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            return formattedDate
        }
    }

    /**
     * Last day of an MM-yyyy month as dd-MM-yyyy. getActualMaximum reads the length of that month
     * in that year, so February gives 29 in a leap year and 28 otherwise.
     */
    fun getLastDayOfMonth(formattedDate: String?):String{
        if(formattedDate.isNullOrEmpty()) return  ""
        try {
            val df = SimpleDateFormat("MM-yyyy", Locale.ENGLISH)
            val date=df.parse(formattedDate)

            val cal = Calendar.getInstance()
            cal.time=date
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))

            return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date(cal.timeInMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            return formattedDate
        }
    }

    /**
     * The current moment plus one day, with the time of day kept; many helpers here use it as
     * their fallback when input is missing or unparseable.
     */
    fun getTomorrowsDate(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 1)
        return cal.time
    }

    /**
     * Adds days to a dd-MM-yyyy start date, or to now when fromDate is null. An unparseable
     * fromDate makes parse throw, and nothing here catches it.
     */
    fun getDateAfterCertainDays(fromDate:String?, days:Int): Date {
        val cal = Calendar.getInstance()
        fromDate?.let {
            val date=SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(it)
            date?.let {
                cal.time=it
            }
        }


        cal.add(Calendar.DATE, days)
        return cal.time
    }

    /**
     * True when the instant minus 24 hours falls on today according to Android DateUtils.isToday,
     * meaning the instant lies on the next calendar day.
     */
    fun isTomorrow(d: Date): Boolean {
        return DateUtils.isToday(d.time - 24 * DateUtils.HOUR_IN_MILLIS)
    }

    /**
     * Formats the date as dd MMMM yyyy with the full month name; an empty string comes back if
     * formatting throws.
     */
    fun getDateForSupportFromDateObject(orderDate: Date): String {
        try {

            val cal = Calendar.getInstance()
            cal.time=orderDate
            val df = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)

            return df.format(Date(cal.timeInMillis))
        } catch (ex: Exception) {
            return ""
        }
    }

    /**
     * Full English weekday name for dd-MM-yyyy text. Empty input gives an empty string and a parse
     * failure gives the input back. The tomorrow fallback applies only if parse returns null
     * without throwing.
     */
    fun getWeekDayFromDate(startingDate:String?): String {
        if(startingDate.isNullOrEmpty()) return  ""
        try {
            val df = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val date=df.parse(startingDate)

            val cal = Calendar.getInstance()
            cal.time=date?:getTomorrowsDate()

            return SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date(cal.timeInMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            return startingDate
        }
    }

    /**
     * Two-digit day of month from dd-MM-yyyy text, with the same empty-input and failure handling
     * as getWeekDayFromDate.
     */
    fun getDoubleDigitDateFromDate(startingDate:String?): String {
        if(startingDate.isNullOrEmpty()) return  ""
        try {
            val df = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val date=df.parse(startingDate)

            val cal = Calendar.getInstance()
            cal.time=date?:getTomorrowsDate()

            return SimpleDateFormat("dd", Locale.ENGLISH).format(Date(cal.timeInMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            return startingDate
        }
    }

    /**
     * Weekday index from 0 for Sunday to 6 for Saturday, matching getDayFromNumberInteger. Null or
     * empty input gives null and a parse that throws gives -1, so callers must tell the two apart.
     */
    fun getDayIndexFromDate(startingDate:String?): Int? {
        if(startingDate.isNullOrEmpty()) return  null
        try {
            val df = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val date=df.parse(startingDate)

            val cal = Calendar.getInstance()
            cal.time=date?:getTomorrowsDate()

            return cal.get(Calendar.DAY_OF_WEEK)-1
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }

    /**
     * Maps the 0-based weekday index from getDayIndexFromDate or getDaythOfWeekFromDate to an
     * English name; null, -1 or any value outside 0 to 6 gives an empty string.
     */
    fun getDayFromNumberInteger(day:Int?): String =
        when(day) {
            0->"Sunday"
            1->"Monday"
            2->"Tuesday"
            3->"Wednesday"
            4->"Thursday"
            5->"Friday"
            6->"Saturday"
            else -> ""
        }

    fun doubleDigitFromNumberInteger(day:Int): Int? =
        if(day<10) {
            ("0"+day).toInt()
        }
        else {
            day
        }

    /**
     * Day of month, 1 to 31, from dd-MM-yyyy text; null or empty input gives null and a parse that
     * throws gives -1.
     */
    fun getDayIndexFromDateForMonth(startingDate:String?): Int? {
        if(startingDate.isNullOrEmpty()) return  null
        try {
            val df = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val date=df.parse(startingDate)

            val cal = Calendar.getInstance()
            cal.time=date?:getTomorrowsDate()

            return cal.get(Calendar.DAY_OF_MONTH)
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }

    /**
     * Full English month name from dd-MM-yyyy text, or an empty string on failure.
     */
    fun getMonthName(unformattedDate:String):String{
        try {
            val df = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val date=df.parse(unformattedDate)

            return SimpleDateFormat("MMMM", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * Builds a label of short day name, ordinal day and full month in the shape EEE, 21st MMMM,
     * with no year. Only 11, 12 and 13 are forced to th; other days take st, nd or rd by their
     * last digit, so 1, 21 and 31 end in st. If building the label throws, the date falls back to
     * dd-MM-yyyy.
     */
    fun getFormattedDateForProductsScreen(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time=date
        try {
            val dayName= SimpleDateFormat("EEE", Locale.ENGLISH).format(Date(cal.timeInMillis))
            val monthName=cal.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.ENGLISH)
            val dayOfMonth=cal.get(Calendar.DAY_OF_MONTH)
            val year=cal.get(Calendar.YEAR).toString()
            val dateFormatted=if(dayOfMonth in 11..13){
                "${dayOfMonth}th"
            }else{
                when (dayOfMonth % 10) {
                    1 -> "${dayOfMonth}st"
                    2 ->"${dayOfMonth}nd"
                    3 ->"${dayOfMonth}rd"
                    else -> "${dayOfMonth}th"
                }
            }

            return "$dayName, $dateFormatted $monthName"
        } catch (e: Exception) {
            e.printStackTrace()
           return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date(cal.timeInMillis))
        }

    }
    /**
     * Same label as getFormattedDateForProductsScreen without the day name; the date is formatted
     * as given, with no days added.
     */
    fun getFormattedDayAfterTomorrowDateForProductsScreen(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time=date
        try {
            val dayName= SimpleDateFormat("EEE", Locale.ENGLISH).format(Date(cal.timeInMillis))
            val monthName=cal.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.ENGLISH)
            val dayOfMonth=cal.get(Calendar.DAY_OF_MONTH)
            val year=cal.get(Calendar.YEAR).toString()
            val dateFormatted=if(dayOfMonth in 11..13){
                "${dayOfMonth}th"
            }else{
                when (dayOfMonth % 10) {
                    1 -> "${dayOfMonth}st"
                    2 ->"${dayOfMonth}nd"
                    3 ->"${dayOfMonth}rd"
                    else -> "${dayOfMonth}th"
                }
            }

            return "$dateFormatted $monthName"
        } catch (e: Exception) {
            e.printStackTrace()
            return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date(cal.timeInMillis))
        }

    }
    /**
     * Tomorrow as dd-MM-yyyy, the same text getDateTomorrow returns.
     */
    fun getTomorrowsDateAsString(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 1)
        return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(cal.time)
    }

    /**
     * The day after the given date as dd-MM-yyyy; one day is added, so passing tomorrow yields the
     * day after tomorrow.
     */
    fun getDayAfterTomorrowDateAsString(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, 1)
        return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(cal.time)
    }
    /**
     * The given instant plus one calendar day, as a Date.
     */
    fun getDayAfterTomorrowsDate(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, 1)
        return cal.time
    }
    /**
     * dd-MM-yyyy form of the date; the Calendar step does not change the value.
     */
    fun getOrderDate(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time=date
        return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(cal.time)
    }

    /**
     * True when the instant is earlier than now to the millisecond, so an earlier time today
     * counts as past.
     */
    fun checkIfDateIsPastDate(orderDate: Date): Boolean {
        return orderDate.before(Date())
    }

    /**
     * Parses dd-MM-yyyy with the device default locale rather than English; the fields are
     * numeric, and unparseable text throws.
     */
    fun changeToDateObject(dateStr: String): Date =
        SimpleDateFormat("dd-MM-yyyy").parse(dateStr)

        /**
         * Reads dd-MM text without a year, so the year stays at the parser default. Returns day
         * and short month, such as 21st Mar when isV1 is true or 21 Mar when it is false. Ordinals
         * follow the same 11-to-13 rule as beautifyDate. Any failure returns the input, or an
         * empty string when the input is null.
         */
        @JvmStatic
        fun beautifyDateWithoutYear(date: String?, isV1: Boolean):String{

       return try {
               val cal = Calendar.getInstance()
               cal.time= SimpleDateFormat("dd-MM", Locale.ENGLISH).parse(date)
               val monthName=cal.getDisplayName(Calendar.MONTH, Calendar.SHORT,Locale.ENGLISH)
               val dayOfMonth=cal.get(Calendar.DAY_OF_MONTH)

               val dateFormatted= if(isV1) {
                   if(dayOfMonth in 11..13){
                       "${dayOfMonth}th"
                   }else{
                       when (dayOfMonth % 10) {
                           1 -> "${dayOfMonth}st"
                           2 ->"${dayOfMonth}nd"
                           3 ->"${dayOfMonth}rd"
                           else -> "${dayOfMonth}th"
                       }
                   }
               }else{
                   "$dayOfMonth"
               }

            "$dateFormatted $monthName"
           } catch (e: Exception) {
               e.printStackTrace()
                   date?:""

           }

    }

    /**
     * Turns dd-MM-yyyy text into day, short month and year, such as 21st Mar followed by the year
     * when isV1 is true, or 21 Mar followed by the year when it is false. Days 11, 12 and 13 take
     * th, and others choose by their last digit. A failure returns the input, or an empty string
     * when the input is null.
     */
    @JvmStatic
    fun beautifyDate(date: String?, isV1: Boolean):String{

        return try {
            val cal = Calendar.getInstance()
                cal.time= SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date)
                val monthName=cal.getDisplayName(Calendar.MONTH, Calendar.SHORT,Locale.ENGLISH)
                val dayOfMonth=cal.get(Calendar.DAY_OF_MONTH)
                val year=cal.get(Calendar.YEAR).toString()

                val dateFormatted= if(isV1) {
                if(dayOfMonth in 11..13){
                    "${dayOfMonth}th"
                }else{
                    when (dayOfMonth % 10) {
                        1 -> "${dayOfMonth}st"
                        2 ->"${dayOfMonth}nd"
                        3 ->"${dayOfMonth}rd"
                        else -> "${dayOfMonth}th"
                    }
                }
            }else{
                "$dayOfMonth"
            }

            "$dateFormatted $monthName $year"
        } catch (e: Exception) {
            e.printStackTrace()
            date?:""
        }

    }

     /**
      * True when the dd-MM-yyyy date, read as midnight at its start, is before now, so today's own
      * date counts as earlier once the clock is past midnight. Any exception, including one from
      * an unparseable string, is logged and gives false.
      */
     fun checkDateIsLesser(date: String?): Boolean {
        return try {
            val dateObj = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date)
            dateObj.before(Calendar.getInstance().time)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Reads dd-MM-yyyy and returns short day name, day, short month and year; unparseable text
     * throws.
     */
    fun getDateWithDay2(dateStr: String): String {
        val originalFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val targetFormat = SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH)
        val date = originalFormat.parse(dateStr)
        return targetFormat.format(date)
    }

         /**
          * Days from today to a dd-MM-yyyy date, positive ahead and negative behind. Both sides
          * are midnights, because today is round-tripped through getCurrentDate, so the
          * millisecond difference divides into whole days: 1 for tomorrow and -1 for yesterday. A
          * ParseException yields 0.
          */
         fun getDaysDifferenceFromToday(clickedDate: String): Int {
        return try {
            val dt1 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                .parse(clickedDate)
            val dt2 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                .parse(getCurrentDate())
            val diff = dt1.time - dt2.time
            (diff / (24 * 60 * 60 * 1000))
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }.toInt()
    }

     /**
      * Whole days from endDate to startDate, computed as startDate minus endDate after both are
      * cut to midnight by a dd-MM-yyyy round trip. Times of day are dropped, so 23:00 on one day
      * and 01:00 on the next count as 1 day apart when startDate is the later one.
      */
     fun getDaysDifferenceFromDate(startDate:Date,endDate:Date): Int {
        return try {
            val dt1 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                .parse(getStringFromDate(startDate))
            val dt2 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                .parse(getStringFromDate(endDate))
            val diff = dt1.time - dt2.time
            (diff / (24 * 60 * 60 * 1000))
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }.toInt()
    }

     /**
      * Parses yyyy-MM-dd text and returns that day at midnight only when it is later than now. A
      * date at or before now, which includes today's date, and null, empty or unparseable input
      * all give now plus one day.
      */
     fun changeDateFormat(formattedDate:String?): Date {
         if(formattedDate.isNullOrEmpty()) return  getTomorrowsDate()
        try {
            val df =SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = df.parse(formattedDate)

            val cal=Calendar.getInstance()
            cal.time=date

            if(cal.time.compareTo(Calendar.getInstance().time)<=0){
                cal.time=getTomorrowsDate()
            }
            return cal.time
        } catch (e: Exception) {
            e.printStackTrace()
            return getTomorrowsDate()
        }
    }

}
