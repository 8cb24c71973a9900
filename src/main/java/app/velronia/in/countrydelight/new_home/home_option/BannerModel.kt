/*
 * Holds the display data for one banner, with a default for every field so that a partly filled
 * instance can still be built.
 */
package app.velronia.`in`.countrydelight.new_home.home_option

data class BannerModel
(
    val action: Int=-1,
    val status: String? ="",
    val description: String? ="",
    val b: String? ="",
    val a:List<Int> = emptyList(),
    val inapp: Boolean? =true,
    val d:Int?=0,
    val bg_color:String?="#FFFFFF",
    val label_color:String?="#000000",
    val img:String?="",
    val c:Int?=-1,
    val action_title:String?="ORDER NOW",
    val fullImg:Boolean?=false
)
