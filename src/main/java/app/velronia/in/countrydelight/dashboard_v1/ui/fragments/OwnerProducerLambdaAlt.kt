/*
 * Calls the wrapped producer on each invoke and returns its owner unchanged, adding no caching.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambdaAlt(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
