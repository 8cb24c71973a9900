/*
 * Immutable state with loading and error flags plus four nullable payloads, each defaulting to
 * null. Being a data class, copy() can replace one payload and keep the others.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.InterstitialConfigResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletScreenResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.JusPayOfferResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileModel

data class WalletScreenUiStates(
    val isLoading: Boolean = false,
    val error : Boolean = false,
    val walletScreenState: WalletScreenResponseModel? = null,
    val fetchState: RechargeOnceTileModel? = null,
    val interstitialState: InterstitialConfigResponse? = null,
    val jusPayOfferState: JusPayOfferResponse? = null
)
