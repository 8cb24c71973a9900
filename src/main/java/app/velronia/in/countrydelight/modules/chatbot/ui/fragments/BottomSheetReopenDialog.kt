/*
 * newInstance puts the ReopenInfo in the fragment arguments, and onViewCreated reads it back to
 * label the sheet. It then wires an input watcher and a submit button that calls reOpen on the
 * activity-scoped view model.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.PopupReopenTicketDetailsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ReopenChatRequestModal
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ReopenInfo
import app.velronia.`in`.countrydelight.modules.chatbot.view.fragments.ChatBotFragmentReopenTextWatcher
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks why a closed ticket is being reopened and sends the reopen request through the shared
 * ChatbotViewModel. The host (ChatBotFragment) dismisses the sheet once the reopen succeeds.
 */
class BottomSheetReopenDialog : BottomSheetDialogFragment() {
    private lateinit var binding: PopupReopenTicketDetailsBinding
    /**
     * Scoped to the activity, so this is the same instance that any other fragment of that
     * activity gets through activityViewModels.
     */
    private val viewModel: ChatbotViewModel by activityViewModels()
    private var reopenInfo: ReopenInfo? = null

    companion object {
        private const val REOPEN_INFO = "reopen_info"

        /**
         * Putting the info in arguments lets it survive the fragment being recreated, which a
         * constructor argument would not.
         */
        fun newInstance(reopenInfo: ReopenInfo?): BottomSheetReopenDialog {
            return BottomSheetReopenDialog().apply {
                arguments = Bundle().apply { putSerializable(REOPEN_INFO, reopenInfo) }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseCustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PopupReopenTicketDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        reopenInfo = arguments?.getSerializable(REOPEN_INFO) as? ReopenInfo
        // With no info, the title and button keep their layout text.
        reopenInfo?.let {
            binding.tvTitle.text = it.reopenTitle
            binding.btnSubmit.text = it.reopenButtonText
        }
        // Submit stays disabled until a reason is typed.
        binding.btnSubmit.isEnabled = false
        binding.etInput.addTextChangedListener(ChatBotFragmentReopenTextWatcher(binding))
        binding.btnSubmit.setOnClickListener {
            // Without info the tap does nothing, since there is no complaint id to send.
            val info = reopenInfo ?: return@setOnClickListener
            // The reason is trimmed first, e.g. "  wrong item  " is sent as "wrong item", together
            // with the complaint id.
            viewModel.reOpen(
                info.reopenButtonCta,
                ReopenChatRequestModal(info.complaintId, binding.etInput.text.toString().trim())
            )
        }
    }
}
