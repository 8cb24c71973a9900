/*
 * Renders rating emojis as a row of choices, each showing a title and an icon picked by its
 * selected state. The owner fills the adapter through setList, which replaces the private
 * emojisList wholesale and redraws all rows. onBindViewHolder then passes each RatingEmoji to
 * RatingViewHolder.binding. Taps go to the EmojiClickListener with the row position and the
 * emoji's index. The adapter itself never changes isSelected, so the highlight only moves after
 * new data is set.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutCellChatbotRatingSingleItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.models.RatingEmoji
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants

class ChatbotRatingAdapter(val listener: EmojiClickListener) :
    RecyclerView.Adapter<ChatbotRatingAdapter.RatingViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setList is called.
     */
    private val emojisList = arrayListOf<RatingEmoji>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {

        val binding: LayoutCellChatbotRatingSingleItemBinding =
            LayoutCellChatbotRatingSingleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return RatingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        emojisList[position].let {
            holder.binding(it,position)
        }
    }

    override fun getItemCount(): Int {
        return emojisList.size
    }

    inner class RatingViewHolder(private val binding: LayoutCellChatbotRatingSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binding(singleEmoji: RatingEmoji,position: Int){

            binding.textViewRatingTitle.text = singleEmoji.title

            if(singleEmoji.isSelected) {
                // singleEmoji.index picks the icon from both the enabled and disabled arrays in
                // ChatBotConstants, so it must be a valid index into each or this lookup throws.
                binding.imageViewRatingIcon.setImageResource(ChatBotConstants.enabledEmojis[singleEmoji.index])
                binding.textViewRatingTitle.setTextColor(ContextCompat.getColor(binding.root.context,R.color.black))
            }
            else {
                binding.imageViewRatingIcon.setImageResource(ChatBotConstants.disabledEmojis[singleEmoji.index])
                binding.textViewRatingTitle.setTextColor(ContextCompat.getColor(binding.root.context,R.color.color_exist_steel_grey_text))
            }

            binding.layoutEmoji.setOnClickListener {
                // Sends the position captured at bind time together with the emoji's own index.
                listener.onItemClick(position, singleEmoji.index)
            }
        }
    }

    /**
     * A null list just clears the rows. notifyDataSetChanged rebinds every row because no per-item
     * difference is computed.
     */
    fun setList(list: List<RatingEmoji>?) {
        emojisList.clear()
        list?.let { emojisList.addAll(it) }
        notifyDataSetChanged()
    }

    interface EmojiClickListener {
        fun onItemClick(position: Int, emojiIndex: Int)
    }


}
