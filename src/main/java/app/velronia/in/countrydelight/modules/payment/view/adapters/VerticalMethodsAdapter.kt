/*
 * Renders payment methods as RecyclerView rows and forwards taps to a VerticalMethodListener
 * supplied by the caller. In the default mode each row shows one backend PaymentMethodModel.
 * Tapping a removable row opens an inline CVV panel, and its verify button reports the typed code
 * together with the model. When isToUpi is set, the adapter shows at most five cells: backend UPI
 * methods first, then device UPI apps that getNonBEApps finds unmatched by any backend title, and
 * a fifth "View All" cell once the combined total reaches five. Both lists are read directly on
 * each bind and count query, without a copy.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.modules.payment.models.UpiMethodModel

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText

/**
 * Within this adapter upiAppList is read only through getNonBEApps, which is called only while
 * isToUpi is true.
 */
class VerticalMethodsAdapter(
    val context: Context,
    val list: List<PaymentMethodModel>,
    val listener: VerticalMethodListener,
    val isToUpi: Boolean = false,
    val upiAppList: List<UpiMethodModel>? = null
) :
    RecyclerView.Adapter<VerticalMethodsAdapter.VerticalMethodHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalMethodHolder {
        return VerticalMethodHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_payment_vertical_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VerticalMethodHolder, position: Int) {
        if (isToUpi) {
            holder.tvSubtitle.visibility = View.GONE
            // Positions 0 to 3 hold method cells, and position 4 is the View All cell. Position 4
            // exists only when getItemCount returns 5.
            if (position < 4) {
                var verified: Boolean
                val name: String?
                val image: String?
                if (position < list.size) {
                    val model = list[position]
                    name = model.title
                    image = model.image
                    verified = model.verified
                    // The listener is reached only for verified backend methods, so unverified
                    // rows stay dimmed and ignore taps.
                    holder.itemView.setOnClickListener {
                        if (verified) {
                            listener.onVerticalMethodClick(model)
                        }
                    }
                } else {
                    val apps = getNonBEApps()
                    val model = apps[position - list.size]
                    name = model.appName
                    image = "model.image"
                    verified = true
                    holder.itemView.setOnClickListener {
                        listener.onNonBEUPIClick(model)
                    }
                }
                holder.tvName.text = name
                // Alpha and the image are set on every path because holders are recycled. Clearing
                // the Glide target keeps an earlier row's icon from showing when this cell has no
                // image.
                holder.itemView.alpha = if (verified) 1.0f else 0.3f
                if (image != null && image.isNotEmpty()) {
                    Glide.with(holder.itemView).load(image).placeholder(R.drawable.ic_empty_rec)
                        .into(holder.img)
                } else {
                    Glide.with(holder.itemView).clear(holder.img)
                }
            } else {
                holder.tvName.text = "View All"
                holder.itemView.alpha = 1f
                Glide.with(holder.itemView).load(R.drawable.ic_upi_all)
                    .placeholder(R.drawable.ic_upi_all).into(holder.img)
                holder.itemView.setOnClickListener {
                    listener.onAllUpiClick()
                }
            }
            return
        } else {
            val model = list[position]
            holder.tvName.text = model.title.trim()

            // Visibility follows the untrimmed title, so a title of only spaces stays visible but
            // shows blank text after trim.
            if (model.title.isNullOrEmpty()) {
                holder.tvName.visibility = View.GONE
            } else {
                holder.tvName.visibility = View.VISIBLE
            }

            if (model.sub_title.isNullOrEmpty()) {
                holder.tvSubtitle.visibility = View.GONE
            } else {
                holder.tvSubtitle.visibility = View.VISIBLE
                holder.tvSubtitle.text = model.sub_title
            }

            // A recycled holder may still have its saved-card panel open or a CVV typed for
            // another row, so both are reset before this model is wired in.
            holder.clSavedInfo.visibility = View.GONE
            holder.etCvv.text?.clear()
            // Tapping a removable row only reveals the saved-card panel. Non-removable rows go
            // straight to the listener, and only when verified.
            holder.itemView.setOnClickListener {
                if (!model.removable) {
                    if (model.verified) {
                        listener.onVerticalMethodClick(model)
                    }
                } else {
                    holder.clSavedInfo.visibility = View.VISIBLE
                }
            }

            // For removable methods this icon reports removal. Otherwise it acts like a tap on a
            // verified non-removable row.
            holder.imgClose.setOnClickListener {
                if (model.removable) {
                    listener.onRemoveClick(model)
                } else {
                    if (model.verified) {
                        listener.onVerticalMethodClick(model)
                    }
                }
            }

            if (model.verified) {
                holder.itemView.alpha = 1.0f
            } else {
                holder.itemView.alpha = 0.3f
            }

            if (!model.image.isNullOrEmpty()) {
                Glide.with(holder.itemView).load(model.image).placeholder(R.drawable.ic_empty_rec)
                    .into(holder.img)
            } else {
                Glide.with(holder.itemView).clear(holder.img)
            }

            // Color is set in both branches so a recycled holder does not keep the green from a
            // row whose method contains cd_new_card.
            if (model.method.lowercase().contains("cd_new_card")) {
                holder.tvName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.alwaysGreenColor
                    )
                )
            } else {
                holder.tvName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textViewLightColorV5
                    )
                )
            }

            // Each bind adds a fresh watcher that captures this holder, so the previous one is
            // removed first. Otherwise watchers from earlier binds would accumulate on the same
            // field.
            holder.cvvWatcher?.let { holder.etCvv.removeTextChangedListener(it) }
            val cvvWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The verify button turns on at three or more characters: "12" keeps it off
                    // and "123" enables it.
                    if (s != null && s.length > 2) {
                        holder.btnVerify.isEnabled = true
                    } else {
                        holder.btnVerify.isEnabled = false
                    }
                }

            }
            holder.cvvWatcher = cvvWatcher
            holder.etCvv.addTextChangedListener(cvvWatcher)

            // The CVV is read when the button is tapped, so the listener receives whatever the
            // field holds at that moment.
            holder.btnVerify.setOnClickListener {
                listener.onSavedCardClick(
                    model,
                    holder.etCvv.text.toString()
                )
            }

            holder.imgRemove.setOnClickListener{
                listener.onRemoveClick(model)
            }

            holder.tvRemove.setOnClickListener {
                listener.onRemoveClick(model)
            }
        }
    }

    override fun getItemCount(): Int {
        // In UPI mode the count is capped at five. Two backend methods plus one unmatched app give
        // 3, while three backend methods plus four apps give 5, with the last cell being View All.
        return if (!isToUpi) {
            list.size
        } else if (isToUpi && list.size + getNonBEApps().size < 5) {
            list.size + getNonBEApps().size
        } else {
            5
        }

    }

    /**
     * Looks up the row's child views once per inflated item so that each bind can reuse them.
     */
    inner class VerticalMethodHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_number)
        val tvSubtitle: TextView = itemView.findViewById(R.id.tv_sub_title)
        val img: ImageView = itemView.findViewById(R.id.imageView)
        val imgClose: ImageView = itemView.findViewById(R.id.img_delete)
        val clSavedInfo: ConstraintLayout = itemView.findViewById(R.id.cl_card_info)
        val etCvv: TextInputEditText = itemView.findViewById(R.id.et_cvv)
        val btnVerify: Button = itemView.findViewById(R.id.btn_verify)
        val tvRemove: TextView = itemView.findViewById(R.id.tv_remove)
        val imgRemove: ImageView = itemView.findViewById(R.id.img_remove)
        /**
         * Holds the watcher attached on the last bind so the next bind can detach it from etCvv
         * before adding its own.
         */
        var cvvWatcher: TextWatcher? = null
    }

    /**
     * Callbacks for the host. onNonBEUPIClick and onAllUpiClick arise only in UPI mode,
     * onSavedCardClick only from the CVV verify button, and onRemoveClick only in the default
     * mode.
     */
    interface VerticalMethodListener {
        fun onVerticalMethodClick(model: PaymentMethodModel)

        fun onNonBEUPIClick(model: UpiMethodModel)

        fun onAllUpiClick()

        fun onSavedCardClick(model: PaymentMethodModel, cvv: String)

        fun onRemoveClick(model: PaymentMethodModel)
    }

    // UPI apps from the device list whose name matches no backend payment method title
    fun getNonBEApps(): MutableList<UpiMethodModel> {
        // The result is rebuilt on every call, and getItemCount and each UPI bind past the backend
        // rows call this again.
        val list = mutableListOf<UpiMethodModel>()
        if (upiAppList == null || upiAppList.isEmpty()) {
            return list
        }

        for (upiAppModel in upiAppList) {
            val bePaymentList = mutableListOf<PaymentMethodModel>()
            for (paymentMethodModel in this.list) {
                // Matching checks, ignoring case, whether the app name appears anywhere inside a
                // backend title. An app named "pay" would count as covered by any title containing
                // "pay", and so would be left out of the result.
                if (paymentMethodModel.title.lowercase()
                        .contains(upiAppModel.appName.lowercase())
                ) {
                    bePaymentList.add(paymentMethodModel)
                }
            }

            if (bePaymentList.isEmpty()) {
                list.add(upiAppModel)
            }
        }

        return list
    }
}
