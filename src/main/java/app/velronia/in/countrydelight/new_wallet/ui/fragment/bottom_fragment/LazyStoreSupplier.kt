/*
 * Exposes the ViewModelStore of a lazily resolved owner as a no-argument function.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class LazyStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading value may force the Lazy, so the owner is looked up here rather than at
        // construction.
        return ownerDelegate.value.viewModelStore
    }
}
