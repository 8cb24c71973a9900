/*
 * Shows a basket of subscription items for one delivery date, lets the user change quantities, and
 * sends the changes as one order request. onCreate reads the division, the edited items, the
 * existing subscriptions and the date from the intent. It binds the items to BasketReviewAdapter
 * and calls manageTotals, which prices each item, picks delivery and packaging charges, and stores
 * the payable amount in orderAmount. Quantity taps from the adapter change the shared
 * SubscriptionModel objects and rerun manageTotals. placeOrder first checks profile completion and
 * wallet balance through activity-result launchers that call it again on success. It then posts
 * the request and sends the response on to the confirmation screen, the wallet, or a retry dialog.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.new_home.trial.OrderConfirmedActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.DcPcModel
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.data.models.FrequencyModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequest
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import app.velronia.`in`.countrydelight.utils.setTotalText
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BasketReviewActivity : AppCompatActivity(), BasketReviewAdapter.BasketProductListener {

    /**
     * Products from every category of divModel, flattened into one list and refilled by
     * convertTotList.
     */
    var list: MutableList<ProductModel> = ArrayList()

    /**
     * Items shown in the list. The adapter and the quantity callbacks change these same objects,
     * so their quantity fields feed both the totals and the request.
     */
    var orderList: MutableList<SubscriptionModel> = ArrayList()
    /**
     * Existing subscriptions as passed in. They are kept unchanged and used as the baseline that
     * edited quantities are matched against by id.
     */
    var subsList: MutableList<SubscriptionModel> = ArrayList()

    var adapter: BasketReviewAdapter? = null

    /**
     * Delivery and packaging charges chosen by manageExtraCharges and also passed on to the
     * confirmation screen.
     */
    var dc: Double = 0.0
    var pc: Double = 0.0
    var divModel: DivisionModel? = null
    /**
     * Orders already placed for this date. onCreate reads them, and placeOrder uses them to send
     * zero-quantity entries for products no longer in the basket.
     */
    var placedModel: BasketOrderModel? = null

    var subsType: String = ""

    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null
    var date: String = ""
    /**
     * Payable amount after offers and charges. manageExtraCharges sets it, a server-supplied
     * amount can replace it before a retry, and it is sent as order_amount.
     */
    private var orderAmount: Double = 0.0

    /**
     * Launchers are created as fields because result callbacks must be registered before the
     * activity starts. Each one calls placeOrder again when the launched screen returns RESULT_OK.
     */
    val editProfileResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Called with defaults, so the wallet balance check still runs after the profile
                // is completed.
                placeOrder()
            }
        }

    val walletResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // fromWallet skips the balance check that sent the user to the wallet, so
                // returning here cannot send them straight back while the balance is still below
                // recAmount.
                placeOrder(
                    fromWallet = true,
                    fromPayment = false,
                )
            }
        }

    val fromPaymentWalletResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Reached after a recharge the server asked for, so the request is marked
                // fromPayment.
                placeOrder(
                    fromWallet = false,
                    fromPayment = true,
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_review_2)
        findViewById<TextView>(R.id.textView43).setTotalText()
        // The divModel, order, subs and date extras are required; a missing one throws here or at
        // the date read.
        divModel = intent.getSerializableExtra("divModel") as DivisionModel
        convertTotList(divModel!!.categories)
        orderList = (intent.getSerializableExtra("order") as List<SubscriptionModel>).toMutableList()
        subsList = (intent.getSerializableExtra("subs") as List<SubscriptionModel>).toMutableList()
        try {
            // Both statements share one try, so a missing order_limit_info also leaves placedModel
            // null even when a placed extra was passed.
            findViewById<TextView>(R.id.tv_min).text = HtmlCompat.fromHtml(divModel!!.order_limit_info!!.min_order_amount_text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            placedModel = intent.getSerializableExtra("placed") as BasketOrderModel
        } catch (e: Exception) {
            e.printStackTrace()
        }
        date = intent.getStringExtra("date")!!
        val datad =
            Utility.getSuffixFormattedDateFromString(
                date,
            )
        findViewById<TextView>(R.id.tv_date).text = datad
        findViewById<TextView>(R.id.tv_title).text = "Review Basket"
        findViewById<TextView>(R.id.tv_subtitle).text = orderList.size.toString() + " Items"
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            onBackPressed()
        }
        // The adapter gets the same orderList instance, so in-place quantity changes appear after
        // notifyDataSetChanged.
        adapter = BasketReviewAdapter(orderList, this)

        findViewById<RecyclerView>(R.id.rv_prods).adapter = adapter
        findViewById<Button>(R.id.btn_proceed).setOnClickListener {
            placeOrder()
        }
        // Runs before any totals are computed. If no item has a positive quantity, the order is
        // sent straight away.
        checkForCancellation()
        manageTotals()
        setInfo()

        // The label depends only on the first product of the first category; first() throws if
        // either list is empty.
        if (divModel!!.categories.first().category_products.first().price_info.is_customer_member != null) {
            if (divModel!!.categories.first().category_products.first().price_info.is_customer_member!!) {
                findViewById<TextView>(R.id.tv_total_amount_label).text = resources.getString(R.string.text_total_membership_price)
            } else {
                findViewById<TextView>(R.id.tv_total_amount_label).text = resources.getString(R.string.text_total_non_membership_price)
            }
        } else {
            findViewById<TextView>(R.id.tv_total_amount_label).text = resources.getString(R.string.text_total)
        }
    }

    // When every item has zero quantity the basket is cancelled right away
    private fun checkForCancellation() {
        // Stays true only when no item has a positive quantity, which includes an empty orderList.
        var b = true

        for (item in orderList) {
            if (item.quantity > 0.0) {
                b = false
            }
        }
        if (b) {
            placeOrder(
                fromPayment = true,
            )
        }
    }

    private fun setInfo() {
        if (divModel!!.info_msgs != null && divModel!!.info_msgs!!.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_info).visibility = View.VISIBLE
            // Each message is followed by a newline, so the text ends with a trailing line break.
            var se = ""
            for (item in divModel!!.info_msgs!!) {
                se += item + "\n"
            }
            findViewById<TextView>(R.id.tv_info).text =
                se
        } else {
            findViewById<TextView>(R.id.tv_info).visibility = View.GONE
        }
    }

    /**
     * Prices a quantity of a product under its offer. With offer_id above 0 and a positive
     * remaining_offer_quantity smaller than quantity, the rest uses retail_price: remaining 2,
     * quantity 5, offer 40 and retail 50 give 2*40 + 3*50 = 230. A remaining quantity of 0 or one
     * that covers the whole quantity, an offer_id of 0 or less, or any exception prices every unit
     * at offer_price.
     */
    private fun calculateChuPrice(
        quantity: Double,
        productModel: ProductModel,
    ): Double {
        try {
            productModel.price_info.offer_id
            if (productModel.price_info.offer_id > 0) {
                if (productModel.price_info.remaining_offer_quantity == 0) {
                    return (productModel.price_info.offer_price * quantity)
                }
                if (productModel.price_info.remaining_offer_quantity >= quantity) {
                    return (productModel.price_info.offer_price * quantity)
                } else {
                    return ((productModel.price_info.offer_price * productModel.price_info.remaining_offer_quantity) +
                        (
                            productModel.price_info.retail_price *
                                (quantity - productModel.price_info.remaining_offer_quantity)
                        ))
                }
            } else {
                return (productModel.price_info.offer_price * quantity)
            }
        } catch (e: Exception) {
        }
        return (productModel.price_info.offer_price * quantity)
    }

    /**
     * total uses price_info.price per unit and finalTotal uses calculateChuPrice, so their
     * difference is the offer saving shown in tv_offer. The tv_final text written here, without
     * charges, is overwritten by manageExtraCharges.
     */
    private fun manageTotals() {
        var total = 0.0
        var finalTotal = 0.0

        for (item in orderList) {
            total += (item.product!!.price_info.price * item.quantity)
            finalTotal += calculateChuPrice(item.quantity, item.product!!)
        }
        findViewById<TextView>(R.id.tv_offer).text =
            "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", total - finalTotal))
        findViewById<TextView>(R.id.tv_final).text =
            "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", finalTotal))

        findViewById<TextView>(R.id.tv_total)
            .text = "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", total))
        manageExtraCharges(total, finalTotal)

        // Re-enabled on every run, so a blocked button recovers once the quantities change.
        findViewById<Button>(R.id.btn_proceed).isEnabled = true
        val limitInfo = divModel!!.order_limit_info
        // The button is blocked only when both limits fail. With min_order_amount 100 and
        // min_order_unit 3, a total of 80 over 2 units blocks it, while 80 over 4 units or 120
        // over 2 units leaves it enabled.
        if (limitInfo != null && total < limitInfo.min_order_amount) {
            if (getTotalCount() < limitInfo.min_order_unit) {
                findViewById<Button>(R.id.btn_proceed).isEnabled = false
                // Still allowed when every item is an existing subscription set to zero
                var ef = true
                for (item in orderList) {
                    if (item.id == null || item.quantity != 0.0) {
                        ef = false
                    }
                }
                // With an empty orderList the button stays disabled.
                if (orderList.isNotEmpty()) {
                    if (ef) {
                        findViewById<Button>(R.id.btn_proceed).isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Returns the charge of the band whose range holds totalPrice, with the lower bound exclusive
     * and the upper inclusive; when bands overlap, the last match wins. A null list throws inside
     * the try and gives 0.0, as does a total outside every band. Example: bands 0–199 charging 20
     * and 199–500 charging 10 give 20 for exactly 199 and 10 for 199.01.
     */
    private fun getDcPcModel(
        totalPrice: Double,
        dcPcModels: List<DcPcModel>?,
    ): Double {
        var value = 0.0
        try {
            for (model in dcPcModels!!) {
                if (totalPrice > model.order_amount_from && totalPrice <= model.order_amount_to) {
                    value = model.charge
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return value
    }

    private fun manageExtraCharges(
        totalPrice: Double,
        finalPrice: Double,
    ) {
        // Bands are picked by the total before offers, not the discounted one, and the same
        // charges are then added to both totals.
        dc = getDcPcModel(totalPrice, divModel!!.delivery_charges)
        pc = getDcPcModel(totalPrice, divModel!!.packaging_charges)

        // A charge of exactly 0.0 hides both the amount and its label.
        if (dc == 0.0) {
            findViewById<TextView>(R.id.tv_dc).visibility = View.GONE
            findViewById<TextView>(R.id.tv_dc_label).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_dc).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_dc_label).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_dc_label).text =
                if (divModel!!.delivery_charge_text == null) {
                    "Delivery Charges"
                } else {
                    divModel!!.delivery_charge_text
                }
        }
        if (pc == 0.0) {
            findViewById<TextView>(R.id.tv_pc).visibility = View.GONE
            findViewById<TextView>(R.id.tv_pc_label).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_pc).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pc_label).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pc_label).text =
                if (divModel!!.packaging_charge_text == null) {
                    "Packaging Charges"
                } else {
                    divModel!!.packaging_charge_text
                }
        }

        findViewById<TextView>(R.id.tv_pc).text =
            "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", pc))
        findViewById<TextView>(R.id.tv_dc).text =
            "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", dc))

        // Example: total 250, discounted 230, dc 20 and pc 0 give 270 and 250, and 250 becomes
        // orderAmount.
        val totalWithCharges = totalPrice + dc + pc
        val finalWithCharges = finalPrice + dc + pc

        orderAmount = finalWithCharges

        findViewById<TextView>(R.id.tv_final)
            .text = "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", finalWithCharges))

        // When an offer lowers the price, the discounted amount comes first, then a space and the
        // full amount struck through, e.g. "₹250 ₹270". The spans that start at higp.length also
        // cover the separating space.
        if (totalWithCharges > finalWithCharges) {
            val sdf = "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", totalWithCharges))
            val higp = "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", finalWithCharges))
            val un = "$higp" + " " + sdf

            val currency = SpannableString(un)

            currency.setSpan(
                ForegroundColorSpan(Color.parseColor("#666666")),
                higp.length,
                currency.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            currency.setSpan(
                ForegroundColorSpan(Color.parseColor("#00B86C")),
                0,
                higp.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            currency.setSpan(StrikethroughSpan(), higp.length, currency.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            findViewById<TextView>(R.id.tv_total_amount)
                .text = currency
        } else {
            // With no saving, only the total with charges is shown, in a single colour.
            val sdf = "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", totalWithCharges))
            val higp = sdf
            val currency = SpannableString(sdf)
            currency.setSpan(
                ForegroundColorSpan(Color.parseColor("#00B86C")),
                0,
                higp.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            findViewById<TextView>(R.id.tv_total_amount)
                .text = currency
        }
    }

    /**
     * Sums quantities, not the number of items, because it is compared against min_order_unit.
     */
    private fun getTotalCount(): Double {
        var i = 0.0
        for (item in orderList) {
            i += item.quantity
        }
        return i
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
     * Returns the edited items to the caller as "subs". New items (null id) left at zero are
     * dropped, while existing subscriptions set to zero are kept. The result is RESULT_OK in every
     * case.
     */
    override fun onBackPressed() {
        val list = ArrayList<SubscriptionModel>()
        for (i in orderList) {
            if (i.id == null && i.quantity == 0.0) {
            } else {
                list.add(i)
            }
        }
        val intent = Intent()
        intent.putExtra("subs", list as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Clears list first, so repeated calls do not duplicate products.
     */
    private fun convertTotList(tempList: List<ProductCategoryModel>) {
        list.clear()
        for (item in tempList) {
            list.addAll(item.category_products)
        }
    }

    /**
     * fromWallet skips the wallet balance check; fromPayment is only copied into the request.
     */
    private fun placeOrder(
        fromWallet: Boolean = false,
        fromPayment: Boolean = false,
    ) {
        // The profile check comes first. placeOrder returns here and resumes through
        // editProfileResultLauncher.
        if (!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
            val intent =
                Intent(
                    this,
                    EditProfileWithMapActivity::class.java,
                )
            intent.putExtra("isFirstTime", true)
            intent.putExtra("activity", getString(R.string.subscription))
            intent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
            editProfileResultLauncher.launch(intent)
            return
        }
        // Users with no subscription and a wallet balance below recAmount are sent to the wallet
        // before any request is built.
        if (!fromWallet && !CountryDelightApplication.getAppInstance().appSettings.hasSubscription &&
            CountryDelightApplication.getAppInstance().appSettings
                .walletValue <
            AppConstants.getInstance().recAmount
        ) {
            val intent = Intent(this, WalletActivity::class.java)
            intent.putExtra("incoming_from", "Plan")
            intent.putExtra("monthly", 0)
            walletResultLauncher.launch(intent)
            return
        }

        // The progress dialog is dismissed in both network callbacks.
        CustomProgressDialog.show(
            this,
        )
        val list = ArrayList<SubscriptionRequestModel>()
        // New items at zero are left out; existing subscriptions at zero are sent with quantity 0.
        for (i in orderList) {
            if (i.id == null && i.quantity == 0.0) {
            } else {
                list.add(
                    SubscriptionRequestModel(
                        i.id,
                        i.quantity,
                        i.product!!,
                        date,
                        null,
                        13,
                        getFrequencyModel(productModel = i.product!!),
                    ),
                )
            }
        }
        // Any placed order whose product id matches nothing already in the request is added with
        // quantity 0, so products dropped from the basket are still sent. Matching is by product
        // id, not subscription id.
        if (placedModel != null && placedModel!!.orders != null && placedModel!!.orders.isNotEmpty()) {
            for (subscription in placedModel!!.orders) {
                if (list.filter {
                        subscription.product.id == it.product.id
                    }.isEmpty()
                ) {
                    list.add(
                        SubscriptionRequestModel(
                            subscription.id,
                            0.0,
                            subscription.product,
                            date,
                            null,
                            13,
                            getFrequencyModel(productModel = subscription.product),
                        ),
                    )
                }
            }
        }

        val requestModel =
            SubscriptionRequest(
                subscriptions = list,
                fromPayment = fromPayment,
                order_amount = orderAmount,
            )

        val apiService =
            ApiClient.getClient().create(
                ApiInterface::class.java,
            )

        // Sends the token from app settings with the request. Server responses go to
        // handleResponse, and transport failures show the generic message.
        apiService.placeOrderModeled(
            CountryDelightApplication.getAppInstance().appSettings
                .tokenValue,
            requestModel,
        ).enqueue(object : Callback<GeneralResponseModel> {
            override fun onResponse(
                call: Call<GeneralResponseModel>,
                response: Response<GeneralResponseModel>,
            ) {
                CustomProgressDialog.dismiss()
                handleResponse(response, requestModel)
            }

            override fun onFailure(
                call: Call<GeneralResponseModel>,
                t: Throwable,
            ) {
                CustomProgressDialog.dismiss()
                showMessage()
            }
        })
    }

    /**
     * For new items, adds quantity times offer_price when showMrp is true, otherwise price. For
     * existing items, adds only the increase from calculateAmountForOld. walletValue is then
     * subtracted, so a result of zero or less means the balance covers the cost.
     */
    private fun toRecharge(): Double {
        var value: Double = 0.0

        for (sub in orderList) {
            if (sub.id == null || sub.id!!.isEmpty()) {
                value =
                    value +
                        (
                            if (sub.product!!.showMrp()) {
                                sub.quantity * sub.product!!.price_info.offer_price
                            } else {
                                sub.quantity * sub.product!!.price_info.price
                            }
                        )
            } else {
                value = value + calculateAmountForOld(sub)
            }
        }
        return (
            value
                - CountryDelightApplication.getAppInstance().appSettings
                .walletValue
        )
    }

    /**
     * Charges only the increase over the subscription with the same id in subsList: old 2, new 5
     * and a unit price of 30 give 3*30 = 90. A zero quantity, no match, or a lower new quantity
     * give 0.0, and only the first match is used.
     */
    private fun calculateAmountForOld(sub: SubscriptionModel): Double {
        if (sub.quantity == 0.0) {
            return 0.0
        }
        val oldSubs = subsList.filter { it.id == sub.id }
        if (oldSubs.isEmpty()) {
            return 0.0
        }
        if (oldSubs[0].quantity > sub.quantity) {
            return 0.0
        }
        val diff = sub.quantity - oldSubs[0].quantity
        return if (sub.product!!.showMrp()) {
            diff * sub.product!!.price_info.offer_price
        } else {
            diff * sub.product!!.price_info.price
        }
    }

    private fun handleResponse(
        response: Response<GeneralResponseModel>,
        request: SubscriptionRequest? = null,
    ) {
        // A null body throws on !! and ends in the generic message through the catch.
        try {
            val model = response.body()!!
            if (model.error) {
                // A positive amount is treated as a request to recharge the wallet by that amount.
                if ((model.amount ?: 0.0) > 0.0) {
                    showAlertAndTakeToWallet(
                        model.message,
                        model.amount!!,
                    )
                } else {
                    // A null order_amount makes the safe call return null, which TextUtils.isEmpty
                    // treats as empty, so only the message is shown.
                    if (TextUtils.isEmpty(model.order_amount?.toString())) {
                        showMessage(
                            model.message,
                        )
                    } else {
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage(model.message)
                        // Accepting takes the server's amount and sends the order again with
                        // defaults, through the profile and wallet checks. manageTotals is not
                        // rerun, so the server amount is what gets sent.
                        builder.setPositiveButton("OK") { _: DialogInterface, _: Int ->
                            orderAmount = model.order_amount!!.toDouble()
                            placeOrder()
                        }
                        builder.setNegativeButton("CANCEL", null)
                        builder.create().show()
                    }
                }
            } else {
                onConfirmOrder(model, request = request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showMessage()
        }
    }

    private fun showAlertAndTakeToWallet(
        message: String?,
        amount: Double,
    ) {
        val str =
            if (message == null || message.isEmpty()) {
                "You need to recharge your wallet"
            } else {
                message
            }
        val builder = AlertDialog.Builder(this)
        builder.setMessage(
            str,
        )
        builder.setPositiveButton("Ok") { _: DialogInterface?, _: Int ->
            val intent = Intent(this, WalletActivity::class.java)
            // toInt truncates, so 149.75 is passed as "149".
            intent.putExtra("recharge_amount", amount.toInt().toString())
            intent.putExtra("incoming_from", "Plan")
            intent.putExtra("monthly", 0)
            // On RESULT_OK the launcher calls placeOrder with fromPayment true.
            fromPaymentWalletResultLauncher.launch(intent)
        }
        builder.create().show()
    }

    private fun onConfirmOrder(
        model: GeneralResponseModel?,
        request: SubscriptionRequest? = null,
    ) {
        // Runs before the screen change; any exception is caught inside it.
        handleUserExperior(request)
        val intent = Intent(this, OrderConfirmedActivity::class.java)
        if (model != null) {
            try {
                // Falls back to a default status text when the message is null or empty.
                intent.putExtra(
                    "status",
                    if (model.message.isNullOrEmpty()) {
                        "Your order is updated successfully"
                    } else {
                        model.message
                    },
                )
                intent.putExtra("url", model.play_url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        intent.putExtra("isMultiple", true)
        // The request and divModel go as Serializable extras, and dc, pc and orderAmount as
        // doubles, so the confirmation screen gets the submitted data.
        intent.putExtra("request", request as Serializable?)
        intent.putExtra("deliveryCharges", dc)
        intent.putExtra("packagingCharges", pc)
        intent.putExtra("divModel", divModel as Serializable?)
        intent.putExtra("description", "We look forward to serving you soon.")
        intent.putExtra("order_amount", orderAmount)
        startActivity(intent)
        // Finishing removes this screen, so pressing back on the confirmation does not return to a
        // basket that was already sent.
        finish()
    }

    private fun handleUserExperior(request: SubscriptionRequest?) {
        try {
            // A stored count of 0 marks the first confirmed order: the event is sent with true and
            // the count is set to 1. The start date comes from the first request item, so a null
            // request or empty list throws, the exception is ignored, and the count is not
            // updated.
            if (CountryDelightApplication.getAppInstance().appSettings.getNumberSubscription() == 0) {
                UserExperiorEventHandler.onConfirmClick(
                    true,
                    "Unknown",
                    null,
                    "FNV",
                    (request!!.subscriptions[0] as SubscriptionRequestModel).order_start_date,
                )
                CountryDelightApplication.getAppInstance().appSettings.setNumberSubscription(1)
            } else {
                UserExperiorEventHandler.onConfirmClick(
                    false,
                    "Unknown",
                    null,
                    "Single Day",
                    (request!!.subscriptions[0] as SubscriptionRequestModel).order_start_date,
                )
                // The new-customer flag is cleared once, on the first later confirmation that
                // finds it set.
                if (CountryDelightApplication
                        .getAppInstance()
                        .appSettings
                        .getIsCustomerNewInUE()
                ) {
                    UserExperiorEventHandler.newUserProperties(false)
                    CountryDelightApplication
                        .getAppInstance()
                        .appSettings
                        .setIsCustomerNewInUE(false)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Used for transport failures, unreadable responses, and server errors with no recharge or
     * amount.
     */
    private fun showMessage(error: String? = "Something went wrong, please try again later") {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(error)
        builder.setPositiveButton("Ok", null)
        builder.create().show()
    }

    /**
     * Looks for the product frequency named "one time" in any letter case and copies its id and
     * name with empty day lists. alternate_days is 2 only when subsType equals "alternate". With
     * no match or an exception, it falls back to id 1 named "One Time".
     */
    private fun getFrequencyModel(productModel: ProductModel): FrequencyModel {
        try {
            for (i in productModel.frequencies) {
                if (i.name.equals("one time", ignoreCase = true)) {
                    return FrequencyModel(
                        id = i.id,
                        name = i.name,
                        day_quantities = emptyList(),
                        recurring_days = emptyList(),
                        alternate_days = if (subsType.equals("alternate", ignoreCase = true)) 2 else 0,
                    )
                }
            }
        } catch (e: Exception) {
        }
        return FrequencyModel(
            id = 1,
            name = "One Time",
            day_quantities = emptyList(),
            recurring_days = emptyList(),
            alternate_days = 0,
        )
    }

    override fun onSubsIncreaseClick(subsModel: SubscriptionModel) {
        // Stops at max_order_unit and shows a toast instead.
        if (subsModel.product!!.max_order_unit > subsModel.quantity) {
            // If the product can be delivered on this date, the quantity can go up to the maximum.
            // Otherwise it can only return to the earlier subscribed quantity: with old 3 and
            // current 1, it can go back up to 3 but not to 4.
            if (UtilitySecond.isExist(date, subsModel.product!!.delivery_dates)) {
                subsModel.quantity = subsModel.quantity + 1.0
                manageTotals()
                adapter!!.notifyDataSetChanged()
            } else {
                val filter = subsList.filter { it.id == subsModel.id }
                if (filter.isNotEmpty() && filter[0].quantity > subsModel.quantity) {
                    subsModel.quantity = subsModel.quantity + 1.0
                    manageTotals()
                    adapter!!.notifyDataSetChanged()
                }
            }
        } else {
            Toast.makeText(
                this,
                getString(
                    R.string.text_toast_max_quantity_message,
                    subsModel.product!!.max_order_unit.toString(),
                ),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Decrements by one only while the quantity is above 0; totals and the list are refreshed even
     * when nothing changed.
     */
    override fun onSubsSubtractClick(subsModel: SubscriptionModel) {
        if (subsModel.quantity > 0) {
            subsModel.quantity = subsModel.quantity - 1.0
        }
        manageTotals()
        adapter!!.notifyDataSetChanged()
    }

    /**
     * The dialog reference is kept in a field and shown with an empty tag.
     */
    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        fragmentMembershipBuyDialog =
            FragmentMembershipBuyDialog.newInstance(
                buyMembershipPopup,
                "plp",
            )
        fragmentMembershipBuyDialog!!.show(supportFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the list when returning from another screen, such as the wallet or profile
        // editor.
        findViewById<RecyclerView>(R.id.rv_prods).adapter?.notifyDataSetChanged()
    }
}
