/*
 * Lists wallet offer states, each paired with a distinct integer code from -1 to 13; fromStatus
 * turns a code back into its entry.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

enum class WalletOfferStatusEnum(val status: Int) {
    NO_OFFER_SHOWED(-1),
    R2_OFFER_NOT_SHOWED(0),
    R2_OFFER_SHOWED(1),
    R2_OFFER_SHOWED_BUT_NOT_APPLIED(2),
    R2_OFFER_SHOWED_AND_APPLIED(3),
    WALLET_PAYMENT_ON_BACK_PRESS(4),
    R2_ONE_TIME_OFFER_ON_BACK_PRESS(5),
    AUTO_PAY_OFFER_NOT_SHOWED(6),
    AUTO_PAY_OFFER_SHOWED(7),
    AUTO_PAY_OFFER_SHOWED_AND_APPLIED(8),
    AUTO_PAY_OFFER_SHOWED_BUT_NOT_APPLIED(9),
    BETTER_OFFER_CALL(10),
    SKIP_OFFER(11),

    CHECK_FOR_R2_OFFER(12),
    CHECK_FOR_AUTO_PAY_OFFER(13);

    companion object {
        fun fromStatus(status: Int): WalletOfferStatusEnum {
            // Searches the entries in order; because the codes are unique, at most one entry
            // matches. Codes outside -1..13, such as 14, throw IllegalArgumentException, so
            // callers must pass a known code.
            return entries.find { it.status == status }
                ?: throw IllegalArgumentException("Invalid status value: $status")
        }
    }
}
