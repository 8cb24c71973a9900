/*
 * Feeds a RecyclerView of wallet recharge offers, choosing a FOMO row or a standard row for each
 * item from its is_fomo flag. setOffers replaces the whole list and redraws every row, and taps on
 * either row kind go to the one shared listener. isAutoPayEnabled is read only when a row binds,
 * so changing it shows after the next rebind. A Hansel index string is saved on the standard
 * holder bound at position 0, and Hansel receives it once that holder's view is attached to the
 * window.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutRowWalletFomoOfferBinding
import app.velronia.`in`.countrydelight.databinding.LayoutRowWalletOffersListBinding
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferModel

import io.hansel.hanselsdk.Hansel

class OffersAdapter (val listener: OnPackageClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_FOMO: Int = 1
    private var VIEW_TYPE_OTHER: Int = 0
    var offersList: List<RechargeOfferModel> = ArrayList()
    var isAutoPayEnabled = false

    fun setOffers(complaintsList: List<RechargeOfferModel>) {
        // Copies the caller's list, so later changes to that list do not reach the adapter until
        // setOffers is called again.
        offersList = complaintsList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType: 1 for FOMO offers, 0 for all others.
        if (viewType == VIEW_TYPE_FOMO) {
            val binding = LayoutRowWalletFomoOfferBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            viewHolder = FOMOOfferViewHolder(binding)
        } else {
            val binding = LayoutRowWalletOffersListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            viewHolder = ViewHolder(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on this is_fomo check matching the one getItemViewType used when the
        // holder was created.
        if (offersList[position].is_fomo) {
            (holder as FOMOOfferViewHolder).bind(offersList[position])
        } else {
            (holder as ViewHolder).bind(offersList[position], isAutoPayEnabled)
            // Only a standard row at position 0 saves an index; a FOMO offer at position 0 means
            // no index is saved.
            if (position == 0)
                holder.saveHanselIndex("wallet offer list")
        }

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // FOMO holders get no Hansel index, and a standard holder that never saved one passes
        // null.
        if (holder is ViewHolder) {
            holder.assignHanselIndex()
        }
    }

    override fun getItemCount(): Int {
        return offersList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (offersList[position].is_fomo) VIEW_TYPE_FOMO else VIEW_TYPE_OTHER
    }

    interface OnPackageClickListener {
        fun onPackageClick(offer: RechargeOfferModel)
        fun onDetailsClick(offer: RechargeOfferModel)
    }

    inner class ViewHolder(var binding: LayoutRowWalletOffersListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var hanselIndex: String? = null
        private var hanselItemView: View = binding.root

        fun bind(singleOffer: RechargeOfferModel, isAutoPayEnabled: Boolean) {
            this.binding.singleOffer = singleOffer
            this.binding.isAutoPayEnabled = isAutoPayEnabled

            // isAutoPayEnabled is captured at bind time; while it is true, tapping the action does
            // nothing, though tapping the description still works.
            binding.textViewAction.setOnClickListener {
                if (!isAutoPayEnabled)
                    listener.onPackageClick(singleOffer)
            }

            binding.textViewOfferDescription.setOnClickListener {
                listener.onDetailsClick(singleOffer)
            }
        }

        fun saveHanselIndex(index: String?) {
            hanselIndex = index
        }

        fun assignHanselIndex() {
            Hansel.setHanselIndex(itemView, hanselIndex)
        }
    }

    inner class FOMOOfferViewHolder(var binding: LayoutRowWalletFomoOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(singleOffer: RechargeOfferModel) {
            this.binding.singleOffer = singleOffer

            // Unlike standard rows, FOMO rows forward the action tap whatever the auto-pay state.
            binding.textViewAction.setOnClickListener {
                listener.onPackageClick(singleOffer)
            }

            binding.textViewOfferDescription.setOnClickListener {
                listener.onDetailsClick(singleOffer)
            }
        }
    }

}
