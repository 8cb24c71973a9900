/*
 * Selection state lives on the reason objects themselves, so each tap changes the caller's items,
 * and rows are redrawn from those items. setReasonsList supplies the reasons. A tap in
 * onBindViewHolder clears every reason, checks the tapped one, sends the flags to onReasonSelected
 * and redraws the list. The text watcher each holder owns sends typed text to onTextChanged.
 * getReason reads the current choice back from the items.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutAutopayReasonsBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel

/**
 * Single-choice list of membership cancellation reasons. The selection is kept in each reason's
 * isChecked; a reason with expect_input opens a text box whose text goes to the listener.
 */
class CancellationReasonsAdapter(val listener: SelectedReasonListener) :
    RecyclerView.Adapter<CancellationReasonsAdapter.ReasonsHolder>() {

    /**
     * Kept as passed in, not copied; empty until setReasonsList, so zero rows show.
     */
    private var reasonsList: List<GetMembershipPlansModel.MembershipCancellationReasons> = listOf()
    private var isSelected: Boolean = false
    /**
     * True only when the tapped reason's expect_input is exactly true; null counts as false.
     */
    private var isOther: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonsHolder {
        return ReasonsHolder(LayoutAutopayReasonsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ReasonsHolder, position: Int) {
        val item = reasonsList[position]
        // The watcher is created once per holder, so it reads this field to act on the reason now
        // bound rather than one bound earlier to a recycled holder.
        holder.item = item
        holder.binding.rbReason.text = item.reason ?: ""
        holder.binding.rbReason.isChecked = item.isChecked
        holder.binding.rbReason.setOnClickListener {
            // Clearing every item before marking this one keeps at most one reason checked.
            unselect()
            item.isChecked = true
            isSelected = true
            isOther = item.expect_input == true
            listener.onReasonSelected(isSelected, isOther)
            // A full redraw is needed so the previously checked row hides its text box and the new
            // one shows it.
            notifyDataSetChanged()
        }
        // expect_input null or false keeps the box hidden even on a checked reason.
        val showInput = item.isChecked && item.expect_input == true
        holder.binding.otherLayout.visibility = if (showInput) View.VISIBLE else View.GONE
        holder.binding.etOther.visibility = if (showInput) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = reasonsList.size

    inner class ReasonsHolder(val binding: LayoutAutopayReasonsBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: GetMembershipPlansModel.MembershipCancellationReasons? = null

        /**
         * Registered once here rather than in onBindViewHolder, so rebinding never stacks
         * watchers.
         */
        init {
            binding.etOther.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only the text of the checked reason that asks for input is reported.
                    if (item?.isChecked == true && item?.expect_input == true) {
                        listener.onTextChanged(s?.toString() ?: "")
                    }
                }
            })
        }
    }

    fun setReasonsList(reasons: List<GetMembershipPlansModel.MembershipCancellationReasons>) {
        reasonsList = reasons
        notifyDataSetChanged()
    }

    /**
     * Returns the first checked reason, or null when none is checked.
     */
    fun getReason(): GetMembershipPlansModel.MembershipCancellationReasons? {
        // If the supplied list already has several reasons checked, the earliest wins.
        return reasonsList.firstOrNull { it.isChecked }
    }

    fun setOther(isOther: Boolean) {
        this.isOther = isOther
    }

    /**
     * Only stores the flag; nothing is redrawn and the listener is not called.
     */
    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    /**
     * Leaves isSelected and isOther as they were.
     */
    fun unselect() {
        for (item in reasonsList) {
            item.isChecked = false
        }
        notifyDataSetChanged()
    }

    /**
     * Called on the main thread from the click and text callbacks above.
     */
    interface SelectedReasonListener {
        fun onReasonSelected(isSelected: Boolean, isOther: Boolean)
        fun onTextChanged(text: String)
    }
}
