/*
 * Holds one banner card's content and styling. The adapter reads card_type, the level_1 and
 * level_2 text and colours, the action title and colour, bg_color, icon_image and media_url.
 */
package app.velronia.`in`.countrydelight.new_home.home_option

data class CardBannerResponseModel(
    val id: Int,
    val name: String?,
    val description: String?,
    val card_type: String?,
    val action: Int,
    val actionTitle: String?,
    val actionTextColor: String?,
    val actionParameter: String?,
    val bg_color: String?,
    val bg_image: String?,
    val icon_image: String?,
    val level_1_text: String?,
    val level_1_color: String?,
    val level_1_alignment: String?,
    val level_2_text: String?,
    val level_2_color: String?,
    val level_2_alignment: String?,
    val media_url: String?,
    val external_link: String?,
    val screen: String?
)
