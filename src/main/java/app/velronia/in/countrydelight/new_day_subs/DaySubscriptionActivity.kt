/*
 * Shows a customer's one-day delivery order for a chosen date, lets them change product quantities
 * and time slots, and submits the changed rows. onCreate binds the views, reads the date from the
 * intent and starts two independent loads: the product catalogue through Retrofit and the day's
 * rows through GetDaySubsTask. The isBothComplete flags make bothCompleted render only after both
 * loads have finished, and it picks a view from the returned status. Edits arrive through the
 * ISubscriptionChangeListener callbacks and change only newSubsModels, a copy compared index by
 * index with the baseline subsModels; checkUpdate recomputes the totals and the update button
 * after each edit. Submitting first passes a profile check, then a wallet or prepaid-balance check
 * whose result screens feed back into processQueue, which posts the changes and opens a
 * confirmation screen.
 */
package app.velronia.`in`.countrydelight.new_day_subs

import android.content.Intent
import android.graphics.Paint
import android.os.AsyncTask
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.new_contact_support.NewHelpActivityActivity
import app.velronia.`in`.countrydelight.new_home.new_models.CategorizedProduct
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import app.velronia.`in`.countrydelight.new_home.trial.OrderConfirmedActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.ISubscriptionChangeListener
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.Utils

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DaySubscriptionActivity : AppCompatActivity(), ISubscriptionChangeListener {
    /**
     * Load gates. Index 0 becomes true once the catalogue response has been handled, even when its
     * body was null; index 1 becomes true once the day rows load without error. bothCompleted
     * renders only when both are true, and prevDate and nextDate ignore taps until then, so a new
     * date cannot be requested while a load is running.
     */
    private val isBothComplete = BooleanArray(2)
    private lateinit var btnUpdate: Button
    /**
     * Baseline rows for the date as loaded, merged with the catalogue for editable views. Edits
     * never touch this list. checkUpdate, isPaymentRequiredNew, getPaymentValue and the tracking
     * methods compare newSubsModels[i] with subsModels[i], so both lists must hold the same
     * products in the same order.
     */
    lateinit var subsModels: ArrayList<DaySubsModel>
    /**
     * Working copy that the list adapter shows and that the plus, minus and time-slot callbacks
     * change. It is rebuilt with Utils.cloneList from subsModels each time the list or delivered
     * view is shown, so edits always start from the baseline.
     */
    lateinit var newSubsModels: ArrayList<DaySubsModel>
    private lateinit var tvDate: TextView
    lateinit var appSettings: AppSettings
    private lateinit var supportLayout: LinearLayout
    /**
     * Day status from the server. bothCompleted lowercases it to pick a view, and checkUpdate
     * compares it with "upcoming", ignoring case, to decide how the delivery charge is added.
     */
    lateinit var mStatus: String
    private lateinit var listView: ListView
    private lateinit var imgEmptyView: ImageView
    private lateinit var rvEmpty: RelativeLayout
    private lateinit var tvEmptyView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var tvTextPrice: TextView 
    private lateinit var tvTotalPrice: TextView
    private lateinit var tvDeliveryCharge: TextView
    private lateinit var btnManageVacation: Button
    private lateinit var imgDone: ImageView
    private lateinit var tvPriceWithoutOffer: TextView
    /**
     * Created on the first render and then reused; later renders only pass it the new flag and
     * rows.
     */
    var mAdapter: NewDaySubsAdapter? = null
    /**
     * Date in "dd-MM-yyyy" form. It is first read from the "valid_date" extra and then shifted one
     * day at a time by prevDate and nextDate. It serves as the query date, the label text and both
     * dates of the update request.
     */
    var mSubscriptionDate: String? = null
    /**
     * Passed to the adapter. getSubscriptions sets it to 0 when Utils.compareDate returns 1 for
     * the date and to 1 otherwise, and showUpcomingView may set it again before the list is drawn.
     */
    var flagDate = 0
    var mProducts: List<ProductModel>? = null
    /**
     * Offer prices keyed by an Int id. They are replaced on each day load and passed with
     * mPreOrderMap to Utils.fixSubsWithProducts.
     */
    var mOfferMap = hashMapOf<Int, Double>()
    /**
     * In checkUpdate, when no ordered row has an offer price, the payable total is raised to this
     * amount if it is lower.
     */
    var mTotalPrice = 0.0

    /**
     * Filled by the day load and handed to Utils.fixSubsWithProducts along with the offers.
     */
    private var mPreOrderMap: HashMap<Int, Int?>? = null
    private lateinit var mTracker: Tracker
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    val DAY_SUB_REQUEST = 2050
    /**
     * Order matters. initUIAndData binds the views and reads mSubscriptionDate before refreshData
     * writes the date label, and refreshData gives both row lists an empty value before the loads
     * start, so the lateinit lists are set before any callback reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_day_subscription_new)
        setUpToolbar()
        initUIAndData()
        refreshData()
        getProducts()
        getSubscriptions()
    }

    /**
     * The toolbar up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Binds the views, wires the click handlers, reads the date extra and gets the analytics
     * objects. It must run before any load, because the load callbacks use these fields.
     */
    private fun initUIAndData() {
        imgEmptyView = findViewById(R.id.img_empty_subs)
        rvEmpty = findViewById(R.id.empty_view)
        supportLayout = findViewById(R.id.ll_support)
        listView = findViewById(R.id.subscriptions_listview)
        tvEmptyView = findViewById(R.id.subscriptions_empty_view)
        progressBar = findViewById(R.id.subscriptions_progressbar)
        tvTextPrice = findViewById(R.id.subscriptions_tv_oder)
        tvTotalPrice = findViewById(R.id.subscriptions_total_price)
        tvDeliveryCharge = findViewById(R.id.subscriptions_tv_oneRupay)
        btnUpdate = findViewById(R.id.subscriptions_update)
        btnManageVacation = findViewById(R.id.day_subscriptions_btn_manage)
        tvDate = findViewById(R.id.day_subs_tv_date)
        imgDone = findViewById(R.id.day_subs_img_done)
        tvPriceWithoutOffer = findViewById(R.id.tv_without_offer_price)
        // The undiscounted total is drawn struck through next to the payable total.
        tvPriceWithoutOffer.paintFlags = tvPriceWithoutOffer.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Tapping the message retries only when it shows the internet error text; vacation,
        // no-delivery and empty-product messages ignore taps. getProducts returns at once if the
        // catalogue is already loaded.
        tvEmptyView.setOnClickListener {
            if (tvEmptyView.text.toString() == getString(R.string.internet_error)) {
                getSubscriptions()
                getProducts()
            }
        }
        btnUpdate.setOnClickListener {
            trackUpdateClickMoEngage()
            updateBtnClick()
        }
        // Leaves this screen through the back action and opens the vacations list.
        btnManageVacation.setOnClickListener {
            onBackPressed()
            startActivity(Intent(this, VacationsListActivity::class.java))
        }
        val imgBack = findViewById<View>(R.id.day_subs_img_left_Shift)
        imgBack.setOnClickListener { prevDate() }
        val imgNext = findViewById<View>(R.id.day_subs_img_right_Shift)
        imgNext.setOnClickListener { nextDate() }

        mSubscriptionDate = intent.getStringExtra("valid_date")
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mProducts = ArrayList()
        // The catalogue gate starts closed; onProductsResponse opens it.
        isBothComplete[0] = false
        appSettings = CountryDelightApplication.getAppInstance().appSettings
        val application = application as CountryDelightApplication
        mTracker = application.defaultTracker
        findViewById<TextView>(R.id.tv_contact_us).setOnClickListener {
            takeToSupport()
        }
    }

    private fun takeToSupport() {
        startActivity(Intent(this, NewHelpActivityActivity::class.java))
    }

    /**
     * Runs when the update button is tapped, and again when the profile editor returns RESULT_OK.
     * A logged-in user (non-empty token) without a profile is sent to the profile editor, and
     * nothing is submitted yet. Otherwise one of three paths runs. A prepaid increase the wallet
     * cannot cover opens the recharge dialog. When appSettings.hasSubscription is set, the order
     * is submitted straight away. In all other cases the order goes through the wallet top-up
     * check.
     */
    private fun updateBtnClick() {
        val token = appSettings.tokenValue
        if (token.isNotEmpty()) {
            if (!appSettings.hasProfileValue) {

                val params = Bundle()
                params.putString("category", "DayPlan")
                firebaseAnalytics.logEvent("ShowProfile", params)
                mTracker.send(HitBuilders.EventBuilder().setCategory("DayPlan").setAction("ShowProfile").build())
                val intent = Intent(this, EditProfileWithMapActivity::class.java)
                intent.putExtra("isFirstTime", true)
                intent.putExtra("activity", getString(R.string.day_subscription))
                editProfileResultLauncher.launch(intent)

                return
            }
        }
        if (isPaymentRequiredNew()) {
            handleForOneDayDialog()
        } else if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
            processQueue()
        } else {
            takeToPayment()
        }
    }


    /**
     * Top-up path for users without a subscription: the wallet must hold at least the fixed amount
     * before the order is posted.
     */
    private fun takeToPayment() {
        val totalPay = 300.0
        newSubsModels.forEach {
            if (it.quantity > 0) {
                val itemPrice = it.productPrice.toDouble()
                val totalAMount = (if (it.offerPrice != null && it.offerPrice!! > 0)
                    it.offerPrice!!.toDouble()
                else itemPrice) * it.quantity
            }
        }
        // The gap is truncated to whole rupees. With a wallet of 120.5, 300 − 120.5 = 179.5
        // becomes 179, which is passed as "totalPay" to the wallet screen; its RESULT_OK then
        // submits. A wallet of 300 or more submits directly.
        val result = (totalPay - CountryDelightApplication.getAppInstance().appSettings.walletValue).toInt()
        if (result > 0) {
            val intent = Intent(this, WalletActivity::class.java)
            intent.putExtra("incoming_from", "Plan")
            intent.putExtra("totalPay", result)
            intent.putExtra("activity", "EditSingleSubsOneTime")
            paymentModeResultLauncher.launch(intent)
        } else {
            processQueue()
        }
    }

    /**
     * Sets up the action bar only when the theme provides one; otherwise nothing is changed.
     */
    private fun setUpToolbar() {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = "Subscription"
            supportActionBar!!.elevation = 0f
        }
    }

    /**
     * Posts the changed rows built by requestModel, with the user's token. The blocking progress
     * dialog is shown before the call and dismissed first in both callbacks. A transport failure
     * shows a generic alert and leaves the edits in place for another try.
     */
    private fun processQueue() {
        CustomProgressDialog.show(this)
        val call = ApiClient.getClient().create(ApiInterface::class.java)
            .updateSingleDaySubscription(CountryDelightApplication.getAppInstance().appSettings.tokenValue, requestModel)

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showError("Something went wrong, Please try again later")
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                CustomProgressDialog.dismiss()
                handleResponse(response)
            }
        })
    }

    /**
     * One-button alert; "Ok" only closes it.
     */
    private fun showError(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Failed")
        builder.setMessage(message)
        builder.setPositiveButton("Ok", null)
        builder.create().show()
    }

    /**
     * The server answers with JSON carrying a boolean "error", both on success and on HTTP error
     * codes, so the body and the error body are parsed the same way. When "error" is true, its
     * message text is shown; otherwise the confirmation screen opens. A null body, non-JSON text
     * or a missing key throws and ends in the generic alert.
     */
    private fun handleResponse(response: Response<ResponseBody?>) {
        try {
            val responseObj: JSONObject
            if (response.isSuccessful) {
                // Analytics are sent for any HTTP success, before the "error" flag is read.
                trackMoEngage()
                val responseString = response.body()!!.string()
                responseObj = JSONObject(responseString)
            } else {
                val responseString = response.errorBody()!!.string()
                responseObj = JSONObject(responseString)
            }

            when {
                responseObj.getBoolean("error") -> {
                    val message = responseObj.getString("messsage")
                    showError(message)
                }
                else -> takeToConfirmation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError("Something went wrong, Please try again later")
        }
    }

    /**
     * Opens the confirmation screen without finishing this one, so going back returns here.
     */
    private fun takeToConfirmation() {
        val intent = Intent(this, OrderConfirmedActivity::class.java)
        intent.putExtra("status", "Your order is confirmed")
        intent.putExtra("description", "We look forward to serving you soon.")
        startActivity(intent)
    }


    /**
     * Builds the update request from the edits. Each edited row is matched with the first baseline
     * row that has the same productId. It is kept only when its quantity changed and it either
     * already has a subscription (id not -1) or now has a positive quantity. For example, a new
     * product raised from 0 to 2 is sent with id -1, while a subscribed product lowered from 3 to
     * 0 is sent with quantity 0.
     */
    private val requestModel: UpdateSingleDayRequestModel
        get() {
            val subsDataList = ArrayList<UpdateSingleDayProductModel>()
            for (newModel in newSubsModels) {
                val oldSubModels = subsModels.filter {
                    it.productId == newModel.productId
                }
                // Expects a baseline row with the same productId to exist; an empty match makes
                // the index access throw. Only quantities are compared here.
                val isAvailable = oldSubModels[0].quantity == newModel.quantity


                if (!isAvailable) {
                    if (newModel.subscriptionId != -1 || newModel.quantity > 0) {
                        subsDataList.add(UpdateSingleDayProductModel(newModel.productId, newModel.quantity, newModel.subscriptionId))
                    }
                }
            }
            // Start and end are both the chosen date, so the request covers that one day; the
            // "onetime" type and 13 are sent as they are.
            return UpdateSingleDayRequestModel(mSubscriptionDate!!, mSubscriptionDate!!, "onetime", 13, subsDataList)
        }

    /**
     * Tells the user how much the prepaid items need. On "Ok" it opens the payment screen with the
     * same amount as "recharge_amount", and that screen's RESULT_OK then submits the order through
     * paymentModeResultLauncher. "Cancel" keeps the edits without submitting.
     */
    private fun handleForOneDayDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Prepaid Order")
        builder.setMessage("Hi! You have selected a prepaid product. Please maintain a minimum balance of Rs. " +
                getPaymentValue() + " in your wallet")
        builder.setPositiveButton("Ok") { dialog, which ->
            val intent = Intent(this, PaymentDetailActivity::class.java)
            intent.putExtra("recharge_amount", getPaymentValue())
            paymentModeResultLauncher.launch(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.create().show()
    }

    /**
     * Shared by the wallet top-up and the prepaid recharge screens. Only RESULT_OK submits; any
     * other result leaves the edits unsent. It is registered as a property so that registration
     * happens during construction, before the activity starts, as the Activity Result API
     * requires.
     */
    private val paymentModeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            RESULT_OK -> {
                processQueue()
            }
        }
    }

    /**
     * Returning from the profile editor with RESULT_OK reruns the update flow, which now passes
     * the profile check if the profile was saved.
     */
    private val editProfileResultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            RESULT_OK -> {
                updateBtnClick()
            }
        }
    }

    /**
     * Sums what the increases on prepaid rows would cost. For each prepaid row whose quantity went
     * up, it adds (increase + savedQuant) times the offer price, or the product price when the
     * offer is null or 0. For example, a prepaid row raised from 1 to 3 with savedQuant 0 and an
     * offer of 25 adds 50; with 40 in the wallet the result is true. Decreases add nothing, and a
     * total of 0 or less returns false.
     */
    private fun isPaymentRequiredNew(): Boolean {
        var totalPay = 0.00
        for (i in newSubsModels.indices) {
            val model = newSubsModels[i]
            val total: Double = model.quantity
            val diff: Double = total - subsModels[i].quantity
            if (model.isPrepaid && diff > 0) {
                val price = model.offerPrice?.takeIf { it != 0.00 } ?: model.productPrice
                totalPay += (diff + model.savedQuant) * price
            }
        }
        return when {
            totalPay <= 0 -> false
            totalPay > CountryDelightApplication.getAppInstance().appSettings.walletValue -> true
            else -> false
        }
    }

    /**
     * Amount shown in the recharge dialog and sent as the recharge. Unlike isPaymentRequiredNew,
     * it counts every prepaid row that is still ordered, so a lowered quantity gives a negative
     * term, and it leaves out savedQuant.
     */
    private fun getPaymentValue(): Int {
        // The running total is truncated to whole rupees after every product
        var totalPay = 0
        for (i in newSubsModels.indices) {
            val model = newSubsModels[i]
            val oldModel = subsModels[i]
            val diff: Double = (model.quantity - oldModel.quantity)
            val price = model.offerPrice?.takeIf { it != 0.00 } ?: model.productPrice
            if (model.isPrepaid) {
                if (model.quantity > 0) {
                    // Two prepaid rows, each raised by 1 at 12.5, give 0 + 12.5 → 12, then 12 +
                    // 12.5 = 24.5 → 24, rather than 25.
                    totalPay = (totalPay + price * diff).toInt()
                }
            }
        }
        return totalPay
    }


    /**
     * Screen views are logged on every resume, including returns from the payment, profile and
     * confirmation screens.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalytics.setCurrentScreen(this, "DaySubscriptionPage", null)
        mTracker.setScreenName("DaySubcriptionPage")
        mTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * Loads the rows, status, offers and pre-orders for mSubscriptionDate. Clearing
     * isBothComplete[1] first keeps the date arrows and rendering blocked until this load
     * succeeds. On error the flag stays false and the internet error view is shown, so the arrows
     * stay disabled until a retry from that message succeeds.
     */
    private fun getSubscriptions() {
        isBothComplete[1] = false
        val currentDate = Utils.compareDate(mSubscriptionDate)
        flagDate = if (1 == currentDate) 0 else 1
        val token = appSettings.tokenValue
        // The date travels as the "date" query value, in the same "dd-MM-yyyy" form.
        val url = ApiClient.getBaseUrl() + "master/subscriptions/day?date=" + mSubscriptionDate
        val listener: TaskListener = object : TaskListener {
            override fun onTaskStart() {
                showProgress()
            }

            override fun onTaskEnd(status: String, subscriptions: ArrayList<DaySubsModel>, isError: Boolean, offerMap: HashMap<Int, Double>, mPreOrderMap: HashMap<Int, Int?>) {
                if (isError) {
                    showErrorView(R.string.internet_error)
                } else {
                    isBothComplete[1] = true
                    mStatus = status
                    subsModels = subscriptions
                    mOfferMap = offerMap
                    // The callback parameter has the same name as the field, so the field is
                    // reached through the activity's this.
                    this@DaySubscriptionActivity.mPreOrderMap = mPreOrderMap
                    bothCompleted()
                }
            }
        }
        // Runs on the shared thread-pool executor, so it is not queued behind the app's other
        // AsyncTasks.
        GetDaySubsTask(token, url, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * The catalogue is loaded once per screen. Once it holds products, date changes and retries
     * reuse it, and only the day rows are fetched again. A failure shows the internet error view
     * and leaves isBothComplete[0] false.
     */
    private fun getProducts() {
        if (mProducts != null && mProducts!!.isNotEmpty()) {
            return
        }

        val products = mProducts?.size
        val client = ApiClient.getClient().create(ApiInterface::class.java)
        val call = client.getCategorizedProduct(appSettings.tokenValue, "yes", "yes")
        call.enqueue(object : Callback<List<CategorizedProduct>> {
            override fun onFailure(call: Call<List<CategorizedProduct>>, t: Throwable) {
                showErrorView(R.string.internet_error)
            }

            override fun onResponse(call: Call<List<CategorizedProduct>>, response: Response<List<CategorizedProduct>>) {
                onProductsResponse(response)
            }
        })
    }

    /**
     * Opens the catalogue gate in every case. A null body, as Retrofit gives for an unsuccessful
     * response, or a flattening error leaves mProducts as it was, and rendering still goes ahead
     * with it.
     */
    private fun onProductsResponse(response: Response<List<CategorizedProduct>>?) {
        try {
            val categorizedProducts: List<CategorizedProduct>? = response?.body()
            if (categorizedProducts != null) {
                 mProducts = getProducts(categorizedProducts)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isBothComplete[0] = true
        bothCompleted()
    }

    /**
     * Flattens the categories into one list, keeping the category order and each category's
     * product order; the second component of each CategorizedProduct is its product list. A null
     * list gives an empty result.
     */
    @Throws(Exception::class)
    fun getProducts(categories: List<CategorizedProduct>?): List<ProductModel> {
        val products: MutableList<ProductModel> = ArrayList()
        if (categories != null) {
            for ((_, categoryProducts) in categories) {
                products.addAll(categoryProducts)
            }
        }
        return products
    }

    /**
     * Called from both load callbacks, so whichever finishes last renders the view. "none" and "no
     * delivery" share one view, an empty status shows the internet error, and "delivered" with no
     * rows shows the empty-products message. Any other status matches no branch, so the progress
     * view stays as it is.
     */
    private fun bothCompleted() {
        if (isBothComplete[0] && isBothComplete[1]) {
            when (mStatus.lowercase()) {
                "" -> showErrorView(R.string.internet_error)
                "none" -> showNoneView()
                "upcoming" -> showUpcomingView()
                "no delivery" -> showNoneView()
                "vacation" -> showVacationView()
                "delivered" -> {
                    if (subsModels.size > 0) {
                        showDeliveredView()
                    } else {
                        showErrorView(R.string.products_empty)
                    }
                }
            }
        }
    }

    /**
     * Ignored while either load is pending. The date moves forward one day, and Calendar rolls the
     * month and year, so the last day of a month becomes the first of the next. The rows and label
     * are then reset, and only the day rows are reloaded.
     */
    private fun nextDate() {
        if (isBothComplete[0] && isBothComplete[1]) {
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            cal.time = format.parse(mSubscriptionDate)
            cal.add(Calendar.DATE, 1)
            mSubscriptionDate = format.format(cal.time)
            refreshData()
            getSubscriptions()
        }
    }

    /**
     * Same as nextDate but one day back, with the same guard.
     */
    private fun prevDate() {
        if (isBothComplete[0] && isBothComplete[1]) {
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            cal.time = format.parse(mSubscriptionDate)
            cal.add(Calendar.DATE, -1)
            mSubscriptionDate = format.format(cal.time)
            refreshData()
            getSubscriptions()
        }
    }


    /**
     * Editable list for a day. When Utils.compareDate returns 0 for the date, the update button is
     * hidden and flagDate becomes 1; otherwise the button shows and flagDate becomes 0. flagDate
     * is set before the list is built so the adapter receives the new value.
     */
    private fun showUpcomingView() {
        supportLayout.visibility = View.GONE
        if (Utils.compareDate(mSubscriptionDate) == 0) {
            flagDate = 1
            btnUpdate.visibility = View.GONE
            showListWithSubsAndProduct()
        } else {
            flagDate = 0
            btnUpdate.visibility = View.VISIBLE
            showListWithSubsAndProduct()
        }
    }

    /**
     * Replaces the whole screen with a message; the progress bar becomes INVISIBLE rather than
     * GONE.
     */
    private fun showErrorView(messageId: Int) {
        tvEmptyView.text = getText(messageId)
        listView.visibility = View.GONE
        rvEmpty.visibility = View.VISIBLE
        tvEmptyView.visibility = View.VISIBLE
        progressBar.visibility = View.INVISIBLE
        tvTextPrice.visibility = View.INVISIBLE
        tvTotalPrice.visibility = View.INVISIBLE
        tvPriceWithoutOffer.visibility = View.INVISIBLE
        tvDeliveryCharge.visibility = View.INVISIBLE
        btnUpdate.visibility = View.INVISIBLE
        btnManageVacation.visibility = View.GONE
        imgDone.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the list, prices and button in the layout, so the screen does not jump when
     * the content returns.
     */
    private fun showProgress() {
        listView.visibility = View.INVISIBLE
        tvEmptyView.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
        tvTextPrice.visibility = View.INVISIBLE
        tvTotalPrice.visibility = View.INVISIBLE
        tvPriceWithoutOffer.visibility = View.INVISIBLE
        tvDeliveryCharge.visibility = View.INVISIBLE
        btnUpdate.visibility = View.INVISIBLE
        imgDone.visibility = View.INVISIBLE
        btnManageVacation.visibility = View.GONE
    }


    /**
     * Merges the catalogue into the day rows through Utils.fixSubsWithProducts and makes the
     * result the new baseline, then copies it into newSubsModels. The adapter and totals are
     * refreshed last, after both lists are set, because checkUpdate compares them by index.
     */
    fun showListWithSubsAndProduct() {
        if (mProducts == null || subsModels == null) {
            showErrorView(R.string.internet_error)
            return
        } else {
            subsModels = Utils.fixSubsWithProducts(mProducts!!, subsModels, mOfferMap, mPreOrderMap)
        }
        hideProgress()
        newSubsModels = Utils.cloneList(subsModels)
        listView.visibility = View.VISIBLE
        tvEmptyView.visibility = View.GONE
        progressBar.visibility = View.GONE
        tvTextPrice.visibility = View.VISIBLE
        tvTotalPrice.visibility = View.VISIBLE
        tvPriceWithoutOffer.visibility = View.VISIBLE
        btnManageVacation.visibility = View.GONE
        imgDone.visibility = View.GONE
        rvEmpty.visibility = View.GONE
        refreshSubscriptionsAdapter()
        checkUpdate()
    }

    /**
     * Shows the list area and hides the loading and empty-state widgets; the price views are left
     * to the caller.
     */
    private fun hideProgress() {
        progressBar.visibility = View.GONE
        tvEmptyView.visibility = View.GONE
        btnManageVacation.visibility = View.GONE
        listView.visibility = View.VISIBLE
    }


    /**
     * Vacation state. The message depends on whether Utils.compareDate returns 1 for the date, and
     * the update button ends hidden. The manage-vacation button is INVISIBLE when
     * Utils.checkDateIsLesser holds for the date and VISIBLE otherwise.
     */
    private fun showVacationView() {
        imgEmptyView.setImageResource(R.drawable.img_vacation)
        rvEmpty.visibility = View.VISIBLE
        listView.visibility = View.GONE
        tvEmptyView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        tvTextPrice.visibility = View.GONE
        tvTotalPrice.visibility = View.GONE
        tvPriceWithoutOffer.visibility = View.GONE
        tvDeliveryCharge.visibility = View.GONE
        btnUpdate.visibility = View.VISIBLE
        imgDone.visibility = View.GONE
        val compare = Utils.compareDate(mSubscriptionDate)
        if (compare != 1) {
            tvEmptyView.setText(R.string.vacation_past_msg)
        } else {
            tvEmptyView.setText(R.string.vacation_future_msg)
        }
        btnUpdate.visibility = View.GONE
        val visibility: Int = if (Utils.checkDateIsLesser(mSubscriptionDate)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        btnManageVacation.visibility = visibility
    }

    /**
     * When Utils.compareDate returns a positive value, the day is shown as an editable upcoming
     * list so products can be added; otherwise only the no-delivery message shows.
     */
    private fun showNoneView() {
        val gt = Utils.compareDate(mSubscriptionDate)
        if (gt > 0) {
            showUpcomingView()
        } else {
            rvEmpty.visibility = View.VISIBLE
            listView.visibility = View.GONE
            tvEmptyView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            tvTextPrice.visibility = View.GONE
            tvTotalPrice.visibility = View.GONE
            tvPriceWithoutOffer.visibility = View.GONE
            tvDeliveryCharge.visibility = View.GONE
            btnUpdate.visibility = View.GONE
            btnManageVacation.visibility = View.GONE
            tvEmptyView.setText(R.string.no_delivery_sch)
            imgDone.visibility = View.GONE
        }
    }


    /**
     * Read-only view of what was delivered: the done image shows and the update button is hidden.
     * Unlike showListWithSubsAndProduct, it does not merge in the catalogue, so only the returned
     * rows are listed. newSubsModels is still copied from them, so the totals are computed from
     * matching lists.
     */
    private fun showDeliveredView() {
        supportLayout.visibility = View.VISIBLE
        rvEmpty.visibility = View.GONE
        listView.visibility = View.VISIBLE
        tvEmptyView.visibility = View.GONE
        progressBar.visibility = View.GONE
        tvTextPrice.visibility = View.VISIBLE
        tvTotalPrice.visibility = View.VISIBLE
        tvPriceWithoutOffer.visibility = View.VISIBLE
        btnUpdate.visibility = View.GONE
        btnManageVacation.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        tvEmptyView.visibility = View.GONE
        btnManageVacation.visibility = View.GONE
        listView.visibility = View.VISIBLE
        newSubsModels = Utils.cloneList(
            subsModels
        )
        refreshSubscriptionsAdapter()
        checkUpdate()
    }

    /**
     * The first call creates the adapter with the current rows, flag and date. Later calls give it
     * only the new flag and rows, so the date it holds is the one passed at creation.
     */
    private fun refreshSubscriptionsAdapter() {
        if (mAdapter == null) {
            mAdapter = NewDaySubsAdapter(this, newSubsModels, flagDate, mSubscriptionDate)
            listView.adapter = mAdapter
        } else {
            mAdapter!!.setFlag(flagDate)
            mAdapter!!.refreshProducts(newSubsModels)
        }
    }

    /**
     * Recomputes both totals and the update button after every render and edit, and returns
     * whether anything changed. total sums productPrice × quantity and is shown struck through.
     * totalWithoutOffer uses the offer price when it is positive and is shown as the payable
     * amount. For example, a row at price 30 with an offer of 25 and quantity 2 adds 60 and 50. A
     * row that throws, such as one with no baseline at its index, is skipped.
     */
    private fun checkUpdate(): Boolean {
        var flag = false
        var total = 0.0
        var totalWithoutOffer = 0.0
        val size = newSubsModels.size
        if (size > 0) {
            for (i in 0 until size) {
                try {
                    val model = newSubsModels[i]
                    val isDiff = isDiffrent(model, subsModels[i])
                    val oldModel = newSubsModels[i]
                    val offerPrice = oldModel.offerPrice
                    total += (newSubsModels[i].productPrice * newSubsModels[i].quantity)
                    val currentPrice = if ((offerPrice != null && offerPrice > 0)) offerPrice else oldModel.productPrice
                    totalWithoutOffer += (currentPrice * newSubsModels[i].quantity)
                    if (!flag) {
                        if (isDiff) {
                            flag = true
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.stackTrace
                }
            }
        }

        // A delivery charge is considered only when something is payable, and it is read from the
        // first row.
        if (totalWithoutOffer > 0) {
            // For upcoming days, the first row's charge is added to both totals while its label
            // stays hidden.
            if (mStatus.equals("upcoming", ignoreCase = true)) {
                if (newSubsModels[0].deliveryCharge > 0) {
                    val charge = getString(R.string.rupee_symbol) + " " + newSubsModels[0].deliveryCharge + " Delivery charge"
                    tvDeliveryCharge.text = charge
                    totalWithoutOffer += newSubsModels[0].deliveryCharge
                    total += newSubsModels[0].deliveryCharge
                    tvDeliveryCharge.visibility = View.GONE
                }
            } else {
                // For other statuses, the charge is added only if some ordered row has a non-zero
                // offer price.
                var showDelivery = false
                for (i in newSubsModels.indices) {
                    if (newSubsModels[i].quantity > 0) {
                        if ((newSubsModels[i].offerPrice != null) && newSubsModels[i].offerPrice != 0.00) {
                            showDelivery = true
                            break
                        }
                    }
                }

                if (showDelivery) {
                    if (newSubsModels[0].deliveryCharge > 0) {
                        val charge = getString(R.string.rupee_symbol) + " " + newSubsModels[0].deliveryCharge + " Delivery charge"
                        tvDeliveryCharge.text = charge
                        totalWithoutOffer += newSubsModels[0].deliveryCharge
                        total += newSubsModels[0].deliveryCharge
                    }
                } else {
                    // With no offer-priced row ordered, the payable total is topped up to
                    // mTotalPrice. If mTotalPrice is 100 and the rows add up to 80, 20 is added
                    // and 100 is shown.
                    val minusValue = mTotalPrice - totalWithoutOffer
                    if (minusValue > 0) {
                        totalWithoutOffer += minusValue
                        val number = minusValue
                        val charge = getString(R.string.rupee_symbol) + " " + number + " Delivery charge"
                        tvDeliveryCharge.text = charge
                        tvDeliveryCharge.visibility = View.GONE
                    }
                }
            }
        } else {
            tvDeliveryCharge.visibility = View.GONE
        }
        // If both decimal digits are 0, the main total shows without decimals; otherwise it
        // shows two. So 120.05 shows as "120.05" and 120.5 as "120.50". For 0.0 the format gives
        // ".00".
        val str = DecimalFormat("#.00").format(totalWithoutOffer)
        if (str.endsWith(".00")) {
            tvTotalPrice.text = getString(R.string.rupee_symbol) + " " + String.format("%.0f", totalWithoutOffer)
            // The struck-through amount keeps two decimals in both branches.
            tvPriceWithoutOffer.text = getString(R.string.rupee_symbol) + " " + String.format("%.2f", total)
        } else {
            tvTotalPrice.text = getString(R.string.rupee_symbol) + " " + String.format("%.2f", totalWithoutOffer)
            tvPriceWithoutOffer.text = getString(R.string.rupee_symbol) + " " + String.format("%.2f", total)
        }
        // Any pending change enables the button. With none, it is disabled unless its label reads
        // "Manage Vacation".
        if (flag) {
            btnUpdate.isEnabled = true
        } else {
            val gt = btnUpdate.text.toString().equals("Manage Vacation", true)
            if (!gt) {
                btnUpdate.isEnabled = false
            }
        }
        // The struck-through price is hidden when there is no discount to show.
        if (total == totalWithoutOffer) {
            tvPriceWithoutOffer.visibility = View.GONE
        } else {
            tvPriceWithoutOffer.visibility = View.VISIBLE
        }
        return flag
    }

    /**
     * A row counts as changed when its quantity differs or, with equal quantity, its time slot
     * differs.
     */
    private fun isDiffrent(a: DaySubsModel, b: DaySubsModel): Boolean {
        return if (a.quantity == b.quantity) {
            a.timeSlot != b.timeSlot
        } else {
            true
        }
    }

    /**
     * Resets for a new date. It closes the day-rows gate, empties both row lists so rows from the
     * previous date are not compared, and writes the formatted date into the label.
     */
    private fun refreshData() {
        isBothComplete[1] = false
        subsModels = ArrayList()
        newSubsModels = ArrayList()
        val durationTv = findViewById<TextView>(R.id.day_subs_tv_date)
        durationTv.text = Utils.beautifyDate(mSubscriptionDate)
    }

    /**
     * Analytics for a submitted order, called only on HTTP success. It sends the per-product
     * events and the Firebase events, then one summary event. The summary's three JSON arrays list
     * the id, name and new quantity of each row whose quantity changed, in matching order. Any
     * exception is caught, so tracking never stops the confirmation screen.
     */
    private fun trackMoEngage() {
        try {
            trackMoEngage1()
            trackFirebase()
            val properties = Properties()
            val product_id = JSONArray()
            val product_name = JSONArray()
            val product_quantity = JSONArray()
            for (i in newSubsModels.indices) {
                val model = newSubsModels[i]
                val quantity = model.quantity
                if (quantity != subsModels[i].quantity) {
                    product_id.put(model.productId)
                    product_name.put(model.productName)
                    product_quantity.put(model.quantity)
                }
            }
            properties.addAttribute("Products Id", product_id)
            properties.addAttribute("Product Name", product_name)
            properties.addAttribute("Quantity", product_quantity)
            properties.addAttribute("Date", Utility.getDateFromString(mSubscriptionDate!!, "dd-MM-yyyy"))
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber)
            MoEHelper.getInstance(this).trackEvent("Single Day - Order Confirmed Summary", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one event per row whose quantity differs from the baseline, including rows lowered to
     * 0.
     */
    private fun trackMoEngage1() {
        try {
            for (i in newSubsModels.indices) {
                val model = newSubsModels[i]
                val quantity = model.quantity
                if (quantity != subsModels[i].quantity) {
                    val properties = Properties()
                    properties.addAttribute("Products Id", model.productId)
                    properties.addAttribute("Product Name", model.productName)
                    properties.addAttribute("Quantity", model.quantity)
                    properties.addAttribute("Date", Utility.getDateFromString(mSubscriptionDate!!, "dd-MM-yyyy"))
                    properties.addAttribute("city", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
                    properties.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber)
                    MoEHelper.getInstance(this).trackEvent("Single Day - Product Order Placed", properties)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one Firebase event per row with a positive quantity, whether or not it was changed.
     */
    private fun trackFirebase() {
        try {
            for (model in newSubsModels) {
                if (model.quantity > 0) {
                    val firebaseBundle = Bundle()
                    firebaseBundle.putString("Products_Id", model.productId.toString())
                    firebaseBundle.putString("Products_Name", model.productName)
                    firebaseBundle.putDouble("Quantity", model.quantity)
                    firebaseBundle.putString("Start_Date", mSubscriptionDate)
                    firebaseBundle.putBoolean("isMilkPlan", false)
                    firebaseAnalytics.logEvent("Order_Placed", firebaseBundle)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs a single plus or minus tap with the quantity after the tap; isAdd picks the event name.
     */
    private fun trackAddOrSubMoEngage(name: String, id: String, quantity: Double, isAdd: Boolean) {
        try {
            val properties = Properties()
            properties.addAttribute("Products Id", id)
            properties.addAttribute("Product Name", name)
            properties.addAttribute("Quantity", quantity)
            properties.addAttribute("Date", Utility.getDateFromString(mSubscriptionDate!!, "dd-MM-yyyy"))
            properties.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber)
            if (isAdd) {
                MoEHelper.getInstance(this).trackEvent("Single Day - Add Product", properties)
            } else {
                MoEHelper.getInstance(this).trackEvent("Single Day - Subtract Product", properties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fired on every tap of the update button, before the profile and payment checks.
     */
    private fun trackUpdateClickMoEngage() {
        try {
            val properties = Properties()
            properties.addAttribute("Click Status", true)
            MoEHelper.getInstance(this).trackEvent("Single Day - Update Order Click", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list's selected position is read before the adapter refresh and restored after it, so
     * the list stays in place. A decrement happens only when the quantity is above 0. When a row
     * with no subscription (id -1) reaches 0, its time slot is also cleared to -1.
     */
    override fun subscriptionQuantityMinus(position: Int) {
        val current = listView.selectedItemPosition
        if (newSubsModels[position].quantity > 0) {
            newSubsModels[position].quantity = newSubsModels[position].quantity - 1
        }
        if (newSubsModels[position].quantity == 0.0) {
            if (newSubsModels[position].subscriptionId == -1) {
                newSubsModels[position].timeSlot = -1
            }
        }
        refreshSubscriptionsAdapter()
        checkUpdate()
        listView.setSelection(current)
        trackAddOrSubMoEngage(newSubsModels[position].productName, newSubsModels[position].productId.toString(), newSubsModels[position].quantity, false)
    }

    /**
     * Stores the slot the user picked; this change alone is enough for checkUpdate to enable the
     * update button.
     */
    override fun timeSlotChanged(position: Int, timeslot: Int) {
        newSubsModels[position].timeSlot = timeslot
        refreshSubscriptionsAdapter()
        checkUpdate()
    }

    /**
     * Adds one only while the quantity is below the cap from calculateMinQuantity. At the cap, the
     * tap still refreshes the list and is logged with the unchanged quantity.
     */
    override fun subscriptionQuantityPlus(position: Int) {
        val current = listView.selectedItemPosition
        if (newSubsModels[position].quantity < calculateMinQuantity(newSubsModels[position])) {
            newSubsModels[position].quantity = newSubsModels[position].quantity + 1
        }
        refreshSubscriptionsAdapter()
        checkUpdate()
        listView.setSelection(current)
        trackAddOrSubMoEngage(newSubsModels[position].productName, newSubsModels[position].productId.toString(), newSubsModels[position].quantity, true)
    }

    // Highest quantity that can be ordered for the product, chosen by its name
    private fun calculateMinQuantity(daySubsModel: DaySubsModel): Int {
        // The name checks run in order, match without regard to case through lowercase, and a
        // later match overrides an earlier one. A name containing "dahi" or "paneer" gets 10, one
        // containing "bread" gets 1 even if it also contains an earlier word, and all others keep
        // 40.
        var min = 40
        try {
            if (daySubsModel.productName.lowercase().contains("dahi")) {
                min = 10
            }
            if (daySubsModel.productName.lowercase().contains("low fat dahi")) {
                min = 10
            }
            if (daySubsModel.productName.lowercase().contains("paneer")) {
                min = 10
            }
            if (daySubsModel.productName.lowercase().contains("bread")) {
                min = 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return min
    }


}
