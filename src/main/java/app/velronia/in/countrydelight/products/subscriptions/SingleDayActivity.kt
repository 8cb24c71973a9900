/*
 * Shows one day's order for the Date passed in the intent by loading that day's product catalogue
 * and subscription side by side, then choosing a fragment or a status panel from the
 * subscription's status. Each load sets its own slot in isBothCompleted and calls bothCompleted,
 * which does nothing until both slots are true; it then copies catalogue products onto ordered
 * items, builds recommendations, and computes orderAmount. Child fragments report edits through
 * updateSubs, which stores the lists and date in fields before calling placeOrder. Profile, wallet
 * and confirm-dialog detours replay placeOrder from those stored fields once they succeed.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.FrequencyModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequest
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.new_home.trial.OrderConfirmedActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.products.DcPcModel
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Overrides updateSubs, onRechargeNowClick and updateOrderErrorResponse from the three listener
 * interfaces, so the shown fragments hand edits, recharge taps and error responses back to this
 * activity.
 */
class SingleDayActivity : AppCompatActivity(), UpcomingFragment.UpcomingOrderUpdateListener,
    HoldOrderFragment.HoldOrderUpdateListener,
    HoldOrderSheetFragment.HoldBottomSheetClickListener {

    /**
     * Assigned only in manageSubs for the upcoming, hold, none and delivered statuses. If
     * onBackPressed reads it before assignment, Kotlin throws
     * UninitializedPropertyAccessException, which that method catches by finishing.
     */
    private lateinit var fragment: Fragment
    /**
     * Set by handleNoneView; when true, back finishes at once without consulting any fragment.
     */
    private var isNoFragment = false
    /**
     * Set together with oldSubsModel and subsDate by updateSubs, and read with !! by the result
     * launchers and the order-amount dialog, so those replays require updateSubs to have run
     * first.
     */
    private var subsModel: List<SubscriptionModel>? = null
    /**
     * Baseline list that isSameAsOld and toRecharge compare the edited list against.
     */
    private var oldSubsModel: List<SubscriptionModel>? = null
    private var subsDate: String? = null

    /**
     * Replaced in onCreate by the intent's Date. Utility.getStringFromDate turns it into the
     * string used by every request, by the title and by the bill file name.
     */
    private var date = Calendar.getInstance().time
    /**
     * Stored only when the response has at least one category, so a non-null value means the
     * catalogue loaded.
     */
    private var productThing: GreatBackend? = null
    /**
     * Its status string picks the screen in manageSubs, and its subscriptions feed item counts,
     * totals and charges.
     */
    private var subscriptionThing: SubscriptionResponseModel? = null
    /**
     * Cleared and rebuilt on every bothCompleted pass; each entry starts at quantity 0.0 and is
     * both handed to UpcomingFragment and summed by manageTotals.
     */
    private val recomThing = mutableListOf<SubscriptionModel>()
    /**
     * Recommendations as last reported by the four-argument updateSubs, reused when an order is
     * replayed.
     */
    private var recomModel: List<SubscriptionModel>? = null

    // [0]: products loaded, [1]: subscriptions loaded
    private val isBothCompleted = arrayOf(false, false)

    /**
     * After a profile edit returns RESULT_OK, replays the stored order; placeOrder checks
     * hasProfileValue again, so a profile that is still missing reopens the editor.
     */
    val editProfileResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                placeOrder(subsModel!!, subsDate!!, recomList = recomModel)
            }
        }
    /**
     * After a wallet recharge returns RESULT_OK, replays the stored order with fromPayment set to
     * true.
     */
    val walletResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                placeOrder(subsModel!!, subsDate!!, true, recomList = recomModel)
            }
        }
    /**
     * Reloads the subscription instead of placing an order. Slot 0 of isBothCompleted stays true
     * from the first catalogue load, so handleSubs alone triggers a full rebuild.
     */
    private val onRechargeWalletResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                getSubs()
            }
        }

    /**
     * Reads the date, wires the toolbar and icons, and starts both network loads; the screen stays
     * empty until bothCompleted runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_day)
        // The "date" extra must hold a Date, otherwise this cast throws.
        date = intent.getSerializableExtra("date") as Date
        // manageSubs makes this icon visible with a receipt image only for the delivered status.
        findViewById<ImageView>(R.id.img_search).setOnClickListener {
            downloadBill()
        }

        handleToolbar()

        // Both requests run together, and their order of arrival does not matter because each
        // fills its own flag. Only getSubs shows the progress dialog, which bothCompleted or the
        // error paths dismiss.
        getSubs()
        getProducts()
        // Acts only when the status is "vacation", ignoring case. A tap before the subscription
        // loads makes the !! throw, which the catch only prints.
        findViewById<Button>(R.id.btn_status_action).setOnClickListener {
            try {
                if (subscriptionThing!!.status.equals("vacation", true)) {
                    val intent = Intent(this, VacationsListActivity::class.java)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    private fun handleToolbar() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            onBackPressed()
        }
        val tb = findViewById<TextView>(R.id.tv_title)
        // The title is the formatted request date passed through Utils.beautifyDate.
        tb.text = Utils.beautifyDate(Utility.getStringFromDate(date))
    }

    /**
     * Fetches the catalogue for this date with the stored token. A network failure shows the error
     * dialog, whose OK closes the activity.
     */
    private fun getProducts() {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val token = CountryDelightApplication.getAppInstance().appSettings.tokenValue

        apiInterface.getProductsForDate(token, Utility.getStringFromDate(date))
            .enqueue(object : Callback<GreatBackend> {
                override fun onResponse(
                    call: Call<GreatBackend>,
                    response: Response<GreatBackend>
                ) {
                    handleProducts(response)
                }

                override fun onFailure(call: Call<GreatBackend>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    handleError()
                }

            })
    }

    /**
     * A null body makes the !! throw, and an empty category list counts as failure; both end in
     * handleError.
     */
    private fun handleProducts(response: Response<GreatBackend>) {
        try {
            val tempThing = response.body()!!

            if (tempThing.categories.isNotEmpty()) {
                productThing = tempThing
                isBothCompleted[0] = true

                bothCompleted()

            } else
                handleError()
        } catch (e: Exception) {
            e.printStackTrace()
            handleError()
        }
    }

    /**
     * Returns quietly until both loads are done. It then flattens every category's products across
     * all divisions, and for a status other than delivered replaces each ordered item's product
     * with the catalogue entry of the same id. For example, ordered product id 7 found in the
     * catalogue picks up the catalogue's price_info, while an id the catalogue lacks keeps its own
     * product.
     */
    private fun bothCompleted() {
        try {
            if (isBothCompleted[0] && isBothCompleted[1]) {
                val all_products = mutableListOf<ProductModel>()
                productThing!!.divisions.forEach {
                    it.categories.forEach { cat ->
                        all_products.addAll(cat.category_products)
                    }
                }
                // Cleared first so that a reload triggered by onRechargeWalletResultLauncher does
                // not stack duplicate recommendations.
                recomThing.clear()
                subscriptionThing?.let { sub ->
                    if (!sub.status.equals("delivered", true)) {
                        sub.subscriptions.forEach { div ->
                            div.order.forEach { sub_pro ->
                                all_products.firstOrNull { it.id == sub_pro.product.id }
                                    ?.let {
                                        sub_pro.product = it
                                    }
                            }
                        }
                        //recommendations
                        if (sub.subscriptions != null && sub.subscriptions!!.isNotEmpty()) {
                            //manage recomendations
                            if (sub.recommended_products != null && sub.recommended_products!!.isNotEmpty()) {
                                // Each recommended id must exist in the flattened catalogue; a
                                // missing one makes the !! throw, and the catch ends in
                                // handleError, which closes the screen.
                                sub.recommended_products!!.forEach { id ->
                                    val product = all_products.firstOrNull { it.id == id }!!
                                    // Recommendations enter as one-time entries with quantity 0.0,
                                    // so they add nothing to totals or to orders until their
                                    // quantity is raised.
                                    val subs = SubscriptionModel(
                                        product, 0.0, "0",
                                        "onetime", ""
                                    )

                                    recomThing.add(subs)
                                }

                            }
                        }
                    }
                }

                // The screen is built before manageTotals runs; manageTotals then prices items
                // using the catalogue data merged above.
                CustomProgressDialog.dismiss()
                manageSubs()
                manageTotals()

            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleError()
        }
    }

    /**
     * Every load failure ends here, and the dialog's OK finishes the activity, so there is no
     * in-place retry.
     */
    private fun handleError() {
        CustomProgressDialog.dismiss()
        val alert = AlertDialog.Builder(this)
        alert.setMessage("Something went wrong, please try again later")
        alert.setPositiveButton("Ok") { di, i ->
            finish()
        }
        alert.create().show()
    }

    /**
     * Shows the status panel instead of a fragment. The status is lowercased with the default
     * locale, and only "vacation" and "no delivery" change the panel's text, image and button.
     */
    private fun handleNoneView(status: String) {
        isNoFragment = true
        findViewById<ConstraintLayout>(R.id.view_order_status).visibility = View.VISIBLE

        when (status.lowercase(Locale.getDefault())) {
            "vacation" -> {
                findViewById<TextView>(R.id.tv_status_title).text = "Enjoy!"
                findViewById<TextView>(R.id.tv_status_desc).text = "You're on vacation"
                findViewById<ImageView>(R.id.img_status)
                    .setImageResource(R.drawable.ic_order_confirmation)
                findViewById<ConstraintLayout>(R.id.view_order_status)
                    .setBackgroundResource(
                        R.drawable.rounded_yellow_rectangle_with_stroke
                    )
                findViewById<Button>(R.id.btn_status_action).text = "Edit Vacation"
                findViewById<Button>(R.id.btn_status_action)
                    .setBackgroundColor(Color.parseColor("#FFCA1E"))
            }
            "no delivery" -> {
                findViewById<TextView>(R.id.tv_status_title).text = "No order found!"
                findViewById<TextView>(R.id.tv_status_desc).text = "No orders for the day"
                findViewById<ImageView>(R.id.img_status)
                    .setImageResource(R.drawable.ic_order_confirmation)
                findViewById<ConstraintLayout>(R.id.view_order_status)
                    .setBackgroundResource(R.drawable.rounded_blue_lite_rectangle_with_stroke)
                // With no delivery there is nothing to act on, so the action button is hidden
                // while keeping its space.
                findViewById<Button>(R.id.btn_status_action).visibility = View.INVISIBLE
            }
        }


    }

    /**
     * Also called again after a wallet recharge; it reshows the progress dialog, and handleSubs
     * dismisses it through bothCompleted or the error path.
     */
    private fun getSubs() {
        CustomProgressDialog.show(this)

        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val token = CountryDelightApplication.getAppInstance().appSettings.tokenValue

        apiInterface.getSubscription(token, Utility.getStringFromDate(date))
            .enqueue(object : Callback<SubscriptionResponseModel> {
                override fun onResponse(
                    call: Call<SubscriptionResponseModel>,
                    response: Response<SubscriptionResponseModel>
                ) {
                    handleSubs(response)
                }

                override fun onFailure(call: Call<SubscriptionResponseModel>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    handleError()
                }

            })

    }

    /**
     * A missing body counts as failure. On success only slot 1 is set, and bothCompleted checks
     * slot 0 itself.
     */
    private fun handleSubs(response: Response<SubscriptionResponseModel>) {
        try {
            subscriptionThing = response.body()

            if (subscriptionThing != null) {
                isBothCompleted[1] = true

                bothCompleted()

            } else {
                CustomProgressDialog.dismiss()
                handleError()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CustomProgressDialog.dismiss()
            handleError()
        }
    }

    /**
     * Matches the status exactly and with case, unlike handleNoneView and the action button, which
     * ignore case. A status matching no branch shows no fragment and only updates the subtitle.
     * Failures here are only printed.
     */
    private fun manageSubs() {
        try {
            subscriptionThing!!.let {
                when (it.status) {
                    "upcoming" -> {
                        // Only the upcoming state receives the recommendation list.
                        fragment = UpcomingFragment.newInstance(date, it, productThing!!, recomThing)
                        // commitAllowingStateLoss lets a transaction arriving from a network
                        // callback commit even after the activity's state has been saved.
                        supportFragmentManager.beginTransaction()
                            .replace(findViewById<FrameLayout>(R.id.container).id, fragment)
                            .commitAllowingStateLoss()
                    }
                    "hold" -> {
                        fragment = HoldOrderFragment.newInstance(date, it, productThing!!)
                        supportFragmentManager.beginTransaction()
                            .replace(findViewById<FrameLayout>(R.id.container).id, fragment)
                            .commitAllowingStateLoss()
                    }
                    "none" -> {
                        fragment = NoSubsFragment.newInstance(date, it, productThing!!)
                        supportFragmentManager.beginTransaction()
                            .replace(findViewById<FrameLayout>(R.id.container).id, fragment)
                            .commitAllowingStateLoss()
                    }
                    "no delivery" -> {
                        handleNoneView(it.status)
                    }
                    "vacation" -> {
                        handleNoneView(it.status)
                        findViewById<TextView>(R.id.tv_subtitle).text = "On Vacation"
                    }
                    "delivered" -> {
                        findViewById<ImageView>(R.id.img_search).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_search)
                            .setImageResource(R.drawable.ic_baseline_receipt_24)
                        fragment = DeliveredFragment.newInstance(it, productThing!!)
                        supportFragmentManager.beginTransaction()
                            .replace(findViewById<FrameLayout>(R.id.container).id, fragment)
                            .commitAllowingStateLoss()
                    }
                    "" -> {
                        // An empty status is treated as a load error and closes the screen through
                        // handleError.
                        handleError()
                    }
                }

                // Every status except vacation shows an item count here, for example two entries
                // with 2 and 3 orders giving "5 Items".
                if (it.status != "vacation")
                    findViewById<TextView>(R.id.tv_subtitle).text = "${getTotalSubsCount(it)} Items"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts order entries, not quantities: one entry holding an order of quantity 3 counts as 1.
     */
    private fun getTotalSubsCount(it: SubscriptionResponseModel): String {
        var total = 0

        it.subscriptions.forEach { s ->
            total += s.order.size
        }

        return total.toString()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's home button follows the same back logic.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * UpcomingFragment and HoldOrderFragment may veto leaving by returning false from their
     * onBackPressed; for UpcomingFragment the explicit return keeps the activity open. Delivered
     * and no-subscription states always finish.
     */
    override fun onBackPressed() {
        try {
            if (isNoFragment)
                finish()
            else {
                if (fragment is UpcomingFragment) {
                    val result = (fragment as UpcomingFragment).onBackPressed()

                    if (result)
                        finish()
                    else
                        return
                }
                if (fragment is DeliveredFragment)
                    finish()
                else if (fragment is NoSubsFragment)
                    finish()
                else if (fragment is HoldOrderFragment) {
                    val result = (fragment as HoldOrderFragment).onBackPressed()
                    if (result)
                        finish()
                }
            }

        } catch (e: Exception) {
            // Any exception, such as reading the unassigned fragment, closes the activity.
            finish()
        }
    }

    /**
     * Stores the edited, original and recommended lists for later replays, recomputes orderAmount,
     * and places the order. manageTotals reads subscriptionThing and recomThing rather than
     * subList.
     */
    override fun updateSubs(
        subList: List<SubscriptionModel>,
        oldSubsList: List<SubscriptionModel>,
        date: String,
        recomList: List<SubscriptionModel>
    ) {
        subsModel = subList
        oldSubsModel = oldSubsList
        subsDate = date
        recomModel = recomList
        manageTotals()

        placeOrder(subList, date, recomList = recomList)
    }

    /**
     * Prices each item at offer_price when showMrp() is true and at price otherwise. It returns 0
     * when the old total is higher or the wallet covers the new total; otherwise it returns the
     * difference. For example, old 100 and new 150 with a wallet of 120 give 50, and with a wallet
     * of 200 give 0. Both lists must be set, which updateSubs does before placeOrder calls this.
     */
    private fun toRecharge(): Double {
        //old
        var oldvalue = 0.0
        oldSubsModel!!.forEach {
            val price = if (it.product!!.showMrp()) {
                it.quantity * it.product!!.price_info.offer_price
            } else
                it.quantity * it.product!!.price_info.price

            oldvalue += price
        }
        //new
        var newvalue = 0.0
        subsModel!!.forEach {
            val price = if (it.product!!.showMrp()) {
                it.quantity * it.product!!.price_info.offer_price
            } else
                it.quantity * it.product!!.price_info.price

            newvalue += price
        }

        if (oldvalue > newvalue)
            return 0.0

        val walletValue =
            CountryDelightApplication.getAppInstance().appSettings.walletValue

        if (walletValue > newvalue)
            return 0.0

        return newvalue - oldvalue
    }

    /**
     * Set by manageTotals or by the server's order_amount after the user accepts the dialog in
     * handleResponse; it is sent with both requests and shown on the confirmation screen.
     */
    private var orderAmount = 0.0
    /**
     * Turns every edited item into a one-time request for the given date. The list sent holds only
     * changed items and positive recommendations, while oldList also keeps unchanged items for the
     * confirmation screen. fromPayment is passed through to the request.
     */
    private fun placeOrder(
        subsModel: List<SubscriptionModel>,
        date: String,
        fromPayment: Boolean = false,
        fromWallet: Boolean = false,
        recomList: List<SubscriptionModel>? = emptyList()
    ) {
        Log.d("TAG", "placeOrder: ${toRecharge()}")
        // Without a profile, editing it comes first. On RESULT_OK the launcher repeats the order
        // from the stored subsModel and subsDate, with default flags and the recommendations.
        if (!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
            editProfile()
            return
        }

        CustomProgressDialog.show(this)

        // list goes to the server; oldList goes only to handleResponse and on to
        // OrderConfirmedActivity.
        val list = mutableListOf<SubscriptionRequestModel>()
        val oldList = mutableListOf<SubscriptionRequestModel>()

        subsModel.forEach {
            val subs = SubscriptionRequestModel(
                null,
                it.quantity,
                it.product,
                date,
                null,
                13,
                FrequencyModel(1, "One Time", emptyList(), emptyList(), 0)
            )

            // An existing entry sends its id only when its quantity is 0.0 or its order_type is
            // "one time", ignoring case. For example, entry id 42 at quantity 0 sends 42, while
            // the same entry at quantity 2 with another order_type sends no id.
            if (it.id != null) {
                if (it.quantity == 0.0)
                    subs.id = it.id!!
                if (it.order_type != null) {
                    if (it.order_type!!.equals("one time", true))
                        subs.id = it.id!!
                }
            }


            // Unchanged items are left out of the server request; for example, product 5 at
            // quantity 2 in both the old and new lists is skipped.
            if (!isSameAsOld(it))
                list.add(subs)

            oldList.add(subs)
        }

        // Only recommendations whose quantity was raised above 0 are ordered, and they go into
        // both lists.
        if (recomList != null) {
            recomList.forEach {
                if (it.quantity > 0) {
                    val subs = SubscriptionRequestModel(
                        null,
                        it.quantity,
                        it.product,
                        date,
                        null,
                        13,
                        FrequencyModel(1, "One Time", emptyList(), emptyList(), 0)
                    )
                    list.add(subs)
                    oldList.add(subs)
                }
            }
        }

        // Both requests carry the same fromPayment flag and orderAmount; they differ only in their
        // item lists.
        val request = SubscriptionRequest(oldList, fromPayment, orderAmount)
        val new_request = SubscriptionRequest(list, fromPayment, orderAmount)

        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val token = CountryDelightApplication.getAppInstance().appSettings.tokenValue

        // Only the changed list is posted, and the full request travels to handleResponse for
        // confirmation.
        apiInterface.placeOrderModeled(token, new_request)
            .enqueue(object : Callback<GeneralResponseModel> {
                override fun onResponse(
                    call: Call<GeneralResponseModel>,
                    response: Response<GeneralResponseModel>
                ) {
                    CustomProgressDialog.dismiss()
                    handleResponse(response, request)
                }

                override fun onFailure(call: Call<GeneralResponseModel>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    showMessage()
                }

            })
    }

    /**
     * An item counts as unchanged when any old entry has the same product id and the same
     * quantity. A null oldSubsModel makes the !! throw, which is caught, so every item is treated
     * as changed.
     */
    private fun isSameAsOld(it: SubscriptionModel): Boolean {
        try {
            oldSubsModel!!.forEach { old ->
                if (old.product.id == it.product.id && old.quantity == it.quantity)
                    return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Opens profile editing in first-time mode; editProfileResultLauncher replays the order when
     * it returns RESULT_OK.
     */
    private fun editProfile() {
        val intent =
            Intent(this, EditProfileWithMapActivity::class.java)
        intent.putExtra("isFirstTime", true)
        intent.putExtra("activity", this.getString(R.string.subscription))
        intent.putExtra(
            "hasSubs",
            AppConstants.getInstance().hasSubs
        )
        editProfileResultLauncher.launch(intent)
    }

    /**
     * Falls back to a default message when the server sends none, and passes the full request and
     * orderAmount to the confirmation screen. Finishing afterwards keeps back navigation from
     * returning to this screen.
     */
    private fun onConfirmOrder(
        response: GeneralResponseModel,
        request: SubscriptionRequest? = null
    ) {
        var message = response.message
        if (message.isNullOrEmpty()) {
            message = "Your order is updated successfully"
        }

        val intent =
            Intent(this, OrderConfirmedActivity::class.java)
        intent.putExtra(
            "url",
            response.play_url
        )
        intent.putExtra("status", message)
        intent.putExtra("isMultiple", true)
        intent.putExtra("request", request)
        intent.putExtra("description", "We look forward to serving you soon.")
        intent.putExtra("order_amount", orderAmount)

        startActivity(intent)
        this.finish()
    }

    /**
     * Error responses take one of three routes. A positive amount leads to a wallet recharge. A
     * non-null order_amount leads to a confirm dialog, because toString() on a null order_amount
     * yields null and TextUtils.isEmpty is true for null. Anything else shows the server message.
     * A null body throws at the !! and shows the generic message.
     */
    private fun handleResponse(
        response: Response<GeneralResponseModel>,
        request: SubscriptionRequest? = null
    ) {
        try {
            response.body()!!.let {
                if (it.error) {
                    if (it.amount != null && it.amount > 0) {
                        showAlertAndTakeToWallet(it.message, it.amount)
                    } else if (!TextUtils.isEmpty(it.order_amount?.toString())) {
                        val alertDialog = AlertDialog.Builder(this)
                        alertDialog.setMessage(it.message)
                        alertDialog.setPositiveButton("OK") { dialog, _ ->
                            orderAmount = it.order_amount!!.toDouble()
                            placeOrder(subsModel!!, subsDate!!, recomList = recomModel)
                        }
                        alertDialog.setNegativeButton("CANCEL", null)
                        alertDialog.create().show()
                    } else {
                        showMessage(it.message)
                    }
                } else {
                    onConfirmOrder(it, request)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            showMessage()
        }
    }

    /**
     * Rounds the requested amount up for the wallet screen, for example 149.2 becomes "150". A
     * successful recharge replays the order through walletResultLauncher with fromPayment set to
     * true.
     */
    private fun showAlertAndTakeToWallet(it: String?, amount: Double) {
        val message = if (it.isNullOrEmpty()) {
            "You need to recharge your wallet"
        } else
            it

        val alert = AlertDialog.Builder(this)
        alert.setMessage(message)
        alert.setPositiveButton("Ok") { dialog, _ ->
            val intent =
                Intent(this, WalletActivity::class.java)
            intent.putExtra(
                "recharge_amount",
                Math.ceil(amount).toInt().toString()
            )
            intent.putExtra(
                "incoming_from",
                "Plan"
            )
            intent.putExtra(
                "monthly",
                0
            )
            walletResultLauncher.launch(intent)
        }
        alert.create().show()
    }

    /**
     * The default text applies only when the argument is omitted; an explicit null message is
     * passed through unchanged.
     */
    private fun showMessage(message: String? = "Something went wrong, please try again later") {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton("Ok", null)
        builder.create().show()
    }

    /**
     * Downloads the day's invoice PDF through the system DownloadManager, passing the token and
     * date as query parameters.
     */
    private fun downloadBill() {
        try {
            // On API 23 and above, without write permission it only requests it with code 106 and
            // returns, so nothing downloads on that tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        106
                    )
                    return
                }
            }
            // The file name includes the formatted date, so each day's receipt gets its own file
            // in Downloads.
            val fileName =
                "FreshDairyReceipt" + Utility.getStringFromDate(date) + ".pdf"
            // The token is encoded with Uri.encode because it travels inside the query string.
            val url =
                "https://api.freshdairy.example/api/v1/customer/invoice/day?date=" + Utility.getStringFromDate(
                    date
                ) + "&auth=" + Uri.encode(
                    CountryDelightApplication.getAppInstance().appSettings.tokenValue
                )


            // Allows Wi-Fi or mobile data but not roaming, notifies on completion, and saves to
            // the public Downloads folder.
            val request = DownloadManager.Request(
                Uri.parse(
                    url
                )
            )
                .setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
                .setAllowedOverRoaming(false)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setTitle(fileName)
                .setDescription("Download")
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
            val toast = Toast.makeText(
                this,
                "Download started check in notification",
                Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.TOP, 0, 60)
            toast.show()
        } catch (e: java.lang.Exception) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(e.message)
            builder.create().show()
        }
    }

    /**
     * Same as the four-argument version, except it leaves recomModel untouched and places the
     * order with no recommendations; later replays still use whatever recomModel already holds.
     */
    override fun updateSubs(
        subList: List<SubscriptionModel>,
        oldSubsList: List<SubscriptionModel>,
        date: String
    ) {
        subsModel = subList
        oldSubsModel = oldSubsList
        subsDate = date
        manageTotals()
        placeOrder(subList, date)
    }

    /**
     * Forwards the fragment's amount and source to the wallet screen; a successful recharge
     * reloads the subscription.
     */
    override fun onRechargeNowClick(amount: String, from: String) {
        val intent = Intent(this, WalletActivity::class.java)
        intent.putExtra("recharge_amount", amount)
        intent.putExtra("incoming_from", from)
        onRechargeWalletResultLauncher.launch(intent)
    }

    /**
     * Mirrors the first and last error routes of handleResponse without the order_amount dialog;
     * responses without the error flag are ignored.
     */
    override fun updateOrderErrorResponse(model: GeneralResponseModel) {
        if (model.error) {
            if (model.amount != null && model.amount > 0) {
                showAlertAndTakeToWallet(model.message, model.amount)
            } else {
                showMessage(model.message)
            }
        }
    }

    /**
     * Adds the offer-aware price of every loaded order and recommendation to the delivery and
     * packaging charges. For example, items worth 120 with delivery 10 and packaging 5 give
     * orderAmount 135. subscriptionThing must be loaded.
     */
    private fun manageTotals() {
        var deliveryCharges = calculateDeliveryCharges()
        val packnigCharges = calculatePackaginCharges()

        // Calculate the sum of subscription Price
        var totalAmountExclDelivery = 0.0
        subscriptionThing!!.subscriptions.forEach { model ->
            model.order.forEach {
                totalAmountExclDelivery += calculateChuPrice(
                    it.quantity,
                    it.product
                )
                val pp = it.product.price_info.price * it.quantity
            }
        }
        recomThing.forEach {
            totalAmountExclDelivery += calculateChuPrice(it.quantity, it.product)
            val pp = it.product!!.price_info.price * it.quantity
        }

        val grandTotal = totalAmountExclDelivery + deliveryCharges + packnigCharges
        orderAmount = grandTotal
    }

    /**
     * Sums quantity times price_info.price only for subscription entries with division_id 2, then
     * looks up the delivery slab of catalogue division 2. If the catalogue has no division 2, the
     * index throws and the charge stays 0.
     */
    private fun calculateDeliveryCharges(): Double {
        var charges = 0.0
        var totalProductPrice = 0.0

        var currentModel: SubscriptionResponseModel = subscriptionThing!!

        currentModel.subscriptions.forEach { _model ->
            var price = 0.0
            if (_model.division_id != null && _model.division_id == 2) {
                _model.order.forEach { orderModel ->
                    calculateChuPrice(orderModel.quantity, orderModel.product)
                    price += orderModel.quantity.times(orderModel.product!!.price_info.price)
                }
            }
            totalProductPrice += price
        }
        try {
            val dairyDiv =
                productThing!!.divisions.filter { it.id == 2 }

            charges =
                getDcPcModel(totalProductPrice, dairyDiv[0].delivery_charges)

        } catch (e: java.lang.Exception) {
        }
        return charges
    }

    /**
     * Same base total as the delivery charge, looked up instead in the packaging_charges slabs of
     * catalogue division 2, and also 0 when that division is absent.
     */
    private fun calculatePackaginCharges(): Double {
        var charges = 0.0
        var totalProductPrice = 0.0

        val currentModel: SubscriptionResponseModel = subscriptionThing!!

        currentModel.subscriptions.forEach { _model ->
            var price = 0.0
            if (_model.division_id != null && _model.division_id == 2) {
                _model.order.forEach { orderModel ->
                    calculateChuPrice(orderModel.quantity, orderModel.product)
                    price += orderModel.quantity.times(orderModel.product.price_info.price)
                }
            }
            totalProductPrice += price
        }
        try {
            val dairyDiv =
                productThing!!.divisions.filter { it.id == 2 }
            charges =
                getDcPcModel(totalProductPrice, dairyDiv[0].packaging_charges)

        } catch (e: java.lang.Exception) {
        }
        return charges
    }

    /**
     * A slab matches when the total lies above order_amount_from and at or below order_amount_to,
     * and a later match overwrites an earlier one. With slabs (0,100] at 15 and (100,300] at 5, a
     * total of 100 gives 15, 100.5 gives 5, and 0 gives 0. A null list is caught and yields 0.
     */
    private fun getDcPcModel(totalPrice: Double, dcPcModels: List<DcPcModel>?): Double {
        var charges = 0.0
        try {
            for (dcPcModel in dcPcModels!!) {
                if (totalPrice > dcPcModel.order_amount_from && totalPrice <= dcPcModel.order_amount_to) {
                    charges = dcPcModel.charge
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return charges
    }

    // With an active offer, the offer price covers only the remaining offer quantity; the rest is charged at retail price
    private fun calculateChuPrice(quantity: Double, productModel: ProductModel?): Double {
        try {
            return when {
                // An offer with no remaining quantity charges retail_price for the whole quantity.
                productModel!!.price_info.offer_id > 0 && productModel.price_info.remaining_offer_quantity == 0 -> productModel.price_info.retail_price.times(
                    quantity
                )
                productModel.price_info.offer_id > 0 && !(productModel.price_info.remaining_offer_quantity < quantity) -> productModel.price_info.offer_price.times(
                    quantity
                )
                // When the order exceeds the remaining offer quantity it is split; for example,
                // offer 40, retail 50, 2 remaining and quantity 3 give 80 plus 50, which is 130.
                productModel.price_info.offer_id > 0 -> (productModel.price_info.offer_price.times(
                    productModel.price_info.remaining_offer_quantity
                )).plus(
                    productModel.price_info.retail_price.times(
                        quantity - productModel.price_info.remaining_offer_quantity
                    )
                )
                else -> productModel.price_info.offer_price.times(quantity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception above, and falls back to offer_price times quantity.
        return productModel!!.price_info.offer_price.times(quantity)
    }
}
