/*
 * Declares a one-method callback, showNav, taking and returning nothing.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

interface ShowNavListener {
    fun showNav()
}
