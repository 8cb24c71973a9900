/*
 * Shows saved payment methods as rows, each with a title, an optional image loaded by Glide and a
 * delete icon. Tapping the delete icon passes that row's model to the DeleteCardClickListener. The
 * list is a public var that every bind reads directly, and nothing here calls notify, so code that
 * replaces or edits the list must notify the adapter itself.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import com.bumptech.glide.Glide

class SavedCardsAdapter(
    var list: ArrayList<PaymentMethodModel>,
    val listener: DeleteCardClickListener
) : RecyclerView.Adapter<SavedCardsAdapter.CardCellHolder>() {

    override fun onCreateViewHolder(container: ViewGroup, type: Int): CardCellHolder {
        return CardCellHolder(
            LayoutInflater.from(container.context).inflate(
                R.layout.cell_saved_card_list, container, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardCellHolder, pos: Int) {
        holder.tv.text = list[pos].title
        // Glide only loads an image when there is an image URL; the placeholder shows while the image
        // loads.
        if (!list[pos].image.isNullOrEmpty())
            Glide.with(holder.itemView).load(list[pos].image)
                .placeholder(R.drawable.ic_cards).into(holder.imageView)
        else {
            // Clearing cancels any load still pending on this recycled view, so an image requested
            // for an earlier row cannot arrive here; setting null then empties the view.
            Glide.with(holder.itemView).clear(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }
        holder.delete.setOnClickListener {
            // The index is captured when the row is bound, so the tap hands over whatever the list
            // holds at that index when the tap happens.
            listener.onDeleteClick(list[pos])
        }
    }

    inner class CardCellHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv: TextView = itemView.findViewById(R.id.tv_number)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val delete: ImageView = itemView.findViewById(R.id.delete)
    }

    interface DeleteCardClickListener {
        fun onDeleteClick(method: PaymentMethodModel)
    }
}
