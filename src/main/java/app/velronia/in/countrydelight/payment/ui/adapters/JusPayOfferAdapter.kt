/*
 * Shows JusPay offers in a RecyclerView whose rows come from an AsyncListDiffer rather than a list
 * held by the adapter. The screen submits a new list to the differ, which works out the row
 * changes and notifies this adapter. The count and binding both read the differ's current list,
 * and each row's tap goes to the listener.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellJustPayOfferBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.Offers
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener

/**
 * The JusPay offers list. The screen submits the eligible offers to justPayOffersList; each
 * shows its title and description, and a tap hands the offer to the listener set through
 * setOfferClickListener. rechargeAmount is the amount the screen had when the list was built.
 */
class JusPayOfferAdapter(
    private val context: Context,
    private val rechargeAmount: Double
) : RecyclerView.Adapter<JusPayOfferAdapter.JusPayOfferHolder>() {

    private var listener: WalletPaymentClickListener? = null

    /**
     * Two offers are the same row when their offerId matches, and they are redrawn when equals
     * reports a difference.
     */
    val justPayOffersList: AsyncListDiffer<Offers> =
        AsyncListDiffer(this, object : DiffUtil.ItemCallback<Offers>() {
            override fun areItemsTheSame(oldItem: Offers, newItem: Offers): Boolean =
                oldItem.offerId == newItem.offerId

            override fun areContentsTheSame(oldItem: Offers, newItem: Offers): Boolean =
                oldItem == newItem
        })

    fun setOfferClickListener(listener: WalletPaymentClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JusPayOfferHolder =
        JusPayOfferHolder(CellJustPayOfferBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The count reads the same currentList that onBindViewHolder indexes, so positions stay in
     * range.
     */
    override fun getItemCount(): Int = justPayOffersList.currentList.size

    override fun onBindViewHolder(holder: JusPayOfferHolder, position: Int) {
        val offer = justPayOffersList.currentList[position]
        // displayTitle wins, then title; a null offerDescription leaves both texts null.
        holder.binding.tvOfferTitle.text = offer.offerDescription?.displayTitle ?: offer.offerDescription?.title
        holder.binding.tvOfferDescription.text = offer.offerDescription?.description
        // The listener is read when the row is tapped, so one set after binding still applies;
        // without one the tap does nothing.
        holder.binding.root.setOnClickListener { listener?.onJusPayOfferClick(offer) }
    }

    class JusPayOfferHolder(val binding: CellJustPayOfferBinding) : RecyclerView.ViewHolder(binding.root)
}
