/*
 * Declares a one-method callback, setSeekValue, taking no arguments.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

interface VideoSwipeListener {
    fun setSeekValue()
}
