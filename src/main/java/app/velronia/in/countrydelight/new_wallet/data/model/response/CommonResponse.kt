/*
 * Generic wrapper holding optional data, an error flag and a message, all null by default.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

data class CommonResponse<T>(
    val data: T? = null,
    val error: Boolean? = null,
    val errorMessage: String? = null
)
