/*
 * Callback that receives a picked reason as three strings.
 */
package app.velronia.`in`.countrydelight.new_profile

interface ReasonClickListener {
    fun onReasonClick(s: String, input: String, reason: String)
}
