/*
 * Shows reasons as single-choice radio rows, where a row with except_input also reveals a text box
 * once it is picked. The selection lives in the ReasonsModel objects themselves. A tap clears
 * isChecked on every model, checks the tapped one and redraws all rows, and getReason later finds
 * the checked model. SelectedReasonListener is told about each selection and every edit of the
 * text box.
 */
package app.velronia.`in`.countrydelight.new_profile

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R

class ReasonsAdapter(val listener: SelectedReasonListener) :
    RecyclerView.Adapter<ReasonsAdapter.ReasonsHolder>() {
    /**
     * Replaced by setReasonsList. The models are the caller's own objects, so isChecked changes
     * made here are visible to whoever else holds them.
     */
    private var reasonsList: List<ReasonsModel> = emptyList()
    /**
     * Set true by a tap or when getReason finds a checked model; nothing in this adapter sets it
     * back to false.
     */
    private var isSelected = false

    interface SelectedReasonListener {
        fun onReasonSelected(isSelected: Boolean)
        fun onTextChanged(text: String)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonsHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_autopay_reasons, parent, false)
        return ReasonsHolder(view)
    }

    override fun onBindViewHolder(holder: ReasonsHolder, position: Int) {
        val model = reasonsList[position]
        holder.rbReason.text = reasonsList[position].reason
        // Clearing every model before checking this one keeps at most one checked. The full
        // refresh is what unchecks the previously chosen row on screen.
        holder.rbReason.setOnClickListener {
            unselect()
            model.isChecked = true
            isSelected = true
            listener.onReasonSelected(isSelected)
            notifyDataSetChanged()
        }
        holder.rbReason.isChecked = model.isChecked
        holder.otherLayout.visibility =
            if (model.except_input && model.isChecked) View.VISIBLE else View.GONE
        // Holders are recycled, so the previous watcher is removed first. Without this, one
        // EditText would collect a watcher per bind and report each edit several times.
        holder.textWatcher?.let { holder.etOther.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the EditText itself rather than s, so the listener gets the whole current
                // text after every change.
                listener.onTextChanged(holder.etOther.text.toString())
            }

        }
        holder.etOther.addTextChangedListener(watcher)
        holder.textWatcher = watcher
    }

    private fun unselect() {
        for (model in reasonsList) {
            model.isChecked = false
        }
    }

    /**
     * Returns the first checked model, or null when nothing is checked, for example before any tap
     * or after a new list arrives with every isChecked false.
     */
    fun getReason(): ReasonsModel? {
        for (model in reasonsList) {
            if (model.isChecked) {
                isSelected = true
                return model
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    inner class ReasonsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbReason: RadioButton = itemView.findViewById(R.id.rb_reason)
        val otherLayout: RelativeLayout = itemView.findViewById(R.id.otherLayout)
        val etOther: EditText = itemView.findViewById(R.id.etOther)
        var textWatcher: TextWatcher? = null

    }

    fun setReasonsList(reason: List<ReasonsModel>) {
        this.reasonsList = reason
        notifyDataSetChanged()
    }

}
