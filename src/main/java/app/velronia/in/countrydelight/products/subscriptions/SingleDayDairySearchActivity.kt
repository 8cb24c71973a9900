/*
 * Shows one day's products in a searchable list and lets the user raise or lower that day's
 * subscription quantities. onCreate reads the "list", "subs" and "date" extras and flattens the
 * categories into list. It then hands subsList to a SingleDayProductAdapter, which reports taps
 * back through the add, subtract and info callbacks. Those callbacks edit the shared subsList,
 * refresh the adapter and log the change with date, so date must be set before any of them run.
 * Leaving returns subsList as the result.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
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
import app.velronia.`in`.countrydelight.SingleDayEventHandler
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.utils.UtilitySecond

class SingleDayDairySearchActivity : AppCompatActivity(), SingleDayProductAdapter.ProductClickListener {
    var list = mutableListOf<ProductModel>()
    var subsList = mutableListOf<SubscriptionModel>()
    var oldSubsList = mutableListOf<SubscriptionModel>()
    var date: String? = null
    var adapter: SingleDayProductAdapter? = null
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_day_dairy_search)

        val tempList = intent.getSerializableExtra("list") as List<ProductCategoryModel>
        convertTotList(tempList)
        subsList = (intent.getSerializableExtra("subs") as List<SubscriptionModel>).toMutableList()
        // Each entry is copied with copy(), so later quantity changes in subsList leave these at
        // the values the screen opened with.
        oldSubsList = subsList.map { it.copy() }.toMutableList()
        date = intent.getStringExtra("date")

        // The adapter gets the same subsList object, so edits made in the callbacks below are what
        // it draws after notifyDataSetChanged.
        adapter = SingleDayProductAdapter(subsList, list, date!!, this)
        findViewById<RecyclerView>(R.id.rv_products).adapter = adapter
    }

    /**
     * Flattens in category order, e.g. categories with 2 and 3 products give 5 entries; clearing
     * first stops a repeated call from duplicating them.
     */
    private fun convertTotList(tempList: List<ProductCategoryModel>) {
        list.clear()
        for (model in tempList)
            list.addAll(model.category_products)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_bank, menu)
        val mSearch = MenuItemCompat.getActionView(menu!!.findItem(R.id.action_search)) as SearchView
        mSearch.isIconified = false
        search(mSearch)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow takes the same path as back, so the edited subscriptions are
                // returned either way.
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Returns subsList under the same "subs" key it arrived with and always reports RESULT_OK,
     * even when nothing changed.
     */
    override fun onBackPressed() {
        val intent2 = Intent()
        intent2.putExtra("subs", subsList as ArrayList<SubscriptionModel>)
        setResult(Activity.RESULT_OK, intent2)
        finish()
    }

    private fun search(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filter the products by the typed text
                adapter!!.filter.filter(newText)
                return true
            }
        })
    }

    override fun onSubsAddListener(subsModel: SubscriptionModel) {
        // With no subscription for this product id, the tapped model is added as it is and its
        // quantity is left unchanged.
        val tempList = subsList.filter { it.product.id == subsModel.product.id }
        if(tempList.isNullOrEmpty()){
            subsList.add(subsModel)
        }
        else{
            // On a delivery date for the product, quantity rises by one up to max_order_unit; e.g.
            // with max 3, quantity 2 goes to 3, and a further tap shows the max-quantity toast.
            if (UtilitySecond.isExist(date!!, subsModel.product.delivery_dates)) {
                if (subsModel.product.max_order_unit > subsModel.quantity) {
                    subsModel.quantity += 1.0
                }
                else{
                    Toast.makeText(this, getString(R.string.text_toast_max_quantity_message, subsModel.product.max_order_unit.toString()), Toast.LENGTH_SHORT).show()
                }
            }
            else {
                // Otherwise it can only be restored up to its received quantity, found by id in
                // oldSubsList; without a match it is not raised.
                val tempOldSubs = oldSubsList.filter {it.id == subsModel.id}
                if(tempOldSubs.isNotEmpty() && tempOldSubs[0].quantity > subsModel.quantity)
                    subsModel.quantity += 1.0
            }
        }

        // The event is logged with the resulting quantity even when the cap or the restore limit
        // left it unchanged.
        adapter!!.notifyDataSetChanged()
        SingleDayEventHandler.trackAddOrSubMoEngage(
            this,
            subsModel.product.name,
            subsModel.product.id.toString(),
            subsModel.quantity,
            true,
            date!!
        )
    }

    override fun onSubsSubtractListener(subsModel: SubscriptionModel) {
        // Taps at zero do nothing and are not logged.
        if (subsModel.quantity > 0.0) {
            subsModel.quantity -= 1.0
            // Only entries without an id are dropped at zero; entries with an id stay in subsList
            // at quantity 0, so the caller still gets them back.
            if (subsModel.id == null && subsModel.quantity == 0.0)
                subsList.remove(subsModel)
            adapter!!.notifyDataSetChanged()
            SingleDayEventHandler.trackAddOrSubMoEngage(
                this,
                subsModel.product.name,
                subsModel.product.id.toString(),
                subsModel.quantity,
                false,
                date!!
            )
        }
    }
    override fun onInfoClick( buyMembershipPopup: BuyMemberShipPopup) {

        fragmentMembershipBuyDialog = FragmentMembershipBuyDialog.newInstance( buyMembershipPopup, "plp")

        fragmentMembershipBuyDialog!!.show(supportFragmentManager, "")

    }

}
