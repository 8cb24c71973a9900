/*
 * A serializable pair of a cashback message and its colour code string.
 */
package app.velronia.`in`.countrydelight.new_wallet

import java.io.Serializable

data class CashbackModel(
        val message: String,
        val color_code: String) : Serializable {
}
