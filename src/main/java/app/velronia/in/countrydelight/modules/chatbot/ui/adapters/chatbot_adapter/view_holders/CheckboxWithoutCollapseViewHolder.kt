package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotCheckboxWithoutCollapseBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

/**
 * One option of a multiple-choice list; the whole list is passed in and the row binds the element
 * at its position. Submit is enabled while at least one option is checked.
 */
class CheckboxWithoutCollapseViewHolder(private val binding: CellChatbotCheckboxWithoutCollapseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(list: List<SubSectionsItem>?, parentItem: SubSectionsItem?, mainAdapter: ChatbotItemsAdapter) {
        val item = list?.getOrNull(absoluteAdapterPosition) ?: return
        mainAdapter.listener.changeSubmitAction(ChatbotItemsAdapter.SubmitActionTypes.ACTION_CHECKBOX_WITHOUT_COLLAPSE_SUBMIT.name)
        binding.cbChooser.setOnCheckedChangeListener(null)
        binding.cbChooser.text = item.data?.text ?: ""
        binding.cbChooser.isChecked = item.isSelected
        binding.cbChooser.setOnCheckedChangeListener { _, isChecked ->
            item.isSelected = isChecked
            val selected = ArrayList<Any>(list.filter { it.isSelected })
            mainAdapter.listener.enableSubmit(
                selected.isNotEmpty(), selected,
                parentItem?.viewComponent?.componentType ?: item.viewComponent?.componentType ?: ""
            )
        }
    }
}
