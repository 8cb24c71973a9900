package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Info-only variant with no listener, so closing reports nothing back to the caller.
 */
class MoneyBackGuaranteeWithAutoRenewInfoBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    private var moneyBackGuaranteeWithAutoRenew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Same key as newInstance. Without arguments the model stays null and the view
            // receives null.
            moneyBackGuaranteeWithAutoRenew = it.getParcelable("moneyBackGuaranteeWithAutoRenew")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MoneyBackGuaranteeWithAutoRenewInfoBottomSheetView(
                    moneyBackGuaranteeWithAutoRenew = moneyBackGuaranteeWithAutoRenew,
                    onKeepAutoRenewOnClick = {
                        dismiss()
                    },
                    activity = requireActivity()
                )
            }
        }
    }

    companion object {
        fun newInstance(
            moneyBackGuaranteeWithAutoRenew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew
        ): MoneyBackGuaranteeWithAutoRenewInfoBottomSheet {
            val fragment = MoneyBackGuaranteeWithAutoRenewInfoBottomSheet()
            val bundle = Bundle()
            // Key must match the one read in onCreate. Passing the model through arguments lets it
            // survive recreation, unlike a field set directly.
            bundle.putParcelable("moneyBackGuaranteeWithAutoRenew", moneyBackGuaranteeWithAutoRenew)
            fragment.arguments = bundle
            return fragment
        }
    }
}
