/*
 * Shows payment methods as horizontal cells, dims unverified ones and forwards taps to a
 * HorizontalMethodListener. With isToUpi false, it shows one cell per entry of list. With isToUpi
 * true, the row is capped at five cells: backend methods come first, then apps from upiAppList
 * that no backend title names (from getNonBEApps), then a fifth "View All" cell that calls
 * onAllUpiClick. Backend icons load through Glide, and the other apps' icons come from the package
 * manager, using the context captured when holders are created.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel
import com.bumptech.glide.Glide

class HorizontalMethodsAdapter(
    val list: List<PaymentMethodModel>,
    val listener: HorizontalMethodListener,
    val isToUpi : Boolean = false,
    val upiAppList  : List<UpiMethodModel>? = null
) : RecyclerView.Adapter<HorizontalMethodsAdapter.HorizontalMethodsHolder>() {

    /**
     * Captured in onCreateViewHolder and read while binding non-backend apps; binding needs a
     * holder created there first, so it is set by then.
     */
    private var context : Context?= null

    interface HorizontalMethodListener {
        fun onHorizontalMethodClick(methodModel: PaymentMethodModel)
        fun onAllUpiClick()
        fun onNonBEUPIClick(upiMethodModel: UpiMethodModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalMethodsHolder {
        context = parent.context
        return HorizontalMethodsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_payment_horizontal_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: HorizontalMethodsHolder, position: Int) {
        if (isToUpi){
            // The first four slots show apps; the fifth opens the full UPI list
            if (position < 4){
                val title: String
                val verified : Boolean
                val image: String?

                if (position < list.size){
                    val methodModel = list[position]
                    title = methodModel.title!!
                    verified = methodModel.verified!!
                    image = methodModel.image
                    holder.itemView.setOnClickListener {
                        // Unverified methods are still shown, dimmed below, but their taps are
                        // ignored.
                        if (verified) listener.onHorizontalMethodClick(methodModel)
                    }
                    if (!image.isNullOrEmpty()) {
                        Glide.with(holder.itemView).load(image)
                            .placeholder(R.drawable.ic_empty_rec).into(holder.img)
                    }
                }else{
                    val upiModel = getNonBEApps()[position-list.size]
                    title = upiModel.appName
                    // Apps outside the backend list are treated as usable, so they draw at full
                    // opacity and always forward taps.
                    verified = true
                    holder.itemView.setOnClickListener {
                        listener.onNonBEUPIClick(upiModel)
                    }
                    try {
                        // The icon comes from the installed package. If the lookup throws, the
                        // error is only printed and the cell keeps whatever image it had.
                        val icon = context?.packageManager!!.getApplicationIcon(upiModel.packageName)
                        holder.img.setImageDrawable(icon)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                holder.tvName.text=title

                if (verified) {
                    holder.itemView.alpha = 1f
                } else {
                    holder.itemView.alpha = 0.3f
                }

            }else{
                holder.tvName.text = "View All"
                Glide.with(holder.itemView).load(R.drawable.ic_upi_all)
                    .placeholder(R.drawable.ic_upi_all).into(holder.img)
                holder.itemView.setOnClickListener{
                    listener.onAllUpiClick()
                }
            }
        }else{
            val methodModel = list[position]
            holder.tvName.text = methodModel.title
            holder.itemView.setOnClickListener {
                val verified = methodModel.verified!!
                if (verified) listener.onHorizontalMethodClick(methodModel)
            }

            val verified = methodModel.verified
            if (verified!!) {
                holder.itemView.alpha = 1f
            } else {
                holder.itemView.alpha = 0.3f
            }

            if (!methodModel.image.isNullOrEmpty()) {
                Glide.with(holder.itemView)
                    .load(methodModel.image).placeholder(R.drawable.ic_empty_rec).into(holder.img)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (!isToUpi){
            list.size
        }else{
            // Shows every item when there are fewer than five in total; otherwise it shows four
            // items plus View All. For example, 3 methods and 4 apps give 5 cells, while 2 and 1
            // give 3 cells with no View All.
            if (isToUpi && (list.size+getNonBEApps().size) < 5){
                list.size+getNonBEApps().size
            }else{
                5
            }
        }
    }

    inner class HorizontalMethodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)!!
        val img = itemView.findViewById<ImageView>(R.id.img)!!
    }

    // UPI apps whose name matches none of the backend payment methods
    fun getNonBEApps():List<UpiMethodModel>{
        // An app counts as backend-listed when any method title contains its name, ignoring case,
        // so an app named "Abc" is left out when a method is titled "ABC UPI".
        val nonBeApps = mutableListOf<UpiMethodModel>()
        if (!upiAppList.isNullOrEmpty()){
            for (upiApp in upiAppList){
                val backEndVerifiedApps = list.filter {
                    it.title?.lowercase()?.contains(upiApp.appName.lowercase())!!
                }
                if (backEndVerifiedApps.isEmpty()){
                    nonBeApps.add(upiApp)
                }
            }

            val payTm = list.find {
                it.title.equals("paytm",true)
            }
            list.toMutableList().remove(payTm)
            payTm?.let {
                list.toMutableList().add(0,payTm)
            }

            return nonBeApps
        }else{
            // With no UPI app list the result is empty, so the UPI row holds only backend methods,
            // plus View All once there are five or more.
            return nonBeApps
        }

    }
}
