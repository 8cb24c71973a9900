package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.HashMap

class MoneyBackGuaranteeWithAutoRenewBottomSheet : BottomSheetDialogFragment() {

    interface MoneyBackGuaranteeBottomSheetListener {
        fun onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff: Boolean)
    }

    /**
     * Set only by newInstance and not kept in arguments, so a fragment recreated from saved state
     * has it null and its callbacks are skipped.
     */
    var listener: MoneyBackGuaranteeBottomSheetListener? = null
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    private var moneyBackGuaranteeWithAutoRenew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moneyBackGuaranteeWithAutoRenew = arguments?.getParcelable("moneyBackGuaranteeWithAutoRenew")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Forces the sheet fully open once shown. On any failure the error is printed and the
        // sheet stays in its default state.
        dialog.setOnShowListener {
            try {
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each button logs its event first, then reports the choice, then dismisses. Close
                // counts as keeping auto-renew on.
                MoneyBackGuaranteeWithAutoRenewBottomSheetView(
                    moneyBackGuaranteeWithAutoRenew = moneyBackGuaranteeWithAutoRenew,
                    onKeepOnClick = {
                        sendAutoRenewEvent("KEEP AUTORENEW ON")
                        listener?.onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff = false)
                        dismiss()
                    },
                    onTurnOffClick = {
                        sendAutoRenewEvent("TURN OFF")
                        listener?.onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff = true)
                        dismiss()
                    },
                    onCloseClick = {
                        sendAutoRenewEvent("Close")
                        listener?.onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff = false)
                        dismiss()
                    }
                )
            }
        }
    }

    /**
     * A missing model still logs the event, with empty Title and Subtitle.
     */
    private fun sendAutoRenewEvent(cta: String) {
        val eventMap = HashMap<String, Any>()
        eventMap["CTA"] = cta
        eventMap["Title"] = moneyBackGuaranteeWithAutoRenew?.savingsTitle ?: ""
        eventMap["Subtitle"] = moneyBackGuaranteeWithAutoRenew?.savingsSubtitle ?: ""
        CDEventHandler.commonEvent(
            requireActivity(),
            "Autorenew Bottomsheet",
            eventMap
        )
    }

    /**
     * Back press or an outside tap also reports auto-renew kept on. dismiss() from the buttons
     * does not reach here, so each choice is reported once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff = false)
    }

    companion object {
        fun newInstance(
            listener: MoneyBackGuaranteeBottomSheetListener,
            moneyBackGuaranteeWithAutoRenew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew?
        ): MoneyBackGuaranteeWithAutoRenewBottomSheet {
            val fragment = MoneyBackGuaranteeWithAutoRenewBottomSheet()
            fragment.listener = listener
            val bundle = Bundle()
            // Key must match the one read in onCreate. A null model is stored as is.
            bundle.putParcelable("moneyBackGuaranteeWithAutoRenew", moneyBackGuaranteeWithAutoRenew)
            fragment.arguments = bundle
            return fragment
        }
    }
}
