/*
 * Holds one section's display text, media references, links and wallet, recharge and cashback
 * amounts as an immutable value that Java serialization can write and read.
 */
package app.velronia.`in`.countrydelight.recharge_confirm.data.models

import java.io.Serializable

/**
 * All properties are constructor vals, so equals, hashCode, toString and copy cover every one of
 * them. Only the amount and cashback fields accept null. Each property type is String, Int or
 * Boolean, all of which are serializable.
 */
data class SectionData(
    val type: String,
    val id: Int,
    val isRunning: Boolean,
    val version: Int,
    val title: String,
    val app_text: String,
    val screen_type: Int,
    val icon_url: String,
    val promoImage: String,
    val icon_img: String,
    val referralCode: String,
    val termAndConditions: String,
    val tnc_html: String,
    val weblink: String,
    val promo_message: String,
    val message: String,
    val media_id:String,
    val large_media_id:String,
    val large_banner_img:String,
    val inviteMessage: String,
    val banner_img: String,
    val play_url: String,
    val wallet_amount: Int?,
    val min_wallet_amount: Int?,
    val max_wallet_amount: Int?,
    val recharge_amount: Int?,
    val min_recharge_amount: Int?,
    val max_recharge_amount : Int?,
    val cashback : Int?,
    val cashbackTransactions : Int?
): Serializable
