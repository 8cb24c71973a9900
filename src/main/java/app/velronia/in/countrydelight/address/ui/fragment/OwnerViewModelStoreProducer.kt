/*
 * Returns the owner's view-model store. The lazy owner is resolved on the first call and reused
 * afterwards.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
