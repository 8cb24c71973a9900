/*
 * Wraps a caller-supplied owner function and calls it again on every invoke, without caching the
 * owner it returns.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
