/*
 * Lists health detail entries as rows that show a name and a value, and passes row taps to a
 * HealthInfoClickListener. The list and listener are fixed at construction, and the adapter never
 * changes the list. An entry with no value shows "Not Specified" and the add label, and hides the
 * arrow. An entry with a value shows it with the arrow.
 */
package app.velronia.`in`.countrydelight.profile.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel

class HealthDetailAdapter(val list: List<GetProfileDetailsModel.HealthDetails>,val listener:HealthInfoClickListener) : RecyclerView.Adapter<HealthDetailAdapter.HealthDetailHolder>() {
    inner class HealthDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val tvValue = itemView.findViewById<TextView>(R.id.tv_value)
        val tvAdd = itemView.findViewById<TextView>(R.id.tv_add)
        val img = itemView.findViewById<ImageView>(R.id.img_address_arrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthDetailHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cell_health_info,
            parent, false
        )
        return HealthDetailHolder(view)
    }

    override fun onBindViewHolder(holder: HealthDetailHolder, position: Int) {
        holder.tvName.text = list[position].display_name
        // A null or "" value counts as unset, so the row gets the placeholder and the add label.
        if (list[position].value.isNullOrEmpty()){
            holder.tvValue.text = "Not Specified"
            holder.img.isVisible = false
            holder.tvAdd.isVisible = true
        }else{
            holder.tvValue.text = list[position].value
            holder.img.isVisible = true
            holder.tvAdd.isVisible = false
        }
        // A new listener is set on each bind, so a recycled row reports the item and position it
        // is bound to now.
        holder.itemView.setOnClickListener{
            listener.onItemClick(list[position],position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Implemented by the adapter's owner, which receives the tapped entry and its index.
     */
    interface HealthInfoClickListener{
        fun onItemClick(model:GetProfileDetailsModel.HealthDetails,position: Int)
    }
}
