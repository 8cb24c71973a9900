/*
 * Returns the ViewModelStore of the lazily resolved owner. The first invocation forces the Lazy,
 * and later calls reuse that same owner instance.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
