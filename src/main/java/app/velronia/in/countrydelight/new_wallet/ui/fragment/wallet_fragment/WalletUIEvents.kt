/*
 * Sealed event type with two cases: GetWalletData carries an action string, and UpdateFetchData
 * carries a recharge tile model.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileModel

sealed class WalletUIEvents {
    data class GetWalletData(val action:String): WalletUIEvents()
    data class UpdateFetchData(val data: RechargeOnceTileModel): WalletUIEvents()
}
