/*
 * Shows an image reply. It binds the item, decides whether the logo is visible, and loads the
 * image through the main adapter's setupImage with a progress bar. Tapping the image opens
 * ImagePreviewActivity, passing the item's text as the full image address.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotReplyImageBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.new_support.ImagePreviewActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class ImageViewViewHolder(private val bindingImageViewItem: CellChatbotReplyImageBinding) : RecyclerView.ViewHolder(bindingImageViewItem.root) {

    fun bind(item: SubSectionsItem?, mainAdapter: ChatbotItemsAdapter) {
        item?.let {
            bindingImageViewItem.model = it
            // The logo shows when there are no properties at all or displayLogo is true;
            // properties with displayLogo false or null hide it.
            bindingImageViewItem.imgLogoWithAction.visibility =
                if (item.viewComponent?.properties == null || item.viewComponent?.properties?.displayLogo == true)
                    View.VISIBLE else View.GONE
            mainAdapter.setupImage(
                bindingImageViewItem.img,
                it.data?.text.toString(),
                bindingImageViewItem.ImgProgressBar
            )
            bindingImageViewItem.img.setOnClickListener {
                val context = bindingImageViewItem.img.context
                ImagePreviewActivity()
                val intent =
                    Intent(context, ImagePreviewActivity::class.java)
                // The extra may be null when the item has no data or text.
                intent.putExtra("fullImageUrl", item.data?.text as String?)
                bindingImageViewItem.img.context.startActivity(intent)
            }
        }
    }
}
