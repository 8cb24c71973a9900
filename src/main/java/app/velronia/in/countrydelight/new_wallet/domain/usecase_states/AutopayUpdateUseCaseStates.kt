/*
 * Wraps the autopay update use case in one holder that an injector can build through its @Inject
 * constructor.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase_states

import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.AutopayUpdateUseCase
import javax.inject.Inject

data class AutopayUpdateUseCaseStates @Inject constructor(
    val autopayUpdateUseCase: AutopayUpdateUseCase,
)
