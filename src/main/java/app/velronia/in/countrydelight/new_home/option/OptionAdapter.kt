/*
 * Shows a fixed list of OptionModel rows through data binding. Taps are reported to an
 * OptionsClickListener with the row's screen class and position. Each holder owns one inflated
 * binding, and bind assigns the model and applies it at once.
 */
package app.velronia.`in`.countrydelight.new_home.option

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.CellOptionsBinding
import app.velronia.`in`.countrydelight.new_home.more_option.OptionModel

class OptionAdapter(
    private val list: List<OptionModel>,
    private val listener: OptionsClickListener
) : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): OptionHolder {
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        return OptionHolder(CellOptionsBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: OptionHolder, pos: Int) {
        holder.bind(list[pos])
        // The listener is set again on every bind, so a recycled holder reports the row it was
        // last bound to.
        holder.itemView.setOnClickListener {
           listener.onOptionClick(list[pos].screen,pos)
        }

    }

    interface OptionsClickListener {
        fun onOptionClick(screen: Class<*>, pos: Int)
    }

    class OptionHolder(val binding: CellOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: OptionModel) {
            binding.optionModel = model
            // Applies the binding immediately so the row shows its model before it is drawn,
            // rather than on a later frame.
            binding.executePendingBindings()
        }
    }
}
