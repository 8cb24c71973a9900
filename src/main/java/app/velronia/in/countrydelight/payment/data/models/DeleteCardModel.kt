/*
 * Carries one card token string, which cannot be null.
 */
package app.velronia.`in`.countrydelight.payment.data.models

data class DeleteCardModel(

	val cardtoken: String
)
