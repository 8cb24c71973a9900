/*
 * Describes one displayable entry: labels, icon and media sizing, call-to-action fields, price,
 * offer and product label info; because it is Serializable, every nested type must be too.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemModel(
    val name: String?,
    val type: String?,
    val header: String?,
    val icon_url: String?,
    val label_level_1: String?,
    val label_level_2: String?,
    val label_level_3: String?,
    val cta_action: Int?,
    val cta_text: String?,
    val cta_parameter: String?,
    val show_bg: Boolean?,
    val display_button: Boolean?,
    val IS_PRODUCT: Boolean?,
    val price_info: DashboardProductInfo,
    val offer_label_info: OfferLabelInfo,
    val product_label_info: ProductLabelInfo?,
    val media_type: Int? = null,
    val media_url: String?,
    val icon_width: Int,
    val icon_height: Int,
    val media_width: Double,
    val media_height: Double,
    val carousel_speed: Long?,
    val media_control: Boolean?,
    val full_screen: Boolean?,
    @SerializedName("time_left_in_seconds") var timeLeftInSeconds : Int? = null,
    @SerializedName("time_text") var timeText : String? = null
) : Serializable
