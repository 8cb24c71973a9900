/*
 * Mutable, serializable record of one offer: price, id, date strings and remaining units.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

import java.io.Serializable

/**
 * unitRemaining defaults to 0 when omitted; validTill is the only nullable field.
 */
data class Offers(

    var offerPrice : Double,
    var offerId : Int,
    var endDate : String,
    var startDate : String,
    var unitRemaining: Int = 0,
    var validTill : String?
):Serializable
