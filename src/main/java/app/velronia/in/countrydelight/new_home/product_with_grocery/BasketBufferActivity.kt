/*
 * Acts as a loading step. It fetches the product catalogue with the stored token and picks the
 * division whose name contains the requested name. It then opens BasketLandingActivity for that
 * division and closes itself. The division name comes from the launching intent and is read again
 * on each resume. Any failure, whether from the network or from handling the reply, ends in the
 * same error dialog.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.products.baskets.BasketLandingActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BasketBufferActivity : AppCompatActivity() {

    private var mainModel: GreatBackend? = null
    var divName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_buffer)
    }

    /**
     * Runs on every resume; once the landing screen is open this screen closes, so back from it
     * does not come here again.
     */
    override fun onResume() {
        super.onResume()
        try {
            // A missing extra throws here and is swallowed, leaving divName unchanged, so an empty
            // value falls through to the default chosen in handleProducts.
            divName = intent.getStringExtra("divName")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getProducts()
    }

    private fun getProducts() {
        CustomProgressDialog.show(this@BasketBufferActivity)
        ApiClient.getClient().create(ApiInterface::class.java)
            .getProducts(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
            .enqueue(object : Callback<GreatBackend> {
                override fun onResponse(call: Call<GreatBackend>, response: Response<GreatBackend>) {
                    // The progress dialog is dismissed on both the success and failure paths
                    // before any result or error is shown.
                    CustomProgressDialog.dismiss()
                    handleProducts(response)
                }

                override fun onFailure(call: Call<GreatBackend>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    showError()
                }

            })
    }

    private fun showError() {
        AlertDialog.Builder(this@BasketBufferActivity).apply {
            setMessage("Something went wrong, Please try again later")
            setPositiveButton("Ok", null)
        }.create().show()
    }

    private fun handleProducts(response: Response<GreatBackend>) {
        try {
            if (divName.isEmpty()) {
                divName = "Fruits and Vegetables"
            }
            mainModel = response.body()!!
            val list = mainModel!!.divisions.filter {
                // Matching is by substring, so several divisions can match, and only the first one
                // in response order is used.
                it.name.contains(divName)
            }
            // An empty match list makes this throw, as does a null body above; both are caught
            // below and shown as the error dialog instead of opening the landing screen.
            val model = list[0]
            val intent = Intent(this, BasketLandingActivity::class.java)
            intent.putExtra("id", list[0].id)
            intent.putExtra("divModel", model as Serializable)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            showError()
        }

    }

}
