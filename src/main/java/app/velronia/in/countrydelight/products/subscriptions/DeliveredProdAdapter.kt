/*
 * Shows one delivered subscription item per row: a Glide image, the name, the unit times the
 * quantity, a rupee price, and a delivery status tinted from the model's hexcode. For freebies a
 * free label replaces the price. setBackgroundForTextView turns that same colour string into the
 * pill behind the status text.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.bumptech.glide.Glide
import java.util.Locale

class DeliveredProdAdapter(val subs:List<SubscriptionModel>):RecyclerView.Adapter<DeliveredProdAdapter.DeliveredProdHolder>() {
    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveredProdHolder {
        context = parent.context
        return DeliveredProdHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_delivered_prod,parent,false))
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DeliveredProdHolder, position: Int) {
        // Any exception here is only logged, so the row keeps whatever the steps before the
        // failure had already set.
        try {
            val model =subs[position]
            Glide.with(holder.itemView).load(model.product.image).placeholder(R.drawable.ic_waiting).into(holder.img)
            val quan=String.format(Locale.US,"%.2f",model.quantity.toDouble())
            val quantity= (UtilitySecond.getTrimmedValue(quan).toDouble().toInt())
            val display = "${model.product.display_unit} X ${quantity}"
            holder.tvName.text = model.product.display_name
            holder.tvQuant.text = display
            // The price is quantity times offer_price when showMrp() is true, and quantity times
            // price otherwise; for example, 2 × 30.0 gives 60.0 before trimming. division_id "1"
            // changes only the flag passed to getTrimmedValue.
            if (model.product.showMrp()) {
                if (model.product.division_id == "1")
                    holder.tv_price.text =
                        "\u20B9" + UtilitySecond.getTrimmedValue(model.quantity.toDouble() * model.product.price_info.offer_price,true)
                else
                    holder.tv_price.text =
                        "\u20B9" + UtilitySecond.getTrimmedValue(model.quantity.toDouble() * model.product.price_info.offer_price,false)

            } else {
                if (model.product.division_id == "1")
                    holder.tv_price.text =
                        "\u20B9" + UtilitySecond.getTrimmedValue(model.quantity.toDouble() * model.product.price_info.price ,true)
                else
                    holder.tv_price.text =
                        "\u20B9" + UtilitySecond.getTrimmedValue(model.quantity.toDouble() * model.product.price_info.price ,false)
            }
            holder.tvStatus.text = model.delivery_status
            // Colour parsing has its own try, so a hexcode that parseColor rejects skips only the
            // tint and the free-label step below still runs.
            try {
                val hexcode = model.hexcode
                // With a null hexcode, the status text colour and background are left as they are.
                if(hexcode != null ) {
                    holder.tvStatus.setTextColor(Color.parseColor(hexcode))
                    setBackgroundForTextView(hexcode,holder.tvStatus)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            // Both branches set both views because rows are recycled: a row whose price was hidden
            // must show it again when rebound to a paid item. Product id 75 is treated the same as
            // is_freebie being true.
            if(model.product.id == 75 || model.is_freebie != null && model.is_freebie as Boolean){
                holder.tvFree.setVisibility(View.VISIBLE)
                holder.tv_price.setVisibility(View.GONE)
            }else{
                holder.tvFree.setVisibility(View.GONE)
                holder.tv_price.setVisibility(View.VISIBLE)

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun getItemCount(): Int {
        return subs.size
    }
    /**
     * Builds a rounded rectangle outlined in the status colour. hexCode must be in #RRGGBB form,
     * since an eight-digit value would grow to ten digits after the #33 prefix and parseColor
     * would throw.
     */
    private fun setBackgroundForTextView(hexCode: String, textView: View) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadii = floatArrayOf(8f, 8f, 8f, 8f, 8f, 8f, 8f, 8f)
        drawable.setStroke(3, Color.parseColor(hexCode))
        // translucent fill: 0x33 alpha over the colour without its leading '#'
        val hex2 = hexCode.substring(1)
        // For "#1E88E5" this parses "#331E88E5", which is about 20% opacity (0x33 is 51 of 255).
        drawable.setColor(Color.parseColor("#33" + hex2))
        textView.background = drawable

    }

    inner class DeliveredProdHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val tvName:TextView
        val tv_price:TextView
        val tvStatus:TextView
        val img:ImageView
        val tvQuant:TextView
        val tvFree:TextView
        init {
            tvName=itemView.findViewById(R.id.tv_name)
            tv_price=itemView.findViewById(R.id.tv_price)
            img=itemView.findViewById(R.id.img)
            tvStatus=itemView.findViewById(R.id.tv_status)
            tvQuant=itemView.findViewById(R.id.tv_quant)
            tvFree=itemView.findViewById(R.id.tv_free)
        }
    }
}
