/*
 * One story's media type, URL, display time and aspect ratio, plus a mutable local file path and
 * download id.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option.storyslider

import java.io.Serializable

data class PostStory(
    val type: Int,
    val url: String,
    val time: Int,
    val aspectRatio: String,
    var uriPath: String? = null,
    var downloadId: Int? = null) : Serializable
