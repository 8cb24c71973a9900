/*
 * Lists support menu options in a RecyclerView, binding each DynamicMenu to its row and sending
 * the tapped option to the listener. The list comes in through the constructor and is read by
 * position at bind time, so a new list assigned to menuoptions appears only once the adapter is
 * notified.
 */
package app.velronia.`in`.countrydelight.new_support.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutRowSupportDynamicMenuBinding
import app.velronia.`in`.countrydelight.new_support.models.DynamicMenu

class DynamicMenuAdapter(
    var menuoptions: List<DynamicMenu>,
    val listener: OnMenuItemClickListener
) : RecyclerView.Adapter<DynamicMenuAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRowSupportDynamicMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(menuoptions[position])
    }

    override fun getItemCount(): Int {
        return menuoptions.size
    }

    inner class ViewHolder(var binding: LayoutRowSupportDynamicMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(singleMenu: DynamicMenu) {
            binding.dynamicMenu = singleMenu
            // Rebound on each bind, so a recycled row sends its current option.
            binding.root.setOnClickListener {
                listener.onMenuClick(singleMenu)
            }
        }
    }

    interface OnMenuItemClickListener {
        fun onMenuClick(singleMenu: DynamicMenu)
    }
}
