/*
 * Holds one card's text, colours, images, links, action and sharing settings as a single immutable
 * value; implementing Serializable lets a whole instance be serialized in one piece.
 */
package app.velronia.`in`.countrydelight.offers.offer_v1

import java.io.Serializable

/**
 * Every property is non-null and has no default, so a caller must supply each value when
 * constructing it. Equality and hashing compare every field.
 */
data class ThirdPartiesModel (

    val id : String,
    val name : String,
    val link : String,
    val card_type : String,
    val action : String,
    val actionTitle : String,
    val actionTextColor : String,
    val actionParameter : String,
    val bg_color : String,
    val bg_image : String,
    val icon_image : String,
    val level_1_text : String,
    val level_1_color : String,
    val level_1_alignment : String,
    val level_2_text : String,
    val level_2_color : String,
    val level_2_alignment : String,
    val media_url : String,
    val external_link : String,
    val screen : String,
    val shareable : Boolean,
    val shareable_text : String,
    val terms_n_cond : String


): Serializable
