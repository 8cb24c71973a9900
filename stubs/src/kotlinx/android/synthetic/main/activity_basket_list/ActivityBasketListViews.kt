// Stand-in for the view lookups the Kotlin Android Extensions plugin generated for
// res/layout/activity_basket_list.xml (the plugin is no longer served): one property per view the
// activity names, read from the activity with findViewById (tabLayout is the layout's tab_layout,
// as its binding class names it).
package kotlinx.android.synthetic.main.activity_basket_list

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import com.google.android.material.tabs.TabLayout

val Activity.btn_confirm get() = findViewById<TextView>(R.id.btn_confirm)
val Activity.btn_date get() = findViewById<Button>(R.id.btn_date)
val Activity.cl_date get() = findViewById<ConstraintLayout>(R.id.cl_date)
val Activity.container get() = findViewById<FrameLayout>(R.id.container)
val Activity.root_view get() = findViewById<ConstraintLayout>(R.id.root_view)
val Activity.rv_previous get() = findViewById<RecyclerView>(R.id.rv_previous)
val Activity.tabLayout get() = findViewById<TabLayout>(R.id.tab_layout)
val Activity.tv_date get() = findViewById<TextView>(R.id.tv_date)
val Activity.tv_label_prev get() = findViewById<TextView>(R.id.tv_label_prev)
val Activity.tv_total_amount get() = findViewById<TextView>(R.id.tv_total_amount)
