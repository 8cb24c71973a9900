/*
 * Shows a row of rating emojis in a RecyclerView, drawn from a copied list passed to setList. Each
 * cell picks its icon from the enabled or disabled emoji arrays by the emoji's own index, and
 * colours its title by the isSelected flag. A tap only reports that index to the listener. The
 * adapter never changes the selection itself, so the caller must pass an updated list to setList
 * before a new choice shows.
 */
package app.velronia.`in`.countrydelight.modules.rating_and_review.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutCellChatbotRatingSingleItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.RatingEmoji

class EmojiRatingAdapter(val listener: EmojiClickListener) :
    RecyclerView.Adapter<EmojiRatingAdapter.RatingViewHolder>() {
    /**
     * The adapter's own copy of the items, refilled by setList, so later changes to the caller's
     * list do not reach the adapter.
     */
    private val emojisList = ArrayList<RatingEmoji>()

    interface EmojiClickListener {
        fun onItemClick(index: Int)
    }

    inner class RatingViewHolder(private val binding: LayoutCellChatbotRatingSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binding(singleEmoji: RatingEmoji) {
            binding.textViewRatingTitle.text = singleEmoji.title

            singleEmoji.apply {
                if (isSelected) {
                    // The index comes from the emoji, not the adapter position, and must be a
                    // valid position in both enabledEmojis and disabledEmojis.
                    binding.imageViewRatingIcon.setImageResource(ChatBotConstants.enabledEmojis[index])
                    binding?.textViewRatingTitle?.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_refer_text
                        )
                    )
                } else {
                    binding.imageViewRatingIcon.setImageResource(ChatBotConstants.disabledEmojis[index])
                    binding?.textViewRatingTitle?.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_exist_steel_grey_text
                        )
                    )
                }

            }
            binding.layoutEmoji.setOnClickListener {
                // Reports the emoji's own index, which differs from the adapter position whenever
                // the list order does not match the indexes.
                listener.onItemClick(singleEmoji.index)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RatingViewHolder {

        val binding = LayoutCellChatbotRatingSingleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RatingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        holder.binding(emojisList[position])
    }

    override fun getItemCount(): Int {
        return emojisList.size
    }

    fun setList(list: List<RatingEmoji>?) {
        // A null list leaves the row empty, and notifyDataSetChanged then redraws every cell.
        emojisList.clear()
        list?.let {
            emojisList.addAll(it)
        }
        notifyDataSetChanged()
    }
}
