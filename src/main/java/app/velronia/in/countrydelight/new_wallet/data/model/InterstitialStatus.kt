/*
 * Turns integer codes into typed interstitial, bottom-sheet and wallet screen states and back.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

enum class InterstitialStatus(val status: Int) {
    PRE_INTERSTITIAL(0),
    POST_INTERSTITIAL(1),
    AUTO_PAY_INTERSTITIAL(2),

    R2_OFFER_BOTTOM_SHEET(3),
    AUTO_PAY_OFFER_BOTTOM_SHEET(4),

    WALLET_FRAGMENT(5);

    companion object {
        /**
         * Scans entries linearly; any code outside 0 to 5, such as 6, throws instead of returning
         * null.
         */
        fun fromStatus(status: Int): InterstitialStatus =
            entries.firstOrNull { it.status == status }
                ?: throw IllegalArgumentException("Invalid status value: $status")
    }
}
