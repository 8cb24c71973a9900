/*
 * Merges the products of every category passed in the intent into one searchable list; tapping a
 * product opens the subscription screen with any saved pre-order quantity. onCreate reads the
 * "list", "subs" and "preorder" extras. It flattens the categories into list and builds
 * ProductsAdapter from subs and that list. The search view, made later in onCreateOptionsMenu,
 * filters through this adapter on each keystroke, so the adapter must already exist. preorderList
 * is read only when a product is clicked.
 */
package app.velronia.`in`.countrydelight.products

import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.products.subscriptions.SubscriptionActivity

class ProductSearchActivity : AppCompatActivity() , ProductsAdapter.ProductClickListener {

    /**
     * Flattened products from all categories; this list is the one handed to ProductsAdapter.
     */
    var list: MutableList<ProductModel> = mutableListOf()

    lateinit var adapter : ProductsAdapter
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_search)

        // The "list" and "subs" casts are not guarded, so a missing extra makes them throw; only
        // "preorder" falls back to its empty default.
        val l =  intent.getSerializableExtra("list")
        val categoryList = l as List<ProductCategoryModel>

        val li = intent.getSerializableExtra("subs")
        val subs = li as List<PlanSubscriptionModel>

        try {
            // This local list hides the list property; if the extra is missing or the cast fails,
            // preorderList keeps its empty default.
            val list =  intent.getSerializableExtra("preorder")
            preorderList = list as List<PreOrderModel>
        }catch (e : Exception) {
            e.printStackTrace()
        }

        // Must run before the adapter is built, because the adapter takes this list.
        convertTotList(categoryList)
        adapter = ProductsAdapter(subs , list  , this)
        findViewById<RecyclerView>(R.id.rv_products).adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(
            this@ProductSearchActivity,
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(this@ProductSearchActivity,
            R.drawable.bg_divider
        )
        dividerItemDecoration.setDrawable(drawable!!)
        findViewById<RecyclerView>(R.id.rv_products).addItemDecoration(
            dividerItemDecoration
        )
    }

    private fun convertTotList(tempList: List<ProductCategoryModel>) {
        // Categories keep their intent order and products keep their order within each one, so a
        // product in two categories appears twice.
        list.clear()
        for (i in tempList) {
            list.addAll(i.category_products)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_bank, menu)
        val item: MenuItem = menu!!.findItem(R.id.action_search)
        val searchView: SearchView = MenuItemCompat.getActionView(item) as SearchView

        // Opens the search field at once, so the user can start typing without tapping the icon.
        searchView.setIconified(false)
        search(searchView)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun search(searchView: SearchView) {

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String?): Boolean {
                // Returning false leaves submit to the default handling; filtering already happens
                // on every text change.
                return false
            }

            override fun onQueryTextChange(s: String?): Boolean {
                // Every change, including clearing the text, sends the current query to the
                // adapter's filter.
                adapter.filter.filter(s)
                return true
            }
        })
    }

    /**
     * sub is whatever plan the adapter paired with this product, and it may be null.
     */
    override fun onProductClick(productModel: ProductModel , sub: PlanSubscriptionModel?) {
        EventHandler.productClick(this, productModel)
        EventHandler.dairySearchResultClick(this,
            productModel.name
        )
        val intent = Intent(this , SubscriptionActivity::class.java)
        intent.putExtra("productModel" , productModel)
        intent.putExtra("sub" , sub)
        intent.putExtra("saved" , getSavedQuantity(productModel))
        startActivity(intent)
    }

    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        fragmentMembershipBuyDialog = FragmentMembershipBuyDialog.newInstance(buyMembershipPopup , "plp")
        fragmentMembershipBuyDialog!!.show(supportFragmentManager, "")
    }

    var preorderList: List<PreOrderModel> = listOf()

    /**
     * Returns the quantity of the first pre-order whose product equals the product id, else 0; for
     * example, pre-orders [{product 5, quantity 2}] give 2 for id 5 and 0 for id 7.
     */
    private fun getSavedQuantity(productModel: ProductModel) : Int {
        var i = false
        val u =  preorderList.filter {
            i = it.product == productModel.id
            i
        }
        if (u.isNotEmpty()) return u[0].quantity
        else return 0
    }

    /**
     * Redraws every row on return, for example from SubscriptionActivity; the extras and
     * preorderList are not reloaded.
     */
    override fun onResume() {
        super.onResume()
        val adapter = findViewById<RecyclerView>(R.id.rv_products).adapter
        adapter?.notifyDataSetChanged()
    }
}
