/*
 * Shows a recharge-offer bottom sheet whose title, description, image and button text come from
 * the interstitial config held by the activity-scoped wallet view model. onCreateView inflates the
 * binding first, then fills the views and wires the clicks, because both steps read the binding.
 * Proceed logs an event, clears the showInterstitial flag, sets showInterstitialFragment to 1 and
 * dismisses. Close only dismisses.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomsheetOfferRechargeBinding
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OfferRechargeBottomFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so the flag and value written on Proceed are visible to the
     * activity and its other fragments.
     */
    private val walletActivityViewModel: WalletActivityViewModel by activityViewModels()
    /**
     * Assigned in onCreateView before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomsheetOfferRechargeBinding
    override fun getTheme(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
        binding = BottomsheetOfferRechargeBinding.inflate(inflater, container, false)
        iniProperties()
        handleClicks()
        return binding.root
    }

    private fun iniProperties() {
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
        // If any link in the config chain is null, the whole expression is null and the TextView
        // shows no text.
        binding.tvSpecialOffer.text =
            walletActivityViewModel.interstitialConfigApiResponse?.rechargeOnceInterstitialScreenInfo?.proceedPopupInfo?.title
        binding.tvExclusiveOffer.text =
            walletActivityViewModel.interstitialConfigApiResponse?.rechargeOnceInterstitialScreenInfo?.proceedPopupInfo?.description
        binding.giftImage.loadImagesWithGlide(walletActivityViewModel.interstitialConfigApiResponse?.rechargeOnceInterstitialScreenInfo?.proceedPopupInfo?.cashbackImage)
        binding.btProceed.text =
            walletActivityViewModel.interstitialConfigApiResponse?.rechargeOnceInterstitialScreenInfo?.proceedPopupInfo?.proceedButtonText
    }

    private fun handleClicks() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.btProceed.setOnClickListener {
            // requireActivity throws when the fragment is detached. A click only arrives while the
            // sheet is shown, so the fragment is attached at that point.
            MoengageEventHandler.rechargeOnceInterstitial(requireActivity(),"Recharge_Increase_Interstitial_ProceedClick")
            walletActivityViewModel.showInterstitial = false
            // Both writes happen before dismiss, while the fragment still holds the shared view
            // model.
            walletActivityViewModel.showInterstitialFragment.value = 1
            dismiss()
        }
    }
}
