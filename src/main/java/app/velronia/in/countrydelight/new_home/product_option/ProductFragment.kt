/*
 * Shows a product catalogue grouped by category in a list with a synced tab strip, and opens an
 * edit screen for a tapped product. Each resume starts two loads in parallel: categorized products
 * through a Retrofit call and subscriptions through GetSubscriptionTask. Each success sets its
 * slot in isBothCompleted and calls renderData, which builds the tabs and adapter only once both
 * slots are true. A failure in either load shows the retry panel, which reruns the same loads. The
 * move and changeTab flags stop tab selection and list scrolling from driving each other in a
 * loop.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.network_calls.GetSubscriptionTask
import app.velronia.`in`.countrydelight.new_home.network_calls.SubscriptionTaskListener
import app.velronia.`in`.countrydelight.new_home.new_models.CategorizedProduct
import app.velronia.`in`.countrydelight.new_home.new_models.NewSubscriptionModel
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import app.velronia.`in`.countrydelight.new_home.product_with_grocery.GroceryCategoryModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface

import com.appsflyer.AppsFlyerLib
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.singular.sdk.Singular

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductFragment : Fragment(), SubscriptionTaskListener {

    private lateinit var rv1: RecyclerView

    private var subsList: ArrayList<NewSubscriptionModel> = arrayListOf()
    private var productsList: ArrayList<CategorizedProduct> = arrayListOf()
    /**
     * Slot 0 marks categorized products as loaded and slot 1 marks subscriptions as loaded;
     * renderData draws nothing until both are true.
     */
    private val isBothCompleted = booleanArrayOf(false, false)
    private lateinit var clFailure: ConstraintLayout
    private lateinit var btnRetry: Button
    private lateinit var pgBar: ProgressBar
    private lateinit var tabLayout: TabLayout
    /**
     * False while the scroll listener selects a tab itself, so the tab callback does not scroll
     * the list back.
     */
    private var move = true
    /**
     * Cleared just before a tab-driven scroll so the next onScrolled skips tab syncing once and
     * then sets it back to true; for example, tapping tab 3 scrolls to position 3, and that scroll
     * event only restores the flag.
     */
    private var changeTab = true
    /**
     * Maps a product id to a saved quantity, filled by the subscription task; it is read when a
     * product with no subscription is opened.
     */
    private var mPreOrderMap = hashMapOf<Int, Int>()

    companion object {
        @JvmStatic
        fun newInstance(param1: GroceryCategoryModel): ProductFragment {
            return ProductFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ARG_PARAM1", param1)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are set only by newInstance; categories with no products are dropped and slot
        // 0 is marked done.
        arguments?.let {
            productsList = arrayListOf()
            val obj: GroceryCategoryModel =
                it.getSerializable("ARG_PARAM1") as GroceryCategoryModel
            obj.types.forEach { item ->
                if (item.products.isNotEmpty()) {
                    productsList.add(item)
                }
            }
            isBothCompleted[0] = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_product, container, false)

        rv1 = view.findViewById(R.id.rv1)

        // The layout must give rv1 a layout manager, since it is dereferenced with !! here and
        // cast to LinearLayoutManager later.
        rv1.layoutManager!!.isItemPrefetchEnabled = false
        clFailure = view.findViewById(R.id.cl_failure)
        btnRetry = view.findViewById(R.id.btn_retry)
        pgBar = view.findViewById(R.id.pg_bar)
        tabLayout = view.findViewById(R.id.tabLayout)

        trackFirebase()

        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the edit screen reloads both products and
        // subscriptions.
        getProducts()
    }

    private fun getProducts() {
        pgBar.visibility = View.VISIBLE
        rv1.visibility = View.INVISIBLE
        // Because the list is cleared first, the check below always passes and categories are
        // fetched again on each call.
        productsList.clear()

        if (productsList.isEmpty() || isNoProduct()) {
            isBothCompleted[0] = false
            getProductsAndSave()
        }

        // Runs alongside the products call; its result arrives through onTaskSuccess or
        // onTaskFailure.
        GetSubscriptionTask("https://api.app.example/api/master/subscriptions", this).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR
        )
    }

    /**
     * True for an empty list, or when every category has no products.
     */
    private fun isNoProduct(): Boolean {
        productsList.forEach {
            if (it.products.isNotEmpty()) {
                return false
            }
        }
        return true
    }

    override fun onTaskStart() {

    }

    override fun onTaskSuccess(
        subscriptions: ArrayList<NewSubscriptionModel>,
        preOrderMap: HashMap<Int, Int>
    ) {
        isBothCompleted[1] = true
        // renderData draws with this list at once; the pre-order map is stored afterwards and is
        // read only later, when a product is tapped.
        subsList = subscriptions
        renderData()
        mPreOrderMap = preOrderMap
    }

    override fun onTaskFailure(error: String) {
        handleError()
    }

    private fun getProductsAndSave() {
        val appSettings =
            CountryDelightApplication.getAppInstance().getAppSettings()
        val apiInterface =
            ApiClient.getClient().create(
                ApiInterface::class.java
            )
        val notifyType = "yes"
        val subsType = "yes"
        val call =
            apiInterface.getCategorizedProduct(
                appSettings.tokenValue,
                notifyType,
                subsType
            )
        // Retrofit delivers these callbacks on the main thread, so the views can be touched
        // directly.
        call.enqueue(object : Callback<List<CategorizedProduct>> {
            override fun onResponse(
                call: Call<List<CategorizedProduct>>,
                response: Response<List<CategorizedProduct>>
            ) {
                try {
                    if (response.body() != null) {
                        // A fresh list replaces the old one and keeps only categories that have
                        // products; it is also stored in the AppConstants singleton.
                        productsList = arrayListOf()
                        val categoryList: List<CategorizedProduct> = response.body()!!
                        categoryList.forEach {
                            if (it.products.isNotEmpty()) {
                                productsList.add(it)
                            }
                        }
                        AppConstants.getInstance().categorizedProducts = productsList
                        isBothCompleted[0] = true
                        renderData()
                    } else {
                        handleError()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    handleError()
                }

            }

            override fun onFailure(call: Call<List<CategorizedProduct>>, t: Throwable) {
                // Network failures and a null body both lead to the retry panel.
                handleError()
            }
        })
    }

    private fun renderData() {
        // Whichever load finishes second does the drawing; the load that finishes first returns
        // here without effect.
        if (isBothCompleted[0] && isBothCompleted[1]) {
            pgBar.visibility = View.GONE
            rv1.visibility = View.VISIBLE
            var totalProducts = 0
            productsList.forEach {
                totalProducts += it.products.size
            }
            handleTabLayout()
            // A new adapter is built on each render; its click callback passes the product id and
            // the image used for the shared-element transition.
            rv1.adapter = ProductsAdapter(
                true,
                productsList,
                subsList
            ) { productId, imageView ->
                openEditOption(productId, imageView!!)
            }
            rv1.setOnScrollListener(onScrollListener)

        }
    }

    /**
     * Adds one tab per category in productsList order and uses a tab index directly as a list
     * position; for example, selecting tab 2 scrolls so adapter position 2 sits at the top.
     * Exceptions are logged and swallowed.
     */
    private fun handleTabLayout() {
        try {
            tabLayout.removeAllTabs()
            for (i in productsList.indices) {
                tabLayout.addTab(tabLayout.newTab().setText(productsList[i].category))
            }
            tabLayout.onTab {
                // Scrolling is skipped when the tab was selected by the scroll listener.
                if (move) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        TransitionManager.beginDelayedTransition(view!!.findViewById(R.id.main_layout))
                    }
                    changeTab = false
                    (rv1.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openEditOption(productId: Int, imageView: View) {
        // Products from all categories are flattened, and the first one with the tapped id is
        // used.
        val allProducts = arrayListOf<ProductModel>()
        productsList.forEach {
            allProducts.addAll(it.products)
        }
        val productList: List<ProductModel>
        productList = allProducts.filter { it.id == productId }.toList()
        val subsMap: List<NewSubscriptionModel> =
            subsList.filter { it.productId == productId }.toList()
        trackMoEngage(productList[0])
        val intent = Intent(
            activity,
            NewEditSubsActivity::class.java
        )
        // An existing subscription for the product is passed when there is one; otherwise the
        // saved pre-order quantity is passed, which is null when the map has no entry for the id.
        if (subsMap.isNotEmpty()) {
            intent.putExtra("Subs", subsMap[0])
        } else {
            intent.putExtra("savedQuant", mPreOrderMap[productList[0].id])
        }
        intent.putExtra("Product", productList[0])
        // On Lollipop and above, the tapped image animates into the new screen through its
        // transitionName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val p1 =
                Pair.create<View, String>(imageView, imageView.transitionName)
            val options =
                ActivityOptions.makeSceneTransitionAnimation(
                    activity as Activity,
                    p1
                )
            startActivity(intent, options.toBundle())
        } else {
            startActivity(intent)
        }
    }

    /**
     * Sends the same product-click event to MoEngage, Singular, Firebase and AppsFlyer; any
     * exception is logged, so tracking cannot stop openEditOption from starting the activity.
     */
    private fun trackMoEngage(product: ProductModel) {
        try {
            val moEHelper = MoEHelper.getInstance(
                requireContext()            )
            val properties = Properties()
            properties.addAttribute(
                "Product Name",
                product.name
            )
                .addAttribute("Product Id", product.id)
                .addAttribute(
                    "city",
                    CountryDelightApplication.getAppInstance().getAppSettings().tempCityId
                )
            moEHelper.trackEvent("My Plan - Product Click", properties)

            Singular.event("My Plan - Product Click")
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("My_Plan_Product_Click", null)
            AppsFlyerLib.getInstance().logEvent(
                context,
                "My Plan - Product Click", null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles failures from either load; setting the click listener again replaces the earlier
     * one, and retry reruns getProducts.
     */
    private fun handleError() {
        pgBar.visibility = View.GONE
        clFailure.visibility = View.VISIBLE
        btnRetry.setOnClickListener {
            clFailure.visibility = View.GONE
            getProducts()
        }
    }

    private fun trackFirebase() {
        try {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Product_Load", Bundle())

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Keeps the selected tab on the category at the first visible position while the user scrolls.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                if (changeTab) {
                    // move stays false during select(), so the tab callback does not scroll the
                    // list in response.
                    move = false

                    tabLayout.getTabAt(
                        (rv1.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    )!!.select()
                    move = true
                } else {
                    changeTab = true
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
