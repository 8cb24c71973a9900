/*
 * Shows reasons as radio buttons with a single choice: a click clears isChecked on every Reason,
 * marks the clicked one, tells the listener and rebinds all rows. There is no free-text field, and
 * nothing here calls the listener's onTextChanged. getReason reads the choice back from the same
 * Reason objects.
 */
package app.velronia.`in`.countrydelight.pause_subscription.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.pause_subscription.data.models.ReasonsResponseModel

class CancelSubscriptionReasonAdapter(val listener: SelectedReasonListener) :
    RecyclerView.Adapter<CancelSubscriptionReasonAdapter.ReasonsHolder>() {

    private var reasonsList: List<ReasonsResponseModel.Reason> = emptyList()
    private var isSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonsHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_subscription_reasons, parent, false)
        // The view is inflated without attaching to parent, so it has no parent and rootView is
        // the inflated view itself.
        return ReasonsHolder(view.rootView)
    }

    override fun onBindViewHolder(holder: ReasonsHolder, position: Int) {
        val reason = reasonsList [position]
        holder.rbReason.text = reasonsList[position].reason
        holder.rbReason.setOnClickListener {
            unselect()
            reason.isChecked = true
            isSelected = true
            // Always reports true, since a click always leaves exactly one reason checked.
            listener.onReasonSelected(true)
            notifyDataSetChanged()
        }
        // Taken from the model on each bind because holders are reused across positions.
        holder.rbReason.isChecked = reason.isChecked
    }

    private fun unselect() {
        reasonsList.forEach {
            it.isChecked = false
        }
    }

    /**
     * Returns the first checked reason in list order, or null if none is checked; isSelected is
     * set only when one is found.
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

    fun setReasonsList(reason: List<ReasonsResponseModel.Reason>) {
        reasonsList = reason
        notifyDataSetChanged()
    }

    inner class ReasonsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbReason: RadioButton = itemView.findViewById(R.id.rb_reason)
    }

    interface SelectedReasonListener {
        fun onReasonSelected(isSelected: Boolean)
        fun onTextChanged(text: String)
    }
}
