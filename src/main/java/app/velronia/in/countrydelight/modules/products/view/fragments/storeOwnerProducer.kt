/*
 * Adapts an untyped owner supplier into a ViewModelStoreOwner supplier by casting its result,
 * throwing ClassCastException on other types.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal fun storeOwnerProducer(ownerProducer: () -> Any): () -> ViewModelStoreOwner = {
    ownerProducer() as ViewModelStoreOwner
}
