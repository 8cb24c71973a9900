/*
 * Holds the figures and labels for one bill: item price, discount, packaging, delivery and
 * minimum-order charges with their display texts, and the totals.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

/**
 * Implements Serializable so a whole bill can be written through Java object serialization. The
 * nullable fields may be absent; all the others must be supplied.
 */
data class BillDetailModel(
    val mrp: Double,
    val discount: Double,
    val discount_label: String,
    val packaging_charge_text: String,
    val delivery_charge_text: String,
    val min_order_charge_text: String,
    val packaging_charge_amount: Double,
    val delivery_charge_amount: Double,
    val min_order_charge_amount: Double,
    val delivery_club_text: String?,
    val packaging_club_text: String?,
    val invoice_url: String,
    val total: Double,
    val ab_testing_enabled: Boolean?,
    val club_enum: Int?,
    val sp: Double?,

    val total_membership_discount: Double?,
    val total_price: Double?,
    ):Serializable
