package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class EmptyTexts(
    val all_empty_text: String,
    val pending_empty_text: String,
    val redeemed_empty_text: String,
) : Serializable {
    /**
     * ifEmpty replaces only "", so whitespace-only text is returned unchanged.
     */
    fun getAllEmptyMessage(): String {
        return all_empty_text.ifEmpty {
            "No data"
        }
    }
    fun getRedeemedEmptyMessage(): String {
        return redeemed_empty_text.ifEmpty {
            "No data"
        }
    }
    fun getPendingEmptyMessage(): String {
        return pending_empty_text.ifEmpty {
            "No data"
        }
    }
}
