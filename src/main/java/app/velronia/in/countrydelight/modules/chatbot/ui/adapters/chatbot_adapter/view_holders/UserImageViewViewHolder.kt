/*
 * Shows an image the user sent in the chat, with either the user's abbreviated name or a logo
 * beside it. The image address comes from the item's data text. The adapter loads it with a
 * progress bar, and tapping the image starts ImagePreviewActivity with that same text as its
 * fullImageUrl extra.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.databinding.CellChatbotUserImageBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.new_support.ImagePreviewActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class UserImageViewViewHolder(private val bindingImageViewItem: CellChatbotUserImageBinding) :
    RecyclerView.ViewHolder(bindingImageViewItem.root) {
    fun bind(item: SubSectionsItem?, properties: Properties?,mainAdapter: ChatbotItemsAdapter) {
        item?.let {
            bindingImageViewItem.apply {
                model = it
                propertiesModel = properties
            }
            val userName = CountryDelightApplication.getAppInstance().appSettings.abbreviatedName
            // A saved abbreviated name that is non-null and non-empty wins over the logo: the name
            // and reply view are shown and the logo is hidden.
            if (userName != null && userName != ""){
                bindingImageViewItem.tvUserName.text = userName
                bindingImageViewItem.ivLogoWithAction.visibility = View.GONE
                bindingImageViewItem.ivChatbotUserReply.visibility = View.VISIBLE
            }else{
                // Logo is shown unless properties exist and do not ask for it
                bindingImageViewItem.ivLogoWithAction.visibility = if (it.viewComponent?.properties == null || item.viewComponent?.properties?.displayLogo == true){View.VISIBLE}else {View.GONE}
                bindingImageViewItem.ivChatbotUserReply.visibility = View.GONE
            }
            // A null text is passed as the string "null", since toString on a null value yields
            // that word.
            mainAdapter.setupImage(bindingImageViewItem.img,it.data?.text.toString(), bindingImageViewItem.ImgProgressBar)
            bindingImageViewItem.img.setOnClickListener {
                val context = bindingImageViewItem.img.context
                val intent = Intent(context, ImagePreviewActivity()::class.java)
                // If the text is not a String, the extra is null.
                intent.putExtra("fullImageUrl", item.data?.text as? String)
                bindingImageViewItem.img.context.startActivity(intent)
            }
        }
    }
}
