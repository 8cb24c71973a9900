/*
 * Loads the subscriptions of the plan whose id arrives in the intent and shows one tab per product
 * category, each backed by a BasketPlanFragment. Each loaded subscription is matched by product id
 * against the products in the intent's category list. subsList holds the loaded subscriptions,
 * while orderList holds the current selection. orderList is replaced whole by fragment callbacks
 * through changeSubs and by results from the review and search screens. Each replacement is
 * followed by manageTotals, which redraws the struck-through list price beside the offer price.
 * The intent must carry "list", and a missing "id" closes the screen.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.PlanSubscriptionResponseModel
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BasketFromPlanActivity : AppCompatActivity(), BasketPlanFragment.BasketPlanFragmentListener {
    /**
     * Categories from the intent, used to build the tabs and to match products by id.
     */
    var list: List<ProductCategoryModel> = listOf()
    var subsList: MutableList<PlanSubscriptionModel> = arrayListOf()
    var orderList: MutableList<PlanSubscriptionModel> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_from_plan)
        // The review and search buttons later cast this list to ArrayList, so the extra must hold
        // one.
        this.list = intent.getSerializableExtra("list") as List<ProductCategoryModel>
        // All three lists are passed on, and whatever comes back is handled in
        // basketResultLauncher.
        findViewById<Button>(R.id.btn_proceed).setOnClickListener {
            val intent = Intent(this, BasketReviewActivity::class.java)
            intent.putExtra("subs", subsList as ArrayList)
            intent.putExtra("list", list as ArrayList)
            intent.putExtra("order", orderList as ArrayList)
            basketResultLauncher.launch(intent)
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val intent = Intent(this, BasketSearchActivity::class.java)
            intent.putExtra("list", list as ArrayList)
            intent.putExtra("subs", subsList as ArrayList)
            intent.putExtra("order", orderList as ArrayList)
            basketResultLauncher.launch(intent)
        }


        // Only setup that runs straight away is covered here; network outcomes arrive in the
        // callbacks below.
        try {
            getSubsList(intent.getIntExtra("id", -1))

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * The launcher is registered while the activity is being constructed, which the Activity
     * Result API requires to happen before the activity is started.
     */
    val basketResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // There are no request codes
            orderList = (data!!.getSerializableExtra("subs") as List<PlanSubscriptionModel>).toMutableList()
            handleTabLayout()
            manageTotals()
        }
    }

    /**
     * subsList is emptied before the id check, and -1 is the getIntExtra default when "id" is
     * absent.
     */
    private fun getSubsList(divId: Int) {
        subsList.clear()
        if (divId == -1) {
            finish()
            return
        }
        // The progress dialog is dismissed in both callbacks, whatever the outcome.
        CustomProgressDialog.show(this)
        val retrofit = ApiClient.getClient().create(ApiInterface::class.java)
        val listResponseCall = retrofit.getSubscriptionForSeg(
            CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue(),
            divId.toString()
        )
        listResponseCall.enqueue(object : Callback<PlanSubscriptionResponseModel?> {
            override fun onResponse(
                call: Call<PlanSubscriptionResponseModel?>,
                response: Response<PlanSubscriptionResponseModel?>
            ) {
                CustomProgressDialog.dismiss()
                // A failed status or an empty body is handled like a network failure.
                if (!response.isSuccessful || response.body() == null) {
                    showLoadError(divId)
                    return
                }
                handleResponse(response)
            }

            override fun onFailure(call: Call<PlanSubscriptionResponseModel?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showLoadError(divId)
            }
        })

    }

    private fun showLoadError(divId: Int) {
        // The snackbar stays until the user acts, and Retry runs the whole load again with the
        // same id.
        Snackbar.make(findViewById<View>(android.R.id.content), "Could not load plans", Snackbar.LENGTH_INDEFINITE)
            .setAction("Retry") { getSubsList(divId) }
            .show()
    }

    private fun handleResponse(response: Response<PlanSubscriptionResponseModel?>) {
        try {
            val res = response.body()!!
            this.subsList = res.subscriptions.toMutableList()


            // The loop runs over a copy of the list. Each subscription takes the first catalog
            // product with the same id, so its price_info comes from the categories. If no product
            // matches, return@forEach moves on and keeps the product from the server.
            this.subsList.toList().forEach { subs ->
                subs.product =
                    getAllProd().filter { it.id == subs.product!!.id }.let {
                        if (it.isNotEmpty()) {
                            it[0]
                        } else {
                            return@forEach
                        }
                    }
            }
            handleTabLayout()
            manageTotals()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Categories are flattened in order and duplicates are kept, so the earliest category wins the
     * match above.
     */
    private fun getAllProd(): List<ProductModel> {
        val list: MutableList<ProductModel> = arrayListOf()
        this.list.forEach { category ->
            list.addAll(category.category_products)
        }
        return list
    }

    private fun handleTabLayout() {
        try {
            findViewById<TabLayout>(R.id.tabs).removeAllTabs()
            for (category in this.list) {
                findViewById<TabLayout>(R.id.tabs).addTab(
                    findViewById<TabLayout>(R.id.tabs).newTab().setText(category.name)
                )
            }
            // Old listeners are removed first, so repeated calls leave only the one added next.
            findViewById<TabLayout>(R.id.tabs).clearOnTabSelectedListeners()
            findViewById<TabLayout>(R.id.tabs).onTab(
                onTab = { pos ->
                    supportFragmentManager.beginTransaction()
                        .replace(
                            findViewById<FrameLayout>(R.id.container).id,
                            BasketPlanFragment.newInstance(
                                this.list[pos],
                                subsList,
                                orderList
                            )
                        )
                        .commitAllowingStateLoss()
                },

                )
            // The first category is shown straight away. With an empty list, the index throws and
            // the catch below takes it.
            supportFragmentManager.beginTransaction()
                .replace(
                    findViewById<FrameLayout>(R.id.container).id,
                    BasketPlanFragment.newInstance(
                        this.list[0],
                        subsList,
                        orderList
                    )
                )
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Copies the fragment's list, so later changes to that list do not reach orderList.
     */
    override fun changeSubs(subsModels: List<PlanSubscriptionModel>) {
        orderList = subsModels.toMutableList()
        manageTotals()
    }

    /**
     * Both sums run over orderList. For example, two items each priced 50 with an offer price of
     * 45 and quantity 2 give total 200.0 and totalPrice 180.0. The label then reads "₹200.0
     * ₹180.0", with the first part grey and struck through and the rest blue.
     */
    private fun manageTotals() {
        var total = 0.0
        var totalPrice = 0.0
        orderList.forEach {
            totalPrice += it.product!!.price_info.offer_price * it.quantity
            total += it.product!!.price_info.price * it.quantity
        }

        var price = "₹$total"
        price += " " + "₹$totalPrice"
        val sb = SpannableString(price)
        // Each span offset comes from the length of the first segment, so the blue span starts at
        // the separating space.
        sb.setSpan(
            ForegroundColorSpan(Color.parseColor("#5E7CF9")),
            "₹$total".length,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            "₹$total".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(StrikethroughSpan(), 0, "₹$total".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_total).text = sb
    }
}

/**
 * Only selection calls back with the tab's position. Reselecting the current tab does nothing, so
 * the fragment shown is not replaced.
 */
private fun TabLayout.onTab(onTab: (position: Int) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTab(tab!!.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    })
}
