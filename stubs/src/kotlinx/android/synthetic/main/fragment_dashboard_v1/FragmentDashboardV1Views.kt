// Stand-in for the view lookups the Kotlin Android Extensions plugin generated for
// res/layout/fragment_dashboard_v1.xml (the plugin is no longer served): one property per view the
// fragment names, read from the fragment's view with findViewById (btn_, cl_message_1, img_, tv_ and
// tv1_ are the layout's btn1, cl_message1, img1, tv2 and tv11, as its binding class names them).
package kotlinx.android.synthetic.main.fragment_dashboard_v1

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R

val Fragment.btn get() = requireView().findViewById<Button>(R.id.btn)
val Fragment.btn_ get() = requireView().findViewById<Button>(R.id.btn1)
val Fragment.cl_message get() = requireView().findViewById<ConstraintLayout>(R.id.cl_message)
val Fragment.cl_message_1 get() = requireView().findViewById<ConstraintLayout>(R.id.cl_message1)
val Fragment.cl_next_order get() = requireView().findViewById<ConstraintLayout>(R.id.cl_next_order)
val Fragment.cl_order get() = requireView().findViewById<ConstraintLayout>(R.id.cl_order)
val Fragment.img get() = requireView().findViewById<ImageView>(R.id.img)
val Fragment.img_ get() = requireView().findViewById<ImageView>(R.id.img1)
val Fragment.img_wallet get() = requireView().findViewById<ImageView>(R.id.img_wallet)
val Fragment.ll_wallet get() = requireView().findViewById<ConstraintLayout>(R.id.ll_wallet)
val Fragment.rv get() = requireView().findViewById<RecyclerView>(R.id.rv)
val Fragment.rv_cal get() = requireView().findViewById<RecyclerView>(R.id.rv_cal)
val Fragment.rv_next get() = requireView().findViewById<RecyclerView>(R.id.rv_next)
val Fragment.tv get() = requireView().findViewById<TextView>(R.id.tv)
val Fragment.tv1 get() = requireView().findViewById<TextView>(R.id.tv1)
val Fragment.tv1_ get() = requireView().findViewById<TextView>(R.id.tv11)
val Fragment.tv_ get() = requireView().findViewById<TextView>(R.id.tv2)
val Fragment.tv_balance get() = requireView().findViewById<TextView>(R.id.tv_balance)
val Fragment.tv_date_lbl get() = requireView().findViewById<TextView>(R.id.tv_date_lbl)
val Fragment.tv_more get() = requireView().findViewById<TextView>(R.id.tv_more)
val Fragment.tv_mm_yy get() = requireView().findViewById<TextView>(R.id.tv_mm_yy)
val Fragment.tv_title get() = requireView().findViewById<TextView>(R.id.tv_title)
