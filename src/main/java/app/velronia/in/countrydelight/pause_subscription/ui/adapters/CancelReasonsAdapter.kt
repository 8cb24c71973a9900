/*
 * Lists reasons as radio buttons and keeps a single choice. A click clears isChecked on every
 * Reason, sets it on the clicked one, then rebinds all rows. The Reason objects passed to
 * setReasonsList are changed in place, so getReason and the caller's list see the same flags. The
 * listener is told of each click and of each edit to the free-text field.
 */
package app.velronia.`in`.countrydelight.pause_subscription.ui.adapters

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
import app.velronia.`in`.countrydelight.pause_subscription.data.models.ReasonsResponseModel

class CancelReasonsAdapter(val listener: SelectedReasonListener) :
    RecyclerView.Adapter<CancelReasonsAdapter.ReasonsHolder>() {

    private var reasonsList: List<ReasonsResponseModel.Reason> = emptyList()
    /**
     * Becomes true on any click or when getReason finds a checked reason; nothing here sets it
     * back to false.
     */
    private var isSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonsHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_autopay_reasons, parent, false)
        return ReasonsHolder(view)
    }

    override fun onBindViewHolder(holder: ReasonsHolder, position: Int) {
        val reason = reasonsList [position]
        holder.rbReason.text = reasonsList[position].reason
        // Clearing every flag first keeps at most one reason checked. notifyDataSetChanged then
        // rebinds every row so the previously checked button redraws as unchecked.
        holder.rbReason.setOnClickListener {
            unselect()
            reason.isChecked = true
            isSelected = true
            listener.onReasonSelected(isSelected)
            notifyDataSetChanged()
        }
        // Holders are recycled, so the checked state is taken from the model on every bind rather
        // than left over from an earlier row.
        holder.rbReason.isChecked = reason.isChecked
        // The free-text field is shown only for the checked "OTHERS" reason
        holder.otherLayout.visibility =
            if (reason.id == 9 && reason.isChecked && reason.reason == "OTHERS") View.VISIBLE else View.GONE

        // Drops the watcher added at this holder's last bind. Without this, a recycled EditText
        // would collect watchers and report one edit several times.
        holder.textWatcher?.let { holder.etOther.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Sends the field's full current text after every change, not just the changed
                // part.
                listener.onTextChanged(holder.etOther.text.toString())
            }
        }
        holder.etOther.addTextChangedListener(watcher)
        holder.textWatcher = watcher
    }

    private fun unselect() {
        reasonsList.forEach {
            it.isChecked = false
        }
    }

    /**
     * Scans in list order and returns the first checked reason, or null when none is checked or
     * the list is empty.
     */
    fun getReason(): ReasonsResponseModel.Reason? {
        reasonsList.forEach {
            if (it.isChecked) {
                isSelected = true
                return it
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    /**
     * Keeps the given list by reference, so later clicks change the caller's Reason objects.
     */
    fun setReasonsList(reason: List<ReasonsResponseModel.Reason>) {
        reasonsList = reason
        notifyDataSetChanged()
    }

    inner class ReasonsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbReason: RadioButton = itemView.findViewById(R.id.rb_reason)
        val otherLayout: RelativeLayout = itemView.findViewById(R.id.otherLayout)
        val etOther: EditText = itemView.findViewById(R.id.etOther)
        var textWatcher: TextWatcher? = null
    }

    interface SelectedReasonListener {
        fun onReasonSelected(isSelected: Boolean)
        fun onTextChanged(text: String)
    }
}
