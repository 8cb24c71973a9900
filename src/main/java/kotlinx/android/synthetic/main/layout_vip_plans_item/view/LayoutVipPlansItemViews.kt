// Stand-in for the view lookups the Kotlin Android Extensions plugin generated for
// res/layout/layout_vip_plans_item.xml (the plugin is no longer served): one property per view id,
// read from the row view with findViewById.
package kotlinx.android.synthetic.main.layout_vip_plans_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.velronia.`in`.countrydelight.R

val View.cl30DayPlan: ConstraintLayout get() = findViewById(R.id.cl30DayPlan)
val View.ivPlanSelectionStatus: ImageView get() = findViewById(R.id.ivPlanSelectionStatus)
val View.tvPlanCurrentPrice: TextView get() = findViewById(R.id.tvPlanCurrentPrice)
val View.tvPlanOriginalPrice: TextView get() = findViewById(R.id.tvPlanOriginalPrice)
val View.tvPlanPerDayPrice: TextView get() = findViewById(R.id.tvPlanPerDayPrice)
val View.tvPlanTitle: TextView get() = findViewById(R.id.tvPlanTitle)
val View.tvPopular: ImageView get() = findViewById(R.id.tvPopular)
