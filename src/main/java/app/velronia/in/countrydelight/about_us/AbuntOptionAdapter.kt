/*
 * Shows a fixed list of option models as data-bound rows and reports taps to a listener. bind
 * hands each row its model, and a row tap passes that model's screen class and position to
 * onOptionClick, which decides what happens next.
 */
package app.velronia.`in`.countrydelight.about_us

import android.view.LayoutInflater
import android.view.ViewGroup

import app.velronia.`in`.countrydelight.databinding.CellMoreOptionsBinding
import app.velronia.`in`.countrydelight.new_home.more_option.MoreOptionModel

class AbuntOptionAdapter(private val list: List<MoreOptionModel>, private val listener: OptionsClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<AbuntOptionAdapter.AboutOptionHolder>() {
    override fun onCreateViewHolder(viewGrp: ViewGroup, itemType: Int): AboutOptionHolder {
        val binding = CellMoreOptionsBinding.inflate(LayoutInflater.from(viewGrp.context), viewGrp, false)
        return AboutOptionHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AboutOptionHolder, pos: Int) {
        holder.bind(list[pos])
        holder.itemView.setOnClickListener {
            // A model whose screen is null throws here when tapped, so every listed model needs a
            // screen.
            listener.onOptionClick(list[pos].screen!!, pos)
        }
    }

    interface OptionsClickListener {
        fun onOptionClick(screen: Class<*>, pos: Int)
    }

    class AboutOptionHolder(val binding: CellMoreOptionsBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        fun bind(model: MoreOptionModel) {
            binding.optionModel = model
            // Runs the pending binding now rather than on the next frame, so a recycled row never
            // briefly shows the previous model.
            binding.executePendingBindings()
        }
    }
}
