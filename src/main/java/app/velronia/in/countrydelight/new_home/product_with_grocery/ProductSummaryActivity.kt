/*
 * Shows the checkout summary for the products held in Basket, lets the user pick a delivery time
 * slot, and sends the basket to the grocery order endpoint. Quantity changes from the adapter and
 * each onResume go through changeBannerData, which recomputes the totals, sets whether confirm is
 * enabled and stores remainedAmount. The confirm tap goes to placeOrder, which can first send the
 * user to the profile editor or the payment screen; their result launchers come back through
 * getProfile or placeOrder. A basket whose quantities are all zero is sent by deleteOrder as a
 * "replace" with an empty order list, and both paths end in OrderConfirmedActivity or an error
 * dialog.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.new_home.trial.OrderConfirmedActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomParsers
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utility
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class ProductSummaryActivity : AppCompatActivity(), ProductSummaryAdapter.ProductQuantityChangeListener {

    /**
     * Read only by showTimeSlotAlert, which skips its dialog just when this equals 1; nothing in
     * this class sets it to 1.
     */
    private var count = 0
    /**
     * Radio buttons built by handleTimeSlots, kept so getSelectedSlot can match the checked id
     * back to a button and read its text, which is the slot name. Every path of handleTimeSlots
     * clears it first, so a failed or single-slot setup leaves it empty.
     */
    private val slotRbs = mutableListOf<RadioButton>()

    /**
     * Result of the profile editor opened by goToProfile. On RESULT_OK the profile is fetched
     * again so the new address is stored and shown. Any other result opens a dialog whose Ok
     * button leaves this screen.
     */
    private val editProfileResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getProfile()
        } else {
            handleError("Please save address to place order")
        }
    }

    /**
     * Result of the payment screen opened from showPaymentMessage. Resetting remainedAmount to 0.0
     * lets the wallet check in placeOrder pass, so the order is sent straight away. A cancelled
     * payment does nothing, and the order waits for another confirm tap.
     */
    private val paymentMethodResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            remainedAmount = 0.0
            placeOrder()
        }
    }

    // Wallet balance left after this order; below -1.0 a recharge is required
    var remainedAmount = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_summary)
        // Any exception while filling these two texts is printed and ignored, so the screen still
        // opens.
        try {
            findViewById<TextView>(R.id.tv_min).text = Basket.minText
            findViewById<TextView>(R.id.tv_date).text = Basket.infoMsg
        } catch (e: Exception) {
            e.printStackTrace()
        }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // When every quantity is zero the tap removes the existing order instead of sending
            // items.
            if (Basket.isAllZero()) {
                deleteOrder()
            } else {
                placeOrder()
            }
        }
        // An all-zero basket sends the removal request as soon as the screen opens, without
        // waiting for a tap.
        if (Basket.isAllZero()) {
            deleteOrder()
        }
        // Passing this activity as the listener routes the adapter's quantity changes to
        // onDataChange.
        findViewById<RecyclerView>(R.id.rv_product).adapter =
            ProductSummaryAdapter(this, Basket.addedProductMap, this)
        setToolbar()
        setAddress()
        handleTimeSlots()
        // Registered after handleTimeSlots on purpose: adding a pre-checked button to a RadioGroup
        // fires the checked-change listener, so registering earlier would show the alert for the
        // preferred slot on open. The checked id is passed on but showTimeSlotAlert does not use
        // it.
        findViewById<RadioGroup>(R.id.slot_radiogroup).setOnCheckedChangeListener {
                _, i ->
            showTimeSlotAlert(i)
        }
    }

    /**
     * Shows a non-cancelable notice that the chosen slot applies to later orders, on each check
     * change unless count is 1.
     */
    private fun showTimeSlotAlert(checkedId: Int) {
        if (count == 1) {
            count++
        } else {
            val alertDialog: AlertDialog? = this.let {
                val builder = AlertDialog.Builder(it)
                builder.apply {
                    setTitle("Alert")
                    setMessage("All the future orders will be delivered according to new time preference")
                    setCancelable(false)
                    setPositiveButton("Ok", null)
                }

                builder.create()
            }
            alertDialog?.show()
        }
    }

    /**
     * No order in Basket means there is no slot to choose, so the label, the group and its
     * container are hidden.
     */
    private fun handleTimeSlots() {
        val order = Basket.anyOrder
        if (order == null) {
            findViewById<TextView>(R.id.textView64).visibility = View.GONE
            findViewById<RadioGroup>(R.id.slot_radiogroup).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ll_slots).visibility = View.GONE
            return
        }
        try {
            // Buttons are built only for two or more slots. With a single slot nothing is shown,
            // and getSelectedSlot returns that slot's id directly.
            if (order.time_slot.size > 1) {
                slotRbs.clear()
                findViewById<RadioGroup>(R.id.slot_radiogroup).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.slot_radiogroup).removeAllViews()
                for (row in order.time_slot) {
                    val rb = RadioButton(this@ProductSummaryActivity)
                    rb.text = row.name
                    // Below API 17 the button keeps its default id, so getSelectedSlot cannot
                    // match it and falls back to the first slot.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        rb.id = View.generateViewId()
                    }
                    slotRbs.add(rb)
                    rb.typeface = ResourcesCompat.getFont(this@ProductSummaryActivity, R.font.montserrat)
                    rb.background = ContextCompat.getDrawable(this@ProductSummaryActivity, R.drawable.rb_milk_plan_new)
                    rb.buttonDrawable = ContextCompat.getDrawable(this@ProductSummaryActivity, R.drawable.rb_milk_plan_new)
                    rb.setTextColor(ContextCompat.getColorStateList(this@ProductSummaryActivity, R.color.color_rb_selector))
                    val layoutParams = RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The slot whose id equals the order's preferred_timeslot is checked before
                    // being added, so the group opens with it selected.
                    if (row.id == order.preferred_timeslot) {
                        rb.isChecked = true
                    }
                    layoutParams.setMargins(
                        Utility.dpToPx(8F, this@ProductSummaryActivity ),
                        0,
                        Utility.dpToPx(8F,this@ProductSummaryActivity),
                        0)
                    rb.setPadding(Utility.dpToPx(24F,this@ProductSummaryActivity),
                        Utility.dpToPx(8F,this@ProductSummaryActivity),
                        Utility.dpToPx(24F,this@ProductSummaryActivity),
                        Utility.dpToPx(8F,this@ProductSummaryActivity))
                    findViewById<RadioGroup>(R.id.slot_radiogroup).addView(rb, layoutParams)
                }
            } else {
                slotRbs.clear()
                findViewById<TextView>(R.id.textView64).visibility = View.GONE
                findViewById<RadioGroup>(R.id.slot_radiogroup).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.ll_slots).visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            slotRbs.clear()
            findViewById<TextView>(R.id.textView64).visibility = View.GONE
            findViewById<RadioGroup>(R.id.slot_radiogroup).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ll_slots).visibility = View.GONE
        }
    }

    /**
     * Turns the selection into a slot id. A single slot returns its id. Otherwise the checked
     * button's text, which is a slot name, is mapped to its id by getSlotId. Example: slots {id
     * "1", "Morning"} and {id "2", "Evening"} with Evening checked give "Evening" and then "2".
     * With nothing checked, timeSlot becomes "1", which matches no name, so getSlotId returns the
     * first slot's id, "1".
     */
    private fun getSelectedSlot(): String {
        try {
            val order = Basket.anyOrder
            if (order != null && order.time_slot.size == 1) {
                return order.time_slot[0].id
            }
            var timeSlot = ""
            val selectedId = findViewById<RadioGroup>(R.id.slot_radiogroup).checkedRadioButtonId
            for (rb in slotRbs) {
                if (selectedId == rb.id) {
                    timeSlot = rb.text.toString()
                }
            }
            if (timeSlot.isEmpty()) {
                timeSlot = if (order != null && order.time_slot.isNotEmpty()) {
                    order.time_slot[0].id
                } else {
                    "13"
                }
            }
            // With a null order, getSlotId throws on order!!. The catch below absorbs this, and
            // the method returns the fallback.
            return getSlotId(timeSlot)
        } catch (e: Exception) {
            // ignored
        }
        // Fallback slot id when none can be resolved
        return "13"
    }

    /**
     * Looks up a slot id by its name and returns the first slot's id when no name matches. It
     * needs a non-null order with at least one slot; otherwise it throws, and the caller catches
     * the exception.
     */
    private fun getSlotId(slot: String): String {
        val order = Basket.anyOrder
        for (tmp in order!!.time_slot) {
            if (tmp.name == slot) {
                return tmp.id
            }
        }
        return order.time_slot[0].id
    }

    /**
     * Sends a "replace" for the current basket with an empty order list, which clears it on the
     * server. Success opens the confirmation screen with the paused message.
     */
    private fun deleteOrder() {
        CustomProgressDialog.show(this@ProductSummaryActivity)
        val orderDetails = OrderDetails(
            "replace",
            Basket.basketId,
            Basket.date,
            emptyList(),
        )
        val request = GroceryRequestModel(
            Basket.division,
            null,
            orderDetails,
            Basket.date
        )
        val apiInterface = ApiClient.getNullableClient().create(
            ApiInterface::class.java
        )
        apiInterface.placeGroceryOrder(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            request
        ).enqueue(
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>?
                ) {
                    CustomProgressDialog.dismiss()
                    // true selects the paused wording in showSuccess. A non-2xx response is shown
                    // through its error body.
                    if (response!!.isSuccessful) showSuccess(true) else showError(response)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    CustomProgressDialog.dismiss()
                    showError()
                }

            }
        )
    }

    /**
     * Opens the profile-and-map editor for a first-time address entry. The result is handled by
     * editProfileResultLauncher.
     */
    private fun goToProfile() {
        val editProfileIntent = Intent(this, EditProfileWithMapActivity::class.java)
        editProfileIntent.putExtra("isFirstTime", true)
        editProfileIntent.putExtra("activity", getString(R.string.subscription))
        editProfileIntent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
        editProfileResultLauncher.launch(editProfileIntent)
    }

    /**
     * Fetches the profile, stores it in AppConstants and, if it has an address, saves address,
     * locality and city as one string and shows it. An empty address sends the user to the editor.
     * A null body, a missing "profile" key or a failed call opens a dialog that leaves the screen.
     */
    private fun getProfile() {
        CustomProgressDialog.show(this@ProductSummaryActivity)
        val apiInterface = ApiClient.getClient().create(
            ApiInterface::class.java
        )
        apiInterface.getProfile(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
            .enqueue(
                object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        CustomProgressDialog.dismiss()
                        try {
                            val profileJSONObject =
                                JSONObject(response.body()!!.string()).getJSONObject("profile")
                            val profile =
                                CustomParsers.parseProfileJson(profileJSONObject)
                            AppConstants.getInstance().profile = profile
                            if (profile.address.isNullOrEmpty()) {
                                goToProfile()
                            } else {
                                CountryDelightApplication.getAppInstance().appSettings.address =
                                    profile.address + " " + profile.localityName + " " + profile.cityName
                                // The address just stored is non-empty, so this call shows it
                                // rather than fetching the profile again.
                                setAddress()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            handleError("Something went wrong, please try later")
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        CustomProgressDialog.dismiss()
                        handleError("Something went wrong, please try later")
                    }
                }
            )
    }

    /**
     * Shows the stored address, or fetches the profile when none is stored. getProfile calls back
     * here only after saving a non-empty address, so the two do not loop.
     */
    private fun setAddress() {
        if (CountryDelightApplication.getAppInstance().appSettings.address!!.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_address).text =
                CountryDelightApplication.getAppInstance().appSettings.address
        } else {
            getProfile()
        }
    }

    /**
     * The dialog's only button calls onBackPressed, so every error shown here also leaves the
     * summary screen.
     */
    private fun handleError(s: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(s)
        builder.setPositiveButton(
            "Ok"
        ) { _, _ -> onBackPressed() }
        builder.create().show()
    }

    private fun setToolbar() {
        supportActionBar!!.elevation = 0F
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends the basket as an order. The checks run in order: a missing profile opens the editor,
     * and a wallet shortfall opens the recharge prompt. Either one stops the request, which goes
     * out only after both pass.
     */
    private fun placeOrder() {
        if (!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
            goToProfile()
            return
        }
        // remainedAmount comes from changeBannerData; the payment launcher resets it to 0.0 after
        // a successful recharge.
        if (remainedAmount < -1.0) {
            showPaymentMessage()
            return
        }
        CustomProgressDialog.show(this@ProductSummaryActivity)
        // Items with a quantity are sent. Zero-quantity items are sent only when they already have
        // an order_id, and zero-quantity items without one are left out. getSelectedSlot is called
        // once per item, so each order line carries the same slot.
        val list: MutableList<Order> = ArrayList()
        val keys = Basket.addedProductMap.keys.toList()
        for (i in keys) {
            val obj = Basket.addedProductMap[i]
            if (obj!!.quantity != 0) {
                list.add(
                    Order(
                        Basket.date,
                        null,
                        Basket.addedProductMap[i]!!.order_id,
                        null,
                        obj.quantity,
                        obj.product.id,
                        getSelectedSlot()
                    )
                )
            } else if (obj.order_id != null && obj.order_id!!.isNotEmpty()) {
                // Existing order with zero quantity is sent so the server removes it
                list.add(
                    Order(
                        Basket.date,
                        null,
                        Basket.addedProductMap[i]!!.order_id,
                        null,
                        obj.quantity,
                        obj.product.id,
                        getSelectedSlot()
                    )
                )
            }
        }
        // Basket.method carries the request type, for example "create" or "modify", used also by
        // changeBannerData.
        val orderDetails = OrderDetails(
            Basket.method,
            Basket.basketId,
            Basket.date,
            list,
        )
        val request = GroceryRequestModel(
            Basket.division,
            null,
            orderDetails,
            Basket.date
        )
        val apiInterface = ApiClient.getNullableClient().create(
            ApiInterface::class.java
        )
        apiInterface.placeGroceryOrder(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            request
        ).enqueue(
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>?
                ) {
                    CustomProgressDialog.dismiss()
                    if (response!!.isSuccessful) showSuccess() else showError(response)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    CustomProgressDialog.dismiss()
                    showError()
                }
            }
        )
    }

    /**
     * Asks for a recharge. needToPay is walletValue minus remainedAmount. Example: wallet 100,
     * create, total 250, preAmount 0 give remainedAmount -150, so the message shows 250.00 and the
     * payment screen gets recharge_amount 150. toInt truncates, so -150.6 also gives 150.
     */
    private fun showPaymentMessage() {
        val alertDialog: AlertDialog? = this.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setTitle("")
                val needToPay =
                    CountryDelightApplication.getAppInstance().appSettings.walletValue - remainedAmount
                val amt = String.format("%.2f", needToPay)
                setMessage("Fruits & Vegetables are prepaid products.\nPlease maintain a minimum balance of $amt in your wallet.")
                setPositiveButton(
                    "Ok"
                ) { _, _ ->
                    val intent = Intent(this@ProductSummaryActivity, PaymentDetailActivity::class.java)
                    intent.putExtra("recharge_amount", -(remainedAmount.toInt()))
                    paymentMethodResultLauncher.launch(intent)
                }
            }

            builder.create()
        }
        alertDialog?.show()
    }

    /**
     * Called by the adapter after a quantity change, so totals and the button state are kept
     * current.
     */
    override fun onDataChange() {
        changeBannerData()
    }

    /**
     * Shows the "error" string from a JSON error body. A null response (the network-failure path),
     * a missing body, non-JSON text or a missing key all give the generic message. Unlike
     * handleError, this dialog keeps the user on the screen so they can try again.
     */
    private fun showError(response: Response<ResponseBody>? = null) {
        val error: String = try {
            val errorString = response!!.errorBody()!!.string()
            val errorObject = JSONObject(errorString)
            errorObject.getString("error")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "Something went wrong, Please try again later"
        }
        this.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setTitle("Error")
                setMessage(error)
                setPositiveButton("Ok", null)
            }
            builder.create()
        }.show()
    }

    /**
     * Opens the confirmation screen with the removal or placement wording. This activity is not
     * finished here.
     */
    private fun showSuccess(isRemove: Boolean = false) {
        val intent = Intent(this, OrderConfirmedActivity::class.java)
        if (isRemove) {
            intent.putExtra("status", "Your order is paused")
            intent.putExtra("description", "You can place new order anytime")
        } else {
            intent.putExtra("status", "Your order is confirmed")
            intent.putExtra("description", "We look forward to serving you soon.")
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Recomputing on every resume fills the totals on first display, because onCreate does not
        // call changeBannerData.
        changeBannerData()
    }

    /**
     * Sums the nonZero items into a list total (itemTotal) and a payable total
     * (itemTotalOfferPrice), then fills the bill, sets the confirm button and computes
     * remainedAmount. Each nonZero key must also be in addedProductMap, or obj!! throws.
     */
    private fun changeBannerData() {
        var itemTotalOfferPrice = 0.0
        var itemTotal = 0.0
        var itemQuantity = 0
        var itemQuantityWeight = 0
        for (key in Basket.nonZero.keys) {
            val obj: GrocerySubsModel? = Basket.addedProductMap[key]
            val offer = obj!!.product.offer
            // An offer with a positive id is priced at offerPrice against retail_price. Otherwise
            // a nonzero retail_price that differs from price counts as a discount. Example: retail
            // 60, price 50, qty 2 add 120 to itemTotal and 100 to the payable total, a discount of
            // 20.
            if (offer != null && offer.offerId > 0) {
                itemTotalOfferPrice += offer.offerPrice * obj.quantity
                itemTotal += obj.product.retail_price * obj.quantity
            } else {
                if (obj.product.price != obj.product.retail_price && obj.product.retail_price != 0.0) {
                    itemTotal += obj.product.retail_price * obj.quantity
                    itemTotalOfferPrice += obj.product.price * obj.quantity
                } else {
                    itemTotal += obj.product.price * obj.quantity
                    itemTotalOfferPrice += obj.product.price * obj.quantity
                }
            }
            itemQuantity += obj.quantity
            // Weight adds quantity times unit_size. Items without a unit_size add nothing.
            itemQuantityWeight += (if (obj.product.unit_size == null) 0 else obj.quantity * obj.product.unit_size!!)
        }
        // When the payable total differs from the list total, the list total is struck through and
        // the rest of the line is drawn white.
        if (itemTotalOfferPrice != 0.0 && itemTotalOfferPrice != itemTotal) {
            val itemTotalOffer =
                "₹" + String.format(Locale.getDefault(), "%.2f", itemTotalOfferPrice)
            val itemTotalString =
                "₹" + String.format(Locale.getDefault(), "%.2f", itemTotal)
            val itemTotalAll = itemTotalString + " " + itemTotalOffer + " | Qty: " + itemQuantity
            val itemNewString = SpannableString(itemTotalAll)
            itemNewString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                itemTotalString.length,
                itemNewString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            itemNewString.setSpan(
                StrikethroughSpan(),
                0,
                itemTotalString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_total_amount).text = itemNewString
        } else {
            val itemTotalString =
                "₹" + String.format(Locale.getDefault(), "%.2f", itemTotal) + " | Qty: " + itemQuantity
            findViewById<TextView>(R.id.tv_total_amount).text = itemTotalString
        }
        // Enabled when any quantity is nonzero; the two checks below can override this.
        findViewById<TextView>(R.id.btn_confirm).isEnabled = Basket.nonZero.isNotEmpty()
        val itemTotalValue = "₹" + String.format(Locale.getDefault(), "%.2f", itemTotal)
        val billLabel = "Item Total\n\nOffer Discount"
        val billValue = "$itemTotalValue\n\n₹" + String.format(
            Locale.getDefault(),
            "%.2f",
            itemTotal - itemTotalOfferPrice
        )
        findViewById<TextView>(R.id.tv_label).text = billLabel
        findViewById<TextView>(R.id.tv_amount).text = billValue
        findViewById<TextView>(R.id.tv_total_value).text =
            "₹" + String.format(Locale.getDefault(), "%.2f", itemTotalOfferPrice)
        // Disabled only when both minimums are missed; minWeight is scaled by 1000 before the
        // comparison. Example: minWeight 2 and minAmount 200 with weight 1500 and total 150
        // disable it, but weight 2500 keeps it enabled.
        if ((itemQuantityWeight < Basket.minWeight * 1000) && itemTotal < Basket.minAmount) {
            findViewById<TextView>(R.id.btn_confirm).isEnabled = false
        }
        // A "modify" of an existing basket with nothing left stays enabled, so the user can
        // confirm clearing it, which goes to deleteOrder.
        if (Basket.basketId != null && Basket.basketId!!.isNotEmpty() && Basket.nonZero.isEmpty() && Basket.method == "modify") {
            findViewById<TextView>(R.id.btn_confirm).isEnabled = true
        }
        // A zero payable total is treated as the list total for the wallet calculation below.
        if (itemTotalOfferPrice == 0.0) {
            itemTotalOfferPrice = itemTotal
        }
        // A new order is charged against the wallet plus preAmount. Other methods add back
        // preTotal. Example: modify with preTotal 80, wallet 50, total 150 and preAmount 0 gives
        // 80 + (50 - 150) = -20, so the button reads "Pay ₹20.00".
        remainedAmount = if (Basket.method == "create") {
            CountryDelightApplication.getAppInstance().appSettings.walletValue -
                    (itemTotalOfferPrice + Basket.preAmount)
        } else {
            Basket.preTotal +
                    (CountryDelightApplication.getAppInstance().appSettings.walletValue -
                            (itemTotalOfferPrice + Basket.preAmount))
        }
        // A shortfall of up to 1.0 is tolerated, matching the -1.0 check in placeOrder.
        if (remainedAmount >= -1.0) {
            findViewById<TextView>(R.id.btn_confirm).text = "Confirm"
        } else {
            findViewById<TextView>(R.id.btn_confirm).text =
                "Pay ₹" + String.format(Locale.getDefault(), "%.2f", -(remainedAmount))
        }
    }
}
