/*
 * Title, icon and sub-text for displaying a method; each field may be null.
 */
package app.velronia.`in`.countrydelight.payment.data.models

data class CredModel(
    val title: String?,
    val icon: String?,
    val subText: String?
)
