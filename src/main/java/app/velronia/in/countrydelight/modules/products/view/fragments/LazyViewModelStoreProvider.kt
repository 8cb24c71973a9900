/*
 * Returns the ViewModelStore of an owner that is resolved lazily.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class LazyViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * Reading value runs the Lazy's initializer if it has not run yet.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
