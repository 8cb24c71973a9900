/*
 * Suspend lambda that sends the PLP band-viewed analytics event through RapidAnalytics with the
 * held Context; the scope argument is ignored.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import android.content.Context

import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics

import kotlinx.coroutines.CoroutineScope

class BandStripPlpBandViewedTracker(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RapidAnalytics.plpBandViewed(context)
    }
}
