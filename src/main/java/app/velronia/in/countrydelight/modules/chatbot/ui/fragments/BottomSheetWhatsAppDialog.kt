/*
 * newInstance packs the reply model and source into arguments, and onViewCreated reads them back
 * and fills the text. It wires close, and wires share, which tries to open the link in the
 * WhatsApp app and then dismisses.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.WhatsappBottomsheetDialogBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.WhatsAppResModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.WhatsAppShareUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Offers to continue the support conversation on WhatsApp: shows the body text and a button with
 * the CTA text that opens WhatsApp with the whatsapp_data link the chatbot returned.
 * source is the screen (redirection code) that opened the sheet.
 */
class BottomSheetWhatsAppDialog : BottomSheetDialogFragment() {
    private lateinit var binding: WhatsappBottomsheetDialogBinding
    private var whatsAppData: WhatsAppResModel? = null
    private var source: Int = 0

    companion object {
        private const val WHATSAPP_DATA = "whatsapp_data"
        private const val SOURCE = "source"

        /**
         * Arguments are used rather than constructor fields, so the data survives the fragment
         * being recreated.
         */
        fun newInstance(data: WhatsAppResModel, source: Int): BottomSheetWhatsAppDialog {
            return BottomSheetWhatsAppDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(WHATSAPP_DATA, data)
                    putInt(SOURCE, source)
                }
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
        binding = WhatsappBottomsheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        whatsAppData = arguments?.getParcelable(WHATSAPP_DATA)
        // getInt already returns 0 for a missing key; the elvis covers null arguments.
        source = arguments?.getInt(SOURCE) ?: 0
        // If the model is missing, both views get null text and show empty.
        binding.tvDescription.text = whatsAppData?.bodyText
        binding.btnWhatsappShare.text = whatsAppData?.ctaText
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnWhatsappShare.setOnClickListener {
            // openWhatsApp runs before dismiss, while the fragment is still attached for
            // startActivity and requireContext.
            openWhatsApp(whatsAppData?.whatsappData)
            dismiss()
        }
    }

    private fun openWhatsApp(link: String?) {
        // A null or empty link does nothing, though the click handler still dismisses the sheet.
        if (link.isNullOrEmpty()) return
        try {
            // setPackage limits the intent to the WhatsApp app. When that app is not installed,
            // startActivity throws ActivityNotFoundException and the install-request toast is
            // shown instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("com.whatsapp"))
        } catch (e: ActivityNotFoundException) {
            WhatsAppShareUtils.showWhatsAppInstallRequestToast(requireContext())
        }
    }
}
