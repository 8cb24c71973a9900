/*
 * Gson-mapped free product offer listing the qualifying product ids, a title, an image and a
 * popup.
 */
package app.velronia.`in`.countrydelight.products

import app.velronia.`in`.countrydelight.new_home.data.models.FreebieModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so a bare FreeProduct() holds an empty id list, a null title and
 * image, and a new FreebieModel.
 */
data class FreeProduct(
    @SerializedName("eligible_product_ids")
    var eligibleProductIds: ArrayList<Int> = ArrayList(),

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("free_test_kit_popup")
    var freeTestKitPopup: FreebieModel? = FreebieModel()
) : Serializable
