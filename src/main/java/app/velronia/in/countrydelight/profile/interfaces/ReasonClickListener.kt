/*
 * Callback for a reason click, passing position, model and reason as strings.
 */
package app.velronia.`in`.countrydelight.profile.interfaces

interface ReasonClickListener {
    fun onReasonClick(
        position: String,
        model: String,
        userReason: String
    )
}
