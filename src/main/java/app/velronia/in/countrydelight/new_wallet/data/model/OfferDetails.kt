/*
 * Gson-mapped product offer fields: offer text, box text, box amount, name and image.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * The box amount arrives as a String, not a number, and every field defaults to null, so a missing
 * JSON key leaves that field null.
 */
data class OfferDetails(

    @field:SerializedName("product_offer_text")
    var productOfferText : String? = null,

    @field:SerializedName("product_offer_box_text")
    var productOfferBoxText : String? = null,

    @field:SerializedName("product_offer_box_amount")
    var productOfferBoxAmount : String? = null,

    @field:SerializedName("product_offer_name")
    var productOfferName : String? = null,

    @field:SerializedName("product_offer_image")
    var productOfferImage : String? = null

)
