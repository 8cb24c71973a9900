/*
 * Shows a track-order cell built from an item's sub-sections: entry 0 supplies the text, and entry
 * 1, when present, supplies a button. The button either opens order tracking through ChatBotUtils
 * or, when it carries an intent action, hands its position and item to the chatbot listener.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotTrackItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils

class TrackViewHolder(private val trackItemBinding: CellChatbotTrackItemBinding
) :
    RecyclerView.ViewHolder(trackItemBinding.root) {

    fun bind(item: SubSectionsItem?, listener: ChatbotEventListeners) {
        item?.let {
            val trackItemlist =  it.subSections
            trackItemlist?.let {
                if(trackItemlist.isNotEmpty()){
                    trackItemBinding.trackTextModel = trackItemlist[0]
                }
                // With a single sub-section only the text is bound, and no button model or click
                // handler is set; for example, a list of size 1 stops here.
                if(trackItemlist.isNotEmpty() && trackItemlist.size>1){
                    trackItemBinding.trackBtnModel = trackItemlist[1]
                    trackItemBinding.tvTrackButton.setOnClickListener {
                        // Without an intent action the button opens order tracking directly
                        if(trackItemlist[1].viewComponent?.properties?.intentAction == null) {
                            val trackInfo = item.subSections?.get(1)?: SubSectionsItem()
                            val context: Context =  trackItemBinding.tvTrackButton.context
                            ChatBotUtils.redirectToTrackOrder(trackInfo,context)
                        }else{
                            // The adapter position is read at click time, not at bind time, so it
                            // reflects where the row sits now.
                            listener.onDynamicButtonClicked(absoluteAdapterPosition,item.subSections?.get(1)?: SubSectionsItem())
                        }
                    }
                }
            }
        }
    }
}
