/*
 * Shows a row of rating options from SubSectionsItem entries, each drawn as an emoji icon with a
 * title. An item's isSelected picks the icon from ChatBotConstants.enabledEmojis or disabledEmojis
 * at the item's index and colours the title dark or cool_grey. Taps are only reported to
 * EmojiClickListener and never change isSelected here; a new selection appears only after setList
 * supplies a new list and every row is redrawn.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutCellChatbotRatingSingleItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants

class DynamicChatbotRatingAdapter(
    val listener: EmojiClickListener,
    private var emojisList: ArrayList<SubSectionsItem>
) : RecyclerView.Adapter<DynamicChatbotRatingAdapter.DynamicRatingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicRatingViewHolder {
        return DynamicRatingViewHolder(
            LayoutCellChatbotRatingSingleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DynamicRatingViewHolder, position: Int) {
        val singleEmoji = emojisList[position]
        holder.binding(singleEmoji, position)
    }

    override fun getItemCount(): Int {
        return emojisList.size
    }

    inner class DynamicRatingViewHolder(private val binding: LayoutCellChatbotRatingSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binding(singleEmoji: SubSectionsItem, position: Int) {
            binding.textViewRatingTitle.text = singleEmoji.data?.text
            if (singleEmoji.isSelected) {
                // A null index draws emoji 0; the index must lie within both emoji arrays or the
                // lookup throws.
                binding.imageViewRatingIcon.setImageResource(ChatBotConstants.enabledEmojis[singleEmoji.index ?: 0])
                binding.textViewRatingTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark
                    )
                )
            } else {
                binding.imageViewRatingIcon.setImageResource(ChatBotConstants.disabledEmojis[singleEmoji.index ?: 0])
                binding.textViewRatingTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.cool_grey
                    )
                )
            }
            binding.layoutEmoji.setOnClickListener {
                // Reports the bind-time position, the item's index or -1 when it is null (unlike
                // the 0 used for the icon), and this adapter, which gives the listener a handle on
                // setList.
                listener.onItemClick(position, singleEmoji.index ?: -1, adapter = this@DynamicChatbotRatingAdapter)
            }
        }
    }

    /**
     * Replaces the list outright and redraws every row, so positions captured by click listeners
     * are refreshed on rebind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<SubSectionsItem>) {
        emojisList = list
        notifyDataSetChanged()
    }

    interface EmojiClickListener {
        fun onItemClick(position: Int, emojiIndex: Int, adapter: DynamicChatbotRatingAdapter)
    }
}
