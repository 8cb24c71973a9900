/*
 * Shows a full-height feedback bottom sheet for a product, letting the user send typed feedback or
 * leave. onCreateView inflates the binding, builds the button tint, optionally swaps the message
 * text, wires the listeners and publishes a view event. Close and skip hide the keyboard, send
 * analytics and finish the host activity. The submit button, enabled by the text watcher once the
 * field holds more than four characters, publishes a click event with the text, sets a settings
 * flag, opens SubmitFeedbackBottomSheet and dismisses this sheet after a short delay. productId
 * comes from the arguments that newInstance writes and onCreate reads.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.app.Dialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentOfferOptOutFeedbackBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment

/**
 * Bundle key written by newInstance and read by onCreate; both sides must use the same key or
 * productId stays null.
 */
private const val ARG_PARAM = "productId"

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class OfferOptOutFeedbackBottomSheet : Hilt_OfferOptOutFeedbackBottomSheet() {
    /**
     * Null when no argument was given; the analytics calls then send an empty string, while the
     * events pass null as it is.
     */
    private var productId: String? = null
    /**
     * Scoped to the host activity, so rechargeAmount is the value the activity and its other
     * fragments share, read when the user leaves.
     */
    private val walletPaymentViewModel: WalletPaymentViewModel by activityViewModels()
    private lateinit var binding: FragmentOfferOptOutFeedbackBinding
    /**
     * Built in initProperties, which runs before handleClicks, so the text watcher never sees it
     * unset.
     */
    private var colorStateList: ColorStateList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getString(ARG_PARAM)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Skipping the collapsed state and starting expanded opens the sheet at full height, and a
        // drag down hides it instead of stopping at a peek height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    companion object {

        /**
         * JvmStatic lets Java callers call newInstance on the class without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(productId: String?) =
            OfferOptOutFeedbackBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM, productId)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfferOptOutFeedbackBinding.inflate(inflater)
        // initProperties must come before handleClicks because the watcher applies colorStateList;
        // triggerEvent runs on each view creation, so a recreated view logs another view event.
        initProperties()
        handleClicks()
        triggerEvent()
        return binding.root
    }

    private fun handleClicks() {
        binding.close.setOnClickListener {
            // The keyboard is hidden through the feedback field's window token before the activity
            // is closed.
            binding.etFeedback.requestFocus()
            val imm =
                requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etFeedback.windowToken, 0)
            MoengageEventHandler.editWalletAmount(
                requireContext(),
                "Merged",
                (walletPaymentViewModel.rechargeAmount.get() ?: "")
            )

            // Finishes the whole host activity rather than only dismissing the sheet.
            requireActivity().finish()
        }
        binding.btnHelpUsToImprove.setOnClickListener {
            // Published before dismissal so the event can still read the typed text from the
            // binding.
            triggerClickEvent()
            MoengageEventHandler.walletPaymentFeedbackEvent(
                requireContext(),
                "Feedback collect success",
                productId ?: ""
            )
            // Settings flag set on every submit, before the follow-up sheet is shown.
            CountryDelightApplication.getAppInstance().appSettings.feedbackShowCounter = true
            SubmitFeedbackBottomSheet().show(
                requireActivity().supportFragmentManager,
                "SubmitFeedbackBottomSheet"
            )
            // Dismissal runs 200 ms later on the fragment's lifecycleScope, so it is cancelled if
            // the fragment is destroyed first.
            lifecycleScope.launch {
                delay(200)
                dismiss()
            }
        }

        // Same exit path as close, plus a feedback event recording the back action.
        binding.btnSkip.setOnClickListener {
            binding.etFeedback.requestFocus()
            val imm =
                requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etFeedback.windowToken, 0)
            MoengageEventHandler.walletPaymentFeedbackEvent(
                requireContext(),
                "Back click- Feedback",
                productId ?: ""
            )
            MoengageEventHandler.editWalletAmount(
                requireContext(),
                "Merged",
                (walletPaymentViewModel.rechargeAmount.get() ?: "")
            )

            requireActivity().finish()
        }
        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textLength = s.toString().length

                // Example: "good" has length 4 and leaves the button disabled, while "great" has
                // length 5 and enables it.
                if (textLength > 4) {
                    binding.btnHelpUsToImprove.isEnabled = true
                    // The same tint list is set in both branches; it shows shamrock or cool_cement
                    // depending on isEnabled.
                    binding.btnHelpUsToImprove.backgroundTintList = colorStateList
                } else {
                    binding.btnHelpUsToImprove.isEnabled = false
                    binding.btnHelpUsToImprove.backgroundTintList = colorStateList
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun getTheme(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    private fun initProperties() {
        // State sets are checked in order: an enabled button gets shamrock, and any other button
        // matches the negated state and gets cool_cement.
        colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)
            ), intArrayOf(
                requireContext().getColor(R.color.shamrock),
                requireContext().getColor(R.color.cool_cement)
            )
        )
        // With the flag off, the title and subtitle keep the text from the layout.
        if (CountryDelightApplication.getAppInstance().appSettings.showMergeFlowForR2) {
            binding.tvOfferMessage.text = getString(R.string.feedback_form_message)
            binding.tvSubtitle.text = getString(R.string.feedback_form_message_1)
        }
        // The dialog already exists here, because a DialogFragment builds it in onCreateDialog
        // before onCreateView runs.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
    }

    private fun triggerEvent() {
        publishEvent(
            Event(
                id = 0,
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE.type,
                targetEntityType = TargetEntity.WALLET_FEEDBACK_FORM_VIEWED.type,
                targetEntityId = TargetEntity.WALLET_FEEDBACK_FORM_VIEWED.id,
                referralPageType = ReferralPage.PDP.type,
                referralPageTypeValue = productId
            )
        )
    }

    private fun triggerClickEvent() {
        publishEvent(
            Event(
                id = 0,
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE.type,
                targetEntityType = TargetEntity.WALLET_FEEDBACK_FORM_FILLED.type,
                targetEntityId = TargetEntity.WALLET_FEEDBACK_FORM_FILLED.id,
                referralPageType = ReferralPage.PDP.type,
                referralPageTypeValue = productId,
                description = binding.etFeedback.text.toString(),
            )
        )
    }

    /**
     * Left empty; all setup happens in onCreateView.
     */
    override fun initUI() {
    }

    override fun setListener() {
    }

}
