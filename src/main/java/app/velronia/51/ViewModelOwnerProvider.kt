package app.velronia.`51`

import androidx.lifecycle.ViewModelStoreOwner

/**
 * invoke is delegated to ownerProducer, so every call runs the producer again.
 */
internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner by ownerProducer
