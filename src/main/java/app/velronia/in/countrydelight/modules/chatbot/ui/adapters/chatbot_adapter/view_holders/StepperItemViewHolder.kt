package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ChatbotQualityStepperItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

/**
 * A product with a quantity stepper; the whole list is passed in and the row binds the element at
 * its position. Checking it tells the listener, and the stepper works only while it is checked.
 */
class StepperItemViewHolder(private val binding: ChatbotQualityStepperItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(list: List<SubSectionsItem>?, parentItem: SubSectionsItem?, mainAdapter: ChatbotItemsAdapter) {
        val item = list?.getOrNull(absoluteAdapterPosition) ?: return
        mainAdapter.listener.changeSubmitAction(ChatbotItemsAdapter.SubmitActionTypes.ACTION_QUALITY_PRODUCT_SUBMIT.name)
        binding.cbChooser.setOnCheckedChangeListener(null)
        binding.cbChooser.text = item.data?.productName ?: item.data?.text ?: ""
        binding.cbChooser.isChecked = item.isSelected
        binding.cbChooser.setOnCheckedChangeListener { _, isChecked ->
            item.isSelected = isChecked
            if (isChecked) {
                mainAdapter.listener.onCheckStepperItemListener(parentItem, item, absoluteAdapterPosition)
            } else {
                mainAdapter.listener.onUncheckStepperItemListener(parentItem, item)
            }
        }
        mainAdapter.adjustQuantity(binding, item, absoluteAdapterPosition)
    }
}
