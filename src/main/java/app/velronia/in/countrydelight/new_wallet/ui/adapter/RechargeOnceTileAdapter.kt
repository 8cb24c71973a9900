/*
 * Renders the recharge-once offer tiles through an AsyncListDiffer, so the screen submits whole
 * lists and rows update from the computed differences. Each bind refills every text, shows or
 * hides the popular badge and the avail-now block by whether their text is empty, and loads or
 * clears the wallet icon.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutAutopayRechargeOnceTilesBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide

/**
 * The recharge-once offer tiles on the wallet payment screen. The screen submits the visible tiles
 * to rechargeOnceOfferList; each shows its recharge amount and texts, and a tap tells the listener.
 */
class RechargeOnceTileAdapter(
    private val listener: WalletPaymentClickListener,
    private val context: Context
) : RecyclerView.Adapter<RechargeOnceTileAdapter.RechargeOnceTileHolder>() {

    val rechargeOnceOfferList: AsyncListDiffer<RechargeOnceTileItem> =
        AsyncListDiffer(this, object : DiffUtil.ItemCallback<RechargeOnceTileItem>() {
            // A tile is identified by its offer ID together with its minimum amount, so the same
            // offer at two amounts gives two separate rows.
            override fun areItemsTheSame(oldItem: RechargeOnceTileItem, newItem: RechargeOnceTileItem): Boolean =
                oldItem.offerId == newItem.offerId && oldItem.minAmount == newItem.minAmount

            override fun areContentsTheSame(oldItem: RechargeOnceTileItem, newItem: RechargeOnceTileItem): Boolean =
                oldItem == newItem
        })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeOnceTileHolder =
        RechargeOnceTileHolder(LayoutAutopayRechargeOnceTilesBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = rechargeOnceOfferList.currentList.size

    override fun onBindViewHolder(holder: RechargeOnceTileHolder, position: Int) {
        val tile = rechargeOnceOfferList.currentList[position]
        with(holder.binding) {
            // A null minAmount goes through the same formatting as 0.0.
            tvRechargeAmount.text = Utils.getTrimmedValue((tile.minAmount ?: 0.0).toString())
            tvRechargeTitle.text = tile.displayText
            tvHeader.text = tile.walletIconHeader
            tvSubHeader.text = tile.walletIconSubHeader
            tvHighlightedTitle.text = tile.walletIconHighlightedText
            tvPopular.text = tile.popular
            // Views are recycled, so each visibility is set on every bind in both directions;
            // otherwise a row could keep a badge from an earlier tile.
            tvPopular.visibility = if (tile.popular.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvAvailNow.text = tile.availNow
            clAvailNow.visibility = if (tile.availNow.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!tile.walletIconUrl.isNullOrEmpty()) {
                Glide.with(context).load(tile.walletIconUrl).into(productImage)
            } else {
                // Clearing the Glide request as well as the drawable stops an earlier icon that is
                // still loading from landing in a recycled row that has no icon.
                Glide.with(context).clear(productImage)
                productImage.setImageDrawable(null)
            }
            // The listener gets the tile captured at bind time; the adapter keeps no selection of
            // its own.
            root.setOnClickListener { listener.onTileClick(tile) }
        }
    }

    class RechargeOnceTileHolder(val binding: LayoutAutopayRechargeOnceTilesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
