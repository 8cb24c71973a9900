/*
 * Lists auto-renew reasons through data binding and reports a tapped row's position, reason text
 * and textbox_to_open value to OnItemClickListener. The caller must swap the list and notify the
 * adapter itself, because nothing here tracks a selection.
 */
package app.velronia.`in`.countrydelight.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutReasonsListItemBinding
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel

class ReasonsAutoRenewAdapter(
    var list: List<GetProfileDetailsModel.Reasons>,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<ReasonsAutoRenewAdapter.ViewHolder>() {
    private var selectedPosition = -1

    interface OnItemClickListener {
        fun onItemClick(position: Int, model: String, text_to_open: String?)
    }

    inner class ViewHolder(var binding: LayoutReasonsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: GetProfileDetailsModel.Reasons) {
            binding.reasondata = model
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured at bind. It can be
                // NO_POSITION when the holder has been removed or awaits layout; such taps are
                // ignored.
                val pos = absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(pos, model.reason, model.textbox_to_open)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutReasonsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
