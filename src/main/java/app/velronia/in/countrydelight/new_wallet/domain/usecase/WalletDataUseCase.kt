/*
 * Merges four wallet-related use-case flows into one flow for the wallet screen. Each invocation
 * emits Loading, runs all four calls concurrently and takes the first non-Loading state from each.
 * It then emits a single Error only when the wallet-screen and recharge-offer results both report
 * errors, and otherwise emits Success wrapping all four results.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.CombineWalletApiResponses
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class WalletDataUseCase @Inject constructor(
    private val walletScreenUseCase: WalletScreenUseCase,
    private val rechargeOnceOfferUseCase: RechargeOnceOfferUseCase,
    private val interstitialConfigUseCase: InterstitialConfigUseCase,
    private val justPayOffersUseCase: JusPayOffersUseCase
) {

    /**
     * Only walletScreenUseCase receives the action string; the other three calls take no input.
     */
    operator fun invoke(action: String): Flow<ResponseState<CombineWalletApiResponses>> =
        flow {
            emit(ResponseState.Loading())

            // Create a coroutine scope for parallel execution
            coroutineScope {
                val walletScreenApiDeferred = async {
                    // first suspends until a non-Loading state arrives; if the upstream flow
                    // completes without one, it throws NoSuchElementException, which cancels the
                    // sibling calls and fails this flow.
                    walletScreenUseCase(action).first { it !is ResponseState.Loading }
                }

                val fetchApiDeferred = async {
                    rechargeOnceOfferUseCase().first { it !is ResponseState.Loading }
                }

                val interstitialApiDeferred = async {
                    interstitialConfigUseCase().first { it !is ResponseState.Loading }
                }

                val justPayOffersDeferred = async {
                    justPayOffersUseCase().first { it !is ResponseState.Loading }
                }


                // All four calls are already running, so awaiting them in order still waits only
                // as long as the slowest one.
                val walletResponse = walletScreenApiDeferred.await()
                val fetchResponse = fetchApiDeferred.await()
                val interstitialResponse = interstitialApiDeferred.await()
                val justPayResponse = justPayOffersDeferred.await()

                val combined = CombineWalletApiResponses(
                    walletScreenApiResponse = walletResponse,
                    fetchApiResponse = fetchResponse,
                    interstitialApiResponse = interstitialResponse,
                    jusPayOfferResponse = justPayResponse
                )

                // A null isError counts as not failed, and errors from the interstitial or JusPay
                // calls never trigger this branch, so a wallet error with a successful offer fetch
                // still emits Success.
                if (combined.walletScreenApiResponse.isError == true && combined.fetchApiResponse.isError == true) {
                    emit(ResponseState.Error(isError = true, errorMessage = "Something went wrong"))
                } else {
                    emit(ResponseState.Success(combined))
                }
            }
        }
}
