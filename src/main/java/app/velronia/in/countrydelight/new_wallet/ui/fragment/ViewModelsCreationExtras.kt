/*
 * Resolves CreationExtras for a ViewModel whose store owner is reached lazily. A non-null result
 * from the optional producer is used first, then the owner's defaults.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelsCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) return extras
        }
        // Reading value forces the Lazy, so the owner is resolved only when the producer gave no
        // extras.
        val owner = ownerDelegate.value
        // Owners without a default factory get CreationExtras.Empty rather than null.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }

}
