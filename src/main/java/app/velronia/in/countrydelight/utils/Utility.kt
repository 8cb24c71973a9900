/*
 * Stateless date, price-text and platform helpers for an Android shopping app, kept on one object.
 * The date helpers convert between dd-MM-yyyy strings, Dates and Calendars, and choose delivery
 * dates from comma-separated lists. Much of that date work goes through getCalendarFromString,
 * which returns tomorrow instead of failing when the text cannot be parsed. The price helpers read
 * showMrp, the rupify helpers and price_info.is_customer_member from a product model to choose a
 * layout, then write a styled SpannableString straight into the given view. The remaining helpers
 * cover reverse geocoding, keyboard control, dp conversion, membership label HTML, PDF downloads
 * and in-app deep links. Each call builds its own SimpleDateFormat, so no formatter is shared
 * between calls or threads.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.new_home.product_with_grocery.GroceryMainModel
import app.velronia.`in`.countrydelight.products.ProductModel

import com.google.android.gms.maps.model.LatLng

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * All helpers are members of one object, reached as Utility.name, and the TextView and Number
 * extensions must be imported from it. No fields are declared, so nothing carries over from one
 * call to the next.
 */
object Utility {

    /**
     * Chooses the first delivery date from the product's delivery_dates text. A null list gives
     * tomorrow and an empty one gives eight days from now. A non-empty list gives its first entry
     * on or after tomorrow at midnight, returned exactly as written in the list. The generated
     * defaults go through the one-argument getStringFromCalendar, which Kotlin picks over the
     * overload with a default parameter, so they come out as "dd MMM" text while list entries keep
     * their own form.
     */
    fun getMinDate(productModel: app.velronia.`in`.countrydelight.new_home.new_models.ProductModel): String{
        try{
            if(productModel.delivery_dates == null){
                val default = Calendar.getInstance()
                default.add(Calendar.DATE,1)
                return getStringFromCalendar(default)
            }else if(productModel.delivery_dates.isEmpty()){
                val default = Calendar.getInstance()
                default.add(Calendar.DATE,8)
                return getStringFromCalendar(default)
            }else if(productModel.delivery_dates.isNotEmpty()){
                val dates = productModel.delivery_dates
                // A leading comma makes the first entry empty, which the next check catches.
                val deliveryDates = dates.split(",".toRegex()).toTypedArray()
                // An empty first entry returns the model's own minStartDate without scanning the
                // list.
                if(deliveryDates[0].isEmpty()){
                    return productModel.minStartDate
                }
                // Entries are checked in list order, not sorted, so the first qualifying entry
                // wins even if a later one is an earlier day.
                for (date in deliveryDates) {
                    // An entry that cannot be parsed becomes tomorrow at the current time of day.
                    // That is on or after the midnight bound below, so such an entry is returned
                    // unchanged.
                    val cal = getCalendarFromString(date)
                    // The bound is tomorrow at 00:00:00.000. Clearing the clock fields lets an
                    // entry for tomorrow, which parses to midnight, pass the check. Example: at
                    // 21:30, an entry for tomorrow equals the bound and is returned, while an
                    // entry for today falls below it and is skipped.
                    val default = Calendar.getInstance()
                    default.add(Calendar.DATE,1)
                    default.set(Calendar.HOUR_OF_DAY, 0)
                    default.set(Calendar.MINUTE, 0)
                    default.set(Calendar.SECOND, 0)
                    default.set(Calendar.MILLISECOND, 0)
                    val time = cal.time
                    if(time >= default.time){
                        return date
                    }
                }
            }
        }catch (e: Exception){
            // Any exception falls back to minStartDate when it holds text, otherwise to tomorrow
            // in "dd MMM" form.
            e.printStackTrace()
            return if(productModel.minStartDate != null && productModel.minStartDate?.isNotEmpty() == true){
                productModel.minStartDate
            }else{
                val default = Calendar.getInstance()
                default.add(Calendar.DATE,1)
                getStringFromCalendar(default)
            }
        }
        // Reached when no entry lies on or after tomorrow; answers eight days from now.
        val default = Calendar.getInstance()
        default.add(Calendar.DATE,8)
        return getStringFromCalendar(default)
    }

    /**
     * Returns the first entry of the comma-separated deliveryDates that falls strictly after date,
     * formatted by the one-argument getStringFromCalendar as "dd MMM". Entries are tried in list
     * order. An empty list, or no later entry, gives eight days from now.
     */
    fun getNextAvailable(date:String,deliveryDates:String):String{
        try{
            if(deliveryDates.isEmpty()){
                val default = Calendar.getInstance()
                default.add(Calendar.DATE,8)
                return getStringFromCalendar(default)
            }
            val dateArray = deliveryDates.split(",".toRegex()).toTypedArray()
            val listDates = arrayListOf<Calendar>()
            for (dateD in dateArray) {
                // Each entry that cannot be parsed becomes tomorrow at the current time through
                // getCalendarFromString's fallback, so it can still be picked.
                listDates.add(getCalendarFromString(dateD))
            }
            // A parsable date lands at midnight. An unparsable one becomes tomorrow at the current
            // time, which is later than an entry for tomorrow, so that entry is then passed over.
            val calDate = getCalendarFromString(date)
            for (calendar in listDates){
                val time = calDate.time
                val secondTime = calendar.time
                // Only a strictly later entry matches. Example: with date on day 10 and entries
                // for days 10 and 12, day 10 is equal and skipped, so day 12 is returned.
                if(time < secondTime){
                    return getStringFromCalendar(calendar)
                }
            }
        }catch (e: Exception){
        }
        // Exceptions are swallowed above and land here, like the no-match case, on eight days
        // ahead.
        val default = Calendar.getInstance()
        default.add(Calendar.DATE,8)
        return getStringFromCalendar(default)
    }

    /**
     * Tells whether a date string may be chosen. A null list or an empty date gives true. An empty
     * list gives true only for dates beyond a seven-day window. Otherwise a date passes if it lies
     * beyond that window or appears in the list.
     */
    fun isExist(date: String, dates: String?): Boolean {
        if(dates == null || date.isEmpty()){
            return true
        }else{
            if(dates.isEmpty()){
                val default = Calendar.getInstance()
                // The seven-day limit keeps the current time of day, while the parsed date sits at
                // midnight. Example: at 09:00, a date exactly seven days ahead parses to 00:00 of
                // that day, before the limit, so it returns false; eight days ahead returns true.
                default.add(Calendar.DATE,7)
                val duration = default.time
                val calendarFromString = getCalendarFromString(date)
                val givenTime = calendarFromString.time
                return givenTime > duration
            }else{
                // The list is only split here; membership is tested later by exact string
                // equality.
                val deliveryDates = dates.split(",".toRegex()).toTypedArray()
                val defaultLimit = Calendar.getInstance()
                defaultLimit.add(Calendar.DATE,7)
                val durationLimit = defaultLimit.time
                val calendarFromString = getCalendarFromString(date)
                val givenTimeLimit = calendarFromString.time
                return if(durationLimit < givenTimeLimit){
                    true
                }else{
                    // Plain string equality, so the same day written with different padding or
                    // format does not match.
                    deliveryDates.contains(date)
                }
            }
        }
    }

    /**
     * Returns, as dd-MM-yyyy, the first day not listed in dates, counting forward from the start
     * value produced by getDateFromStringOrToday. An empty list returns that start day unchanged.
     */
    fun getRecentAvailableDate(dates: List<String>): String {
        var date = getDateFromStringOrToday("", "")
        try {
            if (dates.isEmpty()) {
                return getStringFromDate(date)
            }
            // Only dates[0] is compared, so the list is expected in ascending order. A start on an
            // earlier calendar day than the first listed one is returned at once.
            if (compareDate(
                    date,
                    getDateFromStringOrToday(dates[0], "dd-MM-yyyy")
                ) < 0
            ) {
                return getStringFromDate(date)
            }
            var parseDate: Date? = null
            // Walks forward one day at a time while the current day is listed; the loop ends
            // because the list is finite. Example: start on day 12 with days 12 and 13 listed, it
            // checks 12, then 13, then returns day 14.
            while (parseDate == null) {
                val dateStr = getStringFromDate(date)
                if (!dates.contains(dateStr)) {
                    parseDate = getDateFromStringOrToday(dateStr, "dd-MM-yyyy")
                } else {
                    // addDayS round-trips through dd-MM-yyyy, so month and year ends roll over:
                    // the last day of a month plus one is the first of the next.
                    val newDate = addDayS(getStringFromDate(date), 1)
                    date = getDateFromStringOrToday(newDate, "dd-MM-yyyy")
                }
            }
            return getStringFromDate(parseDate)
        } catch (e: Exception) {
            // On an exception, returns whichever day the walk had reached.
            e.printStackTrace()
            return getStringFromDate(date)
        }
    }


    /**
     * Parses sDate with the caller's pattern, adds i days (a negative i goes back), and formats
     * the result with the same pattern. A parse failure propagates as ParseException.
     */
    @Throws(ParseException::class)
    fun getDayAfter(
        sDate: String,
        format: String,
        i: Int,
    ): String {
        val df: DateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        val date: Date = df.parse(sDate)
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, i)
        return df.format(cal.time)
    }

    /**
     * Writes a price into tv with no title text. The model must be non-null because of model!!,
     * and the priced text must be non-empty, because each branch sets a span over character 0 to 1
     * and setSpan throws past the end.
     */
    fun setStrikeThroughWithoutTitle(
        model: ProductModel?,
        tv: TextView,
        isStrike: Boolean,
        isSubscription: Boolean,
        context: Context
    ) {
        if (model!!.showMrp()) {
            var sellingPrice: String
            var mrp: String
            var price: String
            if (isSubscription) {
                // sellingPrice ends with a space, so sellingPrice.length marks where the following
                // struck price starts. mrp and price come from the same call and hold the same
                // text. isSubscription only switches on decimals.
                sellingPrice = model.rupifySellingPrice(isDecimalNeeded = true) + " "
                mrp = model.rupifyPrice(isDecimalNeeded = true)
                price = model.rupifyPrice(isDecimalNeeded = true)
            } else {
                sellingPrice = model.rupifySellingPrice() + " "
                mrp = model.rupifyPrice()
                price = model.rupifyPrice()
            }

            // With isStrike and a known member status, both prices show: the selling price bold in
            // tColor, then the full price grey and struck. With member status null, only the
            // struck grey mrp is shown.
            if (isStrike) {
                if (model.price_info.is_customer_member != null) {
                    // Example: a sellingPrice of length 4 (three characters plus the space) and a
                    // price of length 3 give seven characters. Indices 0 to 4 become bold tColor,
                    // and 4 to 7 become grey with a strike.
                    val infoText = "$sellingPrice$price"
                    val ss = SpannableString(infoText)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), 0, sellingPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StyleSpan(Typeface.BOLD), 0, sellingPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), sellingPrice.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StrikethroughSpan(), sellingPrice.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The proxima_nova_bold family covers only the first character of each price
                    // part: one span at 0 and one at sellingPrice.length.
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0 + sellingPrice.length,
                        sellingPrice.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = ss
                } else {
                    val ss = SpannableString(mrp)
                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StrikethroughSpan(), 0, mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), mrp.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StyleSpan(Typeface.BOLD), mrp.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = ss
                }
            } else {
                // Without isStrike, mrp alone is shown in tColor and is still struck through.
                val ss = SpannableString(mrp)
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(StrikethroughSpan(), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(
                    TypefaceSpan("proxima_nova_bold"),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv.text = ss
            }
        } else {
            // When the model does not show an MRP, only the selling price appears. It is bold only
            // when is_customer_member is null.
            val mrp = model.rupifySellingPrice()
            val ss = SpannableString(mrp)
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (model.price_info.is_customer_member == null) {
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            ss.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = ss
        }
    }

    /**
     * Same layouts and span ranges as setStrikeThroughWithoutTitle, with black in place of tColor.
     * In the member case the struck price sits on a new line.
     */
    fun setStrikeThroughWithoutTitleInSingleDayFlow(
        model: ProductModel?,
        tv: TextView,
        isStrike: Boolean,
        isSubscription: Boolean,
        context: Context
    ) {
        if (model!!.showMrp()) {
            var sellingPrice: String
            var mrp: String
            var price: String
            if (isSubscription) {
                sellingPrice = model.rupifySellingPrice(isDecimalNeeded = true) + " "
                mrp = model.rupifyPrice(isDecimalNeeded = true)
                price = model.rupifyPrice(isDecimalNeeded = true)
            } else {
                sellingPrice = model.rupifySellingPrice() + " "
                mrp = model.rupifyPrice()
                price = model.rupifyPrice()
            }
            if (isStrike) {
                if (model.price_info.is_customer_member != null) {
                    // Index sellingPrice.length is the newline. The grey strike range and the
                    // second typeface span therefore start on it, one character before the price
                    // text.
                    val infoText = "$sellingPrice\n$price"
                    val ss = SpannableString(infoText)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, sellingPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StyleSpan(Typeface.BOLD), 0, sellingPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), sellingPrice.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StrikethroughSpan(), sellingPrice.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0 + sellingPrice.length,
                        sellingPrice.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = ss
                } else {
                    val ss = SpannableString(mrp)
                    ss.setSpan(
                        ForegroundColorSpan(Color.parseColor("#666666")),
                        0,
                        mrp.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        StrikethroughSpan(),
                        0,
                        mrp.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
                        mrp.length,
                        ss.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        StyleSpan(Typeface.BOLD),
                        mrp.length,
                        ss.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = ss
                }
            } else {
                val ss = SpannableString(mrp)
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(StrikethroughSpan(), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = ss
            }
        } else {
            val mrp = model.rupifySellingPrice()
            val ss = SpannableString(mrp)
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (model.price_info.is_customer_member == null) {
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    ss.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            ss.setSpan(
                TypefaceSpan("proxima_nova_bold"),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv.text = ss
        }
    }

    /**
     * Same text, colours and span ranges as setStrikeThroughWithoutTitle, branch for branch.
     */
    fun setStrikeThroughWithoutTitlepsku(
        model: ProductModel?,
        tv: TextView,
        isStrike: Boolean,
        isSubscription: Boolean,
        context: Context
    ) {
        if (model!!.showMrp()) {
            var sellingPrice: String
            var mrp: String
            var price: String
            if (isSubscription) {
                sellingPrice = model.rupifySellingPrice(isDecimalNeeded = true) + " "
                mrp = model.rupifyPrice(isDecimalNeeded = true)
                price = model.rupifyPrice(isDecimalNeeded = true)
            } else {
                sellingPrice = model.rupifySellingPrice() + " "
                mrp = model.rupifyPrice()
                price = model.rupifyPrice()
            }

            if (isStrike) {
                if (model.price_info.is_customer_member != null) {
                    val infoText = "$sellingPrice$price"
                    val ss = SpannableString(infoText)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), 0, sellingPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StyleSpan(Typeface.BOLD), 0, sellingPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), sellingPrice.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StrikethroughSpan(), sellingPrice.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0 + sellingPrice.length,
                        sellingPrice.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = ss
                } else {
                    val ss = SpannableString(mrp)
                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StrikethroughSpan(), 0, mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), mrp.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StyleSpan(Typeface.BOLD), mrp.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = ss
                }
            } else {
                val ss = SpannableString(mrp)
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(StrikethroughSpan(), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = ss
            }
        } else {
            val mrp = model.rupifySellingPrice()
            val ss = SpannableString(mrp)
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (model.price_info.is_customer_member == null) {
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            ss.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = ss
        }
    }

    /**
     * Like the untitled variants, but puts price_info titles in front: mrp_price_title before the
     * MRP and regular_price_title before the selling price, each followed by a space. No typeface
     * spans are set here.
     */
    fun setStrikeThrough(
        model: ProductModel?,
        tv: TextView,
        isStrike: Boolean,
        context: Context
    ) {
        // model!! throws NullPointerException for a null model before any text is written.
        val mrpTitle = model!!.price_info.mrp_price_title + " "
        val sellingPriceTitle = model.price_info.regular_price_title + " "
        if (model.showMrp()) {
            val sellingPrice =
                sellingPriceTitle + model.rupifySellingPrice() + " "
            val mrp = mrpTitle + model.rupifyPrice()
            val price = model.rupifyPrice()
            if (isStrike) {
                if (model.price_info.is_customer_member != null) {
                    // With a known member status, the titled selling price is shown in tColor
                    // followed by the bare price, grey and struck. Nothing is bold in this branch.
                    val infoText = sellingPrice + price
                    val ss = SpannableString(infoText)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), 0, sellingPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), sellingPrice.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StrikethroughSpan(), sellingPrice.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tv.text = ss
                } else {
                    // Otherwise an MRP line sits above a selling-price line. The strike starts at
                    // mrpTitle.length, so the title stays unstruck. Example: if mrp_price_title is
                    // "MRP", mrpTitle has length 4; with a three-character price, mrp has length
                    // 7, the strike covers 4 to 7, and bold tColor runs from 7, the newline, to
                    // the end.
                    val infoText = "$mrp\n$sellingPrice"
                    val ss = SpannableString(infoText)
                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StrikethroughSpan(), mrpTitle.length, mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), mrp.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StyleSpan(Typeface.BOLD), mrp.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tv.text = ss
                }
            } else {
                // The non-strike case shows only the grey MRP line, with the same
                // strike-after-title rule.
                val ss = SpannableString(mrp)
                ss.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(StrikethroughSpan(), mrpTitle.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = ss
            }
        } else {
            // Without an MRP, the MRP title is placed before the selling price, not the regular
            // title. It is bold only when member status is null.
            val mrp = mrpTitle + model.rupifySellingPrice()
            val ss = SpannableString(mrp)
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)),
                0,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (model.price_info.is_customer_member == null) {
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    ss.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tv.text = ss
        }
    }

    /**
     * Extension that puts the drawable on the right side of the TextView and clears the other
     * three compound drawable slots. The 12 is in pixels, not dp. A resource that yields no
     * drawable leaves the right slot empty.
     */
    fun TextView.addRightDrawable(resourceId: Int) {
        val img: Drawable? = ContextCompat.getDrawable(context, resourceId)
        img?.setBounds(0, 0, 32, 32)
        compoundDrawablePadding = 12
        setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
    }

    /**
     * Gives only minutes and seconds of the hour. Example: a time of 01:02:05 gives "02:05", with
     * the hour dropped.
     */
    fun getMinutesAndSecond(date: Date): String {
        val df: DateFormat = SimpleDateFormat("mm:ss", Locale.ENGLISH)
        return df.format(date)
    }

    /**
     * Compares two instants by calendar day in the default time zone, ignoring time of day. It
     * checks year, then month, then day of month. It returns -1 when date1's day is earlier, 1
     * when later, and 0 for the same day. Example: 23:59 against 00:01 of the next day gives -1;
     * 08:00 against 20:00 on one day gives 0.
     */
    fun compareDate(date1: Date, date2: Date): Int {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        try {
            if (cal1[Calendar.YEAR] < cal2[Calendar.YEAR]) {
                return -1
            }
            if (cal1[Calendar.YEAR] > cal2[Calendar.YEAR]) {
                return 1
            }
            if (cal1[Calendar.MONTH] < cal2[Calendar.MONTH]) {
                return -1
            }
            if (cal1[Calendar.MONTH] > cal2[Calendar.MONTH]) {
                return 1
            }
            if (cal1[Calendar.DAY_OF_MONTH] < cal2[Calendar.DAY_OF_MONTH]) {
                return -1
            }
            if (cal1[Calendar.DAY_OF_MONTH] > cal2[Calendar.DAY_OF_MONTH]) {
                return 1
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
            return 1
        }
        return 0
    }

    /**
     * Same day-level comparison as compareDate, step for step.
     */
    fun compareDate1(date1: Date, date2: Date): Int {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        try {
            if (cal1[Calendar.YEAR] < cal2[Calendar.YEAR]) {
                return -1
            }
            if (cal1[Calendar.YEAR] > cal2[Calendar.YEAR]) {
                return 1
            }
            if (cal1[Calendar.MONTH] < cal2[Calendar.MONTH]) {
                return -1
            }
            if (cal1[Calendar.MONTH] > cal2[Calendar.MONTH]) {
                return 1
            }
            if (cal1[Calendar.DAY_OF_MONTH] < cal2[Calendar.DAY_OF_MONTH]) {
                return -1
            }
            if (cal1[Calendar.DAY_OF_MONTH] > cal2[Calendar.DAY_OF_MONTH]) {
                return 1
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
            return 1
        }
        return 0
    }

    /**
     * Moves back daysAgo days and keeps the current time of day; a negative value moves forward.
     */
    fun getDaysAgo(daysAgo: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return calendar.time
    }

    /**
     * True when date falls on today's calendar day in the default time zone, at any hour.
     */
    fun isToday(date: Date): Boolean {
        val todayCal = Calendar.getInstance()
        val dateCal = Calendar.getInstance()
        dateCal.time = date
        return todayCal[Calendar.DAY_OF_MONTH] == dateCal[Calendar.DAY_OF_MONTH] &&
                todayCal[Calendar.MONTH] == dateCal[Calendar.MONTH] &&
                todayCal[Calendar.YEAR] == dateCal[Calendar.YEAR]
    }

    /**
     * Reads the current hour on a 24-hour clock. It is true from 20:00 through 23:59 and false
     * again from midnight.
     */
    fun isEightPmCrossed(): Boolean {
        val sdf: DateFormat = SimpleDateFormat("HH", Locale.ENGLISH)
        val currentTime = Date()
        val hr = sdf.format(currentTime)
        return hr.toInt() >= 20
    }

    /**
     * Round-trips the date through dd-MM-yyyy text to drop the time, giving midnight of the same
     * day. It returns null only if that parse fails.
     */
    fun dateToCalendar(date: Date): Calendar? {
        return try {
            val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val date1 = sdf.parse(sdf.format(date))
            val cal = Calendar.getInstance()
            cal.time = date1
            cal
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses data with the given pattern. Any failure returns tomorrow at the current time, not
     * today. The !! turns a null parse result into an exception that the same fallback catches.
     */
    fun getDateFromStringOrToday(data: String, format: String): Date {
        val format = SimpleDateFormat(format, Locale.ENGLISH)
        return try {
            format.parse(data)!!
        } catch (e: Exception) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, 1)
            cal.time
        }
    }

    /**
     * dd-MM-yyyy text, or an empty string for null.
     */
    fun getStringFromDate(date: Date?): String {
        return if (date != null) {
            val df: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            df.format(date)
        } else {
            ""
        }
    }

    /**
     * Day, full month name and year, such as a "dd MMMM yyyy" rendering.
     */
    fun getStringFromDateCal(date: Date): String {
        val df: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
        return df.format(date)
    }

    /**
     * Tomorrow as dd-MM-yyyy.
     */
    fun getDateTomorrow(): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, 1)
        return getStringFromDate(c.time)
    }

    /**
     * Seven days from now as dd-MM-yyyy.
     */
    fun getDateNextSevenDay(): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, 7)
        return getStringFromDate(c.time)
    }

    /**
     * Steps back five days from now, as dd-MM-yyyy.
     */
    fun getDatelastSevenDay(): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, -5)
        return getStringFromDate(c.time)
    }

    /**
     * Today's day of the month, from 1 to 31.
     */
    fun getTodayOnlyDate(): Int {
        val sdf: DateFormat = SimpleDateFormat("dd", Locale.ENGLISH)
        return sdf.format(Date()).toInt()
    }

    /**
     * English ordinal day with the full month name. Days 11 to 18 always take "th"; other days go
     * by their last digit: 1 gives st, 2 nd, 3 rd, anything else th. Examples: 1 gives "1st", 12
     * "12th", 19 "19th", 22 "22nd", 23 "23rd", 31 "31st".
     */
    fun getSuffixFormattedDate(date: Date?): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val day: Int = cal.get(Calendar.DATE)
        val df: SimpleDateFormat
        return if (day in 11..18) {
            SimpleDateFormat("d'th' MMMM", Locale.ENGLISH).format(date)
        } else when (day % 10) {
            1 -> {
                SimpleDateFormat("d'st' MMMM", Locale.ENGLISH).format(date)
            }
            2 -> {
                df = SimpleDateFormat("d'nd' MMMM", Locale.ENGLISH)
                df.format(date)
            }
            3 -> {
                df = SimpleDateFormat("d'rd' MMMM", Locale.ENGLISH)
                df.format(date)
            }
            else -> {
                df = SimpleDateFormat("d'th' MMMM", Locale.ENGLISH)
                df.format(date)
            }
        }
    }

    /**
     * String form of the ordinal formatter. Null or empty input returns "". Text that is not
     * dd-MM-yyyy throws ParseException.
     */
    @Throws(ParseException::class)
    fun getSuffixFormattedDateFromString(date: String?): String {
        if(date == null || date.isEmpty()){
            return ""
        }
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val dateObject = sdf.parse(date)
        val cal = Calendar.getInstance()
        cal.time = dateObject
        val day: Int = cal.get(Calendar.DATE)
        val df: SimpleDateFormat
        return if (day in 11..18) {
            SimpleDateFormat("d'th' MMMM", Locale.ENGLISH).format(dateObject)
        } else when (day % 10) {
            1 -> {
                SimpleDateFormat("d'st' MMMM", Locale.ENGLISH).format(dateObject)
            }
            2 -> {
                df = SimpleDateFormat("d'nd' MMMM", Locale.ENGLISH)
                df.format(dateObject)
            }
            3 -> {
                df = SimpleDateFormat("d'rd' MMMM", Locale.ENGLISH)
                df.format(dateObject)
            }
            else -> {
                df = SimpleDateFormat("d'th' MMMM", Locale.ENGLISH)
                df.format(dateObject)
            }
        }
    }

    /**
     * Ordinal day with weekday and month. Days 11 to 18 use the full weekday name (EEEE), while
     * all other days use the three-letter form (EEE).
     */
    fun getSuffixFormattedDateWithDay(date: Date?): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val day: Int = cal.get(Calendar.DATE)
        val df: SimpleDateFormat
        return if (day in 11..18) {
            SimpleDateFormat("EEEE, d'th' MMMM", Locale.ENGLISH).format(date)
        } else when (day % 10) {
            1 -> {
                SimpleDateFormat("EEE, d'st' MMMM", Locale.ENGLISH).format(date)
            }
            2 -> {
                df = SimpleDateFormat("EEE, d'nd' MMMM", Locale.ENGLISH)
                df.format(date)
            }
            3 -> {
                df = SimpleDateFormat("EEE, d'rd' MMMM", Locale.ENGLISH)
                df.format(date)
            }
            else -> {
                df = SimpleDateFormat("EEE, d'th' MMMM", Locale.ENGLISH)
                df.format(date)
            }
        }
    }

    /**
     * Same suffix rules plus the year, with the three-letter weekday for every day.
     */
    fun getSuffixFormattedDateWithDayV1(date: Date?): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val day: Int = cal.get(Calendar.DATE)
        val df: SimpleDateFormat
        return if (day in 11..18) {
            SimpleDateFormat("EEE, d'th' MMMM yyyy", Locale.ENGLISH).format(date)
        } else when (day % 10) {
            1 -> {
                SimpleDateFormat("EEE, d'st' MMMM yyyy", Locale.ENGLISH).format(date)
            }
            2 -> {
                df = SimpleDateFormat("EEE, d'nd' MMMM yyyy", Locale.ENGLISH)
                df.format(date)
            }
            3 -> {
                df = SimpleDateFormat("EEE, d'rd' MMMM yyyy", Locale.ENGLISH)
                df.format(date)
            }
            else -> {
                df = SimpleDateFormat("EEE, d'th' MMMM yyyy", Locale.ENGLISH)
                df.format(date)
            }
        }
    }

    /**
     * Day of month, padded to two digits.
     */
    fun getDayOfMonthFromDate(date: Date): String {
        val df: DateFormat = SimpleDateFormat("dd", Locale.ENGLISH)
        return df.format(date)
    }

    /**
     * Hour on a 24-hour clock as two digits.
     */
    fun getDayOfTimeFromHours(date: Date): String {
        val df: DateFormat = SimpleDateFormat("HH", Locale.ENGLISH)
        return df.format(date)
    }

    /**
     * Minute of the hour as two digits.
     */
    fun getDayOfTimeFromMinute(date: Date): String {
        val df: DateFormat = SimpleDateFormat("mm", Locale.ENGLISH)
        return df.format(date)
    }

    /**
     * Three-letter English weekday. subSequence keeps the first three characters; if the text were
     * shorter, the exception path returns it whole.
     */
    fun getDayOfWeekFromDate(date: Date): String {
        val format: DateFormat = SimpleDateFormat("EEE", Locale.ENGLISH)
        return try {
            format.format(date).subSequence(0, 3).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            format.format(date)
        }
    }

    /**
     * Reads "dd MMM yyyy" text and returns "EEE, dd MMM", dropping the year. A parse failure
     * escapes as ParseException even though none is declared.
     */
    fun getDateWithDay(dateStr: String): String {
        val locale = Locale.ENGLISH
        val sdf: DateFormat = SimpleDateFormat("dd MMM yyyy", locale)
        val date: Date = sdf.parse(dateStr)
        val df: DateFormat = SimpleDateFormat("EEE, dd MMM", locale)
        return df.format(date)
    }

    /**
     * Maps Calendar's DAY_OF_WEEK (1 for Sunday through 7 for Saturday) to 0 to 6, with Sunday as
     * 0. The string round-trip drops the time first.
     */
    fun getDaythOfWeekFromDate(date: Date): Int {
        return getCalendarFromString(getStringFromDate(date))[Calendar.DAY_OF_WEEK] - 1
    }

    /**
     * Subtracting seven gives -6 for Sunday up to 0 for Saturday.
     */
    fun getDaythOfWeekFromDate1(date: Date): Int {
        return getCalendarFromString(getStringFromDate(date))[Calendar.DAY_OF_WEEK] - 7
    }

    /**
     * Day of month, 1 to 31, after dropping the time.
     */
    fun getDay(date: Date): Int {
        return getCalendarFromString(getStringFromDate(date))[Calendar.DAY_OF_MONTH]
    }

    /**
     * Full month name and year, comma-separated.
     */
    fun getMonthYearFromDate(date: Date): String {
        val df: DateFormat = SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH)
        return df.format(date)
    }

    /**
     * Full English month name only.
     */
    fun getMonthFromDate(date: Date): String {
        val df: DateFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
        return df.format(date)
    }

    /**
     * Offset from now by i days, as "dd MMM yyyy".
     */
    fun addDay(i: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, i)
        val df: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        return df.format(c.time)
    }

    /**
     * Adds i days to d; Calendar.add carries across month and year ends. d must not be null.
     */
    fun addDay(d: Date?, i: Int): Date {
        val c = Calendar.getInstance()
        c.time = d
        c.add(Calendar.DAY_OF_YEAR, i)
        return c.time
    }

    /**
     * Shifts a dd-MM-yyyy string by i days. A parse failure escapes as ParseException, although
     * none is declared here.
     */
    fun addDay(
        sDate: String,
        i: Int,
    ): String {
        val df: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val date: Date = df.parse(sDate)
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, i)
        return df.format(cal.time)
    }

    /**
     * Same behaviour as addDay(String, Int). It declares ParseException so Java callers are
     * required to handle it.
     */
    @Throws(ParseException::class)
    fun addDayS(
        sDate: String,
        i: Int,
    ): String {
        val df: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val date: Date = df.parse(sDate)
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, i)
        return df.format(cal.time)
    }

    /**
     * Converts "dd MMM yyyy" to "yyyy-MM-dd". The elvis only covers a null result; unparsable text
     * throws ParseException.
     */
    @Throws(ParseException::class)
    fun parseDate(userFormatDate: String): String {
        val df: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val currentDate = df.parse(userFormatDate) ?: Date()
        val df2: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return df2.format(currentDate)
    }

    /**
     * Same input form, with dd-MM-yyyy output. Any failure returns the input text unchanged.
     */
    fun parseDateUserFormat(userFormatDate: String): String {
        return try {
            val df: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val currentDate = df.parse(userFormatDate) ?: Date()
            val df2: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            df2.format(currentDate)
        } catch (e: java.lang.Exception) {
            userFormatDate
        }
    }

    /**
     * Shared dd-MM-yyyy parser. Success gives midnight of that day. Failure gives tomorrow at the
     * current time, which the delivery-date helpers above treat as an ordinary date.
     */
    fun getCalendarFromString(userFormatDate: String): Calendar {
        try {
            val df: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            val currentDate = df.parse(userFormatDate)
            calendar.time = currentDate
            return calendar
        } catch (e: Exception) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            return calendar
        }
    }

    /**
     * Returns a Date on success but the original String on failure, so callers must check the type
     * of the result.
     */
    fun getDateFromString(data: String, format: String): Any? {
        val format = SimpleDateFormat(format, Locale.ENGLISH)
        return try {
            format.parse(data)
        } catch (e: Exception) {
            e.printStackTrace()
            data
        }
    }

    /**
     * "dd MMM" text. A call with only a Calendar resolves to this overload, because Kotlin prefers
     * the candidate that needs no default arguments.
     */
    fun getStringFromCalendar(cal: Calendar): String {
        val df: DateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
        return df.format(cal.time)
    }

    /**
     * dd-MM-yyyy text. It is reached only when forPicker is passed, since a one-argument call
     * resolves to the overload above.
     */
    fun getStringFromCalendar(
        cal: Calendar,
        forPicker: Boolean = false,
    ): String {
        val df: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        return df.format(cal.time)
    }

    /**
     * dd-MM-yyyy for a Date, or an empty string for null.
     */
    fun getStringFromCalendar(dateTime: Date?): String {
        return if (dateTime != null) {
            val cal = Calendar.getInstance()
            cal.time = dateTime
            val df: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            df.format(cal.time)
        } else {
            ""
        }
    }

    /**
     * dd-MM-yyyy in, three-letter month and year out. Bad input throws ParseException.
     */
    @Throws(ParseException::class)
    fun getMonthYearFromString(userFormatDate: String): String {
        val locale = Locale.ENGLISH
        val df: DateFormat = SimpleDateFormat("dd-MM-yyyy", locale)
        val currentDate = df.parse(userFormatDate)
        val df2: DateFormat = SimpleDateFormat("MMM yyyy", locale)
        return df2.format(currentDate)
    }

    /**
     * Hides the soft keyboard for the window that holds view. The flag value 0 requests no special
     * hide behaviour.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Requests the soft keyboard for view with the SHOW_FORCED flag.
     */
    fun showKeyboard(context: Context, view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Reverse geocodes latlng to at most one English result and returns its first address line
     * with the region parts removed. Geocoder.getFromLocation is a blocking call.
     */
    fun getFullAddressFromLAtLng(context: Context, latlng: LatLng): String {
        try {
            val geocoder = Geocoder(context, Locale.ENGLISH)
            val currentLocationAddress: List<Address> =
                geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1)!!
            if (currentLocationAddress.isNotEmpty()) {
                val address = currentLocationAddress[0].getAddressLine(0)
                val state =
                    if (currentLocationAddress[0].adminArea.isNullOrEmpty()) "" else currentLocationAddress[0].adminArea
                val district =
                    if (currentLocationAddress[0].subAdminArea.isNullOrEmpty()) "" else currentLocationAddress[0].subAdminArea
                val pincode =
                    if (currentLocationAddress[0].postalCode.isNullOrEmpty()) "" else currentLocationAddress[0].postalCode
                val country =
                    if (currentLocationAddress[0].countryName.isNullOrEmpty()) "" else currentLocationAddress[0].countryName
                var updatedCurAddress = address
                // Removes the last occurrence of state, district, pincode and country, in that
                // order, so earlier mentions of the same text remain. An empty part leaves the
                // text as it was. Example: a line "X, Y, D, S P, C" (D district, S state, P
                // pincode, C country) becomes "X, Y, ,  , ", and the commas-to-spaces step plus
                // trim gives "X  Y", keeping the double inner space.
                updatedCurAddress = replaceLast(updatedCurAddress, state, "")
                updatedCurAddress = replaceLast(updatedCurAddress, district, "")
                updatedCurAddress = replaceLast(updatedCurAddress, pincode, "")
                updatedCurAddress = replaceLast(updatedCurAddress, country, "")
                return updatedCurAddress.replace(",", " ").trim()
            }
        } catch (e: Exception) {
            // Any failure, including a null result list hitting !!, returns an empty string.
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Returns the locality of the first geocoder result. A null locality throws when it is
     * assigned to the non-null String and is caught. A null or empty locality, and any other
     * failure, end in the fixed fallback label.
     */
    fun getFullAddressNameFromLAtLng(context: Context, latlng: LatLng): String {
        try {
            val geocoder = Geocoder(context, Locale.ENGLISH)
            val currentLocationAddress: List<Address> =
                geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1)!!
            if (currentLocationAddress.isNotEmpty()) {
                val addressName: String = currentLocationAddress[0].locality
                if (addressName.isNotEmpty()) {
                    return addressName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "Delivery Location"
    }

    /**
     * Replaces only the last match. Example: replaceLast("a-b-a", "a", "x") gives "a-b-x". With no
     * match the string comes back unchanged.
     */
    private fun replaceLast(string: String, toReplace: String, replacement: String): String {
        val pos = string.lastIndexOf(toReplace)
        return if (pos > -1) {
            string.substring(0, pos) + replacement + string.substring(
                pos + toReplace.length,
                string.length
            )
        } else {
            string
        }
    }

    /**
     * Returns a new list of the sections whose product_count is not zero, in their original order.
     */
    fun fixModel(body: List<GroceryMainModel>): List<GroceryMainModel> {
        val listMain = arrayListOf<GroceryMainModel>()
        for (model in body) {
            if (model.product_count != 0) {
                listMain.add(model)
            }
        }
        return listMain
    }

    /**
     * Flattens every product of every type of every category into one list, in nesting order.
     */
    fun getAll(mainModel: GroceryMainModel): List<app.velronia.`in`.countrydelight.new_home.new_models.ProductModel> {
        val list = arrayListOf<app.velronia.`in`.countrydelight.new_home.new_models.ProductModel>()
        for (category in mainModel.categories) {
            for (type in category.types) {
                for (product in type.products) {
                    list.add(product)
                }
            }
        }
        return list
    }

    /**
     * Converts dp to pixels with the context's density and truncates the fraction. Example: at
     * density 2.625, 10 dp gives 26.25, returned as 26.
     */
    fun dpToPx(dp: Float, context: Context): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /**
     * Width in pixels reported by Display.getSize for the activity's default display.
     */
    fun getScreenWidth(activity: Activity): Int {
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * Shifts now by days (a negative value goes back) and formats it as dd-MM-yyyy.
     */
    fun getCalculatedDate(days: Int): String {
        val cal =
            Calendar.getInstance()
        val s =
            SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        cal.add(Calendar.DAY_OF_YEAR, days)
        return s.format(Date(cal.timeInMillis))
    }

    /**
     * Lists every day from the first dd-MM-yyyy date to the second, inclusive, each at midnight.
     * Example: dates three days apart give four entries. An end before the start gives an empty
     * list.
     */
    fun getDates(dateString1: String, dateString2: String): List<Date> {
        val dates = ArrayList<Date>()
        val df1 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        var date1: Date? = null
        var date2: Date? = null
        try {
            date1 = df1.parse(dateString1)
            date2 = df1.parse(dateString2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        // after() stays false while cal1 is at or before cal2, so the end day is included.
        while (!cal1.after(cal2)) {
            dates.add(cal1.time)
            cal1.add(Calendar.DATE, 1)
        }
        return dates
    }

    /**
     * Whole days from date1 to date2, positive when date2 is later. Integer division truncates
     * toward zero. Example: 36 hours gives 1, minus 36 hours gives -1, and 23 hours 59 minutes
     * gives 0.
     */
    fun daybetween(
        date1: Date,
        date2: Date
    ): Long {

        val difference_In_Time = date2.time - date1.time

        // 1000 * 60 * 60 * 24 is 86,400,000, which fits in an Int before the Long division.
        val difference_In_Days = (difference_In_Time
                / (1000 * 60 * 60 * 24))
        return difference_In_Days
    }

    /**
     * Sets the museo_slab_900 font resource as the view's typeface.
     */
    fun applyMuseoSlabFont(textView: TextView) {
        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.museo_slab_900)
    }

    /**
     * Sets the poppins_bold font resource as the view's typeface.
     */
    fun applyPopinsBoldFont(textView: TextView) {
        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.poppins_bold)
    }

    /**
     * Extension converting any Number from dp to pixels as an unrounded Float. It uses the system
     * Resources display metrics rather than a context.
     */
    fun Number.getToPx(): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

    fun changeRupeeFont(textView: TextView) {
        val typeFace = ResourcesCompat.getFont(textView.context, R.font.proxima_nova_semibold)
        val priceText = textView.text.toString()
        val indexList = arrayListOf<Int>()
        for (index in priceText.indices) {
            if (priceText[index].toString() == "₹") {
                indexList.add(index)
            }
        }
    }

    /**
     * True when the screen width, converted to dp with toDp, is below 375.
     */
    fun getDisplayWidth(context: Context): Boolean {
        val displayMetrics2: DisplayMetrics = context.resources.displayMetrics
        return displayMetrics2.widthPixels.toDp < 375
    }

    /**
     * Builds the HTML membership label for a product: a wording template with the ##amount
     * placeholder filled by a green, bold rupee amount.
     */
    fun getMembershipLabelInHtmlFormat(isQuantityRequired: Boolean = false, productModel: ProductModel): String {
        var quantityRequired = isQuantityRequired
        try {
            // The passed flag is replaced by whether division_id equals "1"; the argument only
            // survives if this comparison throws.
            quantityRequired = productModel.division_id == "1"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var savingsTextBuy = "Buy this at ##amount with"
        var memberPriceText = UtilitySecond.run {
            "₹${
                getTrimmedValue(
                    productModel.price_info.membership_price,
                    quantityRequired
                )
            }"
        }
        // When is_customer_member is true, the amount becomes price minus offer_price and the
        // wording becomes a savings phrase. Example: price 60 and offer_price 54 pass 6 to
        // getTrimmedValue. False or null keeps membership_price and the buy wording.
        if (productModel.price_info.is_customer_member != null) {
            if (productModel.price_info.is_customer_member!!) {
                memberPriceText = UtilitySecond.run {
                    "₹${
                        getTrimmedValue(
                            productModel.price_info.price - productModel.price_info.offer_price,
                            quantityRequired
                        )
                    }"
                }
                savingsTextBuy = "You are saving ##amount with"
            }
        }

        // A non-null savings_text replaces the wording completely. If it has no ##amount
        // placeholder, it is returned without an amount.
        if (productModel.price_info.savings_text != null) {
            savingsTextBuy = productModel.price_info.savings_text ?: ""
        }


        // Every ##amount occurrence is replaced by the amount wrapped in strong and font colour
        // tags, for display as HTML.
        return savingsTextBuy.replace(
            "##amount",
            "<strong><font color=\"#00B86C\">$memberPriceText</font></strong>"
        )
    }

    /**
     * Same label as getMembershipLabelInHtmlFormat, but isQuantityRequired is used as passed. When
     * is_dynamic_savings is true, the amount is multiplied by quantity. Example: membership_price
     * 25 with quantity 4 gives 100 before trimming.
     */
    fun getMembershipLabelInHtmlFormatWithQuantityMultiple(
        isQuantityRequired: Boolean = false,
        productModel: ProductModel,
        quantity: Int = 1
    ): String {
        var savingsTextBuy = "Buy this at ##amount with"
        var memberPriceText: String = if (productModel.is_dynamic_savings == true) {
            UtilitySecond.run {
                "₹${getTrimmedValue(productModel.price_info.membership_price * quantity, isQuantityRequired)}"
            }
        } else {
            UtilitySecond.run {
                "₹${
                    getTrimmedValue(
                        productModel.price_info.membership_price,
                        isQuantityRequired
                    )
                }"
            }
        }
        if (productModel.price_info.is_customer_member != null) {
            if (productModel.price_info.is_customer_member!!) {
                // The member savings amount, price minus offer_price, is also multiplied by
                // quantity when savings are dynamic.
                memberPriceText = if (productModel.is_dynamic_savings == true) {
                    UtilitySecond.run {
                        "₹${
                            getTrimmedValue(
                                (productModel.price_info.price - productModel.price_info.offer_price) * quantity,
                                isQuantityRequired
                            )
                        }"
                    }
                } else {
                    UtilitySecond.run {
                        "₹${
                            getTrimmedValue(
                                productModel.price_info.price - productModel.price_info.offer_price,
                                isQuantityRequired
                            )
                        }"
                    }
                }

                savingsTextBuy = "You are saving ##amount with"
            }
        }

        if (productModel.price_info.savings_text != null) {
            savingsTextBuy = productModel.price_info.savings_text ?: ""
        }


        return savingsTextBuy.replace(
            "##amount",
            "<strong><font color=\"#00B86C\">$memberPriceText</font></strong>"
        )
    }

    /**
     * The same label built from a ProductResponseModel product. The member price comes from
     * PriceUtils.getMemberPrice, with null treated as 0.0.
     */
    fun getMembershipLabelInHtmlFormatWithQuantityMultiple(
        isQuantityRequired: Boolean = false,
        productModel: ProductResponseModel.Category.Product,
        quantity: Int = 1
    ): String {
        val memberPriceValue = PriceUtils.getMemberPrice(productModel.priceInfo) ?: 0.0
        var savingsTextBuy = "Buy this at ##amount with"
        var memberPriceText: String = if (productModel.dynamicSavings == true) {
            UtilitySecond.run {
                "₹${getTrimmedValue(memberPriceValue * quantity, isQuantityRequired)}"
            }
        } else {
            UtilitySecond.run {
                "₹${
                    getTrimmedValue(
                        memberPriceValue,
                        isQuantityRequired
                    )
                }"
            }
        }
        if (productModel.priceInfo.isCustomerMember != null) {
            if (productModel.priceInfo.isCustomerMember!!) {
                memberPriceText = if (productModel.dynamicSavings == true) {
                    // offerPrice!! throws NullPointerException if the customer is a member and
                    // offerPrice is null. Savings here are mrp minus offerPrice.
                    UtilitySecond.run {
                        "₹${
                            getTrimmedValue(
                                (productModel.priceInfo.mrp - productModel.priceInfo.offerPrice!!) * quantity,
                                isQuantityRequired
                            )
                        }"
                    }
                } else {
                    UtilitySecond.run {
                        "₹${
                            getTrimmedValue(
                                productModel.priceInfo.mrp - productModel.priceInfo.offerPrice!!,
                                isQuantityRequired
                            )
                        }"
                    }
                }

                savingsTextBuy = "You are saving ##amount with"
            }
        }

        if (productModel.priceInfo.savingsText != null) {
            savingsTextBuy = productModel.priceInfo.savingsText ?: ""
        }


        return savingsTextBuy.replace(
            "##amount",
            "<strong><font color=\"#00B86C\">$memberPriceText</font></strong>"
        )
    }

    /**
     * Maps gradient_enum to a background drawable: 0 gives the 01 gradient, 1 the 03 gradient, and
     * any other value or null keeps the 02 default.
     */
    fun getLabelBackgroundGradient(productModel: ProductModel): Int {
        var labelBackgroundRes: Int = R.drawable.bg_gradient_product_item_02
        if (productModel.product_label_info?.gradient_enum != null) {
            when {
                productModel.product_label_info.gradient_enum == 0 -> {
                    labelBackgroundRes = R.drawable.bg_gradient_product_item_01
                }

                productModel.product_label_info.gradient_enum == 1 -> {
                    labelBackgroundRes = R.drawable.bg_gradient_product_item_03
                }
            }
        }

        return labelBackgroundRes
    }


    /**
     * Same mapping as getLabelBackgroundGradient, using the 4dp drawable variants.
     */
    fun getLabelBackgroundGradientForSubscription(productModel: ProductModel): Int {
        var labelBackgroundRes: Int = R.drawable.bg_gradient_product_item_02_4dp
        if (productModel.product_label_info?.gradient_enum != null) {
            when {
                productModel.product_label_info.gradient_enum == 0 -> {
                    labelBackgroundRes = R.drawable.bg_gradient_product_item_01_4dp
                }

                productModel.product_label_info.gradient_enum == 1 -> {
                    labelBackgroundRes = R.drawable.bg_gradient_product_item_03_4dp
                }
            }
        }

        return labelBackgroundRes
    }

    /**
     * Same 4dp mapping for a ProductResponseModel product, reading productLabelInfo.gradientEnum.
     */
    fun getLabelBackgroundGradientForSubscription(productModel: ProductResponseModel.Category.Product): Int {
        var labelBackgroundRes: Int = R.drawable.bg_gradient_product_item_02_4dp
        if (productModel.productLabelInfo?.gradientEnum != null) {
            when {
                productModel.productLabelInfo?.gradientEnum == 0 -> {
                    labelBackgroundRes = R.drawable.bg_gradient_product_item_01_4dp
                }

                productModel.productLabelInfo?.gradientEnum == 1 -> {
                    labelBackgroundRes = R.drawable.bg_gradient_product_item_03_4dp
                }
            }
        }

        return labelBackgroundRes
    }

    /**
     * Writes a two-part label into a RadioButton: firstText bold, in the page-title colour, at an
     * absolute 13 dp size, followed by secondText in grey. secondText must be non-empty, because a
     * typeface span covers the character at firstText.length and setSpan throws past the end.
     */
    fun getSnapPause(
        tv: RadioButton,
        context: Context,
        firstText: String,
        secondText: String
    ) {
        val name = firstText
        val spValue = secondText
        val infoText = "$name$spValue"
        val ss = SpannableString(infoText)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_page_title)),
            0,
            name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Utils.dpToPx gives the size in pixels for AbsoluteSizeSpan. INCLUSIVE_INCLUSIVE means
        // text later inserted at either edge of the first part also takes this size.
        ss.setSpan(
            AbsoluteSizeSpan(Utils.dpToPx(13f).toInt()),
            0,
            name.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_exist_steel_grey_text
                )
            ),
            name.length,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            TypefaceSpan("poppins_medium"),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ss.setSpan(
            TypefaceSpan("poppins_regular"),
            0 + name.length,
            name.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv.text = ss
    }

    /**
     * Same layouts and ranges as setStrikeThroughWithoutTitle. The grey for the struck price comes
     * from the steel_grey colour resource instead of a fixed hex value.
     */
    fun setStrikeThroughWithoutTitlePauseSubscription(
        model: ProductModel?,
        tv: TextView,
        isStrike: Boolean,
        isSubscription: Boolean,
        context: Context
    ) {
        if (model!!.showMrp()) {
            var sellingPrice: String
            var mrp: String
            var price: String
            if (isSubscription) {
                sellingPrice = model.rupifySellingPrice(isDecimalNeeded = true) + " "
                mrp = model.rupifyPrice(isDecimalNeeded = true)
                price = model.rupifyPrice(isDecimalNeeded = true)
            } else {
                sellingPrice = model.rupifySellingPrice() + " "
                mrp = model.rupifyPrice()
                price = model.rupifyPrice()
            }

            if (isStrike) {
                if (model.price_info.is_customer_member != null) {
                    val infoText = "$sellingPrice$price"
                    val ss = SpannableString(infoText)

                    ss.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)),
                        0,
                        sellingPrice.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        sellingPrice.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.steel_grey
                            )
                        ),
                        sellingPrice.length,
                        ss.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        StrikethroughSpan(),
                        sellingPrice.length,
                        ss.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0 + sellingPrice.length,
                        sellingPrice.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = ss
                } else {
                    val ss = SpannableString(mrp)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.steel_grey)), 0, mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StrikethroughSpan(), 0, mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), mrp.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StyleSpan(Typeface.BOLD), mrp.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = ss
                }
            } else {
                val ss = SpannableString(mrp)
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(StrikethroughSpan(), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(
                    TypefaceSpan("proxima_nova_bold"),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv.text = ss
            }
        } else {
            val mrp = model.rupifySellingPrice()
            val ss = SpannableString(mrp)
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)),
                0,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (model.price_info.is_customer_member == null) {
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            ss.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = ss
        }
    }

    /**
     * Shows the price for quantity units in white, followed by suffix. The model is required
     * non-null, and the same member-status choices as the other price helpers pick the layout.
     */
    fun setCustomSubscriptionTotalPrice(
        model: ProductModel?,
        tv: TextView,
        isStrike: Boolean,
        isSubscription: Boolean,
        context: Context,
        quantity: Int = 1,
        suffix: String = ""
    ) {
        // The suffix is kept as a separate, unstyled SpannableString that every branch appends
        // after the price.
        val ss = SpannableString(suffix)
        if (model!!.showMrp()) {
            var sellingPrice: String
            var mrp: String
            var price: String
            if (isSubscription) {
                // quantity is passed into the rupify helpers, so the shown amounts are totals
                // rather than unit prices.
                sellingPrice = model.rupifySellingPrice(quantity, isDecimalNeeded = true) + " "
                mrp = model.rupifyPrice(quantity, isDecimalNeeded = true)
                price = model.rupifyPrice(quantity, isDecimalNeeded = true)
            } else {
                sellingPrice = model.rupifySellingPrice(quantity) + " "
                mrp = model.rupifyPrice(quantity)
                price = model.rupifyPrice(quantity)
            }

            if (isStrike) {
                if (model.price_info.is_customer_member != null) {
                    val infoText = "$sellingPrice$price"
                    val ss1 = SpannableString(infoText)

                    ss1.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                        0,
                        sellingPrice.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss1.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        sellingPrice.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss1.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_actual_price_strike_off
                            )
                        ),
                        sellingPrice.length,
                        ss1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss1.setSpan(
                        StrikethroughSpan(),
                        sellingPrice.length,
                        ss1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss1.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The 0.9 relative size starts one character after the struck part begins. The
                    // first character of the struck price therefore keeps full size and only
                    // receives the bold typeface span.
                    ss1.setSpan(
                        RelativeSizeSpan(0.9f),
                        1 + sellingPrice.length,
                        ss1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    ss1.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0 + sellingPrice.length,
                        sellingPrice.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // TextUtils.concat keeps the spans of both pieces, so the price styling ends
                    // exactly where the suffix begins.
                    tv.text = TextUtils.concat(ss1, ss)
                } else {
                    val ss1 = SpannableString(mrp)
                    ss1.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                        0,
                        mrp.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss1.setSpan(
                        StrikethroughSpan(),
                        0,
                        mrp.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss1.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_actual_price_strike_off
                            )
                        ),
                        mrp.length,
                        ss1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss1.setSpan(
                        StyleSpan(Typeface.BOLD),
                        mrp.length,
                        ss1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss1.setSpan(
                        TypefaceSpan("proxima_nova_bold"),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = TextUtils.concat(ss1, ss)
                }
            }
        } else {
            // Without an MRP, only the quantity selling price is shown with the suffix. It is bold
            // only when member status is null.
            val mrp = model.rupifySellingPrice(quantity)
            val ss1 = SpannableString(mrp)
            ss1.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                0,
                ss1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (model.price_info.is_customer_member == null) {
                ss1.setSpan(StyleSpan(Typeface.BOLD), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            ss1.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = TextUtils.concat(ss1, ss)
        }
    }

    /**
     * An empty or null link shows emptyUrlText as a long toast near the top of the screen, 60
     * pixels down. Otherwise it queues a system download of the PDF and announces that the
     * download has started.
     */
    fun downloadPdf(context: Context, pdfLink: String?, emptyUrlText: String, forText: String? = "") {
        if (pdfLink == null || pdfLink.isEmpty()) {
            val toast: Toast =
                Toast.makeText(context, emptyUrlText, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.TOP, 0, 60)
            toast.show()
        } else {
            try {
                val downloadFileName = "Country Delight $forText.pdf"

                // Appends sd and ed, the first and last day of the month that DateTimeUtils
                // derives from forText. They are joined with "&", so pdfLink is expected to
                // already carry a query string.
                val uri =
                    Uri.parse(
                        "$pdfLink&sd=${DateTimeUtils.getFirstDayOfMonth(forText)}&ed=${DateTimeUtils.getLastDayOfMonth(forText)}"
                    )
                // Create request for android download manager
                val downloadManager = context
                    .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(uri)
                // Allows Wi-Fi or mobile data but not roaming, shows a notification during and
                // after the download, and saves the file in the public Downloads folder under a
                // name built from forText.
                request.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
                request.setAllowedOverRoaming(false)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setTitle(downloadFileName)
                request.setDescription("Download")
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    downloadFileName)
                // enqueue returns at once; the system download service does the transfer.
                downloadManager.enqueue(request)

                val toast: Toast =
                    Toast.makeText(context, "Download started check in notification", Toast.LENGTH_LONG)
                toast.setGravity(Gravity.TOP, 0, 60)
                toast.show()

            } catch (e: Exception) {
                // Any exception while building or queuing the request is shown in a plain dialog
                // with its message.
                val alert = AlertDialog.Builder(context)
                alert.setMessage(e.message)
                val alertDialog: AlertDialog = alert.create()
                alertDialog.show()
            }

        }
    }

    /**
     * Sets the sheet's height to wrap content. Assigning layoutParams back makes the view request
     * a new layout with that height.
     */
    fun setupHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Current local time as "yyyy-MM-dd'T'HH:mm:ss", with no milliseconds or zone offset.
     */
    fun getCurrentTime(): String {
        val c: Calendar = Calendar.getInstance()

        val currentDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val formattedDate: String = currentDateFormat.format(c.time)
        return formattedDate
    }

    /**
     * Opens an app deep link through the activity that declares it, as DashboardV2Fragment does;
     * finishCurrent also closes the calling activity.
     */
    fun openDeeplink(url: String, context: Context, finishCurrent: Boolean) {
        // setPackage limits resolution to this app's own activities, so the link is never handed
        // to another app. If none matches, startActivity throws ActivityNotFoundException, which
        // the catch below takes.
        try {
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
                    .setPackage(context.packageName)
            )
            // Runs only after a successful launch. A context that is not an Activity is ignored by
            // the safe cast.
            if (finishCurrent) (context as? Activity)?.finish()
        } catch (e: Exception) {
            // Failures are only printed, and the caller receives no signal that the link did not
            // open.
            e.printStackTrace()
        }
    }
}
