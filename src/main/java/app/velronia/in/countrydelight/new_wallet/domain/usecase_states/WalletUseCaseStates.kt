/*
 * Bundles the wallet screen and wallet data use cases into one injectable, read-only holder with
 * no logic of its own.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase_states

import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.WalletDataUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.WalletScreenUseCase
import javax.inject.Inject

data class WalletUseCaseStates @Inject constructor(
    val walletScreenUseCase: WalletScreenUseCase,
    val walletDataUseCase: WalletDataUseCase
)
