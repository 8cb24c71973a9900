/*
 * A Serializable holder for an integer rating with its text and description, all nullable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class RatingData(var rating: Int?=null,var rating_text:String?=null,var rating_description:String?=null):Serializable
