/*
 * Shows VIP membership plans as a list of cards, one per entry in plans. Each bind styles the card
 * as selected or not from the plan's isSelected flag and shows the popular tag for the default
 * plan. It also prints a per-day price, a title and the prices, derived from validity and the two
 * price fields. Tapping a card hands that plan to buyVipPlanInterface, and the adapter never
 * changes isSelected itself.
 */
package app.velronia.`in`.countrydelight.experiment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.setStrikeOutText
import app.velronia.`in`.countrydelight.utils.gone
import app.velronia.`in`.countrydelight.utils.visible
import kotlinx.android.synthetic.main.layout_vip_plans_item.view.*

class BuyVipPlansAdapter(
    val context: Context,
    var plans: List<GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail>,
    val buyVipPlanInterface: BuyVipPlanInterface
) : RecyclerView.Adapter<BuyVipPlansAdapter.MyViewHolder>() {

    // Holds no view references; binding looks views up through itemView's synthetic properties.
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rowView = LayoutInflater.from(context).inflate(R.layout.layout_vip_plans_item, parent, false)
        return MyViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        return plans.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = plans[position]

        // Both branches set the icon, background and alpha, because recycled rows would otherwise
        // keep the previous row's look.
        if (data.isSelected) {
            holder.itemView.ivPlanSelectionStatus.setImageDrawable(
                ResourcesCompat.getDrawable(context.resources, R.drawable.plan_selected_experiment, context.theme)
            )
            holder.itemView.cl30DayPlan.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_plan_selected_experiment, context.theme)
            holder.itemView.cl30DayPlan.alpha = 1.0f
        } else {
            holder.itemView.ivPlanSelectionStatus.setImageDrawable(
                ResourcesCompat. getDrawable(context.resources, R.drawable.plan_unselected_experiment, context.theme)
            )
            holder.itemView.cl30DayPlan.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_plan_unselected_experiment, context.theme)
            holder.itemView.cl30DayPlan.alpha = 0.7f
        }


        if(data.is_default){
            holder.itemView.tvPopular.visible()
        }else{
            holder.itemView.tvPopular.gone()
        }

        // validity must begin with a whole number of days, so "30 DAYS" gives "30". A null
        // validity becomes "", and any non-numeric start makes toInt below throw.
        val dayDiff  = getDaysFromString(data.validity.orEmpty())

        // The per-day price is truncated: a selling_price of 299 over 30 days is 9.97, shown as 9.
        holder.itemView.tvPlanPerDayPrice.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol((data.selling_price.toDouble()/dayDiff.toInt()).toInt(), true)
        holder.itemView.tvPlanTitle.text = dayDiff + " - DAYS PLAN"

        holder.itemView.tvPlanOriginalPrice.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(data.price.toDouble())
        holder.itemView.tvPlanOriginalPrice.setStrikeOutText()
        holder.itemView.tvPlanCurrentPrice.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(data.selling_price.toDouble())

        // When there is no discount, the struck-through original price is hidden.
        if(data.price == data.selling_price){
            holder.itemView.tvPlanOriginalPrice.visibility = View.GONE
        } else {
            holder.itemView.tvPlanOriginalPrice.visibility = View.VISIBLE
        }

        holder.itemView.cl30DayPlan.setOnClickListener {
            buyVipPlanInterface.onPlanClicked(data)
        }

    }

    // The validity text starts with the number of days, e.g. "30 DAYS".
    private fun getDaysFromString(inputString: String): String {
        // Splitting always yields at least one part, so parts[0] exists even for an empty string,
        // which comes back empty.
        val parts = inputString.split(" ")
        return parts[0]
    }

}
