/*
 * Returns the factory to use for view model creation as a no-argument function, choosing it at
 * call time from the lazily resolved owner.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class FactorySupplier(
        private val thisViewModels: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : Function0<ViewModelProvider.Factory> {

        // Owner's default factory if it has one, otherwise the fragment's.
        override fun invoke(): ViewModelProvider.Factory {
            // An owner that is only a ViewModelStoreOwner fails the safe cast and gives null, so
            // the fragment's own default factory is used.
            return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        }

    }
