/*
 * Shows groceries and subscriptions for one delivery date, which is tomorrow when no "valid_date"
 * extra is passed. onCreate starts two loads that run independently: the product categories
 * through Retrofit, and the day's subscriptions through GetDaySubsTask. Each successful load sets
 * its own slot in isBothCompleted and then calls bothCompleted, so handleGrocery runs only after
 * both have arrived, in whichever order. handleGrocery uses the returned status and flagDate to
 * fill the list with MainProductAdapter, show a message through showErrorView, or forward all
 * loaded state to DaySubsActivity. When that activity returns RESULT_OK, this screen closes too.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.new_day_subs.DaySubsActivity
import app.velronia.`in`.countrydelight.new_day_subs.DaySubsModel
import app.velronia.`in`.countrydelight.new_day_subs.GetDaySubsTask
import app.velronia.`in`.countrydelight.new_day_subs.TaskListener
import app.velronia.`in`.countrydelight.new_home.new_models.CategorizedProduct
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GrocerySingleDayActivity : AppCompatActivity(), MainProductAdapter.MainAdapterClickListener {
    var subsModels: ArrayList<DaySubsModel>? = null
    var mStatus: String? = null
    var mOfferMap: HashMap<Int, Double> = HashMap()
    private var mPreOrderMap: HashMap<Int, Int>? = null
    /**
     * Holds 0 when Utils.compareDate returned 1 for the date, and 1 otherwise. It is set in
     * getSubscriptions and passed to DaySubsActivity as "f".
     */
    var flagDate: Int = 0
    /**
     * Assigned in setUpActionView, which onCreate calls before getSubscriptions reads this field,
     * so that call order must be kept.
     */
    private lateinit var mSubscriptionDate: String
    var mProducts: List<ProductModel>? = null
    var mGroceryProducts: List<GroceryMainModel>? = null

    // [0]: products loaded, [1]: subscriptions loaded
    val isBothCompleted = arrayOf(false, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grocery_single_day)
        findViewById<RecyclerView>(R.id.list).setHasFixedSize(false)
        findViewById<RecyclerView>(R.id.list).isNestedScrollingEnabled = false
        setUpActionView()
        // Both requests run at the same time. The order they finish in does not matter because of
        // isBothCompleted.
        getAllProducts()
        getSubscriptions()
        findViewById<Button>(R.id.btn_vacation).setOnClickListener { goToVacation() }
    }

    private fun goToVacation() {
        startActivity(Intent(this, VacationsListActivity::class.java))
    }

    private fun getSubscriptions() {
        val urlValue =
            ApiClient.getBaseUrl() + "master/subscriptions/day?date=" + mSubscriptionDate
        val token =
            CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue()
        flagDate = Utils.compareDate(mSubscriptionDate)
        // Inverts the comparison result: 1 becomes 0 and any other value becomes 1. For example,
        // compareDate returning 0 gives flagDate 1.
        flagDate = if (flagDate == 1) 0
        else 1
        val listener: TaskListener = object : TaskListener {
            override fun onTaskStart() {
                findViewById<ProgressBar>(R.id.pg_bar).visibility = View.VISIBLE
            }

            override fun onTaskEnd(
                status: String,
                subscriptions: ArrayList<DaySubsModel>,
                isError: Boolean,
                offerMap: HashMap<Int, Double>,
                preOrderMap: HashMap<Int, Int>,
            ) {
                findViewById<ProgressBar>(R.id.pg_bar).visibility = View.INVISIBLE
                // On error isBothCompleted[1] stays false, so handleGrocery never runs and the
                // error view stays on screen.
                if (isError) {
                    showErrorView(-1)
                } else {
                    mStatus = status
                    subsModels = subscriptions
                    mOfferMap = offerMap
                    mPreOrderMap = preOrderMap
                    isBothCompleted[1] = true
                    bothCompleted()
                }
            }
        }
        // THREAD_POOL_EXECUTOR lets this task run in parallel instead of queuing on AsyncTask's
        // serial default executor.
        GetDaySubsTask(
            token, urlValue, listener
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }


    private fun getAllProducts() {
        val interfaces = ApiClient.getClient().create(ApiInterface::class.java)
        interfaces.getAllProducts(
            CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue()
        ).enqueue(object : Callback<List<GroceryMainModel>> {
            override fun onResponse(call: Call<List<GroceryMainModel>>, response: Response<List<GroceryMainModel>>) {
                // Both loads hide the same progress bar, so it disappears when the first of them
                // finishes.
                findViewById<ProgressBar>(R.id.pg_bar).visibility = View.GONE
                try {
                    val data = response.body()
                    if (data != null) {
                        // Any exception in this block shows the network error view.
                        val fixedModel = Utility.fixModel(data)
                        handleData(fixedModel)
                    } else {
                        showErrorView(-1)
                    }
                } catch (e: Exception) {
                    // Exceptions from fixModel or from handleData and the views it updates end up
                    // here.
                    showErrorView(-1)
                }
            }

            override fun onFailure(call: Call<List<GroceryMainModel>>, t: Throwable) {
                findViewById<ProgressBar>(R.id.pg_bar).visibility = View.GONE
                showErrorView(-1)
            }
        })
    }

    private fun handleData(model: List<GroceryMainModel>) {
        // With exactly one category, this screen is skipped and DaySubsActivity opens directly.
        // isBothCompleted[0] is not set, so handleGrocery is not run by this load. subsModels and
        // mStatus may still be null at that point.
        if (model.size == 1) {
            sendToDaily()
        } else {
            mGroceryProducts = model
            isBothCompleted[0] = true
            bothCompleted()
        }
    }

    private fun showErrorView(type: Int) {
        // The message block is shown for every type. Types -1 and 0 also hide the list, while
        // types 1 to 4 leave the list's visibility as it was. Type 3 hands over to
        // showUpComingView.
        findViewById<RelativeLayout>(R.id.rr_top).visibility = View.VISIBLE
        when (type) {
            -1 -> {
                findViewById<Button>(R.id.btn_vacation).visibility =
                    View.GONE
                findViewById<RecyclerView>(R.id.list).visibility = View.GONE
                findViewById<TextView>(R.id.tv_label).text = getText(R.string.internet_error)
                findViewById<ImageView>(R.id.img_label).setImageResource(R.drawable.ic_empty_n)
            }
            0 -> {
                findViewById<Button>(R.id.btn_vacation).visibility =
                    View.GONE
                findViewById<RecyclerView>(R.id.list).visibility = View.GONE
                findViewById<TextView>(R.id.tv_label).text = getText(R.string.vacation_past_msg)
                findViewById<ImageView>(R.id.img_label).setImageResource(R.drawable.ic_vacation)
            }
            1 -> {
                findViewById<Button>(R.id.btn_vacation).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_label).text =
                    getText(R.string.vacation_future_msg)
                findViewById<ImageView>(R.id.img_label).setImageResource(R.drawable.ic_vacation)
            }
            2 -> {
                findViewById<Button>(R.id.btn_vacation).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_label).text = getString(R.string.no_delivery_sch)
                findViewById<ImageView>(R.id.img_label).setImageResource(R.drawable.ic_empty_n)
            }
            3 -> {
                findViewById<Button>(R.id.btn_vacation).visibility =
                    View.GONE
                showUpComingView()
            }
            4 -> {
                findViewById<Button>(R.id.btn_vacation).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_label).text = getString(R.string.no_delivery_fut)
                findViewById<ImageView>(R.id.img_label).setImageResource(R.drawable.ic_empty_n)
            }
        }
    }


    private fun bothCompleted() {
        // Called from both load callbacks. The first one to finish returns without doing anything.
        if (isBothCompleted[0] && isBothCompleted[1]) handleGrocery()
    }

    private fun handleGrocery() {
        // The status is matched after lowercasing. Any other value changes no view. mStatus is
        // only set by a successful subscription load, which is required to reach this point.
        when (mStatus!!.lowercase()) {

            "vacation" -> showVacationView()

            "upcoming" -> showUpComingView()

            "delivered" -> showDeliveredView()

            "none", "no delivery" -> showNoneView()

        }
    }

    private fun showUpComingView() {
        // With flagDate 1 the user is forwarded. With flagDate 0 an empty subscription list shows
        // message 4, otherwise the message block is hidden.
        if (flagDate == 1)
            sendToDaily()
        else {
            if (subsModels!!.isEmpty())
                showErrorView(4)
            else
                findViewById<RelativeLayout>(R.id.rr_top).visibility = View.GONE
            // The adapter is installed in both branches, so it is present even when message 4 is
            // showing.
            findViewById<RecyclerView>(R.id.list).adapter =
                MainProductAdapter(this, mGroceryProducts!!, subsModels)


        }
    }


    private fun showVacationView() {
        if (flagDate == 1) showErrorView(0)
        else showErrorView(1)
    }

    private fun showNoneView() {
        if (flagDate == 1) showErrorView(2)
        else showErrorView(3)
    }

    private fun showDeliveredView() {
        // A delivered status with no subscriptions is shown the same way as the "none" status.
        if (subsModels!!.isEmpty())
            showNoneView()
        else {
            // Opens DaySubsActivity and also fills this list, so the list is ready if the user
            // comes back without RESULT_OK.
            sendToDaily()
            findViewById<RelativeLayout>(R.id.rr_top).visibility = View.GONE
            findViewById<RecyclerView>(R.id.list).adapter =
                MainProductAdapter(this, mGroceryProducts!!, subsModels)
        }
    }

    private fun sendToDaily() {
        // Passes the date, subscriptions, status, both maps and flagDate, so the next screen needs
        // no loads of its own.
        val intent = Intent(this, DaySubsActivity::class.java).apply {
            putExtra("valid_date", mSubscriptionDate)
            putExtra("subs", subsModels)
            putExtra("status", mStatus)
            putExtra("offer", mOfferMap)
            putExtra("pre", mPreOrderMap)
            putExtra("f", flagDate)

        }
        // Launched through dayAction so that its result can close this screen.
        dayAction.launch(intent)
    }


    /**
     * Flattens the categories into one list by taking the second component of each
     * CategorizedProduct. Null input gives an empty list. For example, categories holding 2 and 3
     * products give 5 products.
     */
    fun getProducts(categorizedProducts: List<CategorizedProduct>?): List<ProductModel> {
        val productModels = ArrayList<ProductModel>()
        if (categorizedProducts != null) {
            for ((_, productModel1) in categorizedProducts) {
                productModels.addAll(productModel1)
            }
        }
        return productModels
    }


    private fun setUpActionView() {
        supportActionBar!!.elevation = 0f
        // If the extra is missing, the date defaults to tomorrow in dd-MM-yyyy form.
        var s = intent.getStringExtra("valid_date") ?: getNextDay()
        mSubscriptionDate = s

        try {
            // Rewrites the title from dd-MM-yyyy to ddMMM yyyy form. If parsing fails, the
            // exception is printed and the raw string stays as the title.
            val sTemp = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val dTemp = SimpleDateFormat("ddMMM yyyy", Locale.getDefault())
            val dO = sTemp.parse(s)
            s = dTemp.format(dO!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }


        supportActionBar!!.title = s
    }

    private fun getNextDay(): String {
        val currentDate = Calendar.getInstance()
        // Calendar.add rolls over month and year, so the last day of a month moves to the first
        // day of the next.
        currentDate.add(Calendar.DATE, 1)
        val date = currentDate.time
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return dateFormat.format(date)

    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val dayAction =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from DaySubsActivity also closes this screen.
                onBackPressed()
            }
        }


    override fun onMainClick(pos: GroceryMainModel) {
        // Clicks do nothing unless the item allows showing products.
        if (pos.show_products) {
            when (pos.order_type!!.lowercase()) {
                "basket" -> {
                    // The status is compared exactly here, without lowercasing.
                    if (mStatus == "delivered") {
                        sendToDaily()
                    } else {
                        val intent =
                            Intent(this, BasketListActivity::class.java)
                        // The whole GroceryMainModel travels as an extra along with the date, so
                        // BasketListActivity can work on its own.
                        intent.putExtra("data", pos)
                        intent.putExtra("date", mSubscriptionDate)
                        startActivity(intent)
                    }
                }
                else -> sendToDaily()
            }

        }
    }

    override fun onMainClickWithSubs(pos: GroceryMainModel, list: List<DaySubsModel>) {

        if (pos.show_products) {
            when (pos.order_type!!.lowercase()) {
                "basket" -> {
                    if (mStatus == "delivered") {
                        sendToDaily()
                    } else {

                        val intent =
                            Intent(this, BasketListActivity::class.java)
                        intent.putExtra("data", pos)
                        // withSubs and the subs array mark this launch apart from the one in
                        // onMainClick.
                        intent.putExtra("withSubs", true)
                        intent.putExtra("date", mSubscriptionDate)
                        // The list is converted to a typed array so it can be put into the intent.
                        val subsList: Array<DaySubsModel> = list.toTypedArray()
                        intent.putExtra("subs", subsList)
                        startActivity(intent)
                    }
                }
                else -> sendToDaily()
            }

        }

    }


}
