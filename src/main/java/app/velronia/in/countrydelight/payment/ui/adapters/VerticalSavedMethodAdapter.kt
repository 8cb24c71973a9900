/*
 * Lists the saved methods of one group. At most one row is expanded: the one at currentExpanded,
 * and only while the group isSelected. An expanded card row shows a CVV panel with a verify
 * button, and any other type shows a pay button that carries the amount. Tapping a row records it
 * as expanded, reports parentPos and the model through selectionChange, and rebinds. The parent
 * then calls setIsSelected on every group's adapter, which collapses this group's row whenever
 * another group is chosen. Holders remember their bound model and their CVV watcher, so these
 * state changes survive recycling.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

class VerticalSavedMethodAdapter(
    val context: Context, val amount: Double,
    val list: List<PaymentMethodModel>, val listener: VerticalMethodListener,
    var isSelected: Boolean, private val parentPos: Int
) :
    RecyclerView.Adapter<VerticalSavedMethodAdapter.VerticalMethodHolder>() {
    /**
     * Starts at 0, so the first row expands as soon as the group becomes selected.
     */
    var currentExpanded = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalMethodHolder {
        return VerticalMethodHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_payment_saved_vertical_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VerticalMethodHolder, position: Int) {
        val model = list[position]
        // The identity check clears the CVV only when a holder is reused for a different model. A
        // CVV typed for one card is therefore never shown or sent for another, while rebinds of
        // the same model keep what was typed.
        if (holder.boundModel !== model) {
            holder.etCvv.text?.clear()
            holder.boundModel = model
        }
        holder.tvName.text = model.title?.trim()
        holder.tvName.visibility =
            if (model.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (currentExpanded == position && isSelected) {
            holder.imgClose.isChecked = true
            // Lowercasing with Locale.ROOT makes "Card" and "CARD" match the same way on every
            // device locale.
            if (model.type?.lowercase(Locale.ROOT) == "card") {
                // Cards that support CVV-less payment enable verify at once; INVISIBLE hides the
                // field but keeps its space in the layout.
                if (model.cvv_less_support) {
                    holder.btnVerify.isEnabled = true
                    holder.cvvLayout.visibility = View.INVISIBLE
                } else {
                    // Uses the same rule as the watcher, at least three characters, so the button
                    // is correct on rebind before any typing: "12" disables it and "123" enables
                    // it.
                    holder.btnVerify.isEnabled = (holder.etCvv.text?.length ?: 0) > 2
                    holder.cvvLayout.visibility = View.VISIBLE
                }
                holder.clSavedInfo.visibility = View.VISIBLE
                holder.clOtherInfo.visibility = View.GONE
            } else {
                holder.clSavedInfo.visibility = View.GONE
                holder.clOtherInfo.visibility = View.VISIBLE
            }
        } else {
            holder.imgClose.isChecked = false
            holder.clOtherInfo.visibility = View.GONE
            holder.clSavedInfo.visibility = View.GONE
        }

        // A full rebind follows every tap, so the position and model captured here are refreshed
        // for each row.
        holder.itemView.setOnClickListener {
            currentExpanded = position
            listener.selectionChange(parentPos, model)
            notifyDataSetChanged()
        }

        if (!model.image.isNullOrEmpty())
            Glide.with(holder.itemView).load(model.image).placeholder(R.drawable.ic_empty_rec)
                .into(holder.img)
        else Glide.with(holder.itemView).clear(holder.img)

        // Enable the verify button only once more than two CVV digits are entered
        holder.cvvWatcher?.let { holder.etCvv.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty() && s.length > 2) {
                    holder.btnVerify.isEnabled = true
                    return
                }
                holder.btnVerify.isEnabled = false
            }

        }
        // The watcher is stored so the next bind of this holder can remove it first. Otherwise
        // each rebind would add another watcher.
        holder.cvvWatcher = watcher
        holder.etCvv.addTextChangedListener(watcher)

        holder.btnVerify.setOnClickListener {
            // The text is sent exactly as typed; the only check is the length rule that enables
            // the button.
            val cvv = holder.etCvv.text.toString()
            listener.onSavedCardClick(model, cvv)
        }

        holder.btnVerify_.setOnClickListener {
            listener.onVerticalMethodClick(model)
        }

        // The amount is formatted by Utils.getTrimmedValue and prefixed with the rupee sign.
        holder.btnVerify_.text = "Pay \u20B9" + Utils.getTrimmedValue(amount)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The parent calls this when a group row is rebound. Rebinding every row collapses the
     * expanded row once this group stops being the selected one.
     */
    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        notifyDataSetChanged()
    }

    inner class VerticalMethodHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_number)
        val img: ImageView = itemView.findViewById(R.id.imageView)
        val imgClose: RadioButton = itemView.findViewById(R.id.img_delete)
        val clSavedInfo: ConstraintLayout = itemView.findViewById(R.id.cl_card_info)
        val etCvv: TextInputEditText = itemView.findViewById(R.id.et_cvv)
        val btnVerify: Button = itemView.findViewById(R.id.btn_verify)
        val clOtherInfo: ConstraintLayout = itemView.findViewById(R.id.cl_other_info)
        val btnVerify_: Button = itemView.findViewById(R.id.btn_verify_v1)
        val cvvLayout: TextInputLayout = itemView.findViewById(R.id.til_cvv)
        var cvvWatcher: TextWatcher? = null
        /**
         * The model this holder last showed, compared by identity in onBindViewHolder to decide
         * whether the CVV must be cleared.
         */
        var boundModel: PaymentMethodModel? = null
    }

    interface VerticalMethodListener {
        fun selectionChange(pos: Int, methodModel: PaymentMethodModel)
        fun onVerticalMethodClick(methodModel: PaymentMethodModel)
        fun onSavedCardClick(methodModel: PaymentMethodModel, cvv: String)
        fun onRemoveClick(methodModel: PaymentMethodModel)
    }
}
