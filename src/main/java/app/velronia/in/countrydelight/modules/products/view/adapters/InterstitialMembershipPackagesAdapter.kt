/*
 * Lists the packages of one membership plan and keeps a single selection among them by rewriting
 * `is_default` on the shared list. A tap first reports the package to the listener. It then marks
 * only the tapped package, matched by id, as default. Finally it redraws every row, so each row's
 * binding shows the new flag.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutRowMembershipPlanChildBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel

class InterstitialMembershipPackagesAdapter(
    val list: List<GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail>,
    private val isSinglePlanDefault: Boolean,
    val onItemClickListener: OnItemClickListener
): RecyclerView.Adapter<InterstitialMembershipPackagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRowMembershipPlanChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(var binding: LayoutRowMembershipPlanChildBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(singlePackage: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail) {
            binding.singlePackage = singlePackage
            binding.isSinglePlan = singlePackage.is_default
            binding.root.setOnClickListener {
                // The listener runs before the flags change, so it observes the previous selection
                // state.
                onItemClickListener.onItemClick(absoluteAdapterPosition, singlePackage)
                list.forEach {
                    // Selection is matched by id; packages sharing an id would all become default
                    // together.
                    it.is_default = it.id == singlePackage.id
                }
                // A full refresh is required because the previously selected row, wherever it is,
                // must also redraw as unselected.
                notifyDataSetChanged()
            }
        }
    }
}
