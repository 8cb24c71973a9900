/*
 * Opens the subscription screen for one product, given a product id and an optional offer id from
 * the launching intent. When an offer id is present, it first posts the offer to the backend and
 * continues only if the reply's "error" flag is false. It then requests the product catalogue and
 * the subscription list at the same time. Each response sets its own flag in isBothCompleted, and
 * bothComplete acts only once both are set. It then finds the product, its subscription and any
 * saved preorder quantity, and hands them to SubscriptionActivity. Every failure path ends in a
 * dialog that closes this activity.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.PlanSubscriptionResponseModel
import app.velronia.`in`.countrydelight.products.PreOrderModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubsBufferActivity : AppCompatActivity() {
    var sModel: MutableList<PlanSubscriptionModel> = ArrayList()
    var pModel: MutableList<DivisionModel> = ArrayList()
    // [0] = products loaded, [1] = subscriptions loaded
    private val isBothCompleted = arrayOf(false, false)
    private var offerId: String? = null
    private var productId: String? = null
    var preorderList: List<PreOrderModel> = listOf()

    private var productModel : ProductModel? = null
    private var subsModel : PlanSubscriptionModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subs_buffer)
        productId = intent.getStringExtra("productId")
        offerId = intent.getStringExtra("offerId")

        // A null or empty offer id skips the offer request, and loading starts at once with an
        // empty offer id.
        if (offerId.isNullOrEmpty()) {
            handleOffer("", productId!!, false)
        } else {
            handleOffer(offerId!!, productId!!, true)
        }

    }

    /**
     * Requests every subscription with the stored token and sends any HTTP response to handleSubs.
     * Only a transport failure takes the error path here.
     */
    private fun getSubs(){
        CustomProgressDialog.show(this)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call1 = apiInterface.getAllSubs(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue
        )
        call1.enqueue(object : Callback<PlanSubscriptionResponseModel?> {
            override fun onResponse(
                call: Call<PlanSubscriptionResponseModel?>,
                response: Response<PlanSubscriptionResponseModel?>
            ) {
                handleSubs(response)
            }

            override fun onFailure(call: Call<PlanSubscriptionResponseModel?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                Log.d("buffer_error","1")
                showError()
            }
        })
    }

    private fun handleSubs(response: Response<PlanSubscriptionResponseModel?>) {
        try {
            // On a non-successful HTTP response Retrofit's body() is null, so this !! throws and
            // the catch below shows the error dialog.
            val model = response.body()!!
            sModel = model.subscriptions.toMutableList()
            preorderList = model.preorders
            // The flag is set only after both lists are stored, so bothComplete never sees
            // half-loaded subscription data.
            isBothCompleted[1] = true
            bothComplete()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("buffer_error","2")
            showError()
        }
    }

    private fun getProducts(){
        CustomProgressDialog.show(this)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call1 = apiInterface.getProducts(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue
        )
        call1.enqueue(object : Callback<GreatBackend?> {
            override fun onResponse(
                call: Call<GreatBackend?>,
                response: Response<GreatBackend?>
            ) {
                handleProducts(response)
            }

            override fun onFailure(call: Call<GreatBackend?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                Log.d("buffer_error","3")
                showError()
            }
        })
    }

    /**
     * A null or empty division list counts as a failure, and that response's loaded flag is never
     * set.
     */
    private fun handleProducts(response: Response<GreatBackend?>) {
        try {
            val divisions = response.body()!!.divisions
            if (divisions.isNullOrEmpty()) {
                Log.d("buffer_error","4")
                showError()
            } else {
                pModel = divisions.toMutableList()
                isBothCompleted[0] = true
                bothComplete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("buffer_error","5")
            showError()
        }
    }


    /**
     * Dismisses any progress dialog first, so the alert is never left behind a spinner. Pressing
     * Ok finishes the activity, which is how every error leaves this screen.
     */
    private fun showError(msg : String = "Something went wrong, please try again later"){
        CustomProgressDialog.dismiss()
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setPositiveButton("Ok") { dialog, which ->
            finish()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun bothComplete(){
        if (isBothCompleted[0] && isBothCompleted[1]) {
            val allProduct = getAllProduct(pModel)
            // Parses productId as an Int for each product it compares. For example, "12" matches
            // the flattened product whose id is 12. Only the first match is kept, and productModel
            // stays null when nothing matches.
            val prodWithId: List<ProductModel> = ArrayList<ProductModel>(allProduct.filter{
                it.id == productId!!.toInt()
            })

            if (prodWithId.isNotEmpty()) {
                productModel = prodWithId[0]
            }

            // Keeps the first subscription whose product id equals the found product's id, so at
            // most one subscription is passed on. When none matches, subsModel stays null and is
            // forwarded as null.
            val subsProd: List<PlanSubscriptionModel> = ArrayList<PlanSubscriptionModel>(sModel.filter{
                it.product!!.id == productModel!!.id
            })

            if (subsProd.isNotEmpty()){
                subsModel = subsProd[0]
            }

            CustomProgressDialog.dismiss()
            onGetProduct(productModel!!, subsModel)
        }
    }

    /**
     * Flattens divisions, then categories, then category_products in list order, so an earlier
     * division wins when an id appears more than once.
     */
    private fun getAllProduct(model: List<DivisionModel>): List<ProductModel> {
        val allProducts: MutableList<ProductModel> = ArrayList()
        for (divisionModel in model) {
            for (productDivisionModel in divisionModel.categories) {
                allProducts.addAll(productDivisionModel.category_products)
            }
        }
        return allProducts
    }

    /**
     * Calls finish before startActivity, so this screen is not left on the back stack beneath the
     * subscription screen.
     */
    private fun onGetProduct(productModel: ProductModel, subs: PlanSubscriptionModel?) {
        val intent = Intent(this, SubscriptionActivity::class.java)
        intent.putExtra("productModel", productModel)
        intent.putExtra("sub", subs)
        intent.putExtra("saved", getSavedQuantity(productModel))
        finish()
        startActivity(intent)
    }

    /**
     * Returns the quantity of the first preorder whose product equals the product's id, or 0 if
     * there is none. For example, preorders [{product 12, quantity 3}] with product 12 give 3.
     */
    private fun getSavedQuantity(productModel: ProductModel): Int {
        var saved = 0
        val nModel:List<PreOrderModel> = ArrayList(preorderList.filter{it.product == productModel.id})
        if (nModel.isNotEmpty()){
            saved = nModel[0].quantity
        }
        return saved
    }

    /**
     * With manageOffer false, it goes straight to the two loads. Otherwise it posts a map of
     * productId and offerId to addPushOffer, and only a JSON reply with "error" false leads on to
     * loading.
     */
    private fun handleOffer(offerId: String, productId: String, manageOffer: Boolean) {
        if (manageOffer) {
            val sendData = HashMap<String, String>()
            sendData["productId"] = productId
            sendData["offerId"] = offerId
            CustomProgressDialog.show(this)
            val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
            val initiateCall = apiInterface.addPushOffer(CountryDelightApplication.getAppInstance().appSettings.tokenValue,
                sendData as Map<String, Any>
            )
            initiateCall.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // Dismissed here because getProducts and getSubs each show the progress dialog
                    // again.
                    CustomProgressDialog.dismiss()
                    try {
                        // A null body, a body that is not JSON, or a missing "error" key all throw
                        // and fall into the generic error dialog.
                        val jsonObject: JSONObject = JSONObject(response.body()!!.string())
                        if (!jsonObject.getBoolean("error")) {
                            // Both requests start together. Their isBothCompleted flags let
                            // bothComplete wait for whichever one finishes last.
                            getProducts()
                            getSubs()
                        } else {
                            // When the server reports an error, its own message replaces the
                            // default text in the dialog.
                            val messageFromServer = jsonObject.getString("message")
                            showError(messageFromServer)
                            Log.d("error",messageFromServer)
                        }
                    } catch (e: Exception) {
                        Log.d("error","5")
                        showError()
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    Log.d("error","3")
                    showError()
                }
            })
        } else {
            getProducts()
            getSubs()
        }

    }

    }
