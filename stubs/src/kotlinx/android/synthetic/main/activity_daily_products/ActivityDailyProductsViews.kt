// Stand-in for the view lookups the Kotlin Android Extensions plugin generated for
// res/layout/activity_daily_products.xml (the plugin is no longer served): one property per view the
// activity names, read from the activity with findViewById.
package kotlinx.android.synthetic.main.activity_daily_products

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import com.google.android.material.tabs.TabLayout

val Activity.img_back get() = findViewById<ImageView>(R.id.img_back)
val Activity.rv_category get() = findViewById<RecyclerView>(R.id.rv_category)
val Activity.tabs get() = findViewById<TabLayout>(R.id.tabs)
val Activity.tv_search get() = findViewById<TextView>(R.id.tv_search)
