/*
 * Runs the given changeTab lambda directly, inlined into the suspending caller.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

internal suspend inline fun changeTabOnce(crossinline changeTab: () -> Unit) {
    changeTab()
}
