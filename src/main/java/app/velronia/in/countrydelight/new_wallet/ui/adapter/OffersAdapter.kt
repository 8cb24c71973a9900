/*
 * Lists wallet offers in a RecyclerView with two row layouts: a FOMO card for items whose isFomo
 * is true and an offers-list row for the rest. setOffers replaces the list and rebinds every row.
 * onBindViewHolder repeats the isFomo test from getItemViewType to cast to the matching holder.
 * Both holders report taps to the single-argument OnPackageClickListener, and only the list row
 * suppresses package clicks while auto-pay is on.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutRowWalletFomoOfferBinding
import app.velronia.`in`.countrydelight.databinding.LayoutRowWalletOffersListBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem

class OffersAdapter(val listener: OnPackageClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_FOMO = 1
    private var VIEW_TYPE_OTHER = 0
    /**
     * Replaced by setOffers; edits made to it directly are not announced to the RecyclerView.
     */
    var offersList: MutableList<RechargeOnceTileItem> = ArrayList()
    /**
     * Read at bind time and passed to the list row, so a change shows only after that row is
     * rebound.
     */
    var isAutoPayEnabled: Boolean = false
    @SuppressLint("NotifyDataSetChanged")
    fun setOffers(complaintsList: List<RechargeOnceTileItem>) {
        offersList = complaintsList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_FOMO) {
            val binding = LayoutRowWalletFomoOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FOMOOfferViewHolder(binding)
        } else {
            val binding = LayoutRowWalletOffersListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This uses the same test as getItemViewType; if the two ever differ, the cast below fails
        // with ClassCastException.
        if (offersList[position].isFomo == true) {
            val packageHolder = holder as FOMOOfferViewHolder
            packageHolder.bind(offersList[position])
        } else {
            val packageHolder = holder as ViewHolder
            packageHolder.bind(offersList[position], isAutoPayEnabled)
            // Only a holder bound at position 0 receives the label, and nothing clears it on a
            // later bind.
            if (position == 0) {
                packageHolder.saveHanselIndex("wallet offer list")
            }
        }
    }

    override fun getItemCount(): Int {
        return offersList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null isFomo counts as false, so such items use the list row.
        return if (offersList[position].isFomo == true) {
            VIEW_TYPE_FOMO
        } else {
            VIEW_TYPE_OTHER
        }
    }

    interface OnPackageClickListener {
        fun onPackageClick(model: RechargeOnceTileItem)
        fun onDetailsClick(model: RechargeOnceTileItem)
    }

    inner class ViewHolder(var binding: LayoutRowWalletOffersListBinding): RecyclerView.ViewHolder(binding.root)
    {
        private val hanselItemView = binding.root

        fun bind(singleOffer: RechargeOnceTileItem, isAutoPayEnabled: Boolean) {
            binding.singleOffer = singleOffer
            binding.isAutoPayEnabled = isAutoPayEnabled
            // The lambda captures the auto-pay value from bind time, and the description tap below
            // is never blocked.
            binding.textViewAction.setOnClickListener {
                if(!isAutoPayEnabled)
                    listener.onPackageClick(singleOffer)}
            binding.textViewOfferDescription.setOnClickListener { listener.onDetailsClick(singleOffer) }
        }

        private var hanselIndex: String? = null

        fun saveHanselIndex(hanselIndex: String?) {
            this.hanselIndex = hanselIndex
        }
    }
    inner class FOMOOfferViewHolder(var binding: LayoutRowWalletFomoOfferBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(singleOffer: RechargeOnceTileItem) {

            binding.singleOffer = singleOffer
            // FOMO card clicks are not gated by auto-pay, unlike the list row's action.
            binding.textViewAction.setOnClickListener { listener.onPackageClick(singleOffer) }
            binding.textViewOfferDescription.setOnClickListener { listener.onDetailsClick(singleOffer) }
        }
    }

}
