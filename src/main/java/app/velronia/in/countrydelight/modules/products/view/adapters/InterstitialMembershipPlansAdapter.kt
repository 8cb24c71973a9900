/*
 * Shows membership plans as rows, each embedding a nested list of that plan's packages. Each row's
 * `ViewHolder` is itself an `OnItemClickListener` and hands itself to the nested
 * `InterstitialMembershipPackagesAdapter`. A package tap therefore travels up through the holder
 * to this adapter's listener. The plan's `is_default` flag chooses between two looks, which differ
 * in arrow icon and row background.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutRowPlanExpandableParentItemBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel

class InterstitialMembershipPlansAdapter(
    val list: ArrayList<GetMembershipPlansModel.MembershipPlan>,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<InterstitialMembershipPlansAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRowPlanExpandableParentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(var binding: LayoutRowPlanExpandableParentItemBinding) :
        RecyclerView.ViewHolder(binding.root), OnItemClickListener {
        fun bind(singlePlan: GetMembershipPlansModel.MembershipPlan) {
            binding.singlePlan = singlePlan
            // A new nested adapter is built on every bind, so a recycled holder drops the adapter
            // of the plan it showed before.
            val adapter = InterstitialMembershipPackagesAdapter(singlePlan.membership_plan_details, singlePlan.is_default, this)
            // The cast below assumes the nested list's item animator is a `SimpleItemAnimator`; a
            // null or different animator makes it throw. Turning off change animations stops rows
            // from cross-fading when a package's flag flips.
            binding.recyclerviewPackages.adapter = adapter
            (binding.recyclerviewPackages.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Selection state lives on the model, so a rebind after a data change restores the
            // correct look for this row.
            if (singlePlan.is_default) {
                showPackages(binding)
            } else {
                hidePackages(binding)
            }
        }

        /**
         * Used for the default plan: up arrow and the selected background.
         */
        private fun showPackages(binding: LayoutRowPlanExpandableParentItemBinding) {
            binding.imageViewArrow.setImageResource(R.drawable.ic_arrow_up)
            binding.recyclerviewPackages.visibility = View.VISIBLE
            ViewCompat.setBackground(
                binding.root, AppCompatResources.getDrawable(
                    binding.root.context,
                    R.drawable.bg_membership_plan_selected
                )
            )
        }

        /**
         * Used for non-default plans: down arrow and the default background.
         */
        private fun hidePackages(binding: LayoutRowPlanExpandableParentItemBinding) {
            binding.imageViewArrow.setImageResource(R.drawable.ic_arrow_down)
            binding.recyclerviewPackages.visibility = View.VISIBLE
            ViewCompat.setBackground(
                binding.root, AppCompatResources.getDrawable(
                    binding.root.context,
                    R.drawable.bg_membership_plan_default
                )
            )
        }

        override fun onItemClick(
            position: Int,
            model: Any,
            view: View?,
            isConfirm: Boolean,
            isCancelled: Boolean
        ) {
            // Only the position and model are forwarded; `view`, `isConfirm` and `isCancelled` are
            // dropped. The position is the package's index within its plan's nested list, not the
            // plan's index here.
            onItemClickListener.onItemClick(position, model)
        }
    }
}
