/*
 * Shows payment groups in a RecyclerView, one row per group, using a vertical row when the group's
 * view_type is "Vertical" and a horizontal row otherwise. Each row holds a nested RecyclerView
 * whose VerticalMethodsAdapter or HorizontalMethodsAdapter lists the group's methods and reports
 * clicks back here. This adapter then forwards those clicks to the PaymentMethodClickListener
 * given by the caller. Groups whose title contains "upi" also get add-UPI and QR-pay controls, and
 * the QR label is built from amount. resetList filters the groups and sets showUpinewUi, while
 * addUpiList stores the UPI apps that UPI rows hand to their inner adapters when bound.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentTypeModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel
import app.velronia.`in`.countrydelight.widgets.SimpleDividerItemDecoration

import java.util.Locale

/**
 * amount is read at each bind to build the QR label, so changing it only shows after a rebind.
 * When autopay is true and resetList receives showUpinewUi true, every kept group is forced into
 * the vertical layout.
 */
class PaymentTypeAdapter(
    val context: Context,
    var list: List<PaymentTypeModel>,
    var amount: String,
    val listener: PaymentMethodClickListener,
    val autopay: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    VerticalMethodsAdapter.VerticalMethodListener,
    HorizontalMethodsAdapter.HorizontalMethodListener {

    /**
     * Set only by resetList. It is passed to every VerticalMethodsAdapter and decides whether
     * vertical UPI rows show tvAutopayAddUpi or clUpi.
     */
    var showUpinewUi : Boolean = false
    /**
     * Read at bind time by UPI rows; addUpiList replaces it without notifying, so rows already
     * bound keep the apps they were given.
     */
    var upiAppList: ArrayList<UpiMethodModel> = arrayListOf()

    /**
     * Callbacks the host implements; this adapter calls them from its own row click handlers and
     * when relaying the inner adapters' callbacks.
     */
    interface PaymentMethodClickListener {
        fun onMethodClick(methodModel: PaymentMethodModel)
        fun onSavedCardClick(methodModel: PaymentMethodModel, cvv: String)
        fun onRemoveClick(methodModel: PaymentMethodModel)
        fun onQRClick()
        fun onAddUpiClick()
        fun onAllUpiClick()
        fun onRecentSelected(methodModel: PaymentMethodModel)
        fun onUpiClickFromList(methodModel: UpiMethodModel)
    }

    /**
     * View types come from getItemViewType: 0 is horizontal, 2 is the QR-only row, and anything
     * else (1) is vertical.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> PaymentHorizontalHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_payment_horizontal, parent, false)
            )
            2 -> PaymentHardCodedHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_payment_hardcode, parent, false)
            )
            else -> PaymentVerticalHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_payment_vertical, parent, false)
            )
        }
    }

    /**
     * Rebuilds the shown list from the given groups, then rebinds every row with
     * notifyDataSetChanged, because the whole list is replaced.
     */
    fun resetList(list: List<PaymentTypeModel>, showUpinewUi: Boolean)
    {
        var updatedList = mutableListOf<PaymentTypeModel>()
        for(model in list)
        {
            // A group with a null or empty method list is dropped unless its title contains "upi".
            // For example, ["UPI" empty, "Cards" empty, "Wallets" with 3 methods] keeps UPI and
            // Wallets, so the add-UPI and QR controls stay available.
            if (model.list.isNullOrEmpty()) {
                if (model.title?.lowercase()?.contains("upi")!!) {
                    // only add if the upi option available
                } else {
                    // skip empty list which is not upi
                    continue
                }
            }
            // This writes view_type on the caller's model objects themselves, not on copies.
            if(autopay && showUpinewUi) {
                model.view_type = "Vertical"
            }
            updatedList.add(model)
       }
        this.list = updatedList
        this.showUpinewUi = showUpinewUi
        notifyDataSetChanged()
    }

    /**
     * A null or empty list leaves the previously stored apps in place.
     */
    fun addUpiList(list: List<UpiMethodModel>) {
        if(!list.isNullOrEmpty() ) {
            upiAppList = list as ArrayList<UpiMethodModel>;
        }
    }

    /**
     * The row type is picked by the same view_type test used in getItemViewType, so each cast
     * matches the holder that onCreateViewHolder built for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < list.size) {
            val item = list[position]

            if (item.view_type != "Vertical") {
                (holder as PaymentHorizontalHolder).apply {
                    tvTitle.text = item.title

                    // For UPI groups the first "paytm" entry, matched ignoring case, is swapped
                    // with entry 0 inside the group's own list. For example, [A, B, Paytm] becomes
                    // [Paytm, B, A]. Later binds find it already first and skip the swap.
                    if(item.title?.lowercase()?.contains("upi")!!)
                    {
                        //logic for bringing paytm to the 1st position
                        val paytmModel = item.list!!.firstOrNull { payment->
                            payment.title.equals("paytm",ignoreCase = true)
                        }
                        if(paytmModel!=null) {
                            val paytmIndex = item.list!!.indexOf(paytmModel)
                            if(paytmIndex!=-1 && paytmIndex!=0) {
                                val firstModel = item.list!![0]
                                item.list!![0] = item.list!![paytmIndex]
                                item.list!![paytmIndex] = firstModel
                            }
                        }

                        // The extra true flag and upiAppList let the inner adapter treat this row
                        // as the UPI group and show the stored apps.
                        rvItems.adapter = HorizontalMethodsAdapter(item.list, this@PaymentTypeAdapter,true, upiAppList)
                    }
                    else {
                        rvItems.adapter =
                            HorizontalMethodsAdapter(item.list, this@PaymentTypeAdapter)
                    }

                    // dividerQR appears only when the UPI group has methods. Horizontal UPI rows
                    // show clUpi but keep clQR and clAll hidden, even though their click handlers
                    // are attached.
                    if(item.title!!.lowercase().contains("upi"))
                    {

                        if(!item.list.isNullOrEmpty()) {
                            dividerQR.visibility = View.VISIBLE
                        }
                        else {
                            dividerQR.visibility = View.GONE
                        }
                        clUpi.visibility = View.VISIBLE
                        clQR.visibility = View.GONE
                        clAll.visibility = View.GONE
                        clUpi.setOnClickListener {
                            listener.onAddUpiClick()
                        }
                        clQR.setOnClickListener {
                            listener.onQRClick()
                        }
                        clAll.setOnClickListener {
                            listener.onAllUpiClick()
                        }
                        tvQR.text = "Scan QR code to pay ₹ $amount"
                    } else {
                        clUpi.visibility = View.GONE
                        clQR.visibility = View.GONE
                        clAll.visibility = View.GONE
                    }

                    // Starting a delayed transition on clMain before changing rvItems visibility
                    // animates that change inside the row.
                    TransitionManager.beginDelayedTransition(clMain)
                    rvItems.visibility = View.VISIBLE
                }
            } else {
                (holder as PaymentVerticalHolder).apply {
                    tvTitle.text = item.title

                    // Vertical rows pass autopay and showUpinewUi down, and add the UPI flag and
                    // app list only for UPI groups.
                    if(item.title?.lowercase()?.contains("upi")!!)
                    {
                        rvItems.adapter = VerticalMethodsAdapter(context,item.list,
                            this@PaymentTypeAdapter,autopay,showUpinewUi,true, upiAppList)
                    }
                    else
                        rvItems.adapter = VerticalMethodsAdapter(context,item.list, this@PaymentTypeAdapter,autopay,showUpinewUi)

                    try {
                        // Holders are recycled, so a divider is added only when none is present.
                        // Otherwise each rebind would stack one more decoration.
                        if ((holder as PaymentVerticalHolder).rvItems.itemDecorationCount == 0) {
                            holder.rvItems.addItemDecoration(SimpleDividerItemDecoration(context))
                        }
                    }catch (exp:Exception)
                    {
                        exp.printStackTrace()
                    }

                    TransitionManager.beginDelayedTransition(clMain)
                    rvItems.visibility = View.VISIBLE

                    if(item.title?.lowercase()?.contains("upi")!!)
                    {
                        if(!item.list.isNullOrEmpty()) {
                            dividerQR.visibility = View.VISIBLE
                        }
                        else {
                            dividerQR.visibility = View.GONE
                        }

                        // In autopay with the new UI, the tvAutopayAddUpi text replaces the clUpi
                        // block. Both lead to onAddUpiClick.
                        if(autopay && showUpinewUi)
                        {
                            tvAutopayAddUpi.visibility = View.VISIBLE
                            clUpi.visibility = View.GONE
                        }
                        else {
                            tvAutopayAddUpi.visibility = View.GONE
                            clUpi.visibility = View.VISIBLE
                        }
                        clQR.visibility = View.GONE
                        clUpi.setOnClickListener {
                            listener.onAddUpiClick()
                        }
                        tvAutopayAddUpi.setOnClickListener {
                            listener.onAddUpiClick()
                        }
                        clQR.setOnClickListener {
                            listener.onQRClick()
                        }
                        tvQR.text = "Scan QR code to pay ₹ $amount"
                    }
                    else {
                        tvAutopayAddUpi.visibility = View.GONE
                        clUpi.visibility = View.GONE
                        clQR.visibility = View.GONE
                    }
                }
            }
        } else {
            // Reached only for positions at or past the end of list. It fills the QR label and
            // makes the whole row call onQRClick, and any exception from the cast or views is
            // caught and ignored.
            try {
                (holder as PaymentHardCodedHolder).tvQR.text = "Scan QR code to pay ₹ $amount"
                holder.itemView.setOnClickListener {
                    listener.onQRClick()
                }
            } catch (exp: Exception) {
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The position == list.size test runs before list[position] is read, so that position maps to
     * type 2 without indexing past the end.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == list.size -> 2
            list[position].view_type == "Vertical" -> 1
            else -> 0
        }
    }

    override fun onSavedCardClick(methodModel: PaymentMethodModel, cvv: String) {
        listener.onSavedCardClick(methodModel, cvv)
    }

    /**
     * Clicks from vertical and horizontal inner adapters both end in onMethodClick, so the host
     * cannot tell which layout they came from.
     */
    override fun onVerticalMethodClick(methodModel: PaymentMethodModel) {
        listener.onMethodClick(methodModel)
    }

    override fun onRemoveClick(methodModel: PaymentMethodModel) {
        listener.onRemoveClick(methodModel)
    }

    override fun onHorizontalMethodClick(methodModel: PaymentMethodModel) {
        listener.onMethodClick(methodModel)
    }

    override fun onAllUpiClick() {
        listener.onAllUpiClick()
    }

    /**
     * Relays an app picked from an inner adapter's UpiMethodModel list to onUpiClickFromList.
     */
    override fun onNonBEUPIClick(upiMethodModel: UpiMethodModel) {
        listener.onUpiClickFromList(upiMethodModel)
    }
    /**
     * Every view is looked up once per holder with !!, so a layout missing any of these ids fails
     * when the holder is created, not during bind.
     */
    inner class PaymentVerticalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clMain = itemView.findViewById<ConstraintLayout>(R.id.main_layout)!!
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)!!
        val rvItems = itemView.findViewById<RecyclerView>(R.id.rv_items)!!
        val clUpi = itemView.findViewById<ConstraintLayout>(R.id.cl_upi)!!
        val tvAutopayAddUpi = itemView.findViewById<TextView>(R.id.tvAutopayAddUpi)!!
        val divider = itemView.findViewById<View>(R.id.divider)!!
        val clQR = itemView.findViewById<ConstraintLayout>(R.id.cl_QR)!!
        val dividerQR = itemView.findViewById<View>(R.id.divider_QR)!!
        val tvQR = itemView.findViewById<TextView>(R.id.tv_QR)!!
    }

    /**
     * Adds the cl_upi_all block and its label on top of the vertical holder's views, but has no
     * tvAutopayAddUpi.
     */
    inner class PaymentHorizontalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clMain = itemView.findViewById<ConstraintLayout>(R.id.main_layout)!!
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)!!
        val rvItems = itemView.findViewById<RecyclerView>(R.id.rv_items)!!
        val clUpi = itemView.findViewById<ConstraintLayout>(R.id.cl_upi)!!
        val divider = itemView.findViewById<View>(R.id.divider)!!
        val clQR = itemView.findViewById<ConstraintLayout>(R.id.cl_QR)!!
        val dividerQR = itemView.findViewById<View>(R.id.divider_QR)!!
        val tvQR = itemView.findViewById<TextView>(R.id.tv_QR)!!
        val clAll = itemView.findViewById<ConstraintLayout>(R.id.cl_upi_all)!!
        val dividerAll = itemView.findViewById<View>(R.id.divider_all)!!
        val tvQRAll = itemView.findViewById<TextView>(R.id.tv_lbl_all)!!

    }

    /**
     * Holds only the QR label, because this row's click is set on its whole itemView.
     */
    inner class PaymentHardCodedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val tvQR = itemView.findViewById<TextView>(R.id.tv_QR)!!
    }
}
