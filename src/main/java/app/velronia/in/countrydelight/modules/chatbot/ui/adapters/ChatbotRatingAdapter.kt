/*
 * Shows a row of rating emojis, each drawn as selected or unselected from its own isSelected flag.
 * The adapter never changes that flag. A tap only reports the row position and the emoji's index
 * through EmojiClickListener, and whoever updates the RatingEmoji objects calls setList afterwards
 * to redraw. emojisList is held by reference, so changes made to that same list show on the next
 * bind.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutCellChatbotRatingSingleItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.RatingEmoji
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants

class ChatbotRatingAdapter(
    val listener: EmojiClickListener,
    private val emojisList: ArrayList<RatingEmoji>,
) : RecyclerView.Adapter<ChatbotRatingAdapter.RatingViewHolder>() {
    /**
     * This callback receives both the row position and the emoji's own index; the adapter does not
     * require them to be equal.
     */
    interface EmojiClickListener {
        fun onItemClick(
            position: Int,
            emojiIndex: Int,
        )
    }

    inner class RatingViewHolder(private val binding: LayoutCellChatbotRatingSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binding(
            singleEmoji: RatingEmoji,
            position: Int,
        ) {
            binding.textViewRatingTitle.text = singleEmoji.title
            // The emoji's index picks the icon from enabledEmojis or disabledEmojis, so it must be
            // a valid index into both. For example, an emoji with index 2 shows enabledEmojis[2]
            // with the dark text colour when selected, and disabledEmojis[2] with cool_grey
            // otherwise.
            if (singleEmoji.isSelected) {
                binding.imageViewRatingIcon.setImageResource(ChatBotConstants.enabledEmojis[singleEmoji.index])
                binding.textViewRatingTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark,
                    ),
                )
            } else {
                binding.imageViewRatingIcon.setImageResource(ChatBotConstants.disabledEmojis[singleEmoji.index])
                binding.textViewRatingTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.cool_grey,
                    ),
                )
            }

            binding.layoutEmoji.setOnClickListener {
                val clickedPosition = bindingAdapterPosition
                // A row that is being removed or not yet laid out reports NO_POSITION, and taps on
                // it are dropped.
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(clickedPosition, singleEmoji.index)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RatingViewHolder {
        val binding =
            LayoutCellChatbotRatingSingleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return RatingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RatingViewHolder,
        position: Int,
    ) {
        holder.binding(emojisList[position], position)
    }

    override fun getItemCount(): Int = emojisList.size

    /**
     * Takes no list; it rebinds every row from the current emojisList.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList() {
        notifyDataSetChanged()
    }
}
