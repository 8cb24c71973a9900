/*
 * Shows a fixed list of VIP daily benefits, each row with an image, a title and a subtitle. The
 * list comes in through the constructor and has no setter, so a new list needs a new adapter. Null
 * items are allowed and show as empty rows.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutItemVipDailyBenefitBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyBenefitItem
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide

class VipDailyBenefitAdapter(private var benefitList: List<VipDailyBenefitItem?>) :
    RecyclerView.Adapter<VipDailyBenefitAdapter.BenefitHolder>() {

    class BenefitHolder(var binding: LayoutItemVipDailyBenefitBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHolder {
        return BenefitHolder(
            LayoutItemVipDailyBenefitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BenefitHolder, position: Int) {
        val benefitItem = benefitList[position]
        // For a null item, benefitItem?. yields null, so the image loader gets a null url and both
        // TextViews are set to null, which shows no text.
        holder.binding.ivBenefit.loadImagesWithGlide(benefitItem?.imageUrl)
        holder.binding.tvBenefitTitle.text = benefitItem?.title
        holder.binding.tvBenefitSubTitle.text = benefitItem?.message
    }

    override fun getItemCount(): Int = benefitList.size
}
