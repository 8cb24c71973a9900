/*
 * Binds a dynamic feedback form in which the user picks a rating emoji and then answers that
 * rating's follow-up options. On bind, it tells the main adapter's listener that the submit action
 * is feedback, gives each rating option an index derived from its rating, and fills the emoji row.
 * A tap goes through onEmojiClicked, which keeps the chosen position in
 * mainAdapter.selectedEmojiIndex so repeat taps are ignored. It then rebuilds the chips and
 * question text for that rating and marks the matching option as selected. Finally it leaves the
 * main adapter to decide, from the required flag and the chip selection, whether submit is
 * enabled.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotFeedbackFormDynamicBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.DynamicChatbotRatingAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class FeedbackViewHolder(private val bindingFeedback: LayoutChatbotFeedbackFormDynamicBinding) : RecyclerView.ViewHolder(
    bindingFeedback.root
) {
    fun bind(
        item: SubSectionsItem?,
        mainAdapter: ChatbotItemsAdapter,
        listener: ChatbotEventListeners
    ) {
        // A null item leaves the views as they were.
        item?.let { feedbackItem ->
            mainAdapter.listener.changeSubmitAction("ACTION_FEEDBACK_SUBMIT")

            bindingFeedback.model = feedbackItem

            // The index is set on the shared model objects, so it persists on them. A rating of 3
            // gives index 2, and a missing, zero or negative rating gives index 0.
            val ratingItems = feedbackItem.subSections?.map { subSectionsItem ->
                subSectionsItem.index =
                    if ((subSectionsItem.data?.ratingDataDto?.rating ?: 0) > 0)
                        ((subSectionsItem.data?.ratingDataDto?.rating
                            ?: 0) - 1) else 0
                subSectionsItem
            }
            // The list is only used when every element is a SubSectionsItem
            val ratingItemList =
                (if (ratingItems?.all { it is SubSectionsItem } == true) ratingItems else null) as? ArrayList<SubSectionsItem> ?: ArrayList()

            val emojiAdapter = (

                DynamicChatbotRatingAdapter(
                    listener = object : DynamicChatbotRatingAdapter.EmojiClickListener {
                        override fun onItemClick(value: Int, pos: Int, adapter: DynamicChatbotRatingAdapter) {
                        // The adapter's value becomes position, which indexes subSections
                        // directly, while pos becomes emojiIndex, which is matched against each
                        // option's derived index.
                        onEmojiClicked(mainAdapter = mainAdapter, listener = listener, position = value, subSectionsItem = feedbackItem,  adapter = adapter, emojiIndex = pos)
                    } },
                    emojisList = ratingItemList)
            )
            bindingFeedback.recyclerViewRatingIcons.adapter = emojiAdapter
        }
    }

    private fun onEmojiClicked(
        mainAdapter: ChatbotItemsAdapter,
        listener: ChatbotEventListeners,
        position: Int,
        subSectionsItem: SubSectionsItem,
        adapter: DynamicChatbotRatingAdapter,
        emojiIndex: Int
    ) {
        // The selection lives on the main adapter, so tapping the emoji that is already chosen
        // keeps the current answers untouched.
        if (mainAdapter.selectedEmojiIndex == position) {
            return
        }
        mainAdapter.selectedEmojiIndex = position
        // Wipes the previous rating's answer (typed text, selected chips, comment box and chip
        // views) before building the new one.
        bindingFeedback.editText.text?.clear()
        listener.clearSelectedChipsInFeedback()
        bindingFeedback.tilWriteSomething.visibility = View.GONE
        bindingFeedback.chipGroup.removeAllViews()
        bindingFeedback.textViewOptionText.text =
            subSectionsItem.subSections?.get(position)?.data?.questionText ?: ""
        bindingFeedback.textViewOptionText.visibility = View.VISIBLE
        // Adds one chip for each follow-up option under the chosen rating.
        subSectionsItem.subSections?.get(position)?.subSections?.forEach {
            bindingFeedback.textViewOptionText.context.let { it1 ->
                mainAdapter.setUpChip(
                    it,
                    position,
                    it1,
                    bindingFeedback,
                    subSectionsItem
                )
            }
        }
        // First clears every option, then selects each option whose index equals the tapped index
        // and reports its rating, or -1 when the rating is missing. With ratings 1 to 5, tapping
        // index 2 selects and reports rating 3.
        subSectionsItem.subSections?.forEach {
            it.isSelected = false
            it.index?.let { index ->
                if (index == emojiIndex) {
                    it.isSelected = true
                    listener.updateFeedbackRatingValue(it.data?.ratingDataDto?.rating ?: -1)
                }
            }
        }
        bindingFeedback.optionLly.visibility = View.VISIBLE
        // The list is only used when every element is a SubSectionsItem
        val ratingOptions = subSectionsItem.subSections ?: emptyList()
        // Hands the updated list back to the emoji adapter so the row reflects the new selection.
        adapter.setList((if (ratingOptions.all { it is SubSectionsItem }) ratingOptions else null) as ArrayList<SubSectionsItem>

        )
        // For a required rating with no chip checked, submit is disabled, passing the component
        // type or an empty string; otherwise the main adapter sets the UI from the chip group.
        if (subSectionsItem.subSections?.get(position)?.data?.required == true) {
            if (bindingFeedback.chipGroup.checkedChipIds.isNotEmpty()) {
                mainAdapter.checkChipGroupSelectionAndSetUI(
                    bindingFeedback,
                    subSectionsItem
                )
            } else {
                mainAdapter.listener.enableSubmit(
                    false,
                    null,
                    subSectionsItem.viewComponent?.componentType ?: ""
                )
            }
        } else {
            mainAdapter.checkChipGroupSelectionAndSetUI(
                bindingFeedback,
                subSectionsItem
            )
        }
        mainAdapter.listener.scrollToBottom()
    }
}
