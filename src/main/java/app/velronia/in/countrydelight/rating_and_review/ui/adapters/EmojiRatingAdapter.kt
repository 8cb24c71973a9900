/*
 * Renders a list of emoji rating options in a RecyclerView. Each row shows the option's title, and
 * an icon from either ChatBotConstants.enabledEmojis or ChatBotConstants.disabledEmojis, chosen by
 * its isSelected flag and looked up by the option's own index. A tap reports that index to the
 * EmojiClickListener. The adapter never changes the selection itself, so showing a new selection
 * means passing an updated list to setList.
 */
package app.velronia.`in`.countrydelight.rating_and_review.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutCellChatbotRatingSingleItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants
import app.velronia.`in`.countrydelight.rating_and_review.data.models.RatingEmoji

class EmojiRatingAdapter(val listener: EmojiClickListener) : RecyclerView.Adapter<EmojiRatingAdapter.RatingViewHolder>() {
    /**
     * The adapter owns this list, and only setList replaces its contents.
     */
    private val emojisList : ArrayList<RatingEmoji> = arrayListOf()

    inner class RatingViewHolder(private val binding: LayoutCellChatbotRatingSingleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binding(singleEmoji : RatingEmoji){
            binding.textViewRatingTitle.text = singleEmoji.title
            if (singleEmoji.isSelected){
                // singleEmoji.index must be a valid position in both emoji arrays, because either
                // one may be read depending on isSelected.
                binding.imageViewRatingIcon.setImageResource(ChatBotConstants.enabledEmojis[singleEmoji.index])
                binding?.textViewRatingTitle?.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark
                    )
                )
            }
            else{
                binding.imageViewRatingIcon.setImageResource(ChatBotConstants.disabledEmojis[singleEmoji.index])
                binding?.textViewRatingTitle?.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.steel_grey
                    )
                )
            }
            // The click listener is set again on every bind, so a recycled holder reports the
            // index of the item it now shows.
            binding.layoutEmoji.setOnClickListener {
                // This reports the emoji's index field, not the adapter position, and the two can
                // differ.
                listener.onItemClick(singleEmoji.index)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        return RatingViewHolder(LayoutCellChatbotRatingSingleItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        holder.binding(emojisList[position])
    }

    override fun getItemCount(): Int {
        return emojisList.size
    }

    /**
     * Passing null leaves the list empty: setList(null) makes getItemCount return 0.
     * notifyDataSetChanged then rebinds every row.
     */
    fun setList(list:List<RatingEmoji>?){
        emojisList.clear()
        list?.let {
            emojisList.addAll(it)
        }
        notifyDataSetChanged()
    }

    interface EmojiClickListener{
        fun onItemClick(position: Int)
    }
}
