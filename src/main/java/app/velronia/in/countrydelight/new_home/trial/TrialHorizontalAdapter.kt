/*
 * Shows trial subscription products in a horizontal RecyclerView list, one cell per
 * TrialSubsModel, with name, quantity, image and a price scaled by the adapter's day counts.
 * onBindViewHolder fills each cell from the current list, gets the reduced price from
 * getTrialPrice and passes it to setProductPrice. setProductPrice shows either one price or a
 * struck-through full price beside the reduced one. Add and minus taps do not change quantities
 * here; they are only forwarded by position to the ProductClickListener. New quantities appear
 * only when a list arrives through setTrialProducts, which rebinds every row.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.new_models.TrialSubsModel
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * totalDays and trialDays are read at every bind, so changing them shows on the next rebind; the
 * adapter positions index into products.
 */
class TrialHorizontalAdapter constructor(
    var totalDays: Int, var trialDays: Int,
    var products: List<TrialSubsModel>, val listener: ProductClickListener
):RecyclerView.Adapter<TrialHorizontalAdapter.TrialHorizontalHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, type: Int):TrialHorizontalHolder{
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.cell_trial_product_horizontal, parent, false)
        return TrialHorizontalHolder(view)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    // Price for the trial share of the days, capped at the full price and rounded to two decimals
    private fun getTrialPrice(price: Double): Double {
        // Scales price by the share of days outside the trial: totalDays 30, trialDays 7 and price
        // 60.0 give 23/30 × 60 = 46.0.
        val trialPrice = ((totalDays - trialDays).toFloat() / totalDays) * price
        // A negative result, when trialDays exceeds totalDays, or one above price falls back to
        // the full price, which setProductPrice then shows without a strikethrough.
        val finalPrice = if (trialPrice < 0 || trialPrice > price) price else trialPrice
        val decimalFormat = DecimalFormat(".00", DecimalFormatSymbols(Locale.US))
        val formattedPrice = decimalFormat.format(finalPrice)
        return formattedPrice.toDouble()
    }
    override fun onBindViewHolder(holder: TrialHorizontalHolder, pos: Int) {
        val product = products[pos]
        holder.tvName.text = product.product.name
        holder.tvQuant.text = product.quantity.toString()

        setProductPrice(getTrialPrice(product.product.price), product.product.price, holder)

       // Tapping add switches the cell to the modify controls at once, before the listener runs;
       // the next bind sets both groups again from quantity.
       holder.cvAdd.setOnClickListener {
           holder.cvAdd.visibility = View.INVISIBLE
           holder.cvModify.visibility = View.VISIBLE
            listener.onAddClick(pos)
        }

        holder.btnAdd.setOnClickListener {
            listener.onAddClick(pos)
        }

        holder.btnMinus.setOnClickListener {
            listener.onMinusClick(pos)
        }

        // Quantity picks which control group shows; INVISIBLE keeps the hidden group's space, so
        // the cell keeps its size.
        if(product.quantity > 0){
            holder.cvAdd.visibility = View.INVISIBLE
            holder.cvModify.visibility = View.VISIBLE
        } else {
            holder.cvAdd.visibility = View.VISIBLE
            holder.cvModify.visibility = View.INVISIBLE
        }
        Glide.with(holder.itemView).load(product.product.image).placeholder(R.drawable.ic_waiting).into(holder.imgProduct)
    }

    inner class TrialHorizontalHolder(itemView :View): RecyclerView.ViewHolder(itemView) {
        val cvModify : ConstraintLayout = itemView.findViewById(R.id.cv_modify)
        val cvAdd : ConstraintLayout = itemView.findViewById(R.id.cv_add)
        val tvName : TextView = itemView.findViewById(R.id.tv_name)
        val tvWeight : TextView = itemView.findViewById(R.id.tv_weight)
        val tvPrice : TextView = itemView.findViewById(R.id.tv_price)
        val tvQuant : TextView = itemView.findViewById(R.id.tv_quantity)
        val imgProduct : ImageView = itemView.findViewById(R.id.img_product)
        val btnAdd: TextView = itemView.findViewById(R.id.product_plus_image)
        val btnMinus: TextView = itemView.findViewById(R.id.product_minus_image)
    }
    private fun setProductPrice(offPrice: Double, productPrice: Double, holder: TrialHorizontalHolder){
        // Equal prices mean no reduction was applied, so a single green price is shown.
        if (offPrice == productPrice){
            val priceTxt = "₹$offPrice"
            holder.tvPrice.text = priceTxt
            holder.tvPrice.setTextColor(Color.parseColor("#33ac8e"))
        }
        else{
            holder.tvPrice.setTextColor(Color.rgb(182,195,204))
            val newPriceTxt = "₹$offPrice"
            val priceTxt = "₹$productPrice"
            // With 60.0 and 46.0 this gives "₹60.0 ₹46.0", since Double's own text form is used,
            // not the two-decimal format.
            val concatPrice = "$priceTxt $newPriceTxt"
            val spannableString = SpannableString(concatPrice)
            val newPriceColor = ForegroundColorSpan(Color.parseColor("#33ac8e"))
            // For "₹60.0" priceTxt is 5 characters, so green covers index 5 to the end (the space
            // and the new price) and the strikethrough covers 0 to 5.
            spannableString.setSpan(newPriceColor, priceTxt.length , spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StrikethroughSpan(), 0, priceTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.tvPrice.text = spannableString
        }
    }

    fun setTrialProducts(list: List<TrialSubsModel>){
        // notifyDataSetChanged rebinds every row because the whole list is replaced, with no
        // per-item change data.
        this.products = list
        notifyDataSetChanged()
    }

}
