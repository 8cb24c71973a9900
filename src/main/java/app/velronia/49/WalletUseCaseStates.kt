package app.velronia.`in`.countrydelight.new_wallet.domain.usecase_states

import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.WalletDataUseCase
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.WalletScreenUseCase

/**
 * Pairs the wallet screen and wallet data use cases; equality compares both.
 */
data class WalletUseCaseStates(
    val walletScreenUseCase: WalletScreenUseCase,
    val walletDataUseCase: WalletDataUseCase
)
