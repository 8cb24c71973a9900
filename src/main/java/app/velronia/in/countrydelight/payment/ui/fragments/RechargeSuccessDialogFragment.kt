package app.velronia.`in`.countrydelight.payment.ui.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.RechargeSuccessfulDialogFragmentBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.Popup
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide

/**
 * Argument keys shared by newInstance and onCreate; both sides must use the same strings.
 */
private const val ARG_LOTTIE_URL = "lottie_url"
private const val ARG_PARAM = "data"
/**
 * Full-screen dialog built from a Popup. Tapping the CTA or anywhere on the root view dismisses
 * it.
 */
class RechargeSuccessDialogFragment : DialogFragment() {
    private lateinit var binding: RechargeSuccessfulDialogFragmentBinding
    private var popupData: Popup? = null
    private var lottieUrl: String = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Transparent window background, so only the layout's own drawing shows around the
        // content.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
        binding = RechargeSuccessfulDialogFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null cast requires the arguments to come from newInstance with a Popup under
            // this key.
            popupData = it.getSerializable(ARG_PARAM) as Popup
            lottieUrl = it.getSerializable(ARG_LOTTIE_URL) as String? ?: ""
        }
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.let {
            // The dialog window is sized here, once it exists, so the dialog fills the screen
            // instead of wrapping its content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(popupData?.lottie_url!=null) {
            Utils.setLottieAnimationFromUrl(binding.lottieAnimUrl, popupData?.lottie_url)
        }
        val text = popupData?.sub_header
        if(!text.isNullOrEmpty()) {
            // Example: "Get $$VIP$$ now" gives first=4 and last=10, then "Get VIP now", with "VIP"
            // highlighted over [4, 7). The text needs at least two '$' on each side. A single '$'
            // makes first+2 greater than last-1, and substring throws.
            if(text.contains("$")) {
                // Drop the two-character markers around the highlighted part and highlight what remains
                val first = text.indexOfFirst { "$".contains(it) }
                val last = text.indexOfLast { "$".contains(it) }
                val text1 = text.substring(first, last + 1)
                val text2 = text.substring(first + 2, last - 1)

                val finalString = text.replace(text1, text2)

                // After the two leading markers are dropped, the inner text ends at last-3, which
                // is exclusive.
                binding.tvVip.text = spannableText(finalString, first, last - 3)
            } else {
                binding.tvVip.text = text
            }
        }

        binding.tvTitle.text = popupData?.header ?: ""
        binding.tvClickAction.text = popupData?.cta_button ?: ""

        if(lottieUrl.isNotEmpty()) {
            Utils.setLottieAnimationFromUrl(binding.lottieAnimUrl, lottieUrl)
            binding.lottieAnimUrl.visibility = View.VISIBLE
        }
        // A popup Lottie URL takes precedence over success_icon. With neither, both views keep
        // their layout visibility.
        if(popupData?.lottie_url.isNullOrEmpty().not()) {
            Utils.setLottieAnimationFromUrl(binding.lottieAnim, popupData?.lottie_url)
            binding.lottieAnim.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
        } else {
            if(popupData?.success_icon.isNullOrEmpty().not()) {
                Glide.with(binding.root).load(popupData?.success_icon).into(binding.imageView)
                binding.lottieAnim.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
            }
        }
        binding.tvClickAction.setOnClickListener {
            dismiss()
        }
        view.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Dark regular style covers the whole text, then shamrock medium covers [startIndexOf,
     * endIndexOf). The end index is exclusive.
     */
    private fun spannableText(text: String, startIndexOf: Int, endIndexOf: Int): SpannableStringBuilder {
        val spannableTitleText = SpannableStringBuilder()
        spannableTitleText.append(text)

        spannableTitleText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dark)),
            spannableTitleText.length - text.length,
            spannableTitleText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The builder starts empty, so text.length equals the builder length here.
        spannableTitleText.setSpan(TypefaceSpan("poppins_regular"),
            spannableTitleText.length - text.length, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableTitleText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.shamrock)),
            startIndexOf,
            endIndexOf,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTitleText.setSpan(TypefaceSpan("poppins_medium"),
            startIndexOf, endIndexOf,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableTitleText
    }

    private fun spannableMembershipText(text: String, textStyle: String, colorCode: Int): String {
        val spannableTitleText = SpannableStringBuilder()
        spannableTitleText.append(text)

        spannableTitleText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorCode)), spannableTitleText.length - text.length, spannableTitleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTitleText.setSpan(TypefaceSpan(textStyle), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableTitleText.toString()
    }

    companion object {

        @JvmStatic
        fun newInstance(popup: Popup, lottieUrl: String?) =
            RechargeSuccessDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM, popup)
                    // Both values travel through Bundle serialization.
                    putSerializable(ARG_LOTTIE_URL, lottieUrl)
                }
            }
    }
}
