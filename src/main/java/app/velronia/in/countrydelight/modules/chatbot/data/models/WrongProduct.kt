/*
 * Pairs a product ID with a product name, both read from snake_case JSON keys; the class is
 * Java-serializable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WrongProduct(
    @SerializedName("product_id")
    var productId: String,
    @SerializedName("product_name")
    var productName: String
) : Serializable
