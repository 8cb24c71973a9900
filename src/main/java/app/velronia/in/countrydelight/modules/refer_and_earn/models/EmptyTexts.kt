/*
 * Serializable holder of optional empty-state texts for all, pending and redeemed lists; each
 * getter supplies a non-null fallback when its text is missing.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class EmptyTexts(
    val all_empty_text: String?,
    val pending_empty_text: String?,
    val redeemed_empty_text: String?
) : Serializable{

    /**
     * Null and empty strings both fall back to "No data", so callers never receive null.
     */
    val allEmptyMessage:String
    get() = if (all_empty_text.isNullOrEmpty()) "No data" else all_empty_text

    val redeemedEmptyMessage:String
        get() = if (redeemed_empty_text.isNullOrEmpty()) "No data" else redeemed_empty_text

    val pendingEmptyMessage:String
        get() = if (pending_empty_text.isNullOrEmpty()) "No data" else pending_empty_text

}
