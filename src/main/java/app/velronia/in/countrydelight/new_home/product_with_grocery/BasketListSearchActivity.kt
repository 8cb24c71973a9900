/*
 * Lets the user search the grocery products of a GroceryMainModel passed in the intent. The
 * model's categories, their types and those types' products are flattened into one list of
 * GrocerySubsModel entries for ProductSearchAdapter. The search field in the action bar filters
 * that adapter on every text change.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.SearchView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R

class BasketListSearchActivity : AppCompatActivity(), ProductSearchAdapter.ProductQuantityChangeListener {


    /**
     * Set in onCreate, which runs before the options menu is built, so the search listener always
     * finds it initialised.
     */
    lateinit var adapter: ProductSearchAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_list_search)
        getList()
    }

    private fun getList() {
        val model = intent.getSerializableExtra("model") as GroceryMainModel
        val list = ArrayList<GrocerySubsModel>()
        model.categories.forEach {
            list.addAll(toSubsModel(it))
        }
        adapter = ProductSearchAdapter(this, list, this)
        adapter.setProductList(list)
        findViewById<RecyclerView>(R.id.rv_product).adapter = adapter
    }

    private fun toSubsModel(funModel: GroceryCategoryModel): List<GrocerySubsModel> {
        val list = ArrayList<GrocerySubsModel>()
        funModel.types.forEach {
            it.products.forEach { model ->
                if (Basket.addedProductMap.containsKey(model.id)) {
                    Basket.addedProductMap[model.id]!!.product = model
                    list.add(
                        GrocerySubsModel(
                            Basket.addedProductMap[model.id]!!.quantity,
                            Basket.addedProductMap[model.id]!!.order_id,
                            "",
                            "",
                            "onetime",
                            0,
                            model
                        )
                    )
                } else {
                    // Products not in the basket use the model's own quantity and get no order id;
                    // both branches mark the entry as onetime.
                    list.add(
                        GrocerySubsModel(
                            model.quantity,
                            null,
                            "",
                            "",
                            "onetime",
                            0,
                            model
                        )
                    )
                }
            }
        }
        return list
    }

    override fun onAddQuantity(product: GrocerySubsModel) {
    }

    override fun onSubtractQuantity(product: GrocerySubsModel) {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_bank, menu)
        val item = menu!!.findItem(R.id.action_search)
        val searchView = MenuItemCompat.getActionView(item) as SearchView
        // Opens the search field already expanded, so the user can type without tapping the search
        // icon first.
        searchView.isIconified = false
        search(searchView)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }


        return super.onOptionsItemSelected(item)
    }


    private fun search(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to the SearchView itself, since filtering
                // has already happened on each text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filtering runs asynchronously through the adapter's Filter on the text typed so
                // far, which may be null.
                adapter.filter.filter(newText)
                return true
            }
        })
    }


}
