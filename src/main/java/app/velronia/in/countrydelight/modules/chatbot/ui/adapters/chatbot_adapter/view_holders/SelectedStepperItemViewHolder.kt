package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import app.velronia.`in`.countrydelight.utils.Utils
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ChatbotQualitySelectedSteppersItemsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem

/**
 * A product the user picked with its quantity; the whole list is passed in and the row shows the
 * element at its position.
 */
class SelectedStepperItemViewHolder(private val binding: ChatbotQualitySelectedSteppersItemsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(list: List<SubSectionsItem>?, parentItem: SubSectionsItem?) {
        val data = list?.getOrNull(absoluteAdapterPosition)?.data
        binding.tvName.text = data?.productName ?: data?.text ?: ""
        binding.tvQuantity.text = Utils.getTrimmedValue((data?.quantityShow ?: data?.quantity ?: 0.0).toString())
    }
}
