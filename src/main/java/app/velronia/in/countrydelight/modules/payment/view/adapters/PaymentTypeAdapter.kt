/*
 * Shows payment sections as a list in which each row holds its own nested RecyclerView of methods,
 * laid out vertically or horizontally by the section's view_type. resetList filters the incoming
 * sections and rebinds them. upiAppList and amount are read at bind time, so rows bound later pick
 * up their current values. Sections whose title contains "upi" in any case get the stored UPI app
 * list passed to their child adapter and an add-UPI row. Taps from the child adapters come back
 * through the two listener interfaces this class implements and are forwarded to the
 * PaymentMethodClickListener given by the caller.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentTypeModel
import app.velronia.`in`.countrydelight.modules.payment.models.UpiMethodModel
import app.velronia.`in`.countrydelight.widgets.SimpleDividerItemDecoration
import java.util.Locale

/**
 * The list and amount passed to the constructor are used as given; only resetList applies the
 * UPI-aware filtering of empty sections.
 */
class PaymentTypeAdapter(
    val context: Context,
    list: List<PaymentTypeModel>,
    amount: String,
    val listener: PaymentMethodClickListener, val autopay: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    VerticalMethodsAdapter.VerticalMethodListener,
    HorizontalMethodsAdapter.HorizontalMethodListener {

    /**
     * Implemented by the caller; the adapter calls it from rows it binds itself (add UPI, QR, all
     * UPI) or by relaying callbacks from the child adapters.
     */
    interface PaymentMethodClickListener {
        fun onMethodClick(methodModel: PaymentMethodModel)
        fun onRemoveClick(methodModel: PaymentMethodModel)
        fun onSavedCardClick(methodModel: PaymentMethodModel, cvv: String)
        fun onAddUpiClick()
        fun onQRClick()
        fun onNewUpiClick(upiId: String)
        fun onUpiClickFromList(upiMethodModel: UpiMethodModel)
        fun onAllUpiClick()
    }

    var list: List<PaymentTypeModel> = list
    /**
     * Stays empty until addUpiList receives a non-empty list; only UPI sections hand it to their
     * child adapter.
     */
    var upiAppList: List<UpiMethodModel> = listOf()
    /**
     * Shown in the QR label text; a change appears only after the affected rows are bound again.
     */
    var amount = amount

    /**
     * Type 0 builds a horizontal row and 2 builds the hard-coded QR cell. Any other value,
     * including the 1 used for "Vertical" sections, builds a vertical row. This must stay in step
     * with getItemViewType, because onBindViewHolder casts the holder by the same view_type check.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_payment_horizontal, parent, false)
                return PaymentHorizontalHolder(view)
            }
            2 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_payment_hardcode, parent, false)
                return PaymentHardCodedHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_payment_vertical, parent, false)
                return PaymentVerticalHolder(view)
            }
        }
    }

    /**
     * Example: a "Cards" section with no methods and a "UPI" section with no methods yield only
     * "UPI", which is kept so its add-UPI row still shows. A null or empty list counts as no
     * methods. notifyDataSetChanged rebinds every row, which also makes them read the current
     * upiAppList and amount.
     */
    fun resetList(list: List<PaymentTypeModel>) {
        var newList = arrayListOf<PaymentTypeModel>()
        for (model in list) {
            // Sections without methods are dropped, except the UPI section
            if (model.list.isNullOrEmpty() && !model.title.lowercase(Locale.ROOT)
                    .contains("upi")
            ) {
            } else {
                newList.add(model)
            }
        }
        this.list = newList
        notifyDataSetChanged()
    }

    fun addUpiList(list: List<UpiMethodModel>) {
        // An empty list leaves the previous apps in place. No notify is sent, so rows already
        // bound keep the old list until they are rebound, for example by resetList.
        if (list.isNotEmpty()) {
            upiAppList = list
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions at or past the end of list fall to the hard-coded cell branch.
        if (position < list.size) {
            val model = list[position]
            if (model.view_type == "Vertical") {

                // This cast holds because getItemViewType returned 1 for the same "Vertical"
                // check, so onCreateViewHolder built a vertical holder.
                val verticalHolder = holder as PaymentVerticalHolder

                verticalHolder.tvTitle.text = model.title
                if (model.title.lowercase(Locale.ROOT).contains("upi")) {
                    // UPI sections pass true and upiAppList to the child adapter; other sections
                    // pass only their methods.
                    verticalHolder.rvItems.adapter = VerticalMethodsAdapter(
                        context, model.list, this@PaymentTypeAdapter, true, upiAppList
                    )
                } else {
                    verticalHolder.rvItems.adapter = VerticalMethodsAdapter(
                        context, model.list, this@PaymentTypeAdapter
                    )
                }
                try {
                    // Holders are reused, so the divider decoration is added only when none is
                    // present; otherwise each rebind would stack another divider.
                    if (verticalHolder.rvItems.itemDecorationCount == 0) verticalHolder.rvItems.addItemDecoration(
                        SimpleDividerItemDecoration(
                            context
                        )
                    )
                } catch (e: Exception) {
                    // A failure here only loses the divider; binding goes on.
                    e.printStackTrace()
                }
                // Starts a transition on the row's root so the visibility and layout changes that
                // follow animate instead of jumping.
                TransitionManager.beginDelayedTransition(verticalHolder.clMain)
                verticalHolder.rvItems.visibility = View.VISIBLE

                if (model.title.lowercase(Locale.ROOT).contains("upi")) {
                    // The QR divider is hidden when the UPI section has no methods.
                    if (model.list.isNullOrEmpty()) {
                        verticalHolder.dividerQR.visibility = View.GONE
                    } else {
                        verticalHolder.dividerQR.visibility = View.VISIBLE
                    }
                    verticalHolder.clUpi.visibility = View.VISIBLE
                    // The QR entry stays hidden, even though its click handler and label are set
                    // below.
                    verticalHolder.clQR.visibility = View.GONE
                    verticalHolder.clUpi.setOnClickListener {
                        listener.onAddUpiClick()
                    }
                    verticalHolder.clQR.setOnClickListener {
                        listener.onQRClick()
                    }
                    verticalHolder.tvQR.text = "Scan QR code to pay \u20B9 $amount"
                } else {
                    // Rows are reused, so the UPI and QR entries must be hidden explicitly for
                    // non-UPI sections.
                    verticalHolder.clUpi.visibility = View.GONE
                    verticalHolder.clQR.visibility = View.GONE
                }
            } else {
                // Any view_type other than "Vertical" was given type 0 and so a horizontal holder.
                val horizontalHolder = holder as PaymentHorizontalHolder

                horizontalHolder.tvTitle.text = model.title
                if (model.title.lowercase(Locale.ROOT).contains("upi")) {
                    horizontalHolder.rvItems.adapter = HorizontalMethodsAdapter(
                        model.list, this, true, upiAppList
                    )
                } else {
                    horizontalHolder.rvItems.adapter = HorizontalMethodsAdapter(model.list, this)
                }
                if (model.title.lowercase(Locale.ROOT).contains("upi")) {
                    if (model.list.isNullOrEmpty()) {
                        horizontalHolder.dividerQR.visibility = View.GONE
                    } else {
                        horizontalHolder.dividerQR.visibility = View.VISIBLE
                    }
                    horizontalHolder.clUpi.visibility = View.VISIBLE
                    horizontalHolder.clQR.visibility = View.GONE
                    // The see-all entry is hidden too, while its click still forwards to
                    // onAllUpiClick.
                    horizontalHolder.clAll.visibility = View.GONE
                    horizontalHolder.clUpi.setOnClickListener {
                        listener.onAddUpiClick()
                    }
                    horizontalHolder.clQR.setOnClickListener {
                        listener.onQRClick()
                    }
                    horizontalHolder.clAll.setOnClickListener {
                        listener.onAllUpiClick()
                    }
                    horizontalHolder.tvQR.text = "Scan QR code to pay \u20B9 $amount"
                } else {
                    horizontalHolder.clUpi.visibility = View.GONE
                    horizontalHolder.clQR.visibility = View.GONE
                    horizontalHolder.clAll.visibility = View.GONE
                }
                TransitionManager.beginDelayedTransition(horizontalHolder.clMain)
                horizontalHolder.rvItems.visibility = View.VISIBLE
            }
        } else {
            try {
                // A failed cast is caught and ignored, leaving the row unbound.
                val hardcodedHolder = holder as PaymentHardCodedHolder
                holder.tvQR.text = "Scan QR code to pay \u20B9 $amount"
                holder.itemView.setOnClickListener {
                    listener.onQRClick()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Example: with three sections, positions 0 to 2 map to 1 or 0 by view_type, and position 3
     * would map to 2.
     */
    override fun getItemViewType(position: Int): Int {
        // The position after the last section is the hard-coded QR cell
        if (position == list.size) {
            return 2
        } else {
            return if (list[position].view_type == "Vertical") {
                1
            } else {
                0
            }
        }
    }

    /**
     * Looks up each child view once per holder, so binding does not repeat findViewById.
     */
    inner class PaymentHorizontalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clMain: ConstraintLayout = itemView.findViewById(R.id.main_layout)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val rvItems: RecyclerView = itemView.findViewById(R.id.rv_items)

        val clUpi: ConstraintLayout = itemView.findViewById(R.id.cl_upi)
        val divider: View = itemView.findViewById(R.id.divider)

        val clQR: ConstraintLayout = itemView.findViewById(R.id.cl_QR)
        val dividerQR: View = itemView.findViewById(R.id.divider_QR)
        val tvQR: TextView = itemView.findViewById(R.id.tv_QR)

        val clAll: ConstraintLayout = itemView.findViewById(R.id.cl_upi_all)
        val dividerAll: View = itemView.findViewById(R.id.divider_all)
        val tvQRAll: TextView = itemView.findViewById(R.id.tv_lbl_all)
    }

    inner class PaymentVerticalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clMain: ConstraintLayout = itemView.findViewById(R.id.main_layout)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val rvItems: RecyclerView = itemView.findViewById(R.id.rv_items)

        val clUpi: ConstraintLayout = itemView.findViewById(R.id.cl_upi)
        val divider: View = itemView.findViewById(R.id.divider)

        val clQR: ConstraintLayout = itemView.findViewById(R.id.cl_QR)
        val dividerQR: View = itemView.findViewById(R.id.divider_QR)
        val tvQR: TextView = itemView.findViewById(R.id.tv_QR)

    }

    /**
     * Holds only the QR label; the whole row is the click target.
     */
    inner class PaymentHardCodedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvQR: TextView = itemView.findViewById(R.id.tv_QR)
    }

    override fun onSavedCardClick(methodModel: PaymentMethodModel, cvv: String) {
        listener.onSavedCardClick(methodModel, cvv)
    }

    /**
     * Vertical and horizontal method taps both reach the same onMethodClick.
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
     * Child adapters report a tapped UPI app here, and it is forwarded as onUpiClickFromList.
     */
    override fun onNonBEUPIClick(upiMethodModel: UpiMethodModel) {
        listener.onUpiClickFromList(upiMethodModel = upiMethodModel)
    }
}
