/*
 * Wraps fetchHome on the given RapidViewModel as a no-argument function.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

internal class HomeCall(private val receiver: RapidViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.fetchHome()
    }
}
