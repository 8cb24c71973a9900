/*
 * Requests an order id for a fixed amount from the API as soon as the screen opens, and shows a
 * progress dialog while the request is in flight. The request runs through Retrofit's asynchronous
 * callback. A reply that carries both an order id and a merchant id is handed to
 * proceedWithPayment. A network failure, an empty body, a missing field or an exception thrown
 * along that path instead reveals the failure layout through showError. showSuccess returns
 * RESULT_OK with a "result" extra to the caller and closes the screen.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.juspayModel.OrderIdModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val CHARGED = "CHARGED"
const val PAYMENT_NOTIFY_URL = "https:\\/\\/api\\.shop\\.example\\/api\\/jpay\\/return.*"

class NewRechargeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_recharge)
        getOrderId()
        findViewById<ConstraintLayout>(R.id.cl_failure).visibility = View.GONE
    }

    private fun getOrderId() {
        CustomProgressDialog.show(this)

        val map = HashMap<String, String>()
        // The amount is sent as the string "10" under the key "amount" in the request map.
        map["amount"] = "10"

        // The auth token comes from the app settings, and enqueue returns immediately, so the
        // reply is handled later in one of the two callbacks.
        ApiClient.getClient().create(ApiInterface::class.java)
            .getOrderId(CountryDelightApplication.getAppInstance().appSettings.tokenValue, map)
            .enqueue(object : Callback<OrderIdModel?> {
                // A transport or conversion failure closes the dialog and shows the failure
                // layout.
                override fun onFailure(call: Call<OrderIdModel?>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    showError(true)
                }

                override fun onResponse(
                    call: Call<OrderIdModel?>,
                    response: Response<OrderIdModel?>
                ) {
                    // The dialog is dismissed before the body is inspected, so it closes on every
                    // reply path.
                    CustomProgressDialog.dismiss()
                    val body = response.body()
                    try {
                        // Retrofit gives a null body for non-2xx replies, so HTTP errors fall into
                        // the else branch along with replies missing either id.
                        if (body != null && body.orderId != null && body.merchantId != null) {
                            proceedWithPayment(body)
                        } else {
                            showError(true)
                        }
                    } catch (e: Exception) {
                        // This also catches anything thrown from proceedWithPayment, which then
                        // ends in the failure layout.
                        e.printStackTrace()
                        showError(true)
                    }
                }
            })
    }

    private fun proceedWithPayment(orderIdModel: OrderIdModel) {
    }

    private fun showSuccess() {
        val intent = Intent()
        intent.putExtra("result", "result")
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showError(retry: Boolean) {
        findViewById<ConstraintLayout>(R.id.cl_failure).visibility = View.VISIBLE
    }
}
