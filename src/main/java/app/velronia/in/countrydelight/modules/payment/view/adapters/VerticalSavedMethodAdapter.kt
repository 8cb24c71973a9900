/*
 * Lists saved payment methods as vertical RecyclerView rows, where at most one row is expanded:
 * the row whose index equals currentExpanded, and only while isSelected is true. An expanded card
 * row shows a CVV field and a verify button, while an expanded row of any other type shows a pay
 * button with the amount. Tapping a row makes it the expanded one, reports parentPos to the
 * listener and redraws every row. Each holder keeps its own CVV watcher and last bound model, so
 * recycled views do not keep stale input or duplicate listeners.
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
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText

class VerticalSavedMethodAdapter(
    val context: Context,
    val amount: Double,
    val list: List<PaymentMethodModel>,
    val listener: VerticalMethodListener,
    var isSelected: Boolean,
    private val parentPos: Int
) :
    RecyclerView.Adapter<VerticalSavedMethodAdapter.VerticalMethodHolder>() {
    /**
     * Index into list of the row to expand. It starts at 0, so the first row opens as soon as
     * isSelected becomes true.
     */
    var currentExpanded = 0

    inner class VerticalMethodHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_number)
        val img: ImageView = itemView.findViewById(R.id.imageView)
        val imgClose: RadioButton = itemView.findViewById(R.id.img_delete)
        val clSavedInfo: ConstraintLayout = itemView.findViewById(R.id.cl_card_info)
        val etCvv: TextInputEditText = itemView.findViewById(R.id.et_cvv)
        val btnVerify: Button = itemView.findViewById(R.id.btn_verify)
        val clOtherInfo: ConstraintLayout = itemView.findViewById(R.id.cl_other_info)
        val btnVerify_: Button = itemView.findViewById(R.id.btn_verify_v1)
        /**
         * Kept so the next bind can detach this watcher before attaching a new one.
         */
        var cvvWatcher: TextWatcher? = null
        /**
         * Compared by reference in onBindViewHolder to decide whether the typed CVV belongs to
         * this row.
         */
        var boundModel: PaymentMethodModel? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalMethodHolder {
        val parentView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_payment_saved_vertical_item, parent, false)
        return VerticalMethodHolder(parentView)
    }

    override fun onBindViewHolder(holder: VerticalMethodHolder, position: Int) {
        val model = list[position]
        // A rebind of the same model object, such as the full redraw after a tap, keeps the typed
        // CVV. A recycled holder showing another model has its CVV cleared so that one card's CVV
        // never appears under another.
        if (holder.boundModel !== model) {
            holder.etCvv.text?.clear()
            holder.boundModel = model
        }
        holder.tvName.text = model.title.trim()
        if (model.title.isNullOrEmpty()) holder.tvName.visibility = View.GONE else
            holder.tvName.visibility = View.VISIBLE

        // Only the selected row is expanded: cards show the CVV entry, other methods the pay button
        if (currentExpanded == position && isSelected) {
            holder.imgClose.isChecked = true
            when (model.type.lowercase()) {
                "card" -> {
                    holder.clSavedInfo.visibility = View.VISIBLE
                    holder.clOtherInfo.visibility = View.GONE
                }
                else -> {
                    holder.clSavedInfo.visibility = View.GONE
                    holder.clOtherInfo.visibility = View.VISIBLE
                }
            }
        } else {
            holder.imgClose.isChecked = false
            holder.clSavedInfo.visibility = View.GONE
            holder.clOtherInfo.visibility = View.GONE
        }

        // Captures the bind-time position. The listener receives parentPos, this adapter's own
        // index, not the row index.
        holder.itemView.setOnClickListener {
            currentExpanded = position
            listener.selectionChange(parentPos)
            notifyDataSetChanged()
        }

        // Unverified methods are only dimmed to 0.3 opacity and stay tappable.
        if (model.verified) holder.itemView.alpha = 1f else holder.itemView.alpha =
            0.3f

        if (!model.image.isNullOrEmpty())
            Glide.with(holder.itemView).load(model.image).placeholder(R.drawable.ic_empty_rec)
                .into(holder.img)
        else Glide.with(holder.itemView).clear(holder.img)

        // Without this removal, each rebind would add another watcher to the same EditText.
        holder.cvvWatcher?.let { holder.etCvv.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Verify is enabled from three characters on, so "12" leaves it disabled and "123"
                // enables it.
                if (s != null && s.length > 2) {
                    holder.btnVerify.isEnabled = true
                } else holder.btnVerify.isEnabled = false
            }
        }
        holder.cvvWatcher = watcher
        holder.etCvv.addTextChangedListener(watcher)

        holder.btnVerify.setOnClickListener {
            // The CVV is read when the button is clicked, not when the row is bound.
            val cvv = holder.etCvv.text.toString()
            listener.onSavedCardClick(model, cvv)
        }

        holder.btnVerify_.setOnClickListener {
            listener.onVerticalMethodClick(model)
        }

        // The same adapter-wide amount appears on every non-card row's pay button.
        holder.btnVerify_.text = "Pay ₹" + UtilitySecond.getTrimmedValue(amount)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Expands or collapses the currentExpanded row and redraws the whole list.
     */
    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        notifyDataSetChanged()
    }

    /**
     * Callbacks from the rows: card verification passes the typed CVV along with the model, and
     * other methods pass only the model.
     */
    interface VerticalMethodListener {
        fun onVerticalMethodClick(model: PaymentMethodModel)
        fun onSavedCardClick(model: PaymentMethodModel, cvv: String)
        fun onRemoveClick(model: PaymentMethodModel)
        fun selectionChange(pos: Int)
    }
}
