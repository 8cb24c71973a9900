/*
 * Shows a list of health detail entries as rows, each with a display name and a value, and passes
 * taps back to the listener given by the caller. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills that row from the list item at the position. getItemCount limits
 * positions to the list size.
 */
package app.velronia.`in`.countrydelight.modules.profile.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.profile.models.GetProfileDetailsModel

class HealthDetailAdapter(
    val list: List<GetProfileDetailsModel.HealthDetails>,
    val listener: HealthInfoClickListener,
) : RecyclerView.Adapter<HealthDetailAdapter.HealthDetailHolder>() {

    interface HealthInfoClickListener {
        fun onItemClick(model: GetProfileDetailsModel.HealthDetails, position: Int)
    }

    inner class HealthDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvValue: TextView = itemView.findViewById(R.id.tv_value)
        val tvAdd: TextView = itemView.findViewById(R.id.tv_add)
        val img: ImageView = itemView.findViewById(R.id.img_address_arrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthDetailHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_health_info, parent, false)
        return HealthDetailHolder(view)
    }

    override fun onBindViewHolder(holder: HealthDetailHolder, position: Int) {
        val item = list[position]
        holder.tvName.text = item.display_name
        // A null or empty value shows a placeholder text, shows the add label and hides the arrow.
        // Any value that is set is shown itself, with the arrow visible and the add label hidden.
        if (item.value.isNullOrEmpty()){
            holder.tvValue.text = "Not Specified"
            holder.img.visibility = View.GONE
            holder.tvAdd.visibility = View.VISIBLE
        }else {
            holder.tvValue.text = item.value
            holder.img.visibility = View.VISIBLE
            holder.tvAdd.visibility = View.GONE
        }
        // The listener gets the item and the position captured when the row was bound.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item,position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
