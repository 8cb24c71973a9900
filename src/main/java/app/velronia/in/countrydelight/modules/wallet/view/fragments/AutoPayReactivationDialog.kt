/*
 * Shows a bottom sheet offering to reactivate autopay, which the user cannot dismiss with back or
 * an outside tap. The cross dismisses it and pops the host activity's back stack. The reactivate
 * button marks the dialog as clicked, relaunches WalletActivity in a fresh task with two boolean
 * extras asking for the autopay detail page, and then dismisses the sheet. Wallet-details
 * responses that arrive after the click come from the activity-scoped view model; each one is
 * turned into a NONAUTOPAY AutoPayData carrying the recharge amount and passed to the view model's
 * banner-click handler.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.data.response.autopay.AutoPayData
import app.velronia.`in`.countrydelight.data.response.autopay.AutoPayScreenType
import app.velronia.`in`.countrydelight.databinding.DialogWithAutopayReactivationPopupBinding
import app.velronia.`in`.countrydelight.modules.wallet.view.StateManagerViewModel
import app.velronia.`in`.countrydelight.modules.wallet.viewmodels.WalletActivityViewModel
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutoPayReactivationDialog : BottomSheetDialogFragment(){

    /**
     * This stays false until the reactivate button is tapped, so the wallet-details observer
     * ignores every response that arrives before then.
     */
    private var isClicked: Boolean = false
    private lateinit var binding: DialogWithAutopayReactivationPopupBinding
    private val viewModel: WalletActivityViewModel by activityViewModels()
    private val stateManagerViewModel: StateManagerViewModel by activityViewModels()
    override fun getTheme(): Int = R.style.BottomSheetDialogWithCrossTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWithAutopayReactivationPopupBinding.inflate(inflater)
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.crossImg.setOnClickListener {
            dismiss()
            requireActivity().supportFragmentManager.popBackStack()
        }

        // The LiveData is shared with the activity, and its cached value is delivered as soon as
        // the observer registers. At that point isClicked is still false, so that value is
        // skipped. Responses whose autopay_details is null are skipped as well.
        viewModel.walletDetailsAPIResponse.observe(viewLifecycleOwner) {
            if(isClicked && it != null){
                it.autopay_details?.let { it1 ->
                    viewModel.onAutoPayBannerClick(
                        AutoPayData(
                            type = it1.type, id = it1.id,viewModel.getRechargeAmountData(), AutoPayScreenType.NONAUTOPAY
                        )
                    )
                }
            }
        }
        binding.btnReactivate.setOnClickListener {
            isClicked = true
            val i = Intent(context, WalletActivity::class.java).apply {
                // CLEAR_TASK combined with NEW_TASK replaces the whole task, so the new
                // WalletActivity ends up as the task's only activity.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("Autopay_Detail_Page", true)
                putExtra("fromReactivateDialog", true)
            }
            startActivity(i)
            dismiss()
        }
    }
}
