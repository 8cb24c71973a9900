/*
 * Shows up to three subscription entries as rows, each with a product name, a whole-number
 * quantity and an image loaded with Glide. MainProductAdapter creates one of these for each card
 * that has matching subscriptions. It shows the remaining count in its own "+N More Products"
 * text, so that count and the cap here must stay in step.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_day_subs.DaySubsModel
import com.bumptech.glide.Glide

class GrocerySingleDayAdapter(val list: List<DaySubsModel>) :
    RecyclerView.Adapter<GrocerySingleDayAdapter.GrocerySingleDayHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GrocerySingleDayHolder {
        return GrocerySingleDayHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_product_quantity, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GrocerySingleDayHolder, position: Int) {
        holder.tvName.text = list[position].productName
        // If quantity holds a fraction, toInt() drops it, so 2.7 is shown as "Qty: 2".
        holder.tvQuant.text = "Qty: " + list[position].quantity.toInt()

        Glide.with(holder.itemView).load(list[position].imgUrl)
            .placeholder(R.drawable.ic_waiting).into(holder.img)

    }

    override fun getItemCount(): Int {
        // The row count is capped at three, so positions above 2 are never bound. A list of 5
        // gives 3 rows and a list of 2 gives 2.
        return if (list.size <= 3) list.size else 3
    }

    inner class GrocerySingleDayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
    }
}
