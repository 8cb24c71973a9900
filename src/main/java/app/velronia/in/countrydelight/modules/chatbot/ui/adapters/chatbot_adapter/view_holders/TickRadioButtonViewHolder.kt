/*
 * Draws one tick-style radio option of a chatbot list. Each row gets the whole shared list of
 * sub-section items and reads its own entry by adapter position. Selection lives in the items'
 * isSelected flags, so checking one row rewrites every flag, reports the pick to the adapter's
 * listener and redraws all rows.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotTickRadiobuttonBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class TickRadioButtonViewHolder(
    private val radioBindingItem: CellChatbotTickRadiobuttonBinding
) :
    RecyclerView.ViewHolder(radioBindingItem.root) {
    @SuppressLint("NotifyDataSetChanged")
    fun bind(item: MutableList<SubSectionsItem>?, mainAdapter: ChatbotItemsAdapter) {
        item?.let {
            if (it.isNotEmpty()){
                radioBindingItem.apply {
                    radioModelItem = item[absoluteAdapterPosition]
                    // The listener is cleared first so that setting isChecked below on a recycled
                    // view does not run the old selection logic.
                    rbQualityIssues.setOnCheckedChangeListener(null)
                    rbQualityIssues.isChecked = item[absoluteAdapterPosition]?.isSelected == true
                    rbQualityIssues.setOnCheckedChangeListener { _, isChecked ->
                        // Single selection: clear every item, then mark this one
                        it.map { it?.apply { isSelected = false } }
                        it[absoluteAdapterPosition]?.isSelected = true
                        mainAdapter.listener.onRadioItemSelection(it[absoluteAdapterPosition] as SubSectionsItem)
                        // The listener also runs on uncheck, but only a check triggers the full
                        // redraw.
                        if (isChecked){
                            mainAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

}
