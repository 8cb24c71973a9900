package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CelChatbotQualitylRadioButtonBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

/**
 * One choice of a single-choice list; the whole list is passed in and the row binds the element
 * at its position. Choosing it clears the others and tells the listener.
 */
class RadioWithImageViewHolder(private val binding: CelChatbotQualitylRadioButtonBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("NotifyDataSetChanged")
    fun bind(list: List<SubSectionsItem>?, mainAdapter: ChatbotItemsAdapter) {
        val item = list?.getOrNull(absoluteAdapterPosition) ?: return
        binding.rbQualityIssues.setOnCheckedChangeListener(null)
        binding.rbQualityIssues.text = item.data?.text ?: ""
        binding.rbQualityIssues.isChecked = item.isSelected
        binding.rbQualityIssues.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                list.forEach { it.isSelected = false }
                item.isSelected = true
                mainAdapter.listener.onRadioItemSelection(item)
                mainAdapter.notifyDataSetChanged()
            }
        }
    }
}
