/*
 * Binds a voice-note message: a play button, a wave animation and either the user's abbreviated
 * name or a default avatar. Playback goes through one recorder object kept on the adapter and
 * built lazily by the chatbot listener. The row passes the note's data text to it as the URL and
 * starts or stops the wave to match.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.databinding.CellChatbotVoiceNoteBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class VoiceNoteViewHolder(
    private val bindingVoiceNoteItem: CellChatbotVoiceNoteBinding
) :
    RecyclerView.ViewHolder(bindingVoiceNoteItem.root) {
    fun bind(item: SubSectionsItem?, propertiesInfo: Properties?,mainAdapter: ChatbotItemsAdapter) {
        item?.let {
            bindingVoiceNoteItem.apply {
                propertiesModel = propertiesInfo
            }
            val userName = CountryDelightApplication.getAppInstance().appSettings.abbreviatedName
            // The first bind creates the adapter's shared recorder. That recorder serves every
            // row, and its callback stores the recorded
            // file path on the adapter.
            mainAdapter.voiceRecorder = mainAdapter.voiceRecorder ?: mainAdapter.listener.initializeRecorder { result-> mainAdapter.recordedFilePath = result}
            // The playing flag belongs to this bind only. The click handler and the finish
            // callback both capture it, and each rebind starts over at not playing with the wave
            // paused.
            var isPlaying = false
            bindingVoiceNoteItem.lavWave.pauseAnimation()
            // This is the same name check as the image cell: a non-null, non-empty name shows the
            // name block, otherwise the avatar.
            if (userName != null && userName != ""){
                bindingVoiceNoteItem.tvUserName.text = userName
                bindingVoiceNoteItem.ivChatBotUser.visibility = View.GONE
                bindingVoiceNoteItem.clChatBotUserName.visibility = View.VISIBLE
            }else{
                bindingVoiceNoteItem.ivChatBotUser.visibility = View.VISIBLE
                bindingVoiceNoteItem.clChatBotUserName.visibility = View.GONE
            }
            // Toggles playback; the wave animation follows the playing state
            bindingVoiceNoteItem.btnPlay.setOnClickListener {
                if (isPlaying){
                    mainAdapter.voiceRecorder?.stopPlaying()
                    bindingVoiceNoteItem.lavWave.pauseAnimation()
                    isPlaying = false
                }else{
                    // Once playback ends, the callback pauses the wave and clears the flag, so the
                    // next tap plays again instead of stopping.
                    mainAdapter.voiceRecorder?.playAudioFromUrl(item.data?.text){
                        bindingVoiceNoteItem.lavWave.pauseAnimation()
                        isPlaying = false
                    }
                    bindingVoiceNoteItem.lavWave.playAnimation()
                    isPlaying = true
                }
            }
        }
    }
}
