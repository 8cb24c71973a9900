/*
 * Fetches the product catalogue and lists its categories, then opens the matching daily-products
 * or basket screen when a category is tapped. Each resume runs getProducts, which shows a progress
 * dialog and makes an asynchronous call. Its callback hands the response to handleProducts, which
 * stores the body in mainModel, fills the RecyclerView and then calls handleRedirection. If
 * navigationString holds the id of a loaded category, handleRedirection opens it once as if it had
 * been tapped. getCategoryModel and onProductCategoryClick both read mainModel, so they only give
 * results after a response has been stored.
 */
package app.velronia.`in`.countrydelight.products

import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.products.baskets.BasketLandingActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.userexperior.UserExperior
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [ProductCategoryListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class ProductCategoryListFragment : Fragment(), ProductCategoryAdapter.ProductCategoryClickListener {

    /**
     * Body of the latest response; it stays null until the first reply and becomes null again if a
     * later reply has no body.
     */
    private var mainModel : GreatBackend? = null
    /**
     * Category id, as text, to open automatically once categories load; an empty string means no
     * redirection.
     */
    private var navigationString = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key or null value becomes "", which turns redirection off.
            navigationString = it.getString(ARG_PARAM1) ?: ""
        }
    }

    private lateinit var rvCategory : RecyclerView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_product_category_list, container, false)
        rvCategory = v.findViewById(R.id.rv_category)
        // These analytics events fire each time the view is created, not on every resume.
        trackFirebase()
        UserExperiorEventHandler.productCategoryViewed()
        return v
    }

    override fun onResume() {
        super.onResume()
        try {
            UserExperior.startScreen("ProductCategory");
        }catch (e : Exception) {
            e.printStackTrace()
        }
        // Runs on every resume. navigationString is cleared once its category is opened, so the
        // redirection happens only once.
        getProducts()
    }
    private fun getProducts() {
        // Both callbacks dismiss the dialog, so every request closes it whether it succeeds or
        // fails.
        CustomProgressDialog.show(context)
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        api.getProducts(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
            .enqueue(object : Callback<GreatBackend> {
                override fun onResponse(
                    call: Call<GreatBackend>,
                    response: Response<GreatBackend>
                ) {
                    CustomProgressDialog.dismiss()
                    // Unsuccessful HTTP replies also arrive here; handleProducts turns their
                    // missing body into the error dialog.
                    handleProducts(response)
                }

                // Reached when the request could not complete or its response could not be
                // converted.
                override fun onFailure(call: Call<GreatBackend>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    showError()
                }

            })
    }

    private fun showError() {
       try {
           // requireContext throws if the fragment was detached before the reply arrived; the
           // catch stops that from crashing.
           val builder = AlertDialog.Builder(requireContext())
           builder.setMessage("Something went wrong, Please try again later")
           builder.setPositiveButton("Ok", null)
           builder.create().show()
       }catch (e : Exception) {
           e.printStackTrace()
       }
    }

    private fun handleProducts(response: Response<GreatBackend>) {
        try {
            // body() is null for a non-2xx reply, so the !! below throws and control falls to the
            // catch, which shows the error dialog.
            mainModel = response.body()
            val categoryList = mainModel!!.categories
            // An empty category list leaves any earlier adapter on screen unchanged.
            if (categoryList.isNotEmpty()) {
                rvCategory.adapter = ProductCategoryAdapter(categoryList, this)
            }
            // Runs only after the adapter is set, so the categories are already loaded when
            // redirection looks one up.
            handleRedirection()
        } catch (e: Exception) {
            e.printStackTrace()
            showError()
        }
    }

    private fun handleRedirection() {
        try {
            if (navigationString.isNotEmpty()) {
                // For example, navigationString "12" matches the category whose id prints as "12";
                // with no match the string is kept, and each later resume tries again.
                val categoryModel = getCategoryModel(navigationString)
                if (categoryModel != null) {
                    // Both the field and the argument are cleared, so neither this resume cycle
                    // nor a fragment rebuilt from its arguments redirects a second time.
                    navigationString = ""
                    arguments?.remove(ARG_PARAM1)
                    onProductCategoryClick(categoryModel)
                }
            }
        }catch (e : Exception) {
            e.printStackTrace()
        }
    }

    private fun getCategoryModel(idTag: String): ProductCategoryModel? {

        // Compares the id's string form; if several categories share an id, only the first is
        // returned.
        val list = mainModel!!.categories.filter {
            it.id.toString() == idTag
        }
        return if (list.isEmpty()) null
             else{ list[0]
            }

    }

    /**
     * Finds the divisions whose category_ids include this category, and only the first such
     * division decides where to go.
     */
    override fun onProductCategoryClick(cat: ProductCategoryModel) {

        UserExperiorEventHandler.categoryClick(cat)
        EventHandler.categoryClick(requireContext(), cat)
        val id = cat.id
        val list =  mainModel?.divisions?.filter {
            it.category_ids.contains(id)
        }

        // get Card Type of the list, If Card Type is false then open daily products

        if ( list != null && list.isNotEmpty() && !list[0].card_type) {
            val l =  list[0].categories
            val intent = Intent(context, DailyProductsActivity::class.java)
            intent.putExtra("id", list[0].id)
            intent.putExtra("catId", id)
            // The category list goes in as a Serializable extra, which is why it is cast to
            // ArrayList.
            intent.putExtra("list", l as ArrayList<ProductCategoryModel>)
            startActivity(intent)
        } else if ( list != null && list.isNotEmpty() ){
            val model = list[0]
            val intent = Intent(context, BasketLandingActivity::class.java)
            intent.putExtra("id", list[0].id)
            intent.putExtra("divModel" , model)
            intent.putExtra("categoryId" , cat.id.toString())
            startActivity(intent)

        } else {
            Toast.makeText(context, "Something went wrong. Please try again later", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun trackFirebase() {
        try {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            val bundle = Bundle()
            mFirebaseAnalytics.logEvent("Product_Load", bundle)
        }catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores navigationString under ARG_PARAM1, which onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(navigationString: String = "") =
            ProductCategoryListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, navigationString)
                }
            }
    }


}
