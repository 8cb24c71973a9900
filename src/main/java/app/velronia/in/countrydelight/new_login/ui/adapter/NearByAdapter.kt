package app.velronia.`in`.countrydelight.new_login.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_login.data.model.NearbyModel

class NearByAdapter(val list: List<NearbyModel>, val listener: NearbySelectionListener) : RecyclerView.Adapter<NearByAdapter.NearByHolder>() {

    interface NearbySelectionListener {
        fun onNearBySelection(model: NearbyModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearByHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_location_address, parent, false)
        return NearByHolder(view)
    }

    override fun onBindViewHolder(holder: NearByHolder, position: Int) {
        val model = list[position]
        try {
            // Subtitle is the address with every occurrence of the name removed, e.g. "Cafe, Main
            // St" minus "Cafe" gives ", Main St". A null address leaves the subtitle empty. A null
            // name leaves the address as it is.
            holder.tvSubTitle.text = model.name?.let { model.address?.replace(it,"") } ?: model.address
            holder.tvTitle.text = model.name
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.itemView.setOnClickListener {
            listener.onNearBySelection(model)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class NearByHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.title)
        val tvSubTitle: TextView = itemView.findViewById(R.id.sub_title)
    }
}
