/*
 * Suspends the order status fragment, then finishes its activity and uses the view model's flags
 * to decide whether to hand a result back or open another screen.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Activity
import android.content.Intent
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import kotlinx.coroutines.delay

// Waits for the redirection timer plus the rating delay, then closes the screen and redirects.
internal suspend fun OrderStatusFragment.onDelayAfterSubscription(
    subscriptionRedirectionTimer : Int,
    askRatingDelayDuration : Long
) {
    // Both waits are added together into a single delay in milliseconds; for example, 3000 and
    // 2000 give a 5000 ms wait.
    delay(
        subscriptionRedirectionTimer.toLong() + askRatingDelayDuration
    )
    // The fragment may lose its activity during the wait, and in that case nothing further is
    // done.
    val act = activity ?: return
    // A LOS order reports completion to the caller through a RESULT_OK intent and does not open
    // another screen.
    if (viewModel.isLOSOrder) {
        val resultIntent = Intent()
        resultIntent.putExtra("isLosOrderDone", true)
        act.setResult(Activity.RESULT_OK, resultIntent)
        act.finish()
    } else {
        act.finish()
        // An order that came from gamification goes to the home screen; otherwise the product list
        // opens unless the flow began from a single-day order or the subscription list.
        if (viewModel.isFromGamification) {
            startActivity(Intent(context, HomeActivity::class.java))
        } else if (!viewModel.isFromSingleDay && viewModel.isFromSubscriptionList.not()) {
            val intent = Intent(act, ProductsActivity::class.java)
            intent.putExtra("navigate", "productList")
            startActivity(intent)
        } else if (viewModel.isSubscriptionOrder && !viewModel.isFromSubscriptionList && !viewModel.isFromSingleDay) {
            val intent = Intent(act, ProductsActivity::class.java)
            intent.putExtra("navigate", "productList")
            startActivity(intent)
        }
    }
}
