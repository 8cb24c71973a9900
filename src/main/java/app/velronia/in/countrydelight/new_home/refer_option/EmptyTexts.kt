/*
 * Serializable holder for the three empty-state messages of referral lists; each getter returns
 * its raw field, or "No data" when that field is empty.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class EmptyTexts(
    val all_empty_text: String,
    val pending_empty_text: String,
    val redeemed_empty_text: String,
) : Serializable {
    /**
     * For example, all_empty_text "" gives "No data", while any non-empty text, even spaces, is
     * returned unchanged.
     */
    val allEmptyMessage: String get() {
        return all_empty_text.ifEmpty {
            "No data"
        }
    }
    val redeemedEmptyMessage: String get() {
        return redeemed_empty_text.ifEmpty {
            "No data"
        }
    }
    val pendingEmptyMessage: String get() {
        return pending_empty_text.ifEmpty {
            "No data"
        }
    }
}
