/*
 * Shows payment methods in a RecyclerView, each row with the method's name and an icon loaded by
 * Glide from a URL built from that name. Rows whose method equals "cred", ignoring case, are faded
 * to 0.1 alpha unless showCred is true, and setCred changes that flag and redraws every row.
 * Tapping a row passes its model to the WalletClickListener given at construction.
 */
package app.velronia.`in`.countrydelight.new_payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Locale

class WalletListAdapter(var showCred: Boolean, val list: List<PaymentMethodModel>, val listener: WalletClickListener) :
    RecyclerView.Adapter<WalletListAdapter.WalletListHolder>() {
    interface WalletClickListener {
        fun onWalletClick(model: PaymentMethodModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletListHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_wallet, parent, false)
        return WalletListHolder(view)
    }
    /**
     * notifyDataSetChanged is needed because alpha is set only during binding; without it, rows
     * already on screen would keep their old fading.
     */
    fun setCred(showCred: Boolean){
        this.showCred = showCred
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WalletListHolder, position: Int) {
        // The name is lowercased with the device's default locale before it goes into the icon
        // path, so "UPI" becomes "upi".
        val image = "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/payments%2Fic_${list[position].paymentMethod.lowercase(
            Locale.getDefault()
        )}_2.png?alt=media&token=<storage-token>"
        holder.tvName.text = list[position].paymentMethod
        // Memory and disk caching are both off, so each bind downloads the icon again and shows
        // ic_empty_rec until it arrives.
        Glide.with(holder.itemView).load(image)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_empty_rec).into(holder.img)
        holder.itemView.setOnClickListener {
            listener.onWalletClick(list[position])
        }
        if (list[position].paymentMethod.equals("cred", ignoreCase = true)){
            if (showCred){
                holder.tvName.alpha = 1.0f
                holder.img.alpha = 1.0f
            }else{
                holder.tvName.alpha = 0.1f
                holder.img.alpha = 0.1f
            }
        }else{
            // Full alpha is set here too because holders are recycled, and one last bound to a
            // faded cred row would otherwise stay faded.
            holder.tvName.alpha = 1.0f
            holder.img.alpha = 1.0f
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class WalletListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img = itemView.findViewById<ImageView>(R.id.imageView)
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)


    }
}
