/*
 * Shows saved payment methods as rows, each with the model's title, an image loaded through Glide
 * and a delete icon that passes that row's model to a DeleteCardClickListener. Rows read list
 * directly at bind time. The adapter never edits list itself, so whoever changes the list must
 * also notify the adapter.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel

import com.bumptech.glide.Glide

class SavedCardsAdapter(
    var list : ArrayList<PaymentMethodModel>,
    val listener : DeleteCardClickListener
) : RecyclerView.Adapter<SavedCardsAdapter.CardCellHolder>() {
    /**
     * Looks up the three row views once per inflated row, so a recycled row reuses them when it is
     * bound again.
     */
    inner class CardCellHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv : TextView = itemView.findViewById(R.id.tv_number)
        val imageView : ImageView = itemView.findViewById(R.id.imageView)
        val delete : ImageView = itemView.findViewById(R.id.delete)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardCellHolder {
        return CardCellHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_saved_card_list, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardCellHolder, position: Int) {
        holder.tv.text = list[position].title
        // Glide is started only for a non-empty image, with ic_cards shown while it loads;
        // otherwise the row's previous image is cleared.
        if(!list[position].image.isNullOrEmpty()) Glide
            .with(holder.itemView)
            .load(list[position].image)
            .placeholder(R.drawable.ic_cards)
            .into(holder.imageView)
        else {
            Glide.with(holder.itemView).clear(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }
        // Only reports the tap; removing the card from list is left to the listener.
        holder.delete.setOnClickListener { listener.onDeleteClick(list[position]) }
    }

    /**
     * Implemented by the host screen to act on a delete tap for a given saved method.
     */
    interface DeleteCardClickListener {
        fun onDeleteClick(methodModel: PaymentMethodModel)
    }
}
