/*
 * Returns a supplier of the host activity's ViewModelStore, read on each call; it throws if the
 * fragment is detached.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun activityStoreSupplier(fragment: Fragment): () -> ViewModelStore = {
    fragment.requireActivity().viewModelStore
}
