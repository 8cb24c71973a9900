/*
 * Single-date counterpart of the basket search screen, editing SubscriptionModel entries through
 * SingleDayProductAdapter. onCreate reads the "list", "subs", "oldSubs" and "date" extras, formats
 * the date with Utility, and builds the adapter over subsList and the flattened products, with
 * true as its last argument. Typed queries filter the adapter. The add and subtract callbacks
 * change subsList or the clicked model's quantity, then redraw every row. Back and the home button
 * both return subsList under "subs" with RESULT_OK.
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
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.subscriptions.SingleDayProductAdapter
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import java.util.Date

class BasketSearchSingleDayActivity : AppCompatActivity(), SingleDayProductAdapter.ProductClickListener {

    var list = mutableListOf<ProductModel>()
    private var subsList = mutableListOf<SubscriptionModel>()
    /**
     * Holds the quantities as they were before editing; they are read only in onSubsAddListener,
     * to cap increases on a date when the product is not delivered.
     */
    private var oldSubsList = mutableListOf<SubscriptionModel>()
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null
    var adapter: SingleDayProductAdapter? = null
    private var date: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_search_single_day)
        convertTotList(intent.getSerializableExtra("list") as List<ProductCategoryModel>)
        subsList =
            (intent.getSerializableExtra("subs") as List<SubscriptionModel>).toMutableList()
        oldSubsList =
            (intent.getSerializableExtra("oldSubs") as List<SubscriptionModel>).toMutableList()
        // The "date" extra must be a java.util.Date. Its formatted string is given to the adapter
        // and is also checked against delivery_dates when adding.
        date = Utility.getStringFromDate(intent.getSerializableExtra("date") as Date)
        adapter = SingleDayProductAdapter(subsList, list, date!!, this, true)
        findViewById<RecyclerView>(R.id.rv_products).adapter = adapter
    }

    // Flattens the products of all categories into a single searchable list
    private fun convertTotList(tempList: List<ProductCategoryModel>) {
        list.clear()
        for (data in tempList) {
            list.addAll(data.category_products)
        }
    }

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

    // Hands the edited subscription list back to the caller
    override fun onBackPressed() {
        val resultIntent = Intent()
        // Returns the edited subsList; oldSubsList is not sent back.
        resultIntent.putExtra("subs", subsList as ArrayList)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun search(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(queryString: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke re-runs the adapter filter with the current text.
                adapter!!.filter.filter(newText)
                return true
            }
        })
    }

    /**
     * A product not yet in subsList is appended. For an existing one, if UtilitySecond.isExist
     * finds date among delivery_dates, the quantity rises while it is below max_order_unit, and a
     * toast appears otherwise. Example: max 4 and quantity 4 on a delivery date shows the toast;
     * on another date with an old quantity of 2, the quantity goes from 1 to 2 and then stops.
     */
    override fun onSubsAddListener(subsModel: SubscriptionModel) {
        val res = subsList.filter {
            it.product.id == subsModel.product.id
        }
        if (res.isEmpty())
            subsList.add(subsModel)
        else {
            if (UtilitySecond.isExist(date!!, subsModel.product.delivery_dates)) {
                if (subsModel.product.max_order_unit > subsModel.quantity) {
                    subsModel.quantity =
                        subsModel.quantity + 1
                } else {
                    Toast.makeText(
                        this, getString(
                            R.string.text_toast_max_quantity_message, subsModel.product.max_order_unit.toString()
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Not deliverable on this date: only allow up to the previously subscribed quantity
                val oldSubs = oldSubsList.filter {
                    it.id == subsModel.id
                }
                // oldSubsList must hold an entry with the same id, because indexing an empty
                // filter result throws IndexOutOfBoundsException.
                if (oldSubs[0].quantity > subsModel.quantity)
                    subsModel.quantity = subsModel.quantity + 1
            }
        }
        adapter!!.notifyDataSetChanged()

    }

    /**
     * Quantity is a Double here, so removal needs exactly 0.0, and only models with a null id are
     * removed. Example: 1.0 becomes 0.0 and the model is dropped; 0.5 becomes -0.5 and it stays.
     */
    override fun onSubsSubtractListener(subsModel: SubscriptionModel) {
        subsModel.quantity = subsModel.quantity - 1
        if (subsModel.id == null) {
            if (subsModel.quantity == 0.0)
                subsList.remove(subsModel)
        }
        adapter!!.notifyDataSetChanged()

    }

    /**
     * Shows the membership dialog with the popup data, the source "plp" and an empty fragment tag.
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
     * Redraws every row each time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        if (findViewById<RecyclerView>(R.id.rv_products).adapter != null)
            findViewById<RecyclerView>(R.id.rv_products).adapter!!.notifyDataSetChanged()
    }

}
