/*
 * Shows the user's subscriptions grouped by division, loading the product catalogue and the
 * subscriptions in two separate network calls each time the fragment resumes. Each success handler
 * stores its data, sets its own slot in a shared two-flag array and calls bothComplete.
 * bothComplete does nothing until both flags are set. It then swaps each subscription's product
 * for the matching catalogue product, groups subscriptions by that product's division name, and
 * either binds the list or shows the empty view. Tapping a subscription looks up its division to
 * choose which screen to open, and any failure dismisses the progress dialog and shows an alert.
 */
package app.velronia.`in`.countrydelight.products.subs_tab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.GreatBackend
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.PlanSubscriptionResponseModel
import app.velronia.`in`.countrydelight.products.PreOrderModel
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.baskets.BasketFromPlanActivity
import app.velronia.`in`.countrydelight.products.subscriptions.SubscriptionActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MySubscriptionFragment : Fragment(), MySubsAdapter.OnSubsClickListener {
    private lateinit var rvSubs: RecyclerView
    private lateinit var view_no_subs: ConstraintLayout
    /**
     * Subscriptions from the latest response; bothComplete overwrites each entry's product with
     * the catalogue version before grouping.
     */
    var sModel: List<PlanSubscriptionModel> = mutableListOf()
    var pModel: List<DivisionModel> = mutableListOf()
    // [0]: products loaded, [1]: subscriptions loaded
    private val isBothCompleted = arrayOf(false, false)
    /**
     * Preorders from the same response, read by getSavedQuantity to find an already saved quantity
     * for a product.
     */
    var preorderList: List<PreOrderModel> = emptyList()
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_subscription, container, false)
        rvSubs = view.findViewById(R.id.rv_subs)
        view_no_subs = view.findViewById(R.id.view_no_subs)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Both flags are cleared before the two requests restart, so the list is rebuilt only
        // after this round's products and subscriptions have both arrived.
        isBothCompleted[0] = false
        isBothCompleted[1] = false
        getProducts()
        getSubs()
    }

    private fun getSubs() {
        CustomProgressDialog.show(context)
        ApiClient.getClient().create(ApiInterface::class.java).getAllSubs(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
            .enqueue(object : Callback<PlanSubscriptionResponseModel> {
                override fun onResponse(call: Call<PlanSubscriptionResponseModel>, response: Response<PlanSubscriptionResponseModel>) {
                    // Non-2xx responses also land here; handleSubs treats a missing body as an
                    // error.
                    handleSubs(response)
                }

                override fun onFailure(call: Call<PlanSubscriptionResponseModel>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    showError()
                }
            })
    }

    private fun handleSubs(response: Response<PlanSubscriptionResponseModel>) {
        try {
            // A null body throws here and is caught below, so an empty or error response shows the
            // alert instead of rendering.
            val model = response.body()!!
            sModel = model.subscriptions.toMutableList()
            preorderList = model.preorders
            // The flag is set only after both fields are stored, so bothComplete reads this
            // response's subscriptions and preorders.
            isBothCompleted[1] = true
            bothComplete()
        }catch (e: Exception){
            e.printStackTrace()
            showError()
        }
    }

    private fun getProducts() {
        CustomProgressDialog.show(context)
        ApiClient.getClient().create(ApiInterface::class.java).getProducts(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
            .enqueue(object : Callback<GreatBackend> {
                override fun onResponse(call: Call<GreatBackend>, response: Response<GreatBackend>) {
                    handleProducts(response)
                }

                override fun onFailure(call: Call<GreatBackend>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                    showError()
                }
            })
    }

    private fun showError() {
        CustomProgressDialog.dismiss()
        // If the fragment has no context when the callback arrives, the progress dialog is still
        // dismissed but no alert is built.
        val ctx = context ?: return
        val alertDialogBuilder = AlertDialog.Builder(ctx)
        alertDialogBuilder.setMessage("Something went wrong, please try again later")
        alertDialogBuilder.setPositiveButton("Ok", null)
        alertDialogBuilder.create().show()
    }

    private fun handleProducts(response: Response<GreatBackend>) {
        try {
            val greatBackend = response.body()!!
            // A null or empty division list counts as a failure; flag 0 stays false, so
            // bothComplete never renders this round.
            greatBackend.divisions?.let {
                if (it.isEmpty()) {
                    showError()
                } else {
                    pModel = it.toMutableList()
                    isBothCompleted[0] = true
                    bothComplete()
                }
            } ?: kotlin.run {
                showError()
            }
        }catch (e: Exception){
            e.printStackTrace()
            showError()
        }
    }

    private fun bothComplete() {
        if (isBothCompleted[0] && isBothCompleted[1]) {
            // Flattens every category's products across all divisions into one list for id lookup.
            val pList = getAllProduct(pModel)
            sModel.forEach {
                // Matches by product id and takes the first hit. For example, a subscription whose
                // product has id 7 takes catalogue product 7, whose division then decides its
                // group. With no match it keeps the product from the subscriptions response.
                val proList =  pList.filter { model->
                    model.id == it.product!!.id
                }
                if(proList.isNotEmpty()){
                    it.product = proList[0]
                }
            }
            val groupedList: MutableMap<String?, MutableList<PlanSubscriptionModel>> = mutableMapOf()

            for (item in sModel) {
                // Subscriptions whose product has a null division fall under the null key and are
                // dropped when rows are built below. mutableMapOf keeps insertion order, so
                // divisions appear in the order of their first subscription.
                val div = item.product!!.division
                val list = groupedList.getOrPut(div) { mutableListOf() }
                list.add(item)
            }

            val dataList = mutableListOf<DivSubsModel>()
            for ((div, list) in groupedList) {
                if (div != null) {
                    dataList.add(DivSubsModel(div, list))
                }
            }
            // The total counts only grouped subscriptions. Divisions holding 2 and 1 subscriptions
            // give 3 and show the list. If every subscription had a null division, the total is 0
            // and the empty view shows even though sModel is not empty.
            if (getAllSubsSize(dataList)>0) {
                rvSubs.adapter = MySubsDivAdapter(dataList, this)
                view_no_subs.visibility = View.GONE
                rvSubs.visibility = View.VISIBLE
            }else{
                view_no_subs.visibility = View.VISIBLE
                rvSubs.visibility = View.INVISIBLE
            }
            // The progress dialog is dismissed here only when both loads have finished; the error
            // paths dismiss it in showError.
            CustomProgressDialog.dismiss()

        }
    }

    private fun getAllSubsSize(dataList: MutableList<DivSubsModel>): Int {
        var listSize = 0
        for (item in dataList){
            listSize+=item.list.size
        }
        return listSize
    }

    private fun getAllProduct(model: List<DivisionModel>): MutableList<ProductModel> {
        val list = mutableListOf<ProductModel>()
        model.forEach {
            it.categories.forEach { model1 ->
                list.addAll(model1.category_products)
            }
        }
        return list
    }

    /**
     * Returns the first division with a category containing a product that has the subscription's
     * product id. It returns null when none match, and onSubClick then does nothing.
     */
    private fun findDivision(model: PlanSubscriptionModel): DivisionModel? {
        pModel.forEach {
            it.categories.forEach { model1 ->
                val subsList = model1.category_products.filter { model2 ->
                    model2.id == model.product!!.id
                }
                if(subsList.isNotEmpty()){
                    return it
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(): MySubscriptionFragment {
            return MySubscriptionFragment()
        }
    }

    override fun onSubClick(model: PlanSubscriptionModel) {
        findDivision(model)?.let {
            // When card_type is false, the single-product subscription screen opens with the
            // product, the subscription and any saved preorder quantity. When it is true, the
            // basket screen opens with the division id and its categories.
            if(!it.card_type){
                val intent = Intent(context, SubscriptionActivity::class.java)
                intent.putExtra("productModel",model.product)
                intent.putExtra("sub",model)
                intent.putExtra("saved",getSavedQuantity(model.product!!))
                startActivity(intent)
            }else{
                val list = it.categories
                val intent = Intent(context, BasketFromPlanActivity::class.java)
                intent.putExtra("id", it.id)
                intent.putExtra("list", list as ArrayList<ProductCategoryModel>)
                startActivity(intent)
            }
        }
    }

    /**
     * Uses the first preorder whose product field equals this product's id. For example, a
     * preorder for product 7 with quantity 2 yields 2 for product 7, and 0 when no preorder
     * matches.
     */
    private fun getSavedQuantity(productModel: ProductModel): Int {
        val savedList = preorderList.filter { model ->
            model.product == productModel.id
        }
        return if (savedList.isNotEmpty()) {
            savedList[0].quantity
        } else {
            0
        }
    }

    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        // The dialog is kept in a field and shown in the child fragment manager with an empty tag.
        fragmentMembershipBuyDialog = FragmentMembershipBuyDialog.newInstance(buyMembershipPopup, "plp")
        fragmentMembershipBuyDialog!!.show(childFragmentManager, "")
    }

    /**
     * One row of the outer adapter: a division name and the subscriptions grouped under it.
     */
    data class DivSubsModel(val div: String, val list: MutableList<PlanSubscriptionModel>)
}
