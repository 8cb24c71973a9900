/*
 * Holds one offer's price, id and date strings; unitRemaining defaults to zero and validTill may
 * be null.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import java.io.Serializable

data class Offers(
    var offerPrice: Double,
    var offerId: Int,
    var endDate: String,
    var startDate: String,
    var unitRemaining :Int = 0,
    var validTill : String?
) : Serializable
