/*
 * Shows a trial order's full and offer prices and lets the user either place the order at once
 * (pay later) or first go through NewRechargeActivity and place it only when that returns
 * RESULT_OK (pay now). Both paths end in placeTrialOrder, which keeps the items with a positive
 * quantity, turns them into request models and hands them to AddTrialWebTask. The task posts them
 * as JSON off the main thread and reports back through WebTaskListener. On success the
 * order-confirmed screen opens; on error an alert appears and isAdding is cleared. Analytics
 * events are sent for each button tap and for a completed order, and any failure in that tracking
 * is only printed.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import android.content.Intent
import android.graphics.Paint
import android.os.AsyncTask
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.new_models.TrialIntentModel
import app.velronia.`in`.countrydelight.new_home.new_models.TrialRequestModel
import app.velronia.`in`.countrydelight.new_home.new_models.TrialSubsModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Request code passed to startActivityForResult and matched in onActivityResult; only a result
 * under this code can lead to an order.
 */
const val GO_FOR_PAYMENT = 101

class PaymentActivity : AppCompatActivity() {
    /**
     * Set from the "data" extra in onCreate; later methods dereference it with !!, so they rely on
     * getIntentDataAndSetToUI having run first.
     */
    private var intentData: TrialIntentModel? = null
    /**
     * Stops the pay-later button from sending a second order while one is pending; it is set
     * before the request and reset only in onError, so after a success it stays true.
     */
    private var isAdding: Boolean = false
    /**
     * Points at the same list object as intentData.itemList after each placeTrialOrder call;
     * assignment shares the reference rather than copying.
     */
    private var tempSubs: ArrayList<TrialSubsModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        // Must run before either click listener can fire, since both order paths read intentData.
        getIntentDataAndSetToUI()
        // Pay later: the tap is tracked every time, but an order is sent only when none is already
        // pending.
        findViewById<View>(R.id.view1).setOnClickListener {
            trackMoEngagePayLater()
            if (!isAdding) {
                isAdding = true
                placeTrialOrder(false)
            }
        }
        // Pay now: the order is placed later, in onActivityResult, once the recharge screen
        // reports RESULT_OK.
        findViewById<View>(R.id.view2).setOnClickListener {
            trackMoEngagePayNow()
            startActivityForResult(
                Intent(this, NewRechargeActivity::class.java),
                GO_FOR_PAYMENT
            )
        }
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
     * Any result other than RESULT_OK, such as a cancelled recharge, leaves the screen as it is
     * and places no order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GO_FOR_PAYMENT -> {
                if (resultCode == RESULT_OK) {
                    placeTrialOrder(true)
                }
            }
        }
    }

    private fun getIntentDataAndSetToUI() {
        // A missing "data" extra, or one of another type, makes this cast throw, so the launching
        // screen must put a TrialIntentModel under that key.
        intentData = intent.getSerializableExtra("data") as TrialIntentModel
        val tvTotal = findViewById<TextView>(R.id.tv_total)
        tvTotal.text = getString(R.string.rs, intentData!!.totalPrice.toString())
        // the full price is shown struck through next to the offer price
        tvTotal.paintFlags = tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        findViewById<TextView>(R.id.tv_offer_price).text =
            getString(R.string.rs, intentData!!.offerPrice.toString())
    }

    /**
     * Builds one dialog with a fixed title and an Ok button that only dismisses it; the message
     * text comes from the listener's onError.
     */
    private fun showAlert(message: String) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("Some error occurred")
        dialog.setMessage(message)
        dialog.setPositiveButton(
            "Ok",
            null
        )
        dialog.create().show()
    }

    /**
     * Keeps only items with quantity above zero, so quantities 2, 0 and 1 give a two-entry order
     * list. isPayNow changes nothing in the request and only picks the label of the order-complete
     * analytics event.
     */
    private fun placeTrialOrder(isPayNow: Boolean) {
        CustomProgressDialog.show(this)
        tempSubs = intentData!!.itemList
        val orderList = ArrayList<TrialRequestModel>()
        tempSubs.forEach {
            if (it.quantity > 0)
                orderList.add(it.getRequestModel())
        }
        // AsyncTask calls onPreExecute and onPostExecute on the main thread, so these callbacks
        // can touch views and start activities.
        AddTrialWebTask(orderList, object : WebTaskListener {
            override fun onSuccess(status: Int, result: String?) {
                CustomProgressDialog.dismiss()
                // Sends analytics, then opens the confirmation screen with fixed status and
                // description texts; this activity is not finished here.
                trackMoEngageOrderComplete(isPayNow)
                val intent = Intent(
                    this@PaymentActivity,
                    OrderConfirmedActivity::class.java
                )
                intent.putExtra(
                    "status", "Your order is confirmed"
                )
                intent.putExtra(
                    "description",
                    "We look forward to serving you soon."
                )
                startActivity(
                    intent
                )
            }

            override fun onError(message: String?) {
                CustomProgressDialog.dismiss()
                // Every onError call in AddTrialWebTask passes a literal string, so the !! holds
                // for that caller. Clearing isAdding afterwards lets the user tap pay later again.
                showAlert(message!!)
                isAdding = false
            }

            override fun onStart() {
                CustomProgressDialog.show(this@PaymentActivity)
            }
        }).execute()
    }

    /**
     * Returns null if URL parsing or opening the connection throws; if a later step throws, the
     * partly configured connection is still returned. The returned connection is not yet
     * connected.
     */
    fun getRequestForApi(stUrl: String, httpMethod: String?): HttpURLConnection? {
        var url: URL
        var connection: HttpURLConnection? = null
        try {
            url = URL(stUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = httpMethod
            connection.setRequestProperty(
                "Content-Type",
                "application/json"
            )
            val appSettings: AppSettings =
                CountryDelightApplication.getAppInstance().appSettings

            // add request header
            val authorization: String = appSettings.getTokenValue()
            // The Authorization header is added only when the stored token is non-empty.
            if (authorization.isNotEmpty())
                connection.setRequestProperty(
                    "Authorization",
                    appSettings.getTokenValue()
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return connection
    }

    /**
     * Any exception from the analytics call is printed and swallowed, so the tap still goes on to
     * start the recharge screen.
     */
    private fun trackMoEngagePayNow() {
        try {
            val properties = Properties()
            properties.addAttribute("Click Status", true)
            MoEHelper.getInstance(this).trackEvent("Trial - Select Pay Now", properties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun trackMoEngagePayLater() {
        try {
            val properties = Properties()
            properties.addAttribute("Click Status", true)
            MoEHelper.getInstance(this).trackEvent("Trial - Select Pay Later", properties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun trackMoEngageOrderComplete(payNow: Boolean) {
        try {
            val properties = Properties()
            if (payNow)
                properties.addAttribute("Pay Method", "Pay Now")
            else
                properties.addAttribute("Pay Method", "Pay Later")
            // The first item alone decides the End Date label: a non-empty endDate picks one text
            // and an empty one the other. An empty itemList throws here, and the catch below drops
            // the whole event.
            if (intentData!!.itemList[0].endDate.isNotEmpty()) {
                properties.addAttribute("End Date", "End after 5 dys")
            } else {
                properties.addAttribute("End Date", "Continue after 5 dys")
            }
            properties.addAttribute("Start Date", intentData!!.itemList[0].startDate)

            val id = JSONArray()
            val name = JSONArray()
            val quantity = JSONArray()
            // Fills three parallel arrays in list order, one entry per item with positive
            // quantity, so index i of id, name and quantity describes the same product.
            intentData!!.itemList.filter {
                it.quantity > 0
            }.forEach {
                id.put(it.product.id)
                name.put(it.product.name)
                quantity.put(it.quantity)
            }
            properties.addAttribute("Products ID", id)
            properties.addAttribute("Products Name", name)
            properties.addAttribute("Products Quantity", quantity)
            MoEHelper.getInstance(this).trackEvent("Trial - Order Placed Final", properties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onPreExecute calls onStart, doInBackground posts the order and records the status, and
     * onPostExecute turns the status and body into either onSuccess or onError.
     */
    class AddTrialWebTask constructor(
        var orderList: ArrayList<TrialRequestModel>,
        private val webTaskListener: WebTaskListener
    ) : AsyncTask<Void, Void, String>() {
        var error: String = ""
        /**
         * Stays 0 if the request throws before a status is read, which onPostExecute treats as
         * failure.
         */
        var responseCode: Int = 0

        override fun onPreExecute() {
            super.onPreExecute()
            webTaskListener.onStart()
        }

        override fun doInBackground(vararg voids: Void): String {
            try {
                val url =
                    URL("https://api.milkshop.example/api/master/subscription/trial/add")
                val urlConnection: HttpURLConnection?

                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.setRequestProperty(
                    "Authorization",
                    CountryDelightApplication.getAppInstance().appSettings.tokenValue
                )

                val cartObject = JSONObject()
                val jsonArray = JSONArray()

                // Applies the positive-quantity filter again, so the request skips such items even
                // if the list passed in was not filtered.
                orderList.forEach {
                    if (it.quantity > 0) {
                        val orderObject = JSONObject()
                        // Produces a body shaped like
                        // {"subscription_info":[{"product":…,"quantity":2,"start_date":…,…}]}.
                        orderObject.put("product", it.product)
                        orderObject.put("quantity", it.quantity)
                        orderObject.put("start_date", it.start_date)
                        orderObject.put("end_date", it.end_date)
                        orderObject.put("subscription_type", it.subscription_type)
                        orderObject.put("time_slot", it.time_slot)
                        jsonArray.put(orderObject)
                    }
                }
                cartObject.put("subscription_info", jsonArray)
                // Output must be enabled before connect(). With no method set, HttpURLConnection
                // sends a request that has a body as POST.
                urlConnection.doOutput = true
                // Kotlin's toByteArray encodes as UTF-8 by default.
                val data = cartObject.toString().toByteArray()
                urlConnection.connect()
                val wr = DataOutputStream(urlConnection.outputStream)
                wr.write(data)
                wr.flush()
                wr.close()
                // Reading the status completes the exchange. Only exactly 200 counts as success;
                // any other code, 2xx included, takes the error path.
                responseCode = urlConnection.responseCode
                if (responseCode == 200) {
                    return getResponse(urlConnection.inputStream)
                } else {
                    // errorStream can be null when the server sends no body, and let skips that
                    // case.
                    urlConnection.errorStream?.let { error = getResponse(it) }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Every failure path ends here with an empty string, which onPostExecute treats as
            // failure.
            return ""
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            // Needs status 200, a non-empty body, and JSON whose "error" is false. {"error":false}
            // gives onSuccess(200, ""). {"error":true} gives onError, and so does a body with no
            // "error" key, because getBoolean throws JSONException.
            if (responseCode == 200 && result.isNotEmpty()) {
                try {
                    val resultObject = JSONObject(result)
                    if (!resultObject.getBoolean("error")) {
                        webTaskListener.onSuccess(
                            200,
                            ""
                        )
                    } else {
                        webTaskListener.onError("Something went wrong, Please try again later")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    webTaskListener.onError("Something went wrong, Please try again later")
                }
            } else {
                webTaskListener.onError("Something went wrong. Please check your internet connection and try again.")
            }
        }

        /**
         * Reads line by line, printing each line and joining them with no separators. On a read
         * error it returns whatever was read so far and still closes the reader.
         */
        private fun getResponse(`is`: InputStream): String {
            var json = ""
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(InputStreamReader(`is`))
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    println(line)
                    json += line
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return json
        }

    }

    /**
     * onStart comes first, before the background work, then either onError or onSuccess once the
     * task finishes.
     */
    interface WebTaskListener {
        fun onError(message: String?)
        fun onStart()
        fun onSuccess(status: Int, result: String?)
    }

}
