/*
 * Shows a single-choice list of reasons, keeping the selection in each ReasonsModel's isChecked
 * flag rather than in the adapter. setReasonsList supplies the list and the Context. Without that
 * Context, the keyboard is neither shown nor hidden. A radio click clears every flag, checks the
 * tapped item, reports through SelectedReasonListener and rebinds all rows. Binding then shows the
 * free-text box for the checked item whose except_input is true, and forwards every edit to the
 * listener. getReason later reads back the checked item.
 */
package app.velronia.`in`.countrydelight.profile.ui.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.profile.data.models.ReasonsModel
import app.velronia.`in`.countrydelight.utils.Utils

class ReasonsAdapter(val listener: SelectedReasonListener) :
    RecyclerView.Adapter<ReasonsAdapter.ReasonsHolder>() {

    /**
     * Holds the caller's list as given, so isChecked changes made here are visible to whoever else
     * holds the same models.
     */
    private var reasonsList: List<ReasonsModel> = listOf()
    private var context: Context? = null
    /**
     * Only ever set to true, by a click or by getReason finding a checked item; nothing here sets
     * it back to false.
     */
    private var isSelected: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonsHolder {

        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_autopay_reasons, parent, false)
        return ReasonsHolder(view)
    }

    /**
     * Clears isChecked on every item, so that after a click exactly one item is checked.
     */
    private fun unselect() {
        for (item in reasonsList) {
            item.isChecked = false
        }
    }

    /**
     * Returns the first checked item in list order, or null when the list is empty or nothing is
     * checked.
     */
    fun getReason(): ReasonsModel? {
        for (item in reasonsList) {
            if (item.isChecked) {
                isSelected = true
                return item
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: ReasonsHolder, position: Int) {
        val item = reasonsList[position]
        // Reason id "4" is the "other" option with a free-text field
        if (item.isChecked && item.id.equals("4")) {
            listener.onOtherOptionSelect()
        } else {
            context?.let { Utils.hideKeyboard(it, holder.etOther) }
        }
        (reasonsList[position].reason).also { holder.rbReason.text = it }
        holder.rbReason.setOnClickListener {
            // The old item must be cleared before this one is checked, or two radios would appear
            // selected after the rebind.
            unselect()
            if (item.id.equals("4")) {
                holder.etOther.requestFocus()
                context?.let { showKeyboard(it, holder.etOther) }
            } else {
                context?.let { Utils.hideKeyboard(it, holder.etOther) }
            }
            item.isChecked = true
            isSelected = true
            listener.onReasonSelected(isSelected)
            // All rows are rebound so that the previously checked radio turns off and its input
            // box hides.
            notifyDataSetChanged()
        }
        holder.rbReason.isChecked = item.isChecked
        // Visibility depends on except_input, not on id "4", so any reason flagged for input can
        // show the box.
        holder.otherLayout.visibility =
            if (item.except_input && item.isChecked) View.VISIBLE else View.GONE
        // A recycled holder still carries the watcher from its previous bind; removing it keeps
        // each edit from being reported more than once.
        holder.textWatcher?.let { holder.etOther.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                listener.onTextChanged(holder.etOther.text.toString())
            }

        }
        holder.etOther.addTextChangedListener(watcher)
        holder.textWatcher = watcher

        // The extra 8dp bottom padding applies only while the input box is shown.
        if (holder.otherLayout.visibility == View.VISIBLE) {
            holder.rootLayout.setPadding(
                0,
                0,
                0,
                Utils.dpToPx(8f).toInt()
            )
        } else {
            holder.rootLayout.setPadding(
                0,
                0,
                0,
                0
            )
        }
    }

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    inner class ReasonsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbReason: RadioButton = itemView.findViewById(R.id.rb_reason)
        val otherLayout: RelativeLayout = itemView.findViewById(R.id.otherLayout)
        val etOther: EditText = itemView.findViewById(R.id.etOther)
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.rootLayout)
        var textWatcher: TextWatcher? = null
    }

    fun setReasonsList(context: Context?, reason: List<ReasonsModel>) {
        reasonsList = reason
        this.context = context
        notifyDataSetChanged()
    }

    interface SelectedReasonListener {
        fun onReasonSelected(isSelected: Boolean)
        fun onTextChanged(text: String)
        fun onOtherOptionSelect()
    }

    private fun showKeyboard(context: Context, editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
