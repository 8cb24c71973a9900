/*
 * Models a JSON response that Gson maps through the annotation keys: an error flag and an optional
 * free zone. The nested types follow the JSON nesting from response to FreeZone to Options, where
 * each option describes a cart offer with its count of free products, image and condition text.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FreeZoneCategoryResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("free_zone")
    var freeZone: FreeZone? = null
) {
    data class FreeZone(
        @SerializedName("free_zone_id")
        var freeZoneId: Int? = null,
        @SerializedName("bg_image_url")
        var bgImageUrl: String? = null,
        @SerializedName("header_text")
        var headerText: String? = null,
        @SerializedName("instruction_text")
        var instructionText: String? = null,
        @SerializedName("options")
        var options: ArrayList<Options> = arrayListOf()
    ) {
        data class Options(
            @SerializedName("cart_offer_id")
            var cartOfferId: Int? = null,
            @SerializedName("no_of_free_product")
            var noOfFreeProduct: Int? = null,
            @SerializedName("image_url")
            var imageUrl: String? = null,
            @SerializedName("offer_text")
            var offerText: String? = null,
            @SerializedName("condtion_place_holder_text")
            var conditionPlaceHolderText: String? = null,
            @SerializedName("condtion_amount_text")
            var conditionAmountText: Double? = null
        )
    }

}
