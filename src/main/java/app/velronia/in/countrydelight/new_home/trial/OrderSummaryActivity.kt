/*
 * Shows a trial order summary: it takes the chosen trial items, refreshes the product catalogue
 * and free-trial terms, marks which chosen items are still offered, and reprices as the user
 * changes quantities. The launching intent's model supplies the items. A network refresh then
 * swaps each item's product for the matching catalogue entry and fills a parallel availability
 * list, which every later price or order step reads by index. Proceeding opens the payment screen,
 * whose result either places the order through a web task or, if not OK, reloads the screen.
 * Closing returns the updated intent model to the caller, and MoEngage events are sent around each
 * user action.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.model.FreeTrial
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.new_home.new_models.CategorizedProduct
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import app.velronia.`in`.countrydelight.new_home.new_models.TrialIntentModel
import app.velronia.`in`.countrydelight.new_home.new_models.TrialRequestModel
import app.velronia.`in`.countrydelight.new_home.new_models.TrialSubsModel
import app.velronia.`in`.countrydelight.new_profile.EditAddressActivity
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.NetworkRefresh
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import java.io.Serializable
import java.util.Locale
import org.json.JSONArray

class OrderSummaryActivity : AppCompatActivity(), ProductClickListener {

    private var productsList: List<CategorizedProduct> = emptyList()
    var adapter: OrderSummaryAdapter? = null

    /**
     * Holds one flag per entry of tempSubs, at the same index, and is rebuilt on each refresh, so
     * the two lists must always stay the same length.
     */
    private val availabilityArray = ArrayList<Boolean>()
    /**
     * Holds the sum of quantities over available items only, as computed by setSummaryValues, and
     * it gates the proceed button.
     */
    var totalQuantity = 0
    var freeTrial: FreeTrial? = null
    private var intentData: TrialIntentModel? = null
    /**
     * Holds the working list of trial items whose quantities the plus and minus buttons change in
     * place.
     */
    private var tempSubs = listOf<TrialSubsModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_summary)
        findViewById<TextView>(R.id.tv_edit_address).setOnClickListener {
            trackMoEngageEditAddress()
            startActivity(Intent(this, EditAddressActivity::class.java))
        }

        // Does nothing while no available item has a quantity; request code 101 is the one
        // onActivityResult waits for before placing the order.
        findViewById<ConstraintLayout>(R.id.cv_order_summary).setOnClickListener {
            if (totalQuantity > 0) {
                trackMoEngageProceed()
                trackMoEngageProceedClick()
                val rechargeIntent = Intent(this, PaymentDetailActivity::class.java).apply {
                    putExtra("recharge_amount", 100)
                    putExtra("showLater", true)
                }
                startActivityForResult(rechargeIntent, 101)
            }

        }
        // Goes back to the trial selection screen, clearing activities above it, and marks the
        // launch as coming from this summary.
        findViewById<Button>(R.id.btn_back).setOnClickListener {
            startActivity(Intent(this, TrialOrderActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("FromSummary", true)
            })
        }
        // Must run before setUpUi, because the refresh callback and the price code dereference
        // intentData and read tempSubs.
        getIntentData()
        setUpUi()
    }

    private fun getIntentData() {
        // The cast throws if the launching intent lacks a "data" extra of this type, so callers
        // must always supply one.
        intentData = intent.getSerializableExtra("data") as TrialIntentModel
        freeTrial = intentData!!.freeTrial
        tempSubs = intentData!!.itemList
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun checkForProducts() {
        CustomProgressDialog.show(this)

        // Refreshes both products and trial terms; on success data[0] is the categorized product
        // list and data[1] the current FreeTrial.
        NetworkRefresh(this, NetworkRefresh.RefreshType.BOTH, object : NetworkRefresh.ProductsRefreshListener {
            override fun onProductsRefresh(isError: Boolean, vararg data: Any) {
                if (!isError) {
                    @Suppress("UNCHECKED_CAST")
                    val categorizedProducts = data[0] as ArrayList<CategorizedProduct>
                    AppConstants.getInstance().trialProducts = categorizedProducts
                    this@OrderSummaryActivity.freeTrial = data[1] as FreeTrial
                    // Stores the refreshed trial in the intent model so the result returned by
                    // finish carries the current terms.
                    this@OrderSummaryActivity.intentData!!.freeTrial = this@OrderSummaryActivity.freeTrial!!
                    CustomProgressDialog.dismiss()
                    productsList = categorizedProducts
                    checkProductAndHandleUI()
                } else {
                    CustomProgressDialog.dismiss()
                    showError()
                }
            }

        })
    }

    /**
     * Keeps every chosen item, whether or not it is still sold, so positions in tempSubs never
     * shift; matched items get the first catalogue product with the same id, so price and category
     * come from fresh data.
     */
    private fun checkProductAndHandleUI() {
        val temp = ArrayList<TrialSubsModel>()

        val list = getProducts(productsList)
        availabilityArray.clear()
        for (subsModel in tempSubs) {
            val products: List<ProductModel> = list.filter {
                it.id == subsModel.product.id
            }
            if (products.isNotEmpty()) {
                subsModel.product = products[0]
                temp.add(subsModel)
                availabilityArray.add(true)
            } else {
                availabilityArray.add(false)
                temp.add(subsModel)
            }
        }
        tempSubs = temp

        adapter = OrderSummaryAdapter(tempSubs, availabilityArray, this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        val filter: List<Boolean> = availabilityArray.filter {
            it
        }
        // Shows the back button only when none of the chosen items is available, which leaves
        // going back as the user's only way forward.
        findViewById<Button>(R.id.btn_back).visibility = if (filter.isNotEmpty()) View.GONE else View.VISIBLE
        setSummaryValues()
    }

    private fun getProducts(categorizedProducts: List<CategorizedProduct>): List<ProductModel> {
        val productModels = ArrayList<ProductModel>()
        // Flattens each category's product list into one list so items can be matched by id
        // whatever their category.
        for ((_, second) in categorizedProducts) {
            productModels.addAll(second)
        }
        return productModels
    }

    override fun onAddClick(pos: Int) {
        // The category check ignores case, so "Milk" and "MILK" both allow up to 6 units, and
        // every other category allows 2; at the limit the tap is ignored.
        val maxQuantity = if (tempSubs[pos].product.category.lowercase(Locale.ROOT) == "milk") 6 else 2
        if (tempSubs[pos].quantity < maxQuantity) {
            tempSubs[pos].quantity = tempSubs[pos].quantity + 1
            adapter!!.setTrialProducts(tempSubs)
            setSummaryValues()
        }
    }

    override fun onMinusClick(pos: Int) {
        // Sets any quantity of 1 or less to 0, so this button can never make a quantity negative.
        if (tempSubs[pos].quantity <= 1) {
            tempSubs[pos].quantity = 0
        } else {
            tempSubs[pos].quantity = tempSubs[pos].quantity - 1
        }
        adapter!!.setTrialProducts(tempSubs)
        setSummaryValues()
    }

    /**
     * Prices each available item over the full trial period for the total and over only the paid
     * days for the offer price. For example, 2 units at 50 with a 7-day trial and 2 free days give
     * a total of 700 and an offer of 500, so 200 is saved. But 6 units at 60 with 3 free days give
     * a total of 2520 and an offer of 1440, which is raised to 2020, so 500 is saved.
     */
    private fun setSummaryValues() {
        totalQuantity = 0
        var total = 0.0
        var offerPrice = 0.0
        val dis = 500.0
        val size = tempSubs.size
        if (size > 0) {
            for (i in 0 until size) {
                val item = tempSubs[i]
                val available = availabilityArray[i]
                if (available) {
                    // Unavailable items add nothing to the prices or to totalQuantity, even when
                    // their quantity is above zero.
                    total += item.quantity * item.product.price * this@OrderSummaryActivity.freeTrial!!.trialPeriod.toDouble()
                    totalQuantity += item.quantity
                    offerPrice += item.quantity * item.product.price * (this@OrderSummaryActivity.freeTrial!!.trialPeriod - this@OrderSummaryActivity.freeTrial!!.freePeriod.toInt()).toDouble()
                }
            }
        }

        // The discount is capped at the fixed amount
        offerPrice = offerPrice.coerceAtLeast(total - dis)

        val discount = total - offerPrice
        findViewById<TextView>(R.id.tv_item_total).text =
                getString(R.string.rs, total.toString())
        findViewById<TextView>(R.id.tv_offer_discount).text =
                getString(R.string.rs, discount.toString())

        findViewById<TextView>(R.id.tv_total_amount).text =
                getString(R.string.rs, offerPrice.toString())

        findViewById<TextView>(R.id.tv_total).apply {
            text = getString(R.string.rs, String.format(Locale.getDefault(), "%.2f", total))
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        findViewById<TextView>(R.id.tv_offer_price).apply {
            text =
                    getString(R.string.rs, String.format(Locale.getDefault(), "%.2f", offerPrice))
            // Hides the offer price when nothing is discounted, as with no free days or no
            // quantity.
            visibility = if (offerPrice == total) View.INVISIBLE else View.VISIBLE
        }

        findViewById<TextView>(R.id.tv_saving).text =
                getString(R.string.saving, discount.toString())
        if (totalQuantity > 0) {
            findViewById<TextView>(R.id.btn_proceed).setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            findViewById<TextView>(R.id.btn_proceed).setTextColor(Color.parseColor("#666666"))
        }
        // Writes the prices back into the intent model, which finish later returns to the caller.
        intentData!!.offerPrice = offerPrice
        intentData!!.totalPrice = total
    }

    /**
     * Every call to finish returns RESULT_OK with the intent model under "Data", so the caller
     * gets the edited quantities and prices.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra("Data", intentData as Serializable?)
        }
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                // An OK result must carry data. A missing "isPayLater" flag defaults to true,
                // which places the order as pay later.
                placeOrder(!data!!.getBooleanExtra("isPayLater", true))
            }
        } else {
            // Any result other than OK reloads the address and refreshes the products, so
            // availability and prices are recomputed.
            setUpUi()
        }
    }

    private fun setUpUi() {
        val profile = AppConstants.getInstance().profile
        // Underscores in the stored address become comma separators, so "12_Main St" shows as "12,
        // Main St"; a profile must already be loaded.
        findViewById<TextView>(R.id.tvAddress).text = profile!!.address.orEmpty().replace("_", ", ")
        checkForProducts()
    }

    private fun placeOrder(isPayNow: Boolean) {
        CustomProgressDialog.show(this@OrderSummaryActivity)
        tempSubs = intentData!!.itemList
        val list = ArrayList<TrialRequestModel>()
        // Only available items with a quantity above zero are sent in the order request.
        tempSubs.forEachIndexed { index, it ->
            if (it.quantity > 0 && availabilityArray[index]) {
                list.add(it.getRequestModel())
            }
        }
        // Success opens the confirmation screen with fixed text; an error closes the progress
        // dialog and shows the server message in an alert.
        val webTask = PaymentActivity.AddTrialWebTask(list, object : PaymentActivity.WebTaskListener {
            override fun onSuccess(status: Int, result: String?) {
                CustomProgressDialog.dismiss()
                trackMoEngageOrderComplete(isPayNow)
                startActivity(Intent(this@OrderSummaryActivity, OrderConfirmedActivity::class.java).apply {
                    putExtra("status", "Your order is confirmed")
                    putExtra("description", "We look forward to serving you soon.")
                })
            }

            override fun onError(message: String?) {
                CustomProgressDialog.dismiss()
                showAlert(message)
            }

            override fun onStart() {
                CustomProgressDialog.show(this@OrderSummaryActivity)
            }
        })
        webTask.execute()
    }


    private fun trackMoEngageOrderComplete(payNow: Boolean) {
        try {
            val jsonArray = JSONArray()
            val jsonArrayName = JSONArray()
            val jsonArrayQuantity = JSONArray()
            val properties = Properties()
            if (payNow) properties.addAttribute("Pay Method", "Pay Now")
            else properties.addAttribute("Pay Method", "Pay Later")
            // Start and end details come from the first item only; with an empty item list the
            // index throws, the catch swallows it and no event is sent.
            val endTrial = intentData!!.itemList[0].endDate.isNotEmpty()
            if (endTrial) properties.addAttribute("End Date", "End after 5 dys")
            else properties.addAttribute("End Date", "Continue after 5 dys")
            properties.addAttribute("Start Date", intentData!!.itemList[0].startDate)
            // Only items with a quantity above zero are listed, in three parallel JSON arrays of
            // id, name and quantity.
            intentData!!.itemList.filter { subs ->
                subs.quantity > 0
            }.forEach {
                jsonArray.put(it.product.id)
                jsonArrayName.put(it.product.name)
                jsonArrayQuantity.put(it.quantity)
            }
            properties.addAttribute("Products ID", jsonArray)
            properties.addAttribute("Products Name", jsonArrayName)
            properties.addAttribute("Products Quantity", jsonArrayQuantity)
            MoEHelper.getInstance(this).trackEvent("Trial - Order Placed Final", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        trackMoEngageBackPress()
        super.onBackPressed()
    }


    private fun trackMoEngageEditAddress() {
        try {
            val properties = Properties()
            properties.addAttribute("Click Status", true)
            MoEHelper.getInstance(this).trackEvent("Trial - Edit Address Button Click on Summary", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun trackMoEngageProceed() {
        try {
            // Sends one event per item with a quantity above zero, so no event goes out when every
            // quantity is zero.
            val filter = intentData!!.itemList.filter { it.quantity > 0 }
            val properties = Properties()
            for (item in filter) {
                properties.addAttribute("Products ID", item.product.id)
                properties.addAttribute("Products Name", item.product.name)
                properties.addAttribute("Products Quantity", item.quantity)
                MoEHelper.getInstance(this).trackEvent("Trial - Product Ordered", properties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun trackMoEngageProceedClick() {
        try {
            val properties = Properties()
            properties.addAttribute("Proceed Click Status", true)
            MoEHelper.getInstance(this).trackEvent("Trial - Proceed to Payment", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun trackMoEngageBackPress() {
        try {
            val properties = Properties()
            properties.addAttribute("Back Button Click Status", true)
            MoEHelper.getInstance(this).trackEvent("Trial - Back Button Click on Summary Page", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds a dialog with one OK button that only dismisses it; a null message leaves the body
     * empty.
     */
    private fun showAlert(message: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Some error occurred")
        builder.setMessage(message)
        builder.setPositiveButton("Ok", null)
        val alert = builder.create()
        alert.show()
    }

    private fun showError() {
    }

}
