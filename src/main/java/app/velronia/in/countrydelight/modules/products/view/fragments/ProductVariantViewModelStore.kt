package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's [ViewModelStore] so view models are shared with the activity.
 */
class ProductVariantViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException via requireActivity when called before attach or after
        // detach, so resolve lazily.
        return fragment.requireActivity().viewModelStore
    }
}
