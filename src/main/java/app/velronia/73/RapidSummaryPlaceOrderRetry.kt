package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A zero-argument callable that calls placeOrder on the bound view model.
 */
private class RapidSummaryPlaceOrderRetry(receiver: RapidSummaryViewModel) :
    FunctionReferenceImpl(0, receiver, RapidSummaryViewModel::class.java, "placeOrder", "placeOrder()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as RapidSummaryViewModel).placeOrder()
    }
}
