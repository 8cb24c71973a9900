/*
 * Holds nullable price, MRP and GST amounts with display texts, all Java-serializable.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class VipDailyCharges(
    val price: Double?,
    val mrp: Double?,
    val gst: Double?,
    val price_text:String?,
    val gst_text:String?
) : Serializable
