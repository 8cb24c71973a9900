/*
 * Holds a promo product's id, name and price, plus band strip, bottom drawer and RapidSubsModel
 * details; every field defaults to null.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidPromoProduct(
    val productId : Long? = null,
    val productName : String? = null,
    val productPrice : Double? = null,
    val bandStripDetails: BandStripDetails? = null,
    val bottomDrawerDetails: BottomDrawerDetails? = null,
    val promoProduct : RapidSubsModel? = null
):Serializable
