/*
 * Shows the packages of one membership plan as rows and lets a tap make one package that plan's
 * default. setPackages must run before any row is bound, because the click handler reads the
 * lateinit singlePlan. A tap rewrites is_default across packagesList and stores the list back on
 * the plan. If the view model's selectedPlan already has this plan's id, the adapter rebinds
 * itself; otherwise the plan is posted for observers to handle. Binding the default package of a
 * default plan reports it to the view model through planClicked.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutRowMembershipPlanChildBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel.MembershipPlan
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel

class MembershipPackagesAdapter(
    private val viewModel: MembershipViewModel,
    private val isSinglePlanDefault: Boolean,
    private val context: Context
) :
    RecyclerView.Adapter<MembershipPackagesAdapter.ViewHolder>() {

    /**
     * Replaced whole by setPackages; the click handler flips is_default on these same objects and
     * then assigns this list back to singlePlan.
     */
    private var packagesList: MutableList<MembershipPlan.MembershipPlanDetail> = mutableListOf()
    private lateinit var singlePlan: MembershipPlan

    fun setPackages(singlePlan: MembershipPlan) {
        this.packagesList = singlePlan.membership_plan_details.toMutableList()
        this.singlePlan = singlePlan
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: LayoutRowMembershipPlanChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(singlePackage: MembershipPlanDetail) {
            binding.singlePackage = singlePackage
            binding.isSinglePlan = isSinglePlanDefault
            binding.viewModel = viewModel
            // Runs on every bind, including rebinds after notifyDataSetChanged, so the default
            // package of a default plan is re-reported each time its row is bound.
            if (singlePackage.is_default && isSinglePlanDefault) {
                viewModel.planClicked(singlePackage, context)
            }
            // Marks the tapped package as the default and refreshes or selects its plan
            binding.root.setOnClickListener {
                if (viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans != null){
                    viewModel.isExpClaimOfferClicked = false
                }
                // postValue delivers asynchronously, so observers see the cleared package on a
                // later main-thread pass, not before the loop below.
                viewModel.actualSelectedPackage.postValue(null)
                // Example: for packages with ids 1, 2 and 3 and a tap on 2, the flags become
                // false, true, false, leaving one default when ids are unique.
                packagesList.forEach {
                    it.is_default = it.id == singlePackage.id
                }
                singlePlan.membership_plan_details = packagesList
                // When this plan is already selected, only this adapter is refreshed; otherwise
                // posting the plan hands the change to selectedPlan's observers.
                if (viewModel.selectedPlan.value?.id == singlePlan.id) {
                    setPackages(singlePlan)
                } else viewModel.selectedPlan.postValue(singlePlan)
            }

        }
    }

    /**
     * The new holder is returned from inside apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ViewHolder(
            LayoutRowMembershipPlanChildBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        ).apply {
            return this
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(packagesList[position])
    }

    override fun getItemCount(): Int {
        return packagesList.size
    }
}
