/*
 * Supplies the ViewModelStore of a lazily resolved owner as a no-argument function.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class StoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The owner behind the Lazy is resolved on first access here, not when this supplier is
        // built.
        return ownerDelegate.value.viewModelStore
    }
}
