/*
 * Lists membership plans, each row holding a nested list of that plan's packages. Every bind
 * builds a fresh MembershipPackagesAdapter for the row's plan and passes the plan's is_default, so
 * auto-selection of a default package happens only inside the default plan. After wiring the child
 * list, the bind asks the view model to resolve the actual selected package for that plan and then
 * styles the row by is_default. setPlans replaces the list and redraws every row.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutRowPlanExpandableParentItemBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel.MembershipPlan
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel

class MembershipPlansAdapter(
    private val viewModel: MembershipViewModel,
    private val context: Context
) :
    RecyclerView.Adapter<MembershipPlansAdapter.ViewHolder>() {

    private var plansList: MutableList<MembershipPlan> = mutableListOf()


    fun setPlans(plans: List<MembershipPlan>) {
        this.plansList = plans.toMutableList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: LayoutRowPlanExpandableParentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(singlePlan: MembershipPlan) {
            binding.singlePlan = singlePlan
            // A new child adapter is made on each bind, and setPackages runs before it is
            // attached, so its lateinit plan is set before any child row binds.
            MembershipPackagesAdapter(
                viewModel,
                singlePlan.is_default,
                context
            ).apply {
                setPackages(singlePlan)
                // The cast below requires the child list's item animator to be a
                // SimpleItemAnimator; change animations on it are switched off.
                binding.recyclerviewPackages.adapter = this
                (binding.recyclerviewPackages.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
            }
            // Runs for each plan that is bound, so a scroll or a setPlans call repeats the lookup
            // for every visible row.
            viewModel.findAndSetActualSelectedPackage(singlePlan)
            if (singlePlan.is_default) {
                showPackages(binding)
            } else hidePackages(binding)
        }

        private fun showPackages(binding: LayoutRowPlanExpandableParentItemBinding) {
            binding.imageViewArrow.setImageResource(R.drawable.ic_arrow_up)
            binding.recyclerviewPackages.visibility = View.VISIBLE
            // A selected row gets the bottom-sheet background when the view model's
            // isVIPBottomSheet is set, and the regular selected background otherwise.
            binding.root.background = AppCompatResources.getDrawable(
                binding.root.context,
                if (viewModel.isVIPBottomSheet)
                    R.drawable.bg_membership_bottomsheet_plan_selected
                else
                    R.drawable.bg_membership_plan_selected
            )
        }

        /**
         * Points the arrow down and gives the row the default background.
         */
        private fun hidePackages(binding: LayoutRowPlanExpandableParentItemBinding) {
            binding.imageViewArrow.setImageResource(R.drawable.ic_arrow_down)
            binding.recyclerviewPackages.visibility = View.VISIBLE
            binding.root.background = AppCompatResources.getDrawable(
                binding.root.context,
                R.drawable.bg_membership_plan_default
            )
        }
    }

    /**
     * The new holder is returned from inside apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ViewHolder(
            LayoutRowPlanExpandableParentItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        ).apply {
            return this
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(plansList[position])
    }

    override fun getItemCount(): Int {
        return plansList.size
    }
}
