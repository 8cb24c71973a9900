/*
 * Shows the products of one division passed in by the caller. onCreate reads the GroceryMainModel
 * from the "data" extra, uses its division as the action bar title, and puts a ProductFragment for
 * its first category into the container. The activity needs a theme with an action bar, because
 * setToolbar and the title use supportActionBar!!.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.product_option.ProductFragment

class ProductListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        setToolbar()

        // This requires a "data" extra holding a GroceryMainModel with at least one category.
        // Anything else throws here or at categories[0].
        val cat = intent.getSerializableExtra("data")!! as GroceryMainModel
        supportActionBar!!.title = cat.division
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            ProductFragment.newInstance(cat.categories[0])
        ).commit()
    }
    private fun setToolbar() {
        supportActionBar!!.elevation = 0f
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
