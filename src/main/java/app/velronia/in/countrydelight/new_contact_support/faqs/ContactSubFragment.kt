package app.velronia.`in`.countrydelight.new_contact_support.faqs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.di.module.ApiModule
import app.velronia.`in`.countrydelight.databinding.FragmentContactSubBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DateChatRequestModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Argument key string; writers and readers of the argument must share this value.
 */
private const val ARG_PARAM2 = "param2"

/** The support menu's index of "Write to us", the option this page answers. */
private const val WRITE_TO_US_INDEX = 76

/**
 * The "write to us" page shown by NewHelpActivityActivity, WriteToUsActivity and the chatbot's
 * landing, made through [newInstance]: what the customer writes is sent to support as a chat on
 * the "Write to us" option, and the server's answer shows below.
 */
class ContactSubFragment : Fragment() {
    private var param2: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param2 = it.getBoolean(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentContactSubBinding.inflate(inflater, container, false)
        binding.etMessage.doAfterTextChanged { binding.btnSend.isEnabled = !it.isNullOrBlank() }
        binding.btnSend.setOnClickListener {
            val message = binding.etMessage.text.toString()
            binding.btnSend.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                val context = requireContext().applicationContext
                val answer = runCatching {
                    // The signed-in client, as the app's Hilt module builds it.
                    ApiModule.provideAuthUserRestServiceRetrofit(ApiModule.provideAuthOkHttpClient(
                        ApiModule.provideOkhttpClient(context, ApiModule.provideLoggingInterceptor()), context))
                        .replyChat(DateChatRequestModel(selectedOption = WRITE_TO_US_INDEX, selectedText = message)).body()
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                if (answer != null) binding.etMessage.text.clear() else binding.btnSend.isEnabled = true
                binding.tvReply.text = answer?.text?.lastOrNull() ?: getString(R.string.something_went_wrong)
            }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(param2: Boolean) =
            ContactSubFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM2, param2)
                }
            }
    }
}
