/*
 * Lets the user build a custom weekly delivery plan for one product, pick a start date, and place
 * or update the subscription on the server. The shared mutable state is `list`, the chosen
 * weekdays with a quantity for each. Weekday taps, the adapter's plus and minus callbacks, and an
 * existing subscription passed in the intent all change `list`, and `manageTotals` then recomputes
 * the weekly price and the button label. Proceed first opens a calendar dialog while no date is
 * set, and `onDateClick` stores the date; the next tap calls `placeOrder`. `placeOrder` may first
 * send the user to profile or wallet screens, whose result launchers call it again; the server
 * response then leads to a wallet recharge, a price-confirmation retry, an error alert, or the
 * order-confirmed screen.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.new_home.trial.OrderConfirmedActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.products.CustomDaysAdapter
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.products.data.models.DayQuantityModel
import app.velronia.`in`.countrydelight.products.data.models.FrequencyModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequest
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import app.velronia.`in`.countrydelight.products.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.products.calendar.MonthStatusModel
import app.velronia.`in`.countrydelight.products.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import app.velronia.`in`.countrydelight.utils.setTotalText
import com.bumptech.glide.Glide
import java.io.Serializable
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the day-adapter and calendar listener interfaces, so `CustomDaysAdapter` and the
 * calendar dialog's views call back into this activity to change quantities, move between months
 * and pick a date.
 */
class CustomSubscriptionActivity : AppCompatActivity(), CustomDaysAdapter.CustomDayChangeListener,
    MonthViewFragment.OnMonthChangeListener, MonthAdapter.DateClickListener {
    /**
     * Set from the intent in onCreate; most methods dereference it with `!!`, so nothing may use
     * it before then.
     */
    private var productModel: ProductModel? = null
    /**
     * Non-null only when editing an existing subscription; it supplies the initial day quantities
     * and the request id.
     */
    private var oldSubsModel: PlanSubscriptionModel? = null
    private var savedQuant = 0
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null
    /**
     * The adapter is built on this same list instance, so every change here must be followed by
     * `notifyDataSetChanged`.
     */
    private val list: MutableList<DayQuantityModel> = ArrayList()
    private val adapter = CustomDaysAdapter(list, this)
    private var calendarDialogFragment: CalendarDialogFragment? = null
    /**
     * An empty string means no start date has been picked; this decides both the Proceed/Confirm
     * label and what `onProceedClick` does.
     */
    private var date: String = ""
    /**
     * Overwritten by `manageTotals` with the locally computed weekly price, and by the server's
     * `order_amount` when the user accepts a price-change dialog; it is sent in the request and
     * passed on to the confirmation screen.
     */
    private var orderAmount: Double = 0.0
    /**
     * Result launchers are registered as field initializers because `registerForActivityResult`
     * must be called before the activity is started; each one retries the order only when the
     * launched screen returns RESULT_OK.
     */
    val editProfileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                placeOrder()
            }
        }
    /**
     * Retries with `fromWallet = true` so that the wallet-balance gate in `placeOrder` is skipped
     * and the user is not sent to the wallet again.
     */
    val walletResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                placeOrder(fromWallet = true)
            }
        }
    /**
     * Used after a recharge demanded by the server's error response; the retry marks the request
     * with `fromPayment = true`.
     */
    val fromPaymentWalletResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                placeOrder(fromPayment = true)
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_subscription)
        findViewById<TextView>(R.id.total_title).setTotalText()
        // The caller must pass "productModel"; the non-null cast throws if the extra is missing.
        productModel = intent.getSerializableExtra("productModel") as ProductModel
        oldSubsModel = intent.getSerializableExtra("subs") as PlanSubscriptionModel?
        savedQuant = intent.getIntExtra("saved", 0)
        // Runs before `manageTotals` so that days preloaded from an existing subscription are
        // counted in the first total.
        setDataToUi()
        // Day indices run from 0 for Sunday to 6 for Saturday, the order in which `list` is kept
        // sorted.
        findViewById<TextView>(R.id.tv_sun).setOnClickListener(View.OnClickListener {
            addDayToList(
                0
            )
        })
        findViewById<TextView>(R.id.tv_mon).setOnClickListener(View.OnClickListener {
            addDayToList(
                1
            )
        })
        findViewById<TextView>(R.id.tv_tue).setOnClickListener(View.OnClickListener {
            addDayToList(
                2
            )
        })
        findViewById<TextView>(R.id.tv_wed).setOnClickListener(View.OnClickListener {
            addDayToList(
                3
            )
        })
        findViewById<TextView>(R.id.tv_thu).setOnClickListener(View.OnClickListener {
            addDayToList(
                4
            )
        })
        findViewById<TextView>(R.id.tv_fri).setOnClickListener(View.OnClickListener {
            addDayToList(
                5
            )
        })
        findViewById<TextView>(R.id.tv_sat).setOnClickListener(View.OnClickListener {
            addDayToList(
                6
            )
        })
        manageTotals()
        findViewById<TextView>(R.id.btn_proceed).setOnClickListener(View.OnClickListener { onProceedClick() })
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(View.OnClickListener { onBackPressed() })
    }

    /**
     * Chooses one of three price displays: an eligible non-member gets the strike-through flag set
     * to true and an info glyph that opens the membership purchase dialog; an eligible member gets
     * the flag set to false and an empty glyph; an ineligible customer gets the flag set to true
     * and the membership view hidden.
     */
    private fun onMemberCheck() {
        val isEligible =
            CountryDelightApplication.getAppInstance().appSettings.isCustomerEligibleForMembership
        if (isEligible) {
            val membershipDetails =
                CountryDelightApplication.getAppInstance().appSettings.membershipDetails
            if (!membershipDetails.membership.is_customer_member) {
                Utility.setStrikeThrough(
                    productModel,
                    findViewById<TextView>(R.id.tv_price),
                    true,
                    this
                )
                UtilitySecond.setUnicodeWithColor(
                    productModel,
                    findViewById<TextView>(R.id.tv_mp),
                    "\u24d8",
                    this
                )
                findViewById<TextView>(R.id.tv_mp).setOnClickListener {
                    fragmentMembershipBuyDialog = FragmentMembershipBuyDialog.newInstance(
                        productModel!!.buy_membership_popup,
                        "pdp"
                    )
                    fragmentMembershipBuyDialog!!.show(supportFragmentManager, "")
                }
                UtilitySecond.setCustomTypeFace(findViewById<TextView>(R.id.tv_name), this)
            } else {
                Utility.setStrikeThrough(
                    productModel,
                    findViewById<TextView>(R.id.tv_price),
                    false,
                    this
                )
                UtilitySecond.setUnicodeWithColor(
                    productModel,
                    findViewById<TextView>(R.id.tv_mp),
                    "",
                    this
                )
            }
        } else {
            Utility.setStrikeThrough(
                productModel,
                findViewById<TextView>(R.id.tv_price),
                true,
                this
            )
            findViewById<TextView>(R.id.tv_mp).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Running the membership check on every resume refreshes the price display when the user
        // comes back, for example from the membership dialog flow or another screen.
        onMemberCheck()
    }

    /**
     * Without a date, opens the calendar starting at tomorrow if tomorrow is in `delivery_dates`,
     * otherwise at the date `getNextAvailable` returns. For example, tapped on a Monday, it offers
     * Tuesday when Tuesday is a delivery date. The selected weekday indices are handed to the
     * dialog, and the chosen date comes back through `onDateClick`.
     */
    private fun onProceedClick() {
        if (date.isEmpty()) {
            val instance = Calendar.getInstance()
            instance.add(Calendar.DATE, 1)
            val time = instance.time
            val stringFromDate1 = Utility.getStringFromDate(time)
            val dateToShow =
                if (UtilitySecond.isExist(stringFromDate1, productModel!!.delivery_dates)) Utility.getStringFromDate(
                    time
                ) else UtilitySecond.getNextAvailable(
                    Utility.getStringFromDate(time),
                    productModel!!.delivery_dates
                )
            calendarDialogFragment = CalendarDialogFragment.newInstance(false, "custom", dateToShow)
            calendarDialogFragment!!.show(supportFragmentManager, "")
            val list1 = ArrayList<Int>()
            for (model in list) {
                list1.add(model.day)
            }
            calendarDialogFragment!!.setDaysList(list1)
        } else {
            placeOrder()
        }
    }

    /**
     * A new day starts at quantity 1, and tapping a day that is already listed changes nothing, so
     * duplicates never appear. For example, [Mon×1] plus a Sunday tap becomes [Sun×1, Mon×1] after
     * sorting.
     */
    private fun addDayToList(day: Int) {
        val dayModel = DayQuantityModel(day, 1)
        val collect = list.filter { it.day == day }
        if (collect.isEmpty()) {
            list.add(dayModel)
        }
        list.sortBy { it.day }
        adapter.notifyDataSetChanged()
        manageTotals()
    }

    /**
     * Any exception is only printed, so a failure here can leave the name, list or image only
     * partly set up.
     */
    private fun setDataToUi() {
        try {
            findViewById<TextView>(R.id.tv_name).text = productModel!!.name
            if (oldSubsModel?.frequency?.day_quantities != null) {
                list.addAll(oldSubsModel!!.frequency?.day_quantities!!)
            }
            list.sortBy { it.day }
            findViewById<RecyclerView>(R.id.rv_dates).adapter = adapter
            Glide.with(this).load(productModel!!.image).placeholder(R.drawable.ic_waiting)
                .into(findViewById<ImageView>(R.id.img_product))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Increments only while the quantity is below `max_order_unit`. With a maximum of 3, a
     * quantity of 2 becomes 3, and a further tap only shows the toast.
     */
    override fun onQuantityAdd(model: DayQuantityModel) {
        if (productModel!!.max_order_unit > model.quantity) {
            model.quantity = model.quantity + 1
            adapter.notifyDataSetChanged()
            manageTotals()
        } else {
            Toast.makeText(this, getString(R.string.text_toast_max_quantity_message, productModel!!.max_order_unit.toString()), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When a quantity reaches 0, the day is removed from `list`, so a listed day always has at
     * least 1. The loop stops at the first match, so the fixed `len` is never used to index into
     * the shortened list.
     */
    override fun onQuantitySubtract(model: DayQuantityModel) {
        if (model.quantity > 0) {
            model.quantity = model.quantity - 1
            if (model.quantity == 0) {
                var i = 0
                val len: Int = list.size
                while (i < len) {
                    if (list[i].day == model.day) {
                        list.removeAt(i)
                        break
                    }
                    i++
                }
            }
        }
        adapter.notifyDataSetChanged()
        manageTotals()
    }

    /**
     * Month navigation is forwarded to the open calendar dialog, and the basket flag is ignored;
     * this assumes the dialog was created in `onProceedClick`.
     */
    override fun onNextMonth(isFromBasket: Boolean) {
        calendarDialogFragment!!.nextMonth()
    }

    override fun onBackMonth(isFromBasket: Boolean) {
        calendarDialogFragment!!.lastMonth()
    }

    /**
     * Stores the picked date and closes the dialog. `manageTotals` then relabels the button
     * "Confirm", so the order is placed only on the user's next tap.
     */
    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        date = Utility.getStringFromDate(monthStatusModel.date)
        calendarDialogFragment!!.dismiss()
        manageTotals()
    }

    /**
     * The basket variant of the date callback does nothing on this screen.
     */
    override fun onDateClickForBasket(monthStatusModel: MonthStatusModel) {}

    /**
     * Checks run in a fixed order: a missing profile goes to profile editing, then a new
     * subscriber whose wallet is below `recAmount` goes to the wallet (unless `fromWallet`), and
     * only then is the order sent. Each detour calls this method again when it returns RESULT_OK.
     */
    private fun placeOrder(fromPayment: Boolean = false, fromWallet: Boolean = false) {
        if (!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
            val intent = Intent(this@CustomSubscriptionActivity, EditProfileWithMapActivity::class.java)
            intent.putExtra("isFirstTime", true)
            intent.putExtra("activity", getString(R.string.subscription))
            intent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
            editProfileResultLauncher.launch(intent)
        } else {
            if (!fromWallet && !CountryDelightApplication.getAppInstance().appSettings.hasSubscription && CountryDelightApplication.getAppInstance().appSettings.walletValue < AppConstants.getInstance().recAmount) {
                val intent = Intent(this@CustomSubscriptionActivity, WalletActivity::class.java)
                intent.putExtra("incoming_from", "Plan")
                intent.putExtra("monthly", 0)
                walletResultLauncher.launch(intent)
            } else {
                CustomProgressDialog.show(this)
                val subscriptionRequestModels: ArrayList<SubscriptionRequestModel> = ArrayList()
                // Builds a single-subscription request with quantity 1.0; `onConfirmOrder` later
                // replaces that quantity with the weekly total before the confirmation screen sees
                // it.
                val subscriptionRequestModel = SubscriptionRequestModel(
                    null,
                    1.toDouble(),
                    productModel!!,
                    date,
                    null,
                    13,
                    getFrequencyModel()
                )
                // When editing, the existing subscription's id is copied into the request.
                if (oldSubsModel != null){
                    subscriptionRequestModel.id = oldSubsModel!!.id
                }
                subscriptionRequestModels.add(subscriptionRequestModel)
                val requestModel = SubscriptionRequest(subscriptionRequestModels, fromPayment, orderAmount)
                val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
                val call = apiInterface.placeOrderModeled(
                    CountryDelightApplication.getAppInstance().appSettings.tokenValue,
                    requestModel
                )
                // Both callbacks dismiss the progress dialog shown above before handling the
                // outcome.
                call.enqueue(object : Callback<GeneralResponseModel?> {
                    override fun onResponse(
                        call: Call<GeneralResponseModel?>,
                        response: Response<GeneralResponseModel?>
                    ) {
                        CustomProgressDialog.dismiss()
                        handleResponse(response, requestModel)
                    }

                    override fun onFailure(call: Call<GeneralResponseModel?>, t: Throwable) {
                        CustomProgressDialog.dismiss()
                        showMessage()
                    }
                })
            }
        }
    }

    /**
     * With an active offer (`offer_id > 0`), units up to `remaining_offer_quantity` are charged at
     * `offer_price` and any beyond that at `price`; a remaining quantity of 0 charges everything
     * at `offer_price`. For example, offer 50, price 60, remaining 2 and quantity 5 give 2×50 +
     * 3×60 = 280. Without an offer, or on any exception, the result is `offer_price × quantity`.
     */
    private fun calculateChuPrice(quantity: Int): Double {
        return try {
            if (productModel!!.price_info.offer_id > 0) {
                if (productModel!!.price_info.remaining_offer_quantity == 0) productModel!!.price_info.offer_price * quantity
                else if (productModel!!.price_info.remaining_offer_quantity < quantity) (productModel!!.price_info.offer_price * productModel!!.price_info.remaining_offer_quantity) + (productModel!!.price_info.price * (quantity - productModel!!.price_info.remaining_offer_quantity))
                else productModel!!.price_info.offer_price * quantity
            } else {
                productModel!!.price_info.offer_price * quantity
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            productModel!!.price_info.offer_price * quantity
        }
    }

    /**
     * A null body makes `!!` throw, which is caught and shown as the generic error. An error with
     * a positive `amount` leads to a wallet recharge; an error with an `order_amount` asks the
     * user to accept that amount; any other error shows the server message.
     */
    private fun handleResponse(
        response: Response<GeneralResponseModel?>,
        request: SubscriptionRequest? = null
    ) {
        try {
            val responseModel: GeneralResponseModel = response.body()!!
            if (responseModel.error) {
                if (responseModel.amount != null && responseModel.amount!! > 0) {
                    showAlertAndTakeToWallet(responseModel.message, responseModel.amount!!)
                } else if (!responseModel.order_amount?.toString().isNullOrEmpty()) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(responseModel.message)
                    // Accepting stores the server's amount and resends; `manageTotals` is not
                    // called in between, so the server figure is the one sent.
                    builder.setPositiveButton("OK") { dialog, which ->
                        orderAmount = responseModel.order_amount!!.toDouble()
                        placeOrder()
                    }
                    builder.setNegativeButton("CANCEL", null)
                    builder.create().show()
                } else {
                    showMessage(responseModel.message)
                }
            } else {
                onConfirmOrder(responseModel, request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showMessage()
        }
    }

    /**
     * Sums the day quantities as a Double, so an empty list gives 0.0; 1.0 is returned only if the
     * loop throws.
     */
    private fun getTotalQuantity(): Double {
        try {
            var quant = 0.0
            for (model in list) {
                quant += model.quantity
            }
            return quant
        } catch (e: Exception) {

        }
        return 1.0
    }

    /**
     * Returning with RESULT_OK retries the order with `fromPayment = true` through
     * `fromPaymentWalletResultLauncher`.
     */
    private fun showAlertAndTakeToWallet(msg: String?, amount: Double) {
        // Empty server messages fall back to a default prompt. The recharge amount is passed as a
        // whole number, rounded up.
        val message =
            if (msg.isNullOrEmpty()) "You need to recharge your wallet" else msg
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton("Ok") { dialog, which ->
            val intent = Intent(this, WalletActivity::class.java)
            // For example, 120.4 becomes "121".
            intent.putExtra("recharge_amount", Math.ceil(amount).toInt().toString())
            intent.putExtra("incoming_from", "Plan")
            intent.putExtra("monthly", 0)
            fromPaymentWalletResultLauncher.launch(intent)
        }
        builder.create().show()
    }

    /**
     * The quantity overwrite is best-effort, and a failure is only logged. The activity then
     * finishes so that Back does not return to a plan that has already been submitted.
     */
    private fun onConfirmOrder(
        responseModel: GeneralResponseModel,
        request: SubscriptionRequest? = null
    ) {
        try {
            request!!.subscriptions[0].quantity = getTotalQuantity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val msg =
            if (responseModel.message.isNullOrEmpty()) "Your order is updated successfully" else responseModel.message
        val intent: Intent = Intent(
            this,
            OrderConfirmedActivity::class.java
        )
        intent.putExtra("url", responseModel.play_url)
        intent.putExtra("status", msg)
        // The request is passed as Serializable, with its quantity already updated to the weekly
        // total.
        intent.putExtra("request", request as Serializable?)
        intent.putExtra("isMultiple", false)
        if (responseModel.recommended_products != null) {
            intent.putExtra("recom", responseModel.recommended_products as Serializable)
        }
        intent.putExtra("description", "We look forward to serving you soon.")
        intent.putExtra("order_amount", orderAmount)
        startActivity(intent)
        finish()
    }

    /**
     * The default text is used for network failures and for unreadable responses.
     */
    private fun showMessage(message: String? = "Something went wrong, please try again later") {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton("Ok", null)
        builder.create().show()
    }

    /**
     * Returns the product's frequency whose name is "custom" (case-insensitive), carrying the live
     * day list and its weekday indices, or null when the product has no such frequency.
     */
    private fun getFrequencyModel(): FrequencyModel? {
        val days = ArrayList<Int>()
        for (model in list) {
            days.add(model.day)
        }
        for (model in productModel!!.frequencies) {
            if (model.name.equals("custom", true)) {
                return FrequencyModel(
                    model.id,
                    model.name,
                    list,
                    days,
                    0
                )
            }
        }
        return null
    }

    /**
     * Hides the summary when no days are chosen. Otherwise it sums the quantities (for example,
     * Sun×2 + Wed×1 = 3), prices them through `calculateChuPrice`, and shows the result formatted
     * to two decimals, trimmed by `getTrimmedValue`, as a weekly figure coloured over its full
     * length.
     */
    private fun manageTotals() {
        if (list.isEmpty()) {
            findViewById<ConstraintLayout>(R.id.cl_summary).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_summary).visibility = View.VISIBLE
            var orderQuantity = 0
            for (model in list) {
                orderQuantity += model.quantity
            }

            orderAmount = calculateChuPrice(orderQuantity)
            val discount = calculateChuPrice(orderQuantity)
            val trimmedValue =
                UtilitySecond.getTrimmedValue(String.format("%.2f", discount))
            val s = "\u20b9${trimmedValue}(approx)/ per week"
            val spannable = SpannableString(s)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#5E7CF9")),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            findViewById<TextView>(R.id.tv_total).text = spannable
            // The label mirrors `onProceedClick`: "Proceed" opens the calendar, and "Confirm"
            // places the order.
            if (date.isEmpty()) {
                findViewById<TextView>(R.id.btn_proceed).text = "Proceed"
            } else {
                findViewById<TextView>(R.id.btn_proceed).text = "Confirm"
            }
        }
    }
}
