/*
 * A function object that, when invoked, calls placeOrder on the given RapidSummaryViewModel.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

private class RapidSummaryPlaceOrderRetry(private val receiver: RapidSummaryViewModel) : () -> Unit {
    override fun invoke() {
        receiver.placeOrder()
    }
}
