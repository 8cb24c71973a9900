/*
 * Builds CreationExtras on demand as a no-argument function, resolving the store owner only if the
 * extras have to come from it.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class ExtrasSupplier(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : Function0<CreationExtras> {

        // Producer's extras first, then the owner's defaults, else empty extras.
        override fun invoke(): CreationExtras {
            // A non-null producer settles the result without touching ownerDelegate; otherwise
            // reading its value forces the owner to be resolved here.
            return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }

    }
