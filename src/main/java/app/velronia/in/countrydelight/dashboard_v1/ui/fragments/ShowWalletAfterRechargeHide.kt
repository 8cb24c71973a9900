package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.view.View
import android.view.animation.Animation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Hides the recharge banner and slides the wallet banner in after a short pause.
suspend fun DashboardV2Fragment.showWalletAfterRechargeHide(animSlideUp: Animation) {
    val delayFor = 1000L
    withContext(homeViewModel.mainDispatcher) {
        binding.layoutRechargeInclude.rechargeLayout.clearAnimation()

        // Pauses 1000 ms, twice the 500 ms used when switching to recharge.
        delay(delayFor)

        binding.layoutRechargeInclude.root_2.visibility = View.GONE
        binding.layoutWalletInclude.root_2.visibility = View.VISIBLE
        // Wallet is made visible first, so its slide-up plays on a shown view.
        binding.layoutWalletInclude.layoutWallet.startAnimation(animSlideUp)
    }
}
