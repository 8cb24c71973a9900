/*
 * Feeds a RecyclerView from a list of MoreOptionModel, where each model's viewType picks the row
 * layout. The value 1 gets the option cell and every other value gets the membership banner. Both
 * layouts use data binding with the model set as optionModel. A tap on a bound row reports the
 * model's screen class and the row position to the OptionsClickListener passed in. updateList
 * swaps in a new list and redraws every row.
 */
package app.velronia.`in`.countrydelight.new_home.more_option

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.CellMembershipInMoreOptionBinding
import app.velronia.`in`.countrydelight.databinding.CellMoreOptionsBinding

class MoreOptionAdapter(private var list: MutableList<MoreOptionModel>, private val listener: OptionsClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it show
     * up after the next redraw.
     */
    fun updateList(updatedList: MutableList<MoreOptionModel>) {
        list = updatedList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // The value returned by getItemViewType arrives here, so viewType 1 inflates the option
        // cell and any other value inflates the banner.
        if (viewType == 1) {
            val cellBinding = CellMoreOptionsBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
            holder = MoreOptionHolder(cellBinding)
        } else {
            val cellBinding = CellMembershipInMoreOptionBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
            holder = MembershipBannerHolder(cellBinding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (list[position].viewType) {
            1 -> {
                (holder as MoreOptionHolder).bind(list[position])
                // The lambda reads list[position] at tap time, so screen must be non-null then, or
                // the !! throws.
                holder.itemView.setOnClickListener{listener.onOptionClick(list[position].screen!!, position)}
            }
            2 -> {
                (holder as MembershipBannerHolder).bind(list[position])
                holder.itemView.setOnClickListener{listener.onOptionClick(list[position].screen!!, position)}
            }
        }
    }

    inner class MoreOptionHolder(cellMoreOptionsBinding: CellMoreOptionsBinding) : RecyclerView.ViewHolder(cellMoreOptionsBinding.root) {
        private val cellMoreOptionsBinding = cellMoreOptionsBinding
        fun bind(model: MoreOptionModel) {
            // executePendingBindings pushes the model into the views right away rather than on the
            // next frame, so a recycled row does not briefly show old data.
            cellMoreOptionsBinding.optionModel = model
            cellMoreOptionsBinding.executePendingBindings()
        }
        fun getBinding():CellMoreOptionsBinding{
            return cellMoreOptionsBinding
        }
    }

    inner class MembershipBannerHolder(cellMembershipInMoreOptionBinding: CellMembershipInMoreOptionBinding) :
        RecyclerView.ViewHolder(cellMembershipInMoreOptionBinding.root) {

        private val cellMembershipInMoreOptionBinding = cellMembershipInMoreOptionBinding
        fun bind(model: MoreOptionModel) {
            cellMembershipInMoreOptionBinding.optionModel = model
            cellMembershipInMoreOptionBinding.executePendingBindings()
        }
    }

    /**
     * The implementer receives the screen class stored on the tapped model, plus the adapter
     * position it was bound at.
     */
    interface OptionsClickListener {
        fun onOptionClick(screen: Class<*>, pos: Int)
    }
}
