/*
 * Shows subscriptions as product cards by binding each subscription and its product into a
 * data-bound layout. Taps on the combo link, the stepper button, the membership strip and the
 * know-more link each call a different method of the shared OnProductClickListener. The stepper
 * button is relabelled as edit and opens the subscription.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductV6Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.SubscriptionListResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide

class SubscriptionsAdapter(
    var list: MutableList<SubscriptionListResponseModel.Subscription>,
    val listener: OnProductClickListener
) :
    RecyclerView.Adapter<SubscriptionsAdapter.ViewHolder>() {
    /**
     * One logo URL is shared by every card. updateVipDailyLogo stores it without notifying the
     * adapter, so cards already on screen show a change only after they are bound again.
     */
    private var vipDailyLogo: String? = null
    inner class ViewHolder(var binding: LayoutProductV6Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SubscriptionListResponseModel.Subscription) {
            binding.model = model.product
            binding.subscription = model
            binding.tvCombo.setOnClickListener {
                listener.onComboClick(model.product)
            }
            vipDailyLogo?.let {
                binding.imgVip.loadImagesWithGlide(it)
            }
            binding.layoutStepper.tvAdd.text = binding.root.context.getString(R.string.edit)
            binding.layoutStepper.tvAdd.setOnClickListener {
                listener.onSubscriptionClick(model.product)
            }
            // The strip appears only when the product has savings text. A quantity of 0 is sent as
            // 1, so 0 prices one unit while 3 stays 3.
            if (!model.product.priceInfo.savingsText.isNullOrEmpty()) {
                binding.clMembershipLabel.visibility = View.VISIBLE
                PriceUtils.setMembershipStripTextNewDesign(
                    binding.tvMembershipData,
                    model.product,
                    if (model.quantity == 0) 1 else model.quantity,
                    false
                )
            } else {
                binding.clMembershipLabel.visibility = View.GONE
            }
            // A GONE strip gets no taps, so this listener only acts when savings text exists.
            binding.clMembershipLabel.setOnClickListener {
                listener.onBuyMembershipLayoutClick()
            }
            binding.tvSubscriptionOfferKnowMore.setOnClickListener {
                listener.onKnowMoreClick(model.product)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutProductV6Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun updateVipDailyLogo(vipDailyLogo: String?) {
        this.vipDailyLogo = vipDailyLogo
    }
}
