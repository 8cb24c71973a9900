/*
 * Paired callbacks marking when the spin wheel animation starts and ends.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

interface SpinWheelListener {
    fun onAnimationStart()
    fun onAnimationEnd()
}
