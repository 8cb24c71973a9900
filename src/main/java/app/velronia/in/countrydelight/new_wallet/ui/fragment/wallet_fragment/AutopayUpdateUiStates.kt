/*
 * Immutable state holding loading and error flags and an optional last autopay transaction; all
 * fields default, so the no-argument constructor gives an empty state.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment

import app.velronia.`in`.countrydelight.profile.data.models.AutopayLastTransactionResponseData

data class AutopayUpdateUiStates(
    val isLoading: Boolean = false,
    val error : Boolean = false,
    val autopayLastTransaction : AutopayLastTransactionResponseData? = null
)
