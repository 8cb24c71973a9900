/*
 * Adapts a fixed list of NearbyModel places to RecyclerView rows, with one title and one sub title
 * per row. onCreateViewHolder inflates a cell, and NearByHolder looks up its two TextViews once.
 * onBindViewHolder then fills those views for each position and reports taps to the listener.
 */
package app.velronia.`in`.countrydelight.new_login.nearby.models

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R

class NearByAdapter(
    val list: List<NearbyModel>,
    val listener: NearbySelectionListener
) : RecyclerView.Adapter<NearByAdapter.NearByHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearByHolder {
        return NearByHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_location_address, parent, false)
        )
    }

    override fun onBindViewHolder(holder: NearByHolder, position: Int) {
        // Position comes from RecyclerView inside getItemCount. For example, with name "Park" and
        // address "Park, Main St", the sub title becomes ", Main St", because replace removes
        // every match.
        val model = list[position]
        // A null name leaves the address as it is; the catch lets binding
        // continue.
        try {
            // The sub title shows the address without the place name
            holder.tvSubTitle.text = model.name?.let { model.address?.replace(it, "") } ?: model.address
            holder.tvTitle.text = model.name
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Each bind sets a new listener holding this row's model, so recycled views never report a
        // stale place.
        holder.itemView.setOnClickListener { listener.onNearBySelection(model) }
    }

    override fun getItemCount(): Int = list.size

    inner class NearByHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.title)
        val tvSubTitle: TextView = itemView.findViewById(R.id.sub_title)
    }

    interface NearbySelectionListener {
        fun onNearBySelection(model: NearbyModel)
    }
}
