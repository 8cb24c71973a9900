/*
 * Helpers for the cards UI that format card timestamps with the configured pattern and list card
 * categories, with an optional leading All entry.
 */
@file:JvmName("UtilsKt")

package com.moengage.cards.ui.internal

import android.content.Context
import com.moengage.cards.core.MoECardHelper
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TAG = "CardsUI_1.2.2_Utils"

internal fun getTime(sdkInstance: SdkInstance, time: Long): String {
    return try {
        val format = SimpleDateFormat(
            sdkInstance.initConfig.cardConfig.cardsDateFormat,
            Locale.getDefault()
        )
        format.format(Date(time))
    } catch (e: Exception) {
        Logger.print(1, e) {
            "$TAG getTime()"
        }
        SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(Date(time))
    }
}

internal fun Context.getCategoriesForInstance(sdkInstance: SdkInstance): List<String> {
    val categories = MoECardHelper.getCardCategories(this, sdkInstance.instanceMeta.instanceId)
    // When the All category is enabled, "All" goes first, ahead of the stored categories, so
    // [Offers] becomes [All, Offers].
    if (MoECardHelper.isAllCategoryEnabled(this, sdkInstance.instanceMeta.instanceId)) {
        val newList = mutableListOf("All")
        newList.addAll(categories)
        return newList.toList()
    }
    return categories
}
