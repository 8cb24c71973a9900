/*
 * Shows a list of reasons as radio buttons and lets the user check at most one of them. The
 * checked state is stored on the Reason objects themselves. A click clears every reason, marks the
 * clicked one, tells the listener and rebinds every row. A free-text box appears only under the
 * checked reason whose text is "OTHERS" and whose id is 9, and each edit in it goes to the
 * listener. Callers load data with setReasonsList and read the choice back with getReason.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.adapters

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
import app.velronia.`in`.countrydelight.modules.pause_subscription.models.ReasonsResponseModel

class CancelReasonsAdapter(val listener : SelectedReasonListener) : RecyclerView.Adapter<CancelReasonsAdapter.ReasonsHolder>() {
    private var reasonsList = listOf<ReasonsResponseModel.Reason>()
    /**
     * This is only ever set to true here, and its value goes to the listener on each click.
     */
    private var isSelected  = false
    inner class ReasonsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbReason : RadioButton = itemView.findViewById<RadioButton>(R.id.rb_reason)
        val otherLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.otherLayout)
        val etOther: EditText = itemView.findViewById<EditText>(R.id.etOther)
        /**
         * Holds the watcher added on the last bind, so that a recycled holder can detach it first
         * and one edit does not fire once for every past bind.
         */
        var textWatcher: TextWatcher? = null
    }

    interface SelectedReasonListener{
        fun onReasonSelected(isReasonSelevted:Boolean)
        fun onTextChanged(reason: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonsHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_autopay_reasons, parent, false)
        return ReasonsHolder(itemView)
    }

    override fun onBindViewHolder(holder: ReasonsHolder, position: Int) {
        val reason = reasonsList[position]
        holder.rbReason.text = reasonsList[position].reason

        // The lambda captures the Reason bound at this moment, so a click always acts on this
        // row's current item.
        holder.rbReason.setOnClickListener {
            unselect()
            reason.isChecked = true
            isSelected = true
            listener.onReasonSelected(isSelected)
            // A full rebind is needed because the previously checked row, which can be anywhere in
            // the list, must redraw as unchecked.
            notifyDataSetChanged()
        }

        holder.rbReason.isChecked = reason.isChecked

        // For example, a checked reason "OTHERS" with id 9 shows the box, while the same text with
        // id 4 keeps it hidden.
        holder.otherLayout.visibility =
        if (reason.isChecked && reason.reason == "OTHERS" && reason.id == 9)
            View.VISIBLE
        else
            View.GONE


        holder.textWatcher?.let { holder.etOther.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                //Nothing to do
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Sends the whole field text after every change, not just the changed part.
                listener.onTextChanged(holder.etOther.text.toString())
            }
        }
        holder.etOther.addTextChangedListener(watcher)
        holder.textWatcher = watcher

    }
    private fun unselect() {
        for (reason in reasonsList) {
            reason.isChecked = false
        }

    }

    /**
     * Returns the first checked reason, or null when nothing is checked or the list is empty.
     */
    fun getReason(): ReasonsResponseModel.Reason? {
        for (reason in reasonsList) {
            if (reason.isChecked) {
                isSelected = true
                return reason
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    fun setReasonsList(reason: List<ReasonsResponseModel.Reason>) {
        // The list is kept by reference and clicks change its items in place, so the caller's
        // Reason objects share the checked state.
        this.reasonsList=reason
        notifyDataSetChanged()
    }
}
