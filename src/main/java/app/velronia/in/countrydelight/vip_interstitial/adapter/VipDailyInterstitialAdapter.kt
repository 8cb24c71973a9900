/*
 * Shows a list of VipDailyProduct entries, each inflated from LayoutVipTrialInterstitialsBinding
 * and handed to the layout through its model variable. The first item gets a wide start margin and
 * every later one a narrow margin. updateData appends incoming items to the current list rather
 * than replacing it, then redraws everything.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutVipTrialInterstitialsBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyProduct

class VipDailyInterstitialAdapter(private var items: List<VipDailyProduct?>) :
    RecyclerView.Adapter<VipDailyInterstitialAdapter.StringViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val binding: LayoutVipTrialInterstitialsBinding = LayoutVipTrialInterstitialsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return StringViewHolder(binding)
    }


    /**
     * Sets marginStart in both branches because holders are recycled, so a holder reused away from
     * position 0 must lose the wide margin it may carry.
     */
    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        holder.binding.model = items[position]
        val parentCLLayoutParams = holder.binding.parentCL.layoutParams as ViewGroup.MarginLayoutParams
        if(position == 0){
            parentCLLayoutParams.marginStart = holder.binding.parentCL.context.resources.getDimensionPixelSize(R.dimen.standard_65_dp)
        } else {
            parentCLLayoutParams.marginStart = holder.binding.parentCL.context.resources.getDimensionPixelSize(R.dimen.standard_8_dp)
        }
        // Assigning layoutParams back makes the view pick up the changed margin on its next
        // layout.
        holder.binding.parentCL.layoutParams = parentCLLayoutParams
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class StringViewHolder(val binding: LayoutVipTrialInterstitialsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Appends, so 3 existing items plus 2 new ones give 5. A null list adds nothing, and
     * duplicates are kept.
     */
    fun updateData(updatedList: List<VipDailyProduct?>?) {
        items = items + (updatedList ?: emptyList())
        /**
         * Rebinds every row, which also reapplies the first-item margin rule.
         */
        notifyDataSetChanged()
    }
}
