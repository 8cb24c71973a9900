package app.velronia.`in`.countrydelight.event.models

import android.os.Build
import app.velronia.`in`.countrydelight.CountryDelightApplication

/**
 * Defaults are evaluated each time an Event is constructed, so customerId, sessionId and
 * eventTimestamp reflect the moment of creation, not of sending. copy() keeps the original values
 * rather than re-reading them. Equality covers every property, including the millisecond
 * timestamp, so two otherwise identical events built at different times are not equal. Building
 * one reads CountryDelightApplication.appInstance.
 */
data class Event(
    val id: Long = 0L,
    val event: String? = null,
    val customerId: String? = CountryDelightApplication.appInstance.appSettings.customerId,
    val entityType: String? = null,
    val targetEntityType: String? = null,
    val targetEntityId: String? = null,
    val referralPageType: String? = null,
    val referralPageTypeValue: String? = null,
    val modeDevice: String? = "Android",
    val eventTimestamp: String? = System.currentTimeMillis().toString(),
    val stockStatus: Boolean? = null,
    val mrp: String? = null,
    val ourPrice: String? = null,
    val identifier: String? = null,
    val buildNumber: String? = Build.VERSION.INCREMENTAL,
    val cartCount: String? = null,
    val isVIP: String? = null,
    val version: String? = "10.8.8",
    val deviceBrand: String? = Build.BRAND,
    val deviceModel: String? = Build.MODEL,
    val osVersion: String? = Build.VERSION.SDK_INT.toString(),
    val sessionId: String? = CountryDelightApplication.appInstance.appSettings.sessionId,
    val isLoggedIn: String? = null,
    val ftVsRt: String? = null,
    val rapidProductId: String? = null,
    val quantity: String? = null,
    val cardType: String? = null,
    val cartAmount: String? = null,
    val chargesApplied: Boolean? = null,
    val chargeType: String? = null,
    val chargeAmount: String? = null,
    val membershipBenefitApplied: String? = null,
    val virtualSKU: String? = null,
    val activeVariant: String? = null,
    val productName: String? = null,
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
