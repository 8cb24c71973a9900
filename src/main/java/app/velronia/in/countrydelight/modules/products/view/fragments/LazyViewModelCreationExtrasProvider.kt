/*
 * Resolves creation extras for a lazily resolved ViewModelStoreOwner through a three-step
 * fallback.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class LazyViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The explicit producer wins; next come the owner's extras if it has a default factory, else
     * CreationExtras.Empty. Reading ownerDelegate.value runs the Lazy's initializer if it hasn't
     * run yet.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
