/*
 * Wraps the activity's navigateToRapid call as a no-argument callback.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.view

internal class HomeLoadingNavigateToRapidAction(private val receiver: HomeLoadingActivity) :
    Function0<Unit> {
    override fun invoke() {
        receiver.navigateToRapid()
    }
}
