/*
 * Fraud validation result; each field is nullable and defaults to null.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

data class FraudUserData(
    val validation_error: Boolean?= null,
    val message: String? = null,
    val title: String? = null
)
