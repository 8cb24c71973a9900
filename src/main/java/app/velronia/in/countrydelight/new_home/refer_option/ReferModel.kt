/*
 * Plain data holder for referral details such as the code, web link, images, terms text and invite
 * message; inviteMessage is its only non-nullable field, and unlike the other models it is not
 * Serializable.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

data class ReferModel(
    var isRunning: Boolean?,
    var referralCode: String?,
    var weblink: String?,
    var promoImage: String?,
    var id: Double?,
    val title: String?,
    val message: String?,
    val version: Double?,
    val termAndConditions: String?,
    val tnc_html: String?,
    val banner_img: String?,
    val inviteMessage: String,
    var media_id : String?,
    var large_banner_img:String?,
    var large_media_id:String?
)
