/*
 * Serializable data holder for one order, grouping its product lists, bill details, optional
 * headers and an optional OTP.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

/**
 * Both detail lists hold OrderDetailModel rows, so each row shares its quant formatting.
 */
data class OrderInfoModel(
    val id: Long,
    val order_number: String,
    val address: String,
    val order_detail: List<OrderDetailModel>,
    val regular_order_detail: List<OrderDetailModel>,
    val product_order_detail: List<ProductOrderDetail>?,
    val bill_detail: BillDetailModel,
    val order_bill_detail: OrderBillDetail,
    val regular_order_header: String?,
    val regular_order_subheader: String?,
    val rapid_order_header: String?,
    val otp: String?
) : Serializable
