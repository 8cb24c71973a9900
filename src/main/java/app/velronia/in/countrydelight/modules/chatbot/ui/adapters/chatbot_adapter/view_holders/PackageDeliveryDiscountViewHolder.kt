package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellPackageDeliveryDiscountBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem

/**
 * A message with its info lines: the title, then one "title: value" line per entry.
 */
class PackageDeliveryDiscountViewHolder(private val binding: CellPackageDeliveryDiscountBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SubSectionsItem?) {
        binding.tvTitle.text = item?.data?.title ?: item?.data?.text ?: ""
        binding.textView.text = item?.data?.dataInfo?.filterNotNull()
            ?.joinToString("\n") { "${it.title ?: ""}: ${it.value ?: ""}" } ?: ""
    }
}
