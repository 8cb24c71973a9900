/*
 * Binds product categories into tappable cards showing icon, name and item count, and reports taps
 * through CategoryClickListener with the category id. onCreateViewHolder picks one of two cell
 * layouts. onBindViewHolder fills the cell. When the order date equals tomorrow, it dims division
 * 2 cards if UtilitySecond.toRestrictUser returns true for the current hour and minute against
 * that division's cutoff in h_Time.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.bumptech.glide.Glide

import java.util.Calendar
import java.util.Date

/**
 * id is compared with each category's division. todayDate defaults to the moment the adapter is
 * built, so every row's hour and minute check uses that one fixed time, not the time the row is
 * bound.
 */
class HorizontalCategoryAdapter(
    val list: List<ProductCategoryModel>,
    val listener: CategoryClickListener,
    val h_Time: List<DivisionModel>,
    val id: Int,
    val order_Date: String,
    val isGrid: Boolean = false,
    val showCount: Boolean = true,
    val todayDate: Date = Calendar.getInstance().getTime()
) :
    RecyclerView.Adapter<HorizontalCategoryAdapter.HorizontalCategoryHolder>() {

    inner class HorizontalCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvSubTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
        val main_lyt: ConstraintLayout = itemView.findViewById(R.id.main_lyt)
    }

    /**
     * isGrid true inflates cell_product_category_list and false the wrapped variant; viewType is
     * ignored, so every row in one adapter shares the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalCategoryHolder {
        if (isGrid) {
            val holder = HorizontalCategoryHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.cell_product_category_list, parent, false)
            )
            return  holder
        } else {
            val holder = HorizontalCategoryHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.cell_product_category_list_wrapped, parent, false)
            )
           return holder
        }
    }

    override fun onBindViewHolder(holder: HorizontalCategoryHolder, position: Int) {
        holder.tvName.text = list[position].name
        holder.tvSubTitle.text = "${list[position].product_count} Items"

        Glide.with(holder.itemView).load(list[position].icon)
            .placeholder(R.drawable.ic_waiting)
            .into(holder.img)

        // This is a string comparison, so order_Date must be formatted the same way
        // Utility.getDateTomorrow formats its result, or no dimming happens.
        if (order_Date == Utility.getDateTomorrow()) {
            // Only division 2 cards can be dimmed; a card of any other division is set to full
            // opacity.
            if (list[position].division == 2) {
                if (id == list[position].division) {
                    Log.i(
                        "SimpleDialog", "HorizontalCategoryAdapter: ${
                            h_Time.find { it.id == list[position].division }?.order_updated_time_hour
                                ?: 0
                        }"
                    )
                    // Arguments are current hour, cutoff hour, current minute and cutoff minute.
                    // If h_Time has no entry for the division, both cutoffs become 0. A true
                    // result dims the card to 0.4 alpha.
                    if (UtilitySecond.toRestrictUser(
                            Utility.getDayOfTimeFromHours(todayDate).toInt(),
                            h_Time.find { it.id == list[position].division }?.order_updated_time_hour ?: 0,
                            Utility.getDayOfTimeFromMinute(todayDate).toInt(),
                            h_Time.find { it.id == list[position].division }?.order_updated_time_minute
                                ?: 0
                        )) {
                        holder.main_lyt.alpha = 0.4f
                    } else {
                        holder.main_lyt.alpha = 1.0f
                    }
                } else {
                    // With id 0, as NoSubsFragment passes, division 2 cards take this branch and
                    // get the same cutoff check.
                    Log.i(
                        "SimpleDialog", "HorizontalCategoryAdapter: ${
                            h_Time.find { it.id == list[position].division }?.order_updated_time_hour
                                ?: 0
                        }"
                    )
                    if (UtilitySecond.toRestrictUser(
                            Utility.getDayOfTimeFromHours(todayDate).toInt(),
                            h_Time.find { it.id == list[position].division }?.order_updated_time_hour
                                ?: 0,
                            Utility.getDayOfTimeFromMinute(todayDate).toInt(),
                            h_Time.find { it.id == list[position].division }?.order_updated_time_minute
                                ?: 0
                        )) {
                        holder.main_lyt.alpha = 0.4f
                    } else {
                        holder.main_lyt.alpha = 1.0f
                    }
                }
            } else {
                holder.main_lyt.alpha = 1.0f
            }
        }

        // The lambda captures the bound position and sends that category's id, not its index, to
        // the listener.
        holder.itemView.setOnClickListener {
            listener.onCategoryCLick(list[position].id)
        }

        // showCount false uses GONE, so the subtitle takes no space and the count set above is not
        // seen.
        if (showCount) {
            holder.tvSubTitle.visibility = View.VISIBLE
        } else {
            holder.tvSubTitle.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface CategoryClickListener {
        fun onCategoryCLick(id: Int)
    }
}
