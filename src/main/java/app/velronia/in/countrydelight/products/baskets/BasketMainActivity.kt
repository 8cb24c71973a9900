/*
 * Lets the user build a one-day basket for a single division: products in category tabs, a running
 * price total, a chosen delivery date, and a hand-off to BasketReviewActivity. onCreate reads the
 * division, saved baskets, existing subscriptions and the date from the intent. Nearly every later
 * change (results from review or search, a calendar pick, choosing a saved basket, a membership
 * refresh) ends by calling handleTabLayout and then manageTotals. subsList holds the basket being
 * edited and oldSubsList holds copies of already placed items; proceed is enabled only when the
 * two differ and the minimum-order rules allow it. Picking a date that already has an upcoming
 * basket asks whether to modify it or replace it.
 */
package app.velronia.`in`.countrydelight.products.baskets

import com.google.android.material.tabs.TabLayout
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.velronia.`in`.countrydelight.BasketEventHandlers
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.products.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.products.calendar.MonthStatusModel
import app.velronia.`in`.countrydelight.products.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionDivisionModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import app.velronia.`in`.countrydelight.utils.setTotalText
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps TabLayout's three-method listener into one callback. The callback runs only when a tab is
 * selected and receives the tab's position; reselecting or unselecting does nothing.
 */
private fun TabLayout.onTab(onTab: (position: Int) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTab(tab!!.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })
}

class BasketMainActivity : AppCompatActivity(), BasketFragment.BasketFragmentListener,
    MonthViewFragment.OnMonthChangeListener, MonthAdapter.DateClickListener,
    OtherBasketFragment.OtherBasketsListener,
    CalendarDialogFragment.CalendarDismissListener {
    var divId: String? = null
    var divModel: DivisionModel? = null

    /**
     * The current division's categories, one tab per entry; a tab position indexes this list
     * directly.
     */
    var list = listOf<ProductCategoryModel>()
    var subsList = mutableListOf<SubscriptionModel>()
    /**
     * Items that already exist for this division, kept as separate copies. manageTotals compares
     * this list with subsList to tell whether anything changed.
     */
    var oldSubsList = mutableListOf<SubscriptionModel>()
    /**
     * Captured once when the activity is created, so cutoff checks use this instant rather than
     * the time of the click.
     */
    private val todayDate: Date = Calendar.getInstance().time
    private val todayEditTime = "23:00"
    /**
     * The review and search screens return the updated basket under "subs", which replaces
     * subsList before everything is redrawn. A cancelled result leaves the basket as it was.
     */
    val basketResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                subsList =
                    (data!!.getSerializableExtra("subs") as List<SubscriptionModel>).toMutableList()
                handleTabLayout()
                manageTotals()
            }
        }
    private var upcomingList: List<BasketOrderModel>? = null
    private var pastList: List<BasketOrderModel>? = null
    private var savedFragment: SavedOrderFragment? = null
    /**
     * Holds a category id from the intent, not a tab position; getTabAtPos converts it to a
     * position and then resets it to -1.
     */
    private var selectedTab = -1
    /**
     * True when the last saved basket picked was a past one; getSubsListFromSelected then leaves
     * oldSubsList alone.
     */
    private var isPast = false
    /**
     * A past basket waiting for the user to choose a date. onDateClick uses it and clears it; a
     * dismissed calendar also clears it.
     */
    private var tempModel: BasketOrderModel? = null

    private var isReorder = false

    private var calendarDialogFragment: CalendarDialogFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_main)
        findViewById<TextView>(R.id.tv_total_label).setTotalText()

        findViewById<ImageView>(R.id.img_back).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.img_date).setOnClickListener { openCalendar() }

        // The divModel extra is required: this non-null cast runs outside the try, so a missing
        // extra throws.
        divModel = intent.getSerializableExtra("divModel") as DivisionModel
        list = divModel!!.categories

        isReorder = intent.getBooleanExtra("isReorder", false)

        // Must run before findNextAvailableDate below, which reads upcomingList.
        handleSaved()

        try {
            val allSubs = intent.getSerializableExtra("subs") as SubscriptionResponseModel?
            divId = intent.getStringExtra("divId")
            // If divId is missing, the !! throws and the catch skips the rest of this block.
            getSubsList(allSubs, divId!!)
            // On reorder the baseline is emptied, so the basket differs from it as soon as it
            // holds any item.
            if (isReorder)
                oldSubsList.clear()

            // A fixed date from the intent hides the date picker and the saved-baskets entry, so
            // the date cannot be changed here.
            if (intent.hasExtra("date")) {
                date = intent.getSerializableExtra("date") as Date
                findViewById<ImageView>(R.id.img_date).visibility = View.GONE
                findViewById<TextView>(R.id.tv_saved).visibility = View.GONE
            } else {
                findNextAvailableDate()
            }
            if (intent.hasExtra("placed")) {
                placeModel = intent.getSerializableExtra("placed") as BasketOrderModel?
            }

            if (intent.hasExtra("tab")) {
                selectedTab = intent.getIntExtra("tab", -1)

            }
            findViewById<TextView>(R.id.tv_min).text =
                HtmlCompat.fromHtml(divModel!!.order_limit_info?.min_order_amount_text!!, 0)
            findViewById<TextView>(R.id.tv_search).text = "Search in ${divModel!!.name}"

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs outside the try, so the tabs and the total are drawn even if the setup above
        // stopped partway.
        handleTabLayout()
        manageTotals()


        findViewById<Button>(R.id.btn_proceed).setOnClickListener {

            val basketIntent = Intent(this, BasketReviewActivity::class.java)
            basketIntent.putExtra("order", subsList as ArrayList<SubscriptionModel>)
            basketIntent.putExtra("subs", oldSubsList as ArrayList<SubscriptionModel>)
            basketIntent.putExtra("divModel", this.divModel)
            // date must already be set by this point, either from the intent, from
            // findNextAvailableDate or from a calendar pick.
            basketIntent.putExtra("date", Utility.getStringFromDate(this.date!!))
            basketIntent.putExtra("placed", this.placeModel)
            basketResultLauncher.launch(basketIntent)
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            EventHandler.fnvSearchClick(this)
            val searchIntent = Intent(this, BasketSearchSingleDayActivity::class.java)
            searchIntent.putExtra("date", date)
            searchIntent.putExtra("list", list as ArrayList<ProductCategoryModel>)
            searchIntent.putExtra("subs", subsList as ArrayList<SubscriptionModel>)
            searchIntent.putExtra("oldSubs", subsList as ArrayList<SubscriptionModel>)
            basketResultLauncher.launch(searchIntent)
        }

    }

    /**
     * Collects the order_date strings of the upcoming baskets, lets Utility.getRecentAvailableDate
     * choose one, and parses it as dd-MM-yyyy. Any exception, such as a null upcomingList, falls
     * back to Utility.getDateFromStringOrToday with empty inputs.
     */
    private fun findNextAvailableDate() {
        date = try {
            val upcomingDateList = mutableListOf<String>()
            upcomingList!!.forEach { m ->
                upcomingDateList.add(m.order_date)

            }
            val recentAvailableDate = Utility.getRecentAvailableDate(upcomingDateList);
            Utility.getDateFromStringOrToday(recentAvailableDate, "dd-MM-yyyy")
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.getDateFromStringOrToday("", "")
        }
    }


    /**
     * Reads the saved upcoming and past baskets through unchecked casts. On failure they stay
     * null, and checkInUpcoming and getInUpcoming then treat no date as taken.
     */
    private fun handleSaved() {
        try {
            upcomingList =
                intent.getSerializableExtra("upcoming") as List<BasketOrderModel>
            pastList =
                intent.getSerializableExtra("past") as List<BasketOrderModel>
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<TextView>(R.id.tv_saved).setOnClickListener {
            try {
                BasketEventHandlers.trackSavedClick(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            savedFragment =
                SavedOrderFragment.newInstance(pastList!!, upcomingList!!, divModel!!)
            savedFragment!!.show(supportFragmentManager, "saved")
        }
    }


    /**
     * The delivery date the basket is built for. handleTabLayout, the proceed button and
     * setSubsAsParDate all dereference it with !!.
     */
    private var date: Date? = null

    private fun openCalendar() {
        // Sets calendarDialogFragment, which the month navigation and date-click callbacks below
        // rely on.
        calendarDialogFragment = CalendarDialogFragment.newInstance(false, "one time")
        calendarDialogFragment!!.show(supportFragmentManager, "")
    }

    override fun onNextMonth(isFromBasket: Boolean) {

        // Requires a calendar opened through openCalendar or askDate; otherwise
        // calendarDialogFragment is null and this throws.
        calendarDialogFragment!!.nextMonth()
    }

    override fun onBackMonth(isFromBasket: Boolean) {
        calendarDialogFragment!!.lastMonth()

    }

    /**
     * A pending past basket is loaded first, with its item ids cleared, so the picked date then
     * applies to those items. Next, a date that already has an upcoming basket goes through the
     * cutoff check and the modify/replace choice. Any other date is adopted directly, and new
     * items not deliverable on it are filtered out.
     */
    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        calendarDialogFragment!!.dismiss()
        if (tempModel != null) {
            getSubsListFromSelected(
                getSubsFromBasket(tempModel!!),
                divId!!
            )
            handleTabLayout()
            manageTotals()
            tempModel = null
        }

        if (checkInUpcoming(Utility.getStringFromDate(monthStatusModel.date))) {
            try {
                if (Utility.getStringFromDate(monthStatusModel.date) == Utility.getDateTomorrow()) {
                    // toRestrictUser compares the current hour and minute with the division's
                    // order-update cutoff. True means tomorrow's basket can no longer be edited,
                    // so only a toast is shown.
                    if (UtilitySecond.toRestrictUser(
                            Utility.getDayOfTimeFromHours(todayDate).toInt(),
                            divModel!!.order_updated_time_hour,
                            Utility.getDayOfTimeFromMinute(todayDate).toInt(),
                            divModel!!.order_updated_time_minute
                        )
                    ) {
                        // Zero-pads minutes below 10, for example hour 22 and minute 5 give
                        // "22:05". The hour is not padded.
                        val msg = if (divModel!!.order_updated_time_minute <= 9) {
                            "${divModel!!.name} ${getString(R.string.text_toast_over_limit_time_addItem_message)} ${divModel!!.order_updated_time_hour}:0${divModel!!.order_updated_time_minute}"
                        } else {
                            "${divModel!!.name} ${getString(R.string.text_toast_over_limit_time_addItem_message)} ${divModel!!.order_updated_time_hour}:${divModel!!.order_updated_time_minute}"
                        }
                        val toast = Toast(this)
                        toast.duration = Toast.LENGTH_SHORT
                        val view =
                            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                                R.layout.toast_custom_text,
                                null
                            )
                        view.findViewById<TextView>(R.id.tv_toast_text).text = msg
                        toast.view = view
                        toast.show()
                    } else {
                        showExistingAlert(monthStatusModel)
                    }
                } else {
                    showExistingAlert(monthStatusModel)
                }
            } catch (e: Exception) {
                // Any failure in the cutoff check falls back to offering the modify/replace
                // choice.
                showExistingAlert(monthStatusModel)
            }
        } else {
            date = monthStatusModel.date
            setSubsAsParDate()
            handleTabLayout()
            manageTotals()

        }
    }

    /**
     * Items with an id are already placed and always kept. New items are kept only when
     * Utility.isExist accepts the current date against their comma-joined delivery_dates.
     */
    private fun setSubsAsParDate() {
        val oldSubs = subsList
        val newSubsList = mutableListOf<SubscriptionModel>()
        oldSubs.forEach { subs ->
            if (!subs.id.isNullOrEmpty()) {
                newSubsList.add(subs)
            } else {
                if (Utility.isExist(
                        Utility.getStringFromDate(date!!),
                        getListAsString(subs)
                    )
                ) {
                    newSubsList.add(subs)
                }
            }
        }
        subsList = newSubsList
    }

    /**
     * Null delivery_dates gives null and an empty list gives "". Otherwise the values are joined
     * with commas, so [3, 5] builds "3,5," and dropLast removes the trailing comma to give "3,5".
     */
    private fun getListAsString(subs: SubscriptionModel): String? {
        return if (subs.product.delivery_dates != null) {
            return if (subs.product.delivery_dates!!.isNullOrEmpty()) {
                ""
            } else {
                var listString = ""
                for (s in subs.product.delivery_dates!!) {
                    listString += ("$s" + ",")
                }
                listString.dropLast(1)
            }
        } else {
            null
        }

    }

    /**
     * Both choices fix the date and hide the date picker. "Modify" loads that basket's items with
     * their ids kept, so they count as existing orders. "Replace" keeps the current items and only
     * records the basket in placeModel.
     */
    private fun showExistingAlert(monthStatusModel: MonthStatusModel) {
        val tDate = monthStatusModel.date
        val builder =
            AlertDialog.Builder(this)
        //set message for alert dialog
        builder.setMessage("You already have one basket on this date. Do you want to")
        //performing positive action
        builder.setPositiveButton("Modify this basket") { dialogInterface, i ->
            findViewById<ImageView>(R.id.img_date).visibility = View.GONE
            date = tDate
            getSubsListFromSelected(
                getSubsFromBasket(getInUpcoming(Utility.getStringFromDate(tDate))!!, false),
                divId!!
            )
            handleTabLayout()
            manageTotals()
        }
        //performing negative action
        builder.setNegativeButton("Replace this basket") { dialogInterface, which ->
            findViewById<ImageView>(R.id.img_date).visibility = View.GONE
            date = tDate
            replaceBasket(getInUpcoming(Utility.getStringFromDate(tDate)))
            handleTabLayout()
            manageTotals()
        }
        // Create the AlertDialog
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * placeModel travels to the review screen as the "placed" extra.
     */
    private fun replaceBasket(tModel: BasketOrderModel?) {
        placeModel = tModel
    }

    var placeModel: BasketOrderModel? = null

    /**
     * Plain string equality, so the format from Utility.getStringFromDate must match order_date
     * exactly.
     */
    private fun checkInUpcoming(tDate: String): Boolean {
        if (upcomingList.isNullOrEmpty())
            return false
        upcomingList!!.forEach { model ->
            if (tDate == model.order_date) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the first upcoming basket with the same date string, or null.
     */
    private fun getInUpcoming(tDate: String): BasketOrderModel? {
        if (upcomingList.isNullOrEmpty())
            return null
        upcomingList!!.forEach { model ->
            if (tDate == model.order_date) {
                return model
            }
        }
        return null
    }

    /**
     * Division names are matched against divId ignoring case. subsList receives the order objects
     * themselves. oldSubsList receives new SubscriptionModel objects built from the same fields,
     * so later field changes on subsList items do not show there; the product objects are shared.
     * oldSubsList is appended to, not cleared.
     */
    private fun getSubsList(allSubs: SubscriptionResponseModel?, divId: String) {
        this.subsList.clear()
        if (allSubs != null) {
            try {
                allSubs.subscriptions.forEach {
                    if (it.division_name.equals(divId, true))
                        subsList.addAll(it.order)
                }
                allSubs.subscriptions.forEach {
                    if (it.division_name.equals(divId, true))
                        it.order.forEach { subs ->
                            val sub = SubscriptionModel(
                                subs.product,
                                subs.quantity,
                                subs.id,
                                subs.order_type,
                                subs.delivery_status
                            )
                            oldSubsList.add(
                                sub
                            )
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds the tabs from list. The old listener is removed so listeners do not pile up over
     * repeated calls. The first added tab is selected before the listener is attached, so the
     * first category's fragment is placed explicitly. An empty list makes list[0] throw, which is
     * caught.
     */
    private fun handleTabLayout() {
        try {
            findViewById<TabLayout>(R.id.tabs).removeAllTabs()
            list.forEach {
                findViewById<TabLayout>(R.id.tabs).addTab(
                    findViewById<TabLayout>(R.id.tabs).newTab().setText(it.name)
                )
            }
            findViewById<TabLayout>(R.id.tabs).clearOnTabSelectedListeners()
            findViewById<TabLayout>(R.id.tabs).onTab { tabPosition ->
                supportFragmentManager.beginTransaction()
                    .replace(

                        findViewById<FrameLayout>(R.id.container).id,
                        BasketFragment.newInstance(
                            list[tabPosition],
                            subsList,
                            Utility.getStringFromDate(date!!),
                            oldSubsList
                        )
                    ).commitAllowingStateLoss()
                EventHandler.fnvTabCategoryClick(this, list[tabPosition])
            }

            supportFragmentManager.beginTransaction()
                .replace(

                    findViewById<FrameLayout>(R.id.container).id,
                    BasketFragment.newInstance(
                        list[0],
                        subsList,
                        Utility.getStringFromDate(date!!),
                        oldSubsList
                    )
                ).commitAllowingStateLoss()
            // Only positive category ids trigger a jump; the default -1 leaves the first tab
            // shown.
            if (selectedTab >0)
                getTabAtPos()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Searches the categories for the id in selectedTab. Selecting that tab fires the onTab
     * listener, which loads its fragment. The reset to -1 makes later redraws stay on the first
     * tab.
     */
    private fun getTabAtPos() {
        try {
            for (i in 0..divModel!!.categories.size - 1) {
                if (divModel!!.categories[i].id == selectedTab) {
                    findViewById<TabLayout>(R.id.tabs).selectTab(
                        findViewById<TabLayout>(R.id.tabs).getTabAt(
                            i
                        )
                    )
                    selectedTab = -1
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The passed item is not used; totals are recomputed from subsList.
     */
    override fun changeSubs(subsModel: SubscriptionModel) {
        manageTotals()

    }

    /**
     * Offer-aware line price. With no offer (offer_id ≤ 0), or with remaining_offer_quantity 0, or
     * when the remaining offer quantity covers the quantity, the whole quantity is charged at
     * offer_price. Otherwise only the remaining offer units get offer_price. Example: offer 40,
     * retail 50, remaining 2, quantity 3 gives 2×40 + 1×50 = 130. Any exception falls back to
     * offer_price × quantity.
     */
    private fun calculateChuPrice(quantity1: Double, productModel: ProductModel): Double {
        try {
            if (productModel.price_info.offer_id > 0) {
                if (productModel.price_info.remaining_offer_quantity == 0) {
                    return (productModel.price_info.offer_price) * (quantity1)
                } else {
                    if (productModel.price_info.remaining_offer_quantity >= quantity1)
                        return (productModel.price_info.offer_price) * (quantity1)
                    else {
                        val q1 = productModel.price_info.offer_price.times(
                            productModel.price_info.remaining_offer_quantity
                        )
                        val q2 =
                            productModel.price_info.retail_price.times(quantity1.minus(productModel.price_info.remaining_offer_quantity))
                        return (q1.plus(q2))
                    }
                }
            } else {
                return (productModel.price_info.offer_price) * (quantity1)
            }
        } catch (e: Exception) {
            return (productModel.price_info.offer_price) * (quantity1)
        }
    }

    /**
     * totalPrice adds price × quantity for each item, while chuPrice adds the offer-aware prices.
     * When the total is higher, both are shown as "₹chu ₹total", with the first in green and the
     * second grey and struck through. Otherwise only chuPrice is shown, in green. Each amount is
     * formatted to two decimals and then passed through getTrimmedValue.
     */
    private fun manageTotals() {
        var totalPrice = 0.0
        var chuPrice = 0.0
        for (subs in subsList) {
            chuPrice += calculateChuPrice(
                subs.quantity,
                subs.product
            )
            totalPrice += (subs.product.price_info.price) * (subs.quantity)
        }
        if (totalPrice > chuPrice) {
            val commonPrice = totalPrice
            val chuPriceFormattedStr = "₹" + UtilitySecond.getTrimmedValue(
                String.format("%.2f", chuPrice)
            )
            val priceFormattedStr = "₹" + UtilitySecond.getTrimmedValue(
                String.format("%.2f", commonPrice)
            )
            val totalPrice = "$chuPriceFormattedStr $priceFormattedStr"
            val spannable = SpannableString(totalPrice)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#666666")),
                chuPriceFormattedStr.length,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#00B86C")),
                0,
                chuPriceFormattedStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StrikethroughSpan(),
                chuPriceFormattedStr.length,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_total).text = (spannable)
        } else {
            val totalPrice = "₹" + UtilitySecond.getTrimmedValue(
                String.format("%.2f", chuPrice)
            )
            val spannable = SpannableString(totalPrice)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#00B86C")),
                0,
                totalPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_total).text = (spannable)
        }

        // Mutual containsAll treats the two lists as equal regardless of order or duplicates; an
        // unchanged basket cannot proceed.
        if ((oldSubsList.containsAll(subsList)) && (subsList.containsAll(oldSubsList))) {
            findViewById<Button>(R.id.btn_proceed).isEnabled = false
        } else {
            findViewById<Button>(R.id.btn_proceed).isEnabled = true
        }

        val limitInfo = this.divModel!!.order_limit_info
        // Compares the full-price total, not the offer total, with the minimum amount. The button
        // is forced off only when the unit count is also below min_order_unit. It is turned back
        // on if every item is an existing order set to quantity 0, which lets a basket that is
        // being cleared still go through.
        if (limitInfo != null && totalPrice < limitInfo.min_order_amount) {
            if (getTotalCount() < limitInfo.min_order_unit) {
                findViewById<Button>(R.id.btn_proceed).isEnabled = false
                var isRemoved: Boolean = true
                subsList.forEach {
                    if (it.id != null && it.quantity == 0.0) {

                    } else
                        isRemoved = false
                }
                if (!(subsList.isNullOrEmpty()) && isRemoved)
                    findViewById<Button>(R.id.btn_proceed).isEnabled = true
            }

        }
        if (date != null) {
            findViewById<TextView>(R.id.tv_date).text =
                Utility.getSuffixFormattedDate(date!!)
        }

    }

    /**
     * Sums quantities as doubles; it is compared with min_order_unit above.
     */
    private fun getTotalCount(): Double {
        var count = 0.0
        subsList.forEach {
            count += it.quantity
        }
        return count
    }

    override fun onDateClickForBasket(monthStatusModel: MonthStatusModel) {
    }

    /**
     * A past basket is stored and a calendar opens so the user can pick a new date for it. An
     * upcoming basket fixes the date to its own order_date and hides the picker. It then gets the
     * same tomorrow-cutoff check and modify/replace dialog as onDateClick.
     */
    override fun onOtherBasketSelected(model: BasketOrderModel, isPast: Boolean) {
        if (savedFragment != null)
            savedFragment!!.dismiss()
        this.isPast = isPast
        if (isPast) {
            tempModel = model
            askDate()
        } else {
            findViewById<ImageView>(R.id.img_date).visibility = View.GONE
            date = Utility.getDateFromStringOrToday(model.order_date, "dd-MM-yyyy")
            if (model.order_date == Utility.getDateTomorrow()) {
                if (UtilitySecond.toRestrictUser(
                        Utility.getDayOfTimeFromHours(todayDate).toInt(),
                        divModel!!.order_updated_time_hour,
                        Utility.getDayOfTimeFromMinute(todayDate).toInt(),
                        divModel!!.order_updated_time_minute
                    )
                ) {
                    val msg = if (divModel!!.order_updated_time_minute <= 9) {
                        "${divModel!!.name} ${getString(R.string.text_toast_over_limit_time_addItem_message)} ${divModel!!.order_updated_time_hour}:0${divModel!!.order_updated_time_minute}"
                    } else {
                        "${divModel!!.name} ${getString(R.string.text_toast_over_limit_time_addItem_message)} ${divModel!!.order_updated_time_hour}:${divModel!!.order_updated_time_minute}"
                    }
                    val toast = Toast(this)
                    toast.duration = Toast.LENGTH_SHORT
                    val view =
                        (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                            R.layout.toast_custom_text,
                            null
                        )
                    view.findViewById<TextView>(R.id.tv_toast_text).text = msg
                    toast.view = view
                    toast.show()
                } else {
                    showExistingAlert(
                        MonthStatusModel(
                            Utility.getDateFromStringOrToday(model.order_date, "dd-MM-yyyy"),
                            1
                        )
                    )
                }
            } else
                showExistingAlert(
                    MonthStatusModel(
                        Utility.getDateFromStringOrToday(model.order_date, "dd-MM-yyyy"),
                        1
                    )
                )
        }
    }

    private fun askDate() {
        calendarDialogFragment = CalendarDialogFragment.newInstance(false, "one time")
        calendarDialogFragment!!.show(supportFragmentManager, "")
    }

    /**
     * Same division matching as getSubsList. When a past basket is being copied, oldSubsList is
     * left untouched, so the copied items count as new. subsList is cleared first, but oldSubsList
     * is only appended to.
     */
    private fun getSubsListFromSelected(allSubscriptionModel: SubscriptionResponseModel?, divId: String) {
        this.subsList.clear()
        if (allSubscriptionModel != null) {
            try {
                allSubscriptionModel.subscriptions.forEach {
                    if (it.division_name.equals(divId, true))
                        subsList.addAll(it.order)
                }
                if (!isPast)
                    allSubscriptionModel.subscriptions.forEach {
                        if (it.division_name.equals(divId, true))
                            it.order.forEach { subs ->
                                val sub = SubscriptionModel(
                                    subs.product,
                                    subs.quantity,
                                    subs.id,
                                    subs.order_type,
                                    subs.delivery_status
                                )
                                oldSubsList.add(
                                    sub
                                )
                            }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns a saved basket into a one-division SubscriptionResponseModel so it can go through
     * getSubsListFromSelected. Each line's product is looked up by id in the current catalogue,
     * and lines whose product is missing are dropped. Lines become "one time" items, and their ids
     * are cleared when isFromPast is true, so they count as new orders.
     */
    private fun getSubsFromBasket(model: BasketOrderModel, isFromPast: Boolean = true): SubscriptionResponseModel {
        val subsModelList = mutableListOf<SubscriptionModel>()
        model.orders.forEach {
            getAllProducts(list).filter { p ->
                p.id == it.product.id
            }.apply {
                if (isNotEmpty()) {
                    val mmm =
                        SubscriptionModel(
                            this[0],
                            it.quantity,
                            it.id,
                            "one time",
                            null
                        )
                    if (isFromPast)
                        mmm.id = null
                    subsModelList.add(mmm)
                }
            }
        }
        val divSubs = SubscriptionDivisionModel(
            divModel!!.id.toString(),
            divModel!!.id,
            subsModelList,
            null,
            0.0,
            0.0
        )
        val list = mutableListOf<SubscriptionDivisionModel>()
        list.add(divSubs)
        return SubscriptionResponseModel(
            "",
            "upcoming",
            null,
            "",
            "",
            list,
            null, null, null
        )
    }


    /**
     * Flattens all categories into one product list, keeping category order.
     */
    private fun getAllProducts(tempList: List<ProductCategoryModel>): List<ProductModel> {
        val mList = mutableListOf<ProductModel>()
        tempList.forEach {
            mList.addAll(it.category_products)
        }
        return mList
    }

    /**
     * Clears any pending past basket so a later date click does not load it.
     */
    override fun onCalendarDismiss(tDate: String?) {
        tempModel = null
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before checking, so the refresh happens at most once per flag set.
        // Products are refreshed only when customerMembershipStatus() returns true.
        if (CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened) {
            CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened = false
            val b = CountryDelightApplication.getAppInstance().appSettings.customerMembershipStatus()
            if (b) {
                refreshProducts()
            }
        }

    }

    private fun refreshProducts() {
        CustomProgressDialog.show(this)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.getProducts(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
            .enqueue(object : Callback<GreatBackend> {
                override fun onFailure(call: Call<GreatBackend>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                }

                override fun onResponse(
                    call: Call<GreatBackend>,
                    response: Response<GreatBackend>
                ) {
                    CustomProgressDialog.dismiss()
                    handleRefreshedProducts(response)
                }
            })
    }

    /**
     * Replaces divModel and list when a division with the same id comes back. Each basket item is
     * then re-pointed to the refreshed product with the same id, so manageTotals uses the new
     * prices. Items whose product is gone keep their old product.
     */
    private fun handleRefreshedProducts(response: Response<GreatBackend>) {
        try {
            val gbackend = response.body()
            if (gbackend != null) {
                if (gbackend.divisions != null && gbackend.divisions.isNotEmpty()) {
                    val divList = gbackend.divisions.filter {
                        it.id == divModel!!.id
                    }
                    if (divList.isNotEmpty()) {
                        divModel = divList[0]
                        list = divModel!!.categories
                    }
                    val prodList = getAllProducts(list)
                    subsList.forEach {
                        val prod = prodList.filter { p ->
                            p.id == it.product.id
                        }
                        if (prod.isNotEmpty())
                            it.product = prod[0]
                    }
                    handleTabLayout()
                    manageTotals()
                    findViewById<TextView>(R.id.tv_total_label).setTotalText()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
