/*
 * Sealed event type whose one case carries autopay last-transaction data, so a `when` over it can
 * be exhaustive.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment

import app.velronia.`in`.countrydelight.profile.data.models.AutopayLastTransactionResponseData

sealed class AutopayUpdateUIEvents {
    data class UpdateAutopayLastTransactionData(val data: AutopayLastTransactionResponseData): AutopayUpdateUIEvents()
}
