/*
 * Bundles four wallet-screen results into one value: screen data, recharge-once tile, interstitial
 * config and JusPay offers, each wrapped in its own ResponseState.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import app.velronia.`in`.countrydelight.new_wallet.data.model.InterstitialConfigResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletScreenResponseModel

data class CombineWalletApiResponses(
    val walletScreenApiResponse: ResponseState<WalletScreenResponseModel>,
    val fetchApiResponse: ResponseState<RechargeOnceTileModel>,
    val interstitialApiResponse: ResponseState<InterstitialConfigResponse>,
    val jusPayOfferResponse: ResponseState<JusPayOfferResponse>,
)
