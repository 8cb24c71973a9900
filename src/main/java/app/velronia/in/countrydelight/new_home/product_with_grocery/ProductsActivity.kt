/*
 * Shows ProductMainFragment in R.id.container for the categoryId intent extra, and flattens the
 * action bar.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.ProductMainFragment

class ProductsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_products)
        // getStringExtra gives null when the extra is absent; the !! then throws and the catch
        // uses an empty string.
        var categoryId = try {
            intent.getStringExtra("categoryId")!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ProductMainFragment.newInstance(categoryId))
            .commitAllowingStateLoss()
        try {
            // With no action bar the !! throws and is caught, so the elevation change is skipped.
            this.supportActionBar!!.elevation = 0F
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
