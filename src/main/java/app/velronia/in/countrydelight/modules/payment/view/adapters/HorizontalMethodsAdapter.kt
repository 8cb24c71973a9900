/*
 * Shows payment methods as a row of tiles, each with a name and an image, and dims the tiles of
 * unverified methods. In the default mode each position maps to one entry of list. In UPI mode the
 * tiles come from list first, then from upiAppList apps that match no method title, up to five
 * slots in total. When there are five or more entries, the fifth slot becomes a "View All" tile.
 * Clicks are passed to HorizontalMethodListener, and context is captured in onCreateViewHolder so
 * that binding can look up app icons.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.modules.payment.models.UpiMethodModel
import com.bumptech.glide.Glide

class HorizontalMethodsAdapter(
    val list: List<PaymentMethodModel>,
    val listener: HorizontalMethodListener,
    val isToUpi: Boolean = false,
    val upiAppList: List<UpiMethodModel>? = null
) : RecyclerView.Adapter<HorizontalMethodsAdapter.HorizontalMethodsHolder>() {

    /**
     * Callbacks for three kinds of tile: a verified method, an unmatched UPI app, and the "View
     * All" tile.
     */
    interface HorizontalMethodListener {
        fun onHorizontalMethodClick(paymentMethod: PaymentMethodModel)
        fun onNonBEUPIClick(upiApp : UpiMethodModel)
        fun onAllUpiClick()
    }

    /**
     * Stays null until the first holder is created, and binding reads it for the package manager.
     */
    private var context : Context ?= null
    inner class HorizontalMethodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val img = itemView.findViewById<ImageView>(R.id.img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalMethodsHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_payment_horizontal_item,parent,false);
        return HorizontalMethodsHolder(v)
    }

    override fun onBindViewHolder(holder: HorizontalMethodsHolder, position: Int) {
        if(isToUpi)
        {
            // The first four slots show methods and other installed UPI apps, the fifth is "View All"
            if(position < 4)
            {
                var tv : String ?= null
                var verified = false
                // Positions below list.size are payment methods, and the positions after them
                // index into the unmatched apps.
                if(position < list.size)
                {
                    val paymentMethod = list[position]
                    tv = paymentMethod.title
                    verified = paymentMethod.verified
                    val img = paymentMethod.image
                    holder.itemView.setOnClickListener{
                        // verified is read when the tile is clicked, so clicking an unverified
                        // method does nothing.
                        if (verified)
                        {
                            listener.onHorizontalMethodClick(paymentMethod)
                        }
                    }
                    if (!img.isNullOrEmpty()) {
                        Glide.with(holder.itemView)
                            .load(img)
                            .placeholder(R.drawable.ic_empty_rec)
                            .into(holder.img)
                    }
                }
                else{
                    // The app index is offset by the method count. For example, with two methods,
                    // position 3 maps to unmatched app 1.
                    val upiMethodModel = getNonBEApps()[position - list.size]
                    tv = upiMethodModel.appName
                    // Installed apps are always shown as enabled.
                    verified = true
                    holder.itemView.setOnClickListener{
                        listener.onNonBEUPIClick(upiMethodModel)
                    }
                    try {
                        // A null context or an unknown package throws here, and the catch leaves
                        // the image unset.
                        val icon: Drawable = context?.packageManager!!.getApplicationIcon(upiMethodModel.packageName)
                        holder.img.setImageDrawable(icon)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                holder.tvName.text = tv
                // Unverified tiles are drawn at 30% opacity.
                holder.itemView.alpha = if (verified) 1.0f else 0.3f
            }
            else{
                holder.tvName.text = "View All"
                Glide.with(holder.itemView)
                    .load(R.drawable.ic_upi_all)
                    .placeholder(R.drawable.ic_upi_all)
                    .into(holder.img)
                holder.itemView.setOnClickListener {
                    listener.onAllUpiClick()
                }
            }
        }
        else
        {
            val paymentMethod  = list[position]
            holder.tvName.text = paymentMethod.title
            holder.itemView.setOnClickListener{
                if (paymentMethod.verified)
                {
                    listener.onHorizontalMethodClick(paymentMethod)
                }
            }
            holder.itemView.alpha = if (paymentMethod.verified) 1.0f else 0.3f
            // When the image is null or empty, no Glide load is started.
            if(!paymentMethod.image.isNullOrEmpty())
            {
                Glide.with(holder.itemView)
                    .load(paymentMethod.image)
                    .placeholder(R.drawable.ic_empty_rec)
                    .into(holder.img)
            }
        }
    }

    /**
     * In UPI mode the count is methods plus unmatched apps, capped at 5. For example, 2 methods
     * and 1 app give 3 tiles, while 3 methods and 4 apps give 5 tiles.
     */
    override fun getItemCount() = if(!isToUpi) list.size else { if((list.size + getNonBEApps().size) < 5) list.size + getNonBEApps().size else 5}

    // UPI apps whose name does not appear in any payment method title
    fun getNonBEApps() : List<UpiMethodModel>{
        val apps = arrayListOf<UpiMethodModel>()
        if(!upiAppList.isNullOrEmpty())
        {
            for(app in upiAppList)
            {
                // The match is a case-insensitive substring test. An app named "abc" matches the
                // title "ABC UPI" and is left out.
                val payment = list.filter { it.title.lowercase().contains(app.appName.lowercase()) }
                if(payment.isEmpty())
                {
                    apps.add(app)
                }
            }
        }
        // The list is empty when upiAppList is null or empty, and it is rebuilt on every call.
        return apps
    }

}
