/*
 * Holds one section's data as a single immutable value: a type, id, version and running flag, plus
 * display text, media and link strings, recommended products, and optional wallet, recharge and
 * cashback amounts.
 */
package app.velronia.`in`.countrydelight.order_confirm.data.models

import app.velronia.`in`.countrydelight.products.data.models.ProductModel
import java.io.Serializable

/**
 * Java serialization of an instance also writes each ProductModel in recommended_products, so
 * those objects must be serializable. Only the amount fields may be null.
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
    val media_id: String,
    val large_media_id: String,
    val large_banner_img: String,
    val inviteMessage: String,
    val banner_img: String,
    val recommended_products: List<ProductModel>,
    val play_url: String,
    val wallet_amount: Int?,
    val min_wallet_amount: Int?,
    val max_wallet_amount: Int?,
    val recharge_amount: Int?,
    val min_recharge_amount: Int?,
    val max_recharge_amount: Int?,
    val cashback: Int?,
    val cashbackTransactions: Int?
) : Serializable
