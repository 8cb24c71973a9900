/*
 * A RecyclerView adapter that shows one row per string through data binding and reports taps to an
 * optional listener with the row position and the string. updateList replaces the backing list and
 * redraws every row.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutCameraOverlayHelpIconsBinding

class CameraOverlayIconsAdapter(var list: ArrayList<String>, val listener: OnItemClickListener?) :
    RecyclerView.Adapter<CameraOverlayIconsAdapter.IconViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        return IconViewHolder(
            LayoutCameraOverlayHelpIconsBinding.inflate(
               LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun updateList(updatedList: List<String>) {
        // The cast requires the passed list to be an ArrayList at runtime. Any other List
        // implementation throws ClassCastException here, before the redraw happens.
        list = updatedList as ArrayList<String>
        notifyDataSetChanged()
    }

    inner class IconViewHolder(val binding: LayoutCameraOverlayHelpIconsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(icons: String) {
            binding.setModel(icons)
            // The listener is reattached on each bind, so recycled holders report their current
            // string. The position is read at tap time.
            binding.root.setOnClickListener {
                listener?.onItemClick(absoluteAdapterPosition, icons)
            }
        }
    }
}
