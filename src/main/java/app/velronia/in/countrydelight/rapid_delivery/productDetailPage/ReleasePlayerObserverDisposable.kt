/*
 * Acts as a DisposableEffect result: on dispose it removes the observer from the owner's
 * lifecycle, so the observer stops getting events once the effect ends.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.productDetailPage

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ReleasePlayerObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
