/*
 * Shows the UPI apps passed in, each with its name and the icon the package manager reports for
 * its package, and hands the tapped app's package name to UpiAppClickListener.
 */
package app.velronia.`in`.countrydelight.new_payment

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R

class UpiListAdapter(
    val context: Context,
    val list: List<UpiMethodModel>,
    val listener: UpiAppClickListener
) :
    RecyclerView.Adapter<UpiListAdapter.UpiListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpiListHolder {
        return UpiListHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_upis, parent, false)
        )
    }

    override fun onBindViewHolder(holder: UpiListHolder, position: Int) {
        val model = list[position]
        holder.tvName.text = model.appName

        try {
            // Throws NameNotFoundException if the package is not installed; that case is caught,
            // and the row keeps its name without a fetched icon.
            val icon = context.packageManager.getApplicationIcon(model.packageName)
            holder.img.setImageDrawable(icon)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        holder.itemView.setOnClickListener {
            // The package name, not the display name, is what PaymentMethodActivity sends as
            // payWithApp.
            listener.onUpiClick(model.packageName)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class UpiListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val img: ImageView = itemView.findViewById(R.id.imageView7)

    }

    interface UpiAppClickListener {
        fun onUpiClick(app: String)
    }
}
