/*
 * Returns the ViewModelStore of the lazily held owner, resolving that owner when the store is
 * first requested.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
