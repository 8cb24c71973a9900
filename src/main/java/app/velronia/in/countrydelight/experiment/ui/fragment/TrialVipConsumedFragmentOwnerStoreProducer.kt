/*
 * Resolves a ViewModelStore from whatever the producer returns at call time. The cast throws
 * ClassCastException if that object is not a ViewModelStoreOwner.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TrialVipConsumedFragmentOwnerStoreProducer(val ownerProducer: () -> Any) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
