/*
 * Picks the ViewModelProvider.Factory for a lazily resolved store owner, preferring the owner's
 * own default factory and falling back to the fragment's default factory.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelsFactory(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The as? cast gives null for an owner that does not implement
        // HasDefaultViewModelProviderFactory, and in that case the fragment's factory is returned.
        val hasDefaultProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
