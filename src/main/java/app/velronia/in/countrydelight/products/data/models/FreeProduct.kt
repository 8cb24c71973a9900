/*
 * Describes a free-product offer read from JSON with snake_case keys.
 */
package app.velronia.`in`.countrydelight.products.data.models

import app.velronia.`in`.countrydelight.new_home.data.models.FreebieModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * With every parameter defaulted, Kotlin adds a no-argument constructor, so keys missing from the
 * JSON keep an empty id list, null title and image, and a fresh FreebieModel.
 */
data class FreeProduct(
    @SerializedName("eligible_product_ids")
    var eligibleProductIds: ArrayList<Int> = arrayListOf(),
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("free_test_kit_popup")
    var freeTestKitPopup: FreebieModel? = FreebieModel()
) : Serializable
