/*
 * Shows a paged list of past chatbot support conversations, using a view model shared with the
 * host activity. Creating the view clears the shared adapter and asks for the first page. Each
 * "see more" tap asks for the next page, and a reopen signal restarts from page 1. Each history
 * response is merged into the adapter, skipping complaint ids already shown, and the more panel is
 * shown only when the response says more exists. Tapping a conversation stores its request details
 * on the view model and swaps in the chat fragment.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentConversationsHistoryBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ConversationResModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ConversationsHistoryFragment : Hilt_ConversationsHistoryFragment() {
    /**
     * Scoped to the activity, so the adapter and LiveData outlive this fragment's view and are
     * shared with other fragments.
     */
    private val viewModel by activityViewModels<ChatbotViewModel>()
    private lateinit var binding: FragmentConversationsHistoryBinding
    /**
     * Number of the last page requested, reset to 1 whenever the list restarts.
     */
    private var pageCount = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_conversations_history,
            container, false
        )
        binding.viewModel = viewModel
        // The activity-scoped adapter still holds items from an earlier visit, so it is emptied
        // and paging restarts before the first request.
        viewModel.chatbotConversationAdapter.clearItems()
        pageCount = 1
        viewModel.getConversationHistory()

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvSeeMore.setOnClickListener {
            // After the first load pageCount is 1, so the first tap requests "2" and the next
            // requests "3".
            pageCount++
            viewModel.getConversationHistory(pageCount.toString())
        }

        setObserver()
        observeChatConversationHistory()

        // The view lifecycle has not started yet, so the reopen observer later receives false and
        // a leftover true causes no reload.
        viewModel.reopenCallBack.value = false
        viewModel.conversationIconVisibility.set(false)

        // The click callback passes the item untyped, so it is cast to the conversation row type.
        viewModel.chatbotConversationAdapter.setOnItemClick { _, _, _, item ->
            val data = item as ConversationResModel.Data
            val chatRequestModel = ChatRequestModel(
                conversationId = data.conversation_id,
                orderId = data.order_id.toString(),
                complaintSource = data.complaint_source,
                complaintId = data.complaint_id
            )
            // orderType is only the analytics label: "Rapid" for order_type 1, otherwise
            // "Regular", including when order_type is null.
            var orderType = "Regular"
            // isRapid follows this conversation's order: true only for order_type 1.
            viewModel.isRapid.set(data.order_type?.toInt() == 1)
            if (data.order_type?.toInt() == 1) {
                orderType = "Rapid"
            }
            viewModel.supportChatModel = chatRequestModel
            val chatBotFragment = ChatBotFragment()
            (activity as ChatbotLandingActivity).replaceMyFragment(chatBotFragment)
            MoengageEventHandler.needHelpOptClicked(
                requireContext(), "View Conversation",
                "Chatbot - Need Help", data.complaint_status_text, order_type = orderType
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenTitle.value = requireContext().resources.getString(R.string.text_conversations)
    }

    private fun setObserver() {
        // The adapter is not cleared here; reloaded rows already shown are skipped by the
        // complaint_id check. Resetting the flag makes one true trigger one reload.
        viewModel.reopenCallBack.observe(viewLifecycleOwner) {
            if (it == true) {
                pageCount = 1
                viewModel.getConversationHistory(pageCount.toString())
                viewModel.reopenCallBack.value = false
            }
        }
    }

    private fun observeChatConversationHistory() {
        viewModel.chatbotConversationsHistoryResModelLiveData.observe(viewLifecycleOwner) { data: ConversationResModel? ->
            data?.let { nonNullData ->
                nonNullData.data?.let { listData ->
                    if (listData.isNotEmpty()) {
                        // Append only conversations not already shown in the adapter
                        for (conversation in listData) {
                            // A row whose complaint_id is already shown is skipped even if its
                            // other fields changed.
                            if (viewModel.chatbotConversationAdapter.getAllItems()
                                    .none { it.complaint_id == conversation.complaint_id }
                            ) {
                                viewModel.chatbotConversationAdapter.append(conversation)
                            }
                        }

                        // A null is_more_exist hides the panel; an empty or null list leaves its
                        // visibility unchanged.
                        if (nonNullData.is_more_exist != true) {
                            binding.clMore.visibility = View.GONE
                        } else {
                            binding.clMore.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped LiveData would otherwise replay the last response to the next view's
        // observer; null is ignored there.
        viewModel.chatbotConversationsHistoryResModelLiveData.postValue(null)
    }
}
