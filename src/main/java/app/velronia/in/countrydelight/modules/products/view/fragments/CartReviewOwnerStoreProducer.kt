/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call forces the Lazy to resolve
 * it.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class CartReviewOwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
