/*
 * Shows an icon item by handing it to the layout's data binding; a null item leaves the view
 * unchanged.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotLottiOrImageViewItemLayoutBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem

class IconViewHolder(private val bindingImageViewItem: CellChatbotLottiOrImageViewItemLayoutBinding) : RecyclerView.ViewHolder(bindingImageViewItem.root) {
    fun bind(item: SubSectionsItem?) {
        item?.let {
            bindingImageViewItem.model = it
        }
    }
}
