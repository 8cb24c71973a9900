package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.view.View
import android.view.animation.Animation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Hides the wallet banner and slides the recharge banner in after a short pause.
suspend fun DashboardV2Fragment.showRechargeAfterWalletHide(animSlideUp2: Animation) {
    val delayFor = 500L
    // Runs on homeViewModel.mainDispatcher. The delay suspends the coroutine without blocking that
    // dispatcher.
    withContext(homeViewModel.mainDispatcher) {
        binding.layoutWalletInclude.layoutWallet.clearAnimation()

        delay(delayFor)

        // Recharge is made visible before its slide-up starts, so the animation runs on a shown
        // view.
        binding.layoutRechargeInclude.root_2.visibility = View.VISIBLE
        binding.layoutWalletInclude.root_2.visibility = View.GONE
        binding.layoutRechargeInclude.rechargeLayout.startAnimation(animSlideUp2)
    }
}
