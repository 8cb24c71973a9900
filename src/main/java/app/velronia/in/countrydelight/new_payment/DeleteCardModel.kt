/*
 * Holds a single card token string; data class equality compares only that token.
 */
package app.velronia.`in`.countrydelight.new_payment

data class DeleteCardModel(val cardtoken: String)
