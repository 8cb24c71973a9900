/*
 * Shows chatbot feedback items in a bottom sheet that cannot be cancelled, and passes the
 * submit-button state from the shared ChatbotViewModel on to a host listener. newInstance has to
 * create the sheet: it sets both listeners as fields and puts the list in the arguments, which
 * onCreate reads back. onCreateView binds the adapter before it registers the observers, because
 * every observer callback hands feedbackAdapter to the listener. The view model's
 * showBackFeedbackBottomSheet flag is true from view creation until the close button is pressed.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BackChatbotFeedbackBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BackChatbotFeedbackBottomSheet : BottomSheetDialogFragment() {

    private var list: ArrayList<SubSectionsItem>? = null
    private var listener: BackChatbotFeedbackBottomSheetListener? = null
    private var chatbotEventListener: ChatbotEventListeners? = null
    /**
     * Scoped to the activity, so the flags and LiveData read here are the same instances the host
     * activity uses.
     */
    private val viewModel: ChatbotViewModel by activityViewModels()
    lateinit var binding: BackChatbotFeedbackBottomSheetBinding
    private lateinit var feedbackAdapter: ChatbotItemsAdapter


    interface BackChatbotFeedbackBottomSheetListener {
        fun feedbackSubmitBtnEnable(b: Boolean, feedbackAdapter: ChatbotItemsAdapter)
        fun feedbackSubmitBtnVisibility(id: String, feedbackAdapter: ChatbotItemsAdapter)
        fun onCLosed()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet, so btnClose is the user's only way
        // out.
        isCancelable = false
        // A sheet that the framework makes again (rotation, process restore) has no listeners
        // (newInstance sets them): it closes.
        if (chatbotEventListener == null) dismiss()
        arguments?.let {
            // The typed getSerializable overload exists only from API 33. Older releases use the
            // untyped call with a safe cast, so a value that is not a list gives null. The element
            // type is not checked, which is why the unchecked-cast warning is suppressed.
            list = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("list", ArrayList::class.java)
            } else {
                it.getSerializable("list") as? ArrayList<*>
            }) as ArrayList<SubSectionsItem>?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BackChatbotFeedbackBottomSheetBinding.inflate(inflater, container, false)
        setUpAdapter()
        observers()
        viewModel.showBackFeedbackBottomSheet.set(true)

        binding.btnClose.setOnClickListener {
            dismiss()
            // The sheet is dismissed first, then the host is told, then the shared flag is
            // cleared.
            listener?.onCLosed()
            viewModel.showBackFeedbackBottomSheet.set(false)
        }

        return binding.root
    }

    private fun observers() {
        viewModel.submitEnable.observe(viewLifecycleOwner) {
            listener?.feedbackSubmitBtnEnable(it, feedbackAdapter)
        }
        viewModel.submitHidden.observe(viewLifecycleOwner) {
            listener?.feedbackSubmitBtnVisibility(it, feedbackAdapter)
        }
    }

    private fun setUpAdapter() {
        // Requires newInstance to have set chatbotEventListener; a sheet made again without it
        // closes (onCreate) and binds no adapter.
        chatbotEventListener?.let {
            feedbackAdapter = ChatbotItemsAdapter(list, requireContext(), it)
            binding.feedbackAdapter = feedbackAdapter
        }
    }

    companion object {
        /**
         * The list may be null and travels in the Bundle under "list". The listeners are held only
         * as fields, so they do not survive recreation.
         */
        fun newInstance(list: ArrayList<SubSectionsItem>?, chatbotEventListeners: ChatbotEventListeners,
                        backChatbotFeedbackBottomSheetListener: BackChatbotFeedbackBottomSheetListener) = BackChatbotFeedbackBottomSheet().apply {
            listener = backChatbotFeedbackBottomSheetListener
            chatbotEventListener = chatbotEventListeners
            arguments = Bundle().apply {
                putSerializable("list", list)
            }
        }
    }
}
