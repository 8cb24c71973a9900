/*
 * Chooses the CreationExtras for a ViewModel lookup whose owner is resolved lazily.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer comes first, then the owner's default extras if it offers a default
        // factory, else CreationExtras.Empty; reading ownerDelegate.value resolves the owner if it
        // is not resolved yet.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
