/*
 * Lets the user search every product from the categories passed in the launching intent, and edit
 * a list of plan subscriptions for those products. onCreate reads the "list", "subs" and "order"
 * extras, flattens the categories into list, and builds a BasketPlanAdapter over orderList,
 * subsList, list and today's date string. The options-menu SearchView sends each typed query to
 * the adapter's filter. The adapter calls back through BasketProductListener, and each callback
 * changes orderList or the clicked model's quantity, then redraws every row. Back and the home
 * button both return orderList with RESULT_OK.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.SearchView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.utils.Utility

import java.util.Calendar

class BasketSearchActivity : AppCompatActivity(), BasketPlanAdapter.BasketProductListener {


    /**
     * Holds the products of all categories, filled in onCreate before the adapter is built and
     * passed to it as the same list object.
     */
    var list = mutableListOf<ProductModel>()
    private var subsList = mutableListOf<PlanSubscriptionModel>()
    /**
     * Holds the working order, which is the list returned to the caller; the same object is given
     * to the adapter, so callbacks that add to it only need a refresh.
     */
    private var orderList = mutableListOf<PlanSubscriptionModel>()
    var cal: Calendar? = null
    private var date: String? = null
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null
    var adapter: BasketPlanAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_search)
        // All three extras must be present, because each result is cast to a non-null List and a
        // missing extra makes the cast throw.
        convertTotList(intent.getSerializableExtra("list") as List<ProductCategoryModel>)
        subsList =
            (intent.getSerializableExtra("subs") as List<PlanSubscriptionModel>).toMutableList()
        orderList =
            (intent.getSerializableExtra("order") as List<PlanSubscriptionModel>).toMutableList()
        cal = Calendar.getInstance()
        // Today's date is formatted once here, so the adapter keeps the same date string for the
        // life of the activity.
        date = Utility.getStringFromCalendar(cal!!)
        adapter = BasketPlanAdapter(orderList, subsList, list, date!!, this)
        findViewById<RecyclerView>(R.id.rv_products).adapter = adapter
    }

    // Flattens the products of all categories into a single searchable list
    private fun convertTotList(tempList: List<ProductCategoryModel>) {
        list.clear()
        for (data in tempList) {
            list.addAll(data.category_products)
        }
    }

    /**
     * menu must be non-null. The search field opens already expanded (isIconified = false) so
     * typing starts at once, and search() wires it to the adapter filter.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_bank, menu)
        val item = menu!!.findItem(R.id.action_search)
        val searchView = MenuItemCompat.getActionView(item) as SearchView
        searchView.isIconified = false
        search(searchView)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Hands the edited order list back to the caller
    override fun onBackPressed() {
        val resultIntent = Intent()
        // The key is "subs", but the value carries orderList, not subsList.
        resultIntent.putExtra("subs", orderList as ArrayList)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun search(searchView: SearchView) {
        // Filtering runs on every keystroke; submit returns false, so SearchView keeps its default
        // submit handling.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(queryString: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter!!.filter.filter(newText)
                return true
            }
        })
    }

    /**
     * Every orderList entry and the argument must have a non-null product. If no entry shares the
     * product id, the model is appended; otherwise the clicked model's quantity rises by one
     * without any max_order_unit check. Example: id 7 absent, so it is added; id 7 present with
     * quantity 2, so the quantity becomes 3.
     */
    override fun onSubsAddClick(subsModel: PlanSubscriptionModel) {
        val res = orderList.filter {
            it.product!!.id == subsModel.product!!.id
        }
        if (res.isEmpty())
            orderList.add(subsModel)
        else {
            subsModel.quantity =
                subsModel.quantity + 1
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Passes the popup data and the fixed source "plp" to the dialog, and shows it with an empty
     * fragment tag.
     */
    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        fragmentMembershipBuyDialog =
            FragmentMembershipBuyDialog.newInstance(buyMembershipPopup, "plp")
        fragmentMembershipBuyDialog!!.show(
            supportFragmentManager,
            ""
        )
    }

    /**
     * The decrement has no lower bound. Only a model whose id is null is removed, and only when
     * its quantity reaches exactly 0. Example: quantity 1 with a null id gives 0 and the model is
     * removed; with a non-null id it stays in the list at 0.
     */
    override fun onSubsSubtractClick(subsModel: PlanSubscriptionModel) {
        subsModel.quantity =
            subsModel.quantity - 1
        if (subsModel.id == null) {
            if (subsModel.quantity == 0)
                orderList.remove(subsModel)
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Adds the model only if its product is not already in orderList, and leaves the quantity
     * unchanged.
     */
    override fun onSubsEditClick(subsModel: PlanSubscriptionModel) {
        val res = orderList.filter {
            subsModel.product!!.id == it.product!!.id
        }
        if (res.isEmpty())
            orderList.add(subsModel)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Behaves like onSubsAddClick, but an existing product is only incremented while its quantity
     * is below max_order_unit. Example: max 3 and quantity 2 gives 3; the next tap shows the toast
     * with "3" and the quantity stays at 3.
     */
    override fun onSubsIncreaseClick(subsModel: PlanSubscriptionModel) {
        val res = orderList.filter {
            it.product!!.id == subsModel.product!!.id
        }
        if (res.isEmpty())
            orderList.add(subsModel)
        else {
            if (subsModel.product!!.max_order_unit > subsModel.quantity) {
                subsModel.quantity =
                    subsModel.quantity + 1
            } else {
                Toast.makeText(
                    this, getString(
                        R.string.text_toast_max_quantity_message, subsModel.product!!.max_order_unit.toString()
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }
        adapter!!.notifyDataSetChanged()
    }


    /**
     * Redraws every row each time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        if (findViewById<RecyclerView>(R.id.rv_products).adapter != null)
            findViewById<RecyclerView>(R.id.rv_products).adapter!!.notifyDataSetChanged()
    }

}
