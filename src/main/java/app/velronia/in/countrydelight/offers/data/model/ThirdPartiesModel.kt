/*
 * Holds one offer card as non-null values: two text levels with colour and alignment, images, an
 * action with title and parameter, links, and sharing fields.
 */
package app.velronia.`in`.countrydelight.offers.data.model

import java.io.Serializable

/**
 * Serializable works here because every property is a String or Boolean.
 */
data class ThirdPartiesModel(
    val id: String,
    val name: String,
    val link: String,
    val card_type: String,
    val action: String,
    val actionTitle: String,
    val actionTextColor: String,
    val actionParameter: String,
    val bg_color: String,
    val bg_image: String,
    val icon_image: String,
    val level_1_text: String,
    val level_1_color: String,
    val level_1_alignment: String,
    val level_2_text: String,
    val level_2_color: String,
    val level_2_alignment: String,
    val media_url: String,
    val external_link: String,
    val screen: String,
    val shareable: Boolean,
    val shareable_text: String,
    val terms_n_cond: String
):Serializable
