/*
 * Shows payment method tiles from an AsyncListDiffer, so the screen hands over whole lists and the
 * differ works out row changes before updating. Selection lives in each model's isSelected flag. A
 * tap rebuilds the list with only the tapped tile selected, submits it back through the same
 * differ, then notifies the listener.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import com.bumptech.glide.Glide

/**
 * The payment method tiles (UPI apps, card, UPI ID, saved cards). The screen submits the tiles
 * to paymentOptionList; the selected one is drawn in full and the others dimmed, and a tap
 * selects the tile and tells the listener.
 */
class PaymentMethodTileAdapter(
    private val listener: WalletPaymentClickListener,
    private val context: Context
) : RecyclerView.Adapter<PaymentMethodTileAdapter.PaymentMethodTileHolder>() {

    /**
     * Items count as the same tile when type, method and metadata all match. A copy with only
     * isSelected changed is therefore kept as the same item and rebinds in place rather than being
     * removed and inserted.
     */
    val paymentOptionList: AsyncListDiffer<PaymentMethodModel?> =
        AsyncListDiffer(this, object : DiffUtil.ItemCallback<PaymentMethodModel?>() {
            override fun areItemsTheSame(oldItem: PaymentMethodModel, newItem: PaymentMethodModel): Boolean =
                oldItem.type == newItem.type && oldItem.method == newItem.method &&
                        oldItem.metadata == newItem.metadata

            override fun areContentsTheSame(oldItem: PaymentMethodModel, newItem: PaymentMethodModel): Boolean =
                oldItem == newItem
        })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodTileHolder {
        return PaymentMethodTileHolder(
            LayoutInflater.from(context).inflate(R.layout.cell_payment_horizontal_item, parent, false)
        )
    }

    override fun getItemCount(): Int = paymentOptionList.currentList.size

    override fun onBindViewHolder(holder: PaymentMethodTileHolder, position: Int) {
        val paymentMethod = paymentOptionList.currentList[position]
        holder.name.text = paymentMethod?.title
        if (!paymentMethod?.image.isNullOrEmpty()) {
            Glide.with(context).load(paymentMethod?.image)
                .placeholder(R.drawable.ic_empty_rec).into(holder.image)
        } else {
            holder.image.setImageResource(R.drawable.ic_empty_rec)
        }
        // Unselected tiles are drawn at 60% opacity, and a null model also counts as unselected.
        holder.itemView.alpha = if (paymentMethod?.isSelected == true) 1f else 0.6f
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind, because the list may
            // have been rediffed since; NO_POSITION means the row is leaving, so the tap is
            // ignored.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val tiles = paymentOptionList.currentList
            val tapped = tiles[pos]
            // Selection is matched by identity, so only the tapped instance gets isSelected true.
            // Every other tile, even an equal copy, is cleared, and null entries stay null.
            paymentOptionList.submitList(tiles.map { it?.copy(isSelected = it === tapped) })
            listener.onPaymentOptionClick(tapped)
        }
    }

    class PaymentMethodTileHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img)
        val name: TextView = view.findViewById(R.id.tv_name)
    }
}
