/*
 * Wraps claimSpinWheelOffer on the given RapidViewModel as a no-argument function object.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

internal class ClaimSpinWheelOfferCall(private val receiver: RapidViewModel) :
    Function0<Unit> {
    override fun invoke() {
        receiver.claimSpinWheelOffer()
    }
}
