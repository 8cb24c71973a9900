/*
 * Holds one list block for display: its items, layout values such as orientation and span count,
 * call-to-action text, score and tag details. It implements java.io.Serializable, so the whole
 * object can be passed as one value.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import app.velronia.`in`.countrydelight.products.GreatBackend
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only fomoData and milkSubscriptionData have Gson key annotations, which map them from the keys
 * fomo_data and MILK_SUBSCRIPTION. fomoData defaults to an empty FomoData instead of null. Both
 * are var, so they can be replaced after the object is built.
 */
data class ListModel(
    val list: MutableList<ItemModel> = mutableListOf(),
    val configuration: Configuration?,
    val orientation: Int = 0,
    val header: String? = "",
    val is_media: Boolean?,
    val span_count: Int = 0,
    val cta_text: String? = "",
    val cta_parameter: String? = "",
    val cta_action: Int? = 0,
    val type: String = "",
    val icon_url: String = "",
    val score: Double = 0.0,
    val tag_color: String = "",
    val tag: String = "",
    val body: String = "",
    @SerializedName("fomo_data")
    var fomoData: FomoData? = FomoData(),
    @SerializedName("MILK_SUBSCRIPTION")
    var milkSubscriptionData: GreatBackend? = null
) : Serializable
