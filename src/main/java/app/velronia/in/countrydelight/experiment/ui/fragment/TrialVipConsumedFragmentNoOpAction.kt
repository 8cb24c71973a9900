/*
 * A zero-argument function that does nothing, for places that need an empty callback.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

internal object TrialVipConsumedFragmentNoOpAction : Function0<Unit> {
    override operator fun invoke() {
        //do nothing
    }
}
