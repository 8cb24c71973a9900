package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.databinding.BottomFragmentAutopayBenifitsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The AutoPay benefits sheet opened from the wallet interstitial's benefits row
 * (WalletInterstitialFragment). It only shows the benefits; the close icon and the activate button
 * both close it, returning the user to the interstitial where the AutoPay option is chosen.
 */
class AutPayBenifitsBottomFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomFragmentAutopayBenifitsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomFragmentAutopayBenifitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        binding.btActivateAutoPay.setOnClickListener { dismiss() }
    }
}
