/*
 * Binds NextDeliveryProduct entries to cells that show a product image next to text built from
 * title, sub_header and helper_text. onBindViewHolder first builds a single styled line whose
 * colour and size change per segment, using the context captured in onCreateViewHolder. If any
 * step of that throws, the catch branch shows the three values in separate plain TextViews
 * instead. Each path sets the visibility of both sets of views, so a recycled holder only ever
 * shows one of the two layouts.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters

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
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide

class NextDeliveryDashboardAdapter(val list: MutableList<NextDeliveryProduct>) :
    RecyclerView.Adapter<NextDeliveryDashboardAdapter.NextDeliveryHolder>() {
    /**
     * Assigned when a holder is created; the styled path dereferences it with !!, so a null here
     * throws and sends the bind to the fallback.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextDeliveryHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_next_order, parent, false)
        return NextDeliveryHolder(view)
    }

    override fun onBindViewHolder(holder: NextDeliveryHolder, position: Int) {
        val product = list[position]
        // The placeholder drawable shows until Glide delivers the product image, and also when
        // nothing loads.
        Glide.with(holder.itemView).load(product.image).placeholder(R.drawable.ic_empty_rec)
            .into(holder.img)

        try {
            holder.tvItemWeight.visibility = View.GONE
            holder.tvQuant.visibility = View.GONE
            holder.tvName.visibility = View.GONE
            holder.tvSpan.visibility = View.VISIBLE

            // The three values are joined with two spaces each. Example: "Milk", "500 ml" and "x2"
            // give "Milk  500 ml  x2", 16 characters long.
            val span = SpannableString(
                "${product.title}  " +
                        "${product.sub_header}  " +
                        product.helper_text
            )

            var color =
                ContextCompat.getColor(context!!, R.color.tColorAsif)
            // The title range is [0, title.length), which is [0, 4) in the example, styled at
            // 12dp.
            span.setSpan(
                ForegroundColorSpan(color),
                0,
                product.title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                AbsoluteSizeSpan(
                    Utils.dpToPx(12f, context!!)
                ),
                0,
                product.title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            color =
                ContextCompat.getColor(context!!, R.color.tLightColorAsif)
            // The +4 covers the two spaces on each side of sub_header, so this range is [4, 14) in
            // the example, styled lighter at 11dp.
            span.setSpan(
                ForegroundColorSpan(color),
                product.title.length,
                product.title.length + product.sub_header.length + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                AbsoluteSizeSpan(
                    Utils.dpToPx(11f, context!!)
                ),
                product.title.length,
                product.title.length + product.sub_header.length + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            color =
                ContextCompat.getColor(context!!, R.color.tColorAsif)
            // The remainder, [14, 16) in the example, is helper_text and gets the title's colour
            // and size again.
            span.setSpan(
                ForegroundColorSpan(color),
                product.title.length + product.sub_header.length + 4,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                AbsoluteSizeSpan(
                    Utils.dpToPx(12f, context!!)
                ),
                product.title.length + product.sub_header.length + 4,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The typeface applies to the whole line; the spans only change colour and size.
            holder.tvSpan.typeface = ResourcesCompat.getFont(context!!, R.font.poppins_medium)
            holder.tvSpan.text = span

        } catch (e: Exception) {
            // Any exception in the styled path lands here, such as context still being null.
            holder.tvItemWeight.visibility = View.VISIBLE
            holder.tvQuant.visibility = View.VISIBLE
            holder.tvName.visibility = View.VISIBLE
            holder.tvSpan.visibility = View.GONE

            holder.tvName.text = product.title
            // Each detail field gets a leading space so it does not run into the neighbouring
            // text.
            holder.tvItemWeight.text = " ${product.sub_header}"
            holder.tvQuant.text = " ${product.helper_text}"
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Holds lookups for both the styled view and the plain views, since each bind picks one of
     * them.
     */
    inner class NextDeliveryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val img = itemView.findViewById<ImageView>(R.id.img)
        val tvName = itemView.findViewById<TextView>(R.id.tv_order)
        val tvSpan = itemView.findViewById<TextView>(R.id.tv_span)
        val tvItemWeight = itemView.findViewById<TextView>(R.id.tv_item_weight)
        val tvQuant = itemView.findViewById<TextView>(R.id.tv_quant)
    }
}
