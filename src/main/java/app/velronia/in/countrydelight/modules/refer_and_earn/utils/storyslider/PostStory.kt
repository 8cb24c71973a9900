/*
 * Holds one story item as Serializable data. Only uriPath and downloadId are var, so they can be
 * filled in after the item is built.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.storyslider

import java.io.Serializable

data class PostStory(
    val type: Int,
    val url: String,
    val time: Int,
    val aspectRatio: String,
    var uriPath: String?=null,
    var downloadId: Int?=null,
    val name: String?=null,
    val action: Int?=null,
    val actionParameter: String?=null,
) : Serializable
