/*
 * Describes one widget section: its type, id, version and running flag, texts, image and media
 * references, referral and terms content, links and recommended products.
 */
package app.velronia.`in`.countrydelight.order_confirm.model

import app.velronia.`in`.countrydelight.products.ProductModel
import java.io.Serializable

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
    val media_id: String,
    val large_media_id: String,
    val large_banner_img: String,
    val inviteMessage: String,
    val banner_img: String,
    val recommended_products: List<ProductModel>,
    val play_url: String
):Serializable
