/*
 * Shows one division's product categories as tabs above a single scrolling list, built from the
 * category list and ids in the launching intent. On create it builds the tabs, then fetches the
 * division's subscriptions and preorders. That response builds the list adapter, selects the tab
 * matching catId, and only then attaches the scroll listener. Tab taps scroll the list and list
 * scrolls select tabs, with two flags keeping each from re-triggering the other. After a return
 * from the membership screen as a member, it reloads all products, relaunches this screen or the
 * basket screen for the division holding catId, and finishes itself.
 */
package app.velronia.`in`.countrydelight.products

import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.products.baskets.BasketLandingActivity
import app.velronia.`in`.countrydelight.products.subscriptions.SubscriptionActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.activity_daily_products.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DailyProductsActivity : AppCompatActivity(),
    CategoryWithProductAdapter.ProductClickListener {
    private val TAG = DailyProductsActivity::class.java.simpleName
    /**
     * Tab i, the scroll target for tab i and the event for tab i all use index i of this list, so
     * its order must match the tabs.
     */
    var list: List<ProductCategoryModel> = emptyList()
    /**
     * Filled only by handleResponse, so search opened before that response arrives passes empty
     * lists.
     */
    var subsList: List<PlanSubscriptionModel> = emptyList()
    /**
     * Read by getSavedQuantity to prefill a product's quantity on the subscription screen.
     */
    var preorderList: List<PreOrderModel> = emptyList()
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null

    /**
     * Read from the "id" extra in getSubscription; -1 means it was missing and the screen closes.
     */
    var divId = -1
    /**
     * Category to preselect; a products reload also uses it to find the division to reopen.
     */
    var catId = -1
    private var mainModel: GreatBackend? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_products)
        img_back.setOnClickListener { onBackPressed() }
        // handleTabLayout reads this list on the next lines, so it must be assigned first.
        list = intent.getSerializableExtra("list") as List<ProductCategoryModel>
        catId = intent.getIntExtra("catId", -1)
        // Tabs must exist before getSubscription's response selects one by index.
        handleTabLayout()
        getSubscription()
        tv_search.setOnClickListener {
            EventHandler.dairySearchClick(this)
            val intent = Intent(this, ProductSearchActivity::class.java)
            intent.putExtra("list", list as java.util.ArrayList<ProductCategoryModel>)
            // The lists are copied into ArrayLists so they can go in the intent as Serializable
            // extras.
            intent.putExtra("subs", java.util.ArrayList(subsList))
            intent.putExtra("preorder", java.util.ArrayList(preorderList))
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the membership check, so the reload runs once per return and
        // only when the customer is now a member.
        if (CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened) {
            CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened = false
            val isMember = CountryDelightApplication.getAppInstance().appSettings.customerMembershipStatus()
            if (isMember) {
                refreshProducts()
            }
        }
    }

    private fun refreshProducts() {
        getProducts()
    }

    private fun getProducts() {
        CustomProgressDialog.show(this)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiInterface.getProducts(CountryDelightApplication.getAppInstance().appSettings.tokenValue
        )
        call.enqueue(object : Callback<GreatBackend> {
            override fun onResponse(
                call: Call<GreatBackend>,
                response: Response<GreatBackend>
            ) {
                CustomProgressDialog.dismiss()
                // A non-success response has a null body, so handleProducts leaves the screen
                // unchanged.
                handleProducts(response)
            }

            override fun onFailure(call: Call<GreatBackend>?, t: Throwable?) {
                CustomProgressDialog.dismiss()
                // A network failure shows the error dialog, whose OK button closes this screen.
                showError()
            }

        })
    }

    private fun showError() {
        try {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setMessage("Something went wrong, Please try again later")
            alertDialog.setPositiveButton("Ok") { _, _ ->
                finish()
            }
            alertDialog.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleProducts(response: Response<GreatBackend>) {
        try {
            mainModel = response.body()
            mainModel?.let {
                // The first division whose category_ids contains catId decides the destination;
                // with catId 5 and divisions A [3,5] and B [5], A is used.
                val list = mainModel?.divisions?.filter { it.category_ids.contains(catId) }!!
                if (list.isNotEmpty()) {
                    val card_type = list[0].card_type
                    // A false card_type relaunches this activity with that division's categories
                    // and id so the tabs and subscriptions reload; a true one opens the basket
                    // landing screen with the whole division model. With no matching division
                    // nothing happens.
                    if (!card_type) {
                        val categories = list[0].categories
                        val intent = Intent(this, DailyProductsActivity::class.java)
                        intent.putExtra("id", list[0].id)
                        intent.putExtra("catId", catId)
                        intent.putExtra("list", categories as java.util.ArrayList<ProductCategoryModel>)
                        startActivity(intent)
                        finish()
                    } else {
                        val model = list[0]
                        val intent = Intent(this, BasketLandingActivity::class.java)
                        intent.putExtra("id", list[0].id)
                        intent.putExtra("divModel", model)
                        intent.putExtra("categoryId", catId.toString())
                        startActivity(intent)
                        finish()
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Any exception here, including one from the !! on a missing divisions list, ends in
            // the error dialog.
            showError()
        }
    }

    private fun getSubscription() {
        divId = intent.getIntExtra("id", -1)
        // A missing division id closes the screen before any request is sent.
        if (divId == -1) {
            finish()
            return
        }
        CustomProgressDialog.show(this)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiInterface.getSubscriptionForSeg(CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            divId.toString())
        call.enqueue(object : Callback<PlanSubscriptionResponseModel> {
            override fun onResponse(
                call: Call<PlanSubscriptionResponseModel>,
                response: Response<PlanSubscriptionResponseModel>
            ) {
                CustomProgressDialog.dismiss()
                handleResponse(response)
            }

            // On failure no adapter is set, so the tabs show over an empty list.
            override fun onFailure(call: Call<PlanSubscriptionResponseModel>, t: Throwable) {
                CustomProgressDialog.dismiss()
            }
        })
    }

    private fun handleResponse(response: Response<PlanSubscriptionResponseModel>) {
        try {
            // A null body throws here and is caught below, leaving the list without an adapter.
            val resModel = response.body()!!
            subsList = resModel.subscriptions.toMutableList()
            preorderList = response.body()!!.preorders.toMutableList()
            rv_category.adapter =
                CategoryWithProductAdapter(
                    subsList,
                    list,
                    this
                )
            val tabAt = tabs.getTabAt(getTabPosition())
            tabAt!!.select()
            // Selecting the tab above runs the onTab handler, which scrolls the list to the chosen
            // category.
            rv_category.addOnScrollListener(onScrollListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Flags that keep tab selection and list scrolling from triggering each other
    private var move = true
    /**
     * A tab tap sets changeTab false so the next onScrolled call skips tab syncing and only
     * re-arms it; move is false while onScrolled selects a tab, so onTab does not scroll the list
     * back.
     */
    private var changeTab = true
    private fun handleTabLayout() {
        try {
            // One tab per category, in list order, so a tab's position is an index into list.
            tabs.removeAllTabs()
            for (c in list) {
                tabs.addTab(tabs.newTab().setText(c.name))
            }
            tabs.onTab { it ->
                if (move) {
                    changeTab = false
                    (rv_category.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(it, 0)
                    // Logs a category click using the category at the tapped tab's index.
                    EventHandler.tabCategoryClick(this, list[it])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                if (changeTab) {
                    move = false
                    val tabAt =
                        tabs.getTabAt((rv_category.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
                    tabAt!!.select()
                    move = true
                } else
                    changeTab = true
            } catch (e: Exception) {
                e.printStackTrace()
                move = true
            }
        }
    }

    /**
     * Linear search for catId among category ids; with ids [7, 9, 12] and catId 9 it returns 1,
     * and an unknown id gives tab 0.
     */
    private fun getTabPosition(): Int {
        try {
            for (pos in list.indices) {
                if (list[pos].id == catId)
                    return pos
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    override fun onProductClick(productModel: ProductModel, subscriptionModel: PlanSubscriptionModel?) {
        EventHandler.productClick(this, productModel)
        val intent = Intent(this, SubscriptionActivity::class.java)
        intent.putExtra("productModel", productModel)
        // The subscription may be null when the product has none; the adapter supplies it.
        intent.putExtra("sub", subscriptionModel)
        intent.putExtra("saved", getSavedQuantity(productModel))
        startActivity(intent)
    }

    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        // The dialog is shown with the popup data and the "plp" tag, and kept in a field.
        fragmentMembershipBuyDialog = FragmentMembershipBuyDialog.newInstance(buyMembershipPopup, "plp")
        fragmentMembershipBuyDialog!!.show(supportFragmentManager, "")
    }

    private fun getSavedQuantity(productModel: ProductModel): Int {
        // Only the first preorder for the product counts; with preorders for ids 4 (qty 2) and 4
        // (qty 3), product 4 gets 2, and a product with none gets 0.
        val list = preorderList.filter { it.product == productModel.id }
        return if (list.isNotEmpty()) {
            list[0].quantity
        } else 0
    }
}
