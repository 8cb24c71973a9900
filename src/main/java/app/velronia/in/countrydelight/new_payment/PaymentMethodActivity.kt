/*
 * Runs a wallet-recharge checkout: it asks the backend for an order for the amount passed in the
 * intent, then drives the Juspay HyperSDK to list payment methods, installed UPI apps and "cred"
 * eligibility, renders them, and sends the chosen method back to the SDK as a transaction request.
 * Control goes onCreate → handleIntentData → getOrderId → getPaymentMethods, whose initiate_result
 * event sends three process calls; every later SDK answer arrives as a process_result and is
 * routed by its action in handleProcessResult. The order model and the lateinit hyperInstance are
 * shared by every payload builder, so no payment request may be built before both are set. A
 * CHARGED status or the pay-later option finishes with RESULT_OK and an isPayLater extra, while
 * failures show a dialog that closes the screen.
 */
package app.velronia.`in`.countrydelight.new_payment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.juspayModel.CardModel
import app.velronia.`in`.countrydelight.juspayModel.OrderIdModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.singular.sdk.Singular
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

private const val PAYMENT_NOTIFY_URL = "https://api.dairy.example/api/jpay/return.*"

class PaymentMethodActivity : AppCompatActivity(), CardsAdapter.CardConfirmListener,
    UpiListAdapter.UpiAppClickListener, WalletListAdapter.WalletClickListener {
    /**
     * Whole-rupee amount from the "recharge_amount" extra; the double is truncated, so 199.9
     * becomes 199, and that value is shown, sent to the backend and sent to the SDK.
     */
    private var mRechargeAmount = 0
    private var paymentMethodList: PaymentMethodList? = null
    private lateinit var hyperInstance: HyperServices

    /**
     * One id per activity instance, reused for every SDK request; recreate() builds a new instance
     * and so a new id.
     */
    private val requestId = UUID.randomUUID().toString()
    /**
     * Set only when the backend returns an order id; every payload builder dereferences it with
     * !!.
     */
    private var mOrderIdModel: OrderIdModel? = null
    private var credModel: CredModel? = null
    /**
     * Eligibility result for "cred" app pay; it gates startCredHyper, the cl_cred row and the
     * wallet adapter.
     */
    private var showCred = false
    /**
     * First wallet method whose name contains "cred"; together with showCred it decides whether
     * cl_cred is shown.
     */
    private var credWalletModel: PaymentMethodModel? = null
    /**
     * Offer from the "offer" extra; its id is sent with the order only when the amount reaches its
     * min_amount.
     */
    private var appliedModel: RechargeOfferModel? = null
    /**
     * Kept so an eligibility result that arrives after the wallet rows are built can still update
     * them through setCred.
     */
    private var walletAdapter: WalletListAdapter? = null

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. A RESULT_OK from BankListActivity carries the picked PaymentMethodModel under
     * "method", which starts net banking.
     */
    private val bankListResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val model = data!!.getSerializableExtra("method") as PaymentMethodModel
                startNetBankingHyper(model)
            }
        }

    /**
     * Expects NewCardActivity to return a NewCardModel under "model" with RESULT_OK; cancelled or
     * empty results are ignored.
     */
    private val newCardResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val model = data!!.getSerializableExtra("model") as NewCardModel
                startNewCardHyper(model)
            }
        }

    private val paymentMethodResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val payload = data!!.getStringExtra("payload")
                val methodList = Gson().fromJson(payload, PaymentMethodList::class.java)
                handleListAndRender(methodList)
            } else {
                showFailedWithBack()
            }
        }

    /**
     * Runs once per instance; recreate() after a card delete runs this whole sequence again,
     * including a new order request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_method)
        val mainView = findViewById<ConstraintLayout>(R.id.main_view)
        // The whole screen stays disabled until the SDK returns the payment-method list, so views
        // ignore taps while paymentMethodList and mOrderIdModel are still unset.
        enableDisableView(mainView, false)
        handleToolbar()
        // Reads the intent and starts the order request, so everything after this line runs while
        // the network call is in flight.
        handleIntentData()
        clickListeners()
        addConfig()
    }

    /**
     * Recursively sets the enabled flag on the view and on every descendant.
     */
    private fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val group = view
            val childCount = group.childCount
            for (i in 0 until childCount) {
                val child = group.getChildAt(i)
                enableDisableView(child, enabled)
            }
        }
    }

    /**
     * Locks the screen to portrait on every API level except 26, where orientation is left
     * unspecified.
     */
    private fun addConfig() {
        try {
            requestedOrientation =
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the screen view to Google Analytics and Firebase on each resume; any failure is only
     * logged.
     */
    override fun onResume() {
        super.onResume()
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val mTracker = (getApplication() as CountryDelightApplication).defaultTracker
            mTracker.setScreenName("WalletRechargePage")
            mTracker.send(HitBuilders.ScreenViewBuilder().build())
            firebaseAnalytics.setCurrentScreen(this, "WalletRechargePage", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleToolbar() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.elevation = 0f
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Creates a backend order for mRechargeAmount and, on success, shows saved cards and starts
     * the SDK; any failure ends in a dialog that closes the screen. The progress dialog opened
     * here stays up through SDK initiation and is dismissed once methods are rendered or something
     * fails.
     */
    private fun getOrderId() {
        Log.d("time start", System.currentTimeMillis().toString() + "")
        CustomProgressDialog.show(this)
        val params: HashMap<String, String> = HashMap()
        params["amount"] = mRechargeAmount.toString()
        params["is_updated"] = "true"
        try {
            // The offer applies only when the amount reaches its minimum: with min_amount 100, an
            // amount of 150 adds customer_offer_id and 50 does not; a parse failure just leaves
            // the offer out.
            if (appliedModel != null && mRechargeAmount.toDouble() >= appliedModel!!.min_amount.toDouble()) {
                params["customer_offer_id"] = appliedModel!!.customer_offer_id!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        UserExperiorEventHandler.startTimerOnApiCall("JUSPAY orderID")
        val call = ApiClient.getClient().create(ApiInterface::class.java).getOrderId(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            params
        )
        call.enqueue(object : Callback<OrderIdModel?> {
            override fun onResponse(
                call: Call<OrderIdModel?>,
                response: Response<OrderIdModel?>
            ) {
                UserExperiorEventHandler.endTimerOnApiCall("JUSPAY orderID")
                val model = response.body()
                Log.d("time end", System.currentTimeMillis().toString() + "")
                // A body without orderId counts as a failure, the same as a network error.
                if (model != null && model.orderId != null) {
                    mOrderIdModel = model
                    // Saved cards come with the order; the card list is hidden when there are
                    // none.
                    if (mOrderIdModel!!.cardsList != null && mOrderIdModel!!.cardsList.isNotEmpty()) {
                        findViewById<RecyclerView>(R.id.rv_cards).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.rv_cards).adapter =
                            CardsAdapter(mOrderIdModel!!.cardsList, this@PaymentMethodActivity)
                    } else {
                        findViewById<RecyclerView>(R.id.rv_cards).visibility = View.GONE
                    }
                    // The SDK payloads read mOrderIdModel, so the SDK is started only after it has
                    // been set above.
                    getPaymentMethods()
                } else {
                    CustomProgressDialog.dismiss()
                    showFailedWithBack()
                }
            }

            // A network failure closes the screen through the dialog; there is no retry here.
            override fun onFailure(call: Call<OrderIdModel?>, t: Throwable) {
                showFailedWithBack()
                CustomProgressDialog.dismiss()
                UserExperiorEventHandler.endTimerOnApiCall("JUSPAY orderID")
            }
        })
    }

    /**
     * Extras are read inside one try block with the offer last, so a missing offer (a null cast to
     * a non-null type throws) leaves the amount and showLater already set and appliedModel null.
     */
    private fun handleIntentData() {
        var showLater = false
        try {
            mRechargeAmount = intent.getDoubleExtra("recharge_amount", 0.0).toInt()
            showLater = intent.getBooleanExtra("showLater", false)
            appliedModel = intent.getSerializableExtra("offer") as RechargeOfferModel
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (showLater) findViewById<ConstraintLayout>(R.id.cl_later).visibility =
            View.VISIBLE else findViewById<ConstraintLayout>(R.id.cl_later).visibility = View.GONE
        // With the 199.9 example the label reads "Pay ₹199".
        findViewById<TextView>(R.id.tv_amount).text = "Pay ₹$mRechargeAmount"
        getOrderId()
    }

    /**
     * Wires every payment entry point; each handler depends on state filled by earlier async steps
     * (paymentMethodList and mOrderIdModel), which is why the screen is disabled until the method
     * list arrives.
     */
    private fun clickListeners() {
        // The four bank shortcuts take the first method with a matching code; handleListAndRender
        // hides a shortcut when its code is absent, so the filtered list has an entry whenever the
        // view can be tapped.
        findViewById<LinearLayout>(R.id.view_sbi).setOnClickListener {
            val model = paymentMethodList!!.paymentMethods.filter {
                it.paymentMethod == "NB_SBI"
            }
            startNetBankingHyper(model[0])
        }

        findViewById<LinearLayout>(R.id.view_icici).setOnClickListener {
            val model = paymentMethodList!!.paymentMethods.filter {
                it.paymentMethod == "NB_ICICI"
            }
            startNetBankingHyper(model[0])
        }

        findViewById<LinearLayout>(R.id.view_hdfc).setOnClickListener {
            val model = paymentMethodList!!.paymentMethods.filter {
                it.paymentMethod == "NB_HDFC"
            }
            startNetBankingHyper(model[0])
        }

        findViewById<LinearLayout>(R.id.view_axis).setOnClickListener {
            val model = paymentMethodList!!.paymentMethods.filter {
                it.paymentMethod == "NB_AXIS"
            }
            startNetBankingHyper(model[0])
        }

        // Other banks open BankListActivity with the full method list; it filters to NB itself and
        // returns the choice through bankListResultLauncher.
        findViewById<LinearLayout>(R.id.view_other).setOnClickListener {
            val bankIntent = Intent(this, BankListActivity::class.java)
            bankIntent.putExtra("methods", paymentMethodList as Serializable?)
            bankListResultLauncher.launch(bankIntent)
        }

        // Pays with the first method of type WALLET; a missing list or no wallet methods throws
        // inside the try and is ignored.
        findViewById<ImageView>(R.id.img_paytm).setOnClickListener {
            try {
                val model = paymentMethodList!!.paymentMethods.filter {
                    it.paymentMethodType == "WALLET"
                }
                startWalletHyper(model[0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Both entry points end in startCredHyper, which itself returns early unless showCred is
        // true.
        findViewById<ImageView>(R.id.img_cred).setOnClickListener { startCredHyper() }
        findViewById<ConstraintLayout>(R.id.cl_cred).setOnClickListener {
            if (showCred) {
                startCredHyper()
            }
        }

        findViewById<ConstraintLayout>(R.id.cl_food_cards).setOnClickListener {
            val intent = Intent(this, NewCardActivity::class.java)
            newCardResultLauncher.launch(intent)
        }

        // Skips payment: finishes with RESULT_OK and isPayLater true, without success tracking.
        findViewById<ConstraintLayout>(R.id.cl_later).setOnClickListener { goToLastScreen(true) }

        // Tapping the UPI row only reveals the VPA field; nothing in this class hides it again.
        findViewById<ConstraintLayout>(R.id.cl_upi).setOnClickListener {
            if (findViewById<EditText>(R.id.et_upi).visibility == View.GONE) findViewById<EditText>(
                R.id.et_upi
            ).visibility =
                View.VISIBLE
        }

        findViewById<Button>(R.id.btn_upi_pay).setOnClickListener { startUpiHyper() }
        findViewById<TextView>(R.id.tv_new_card).setOnClickListener {
            val intent = Intent(this, NewCardActivity::class.java)
            newCardResultLauncher.launch(intent)
        }

        findViewById<ImageView>(R.id.img_new_card).setOnClickListener {
            val intent = Intent(this, NewCardActivity::class.java)
            newCardResultLauncher.launch(intent)
        }

        findViewById<EditText>(R.id.et_upi).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Pay is enabled as soon as the text contains "@", with no further format check.
            override fun afterTextChanged(s: Editable?) {
                findViewById<Button>(R.id.btn_upi_pay).isEnabled = s.toString().contains("@")
            }
        })
    }


    /**
     * Creates the HyperServices instance and initiates it with the order's merchant, order,
     * customer and amount; the SDK answers through onEvent. It must run after mOrderIdModel is
     * set, and the instance built here is the one every later process call uses.
     */
    private fun getPaymentMethods() {
        // main_view is the container the SDK draws its UI into; it is the same root that onCreate
        // disabled.
        hyperInstance = HyperServices(this, findViewById<ConstraintLayout>(R.id.main_view))
        val innerPayload = JSONObject()
        val payload = JSONObject()
        try {
            innerPayload.put("merchantId", mOrderIdModel!!.merchantId)
            innerPayload.put("clientId", "merchantId_android")
            innerPayload.put("order_id", mOrderIdModel!!.orderId)
            innerPayload.put("amount", mRechargeAmount.toString() + "")
            innerPayload.put("customerId", mOrderIdModel!!.custId)
            innerPayload.put("environment", "prod")
            innerPayload.put("action", "initiate")
            payload.put("requestId", requestId)
            payload.put("payload", innerPayload)
            payload.put("service", "in.juspay.hyperapi")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        HyperServices.preFetch(applicationContext, payload)
        // Events arrive through this callback; unknown event names are ignored, and a parse error
        // is logged without changing the screen.
        hyperInstance.initiate(payload, object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(data: JSONObject, handler: JuspayResponseHandler) {
                try {
                    val event = data.getString("event")
                    if (event != null) {
                        when (event) {
                            "initiate_result" -> {
                                // After initiate succeeds, three queries go out back to back on
                                // the same requestId: payment methods, installed UPI apps and the
                                // eligibility check. Their answers come back as separate
                                // process_result events, and the code does not assume any order
                                // among them.
                                Log.d("time initiate", System.currentTimeMillis().toString() + "")
                                data.optJSONObject("payload")
                                // The loader is shown again because the three queries follow; it
                                // is dismissed when the method list is rendered or an SDK
                                // hide_loader event arrives.
                                CustomProgressDialog.show(this@PaymentMethodActivity)
                                hyperInstance.process(getJsonForMethods())
                                hyperInstance.process(jsonForUpis)
                                hyperInstance.process(credEligibilityJson)
                            }
                            "hide_loader" -> CustomProgressDialog.dismiss()
                            "show_loader" -> CustomProgressDialog.show(this@PaymentMethodActivity)
                            "process_result" -> {
                                // The payload is passed on as a string and parsed again by action
                                // in handleProcessResult.
                                val payload = data.optString("payload")
                                handleProcessResult(payload)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Builds an eligibility request for the "cred" app with the order's clientAuthToken, adding
     * the user's primary number only when one is stored; a fresh object is built on each read.
     */
    private val credEligibilityJson: JSONObject
        get() {
            val payload: JSONObject
            val innerPayload: JSONObject
            val apps: JSONObject
            val mainPayload: JSONArray
            val mainJson = JSONObject()
            try {
                payload = JSONObject()
                innerPayload = JSONObject()
                apps = JSONObject()
                val checkArray = JSONArray(arrayOf("cred"))
                apps.put("checkType", checkArray)
                if (!CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber.isNullOrEmpty()) {
                    apps.put(
                        "mobile",
                        CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber
                    )
                }
                mainPayload = JSONArray()
                mainPayload.put(apps)
                innerPayload.put("apps", mainPayload)
                payload.put("action", "eligibility")
                payload.put("amount", mRechargeAmount.toString() + "")
                payload.put("clientAuthToken", mOrderIdModel!!.clientAuthToken)
                payload.put("data", innerPayload)
                mainJson.put("requestId", requestId)
                mainJson.put("payload", payload)
                mainJson.put("service", "in.juspay.hyperapi")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return mainJson
        }

    /**
     * Asks the SDK for installed UPI apps for this order rather than starting a payment; the reply
     * carries availableApps, which is how handleProcessResult tells it apart from a UPI payment
     * result.
     */
    private val jsonForUpis: JSONObject
        get() {
            val payload: JSONObject
            val mainJson = JSONObject()
            try {
                payload = JSONObject()
                payload.put("action", "upiTxn")
                payload.put("orderId", mOrderIdModel!!.orderId)
                payload.put("getAvailableApps", true)
                mainJson.put("requestId", requestId)
                mainJson.put("payload", payload)
                mainJson.put("service", "in.juspay.hyperapi")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return mainJson
        }

    /**
     * Routes each SDK result by its action field; other actions and unparsable JSON are logged and
     * dropped.
     */
    private fun handleProcessResult(response: String) {
        try {
            val json = JSONObject(response)
            val action = json.getString("action")
            when (action) {
                "getPaymentMethods" -> {
                    Log.d("time payload", System.currentTimeMillis().toString() + "")
                    CustomProgressDialog.dismiss()
                    // Arrival of the method list is the signal to enable the screen that onCreate
                    // disabled.
                    enableDisableView(findViewById(R.id.main_view), true)
                    val methodList = Gson().fromJson(response, PaymentMethodList::class.java)
                    handleListAndRender(methodList)
                }
                "nbTxn", "walletTxn", "cardTxn", "appPayTxn" -> {
                    // Every payment action shares one result handler keyed on status.
                    handlePaymentResponse(response)
                }
                "upiTxn" -> {
                    // upiTxn is both the app query and a UPI payment; only the query reply
                    // contains availableApps.
                    if (json.has("availableApps")) {
                        renderUpiApps(response)
                    } else {
                        handlePaymentResponse(response)
                    }
                }
                "eligibility" -> {
                    handleCredEligibility(response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads only the first app's first eligibility entry; if either is missing, the exception is
     * caught and showCred keeps its previous value.
     */
    private fun handleCredEligibility(response: String) {
        try {
            val obj = Gson().fromJson(response, CredEligibility::class.java)
            showCred = obj.apps[0].paymentMethodsEligibility[0].isEligible
            if (walletAdapter != null) walletAdapter!!.setCred(showCred)
            credModel = obj.apps[0].paymentMethodsEligibility[0].layout
            // handleCred runs here and in manageWalletWithCred because the eligibility reply and
            // the method list can arrive in either order; cl_cred appears only after both are in.
            handleCred()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows only apps whose name contains one of five substrings, matched case-insensitively; if
     * none match, the list is still made visible with zero rows. A null or empty reply, or a parse
     * error, hides the list.
     */
    private fun renderUpiApps(response: String) {
        try {
            val availableApps = Gson().fromJson(response, UpiMethodList::class.java)
            if (availableApps == null || availableApps.availableApps == null || availableApps.availableApps.isEmpty()) {
                findViewById<RecyclerView>(R.id.rv_upis).visibility = View.GONE
            } else {
                val validApps = availableApps.availableApps.filter { app ->
                    app.appName.lowercase(Locale.ROOT).contains("bhim") || app.appName
                        .lowercase(Locale.ROOT).contains("gpay") || app.appName
                        .lowercase(Locale.ROOT).contains("paytm") || app.appName
                        .lowercase(Locale.ROOT).contains("airtel") || app.appName
                        .lowercase(Locale.ROOT).contains("phonepe")
                }
                findViewById<RecyclerView>(R.id.rv_upis).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_upis).adapter = UpiListAdapter(
                    this,
                    validApps,
                    this
                )
            }
        } catch (e: Exception) {
            findViewById<RecyclerView>(R.id.rv_upis).visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Requests the payment methods available to this order; the reply is rendered by
     * handleListAndRender.
     */
    private fun getJsonForMethods(): JSONObject {
        val payload: JSONObject
        val mainJson = JSONObject()
        try {
            payload = JSONObject()
            payload.put("action", "getPaymentMethods")
            mainJson.put("requestId", requestId)
            mainJson.put("payload", payload)
            mainJson.put("service", "in.juspay.hyperapi")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return mainJson
    }

    /**
     * Only the status CHARGED counts as success and closes the screen with RESULT_OK; any other
     * status, or a reply without status or action, shows a failure dialog that closes the screen.
     * The raw status string is shown in a toast first.
     */
    private fun handlePaymentResponse(details: String) {
        try {
            val json = JSONObject(details)
            val status = json.getString("status")
            val action = json.getString("action")
            Toast.makeText(this, status, Toast.LENGTH_LONG).show()
            if (status == "CHARGED") {
                UserExperiorEventHandler.walletRecharge(action, true)
                goToLastScreen(false)
            } else {
                UserExperiorEventHandler.walletRecharge(action, false)
                showFailedWithBack("Payment failed, please try again later")
            }
            UserExperiorEventHandler.endTimerOnApiCall("JUSPAY orderID")
        } catch (e: Exception) {
            e.printStackTrace()
            showFailedWithBack("Payment failed, please try again later")
        }
    }

    /**
     * Unlike showFailedWithBack, this dialog leaves the screen open; it is used after a failed
     * card delete, and the failure is also sent to three analytics SDKs.
     */
    private fun showFailed() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        builder.setMessage("Transaction Failed, Please try later")
        builder.setPositiveButton("Ok", null)
        builder.setCancelable(false)
        builder.create().show()
        try {
            Singular.event("Payment Fail")
            FirebaseAnalytics.getInstance(this).logEvent("Payment_Fail", null)
            AppsFlyerLib.getInstance().logEvent(this, "Payment Fail", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handlePaytmInApp() {
        val payload: JSONObject
        try {
            payload = JSONObject()
            val endUrls =
                arrayOf(
                    "https://api.dairy.example/api/jpay/return.*",
                    "cdredirect",
                    "https:\\/\\/shop\\.merchant\\.com\\/payments\\/handleResponse.*"
                )
            payload.put("action", "walletTxn")
            payload.put("orderId", mOrderIdModel!!.orderId)
            payload.put("paymentMethod", "PAYTM")
            payload.put("sdkPresent", "ANDROID_PAYTM")
            payload.put("endUrls", JSONArray(endUrls))
            payload.put("clientAuthToken", mOrderIdModel!!.clientAuthToken)
            payload.put("showLoader", true)
            val mainJson = JSONObject()
            mainJson.put("requestId", requestId)
            mainJson.put("payload", payload)
            mainJson.put("service", "in.juspay.hyperapi")
            hyperInstance.process(mainJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Both success and pay-later return RESULT_OK; the caller tells them apart by the isPayLater
     * extra, and only real payments are tracked as a success.
     */
    private fun goToLastScreen(isPayLater: Boolean) {
        if (!isPayLater) trackMoEngageSuccess()
        val intent = Intent()
        intent.putExtra("isPayLater", isPayLater)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * Pays with a saved card by its token plus the CVV typed in CardsAdapter; the result arrives
     * as a cardTxn process_result.
     */
    private fun startSavedCardHyper(cardModel: CardModel, cvv: String) {
        trackMoEngagePaymentMode("Card")
        val payload: JSONObject
        try {
            payload = JSONObject()
            val endUrls = arrayOf("https://api.dairy.example/api/jpay/return.*", "cdredirect")
            payload.put("action", "cardTxn")
            payload.put("orderId", mOrderIdModel!!.orderId)
            payload.put("endUrls", JSONArray(endUrls))
            payload.put("cardToken", cardModel.cardToken)
            payload.put("cardSecurityCode", cvv)
            val mainJson = JSONObject()
            mainJson.put("requestId", requestId)
            mainJson.put("payload", payload)
            mainJson.put("service", "in.juspay.hyperapi")
            hyperInstance.process(mainJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the full card details from NewCardActivity along with its saveToLocker choice; the
     * result takes the same cardTxn path as a saved card.
     */
    private fun startNewCardHyper(cardModel: NewCardModel) {
        trackMoEngagePaymentMode("Card")
        val payload: JSONObject
        try {
            payload = JSONObject()
            val endUrls = arrayOf("https://api.dairy.example/api/jpay/return.*", "cdredirect")
            payload.put("action", "cardTxn")
            payload.put("orderId", mOrderIdModel!!.orderId)
            payload.put("endUrls", JSONArray(endUrls))
            payload.put("cardNumber", cardModel.cardNumber)
            payload.put("cardExpMonth", cardModel.expiryMonth)
            payload.put("cardExpYear", cardModel.expiryYear)
            payload.put("cardSecurityCode", cardModel.cvv)
            payload.put("saveToLocker", cardModel.toSave)
            val mainJson = JSONObject()
            mainJson.put("requestId", requestId)
            mainJson.put("payload", payload)
            mainJson.put("service", "in.juspay.hyperapi")
            hyperInstance.process(mainJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The method code (for example NB_SBI from the shortcuts) is passed straight through as
     * paymentMethod; the result arrives as nbTxn.
     */
    private fun startNetBankingHyper(model: PaymentMethodModel) {
        trackMoEngagePaymentMode("Net Banking")
        val payload: JSONObject
        try {
            payload = JSONObject()
            val endUrls = arrayOf("https://api.dairy.example/api/jpay/return.*", "cdredirect")
            payload.put("action", "nbTxn")
            payload.put("orderId", mOrderIdModel!!.orderId)
            payload.put("paymentMethod", model.paymentMethod)
            payload.put("endUrls", JSONArray(endUrls))
            val mainJson = JSONObject()
            mainJson.put("requestId", requestId)
            mainJson.put("payload", payload)
            mainJson.put("service", "in.juspay.hyperapi")
            hyperInstance.process(mainJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Any method named "cred", in any letter case, is diverted to the app-pay flow, which does
     * nothing unless eligibility was confirmed.
     */
    private fun startWalletHyper(model: PaymentMethodModel) {
        trackMoEngagePaymentMode("Wallet")
        if (model.paymentMethod.equals("cred", ignoreCase = true)) {
            startCredHyper()
            return
        }
        val payload: JSONObject
        try {
            payload = JSONObject()
            val endUrls = arrayOf("https://api.dairy.example/api/jpay/return.*", "cdredirect")
            payload.put("action", "walletTxn")
            payload.put("orderId", mOrderIdModel!!.orderId)
            payload.put("paymentMethod", model.paymentMethod)
            payload.put("endUrls", JSONArray(endUrls))
            val mainJson = JSONObject()
            mainJson.put("requestId", requestId)
            mainJson.put("payload", payload)
            mainJson.put("service", "in.juspay.hyperapi")
            hyperInstance.process(mainJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Collect request on the VPA typed by the user; unlike onUpiClick, it tells the SDK that no
     * UPI app is used.
     */
    private fun startUpiHyper() {
        val upiId = findViewById<EditText>(R.id.et_upi).text.toString()
        trackMoEngagePaymentMode("UPI")
        val payload: JSONObject
        try {
            payload = JSONObject()
            val endUrls = arrayOf("https://api.dairy.example/api/jpay/return.*", "cdredirect")
            payload.put("action", "upiTxn")
            payload.put("orderId", mOrderIdModel!!.orderId)
            payload.put("custVpa", upiId)
            payload.put("upiSdkPresent", false)
            payload.put("endUrls", JSONArray(endUrls))
            val mainJson = JSONObject()
            mainJson.put("requestId", requestId)
            mainJson.put("payload", payload)
            mainJson.put("service", "in.juspay.hyperapi")
            hyperInstance.process(mainJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns silently unless the eligibility check said yes; the mobile number is included only
     * when one is stored, and the result arrives as appPayTxn.
     */
    private fun startCredHyper() {
        if (!showCred) return
        trackMoEngagePaymentMode("CRED")
        val payload: JSONObject
        try {
            payload = JSONObject()
            val endUrls = arrayOf("https://api.dairy.example/api/jpay/return.*", "cdredirect")
            payload.put("action", "appPayTxn")
            payload.put("orderId", mOrderIdModel!!.orderId)
            payload.put("paymentMethod", "CRED")
            payload.put("application", "CRED")
            if (!CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber.isNullOrEmpty()) payload.put(
                "walletMobileNumber",
                CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber
            )
            payload.put("endUrls", JSONArray(endUrls))
            payload.put("clientAuthToken", mOrderIdModel!!.clientAuthToken)
            val mainJson = JSONObject()
            mainJson.put("requestId", requestId)
            mainJson.put("payload", payload)
            mainJson.put("service", "in.juspay.hyperapi")
            hyperInstance.process(mainJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Intent payment through the app the user tapped; app is the package name passed in by
     * UpiListAdapter.
     */
    override fun onUpiClick(app: String) {
        trackMoEngagePaymentMode("UPI")
        val payload: JSONObject
        try {
            payload = JSONObject()
            val endUrls = arrayOf("https://api.dairy.example/api/jpay/return.*", "cdredirect")
            payload.put("action", "upiTxn")
            payload.put("orderId", mOrderIdModel!!.orderId)
            payload.put("payWithApp", app)
            payload.put("upiSdkPresent", true)
            payload.put("showLoader", false)
            payload.put("displayNote", "Dairy Shop")
            payload.put("endUrls", JSONArray(endUrls))
            val mainJson = JSONObject()
            mainJson.put("requestId", requestId)
            mainJson.put("payload", payload)
            mainJson.put("service", "in.juspay.hyperapi")
            hyperInstance.process(mainJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same request as startWalletHyper, reached from a WalletListAdapter row.
     */
    override fun onWalletClick(model: PaymentMethodModel) {
        trackMoEngagePaymentMode("Wallet")
        if (model.paymentMethod.equals("cred", ignoreCase = true)) {
            startCredHyper()
            return
        }
        val payload: JSONObject
        try {
            payload = JSONObject()
            val endUrls = arrayOf("https://api.dairy.example/api/jpay/return.*", "cdredirect")
            payload.put("action", "walletTxn")
            payload.put("orderId", mOrderIdModel!!.orderId)
            payload.put("paymentMethod", model.paymentMethod)
            payload.put("endUrls", JSONArray(endUrls))
            val mainJson = JSONObject()
            mainJson.put("requestId", requestId)
            mainJson.put("payload", payload)
            mainJson.put("service", "in.juspay.hyperapi")
            hyperInstance.process(mainJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the list for the click handlers, splits it into NB and WALLET types, sets up the
     * wallet section and bank shortcuts, and dismisses the loader; an empty list or any exception
     * shows the closing failure dialog.
     */
    private fun handleListAndRender(methodList: PaymentMethodList) {
        try {
            if (methodList.paymentMethods.isNotEmpty()) {
                paymentMethodList = methodList
                val tempNbList = methodList.paymentMethods.filter {
                    it.paymentMethodType == "NB"
                }
                val tempWalletList = methodList.paymentMethods.filter {
                    it.paymentMethodType == "WALLET"
                }

                if (tempWalletList.isNotEmpty()) {
                    manageWalletWithCred(tempWalletList)
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_wallets).visibility = View.GONE
                }
                // Each shortcut is visible only when its exact code is in the NB list, which keeps
                // model[0] in the click handlers from running on an empty list.
                findViewById<LinearLayout>(R.id.view_axis).visibility =
                    if (tempNbList.any { it.paymentMethod == "NB_AXIS" }) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.view_hdfc).visibility =
                    if (tempNbList.any { it.paymentMethod == "NB_HDFC" }) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.view_icici).visibility =
                    if (tempNbList.any { it.paymentMethod == "NB_ICICI" }) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.view_sbi).visibility =
                    if (tempNbList.any { it.paymentMethod == "NB_SBI" }) View.VISIBLE else View.GONE
                // The "+N" label counts NB methods other than the four shortcuts: ten NB methods
                // including NB_SBI and NB_HDFC give "+8".
                val tempList = tempNbList.filter { it.paymentMethod != "NB_AXIS" }
                    .filter { it.paymentMethod != "NB_HDFC" }
                    .filter { it.paymentMethod != "NB_ICICI" }
                    .filter { it.paymentMethod != "NB_SBI" }
                findViewById<TextView>(R.id.tv_nb_other).text = "+" + tempList.size

                CustomProgressDialog.dismiss()
            } else {
                CustomProgressDialog.dismiss()
                showFailedWithBack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CustomProgressDialog.dismiss()
            showFailedWithBack()
        }
    }

    /**
     * Keeps the first method whose name contains "cred" in credWalletModel and shows all other
     * wallets as rows; if none contains it, every wallet is listed. The adapter gets the current
     * showCred, which handleCredEligibility updates if it arrives later.
     */
    private fun manageWalletWithCred(tempWalletList: List<PaymentMethodModel>) {
        val validList: MutableList<PaymentMethodModel> = ArrayList()
        try {
            val credList = tempWalletList.filter { model ->
                model.paymentMethod!!.lowercase(Locale.getDefault()).contains("cred")
            }
            if (credList.isEmpty()) {
                validList.addAll(tempWalletList)
            } else {
                credWalletModel = credList[0]
                handleCred()

                for (model in tempWalletList) {
                    if (!model.paymentMethod!!.lowercase(Locale.getDefault()).contains("cred"))
                        validList.add(model)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // A null paymentMethod throws and lands here; partial results are cleared and every
            // wallet is listed.
            validList.clear()
            validList.addAll(tempWalletList)
        }
        findViewById<ConstraintLayout>(R.id.cl_wallets).visibility = View.VISIBLE
        walletAdapter = WalletListAdapter(showCred, validList, this)
        findViewById<RecyclerView>(R.id.rv_wallets).adapter = walletAdapter
    }

    /**
     * Shows cl_cred only when both the eligibility flag and a "cred" wallet method are present,
     * with the offer text from the eligibility layout when there is one.
     */
    private fun handleCred() {
        if (!showCred || credWalletModel == null) {
            findViewById<ConstraintLayout>(R.id.cl_cred).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_cred).visibility = View.VISIBLE
            if (credModel != null) findViewById<TextView>(R.id.tv_offer_cred).text =
                credModel!!.subText
        }
    }

    /**
     * Called from CardsAdapter's Pay button, which is enabled only once the CVV has at least three
     * characters.
     */
    override fun onCardPay(cardModel: CardModel, cvv: String) {
        startSavedCardHyper(cardModel, cvv)
    }

    /**
     * The button labeled "Yes" is set as the negative button and is the only one that deletes;
     * "No" just closes the dialog.
     */
    override fun onCardDelete(cardModel: CardModel) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Delete Card")
        builder.setMessage("Are you sure you want to delete this card?")
        builder.setPositiveButton(
            "No", null
        )
        builder.setNegativeButton("Yes") { _, _ -> deleteCard(cardModel) }
        builder.create().show()
    }

    /**
     * Asks the backend to delete the card by token; any HTTP response, error codes included,
     * recreates the activity so a new order and card list are fetched, while a network failure
     * only shows a dialog.
     */
    private fun deleteCard(cardModel: CardModel) {
        CustomProgressDialog.show(this)
        val deleteCardModel = DeleteCardModel(cardModel.cardToken)
        val ai = ApiClient.getClient().create(ApiInterface::class.java)
        UserExperiorEventHandler.startTimerOnApiCall("Delete Card")
        val call = ai.deleteCard(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            deleteCardModel
        )
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                CustomProgressDialog.dismiss()
                UserExperiorEventHandler.endTimerOnApiCall("Delete Card")
                recreate()
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                UserExperiorEventHandler.endTimerOnApiCall("Delete Card")
                showFailed()
            }
        })
    }

    /**
     * Non-cancelable error dialog whose Ok closes the screen; it is used for order, method-list
     * and payment failures.
     */
    private fun showFailedWithBack(msg: String? = "Something went wrong, Please try later") {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        builder.setCancelable(false)
        builder.setMessage(msg)
        builder.setPositiveButton("Ok") { _, _ -> this@PaymentMethodActivity.finish() }
        builder.create().show()
    }

    /**
     * The SDK gets the back press first; if hyperInstance was never initialized, the access throws
     * and the default back behavior runs.
     */
    override fun onBackPressed() {
        try {
            if (!hyperInstance.onBackPressed()) super.onBackPressed()
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }

    /**
     * Sends the chosen mode with city and amount to MoEngage before each payment request; errors
     * are only logged.
     */
    private fun trackMoEngagePaymentMode(paymentMode: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Payment Mode", paymentMode)
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Amount", mRechargeAmount)
            MoEHelper.getInstance(this).trackEvent("Wallet - Mode Of Payment", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fires success events to Firebase, Singular, MoEngage, AppsFlyer and EventHandler; an
     * exception in one skips the later ones but does not stop the screen from closing.
     */
    private fun trackMoEngageSuccess() {
        try {
            trackFirebase()
            Singular.event("Payment Success")
            FirebaseAnalytics.getInstance(this).logEvent("Payment_Success", null)
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Amount", mRechargeAmount)
            MoEHelper.getInstance(this).trackEvent("Wallet - Recharge Successful", properties)
            AppsFlyerLib.getInstance().logEvent(this, "Payment Success", null)
            EventHandler.walletRecharge(this, mRechargeAmount)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun trackFirebase() {
        try {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val cal = Calendar.getInstance()
            // The date is the device's current local date, formatted day-month-year with English
            // digits.
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val date = sdf.format(cal.time)
            val bundle = Bundle()
            bundle.putString("Amount", mRechargeAmount.toString())
            bundle.putString("Date", date)
            mFirebaseAnalytics.logEvent("Recharge_Success", bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
