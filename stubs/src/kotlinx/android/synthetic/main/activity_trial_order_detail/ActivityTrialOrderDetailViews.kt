// Stand-in for the view lookups the Kotlin Android Extensions plugin generated for
// res/layout/activity_trial_order_detail.xml (the plugin is no longer served): one property per view
// the activity names, read from the activity with findViewById (main_view, img_location,
// tv_address_1, tv_address_2 and view_show_address are the layout's mainView, imgLocation,
// tv_address1, tv_address2 and viewShowAddress, as its binding class names them).
package kotlinx.android.synthetic.main.activity_trial_order_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.velronia.`in`.countrydelight.R

val Activity.btn_start get() = findViewById<TextView>(R.id.btn_start)
val Activity.cv_proceed get() = findViewById<ConstraintLayout>(R.id.cv_proceed)
val Activity.img_add_address get() = findViewById<ImageView>(R.id.img_add_address)
val Activity.img_location get() = findViewById<ImageView>(R.id.imgLocation)
val Activity.main_view get() = findViewById<ConstraintLayout>(R.id.mainView)
val Activity.tv_add_address get() = findViewById<TextView>(R.id.tv_add_address)
val Activity.tv_address_1 get() = findViewById<TextView>(R.id.tv_address1)
val Activity.tv_address_2 get() = findViewById<TextView>(R.id.tv_address2)
val Activity.tv_after_5_days get() = findViewById<TextView>(R.id.tv_after_5_days)
val Activity.tv_continue get() = findViewById<TextView>(R.id.tv_continue)
val Activity.tv_del_address get() = findViewById<TextView>(R.id.tv_del_address)
val Activity.tv_edit_address get() = findViewById<TextView>(R.id.tv_edit_address)
val Activity.tv_info get() = findViewById<TextView>(R.id.tv_info)
val Activity.tv_locality get() = findViewById<TextView>(R.id.tv_locality)
val Activity.tv_next_day get() = findViewById<TextView>(R.id.tv_next_day)
val Activity.tv_next_to_next_day get() = findViewById<TextView>(R.id.tv_next_to_next_day)
val Activity.tv_offer_price get() = findViewById<TextView>(R.id.tv_offer_price)
val Activity.tv_ring_bill get() = findViewById<TextView>(R.id.tv_ring_bill)
val Activity.tv_tomorrow get() = findViewById<TextView>(R.id.tv_tomorrow)
val Activity.tv_total get() = findViewById<TextView>(R.id.tv_total)
val Activity.view2 get() = findViewById<View>(R.id.view2)
val Activity.view_show_address get() = findViewById<View>(R.id.viewShowAddress)
