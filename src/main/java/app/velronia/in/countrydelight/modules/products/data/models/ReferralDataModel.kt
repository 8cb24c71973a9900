/*
 * Holds a referral reply: an error flag, an optional message and optional share text and image.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

data class ReferralDataModel(
    val error: Boolean,
    val message: String? = null,
    val shareData: ShareData? = null,
) {
    data class ShareData(
        val otherShareText: String? = "",
        val shareImage: String? = "",
        val shareText: String? = "",
    )
}
