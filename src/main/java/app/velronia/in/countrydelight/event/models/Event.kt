/*
 * Holds one analytics event as a Room table row, where most fields are nullable strings that
 * default to null, while context fields fill themselves from defaults. Kotlin evaluates each
 * default when an Event is built without that argument. So the timestamp marks construction time,
 * not insert time. The customer and session ids come from
 * CountryDelightApplication.appInstance.appSettings at that moment, and device brand, model and OS
 * level come from android.os.Build. Version is a fixed literal.
 */
package app.velronia.`in`.countrydelight.event.models

import android.os.Build
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.velronia.`in`.countrydelight.CountryDelightApplication

@Entity
data class Event(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val event: String? = null,
    @ColumnInfo(name = "customer_id") val customerId: String? = CountryDelightApplication.appInstance.appSettings.customerId,
    @ColumnInfo(name = "entity_Type") val entityType: String? = null,
    @ColumnInfo(name = "target_entity_type") val targetEntityType: String? = null,
    @ColumnInfo(name = "target_entity_id") val targetEntityId: String? = null,
    @ColumnInfo(name = "referral_page_type") val referralPageType: String? = null,
    @ColumnInfo(name = "referral_page_type_value") val referralPageTypeValue: String? = null,
    @ColumnInfo(name = "mode_device") val modeDevice: String? = "Android",
    @ColumnInfo(name = "event_timestamp") val eventTimestamp: String? = System.currentTimeMillis().toString(),
    @ColumnInfo(name = "stock_status") val stockStatus: Boolean? = null,
    val mrp: String? = null,
    @ColumnInfo(name = "our_price") val ourPrice: String? = null,
    val identifier: String? = null,
    @ColumnInfo(name = "build_number") val buildNumber: String? = Build.VERSION.INCREMENTAL,
    @ColumnInfo(name = "cart_count") val cartCount: String? = null,
    @ColumnInfo(name = "is_vip") val isVIP: String? = null,
    val version: String? = "10.8.8",
    @ColumnInfo(name = "device_brand") val deviceBrand: String? = Build.BRAND,
    @ColumnInfo(name = "device_model") val deviceModel: String? = Build.MODEL,
    @ColumnInfo(name = "os_version") val osVersion: String? = Build.VERSION.SDK_INT.toString(),
    @ColumnInfo(name = "session_id") val sessionId: String? = CountryDelightApplication.appInstance.appSettings.sessionId,
    @ColumnInfo(name = "is_logged_in") val isLoggedIn: String? = null,
    @ColumnInfo(name = "ft_vs_rt") val ftVsRt: String? = null,
    @ColumnInfo(name = "Product_id") val rapidProductId: String? = null,
    val quantity: String? = null,
    @ColumnInfo(name = "card_type") val cardType: String? = null,
    @ColumnInfo(name = "cart_amount") val cartAmount: String? = null,
    @ColumnInfo(name = "charges_applied") val chargesApplied: Boolean? = null,
    @ColumnInfo(name = "charge_type") val chargeType: String? = null,
    @ColumnInfo(name = "charge_amount") val chargeAmount: String? = null,
    @ColumnInfo(name = "membership_benefit_applied") val membershipBenefitApplied: String? = null,
    @ColumnInfo(name = "virtual_sku") val virtualSKU: String? = null,
    @ColumnInfo(name = "active_variant") val activeVariant: String? = null,
    @ColumnInfo(name = "Product_name") val productName: String? = null,
    val description: String? = null,
    val referralPageId: String? = null,
    val n_number_items: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val subCategoryName: String? = null,
    val header: String? = null,
    val others: String? = null,
    val configName: String? = null,
    val ctaText: String? = null,
    val screen: String? = null,
    val widgetName: String? = null,
    val offerNames: String? = null,
    val discountPercentage: String? = null,
    val cartType: String? = null,
    val cartValue: String? = null,
    val slot: String? = null,
)
