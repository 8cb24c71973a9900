/*
 * Shows a bottom sheet that asks the user to reactivate auto-pay, using wallet view models shared
 * with the host activity. The cross button closes the sheet and pops the activity's fragment back
 * stack. Reactivate sets a flag, restarts WalletActivity in a fresh task with two boolean extras,
 * and closes the sheet. While that flag is set, a non-null wallet response with auto-pay details
 * is turned into NONAUTOPAY AutoPayData and handed to the view model's banner handler.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.DialogWithAutopayReactivationPopupBinding
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayData
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayScreenType
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.StateManagerViewModel
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutoPayReactivationDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogWithAutopayReactivationPopupBinding
    private val viewModel: WalletActivityViewModel by activityViewModels()
    private val stateManagerViewModel: StateManagerViewModel by activityViewModels()
    /**
     * Gates the wallet observer below; it stays false until reactivate is tapped and is not saved
     * in the instance state.
     */
    private var isClicked: Boolean = false

    override fun getTheme(): Int = R.style.BottomSheetDialogWithCrossTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWithAutopayReactivationPopupBinding.inflate(inflater)
        // Back press and outside taps cannot close the sheet, so only the cross and reactivate
        // buttons dismiss it.
        isCancelable = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.crossImg.setOnClickListener {
            dismiss()
            // Also removes the top entry of the activity's fragment back stack, not just this
            // sheet.
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Once the user has tapped reactivate, open the auto-pay flow when wallet data arrives
        viewModel.walletScreenApiResponse.observe(viewLifecycleOwner) {
            if (isClicked && it != null) {
                val autoPayDetail = it.autoPayDetails
                // A response without auto-pay details is ignored, even after the user tapped
                // reactivate.
                if (autoPayDetail != null) {
                    viewModel.onAutoPayBannerClick(
                        AutoPayData(
                            autoPayScreenType = AutoPayScreenType.NONAUTOPAY,
                            type = autoPayDetail.type,
                            id = autoPayDetail.id,
                            amount = viewModel.getRechargeAmountData(),
                        )
                    )
                }
            }
        }

        binding.btnReactivate.setOnClickListener {
            isClicked = true
            val i = Intent(context, WalletActivity::class.java)
            // NEW_TASK combined with CLEAR_TASK clears the current task, so the new WalletActivity
            // becomes its root.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("Autopay_Detail_Page",true)
            i.putExtra("fromReactivateDialog",true)
            startActivity(i)
            dismiss()
        }


    }
}
