/*
 * Supplies ViewModel creation extras. It prefers the caller's producer, then the default extras of
 * the lazily resolved owner, and falls back to an empty set.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When the producer returns non-null extras, this returns early and the owner is never
        // resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
