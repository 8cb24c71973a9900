/*
 * Loads the user's saved baskets and, unless a division arrives in the intent, the product
 * catalogue, then opens BasketMainActivity once both are known. getBaskets and getProducts run as
 * parallel Retrofit calls. Each completion path sets its slot in bothDone and calls redirect,
 * which acts only when both slots are true. The categoryId string extra selects the division whose
 * category_ids contain it and is passed on as the starting tab. A failed basket request still
 * counts as done with empty lists, but a failed product lookup only dismisses the progress dialog,
 * so no navigation happens.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BasketLandingActivity : AppCompatActivity() {
    private var categoryId: Int = -1
    var divModel: DivisionModel? = null
    private var upcomingList: MutableList<BasketOrderModel> = mutableListOf()
    private var pastList: MutableList<BasketOrderModel> = mutableListOf()
    /**
     * Slot 0 becomes true when the basket request has finished, whether it succeeded or failed.
     * Slot 1 becomes true once divModel is known.
     */
    private lateinit var bothDone: Array<Boolean>

    init {
        bothDone = arrayOf(false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_landing)

        getBaskets()
        if(intent.hasExtra("categoryId")) {
            try {
                val catId = intent.getStringExtra("categoryId")!!
                // An empty string keeps the default -1. A non-numeric value throws
                // NumberFormatException, which the catch absorbs, so -1 is kept there too.
                if (catId.length != 0) {
                    categoryId = catId.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if(intent.hasExtra("divModel")) {
            // A division handed in through the intent makes the product request unnecessary, so
            // redirect waits only on the baskets.
            bothDone[1] = true
            divModel = intent.getSerializableExtra("divModel") as DivisionModel
        } else {
            // A second progress dialog show, after the one made in getBaskets.
            getProducts()
        }
    }

    private fun getProducts() {
        CustomProgressDialog.show(this@BasketLandingActivity)
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        val token = CountryDelightApplication.getAppInstance().appSettings.getTokenValue()
        api.getProducts(token).enqueue(object : Callback<GreatBackend> {
            override fun onResponse(call: Call<GreatBackend>?, response: Response<GreatBackend>?) {
                handleProducts(response)
            }

            override fun onFailure(call: Call<GreatBackend>?, t: Throwable?) {
                showError()
            }
        })
    }

    private fun handleProducts(response: Response<GreatBackend>?) {
        try {
            val greatBackend = response!!.body()
            if(greatBackend != null) {
                // Keeps only divisions that list the requested category; for example, categoryId 5
                // picks the first division whose category_ids include 5.
                val divisionModels = greatBackend.divisions.filter { it.category_ids.contains(categoryId) }
                // With no match, bothDone[1] stays false and redirect can never pass its check, so
                // the user stays on this screen.
                if(divisionModels.isEmpty()) {
                    showError()
                } else {
                    divModel = divisionModels[0]
                    bothDone[1] = true
                    redirect()
                }
            } else {
                showError()
            }

        }catch (e: Exception) {
            e.printStackTrace()
            showError()
        }
    }

    /**
     * Hides the progress dialog only; no message is shown and bothDone is left unchanged.
     */
    private fun showError() {
        CustomProgressDialog.dismiss()
    }

    private fun getBaskets() {
        CustomProgressDialog.show(this@BasketLandingActivity)
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        val token = CountryDelightApplication.getAppInstance().appSettings.getTokenValue()
        api.getBaskets(token).enqueue(object : Callback<BasketsResponseModel>{
            override fun onResponse(call: Call<BasketsResponseModel>?, response: Response<BasketsResponseModel>?) {
                handleBaskets(response)
            }

            override fun onFailure(call: Call<BasketsResponseModel>?, t: Throwable?) {
                // A network failure still counts as finished, so the main screen can open with
                // empty upcoming and past lists.
                bothDone[0] = true
                redirect()
            }

        })
    }

    private fun handleBaskets(response: Response<BasketsResponseModel>?) {
        try {
            // The flag is set before parsing so that a missing body still lets redirect proceed.
            bothDone[0] = true
            // A null response or body throws here. The catch below still marks the request done
            // and redirects.
            val baskets = response!!.body()!!
            upcomingList = baskets.future_baskets.toMutableList()
            // If future_baskets was read but previous_baskets throws, upcomingList is already
            // replaced while pastList stays empty.
            pastList = baskets.previous_baskets.toMutableList()
            redirect()
        }catch (e: Exception) {
            bothDone[0] = true
            redirect()
            e.printStackTrace()
        }
    }

    // Opens the basket screen once both the baskets and the division are available
    private fun redirect() {
        // Both request paths end here, so the second one to finish opens the next screen. This
        // activity is not finished after startActivity.
        if(bothDone[0] && bothDone[1]) {
            CustomProgressDialog.dismiss()
            val intent = Intent(this@BasketLandingActivity, BasketMainActivity::class.java)
            intent.putExtra("isReorder", false)
            intent.putExtra("divModel", divModel as Serializable?)
            intent.putExtra("divId", divModel!!.id.toString())
            intent.putExtra("upcoming", upcomingList as Serializable)
            intent.putExtra("past", pastList as Serializable)
            // This carries a category id, not a tab index; BasketMainActivity matches it against
            // the division's category ids.
            intent.putExtra("tab", categoryId)
            startActivity(intent)
        }
    }
}
