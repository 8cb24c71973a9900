/*
 * Shows a message row whose text is rendered from HTML. The row pairs the text with either the
 * stored abbreviated user name and a reply icon, or a logo, and it is hidden when there is no
 * data.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.databinding.CellChatbotUserMessageItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Data
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties

class AnswerTextViewHolder(
    private val bindingMessageItem: CellChatbotUserMessageItemBinding
) : RecyclerView.ViewHolder(bindingMessageItem.root) {

    fun bind(item: Data?, propertiesInfo: Properties?) {
        if (item != null) {
            // The name is read from application settings on every bind, so a changed name appears
            // the next time the row binds.
            val userName =
                CountryDelightApplication.getAppInstance().appSettings
                    .abbreviatedName


            bindingMessageItem.propertiesModel = propertiesInfo
            bindingMessageItem.clUser.visibility = View.VISIBLE
            // setPadding takes pixels, so these are 16 px at top and bottom, not scaled by screen
            // density.
            bindingMessageItem.clUser.setPadding(0, 16, 0, 16)
            // Flag 0 is the legacy HTML parsing mode.
            bindingMessageItem.textView.text = Html.fromHtml(item.text.toString(), 0)
            // A null or empty name shows the logo and hides the reply icon instead.
            if (userName != null && userName.isNotEmpty()) {
                bindingMessageItem.tvUserName.text = userName
                bindingMessageItem.ivLogoWithAction.visibility = View.GONE
                bindingMessageItem.ivChatbotUserReply.visibility = View.VISIBLE
            } else {
                bindingMessageItem.ivLogoWithAction.visibility = View.VISIBLE
                bindingMessageItem.ivChatbotUserReply.visibility = View.GONE

            }
        } else bindingMessageItem.clUser.visibility = View.GONE


    }


}
