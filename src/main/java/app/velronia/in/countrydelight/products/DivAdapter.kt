/*
 * Shows a list of divisions in a RecyclerView, one cell_divs row per item with name, product
 * count, description and a Glide-loaded image. Tapping a row passes that row's DivisionModel to
 * the supplied listener. The adapter reads the given list by position and has no way to replace
 * it.
 */
package app.velronia.`in`.countrydelight.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import com.bumptech.glide.Glide

class DivAdapter(val list: List<DivisionModel>, val listener: DivItemClickListener) : RecyclerView.Adapter<DivAdapter.DivHolder>() {

    interface DivItemClickListener{
        fun onDivClick(divisionModel: DivisionModel)
    }
    inner class DivHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val img:ImageView = itemView.findViewById(R.id.img)
        val tvName:TextView = itemView.findViewById(R.id.tv_name)
        val tvCount:TextView = itemView.findViewById(R.id.tv_count)
        val tvDesc:TextView = itemView.findViewById(R.id.tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DivHolder {
        return DivHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_divs,parent,false))
    }

    override fun onBindViewHolder(holder: DivHolder, position: Int) {
        holder.tvName.text = list[position].name
        // The count gets a fixed suffix, so a product_count of 12 shows as "12 Products".
        holder.tvCount.text = list[position].product_count.toString()+" Products"
        holder.tvDesc.text = list[position].description
        // The ic_waiting drawable shows until the image at url is loaded into img.
        Glide.with(holder.itemView)
            .load(list[position].url)
            .placeholder(R.drawable.ic_waiting)
            .into(holder.img)
        // The lambda captures this bind's position, so a tap reports the item that was at that
        // index when the row was last bound.
        holder.itemView.setOnClickListener { listener.onDivClick(list[position]) }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
