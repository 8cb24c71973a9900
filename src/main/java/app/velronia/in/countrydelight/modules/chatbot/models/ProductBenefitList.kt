/*
 * Gson maps each JSON key onto a nullable property that stays null when the key is absent;
 * quantity and benefit are strings, not numbers.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductBenefitList(

    @SerializedName("unit")
    var unit: String? = null,

    @SerializedName("quantity")
    var quantity: String? = null,

    @SerializedName("productId")
    var productId: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("benefit")
    var benefit: String? = null,

) : Serializable
