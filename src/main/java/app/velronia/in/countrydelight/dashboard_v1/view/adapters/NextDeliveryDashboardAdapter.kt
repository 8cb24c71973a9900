/*
 * Lists next-delivery products, loading each image with Glide and showing the title, sub_header
 * and helper_text as one styled line of text. The styled text is built inside a try; if anything
 * in it throws, the holder falls back to three separate text views that show the raw values. All
 * four text views have their visibility set on every bind because holders are recycled.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDeliveryProduct
import app.velronia.`in`.countrydelight.utils.Utility
import com.bumptech.glide.Glide

class NextDeliveryDashboardAdapter(val list: List<NextDeliveryProduct>) : RecyclerView.Adapter<NextDeliveryDashboardAdapter.NextDeliveryHolder>() {
    /**
     * Set in onCreateViewHolder and read with !! during binding; if it is null, that throws inside
     * the try and the fallback layout is shown.
     */
    var context: Context? = null

    inner class NextDeliveryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById<ImageView>(R.id.img)
        val tvName: TextView = itemView.findViewById<TextView>(R.id.tv_order)
        val tvSpan: TextView = itemView.findViewById<TextView>(R.id.tv_span)
        val tvItemWeight: TextView = itemView.findViewById<TextView>(R.id.tv_item_weight)
        val tvQuant: TextView = itemView.findViewById<TextView>(R.id.tv_quant)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextDeliveryHolder {
        context= parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_next_order, parent, false)
        return NextDeliveryHolder(view)
    }

    override fun onBindViewHolder(holder: NextDeliveryHolder, position: Int) {
        val model = list[position]
        // The placeholder drawable is shown until the image finishes loading, and also stays in
        // place if the load does not complete.
        Glide.with(holder.itemView)
            .load(model.image)
            .placeholder(R.drawable.ic_empty_rec)
            .into(holder.img)
        try {
            holder.tvItemWeight.visibility = View.GONE
            holder.tvQuant.visibility = View.GONE
            holder.tvName.visibility = View.GONE
            holder.tvSpan.visibility= View.VISIBLE
            // Two spaces separate each pair of parts, which is where the +4 in the span offsets
            // below comes from.
            val textSpan =  model.title+"  "+model.sub_header+"  "+model.helper_text;
            val spannableString = SpannableString(textSpan)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.tColorAsif)), 0, model.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val titleSizeInPx = Utility.dpToPx(12f, context!!)
            spannableString.setSpan(AbsoluteSizeSpan(titleSizeInPx), 0, model.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The middle range starts where the title ends and covers both separators plus
            // sub_header. For "Milk", "500 ml" and "Fresh" the text is "Milk  500 ml  Fresh", so
            // the ranges are 0–4, 4–14 and 14–19.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.tLightColorAsif)), model.title.length, model.title.length+model.sub_header.length+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The middle part is drawn at 11dp, one size smaller than the 12dp used for the title
            // and the helper text.
            val buttonTextSizeInPx = Utility.dpToPx(11f, context!!)
            spannableString.setSpan(AbsoluteSizeSpan(buttonTextSizeInPx), model.title.length, model.title.length+model.sub_header.length+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.tColorAsif)), model.title.length+model.sub_header.length+4, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val filterTextSizeInPx = Utility.dpToPx(12f, context!!)
            spannableString.setSpan(AbsoluteSizeSpan(filterTextSizeInPx), model.title.length+model.sub_header.length+4, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.tvSpan.typeface = ResourcesCompat.getFont(context!!, R.font.poppins_medium)
            holder.tvSpan.text = spannableString
        }
        catch (e: Exception){
            holder.tvItemWeight.visibility = View.VISIBLE
            holder.tvQuant.visibility = View.VISIBLE
            holder.tvName.visibility = View.VISIBLE
            holder.tvSpan.visibility= View.GONE
            holder.tvName.text = model.title
            holder.tvItemWeight.text =" "+ model.sub_header
            holder.tvQuant.text =" "+ model.helper_text
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
