/*
 * Holds an autopay entry's type, id, amount and which autopay screen variant applies.
 */
package app.velronia.`in`.countrydelight.data.response.autopay

data class AutoPayData(
    val type: String?,
    val id: String?,
    val amount: Double,
    val autoPayScreenType: AutoPayScreenType
)
