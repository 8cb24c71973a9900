/*
 * Stateless helpers for the app's screens, grouped by job. Date checks compare a date with
 * delivery-date lists and a rolling window of seven or eight days from now. The getTrimmedValue
 * overloads normalise price strings, and the span builders then wrap those strings with strike,
 * size, colour and typeface spans. Other helpers compare carts and subscription quantities,
 * convert date formats, and run small UI actions such as dialogs, toasts, link spans, hiding the
 * keyboard and restarting the app. Date strings go through Utility.getCalendarFromString and
 * getStringFromCalendar, so list entries and the date argument must share that format. The object
 * holds no fields.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

object UtilitySecond {

    /**
     * Bolds only the tail: the span runs from the end of normalText to the end of the joined
     * string. For normalText "Total: " and boldText "₹40" the range is 7..10. An empty boldText
     * gives a zero-length span, and any setSpan failure is printed and the unstyled string is
     * returned.
     */
    fun returnBoldSpannable(normalText: String, boldText: String): SpannableString {
        val originalText = normalText + boldText
        val spannable = SpannableString(originalText)

        try {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                normalText.length,
                originalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannable
    }

    /**
     * Returns true when there is no list or no date to check. With an empty list, the date passes
     * only if it lies more than seven days from now. With a non-empty list, a date beyond that
     * window is always accepted, and an earlier one is accepted only if the exact string is in the
     * list. For example, today plus ten days returns true whatever the list holds, while today
     * plus two days needs a matching entry.
     */
    fun isExist(date: String, list: List<String>?): Boolean {
        if (list == null || date.isEmpty())
            return true

        if (list.isEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 7)
            return Utility.getCalendarFromString(date).time.compareTo(calendar.time) > 0
        }

        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 7)
        val getCalendarFromString = Utility.getCalendarFromString(date)
        // The window check comes before the lookup, so dates past seven days never need to be
        // listed.
        if (c.time < getCalendarFromString.time)
            return true
        return list.contains(date)
    }

    /**
     * Decides from four counters whether the user is blocked. No open orders of either kind never
     * restricts. Otherwise diffNow above the weekly count restricts. A tie falls through to
     * comparing pauseDiff with the open-order count. For example, diffNow 3 with weekly 2 returns
     * true. diffNow 2 with weekly 2 returns true only if pauseDiff exceeds customerOpenOrders.
     * diffNow 1 with weekly 2 returns false.
     */
    fun toRestrictUser(
        diffNow: Int,
        customerWeeklyOpenOrders: Int,
        pauseDiff: Int,
        customerOpenOrders: Int,
    ): Boolean {
        if (customerOpenOrders == 0 && customerWeeklyOpenOrders == 0) {
            return false
        } else {
            if (diffNow > customerWeeklyOpenOrders) {
                return true
            }
            if (diffNow == customerWeeklyOpenOrders) {
                return pauseDiff > customerOpenOrders
            }
            return false
        }
    }

    /**
     * Same rules as isExist, but takes a Date. A null date falls back to the current moment, which
     * can never be beyond now plus seven days, so a null date with an empty list returns false.
     */
    fun isSKUDateExist(date: Date?, list: List<String>?): Boolean {
        if (list == null)
            return true

        if (list.isEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 7)
            val calendarFromString = Calendar.getInstance() //returns current date with time
            if (date != null) {
                calendarFromString.time = date
            }
            return calendarFromString.time.compareTo(calendar.time) > 0
        }

        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 7)
        val calendarFromString = Calendar.getInstance()//returns current date with time
        if (date != null) {
            calendarFromString.time = date
        }

        // The list holds strings, so the Date is turned back into the app's date-string format
        // before the lookup.
        val dateString = Utility.getStringFromCalendar(date)
        if (c.time < calendarFromString.time)
            return true
        return list.contains(dateString)
    }

    /**
     * Picks the first entry in deliveryDates, in list order, that is strictly later than date; the
     * list is not sorted here, so callers must pass it ascending to get the nearest date. An empty
     * list, no later entry, or any parse exception falls back to today plus eight days. isDash
     * only switches the output to the picker format of Utility.getStringFromCalendar.
     */
    fun getNextAvailable(date: String, deliveryDates: List<String>, isDash: Boolean = false): String {
        try {
            if (deliveryDates.isEmpty()) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 8)
                return if (isDash) {
                    Utility.getStringFromCalendar(
                        calendar,
                        forPicker = true
                    )
                } else {
                    Utility.getStringFromCalendar(
                        calendar
                    )
                }
            }

            val list: ArrayList<Calendar> = arrayListOf()
            for (dates in deliveryDates) {
                list.add(Utility.getCalendarFromString(dates))
            }

            val getCalendarFromString = Utility.getCalendarFromString(date)

            for (calendars in list) {
                // Strictly later, so an entry equal to the given date is skipped.
                if (getCalendarFromString.time < calendars.time) {
                    return if (isDash) {
                        Utility.getStringFromCalendar(
                            calendars,
                            forPicker = true
                        )
                    } else {
                        Utility.getStringFromCalendar(
                            calendars
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 8)
        return if (isDash) Utility.getStringFromCalendar(calendar, forPicker = true)
        else Utility.getStringFromCalendar(calendar)
    }

    /**
     * Same search as getNextAvailable, but it always formats through the Date overload of
     * Utility.getStringFromCalendar, and it has no picker variant.
     */
    fun getNextAvailableForSubscription(date: String, deliveryDates: List<String>): String {
        try {
            if (deliveryDates.isEmpty()) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 8)
                return Utility.getStringFromCalendar(calendar.time)
            }

            val list: ArrayList<Calendar> = arrayListOf()
            for (dates in deliveryDates) {


                list.add(Utility.getCalendarFromString(dates))
            }

            val getCalendarFromString = Utility.getCalendarFromString(date)

            for (calendars in list) {
                if (getCalendarFromString.time < calendars.time) {
                    return Utility.getStringFromCalendar(calendars.time)
                }
            }
        } catch (e: Exception) {
        }

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 8)
        return Utility.getStringFromCalendar(calendar.time)

    }

    /**
     * Formats the month as two digits and parses it back, giving 1 to 12 in the default time zone.
     */
    fun getMonthFromDate(date: Date): Int {
        return SimpleDateFormat("MM", Locale.ENGLISH).format(date).toInt()
    }

    /**
     * Day of the month, 1 to 31, read from a Calendar in the default time zone.
     */
    fun getDateFromDate(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DATE)
    }

    fun getYearFromDate(date: Date): Int {
        return SimpleDateFormat("yyyy", Locale.ENGLISH).format(date).toInt()
    }

    fun getMonthNameFromDate(date: Date): String {
        return SimpleDateFormat("MMMM", Locale.ENGLISH).format(date)
    }

    /**
     * Converts "dd-MM-yyyy" to the same order with an English short month name. A string that
     * doesn't parse throws ParseException out of this method, because nothing here catches it.
     */
    fun getDateWithMonthName(dateStr: String): String {
        val date = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(dateStr)
        return SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(date)
    }

    /**
     * Whole days between the two instants, truncated toward zero. A gap of 36 hours gives 1, and a
     * date2 before date1 gives a negative count. Only the returned expression counts; the local
     * variables don't feed into it.
     */
    fun getDayDifference(date1: Date, date2: Date): Long {
        var different: Long = date2.time - date1.time
        @Suppress("UNUSED_VARIABLE")
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli: Long = hoursInMilli * 24
        different /= daysInMilli
        return ((date2.time - date1.time) / 1000) / 60 / 60 / 24
    }

    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(calendar.time)
    }

    fun getCurrentDateForUserExperior(): String {
        val calendar = Calendar.getInstance()
        return SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(calendar.time)
    }

    /**
     * Today at 00:00:00.000 in the default time zone, which is handy as a day-start bound for
     * comparisons.
     */
    fun getDateFromMid(): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        return calendar.time
    }

    /**
     * The dialog can't be cancelled by back or outside taps, so it closes only through the Ok
     * button. Its null listener just dismisses it.
     */
    fun showDialog(context: Context, title: String = "", message: String = "") {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("Ok", null)
        builder.setCancelable(false)
        builder.create().show()
    }

    /**
     * Overload that keeps the unrounded price formatting (isRound false).
     */
    fun setUnicodeWithColor(model: ProductModel?, tv: TextView, unicode: String, context: Context) = setUnicodeWithColor(model, tv, unicode, false, context)

    /**
     * Builds the text as "title price unicode". The split index length - (unicode.length + 1)
     * marks where the price ends, so everything before it gets the first colour and everything
     * from the separating space onward gets the muted one. For example, with "Member", "₹40" and a
     * one-character unicode, the text "Member ₹40 X" has length 12 and splits at 10. The model,
     * price_info, is_customer_member and show_info_button are all unwrapped with !!, so a null in
     * any of them throws.
     */
    fun setUnicodeWithColor(model: ProductModel?, tv: TextView, unicode: String, isRound: Boolean, context: Context) {
        var texts = (model!!.price_info!!.membership_product_price_title + " ")
        // Members see the selling price. Non-members see the member price whichever way
        // show_info_button is set.
        texts += if (model.price_info.is_customer_member!!) {
            if (isRound) {
                model.rupifySellingPrice(isDecimalNeeded = true)
            } else {
                model.rupifySellingPrice()
            }
        } else {
            if (model.price_info.show_info_button!!) {
                if (isRound) {
                    model.rupifyMemberPrice(isDecimalNeeded = true)
                } else {
                    model.rupifyMemberPrice()
                }
            } else {
                if (isRound) {
                    model.rupifyMemberPrice(isDecimalNeeded = true)
                } else {
                    model.rupifyMemberPrice()
                }
            }
        }

        texts += " $unicode"
        val spannable = SpannableString(texts)

        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#00B86C")),
            0,
            texts.length - (unicode.length + 1),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Bold is added only for members, and only over the title and price part.
        if (model.price_info.is_customer_member!!) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                texts.length - (unicode.length + 1),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#66000000")),
            texts.length - (unicode.length + 1),
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spannable
    }

    fun setUnicodeWithColorWithoutTitle(
        model: ProductModel?,
        tv: TextView,
        unicode: String,
        isRound: Boolean,
        context: Context
    ) {
        // A null membership flag skips all styling and shows the plain selling price.
        if (model!!.price_info.is_customer_member != null) {
            var texts = ""
            texts += if (model.price_info.is_customer_member!!) {
                if (isRound) {
                    model.rupifySellingPrice(isDecimalNeeded = true)
                } else {
                    model.rupifySellingPrice()
                }
            } else {
                if (model.price_info.show_info_button!!) {
                    if (isRound) {
                        model.rupifyMemberPrice(isDecimalNeeded = true)
                    } else {
                        model.rupifyMemberPrice()
                    }
                } else {
                    if (isRound) {
                        model.rupifyMemberPrice(isDecimalNeeded = true)
                    } else {
                        model.rupifyMemberPrice()
                    }
                }
            }

            texts += " $unicode"
            val spannable = SpannableString(texts)

            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#00B86C")),
                0,
                texts.length - (unicode.length + 1),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (model.price_info.is_customer_member!!) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    texts.length - (unicode.length + 1),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.iconLightColor
                    )
                ),
                texts.length - (unicode.length + 1),
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Only the first character of the price text gets this typeface span.
            spannable.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = spannable
        } else {
                tv.text = model.rupifySellingPrice(isDecimalNeeded = isRound)
        }
    }

    /**
     * Shows the selling price in the first colour and the trailing " unicode" in the muted one,
     * with no membership check. A null model leaves nothing to format, so the price part depends
     * entirely on a non-null model.
     */
    fun setRPUnicodeWithColorWithoutTitle(
        model: ProductModel?,
        tv: TextView,
        unicode: String,
        isRound: Boolean,
        context: Context
    ) {
        var texts = ""
        texts += model?.rupifySellingPrice(isDecimalNeeded = isRound)
        texts += " $unicode"
        val spannable = SpannableString(texts)

        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#00B86C")),
            0,
            texts.length - (unicode.length + 1),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#66000000")),
            texts.length - (unicode.length + 1),
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = spannable
    }

    /**
     * Builds "\n₹A  \n₹B  ", where the second price is struck, shrunk and greyed. The spans start
     * where the second price's text first appears, so if both trimmed prices are equal that search
     * finds the first price instead. The strike and colour stop two characters before the end to
     * leave the trailing spaces plain, while the size span stops one before the end.
     */
    fun getDashboardProductPricenonmember(
        tPrice1: String,
        tPrice2: String,
        isRound: Boolean
    ): SpannableString {
        val price3: String = getTrimmedValue(tPrice1, isRound)
        val price4: String = getTrimmedValue(tPrice2, isRound)
        var text = "\u20B9$price3  "
        text += "\n\u20B9$price4  "

        // The leading line break pushes both prices down one line in the TextView.
        text = "\n$text"
        val spannable = SpannableString(text)
        spannable.setSpan(
            StrikethroughSpan(),
            text.indexOf("\u20B9$price4  "),
            text.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(0.8f),
            text.indexOf("\u20B9$price4  "),
            text.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            text.indexOf("\u20B9$price4  "),
            text.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Same styling as the non-member version, but both prices sit on one line: "₹A  ₹B  ".
     */
    fun getDashboardProductPrice(tPrice1: String, tPrice2: String, isRound: Boolean): SpannableString {
        val price3: String = getTrimmedValue(tPrice1, isRound)
        val price4: String = getTrimmedValue(tPrice2, isRound)

        var text = "\u20B9$price3  "
        text += "\u20B9$price4  "

        val spannable = SpannableString(text)
        spannable.setSpan(
            StrikethroughSpan(),
            text.indexOf("\u20B9$price4  "),
            text.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(0.8f),
            text.indexOf("\u20B9$price4  "),
            text.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            text.indexOf("\u20B9$price4  "),
            text.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Uses fixed offsets instead of a search. In "₹A  ₹B  " the second rupee sign is at
     * price1.length + 3, for example index 5 in "₹50  ₹60  ". The size span starts two characters
     * earlier, at price1.length + 1, so it also covers the two spaces after the first price.
     */
    fun getDashboardProductPrice(tPrice1: String, tPrice2: String): SpannableString {
        val price1: String = getTrimmedValue(tPrice1)
        val price2: String = getTrimmedValue(tPrice2)

        var text = "\u20B9$price1  "
        text += "\u20B9$price2  "

        val spannable = SpannableString(text)
        spannable.setSpan(
            StrikethroughSpan(),
            price1.length + 3,
            text.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            RelativeSizeSpan(0.8f),
            price1.length + 1,
            text.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            price1.length + 3,
            text.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Two lines, "₹A\n₹B". Index price1.length + 2 is the second rupee sign (after the rupee, the
     * digits and the line break), so the strike, size and colour cover the whole second line.
     */
    fun getDashboardProductPriceV1(tPrice1: String, tPrice2: String, isRound: Boolean): SpannableString {
        val price1: String = getTrimmedValue(tPrice1, isRound)
        val price2: String = getTrimmedValue(tPrice2, isRound)

        var text = "\u20B9$price1\n"
        text += "\u20B9$price2"

        val spannable = SpannableString(text)
        spannable.setSpan(
            StrikethroughSpan(),
            price1.length + 2,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(0.8f),
            price1.length + 2,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            price1.length + 2,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The same typeface span is put on the second rupee sign too, matching the one on index 0.
        spannable.setSpan(
            TypefaceSpan("proxima_nova_bold"),
            price1.length + 2,
            price1.length + 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Joins "₹A" and B with no separator, so B must bring its own spacing or symbol. The strike is
     * skipped when B is blank. The size and colour spans are still set, but they are zero-width
     * when B is empty.
     */
    fun getDashboardProductPriceV2(tPrice1: String, tPrice2: String): SpannableString {
        val price1: String = getTrimmedValue(tPrice1)
        val price2: String = getTrimmedValue(tPrice2)

        var text = "\u20B9$price1"
        text += price2

        val spannable = SpannableString(text)
        if (price2.trim().isNotEmpty()) {
            spannable.setSpan(
                StrikethroughSpan(),
                price1.length + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannable.setSpan(
            RelativeSizeSpan(0.8f),
            price1.length + 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            price1.length + 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * No rupee sign is added, so A and B are styled exactly as given, and the typeface span lands
     * on A's first character.
     */
    fun getDashboardProductPriceV3(tPrice1: String, tPrice2: String): SpannableString {
        val price1: String = getTrimmedValue(tPrice1)
        val price2: String = getTrimmedValue(tPrice2)

        var text = price1
        text += price2

        val spannable = SpannableString(text)
        spannable.setSpan(
            StrikethroughSpan(),
            price1.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(0.8f),
            price1.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            price1.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Strikes the whole "₹price". The NORMAL style span cancels out no styling already in the
     * string. The typeface span on index 0 targets the rupee sign, and a failure there is printed,
     * not thrown.
     */
    fun getStrikeWithRupee(tprice: String, isRound: Boolean): Spannable {
        val price = getTrimmedValue(tprice, isRound)
        val span = SpannableString("\u20B9$price")
        span.setSpan(StrikethroughSpan(), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(StyleSpan(Typeface.NORMAL), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        try {
            span.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return span
    }

    /**
     * Uses the one-argument trim (no isRound rules), appends a line break, and bolds and strikes
     * the whole thing, line break included.
     */
    fun getStrikeWithRupeeNew(tprice: String): Spannable {
        val price = getTrimmedValue(tprice) + "\n"
        val span = SpannableString("\u20B9$price")
        span.setSpan(StrikethroughSpan(), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Without isRound the price text is used exactly as passed in, commas and trailing zeros kept.
     * Trimming happens only when isRound is true.
     */
    fun getDullStrikeWithRupee(tprice: String, isRound: Boolean): Spannable {
        var price = tprice
        if (isRound)
            price = getTrimmedValue(price, isRound)
        val span = SpannableString("\u20B9$price")
        span.setSpan(StrikethroughSpan(), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(RelativeSizeSpan(0.8f), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#99000000")),
            0,
            span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    fun getDullStrikeWithRupeeNew(tprice: String): Spannable {
        var price = getTrimmedValue(tprice)
        price += "\n"
        val span = SpannableString("\u20B9$price")
        span.setSpan(StrikethroughSpan(), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(RelativeSizeSpan(0.8f), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#99000000")),
            0,
            span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * Parses the value and formats it with at most one decimal digit, for example "12.50" becomes
     * "12.5" and "12.0" becomes "12". A value that fails to parse is kept as is, and only the ".0"
     * removal still applies. Empty input stays empty.
     */
    fun getTrimmedValue(value: String): String {
        var finalValue = value
        if (finalValue.isNotEmpty()) {
            try {
                val number = value.toDouble()
                finalValue = DecimalFormat("#.#").format(number)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            finalValue = ""
        }
        finalValue = finalValue.replace(".0", "")
        return finalValue
    }

    /**
     * Removes ".00" and thousands commas before parsing so strings like "1,234.00" parse. Without
     * isRound, a US NumberFormat keeps exactly two decimals, rounding toward zero, so "12.567"
     * gives "12.56" and "1,234.00" ends as "1234". With isRound, "#.#" keeps one decimal, so
     * "12.567" gives "12.6".
     */
    fun getTrimmedValue(value: String, isRound: Boolean): String {
        var finalValue = value
        if (finalValue.isNotEmpty()) {
            try {
                finalValue = finalValue.replace(".00", "").replace(",", "")
                val number = finalValue.toDouble()
                finalValue = if (!isRound) {
                    val decimalFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
                    decimalFormat.maximumFractionDigits = 2
                    decimalFormat.minimumFractionDigits = 2
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    decimalFormat.format(number)
                } else {
                    DecimalFormat("#.#").format(number)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            finalValue = ""
        }

        // The two-decimal US format adds grouping commas and ".00" back, so both are removed again
        // after formatting.
        finalValue = finalValue.replace(".00", "")
        finalValue = finalValue.replace(",", "")
        finalValue = finalValue.replace(".00", "")
        return finalValue
    }

    /**
     * Up to two decimals, for example 12.5 gives "12.5" and 12.0 gives "12". If formatting fails,
     * the raw Double text is returned with ".00" removed.
     */
    fun getTrimmedValue(price: Double): String {
        var finalValue = price.toString()
        try {
            finalValue = DecimalFormat("#.##").format(price)
        } catch (e: Exception) {
            e.printStackTrace()
            return price.toString().replace(".00", "")
        }
        return finalValue.replace(".00", "")
    }

    /**
     * Like the String overload, but the thousands comma from the US format is kept. For example,
     * 1234.5 without isRound gives "1,234.50".
     */
    fun getTrimmedValue(price: Double, isRound: Boolean): String {
        var finalValue = price.toString()
        try {
            finalValue = if (!isRound) {
                val decimalFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
                decimalFormat.maximumFractionDigits = 2
                decimalFormat.minimumFractionDigits = 2
                decimalFormat.roundingMode = RoundingMode.DOWN
                decimalFormat.format(price)
            } else {
                DecimalFormat("#.##").format(price)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return price.toString().replace(".00", "")
        }
        return finalValue.replace(".00", "")
    }

    /**
     * Compares day, month and year against now in the default time zone, so the time of day is
     * ignored.
     */
    fun isToday(date: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal2.time = date
        return cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    /**
     * Sums the quantities of each list and reports whether the new total is larger. Moving
     * quantity between products with the same total gives false, and any exception during the sums
     * also gives false.
     */
    fun checkIsProductQtyIncreased(oldList: List<SubscriptionModel>, newList: List<SubscriptionModel>): Boolean {
        return try {
            var oldCount = 0.0
            var newCount = 0.0
            for (item in oldList) {
                oldCount += item.quantity
            }

            for (item in newList) {
                newCount += item.quantity
            }

            oldCount < newCount
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Integer version of the total comparison for plan subscriptions.
     */
    fun checkIsProductQtyIncreasedV2(oldList: List<PlanSubscriptionModel>, newList: List<PlanSubscriptionModel>): Boolean {
        return try {
            var oldCount = 0
            var newCount = 0
            for (item in oldList) {
                oldCount += item.quantity
            }

            for (item in newList) {
                newCount += item.quantity
            }

            oldCount < newCount
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Compares single plans. A missing old plan counts as an increase, and a missing new plan
     * (with an old one present) does not.
     */
    fun checkIsProductQtyIncreasedV1(oldList: PlanSubscriptionModel?, newList: PlanSubscriptionModel?): Boolean {
        return try {
            when {
                oldList == null -> true
                newList == null -> false
                else -> {
                    oldList.quantity < newList.quantity
                }
            }
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Total comparison across the stored subscriptions and the request models that will replace
     * them.
     */
    fun checkIsProductQtyIncreasedV3(
        oldList: List<SubscriptionModel>,
        newList: List<SubscriptionRequestModel>
    ): Boolean {
        return try {
            var oldCount = 0.0
            var newCount = 0.0
            for (item in oldList) {
                oldCount += item.quantity
            }

            for (item in newList) {
                newCount += item.quantity
            }

            oldCount < newCount
        } catch (e: Exception) {
            false
        }
    }

    //TextView makelinkfunction
    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    link.second.onClick(view)
                }
            }
            val startIndexOfLink = this.text.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod, taps never reach the ClickableSpan, so the listeners
        // wouldn't fire.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * requireView() throws if the fragment has no view yet. A null insets controller makes the
     * call a no-op.
     */
    fun Fragment.hideKeyboard() =
        ViewCompat.getWindowInsetsController(requireView())?.hide(WindowInsetsCompat.Type.ime())

    /**
     * Inflates the custom toast layout and puts the message in its tv_msg TextView, instead of
     * using the default toast text.
     */
    fun showToast(
        context: Context,
        msg: String,
    ) {
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.toast_custom_text, null)
        view.findViewById<TextView>(R.id.tv_msg).text = msg
        toast.view = view
        toast.show()
    }

    /**
     * Converts "dd MMMM yyyy" (English month name) to "dd-MM-yyyy". On a parse failure the input
     * is returned unchanged, so callers can get either format back.
     */
    fun getFormattedDate(orderDate: String): String {
        var d = orderDate
        try {
            val date = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).parse(orderDate)
            d = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return d
    }

    /**
     * Reverse of getFormattedDate: "dd-MM-yyyy" in, English full month name out, and the input is
     * returned when parsing fails.
     */
    fun getFormattedDateV1(orderDate: String): String {
        var d = orderDate
        try {
            val date = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(orderDate)
            d = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return d
    }


    /**
     * Converts "yyyy-MM-dd" to "dd-MM-yyyy", returning the input when parsing fails.
     */
    fun getFormattedDateV2(orderDate: String): String {
        var d = orderDate
        try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(orderDate)
            d = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return d
    }

    /**
     * Keeps only the text before "T", so a timestamp with a time part is reduced to its date. That
     * date is then converted from "yyyy-MM-dd" to "dd-MM-yyyy".
     */
    fun getFormattedDateV3(orderDate: String): String {
        var d = orderDate
        try {
            val spiltDate = orderDate.split("T")
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(spiltDate[0])
            d = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return d
    }

    /**
     * Takes the part before any "T", parses it as "dd MMM yyyy HH:mm" and returns only the 12-hour
     * time with an AM/PM marker. Input that doesn't match comes back unchanged.
     */
    fun getFormattedDateV4(orderDate: String): String {
        var d = orderDate
        try {
            val spiltDate = orderDate.split("T")
            val date = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH).parse(spiltDate[0])
            d = SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return d
    }

    /**
     * Hashes the UTF-8 bytes, since Kotlin's toByteArray defaults to UTF-8. Each byte is masked to
     * 0..255 first, so negative bytes don't turn into sign-extended "ffffff.." hex. If the digest
     * is unavailable, a fixed literal is returned instead of a hash.
     */
    fun md5(string: String): String {
        return try {
            val md: MessageDigest = MessageDigest.getInstance("MD5")

            val messageDigest: ByteArray = md.digest(string.toByteArray())
            val sb = StringBuffer()
            for (b in messageDigest) {
                sb.append(Integer.toHexString(b.toInt() and 0xff))
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            "bill"
        }
    }


    /**
     * Formats with exactly two decimals and then removes ".00", so "12" gives "12" and "12.5"
     * gives "12.50". Empty input, which formats to nothing, becomes "0".
     */
    fun getTrimmedValueForRapid(value: String): String {
        var finalValue = value
        if (finalValue.isNotEmpty()) {
            try {
                val number = value.toDouble()
                finalValue = DecimalFormat("#.00").format(number)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            finalValue = ""
        }
        finalValue = finalValue.replace(".00", "")
        if (finalValue.isEmpty()) {
            finalValue = "0"
        }
        return finalValue
    }

    /**
     * Removes ".00" first and then ".0", anywhere in the string, not only at the end.
     */
    fun removeTrailingZeros(amount: String): String {
        return try {
            return amount.replace(".00", "").replace(".0", "")
        } catch (e: Exception) {
            e.printStackTrace()
            amount
        }
    }


    /**
     * Two lines, "₹A  \n₹B  ", with no leading line break, unlike
     * getDashboardProductPricenonmember. Both rupee signs get the typeface span, each in its own
     * try so that one failure doesn't block the other.
     */
    fun getDashboardProductPricenonmemberV1(
        tPrice1: String,
        tPrice2: String,
        isRound: Boolean
    ): SpannableString {
        val price3: String = getTrimmedValue(tPrice1, isRound)
        val price4: String = getTrimmedValue(tPrice2, isRound)
        var text = "\u20B9$price3  "

        text += "\n\u20B9$price4  "

        val spannable = SpannableString(text)
        spannable.setSpan(
            StrikethroughSpan(),
            text.indexOf("\u20B9$price4  "),
            text.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(0.8f),
            text.indexOf("\u20B9$price4  "),
            text.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            text.indexOf("\u20B9$price4  "),
            text.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        try {
            spannable.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Rupee symbol of the second price, right after the line break
            spannable.setSpan(
                TypefaceSpan("proxima_nova_bold"),
                price3.length + 4,
                price3.length + 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannable
    }

    /**
     * Applies the typeface to the first rupee sign only. If there is none, the index is -1,
     * setSpan throws, and the empty catch returns the unstyled text.
     */
    fun rupeeFontChange(text: String): SpannableString {
        val spannable = SpannableString(text)
        try {
            val rupeeIndex = text.indexOf("₹",0,true)
            spannable.setSpan(
                TypefaceSpan("proxima_nova_bold"),
                rupeeIndex,
                rupeeIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
        }
        return spannable
    }

    /**
     * Treats an empty old cart as changed. Otherwise any size difference, any old product missing
     * from the current list by product id, or any quantity difference counts as a change.
     * Duplicate ids match the first entry found.
     */
    fun checkIfCartIsChanged(
        oldList: List<SubscriptionModel>,
        currentList: List<SubscriptionModel>
    ): Boolean {
        if (oldList.isEmpty()) {
            return true
        }

        if (oldList.size != currentList.size) {
            return true
        }

        oldList.forEach { old ->
            val current = currentList.find {
                old.product.id == it.product.id
            }

            if (current == null) {
                return true
            } else {
                if (current.quantity != old.quantity) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * Walks the current list instead of the old one. A new product counts as a change only when
     * its quantity is non-zero. Products present only in oldList are never visited, so their
     * removal alone doesn't return true.
     */
    fun ifCartIsChanged(
        oldList: List<SubscriptionModel>,
        currentList: List<SubscriptionModel>
    ): Boolean {
        if (oldList.isEmpty()) {
            return true
        }

        currentList.forEach { current ->
            val old = oldList.find {
                current.product.id == it.product.id
            }

            if (old == null) {
                if (current.quantity != 0.0)
                    return true
            } else {
                if (old.quantity != current.quantity) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * Removes a leading rupee sign, formats as in getTrimmedValue, and then adds the sign back.
     * For example, "₹12.5" without isRound gives "₹12.50", and "₹12" gives "₹12". Whole numbers
     * always drop their decimals.
     */
    fun getTrimmedValueWithRupeeSymbol(value: String, isRound: Boolean): String {
        var finalValue = value
        var withRupees = false
        if (finalValue.startsWith("₹")) {
            finalValue = value.replace("₹", "")
            withRupees = true
        }
        if (value.isNotEmpty()) {
            try {
                val number = finalValue.toDouble()
                finalValue = if (!isRound) {
                    val decimalFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
                    decimalFormat.maximumFractionDigits = 2
                    decimalFormat.minimumFractionDigits = 2
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    decimalFormat.format(number)
                } else {
                    DecimalFormat("#.#").format(number)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            finalValue = ""
        }

        finalValue = finalValue.replace(".00", "")
        finalValue = finalValue.replace(",", "")
        // Parsing here is outside any try, so an empty value or a value that never formatted to a
        // number throws from this call.
        val number = finalValue.toDouble()
        try {
            finalValue = if (isRound) {
                // String.format uses the default locale, so the decimal separator follows the
                // device settings.
                String.format("%.1f", number)
            } else {
                String.format("%.2f", number)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A whole number, for example 12.0, is shown as an integer, replacing the "%.1f" or "%.2f"
        // text.
        if ((number % 1).equals(0.0)) {
            val numberAsInt: Int = number.toInt()
            finalValue = numberAsInt.toString()
        }

        if (withRupees) {
            finalValue = "₹" + finalValue.replace(".00", "")
        } else {
            finalValue = finalValue.replace(".00", "")
        }
        return finalValue
    }

    /**
     * Always formats to two decimals, then drops ".00": 5.0 gives "5" and 5.5 gives "5.50".
     */
    fun getWalletAmountWithZeros(amount: Double): String {
        return DecimalFormat("0.00").format(amount).replace(".00", "")
    }


    /**
     * Starts the launcher activity in a fresh task, then ends the process, so all in-memory state
     * is lost. The !! throws if the package has no launch intent.
     */
    fun restartApk(ctx: Context) {
        val pm: PackageManager = ctx.packageManager
        val intent = pm.getLaunchIntentForPackage(ctx.packageName)
        val mainIntent = Intent.makeRestartActivityTask(intent!!.component)
        ctx.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }


    /**
     * Joins a coloured prefix and a struck, grey amount with one space. trim() returns
     * sub-sequences that keep their spans, so styling survives the trimming. The default empty
     * amount leaves only the prefix and a trailing space.
     */
    fun getFormattedDeliveryOrPackagingChargeText(
        prefix: String = "Free",
        amount: String = "",
    ): SpannableStringBuilder {
        val span1 = SpannableString(prefix)
        span1.setSpan(
            ForegroundColorSpan(Color.parseColor("#00B86C")),
            0,
            span1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val span2 = SpannableString(amount)
        span2.setSpan(StrikethroughSpan(), 0, span2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span2.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            span2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val spanned: SpannableStringBuilder = SpannableStringBuilder()
            .append(span1.trim())
            .append(" ")
            .append(span2.trim())
        return spanned
    }

    fun setCustomTypeFace(tv: TextView, context: Context) {
    }
}
