/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner producer.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider(private val ownerProducer: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    /**
     * The cast is unchecked, so a producer that returns null or a non-owner makes invoke throw.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
