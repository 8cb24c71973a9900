package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.CombineWalletApiResponses
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment.WalletScreenUiStates
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the combined wallet answers into one screen state: each part that came back carries its
 * data, a failed part stays null.
 */
internal class WalletActivityViewModelWalletDataCollector(
    private val viewModel: WalletActivityViewModel
) : FlowCollector<ResponseState<CombineWalletApiResponses>> {

    override suspend fun emit(value: ResponseState<CombineWalletApiResponses>) {
        when (value) {
            is ResponseState.Loading -> viewModel._walletScreenUiStates.emit(WalletScreenUiStates(isLoading = true))
            is ResponseState.Success -> {
                val data = value.data
                // The AutoPay page and the reactivation sheet read the wallet screen's answer here.
                viewModel.walletScreenApiResponse.postValue(data?.walletScreenApiResponse?.data)
                viewModel._walletScreenUiStates.emit(
                    WalletScreenUiStates(
                        isLoading = false,
                        walletScreenState = data?.walletScreenApiResponse?.data,
                        fetchState = data?.fetchApiResponse?.data,
                        interstitialState = data?.interstitialApiResponse?.data,
                        jusPayOfferState = data?.jusPayOfferResponse?.data
                    )
                )
            }

            is ResponseState.Error -> viewModel._walletScreenUiStates.emit(WalletScreenUiStates(isLoading = false, error = true))
        }
    }
}
