/*
 * One refer-and-earn carousel story: its type, display time and media, made Serializable.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class ReferAndEarnCarousalModel(
    val type : Int,
    val time : Int,
    val mediaInfo: MediaInfo
):Serializable
